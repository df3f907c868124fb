/*
 * Clickable text span that, when clicked, calls performAction with action h on g.a, passing span
 * id f in a Bundle under the key ACCESSIBILITY_CLICKABLE_SPAN_ID.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class u1 extends ClickableSpan {
    public final int h;
    public final int f;
    public final i2 g;

    public u1(int f, i2 g, int h) {
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.f);
        this.g.a.performAction(this.h, bundle);
    }
}
