/*
 * Runnable that calls the launcher activity's jump method when run.
 */
package app.browser.main;

class JumpTask implements Runnable {

    final LauncherActivity launcherActivity;

    JumpTask(LauncherActivity launcheractivity) {
        launcherActivity = launcheractivity;
    }

    @Override
    public void run() {
        launcherActivity.jump();
    }
}
