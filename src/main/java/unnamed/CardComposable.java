/*
 * Draws one card row from the captured values when invoked with a composer and an Integer flag
 * word. First comes the icon from model, title and value. Next comes summary's distance, formatted
 * by formatter. Last comes either a badge for summary.limit or the title in a second text style.
 * All inputs are fixed at construction, and invoke only reads them.
 */
package unnamed;

// Row with an icon, a formatted distance and either a limit badge or the title.
public final class CardComposable implements wk1 {

    public final ow1 model;
    public final String title;
    public final long value;
    public final ExtendedContext formatter;
    /**
     * Supplies the distance that is formatted into text and the optional limit that picks the
     * row's last element.
     */
    public final CameraAlert summary;

    public CardComposable(ow1 model, String s, long j, ExtendedContext extendedContext, CameraAlert alert) {
        this.model = model;
        this.title = s;
        this.value = j;
        this.formatter = extendedContext;
        this.summary = alert;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        sl1 composer = (sl1) p0;
        int i = (Integer) p1;
        // The body runs only when R accepts bit 0 of i and the test that the low two bits are not
        // 2; otherwise only U is called.
        if (composer.R(i & 1, (i & 3) != 2)) {
            gr2 boxSize = gr2.b;
            jr2 padded = ut3.H(boxSize, 10.0f, 6.0f);
            lq alignment = gt1.s;
            s64 listener = p64.a(mj.a, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            vh3 localMap = composer.l();
            jr2 modifier = k12.E(composer, padded);
            composer.d0();
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, listener);
            gj4.n(gt1.J, composer, localMap);
            Integer num = compositeKeyHash;
            gj4.n(gt1.L, composer, num);
            gj4.m(composer);
            gj4.n(gt1.I, composer, modifier);
            jr2 iconModifier = zm4.k(boxSize, 22.0f);
            // The icon receives the same model, title and value as the row, with a fixed 22.0f
            // size from zm4.k.
            uv1.a(model, title, iconModifier, value, composer, 384, 0);
            dk4.g(composer, zm4.o(boxSize, 6.0f));
            String distanceText = formatter.formatDistance(summary.distance);
            gx0 typography = id5.a;
            y45 distanceStyle = ((gd5) composer.j(typography)).m;
            g45.b(distanceText, null, 0L, 0L, null, mc1.m, 0L, null, 0L, 0, false, 0, 0, null, distanceStyle, composer, 1572864, 0, 131006);
            Integer limit = summary.limit;
            // A null, zero or negative limit counts as absent. For example, 0 or -5 shows the
            // title, while 60 shows the badge at size 30.0f.
            if (limit == null || limit.intValue() <= 0) {
                limit = null;
            }
            if (limit != null) {
                // Each branch opens with a0 and its own constant and closes with p(false). Keep
                // that pairing when editing either branch.
                composer.a0(1918668649);
                dk4.g(composer, zm4.o(boxSize, 6.0f));
                LimitBadge.show(limit, 30.0f, composer, 48, 0);
                composer.p(false);
            } else {
                composer.a0(1918781644);
                dk4.g(composer, zm4.o(boxSize, 6.0f));
                y45 titleStyle = ((gd5) composer.j(typography)).n;
                g45.b(title, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0,
                        24960, 110586);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        return te5.a;
    }
}
