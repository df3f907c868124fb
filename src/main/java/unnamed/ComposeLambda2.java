/*
 * Acts as a two-argument callback whose behaviour is chosen by a kind byte. Kinds 7 to 9 turn list
 * items into keys. Kinds 11 and 12 build map symbol layers for a given source id. Kinds 13 and 14
 * fold text pieces into a comma-separated result. Kind 10, kinds 15 to 28 and the default case
 * write UI content through the composer passed as the first argument, and all of these return
 * UnitValue.INSTANCE.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditLocationAltKt;
import androidx.compose.material.icons.filled.MeetingRoomKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import android.view.View;

import java.util.ArrayList;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;

import tm.takmyn.core.model.Entrance;
import tm.takmyn.core.model.OrgShort;

/**
 * invoke casts both arguments to the types its kind expects, so a caller passing other types gets
 * a ClassCastException instead of a result.
 */
public final class ComposeLambda2 implements wk1 {
    public final byte kind;

    /**
     * The int argument is ignored: this constructor always selects kind 10.
     */
    public ComposeLambda2(int i) {
        this.kind = 10;
    }

    /**
     * Any byte is accepted, and kinds below 7 or above 28 all run the default case.
     */
    public ComposeLambda2(byte k) {
        this.kind = k;
    }

    @Override // unnamed.wk1
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 7:
                // The organization id is returned unchanged as the key.
                return ((OrgShort) arg2).id;
            case 8:
                // The "e" tag here and the "o" tag in kind 9 keep an entrance key and an
                // organization key distinct even when their ids are equal.
                return StringConcat.withPrefix(((Entrance) arg2).id, "e"); // ItemKeys.combine: the same (value, prefix) concatenation
            case 9:
                return StringConcat.withPrefix(((OrgShort) arg2).id, "o");
            // The Integer argument is only null-checked through getClass and is otherwise unused.
            case 10: {
                sl1 composer = (sl1) arg1;
                ((Integer) arg2).getClass();
                DelayUtils.place(DimensionFactory.of(1), composer);
                return UnitValue.INSTANCE;
            }
            case 11: {
                String str = (String) arg1;
                MapEnv mapEnv = (MapEnv) arg2;
                str.getClass();
                mapEnv.getClass();
                // The layer is created with the fixed id "car-places-pins" and reads features from
                // the source whose id is the first argument.
                SymbolLayer symbolLayer = new SymbolLayer("car-places-pins", str);
                PropertyValue[] values = new PropertyValue[4];
                // The image name is built per feature, so a feature whose label is "A3" is drawn
                // with the image "car-place-A3".
                values[0] = PropertyFactory.iconImage(Expression.concat(Expression.literal("car-place-"),
                        Expression.get("label")));
                values[1] = PropertyFactory.iconAnchor("bottom");
                Boolean boolValueOf = Boolean.TRUE;
                // With both overlap flags true, MapLibre draws these pins even where they collide
                // with other symbols, and it does not hide other symbols on their account.
                values[2] = PropertyFactory.iconAllowOverlap(boolValueOf);
                values[3] = PropertyFactory.iconIgnorePlacement(boolValueOf);
                return mm0.y(symbolLayer.withProperties(values));
            }
            case 12: {
                String str2 = (String) arg1;
                MapEnv mapEnv2 = (MapEnv) arg2;
                str2.getClass();
                mapEnv2.getClass();
                SymbolLayer symbolLayer2 = new SymbolLayer("car-puck-icon", str2);
                PropertyValue[] values2 = new PropertyValue[6];
                values2[0] = PropertyFactory.iconImage(Expression.get("icon"));
                // Each feature's "rotation" property is converted to a number and used as the
                // icon's rotation in degrees.
                values2[1] = PropertyFactory.iconRotate(Expression.toNumber(Expression.get("rotation")));
                // Viewport alignment keeps the icon's rotation and pitch relative to the screen
                // rather than to the map plane.
                values2[2] = PropertyFactory.iconRotationAlignment("viewport");
                values2[3] = PropertyFactory.iconPitchAlignment("viewport");
                Boolean boolValueOf2 = Boolean.TRUE;
                values2[4] = PropertyFactory.iconAllowOverlap(boolValueOf2);
                values2[5] = PropertyFactory.iconIgnorePlacement(boolValueOf2);
                return mm0.y(symbolLayer2.withProperties(values2));
            }
            case 13: {
                String str3 = (String) arg1;
                Object part = arg2; // LabelPart: only its text is read
                // The first piece is returned without a separator. For example, folding "A" then
                // "B" from an empty start gives "A" and then "A, B".
                if (str3.length() == 0) {
                    return part.toString();
                }
                return str3 + ", " + part;
            }
            case 14: {
                StringBuilder sb = (StringBuilder) arg1;
                Object item = arg2; // JoinedItem: only its text is read
                // The separator is added only when the builder holds more than one character, so a
                // builder with a single leading character receives its first item directly. For
                // example, "[" followed by "a" and "b" becomes "[a, b".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                sb.append(item);
                return sb;
            }
            case 15:
            case 16: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                // The same test is repeated in each composable case: the low bit of flags and
                // whether the two low bits differ from 2 are passed to composer.R. Content is
                // emitted only when it returns true; otherwise composer.U is called and nothing is
                // drawn.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    TopAppBarKt.drawIcon(FlowUtil.iconVector(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 17:
            case 18: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                // Kinds 17 and 18 emit no content, so their only work is the composer.U call in
                // the false branch.
                if (!composer.R(flags & 1, (flags & 3) != 2)) {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // A fixed placeholder text is shown with every styling argument left at its
                    // default.
                    Texts.text("name@mail.example", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    Texts.text("6X XXXXXX", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    Texts.text("+993 ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    ImageVector icon = MeetingRoomKt.getMeetingRoom(Icons.Filled.INSTANCE); // the real Icons.Filled.MeetingRoom (its copy: librarycopies)
                    // The icon is drawn at a fixed size of 36.
                    AppUi.sizedIcon(icon, 36.0F, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    TopAppBarKt.drawIcon(FlowCombiner.iconVector(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // Built once and cached on first use.
                    ImageVector icon = EditLocationAltKt.getEditLocationAlt(Icons.Filled.INSTANCE); // the real Icons.Filled.EditLocationAlt (its copy: librarycopies)
                    AppUi.sizedIcon(icon, 36.0F, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // The flag icon uses the same 36 size as the other badge icons.
                    AppUi.sizedIcon(RouteUiUtils.getFlagIcon(), 36.0f, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    AppUi.o("star", "#F5A623", 0.0f, androidx.compose.ui.Modifier.Companion, Composer.real(composer), 54, 4); // the saved-place icon (AppUi.o: name, colour, size)
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // The badge is sized 36 and clipped before its background is applied, so the
                    // theme container colour fills only the clipped shape.
                    Modifier2 modifier = CommonUtils.withShape(SizeModifiers.size(gr2.b, 36.0F), Shapes.CIRCLE); // Modifier.Companion; the badge is round (best guess)
                    LocalKey colorsKey = ThemeLocals.colors;
                    Modifier2 background = ParamsHelper.withBackground(modifier, ((ThemeColors) composer.j(colorsKey)).containerColor, ShapeDefaults.RECTANGLE); // background()'s default RectangleShape
                    no2 measurePolicy = cs.c(gt1.m, false); // maybeCachedBoxMeasurePolicy; gt1.m: Alignment.Center, the icon centred in its badge
                    // The hash, the current locals and the materialized modifier are all captured
                    // before composer.d0, because the node's setters below apply these values
                    // after it is emitted.
                    int hash = Long.hashCode(composer.T);
                    ComposeTrace locals = composer.l();
                    Modifier2 materialized = ParamsHelper.materialize(composer, background);
                    qb0.d.getClass(); // ComposeUiNode.Companion
                    // Emit the layout node, then apply its policy, locals, hash and modifier.
                    composer.d0();
                    if (composer.S) {
                        composer.k(m72.X);
                    } else {
                        composer.n0();
                    }
                    // The four properties are set in this order, and syncHash runs between the
                    // hash and the modifier.
                    ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeRemember.set(AppStrings.SET_LOCALS, composer, locals);
                    Integer hashValue = hash;
                    ComposeRemember.set(AppStrings.SET_HASH, composer, hashValue);
                    ComposeRemember.syncHash(composer);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composer, materialized);
                    // The icon is emitted after the node's properties are set and before
                    // composer.p(true), and it is tinted with the theme content colour read
                    // through the same colours key.
                    TopAppBarKt.drawIcon(AbstractTurnFormatter.iconVector(), null, null, ((ThemeColors) composer.j(colorsKey)).contentColor, composer, 48, 4);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // This is the only icon call in the file that passes a content description,
                    // which it resolves from the composer.
                    TopAppBarKt.drawIcon(DelayUtils.iconVector(), ConverterRegistry.resolveFrom(composer).contentDescription(), null, 0L, composer, 0, 12);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // Kinds outside 7 to 28 display this fixed sample number.
                    Texts.text("+993 12 123456", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
