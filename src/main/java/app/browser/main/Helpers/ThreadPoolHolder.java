/*
 * Holds one process-wide cached thread pool, created when the class loads, that starts threads on
 * demand and reuses idle ones.
 */
package app.browser.main.Helpers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolHolder {

    private static final ExecutorService threadProxyPool = Executors.newCachedThreadPool();

    public static ExecutorService getThreadProxyPool() {
        return threadProxyPool;
    }
}
