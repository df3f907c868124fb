/*
 * Supplies MainActivity's view-model parts on demand. Variant 0 returns its ViewModelStore and any
 * other variant returns its default CreationExtras, both read fresh on every call to a().
 */
package unnamed;

import tm.takmyn.MainActivity;

public final class ViewModelProvider implements gk1 {
    public final byte variant;
    public final MainActivity rootView;

    public ViewModelProvider(MainActivity mainActivity, byte b) {
        this.variant = b;
        this.rootView = mainActivity;
    }

    @Override
    public final Object a() {
        byte b = this.variant;
        MainActivity mainActivity = this.rootView;
        switch (b) {
            case 0:
                return mainActivity.getViewModelStore();
            default:
                return mainActivity.getDefaultViewModelCreationExtras();
        }
    }
}
