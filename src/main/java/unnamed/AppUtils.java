/*
 * Static helpers for a Compose UI, plus a small base class. RenderBlock emits one layout node with
 * a remembered measure policy and renders its content inside it. The three icon getters each build
 * a filled 24-unit vector icon once and cache it in a static field. isEventExpired decides whether
 * a RoadEvent has lapsed, using parseTimestamp to turn its text timestamps into epoch
 * milliseconds, and roundToNiceStep snaps a double to a step that grows with its size. Instances
 * carry a km byte that picks between name-based and identity toString and hashCode, and subclasses
 * must supply applyState.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.chrono.ChronoZonedDateTime;

import tm.takmyn.core.model.RoadEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AppUtils {

    public AppUtils(byte km) {
        this.km = km;
    }
    /**
     * Emits one layout node whose modifier is the given one resolved against the composer, then
     * renders content inside it. The steps must stay in this order: restart group, node start,
     * node creation or reuse, property sets, content, node end, restart group end. The Composer
     * tracks groups and nodes by position, so reordering them or dropping a matching end corrupts
     * its slot table.
     */
    public static final void RenderBlock(Modifier2 modifier, Arrangement2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1854833411);
        // changed(modifier) contributes 4 when the modifier differs from the last composition and
        // 2 when it does not; the caller's changed bits are ORed on top.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        // The second argument is false only when dirty has bits 2 and 16 set and bit 1 clear;
        // otherwise the body runs, and if it does not run, the group is skipped to its end.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            // EMPTY means nothing has been remembered in this slot yet, which is the first
            // composition, so WRAP is stored once and the same policy is read back on later
            // passes.
            if (remembered == emptyMarker) {
                remembered = LayoutPolicy.WRAP;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            // The group's compound key hash is folded to an int here and stored on the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeTrace locals = composer.currentLocals();
            Modifier2 resolved = ParamsHelper.resolveModifier(composer, modifier);
            TextStyleDefaults.defaultStyle.getClass();
            composer.startNode();
            // While inserting, a new node is created from the factory; on recomposition the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            // These setters run after the node is created or reused, so each property and its
            // value apply to the current node.
            ComposeRemember.set(AppStrings.setMeasurePolicy, composer, measurePolicy);
            ComposeRemember.set(AppStrings.setLocals, composer, locals);
            Integer valueOf = Integer.valueOf(keyHash);
            ComposeRemember.set(AppStrings.setKeyHash, composer, valueOf);
            ComposeRemember.updateKeyHash(composer);
            ComposeRemember.set(AppStrings.setModifier, composer, resolved);
            // Content renders with flag 6 between startNode and endNode, so anything it emits
            // becomes a child of this node.
            content.render(6, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its onUpdate receives a ComposeLambda3 holding the same
        // modifier, content and changed values.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.onUpdate = new ComposeLambda3(modifier, content, changed, (byte) 23);
        }
    }
    public static DefaultState newDefaultState() {
        return new DefaultState(null);
    }

   
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Cache for getStarIcon; it stays null until the first call builds the vector.
     */
    public static ImageVector starIcon;

    /**
     * Built lazily on the first call as a 24 by 24 viewport with one path filled by a solid black
     * brush and closed through ColorUtils.endPath. Later calls return the cached instance without
     * rebuilding it.
     */
    public static final ImageVector getStarIcon() {
        if (starIcon != null) return starIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PainterDefaults.defaultFillType;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorConstants.BLACK);
        PathBuilder pathBuilder = ColorUtils.startPathWithLineTo(12.0f, 17.27f, 18.18f, 21.0f);
        pathBuilder.relativeLineTo(-1.64f, -7.03f);
        pathBuilder.lineTo(22.0f, 9.24f);
        pathBuilder.relativeLineTo(-7.19f, -0.61f);
        pathBuilder.lineTo(12.0f, 2.0f);
        pathBuilder.lineTo(9.19f, 8.63f);
        pathBuilder.lineTo(2.0f, 9.24f);
        ColorUtils.endPath(pathBuilder, 5.46f, 4.73f, 5.82f, 21.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorBrush);
        starIcon = imageVectorBuilder.build();
        return starIcon;
    }

    public static ImageVector verifiedIcon;

    /**
     * Uses the same lazy caching as getStarIcon. The single path holds two subpaths, each closed
     * through ColorUtils.endPath: the outer outline, and a second shape started by moveTo.
     */
    public static final ImageVector getVerifiedIcon() {
        if (verifiedIcon != null) return verifiedIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Verified", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PainterDefaults.defaultFillType;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorConstants.BLACK);
        PathBuilder pathBuilder = ColorUtils.startRelativePath(23.0f, 12.0f, -2.44f, -2.79f);
        pathBuilder.relativeLineTo(0.34f, -3.69f);
        pathBuilder.relativeLineTo(-3.61f, -0.82f);
        pathBuilder.lineTo(15.4f, 1.5f);
        pathBuilder.lineTo(12.0f, 2.96f);
        pathBuilder.lineTo(8.6f, 1.5f);
        pathBuilder.lineTo(6.71f, 4.69f);
        pathBuilder.lineTo(3.1f, 5.5f);
        pathBuilder.lineTo(3.44f, 9.2f);
        pathBuilder.lineTo(1.0f, 12.0f);
        pathBuilder.relativeLineTo(2.44f, 2.79f);
        pathBuilder.relativeLineTo(-0.34f, 3.7f);
        pathBuilder.relativeLineTo(3.61f, 0.82f);
        pathBuilder.lineTo(8.6f, 22.5f);
        pathBuilder.relativeLineTo(3.4f, -1.47f);
        pathBuilder.relativeLineTo(3.4f, 1.46f);
        pathBuilder.relativeLineTo(1.89f, -3.19f);
        pathBuilder.relativeLineTo(3.61f, -0.82f);
        ColorUtils.endPath(pathBuilder, -0.34f, -3.69f, 23.0f, 12.0f);
        pathBuilder.moveTo(10.09f, 16.72f);
        pathBuilder.relativeLineTo(-3.8f, -3.81f);
        pathBuilder.relativeLineTo(1.48f, -1.48f);
        pathBuilder.relativeLineTo(2.32f, 2.33f);
        pathBuilder.relativeLineTo(5.85f, -5.87f);
        ColorUtils.endPath(pathBuilder, 1.48f, 1.48f, 10.09f, 16.72f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorBrush);
        verifiedIcon = imageVectorBuilder.build();
        return verifiedIcon;
    }


    public static ImageVector zoomOutMapIcon;

    /**
     * Uses the same lazy caching. The path has four closed subpaths, one per corner of the 24-unit
     * box: the first starts through startRelativePath, the rest through moveTo, and each ends with
     * close.
     */
    public static final ImageVector getZoomOutMapIcon() {
        if (zoomOutMapIcon != null) return zoomOutMapIcon;
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ZoomOutMap", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PainterDefaults.defaultFillType;
        SolidColorBrush solidColorBrush = new SolidColorBrush(ColorConstants.BLACK);
        PathBuilder pathBuilder = ColorUtils.startRelativePath(15.0f, 3.0f, 2.3f, 2.3f);
        pathBuilder.relativeLineTo(-2.89f, 2.87f);
        pathBuilder.relativeLineTo(1.42f, 1.42f);
        pathBuilder.lineTo(18.7f, 6.7f);
        pathBuilder.lineTo(21.0f, 9.0f);
        pathBuilder.verticalLineTo(3.0f);
        pathBuilder.horizontalLineTo(15.0f);
        pathBuilder.close();
        pathBuilder.moveTo(3.0f, 9.0f);
        pathBuilder.relativeLineTo(2.3f, -2.3f);
        pathBuilder.relativeLineTo(2.87f, 2.89f);
        pathBuilder.relativeLineTo(1.42f, -1.42f);
        pathBuilder.lineTo(6.7f, 5.3f);
        pathBuilder.lineTo(9.0f, 3.0f);
        pathBuilder.horizontalLineTo(3.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.close();
        pathBuilder.moveTo(9.0f, 21.0f);
        pathBuilder.relativeLineTo(-2.3f, -2.3f);
        pathBuilder.relativeLineTo(2.89f, -2.87f);
        pathBuilder.relativeLineTo(-1.42f, -1.42f);
        pathBuilder.lineTo(5.3f, 17.3f);
        pathBuilder.lineTo(3.0f, 15.0f);
        pathBuilder.relativeVerticalLineTo(6.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.close();
        pathBuilder.moveTo(21.0f, 15.0f);
        pathBuilder.relativeLineTo(-2.3f, 2.3f);
        pathBuilder.relativeLineTo(-2.87f, -2.89f);
        pathBuilder.relativeLineTo(-1.42f, 1.42f);
        pathBuilder.relativeLineTo(2.89f, 2.87f);
        pathBuilder.lineTo(15.0f, 21.0f);
        pathBuilder.relativeHorizontalLineTo(6.0f);
        pathBuilder.verticalLineTo(15.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorBrush);
        zoomOutMapIcon = imageVectorBuilder.build();
        return zoomOutMapIcon;
    }

    

    /**
     * Returns true only when an expiry time is known and has been reached. expiresAt is used when
     * it parses; otherwise the expiry is createdAt plus a lifetime chosen by kind. If neither
     * timestamp parses, the event never counts as expired. Example: a camera event created at c
     * with no expiresAt expires at c + 86400000, so now = c + 86400000 returns true and now one
     * millisecond earlier returns false.
     */
    public static final boolean isEventExpired(RoadEvent roadEvent, long now) {
        roadEvent.getClass();
        Long expiry = parseTimestamp(roadEvent.expiresAt);
        if (expiry == null) {
            long lifetime;
            Long created = parseTimestamp(roadEvent.createdAt);
            if (created != null) {
                long longValue = created;
                String str = roadEvent.kind;
                str.getClass();
                // Without an explicit expiry, mobile radar, camera, roadworks and closure
                // events last 24 hours and all others 12 hours.
                switch (str.hashCode()) {
                    // Cases dispatch on String.hashCode, and equals then confirms the match; a
                    // different string that collides with a case hash ends up with 43200000.
                    case -2143202801:
                        str.equals("accident");
                        lifetime = 43200000;
                        break;
                    case -2074049239:
                        if (!str.equals("mobile_radar")) {
                            lifetime = 43200000;
                            break;
                        } else {
                            lifetime = 86400000;
                            break;
                        }
                    case -1367751899:
                        if (!str.equals("camera")) {
                            lifetime = 43200000;
                            break;
                        } else {
                            lifetime = 86400000;
                            break;
                        }
                    case -1224222702:
                        str.equals("hazard");
                        lifetime = 43200000;
                        break;
                    case -982670050:
                        str.equals("police");
                        lifetime = 43200000;
                        break;
                    case -843181982:
                        if (!str.equals("roadworks")) {
                            lifetime = 43200000;
                            break;
                        } else {
                            lifetime = 86400000;
                            break;
                        }
                    case 106069776:
                        str.equals("other");
                        lifetime = 43200000;
                        break;
                    case 866552379:
                        if (!str.equals("closure")) {
                            lifetime = 43200000;
                            break;
                        } else {
                            lifetime = 86400000;
                            break;
                        }
                    default:
                        lifetime = 43200000;
                        break;
                }
                expiry = Long.valueOf(lifetime + longValue);
            } else {
                expiry = null;
            }
        }
        // The comparison is inclusive, so an event counts as expired at the exact millisecond of
        // its expiry.
        return expiry != null && expiry.longValue() <= now;
    }

    /**
     * Turns a timestamp string into epoch milliseconds, or returns null; null or blank input gives
     * null. Each attempt tries DateTimes.parse first and then Instant.parse. A throwing
     * Instant.parse is captured as a FailureResult2 and treated as null instead of propagating.
     */
    public static final Long parseTimestamp(String str) {
        if (str != null) {
            String trimmed = Strings.trim(str).toString();
            // Input made only of whitespace trims to an empty string and becomes null here.
            String trimmed2 = (trimmed == null || trimmed.length() <= 0) ? null : trimmed;
            if (trimmed2 != null) {
                ZoneOffset zoneOffset = DateTimes.zone;
                ChronoZonedDateTime parse = DateTimes.parse(trimmed2);
                Instant instant = null;
                Instant instant2 = parse != null ? parse.toInstant() : null;
                if (instant2 != null) {
                    return Long.valueOf(instant2.toEpochMilli());
                }
                Object parsed;
                try {
                    parsed = Long.valueOf(Instant.parse(trimmed2).toEpochMilli());
                } catch (Throwable th) {
                    parsed = new FailureResult2(th);
                }
                Long valueOf = (Long) (parsed instanceof FailureResult2 ? null : parsed);
                if (valueOf != null) {
                    return valueOf;
                }
                // Retry "date time" forms by turning the first space into 'T'.
                boolean hasSpace = Strings.containsChar(trimmed2, ' ');
                String str2 = trimmed2;
                // A string without a space has nothing to rewrite, and a string that already
                // contains 'T' is not retried, so only space-separated date and time text gets a
                // second pass.
                if (!hasSpace) {
                    return null;
                }
                if (Strings.containsChar(str2, 'T')) {
                    return null;
                }
                // Only the first space becomes 'T'; any later spaces are left as they are for the
                // second parse.
                int spaceIndex = Strings.indexOfChar(str2, ' ', 0, 2);
                if (spaceIndex >= 0) {
                    str2 = Strings.replaceRange(str2, spaceIndex, spaceIndex + 1, String.valueOf('T')).toString();
                }
                ZoneOffset zoneOffset2 = DateTimes.zone;
                ChronoZonedDateTime parse2 = DateTimes.parse(str2);
                if (parse2 != null) {
                    instant = parse2.toInstant();
                }
                if (instant != null) {
                    return Long.valueOf(instant.toEpochMilli());
                }
                Object reparsed;
                try {
                    reparsed = Long.valueOf(Instant.parse(str2).toEpochMilli());
                } catch (Throwable th2) {
                    reparsed = new FailureResult2(th2);
                }
                // Returns null when both parsers also reject the rewritten string.
                return (Long) (reparsed instanceof FailureResult2 ? null : reparsed);
            }
        }
        return null;
    }

    /**
     * Snaps d to a step that widens with magnitude, using roundToInt of d divided by the step:
     * tens below 100 (never under 10), fifties below 500, hundreds below 1000, five-hundreds below
     * 5000, thousands beyond that. Example: 250 gives 5 * 50 = 250, and 3 is lifted to 10 by
     * Math.max.
     */
    public static int roundToNiceStep(double d) {
        if (d < 100.0d) {
            return Math.max(10, CoroutineUtil.roundToInt(d / 10.0d) * 10);
        }
        if (d < 500.0d) {
            return CoroutineUtil.roundToInt(d / 50.0d) * 50;
        }
        if (d < 1000.0d) {
            return CoroutineUtil.roundToInt(d / 100.0d) * 100;
        }
        return d < 5000.0d ? CoroutineUtil.roundToInt(d / 500.0d) * 500 : CoroutineUtil.roundToInt(d / 1000.0d) * 1000;
    }



    /**
     * Never returns normally.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Does nothing by default, so subclasses override it only when needed, unlike applyState,
     * which every concrete subclass must implement.
     */
    public void onStateChanged(boolean z) {
    }

    /**
     * Fixed by the constructor: 0 switches toString and hashCode to the class-name forms, and any
     * other value keeps Object's behaviour.
     */
    public final byte km;
    @Override
    public int hashCode() {
        switch (km) {
            case 0:
                // The hash derives from toString, so with km 0 all instances of one subclass share
                // a hash.
                return this.toString().hashCode();
            default:
                return super.hashCode();

        }
    }
    
    @Override
    public String toString() {
        switch (km) {
            case 0:
                // This is the simple name of the runtime subclass, not of AppUtils.
                String name = this.getClass().getSimpleName();
                name.getClass();
                return name;
        
            default:
                return super.toString();

        }
    }

    public abstract void applyState(boolean z);
}
