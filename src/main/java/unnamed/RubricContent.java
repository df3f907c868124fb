package unnamed;

/**
 * A rubric chip's slots (LazyListItemRenderer): kind 2 the label (the rubric's title), kind 3 the leading icon (the
 * category icon for the rubric's key, ProviderRegistry2's map, as other category icons are drawn at 18 dp).
 */
public final class RubricContent implements Function2 {
    public final Object rubric;
    public final byte kind;

    public RubricContent(Object rubric, byte kind) {
        this.rubric = rubric;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        tm.takmyn.core.model.Rubric rubric = (tm.takmyn.core.model.Rubric) this.rubric;
        if (this.kind == 3) {
            ow1 icon = new ow1(ProviderRegistry2.find(rubric.key));
            uv1.a(icon, null, zm4.k(gr2.b, 18.0F), ((z70) composer.j(b80.a)).a, composer, 432, 0);
            return UnitValue.INSTANCE;
        }
        Texts.text(rubric.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return UnitValue.INSTANCE;
    }
}
