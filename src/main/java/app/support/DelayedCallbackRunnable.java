/*
 * Runnable that, when run, calls setState(false) on its CompassUpdater for mode 0 and refresh()
 * for any other mode.
 */
package app.support;

public final class DelayedCallbackRunnable implements Runnable {
    public final int mode;
    public final CompassUpdater target;

    public DelayedCallbackRunnable(CompassUpdater updater, int mode) {
        this.mode = mode;
        this.target = updater;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.setState(false);
                break;
            default:
                target.refresh();
                break;
        }
    }
}
