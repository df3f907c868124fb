package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import android.view.View;

import java.util.ArrayList;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;

import tm.takmyn.core.model.Entrance;
import tm.takmyn.core.model.OrgShort;

/**
 * Holds one of many two-argument callbacks; kind picks the branch, and each branch casts both
 * arguments to its own expected types.
 */
public final class ComposeLambda2 implements wk1 {
    public final byte kind;

    /**
     * The int argument is not used; this constructor always yields kind 10.
     */
    public ComposeLambda2(int i) {
        this.kind = 10;
    }

    public ComposeLambda2(byte k) {
        this.kind = k;
    }

    @Override // unnamed.wk1
    public final Object invoke(Object arg1, Object arg2) {
        // Arguments of other types than a branch casts to throw ClassCastException.
        switch (this.kind) {
            case 7:
                // Kind 7 returns the raw id; kinds 8 and 9 pass the id to combine with different
                // suffixes, so an Entrance and an OrgShort sharing an id are combined differently.
                return ((OrgShort) arg2).id;
            case 8:
                return ItemKeys.combine(((Entrance) arg2).id, "e");
            case 9:
                return ItemKeys.combine(((OrgShort) arg2).id, "o");
            case 10: {
                sl1 composer = (sl1) arg1;
                ((Integer) arg2).getClass();
                // Kind 10 uses the Integer only for the getClass() null check and always places
                // the same fixed dimension.
                DelayUtils.place(DimensionFactory.of(1), composer);
                return UnitValue.INSTANCE;
            }
            case 11: {
                String str = (String) arg1;
                MapEnv mapEnv = (MapEnv) arg2;
                // These getClass() calls only throw NullPointerException when an argument is null.
                str.getClass();
                mapEnv.getClass();
                // The layer id is fixed; the first argument names the source whose features it
                // draws.
                SymbolLayer symbolLayer = new SymbolLayer("car-places-pins", str);
                PropertyValue[] values = new PropertyValue[4];
                // The image name is built per feature, e.g. a label of "A" selects the image
                // "car-place-A".
                values[0] = PropertyFactory.iconImage(Expression.concat(Expression.literal("car-place-"),
                        Expression.get("label")));
                // A bottom anchor puts the icon's bottom edge on the feature's point.
                values[1] = PropertyFactory.iconAnchor("bottom");
                Boolean boolValueOf = Boolean.TRUE;
                // With both flags true the pins are drawn even where they collide with other
                // symbols.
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
                // Each feature names its own image in "icon" and its heading in "rotation".
                values2[0] = PropertyFactory.iconImage(Expression.get("icon"));
                // toNumber lets "rotation" be stored as either a string or a number.
                values2[1] = PropertyFactory.iconRotate(Expression.toNumber(Expression.get("rotation")));
                // Viewport alignment keeps the icon's rotation and pitch relative to the screen
                // rather than the map plane.
                values2[2] = PropertyFactory.iconRotationAlignment("viewport");
                values2[3] = PropertyFactory.iconPitchAlignment("viewport");
                Boolean boolValueOf2 = Boolean.TRUE;
                values2[4] = PropertyFactory.iconAllowOverlap(boolValueOf2);
                values2[5] = PropertyFactory.iconIgnorePlacement(boolValueOf2);
                return mm0.y(symbolLayer2.withProperties(values2));
            }
            case 13: {
                String str3 = (String) arg1;
                LabelPart part = (LabelPart) arg2;
                // Joins parts with ", " and no leading separator: "" plus A gives "A", then "A"
                // plus B gives "A, B".
                if (str3.length() == 0) {
                    return part.toString();
                }
                return str3 + ", " + part;
            }
            case 14: {
                StringBuilder sb = (StringBuilder) arg1;
                JoinedItem item = (JoinedItem) arg2;
                // Checks for a length above 1, not 0, so a builder holding one leading character
                // gets no separator: "[" plus x gives "[x", then "[x" plus y gives "[x, y".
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
                // Content is emitted only when composer.R returns true; it gets flags & 1 and
                // whether the low two bits differ from 2, e.g. flags 2 gives (0, false) and flags
                // 3 gives (1, true). Otherwise composer.U() runs. Every composable kind below uses
                // the same test.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    TopAppBarKt.drawIcon(FlowUtil.iconVector(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 17:
            // Kinds 17 and 18 emit nothing even when the test passes.
            case 18: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (!composer.R(flags & 1, (flags & 3) != 2)) {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // Kinds 19, 20, 21 and the default each show fixed sample text in a badge.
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
                    // Built once and cached on first use.
                    VectorIcon icon = RouteUiUtils.meetingRoomIcon;
                    if (icon == null) {
                        // The path coordinates below assume the 24 by 24 box given here.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.MeetingRoom", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.FILL_TYPE;
                        SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                        PathCommands path = new PathCommands((byte) 1);
                        path.moveTo(14.0F, 6.0F);
                        path.verticalBy(15.0F);
                        path.lineTo(3.0F, 21.0F);
                        path.verticalBy(-2.0F);
                        path.horizontalBy(2.0F);
                        path.lineTo(5.0F, 3.0F);
                        path.horizontalBy(9.0F);
                        path.verticalBy(1.0F);
                        path.horizontalBy(5.0F);
                        path.verticalBy(15.0F);
                        path.horizontalBy(2.0F);
                        path.verticalBy(2.0F);
                        path.horizontalBy(-4.0F);
                        path.lineTo(17.0F, 6.0F);
                        path.horizontalBy(-3.0F);
                        path.close();
                        // The second subpath is a closed 2 by 2 square from (10, 11) to (12, 13).
                        path.moveTo(10.0F, 11.0F);
                        path.verticalBy(2.0F);
                        path.horizontalBy(2.0F);
                        path.verticalBy(-2.0F);
                        path.horizontalBy(-2.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        RouteUiUtils.meetingRoomIcon = icon;
                    }
                    // Drawn at 36, larger than the icon's 24-unit box.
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
                    VectorIcon icon = EditLocationIcon.cached;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.EditLocationAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.FILL_TYPE;
                        long color = Palette.DEFAULT_FILL;
                        SolidFill fill = new SolidFill(color);
                        PathCommands path = new PathCommands((byte) 1);
                        // The three parts of this icon are added as separate paths, each with its
                        // own fill of the same color.
                        path.moveTo(13.95F, 13.0F);
                        path.horizontalTo(9.0F);
                        path.verticalTo(8.05F);
                        path.lineBy(5.61F, -5.61F);
                        path.curveTo(13.78F, 2.16F, 12.9F, 2.0F, 12.0F, 2.0F);
                        path.curveBy(-4.2F, 0.0F, -8.0F, 3.22F, -8.0F, 8.2F);
                        path.curveBy(0.0F, 3.32F, 2.67F, 7.25F, 8.0F, 11.8F);
                        path.curveBy(5.33F, -4.55F, 8.0F, -8.48F, 8.0F, -11.8F);
                        path.curveBy(0.0F, -1.01F, -0.16F, -1.94F, -0.45F, -2.8F);
                        path.lineTo(13.95F, 13.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                        SolidFill fill2 = new SolidFill(color);
                        ArrayList nodes = new ArrayList<>(32);
                        // Relative steps from (11, 11); CloseNode joins the last point back to the
                        // start.
                        nodes.add(new MoveNode(11.0F, 11.0F));
                        nodes.add(new LineByNode(2.12F, 0.0F));
                        nodes.add(new LineByNode(6.16F, -6.16F));
                        nodes.add(new LineByNode(-2.12F, -2.12F));
                        nodes.add(new LineByNode(-6.16F, 6.16F));
                        nodes.add(CloseNode.INSTANCE);
                        VectorIconBuilder.addPath(builder, nodes, 0, fill2);
                        SolidFill fill3 = new SolidFill(color);
                        PathCommands path2 = PathStarts.moveThenLine(20.71F, 2.0F, 20.0F, 1.29F);
                        path2.curveTo(19.8F, 1.1F, 19.55F, 1.0F, 19.29F, 1.0F);
                        path2.curveBy(-0.13F, 0.0F, -0.48F, 0.07F, -0.71F, 0.29F);
                        path2.lineBy(-0.72F, 0.72F);
                        path2.lineBy(2.12F, 2.12F);
                        path2.lineBy(0.72F, -0.72F);
                        path2.curveTo(21.1F, 3.02F, 21.1F, 2.39F, 20.71F, 2.0F);
                        path2.close();
                        VectorIconBuilder.addPath(builder, path2.nodes, 0, fill3);
                        icon = builder.build();
                        EditLocationIcon.cached = icon;
                    }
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
                    DefaultNames.namedIcon("star", "#F5A623", 0.0f, composer, 54, 4);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                sl1 composer = (sl1) arg1;
                int flags = (Integer) arg2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // A 36-size box is clipped to the badge shape, then filled with the theme's
                    // container color.
                    Modifier2 modifier = CommonUtils.withShape(SizeModifiers.size(BaseModifier.EMPTY, 36.0F), BadgeShape.INSTANCE);
                    LocalKey colorsKey = ThemeLocals.colors;
                    Modifier2 background = ParamsHelper.withBackground(modifier, ((ThemeColors) composer.j(colorsKey)).containerColor, BackgroundShapes.DEFAULT);
                    no2 measurePolicy = ComposeSupport.resolveFor(AppStrings.contentAlignment, false);
                    int hash = Long.hashCode(composer.T);
                    ComposeTrace locals = composer.l();
                    Modifier2 materialized = ParamsHelper.materialize(composer, background);
                    NodeSetters.INSTANCE.getClass();
                    // Emit the layout node, then apply its policy, locals, hash and modifier.
                    composer.d0();
                    if (composer.S) {
                        composer.k(m72.X);
                    } else {
                        composer.n0();
                    }
                    ComposeRemember.set(AppStrings.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeRemember.set(AppStrings.SET_LOCALS, composer, locals);
                    Integer hashValue = hash;
                    ComposeRemember.set(AppStrings.SET_HASH, composer, hashValue);
                    ComposeRemember.syncHash(composer);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composer, materialized);
                    // The icon takes contentColor from the same theme colors that gave the
                    // background its containerColor.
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
                    // Only this kind passes a content description, resolved from the composer; the
                    // other icons pass null.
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
                    Texts.text("+993 12 123456", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.U();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
