package unnamed;

import androidx.compose.material3.Typography;

/**
 * Stands for androidx.compose.material3.Typography (shrunk name; the real class is final), its styles in
 * declaration order: a-c display, d-f headline, g-i title, j-l body, m-o label (large, medium, small).
 */
public class gd5 {
    public final y45 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public gd5(Typography t) {
        a = new Session(t.getDisplayLarge());
        b = new Session(t.getDisplayMedium());
        c = new Session(t.getDisplaySmall());
        d = new Session(t.getHeadlineLarge());
        e = new Session(t.getHeadlineMedium());
        f = new Session(t.getHeadlineSmall());
        g = new Session(t.getTitleLarge());
        h = new Session(t.getTitleMedium());
        i = new Session(t.getTitleSmall());
        j = new Session(t.getBodyLarge());
        k = new Session(t.getBodyMedium());
        l = new Session(t.getBodySmall());
        m = new Session(t.getLabelLarge());
        n = new Session(t.getLabelMedium());
        o = new Session(t.getLabelSmall());
    }
}
