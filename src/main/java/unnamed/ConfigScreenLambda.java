/*
 * Implements two composable lambdas, selected by mode. Mode 0 draws content with s65.l directly.
 * Any other mode first emits a layout node with a measure policy, trace, hash code and modifier.
 * It then draws content with s65.j on screens under 560 dp tall, or with s65.l on taller ones. In
 * both modes composer.U skips the work when composer.R reports nothing to do.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigScreenLambda implements wk1 {

    /**
     * 0 selects the direct s65.l rendering; any other value selects the height-dependent layout.
     */
    public final byte mode;
    public final AngleSource content;

    public ConfigScreenLambda(v65 content, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = false;
        switch (mode) {
            case 0:
                sl1 composer = (sl1) obj;
                int flags = ((Integer) obj2).intValue();
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    s65.l(this.content, null, null, 0, composer, 0);
                } else {
                    composer.U();
                }
                return unitValue;
            default:
                sl1 columnComposer = (sl1) obj;
                int intValue = ((Integer) obj2).intValue();
                if (columnComposer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Short screens use the compact layout
                    if (((Configuration) columnComposer.j(CompositionLocals.firstLocal)).screenHeightDp < 560) {
                        z = true;
                    }
                    jr2 modifier = CoroutineUtil.N(BoxSize.b, CoroutineUtil.I(columnComposer), true);
                    l80 measurePolicy = j80.a(mj.c, AppStrings.u, columnComposer, 0);
                    int hashCode = Long.hashCode(columnComposer.T);
                    ComposeTrace trace = columnComposer.l();
                    jr2 materializedModifier = ParamsHelper.E(columnComposer, modifier);
                    TextStyleDefaults.defaultStyle.getClass();
                    columnComposer.d0();
                    // The S flag picks between k(m72.X) and n0(). The ComposeRemember calls then
                    // store the measure policy, trace, hash code and modifier in a fixed order.
                    if (columnComposer.S) {
                        columnComposer.k(m72.X);
                    } else {
                        columnComposer.n0();
                    }
                    ComposeRemember.n(AppStrings.K, columnComposer, measurePolicy);
                    ComposeRemember.n(AppStrings.J, columnComposer, trace);
                    ComposeRemember.n(AppStrings.L, columnComposer, Integer.valueOf(hashCode));
                    ComposeRemember.m(columnComposer);
                    ComposeRemember.n(AppStrings.I, columnComposer, materializedModifier);
                    AngleSource angleSource = this.content;
                    // With screenHeightDp 540, z is true and s65.j draws the content. With 560 or
                    // more, s65.l draws it.
                    if (z) {
                        columnComposer.a0(-98283948);
                        s65.j(0, columnComposer, null, null, angleSource);
                    } else {
                        columnComposer.a0(-98282955);
                        s65.l(angleSource, null, null, 0, columnComposer, 0);
                    }
                    columnComposer.p(false);
                    columnComposer.p(true);
                } else {
                    columnComposer.U();
                }
                return unitValue;
        }
    }
}
