/*
 * Runnable that refreshes a MenuActivity's options menu in one of two ways, chosen by kind.
 */
package unnamed;

public final class OwnerRunnable2 implements Runnable {
    public final byte kind;
    public final MenuActivity activity;

    public OwnerRunnable2(MenuActivity activityEx, byte b) {
        this.kind = b;
        this.activity = activityEx;
    }

    @Override
    public void run() {
        byte kind = this.kind;
        MenuActivity activity = this.activity;
        switch (kind) {
            // Kind 0 calls invalidateOptionsMenu on the activity; every other kind calls the
            // static MenuActivity.refreshMenu with it.
            case 0:
                activity.invalidateOptionsMenu();
                return;
            default:
                MenuActivity.refreshMenu(activity);
        }
    }
}
