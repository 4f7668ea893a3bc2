/*
 * AlertDialog.Builder's own setTitle and setMessage return the base type, so a chain that starts
 * with them can no longer reach DialogBuilder methods. The Ex setters call them and return this
 * instead.
 */
package app.browser.main;

import android.app.AlertDialog;
import android.content.Context;

/**
 * AlertDialog.Builder whose title and message setters return DialogBuilder.
 */
public class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder setTitleEx(CharSequence title) {
        setTitle(title);
        return this;
    }

    public DialogBuilder setMessageEx(CharSequence message) {
        setMessage(message);
        return this;
    }
}
