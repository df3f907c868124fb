/*
 * performClick only plays the view's sound effect 0; no click listener is invoked.
 */
package unnamed;

import android.view.View;

public final class ViewClickAction implements ClickPerformer {

    public final View view;

    public ViewClickAction(View view) {
        this.view = view;
    }

    @Override
    public final void performClick() {
        this.view.playSoundEffect(0);
    }
}
