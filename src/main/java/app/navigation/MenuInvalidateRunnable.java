/*
 * Runnable over a MenuHost: kind 0 calls invalidateMenu on it, and any other kind passes it to the
 * static MenuHost.handlePendingAction.
 */
package app.navigation;

public final class MenuInvalidateRunnable implements Runnable {
    public final MenuHost host;
    public final int kind;

    public MenuInvalidateRunnable(MenuHost menuHost, int i) {
        this.kind = i;
        this.host = menuHost;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.invalidateMenu();
                return;
            default:
                MenuHost.handlePendingAction(this.host);
                return;
        }
    }
}
