package app.browser.main.Helpers;

/**
 * ToastHelper under the name some callers use.
 */
public class ToastUtil extends ToastHelper {
}
