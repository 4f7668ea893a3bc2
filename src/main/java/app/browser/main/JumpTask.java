package app.browser.main;

/**
 * Runnable wrapper so LauncherActivity.jump() can be posted or scheduled instead of called
 * directly.
 */
class JumpTask implements Runnable {

    final LauncherActivity this$0;

    JumpTask(LauncherActivity launcheractivity) {
        this$0 = launcheractivity;
    }

    @Override
    public void run() {
        this$0.jump();
    }
}
