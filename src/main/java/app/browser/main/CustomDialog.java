/*
 * Dialog subclass that adds no behaviour; its two constructors pass the context, and optionally a
 * theme resource, straight to Dialog.
 */
package app.browser.main;

import android.app.Dialog;
import android.content.Context;

public class CustomDialog extends Dialog {


    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public CustomDialog(Context context) {
        super(context);
    }


}
