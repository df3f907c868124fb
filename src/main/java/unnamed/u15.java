/*
 * Text context menu entry that carries a TextClassification, an index and an icon, while its key
 * is passed to g15 and read back as a.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class u15 extends g15 {
    public final TextClassification b;
    public final int c;
    public final Drawable d;

    public u15(Object key, TextClassification b, int c, Drawable d) {
        // The key is stored by g15 and read back as this.a in toString.
        super(key);
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final String toString() {
        TextClassification textClassification = this.b;
        int index = this.c;
        Drawable icon = this.d;
        Object key = this.a;
        StringBuilder sb = new StringBuilder("TextContextMenuTextClassificationItem(key=");
        sb.append(key);
        sb.append(", textClassification=");
        sb.append(textClassification);
        sb.append(", index=");
        sb.append(index);
        sb.append(", icon=");
        sb.append(icon);
        sb.append(")");
        return sb.toString();
    }
}
