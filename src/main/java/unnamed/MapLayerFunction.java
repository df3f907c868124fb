/*
 * Gathers many two-argument callbacks in one class, chosen by the kind byte fixed at construction.
 * They include a builder of map layers for favorite points, key functions for list items, and
 * Compose invokers that re-run a composable with updated changed flags. There are also an equality
 * check, a grid span, a save step for a SaveableStateRegistry, and a route comparator. Any kind
 * without its own case falls into the default branch, which casts both arguments to StopRoute.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.CancellationException;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;

import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.StopRoute;

/** Two-argument callbacks; {@link #kind} selects which one runs. */
public final class MapLayerFunction implements BinaryFunction {
    public final byte kind;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Builds the favorites layers for the given source id: a circle colored from each
            // feature's color property, an icon from its glyph property and, when env.showLabels
            // is set, a title label; the list is returned through CollectionUtils.build.
            case 6: {
                String pointsSourceId = (String)first;
                MapEnv env = (MapEnv)second;
                boolean isDark = env.dark;
                java.util.List layers = CollectionUtils.newListBuilder();
                CircleLayer circle = new CircleLayer("tk-favorites-circle", pointsSourceId);
                Integer lowZoom = 10;
                Integer highZoom = 15;
                Float labelSize = 11.0F;
                PropertyValue[] pairs = new PropertyValue[4];
                pairs[0] = PropertyFactory.circleColor(Expression.toColor(Expression.get("color")));
                // The radius grows linearly with zoom from 7 at zoom 10 to 11 at zoom 15 and is
                // held at the end values outside that range; for example, zoom 12.5 gives 9.
                pairs[1] = PropertyFactory.circleRadius(Expression.interpolate(Expression.linear(), Expression.zoom(),
                        Expression.stop(lowZoom, 7.0F), Expression.stop(highZoom, labelSize)));
                // -1 as an ARGB color int is opaque white.
                pairs[2] = PropertyFactory.circleStrokeColor(-1);
                pairs[3] = PropertyFactory.circleStrokeWidth(Float.valueOf(2.0F));
                CircleLayer circleLayer = circle.withProperties(pairs);
                layers.add(circleLayer);
                SymbolLayer symbol = new SymbolLayer("tk-favorites-glyph", pointsSourceId);
                // Icons scale from 0.65 at zoom 10 to 1.0 at zoom 15, and overlap and placement
                // checks are switched off, so every glyph is drawn even where symbols collide.
                SymbolLayer symbolLayer = symbol.withProperties(PropertyFactory.iconImage(Expression.get("glyph")),
                        PropertyFactory.iconSize(Expression.interpolate(Expression.linear(), Expression.zoom(),
                                Expression.stop(lowZoom, Float.valueOf(0.65F)), Expression.stop(highZoom, Float.valueOf(1.0F)))),
                        PropertyFactory.iconAllowOverlap(Boolean.TRUE),
                        PropertyFactory.iconIgnorePlacement(Boolean.TRUE));
                layers.add(symbolLayer);
                if (env.showLabels) {
                    // Labels sit below the point, offset by 1.3 text units, wrap at width 8 and
                    // may be dropped on collision; their text and halo colors are chosen by
                    // env.dark.
                    Layer labels = new SymbolLayer("tk-favorites-label", pointsSourceId)
                            .withProperties(PropertyFactory.textField(Expression.get("title")),
                            PropertyFactory.textFont(env.fonts), PropertyFactory.textSize(labelSize),
                            PropertyFactory.textOffset(new Float[]{Float.valueOf(0.0F), Float.valueOf(1.3F)}),
                            PropertyFactory.textAnchor("top"), PropertyFactory.textOptional(Boolean.TRUE),
                            PropertyFactory.textMaxWidth(Float.valueOf(8.0F)),
                            PropertyFactory.textColor(isDark ? -1643019 : -14273992),
                            PropertyFactory.textHaloColor(isDark ? -15064532 : -1),
                            PropertyFactory.textHaloWidth(Float.valueOf(1.5F)));
                    // Labels appear only from zoom 14 upward.
                    labels.setMinZoom(14.0F);
                    layers.add(labels);
                }

                return CollectionUtils.build(layers);
            }
            case 7: {
                ((Integer)first).intValue();
                // The key cases ignore the index and return a key built from the item's id;
                // favorites use clientId.
                FavoriteEntity it = (FavoriteEntity)second;
                return it.clientId;
            }
            case 8: {
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                // The composer cases ignore the incoming flags int and call their composable with
                // ComposeFlags.updateChangedFlags(1).
                ComposableParts.content(ComposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 9:
                // Returns, boxed as a Boolean, whether StringUtils.areEqual finds the two
                // arguments equal.
                return StringUtils.areEqual(first, second);
            case 10: {
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                ItemViews.itemView(ComposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 11: {
                ((Integer)first).intValue();
                Friend it = (Friend)second;
                // The suffixes in, f, out, child, child-out, n and h keep keys built from the same
                // id distinct between cases 11 to 19.
                return HashUtils.join(it.user.id, "in");
            }
            case 12: {
                ((Integer)first).intValue();
                Friend it = (Friend)second;
                return HashUtils.join(it.user.id, "f");
            }
            case 13: {
                ((Integer)first).intValue();
                Friend it = (Friend)second;
                return HashUtils.join(it.user.id, "out");
            }
            case 14: {
                ((Integer)first).intValue();
                Friend it = (Friend)second;
                return HashUtils.join(it.user.id, "child");
            }
            case 15: {
                ((Integer)first).intValue();
                Friend it = (Friend)second;
                return HashUtils.join(it.user.id, "child-out");
            }
            case 16: {
                ((Integer)first).intValue();
                ((Integer)second).intValue();
                // Both ints are cast, which checks their type, and nothing else happens.
                return UnitValue.INSTANCE;
            }
            case 17: {
                ((Integer)first).intValue();
                OrgShort it = (OrgShort)second;
                return HashUtils.join(it.id, "n");
            }
            case 18: {
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                HeaderViews.headerView(ComposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 19: {
                ((Integer)first).intValue();
                HistoryEntry it = (HistoryEntry)second;
                return HashUtils.join(it.id, "h");
            }
            case 20: {
                androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope)first;
                ((Integer)second).intValue();
                // The index is ignored and the result is always 1 (a lazy grid item's span: one cell).
                return androidx.compose.foundation.lazy.grid.LazyGridSpanKt.GridItemSpan(1);
            }
            case 23: {
                // Compose's saveable-registry Saver: save hands back the registry's performSave map.
                androidx.compose.runtime.saveable.SaverScope state = (androidx.compose.runtime.saveable.SaverScope)first;
                Map saved = ((androidx.compose.runtime.saveable.SaveableStateRegistry)second).performSave();
                // An empty map is saved as null, so nothing is stored for a registry that has no
                // values.
                return saved.isEmpty() ? null : saved;
            }
            case 24: {
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                int flags = ComposeFlags.updateChangedFlags(1);
                // Kind 24 renders the styled content with ContentStyle.DEFAULT.
                ComposableParts.styledContent(ContentStyle.DEFAULT, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 25: {
                ((Integer)first).intValue();
                Photo it = (Photo)second;
                // The photo id itself is the key, with no suffix.
                return it.id;
            }
            case 26: {
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                ComposableParts.placeholder(ComposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                ListViews.listView(ComposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            // Kinds 27 and 28 run the same composable.
            case 28: {
                Composer composer = (Composer)first;
                ((Integer)second).intValue();
                ListViews.listView(ComposeFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            default: {
                // Orders routes by their leading number, then by ref ignoring case.
                StopRoute routeA = (StopRoute)first;
                StopRoute routeB = (StopRoute)second;
                String refA = routeA.ref;
                String refB = routeB.ref;
                int lenA = refA.length();
                int indexA = 0;

                String prefixA;
                // Collects the leading run of digits: a ref made only of digits is used whole, and
                // a ref that starts with a non-digit gives an empty prefix.
                while (true) {
                    if (indexA >= lenA) {
                        prefixA = refA;
                        break;
                    }

                    if (!Character.isDigit(refA.charAt(indexA))) {
                        prefixA = refA.substring(0, indexA);
                        break;
                    }

                    ++indexA;
                }

                Long numberA = StringMatch.toLongOrNull(10, prefixA);
                int lenB = refB.length();
                int indexB = 0;

                String prefixB;
                while (true) {
                    if (indexB >= lenB) {
                        prefixB = refB;
                        break;
                    }

                    if (!Character.isDigit(refB.charAt(indexB))) {
                        prefixB = refB.substring(0, indexB);
                        break;
                    }

                    ++indexB;
                }

                Long numberB = StringMatch.toLongOrNull(10, prefixB);
                // The numbers decide only when both parse and differ. For example, 7A against 12
                // compares 7 with 12 and puts 7A first, while 7A against 7B tie on 7 and fall back
                // to compareToIgnoreCase.
                return numberA != null && numberB != null && !numberA.equals(numberB)
                        ? StringUtils.compare(numberA.longValue(), numberB.longValue())
                        : refA.compareToIgnoreCase(refB);
            }
        }
    }

    public MapLayerFunction(byte kind) {
        this.kind = kind;
    }

    /**
     * The arity value is not stored.
     */
    public MapLayerFunction(int arity, byte kind) {
        this.kind = kind;
    }
}
