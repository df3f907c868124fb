/*
 * Clickable span wrapping a link target; its click handler only dereferences the stored target.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkTarget action;

    public LinkSpan(LinkTarget action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.getClass();
    }
}
