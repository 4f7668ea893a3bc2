/*
 * Single-method callback with an untyped result; WebActivity passes it a Boolean grant flag.
 */
package app.browser.main.Helpers;

public interface ResultCallback {

    void CallBack(Object obj);
}
