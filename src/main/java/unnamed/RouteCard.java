/*
 * Renders one of two Compose list-card layouts from a single Function2 object, and the variant
 * byte set by each constructor picks the layout. The Route constructor sets variant 1, and invoke
 * then draws a route summary: a title row with label chips, an arrival and delay line, an optional
 * traffic bar, toll, unpaved and ferry notes, taxi estimate details and an action button row. The
 * other constructor sets variant 0, which draws a vehicle row: avatar, optional badge, name,
 * subtitle, joined detail text, battery icon and percent, and optional click and toggle controls.
 * Both layouts keep their inputs in the same Object fields, so each branch casts them back to the
 * types its constructor stored. Each layout node is emitted by the same steps: start a reusable
 * node, create it while inserting or reuse it otherwise, then apply the measure policy, trace, key
 * hash and modifier setters.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.runtime.ProvidableCompositionLocal;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.TaxiEstimate;

/**
 * Composable body object: invoke takes a Composer and an Integer of changed flags and returns
 * UnitValue.INSTANCE on every path. All fields are final and set once by a constructor, so one
 * instance always draws from the same inputs.
 */
public final class RouteCard implements Function2 {
    /**
     * 1 from the Route constructor, 0 from the vehicle constructor; the switch in invoke treats
     * every value other than 1 as the vehicle layout.
     */
    public final byte variant;
    /**
     * In the vehicle layout, a non-null value adds a click control; in the route layout it is
     * passed unchanged to TaxiEstimateDetails.
     */
    public final Action2 onClick;
    /**
     * In the vehicle layout, a non-null value adds the toggle control; in the route layout it is
     * passed to TaxiEstimateDetails.
     */
    public final FormatterHolder onToggle;
    /**
     * Vehicle layout: an input to the remembered toggle action and to its SlotContent. Route
     * layout: when label is non-null it selects the label as title and the combined duration and
     * distance summary, and together with showActions it enables taxi details.
     */
    public final boolean showDetails;
    /**
     * Route layout: turns on the button row and, with showDetails, the taxi details. Vehicle
     * layout: its negation is the third argument of the toggle's CharUtils.show.
     */
    public final boolean showActions;
    /**
     * Route layout: the title when showDetails is set and this is non-null. Vehicle layout: passed
     * to ProfileAvatar.
     */
    public final String label;
    /**
     * Vehicle layout: passed to the avatar and shown as the title text. Route layout: compared
     * with "car" to decide whether a delay is shown, so it must be non-null there.
     */
    public final String vehicleType;
    /**
     * Holds a Route in variant 1 and the nullable badge text in variant 0.
     */
    public final Object route;
    /**
     * Holds a TaxiEstimate in variant 1 and the nullable subtitle String in variant 0.
     */
    public final Object estimate;
    /**
     * Vehicle layout: when true, a single vehicleTitle line replaces the detail and battery row.
     * Route layout: passed to TaxiEstimateDetails.
     */
    public final boolean showPlaceholder;
    /**
     * Supplies every formatted text and label in both layouts, and is handed to the content
     * lambdas of the buttons and controls.
     */
    public final ExtendedContext formatter;
    /**
     * This field and the next two hold the three detail strings in variant 0, and the onStart,
     * onList and onSecondAction callbacks in variant 1.
     */
    public final Object subtitlePart1;
    public final Object subtitlePart2;
    public final Object subtitlePart3;
    /**
     * Holds a nullable battery percent Integer in variant 0 and the onThirdAction callback in
     * variant 1.
     */
    public final Object batteryLevel;

    /**
     * Sets variant 1. The four trailing Action2 callbacks go into subtitlePart1, subtitlePart2,
     * subtitlePart3 and batteryLevel in that order, and case 1 of invoke reads them back in the
     * same order.
     */
    public RouteCard(Route route, ExtendedContext formatter, boolean showDetails, boolean showActions, TaxiEstimate estimate, boolean showPlaceholder, FormatterHolder onToggle, Action2 onClick, String label, String vehicleType, Action2 onStart, Action2 onList, Action2 onSecondAction, Action2 onThirdAction) {
        this.variant = (byte)1;
        this.route = route;
        this.formatter = formatter;
        this.showDetails = showDetails;
        this.showActions = showActions;
        this.estimate = estimate;
        this.showPlaceholder = showPlaceholder;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.label = label;
        this.vehicleType = vehicleType;
        this.subtitlePart1 = onStart;
        this.subtitlePart2 = onList;
        this.subtitlePart3 = onSecondAction;
        this.batteryLevel = onThirdAction;
    }

    /**
     * Sets variant 0. badgeText is stored in route and subtitle in estimate; a null batteryLevel
     * hides the whole battery block.
     */
    public RouteCard(Action2 onClick, FormatterHolder onToggle, boolean showDetails, boolean showActions, String label, String vehicleType, String badgeText, String subtitle, boolean showPlaceholder, ExtendedContext formatter, String subtitlePart1, String subtitlePart2, String subtitlePart3, Integer batteryLevel) {
        this.variant = (byte)0;
        this.onClick = onClick;
        this.onToggle = onToggle;
        this.showDetails = showDetails;
        this.showActions = showActions;
        this.label = label;
        this.vehicleType = vehicleType;
        this.route = badgeText;
        this.estimate = subtitle;
        this.showPlaceholder = showPlaceholder;
        this.formatter = formatter;
        this.subtitlePart1 = subtitlePart1;
        this.subtitlePart2 = subtitlePart2;
        this.subtitlePart3 = subtitlePart3;
        this.batteryLevel = batteryLevel;
    }

    /**
     * Copies the fields into locals once, then branches on variant. Each branch calls
     * composer.startGroup first; when that returns false, skipToGroupEnd runs and invoke returns
     * at once without emitting anything.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        byte variant = this.variant;
        androidx.compose.foundation.layout.Arrangement.Horizontal boxSpec = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        NodeFactory nodeFactory = NodeFactories.CREATOR;
        Object batteryObject = this.batteryLevel;
        Object part3Object = this.subtitlePart3;
        Object part2Object = this.subtitlePart2;
        Object part1Object = this.subtitlePart1;
        Object estimateObject = this.estimate;
        boolean actions = this.showActions;
        boolean details = this.showDetails;
        ExtendedContext strings = this.formatter;
        Object routeObject = this.route;
        // Only 1 selects the route layout; 0 and any other value fall through to default.
        switch (variant) {
            default: {
                String badgeText = (String)routeObject;
                String subtitle = (String)estimateObject;
                String part1 = (String)part1Object;
                String part2 = (String)part2Object;
                String part3 = (String)part3Object;
                Integer battery = (Integer)batteryObject;
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                // The second argument comes from the low two bits of changed: for example, changed
                // = 2 gives false and changed = 3 gives true.
                if (!composer.startGroup(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                BoxSize box = BoxSize.EMPTY;
                // The outer row uses width fraction 1.0 and the padding values 16, 8, 8 and 8.
                Modifier rowModifier = ColorMath.padding(SizeModifiers.fraction(box, 1.0f), 16.0f, 8.0f, 8.0f, 8.0f);
                androidx.compose.ui.Alignment.Vertical stateValue = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // This row policy uses start arrangement and vertical centering; the detail row
                // later builds its own policy from the same boxSpec and stateValue.
                BoxPolicy boxPolicy = AnimationHelper.rememberBoxPolicy(boxSpec, stateValue, composer, 48);
                int hash = Long.hashCode(composer.compositeKeyHash);
                ComposeTrace composeTrace = composer.composeTrace();
                Modifier modifier2 = ParamsHelper.resolveModifier(composer, rowModifier);
                TextStyleDefaults.defaultStyle.getClass();
                // createNode runs only while the composer is inserting, and an existing node is
                // reused otherwise. The setter calls must come after this step so they apply to
                // the node just started.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSetter policySetter = AppStrings.POLICY_SETTER;
                ComposeRemember.set(policySetter, composer, boxPolicy);
                ComposeSetter traceSetter = AppStrings.TRACE_SETTER;
                ComposeRemember.set(traceSetter, composer, composeTrace);
                Integer hashValue = hash;
                ComposeSetter hashSetter = AppStrings.HASH_SETTER;
                ComposeRemember.set(hashSetter, composer, hashValue);
                // The outer row commits after its hash setter; the nested nodes below bind their
                // hash through CancelSignal.bindNode instead.
                ComposeRemember.commit(composer);
                ComposeSetter modifierSetter = AppStrings.MODIFIER_SETTER;
                ComposeRemember.set(modifierSetter, composer, modifier2);
                // A top-start box stacks the avatar with the badge, and its BoxScope lets the
                // badge align to the bottom end over the avatar.
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int hash2 = Long.hashCode(composer.compositeKeyHash);
                ComposeTrace composeTrace2 = composer.composeTrace();
                Modifier modifier3 = ParamsHelper.resolveModifier(composer, box);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRemember.set(policySetter, composer, measurePolicy);
                ComposeRemember.set(traceSetter, composer, composeTrace2);
                CancelSignal.bindNode(hash2, composer, hashSetter, composer);
                ComposeRemember.set(modifierSetter, composer, modifier3);
                androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                String label = this.label;
                String vehicleType = this.vehicleType;
                ProfileAvatar.show(label, vehicleType, 48.0f, null, composer, 384);
                // Each branch opens its own replace-group key and closes it, so the group
                // structure matches whether or not a badge is drawn.
                if (badgeText != null) {
                    composer.startReplaceGroup(-1823614711);
                    Shape shape = ShapeDefaults.shape;
                    long surfaceColor = ((ThemeColors)composer.consume(ContentColorLocal.current)).surface;
                    // The badge surface is 22 wide, aligned to the box's bottom end, inset by 4
                    // and 4, and filled with the theme surface color read from ContentColorLocal.
                    SurfaceContainer.surface(CollectionUtils.inset(boxScope.align(SizeModifiers.width(box, 22.0f), androidx.compose.ui.Alignment.Companion.getBottomEnd()), 4.0f, 4.0f), shape, surfaceColor, 0L, 0.0f, 1.0f,
                            ComposableLambdaFactory.composableLambda(-1049827491, new BadgeContent(badgeText, (byte)7), composer), composer, 12779520, 88);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1823006801);
                    composer.endGroup(false);
                }
                // Closes the avatar box node, so the spacer and the column below are siblings
                // inside the outer row.
                composer.endGroup(true);
                Spacer.place(composer, SizeModifiers.height(box, 14.0f));
                // A weight of 1.0 with fill lets the column take the width left after the avatar,
                // while the click and toggle controls keep their own width at the row's end.
                WeightModifier weightModifier = new WeightModifier(1.0f, true);
                ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AppStrings.START_FRACTION, composer, 0);
                int hash3 = Long.hashCode(composer.compositeKeyHash);
                ComposeTrace composeTrace3 = composer.composeTrace();
                Modifier modifier5 = ParamsHelper.resolveModifier(composer, weightModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRemember.set(policySetter, composer, columnPolicy);
                ComposeRemember.set(traceSetter, composer, composeTrace3);
                CancelSignal.bindNode(hash3, composer, hashSetter, composer);
                ComposeRemember.set(modifierSetter, composer, modifier5);
                // The vehicle type string is the column's title line in the title style.
                Texts.text(vehicleType, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ArrivalFormatter.getStyle(composer).titleStyle, composer, 0, 24960, 110590);
                // A null or blank subtitle adds no line; for example, "  " is skipped.
                if (subtitle != null && !Strings.isBlank(subtitle)) {
                    composer.startReplaceGroup(-980729144);
                    Session textStyle = ArrivalFormatter.getStyle(composer).smallStyle;
                    Texts.text(subtitle, null, ArrivalFormatter.getTheme(composer).primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110586);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-980566177);
                    composer.endGroup(false);
                }
                // When showPlaceholder is true, the vehicleTitle text in secondary color is the
                // only line under the subtitle, and the battery percent is never drawn.
                if (this.showPlaceholder) {
                    composer.startReplaceGroup(-980507866);
                    String vehicleTitle = strings.vehicleTitle();
                    Session textStyle = ArrivalFormatter.getStyle(composer).smallStyle;
                    Texts.text(vehicleTitle, null, ArrivalFormatter.getTheme(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-980304909);
                    // The detail row sits 2 below the lines above it and reuses the start-aligned,
                    // vertically centered row policy.
                    Modifier detailsModifier = ColorMath.paddingOffset(box, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                    BoxPolicy boxPolicy2 = AnimationHelper.rememberBoxPolicy(boxSpec, stateValue, composer, 48);
                    int hash4 = Long.hashCode(composer.compositeKeyHash);
                    ComposeTrace composeTrace4 = composer.composeTrace();
                    Modifier modifier6 = ParamsHelper.resolveModifier(composer, detailsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRemember.set(policySetter, composer, boxPolicy2);
                    ComposeRemember.set(traceSetter, composer, composeTrace4);
                    CancelSignal.bindNode(hash4, composer, hashSetter, composer);
                    ComposeRemember.set(modifierSetter, composer, modifier6);
                    // The three parts are joined with a middle dot separator, for example "A", "B"
                    // and "C" give "A · B · C".
                    String detailsText = ListUtils.joinToString(ArrayStats.asList(new String[]{part1, part2, part3}), " \u00b7 ", null, null, null, 62);
                    // An empty joined text draws nothing, but the battery block after it can still
                    // appear.
                    if (detailsText.length() > 0) {
                        composer.startReplaceGroup(-1777006441);
                        Session textStyle = ArrivalFormatter.getStyle(composer).smallStyle;
                        long secondaryText = ArrivalFormatter.getTheme(composer).secondaryText;
                        // A weight of 1.0 without fill lets the detail text shrink so the battery
                        // icon and percent keep room at the end.
                        Texts.text(detailsText, new WeightModifier(1.0f, false), secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 24960, 110584);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1776574146);
                        composer.endGroup(false);
                    }
                    if (battery != null) {
                        composer.startReplaceGroup(-1776511929);
                        // Out-of-range values are clamped before any threshold test: -5 becomes 0
                        // and 130 becomes 100.
                        int percent = CloseUtils.clamp(battery, 0, 100);
                        long batteryColor;
                        // At 20 or below the icon and percent use the warning color, and above 20
                        // the secondary color: 20 warns, 21 does not. Each branch opens its own
                        // key, and the endGroup after the if closes whichever one ran.
                        if (percent <= 20) {
                            composer.startReplaceGroup(-611491095);
                            batteryColor = ArrivalFormatter.getTheme(composer).warningText;
                        } else {
                            composer.startReplaceGroup(-611489900);
                            batteryColor = ArrivalFormatter.getTheme(composer).secondaryText;
                        }
                        composer.endGroup(false);
                        Spacer.place(composer, SizeModifiers.height(box, 8.0f));
                        ImageVector imageVector;
                        // Clamped thresholds pick the icon: 90 to 100 full, 60 to 89 five-bar, 35
                        // to 59 three-bar, 21 to 34 two-bar, 0 to 20 one-bar. For example, 72
                        // selects Battery5Bar.
                        if (percent >= 90) {
                            // Each icon is built on first use and stored in a static field, so
                            // later compositions reuse the same ImageVector instead of rebuilding
                            // its path.
                            imageVector = CoroutineUtil.batteryFullIcon;
                            if (imageVector == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BatteryFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int alpha = PainterDefaults.ALPHA;
                                SolidColorBrush fill = new SolidColorBrush(ColorConstants.DEFAULT_FILL);
                                PathBuilder path = new PathBuilder((byte)1);
                                path.moveTo(15.67f, 4.0f);
                                path.horizontalTo(14.0f);
                                path.verticalTo(2.0f);
                                path.relativeHorizontal(-4.0f);
                                path.relativeVertical(2.0f);
                                path.horizontalTo(8.33f);
                                path.curveTo(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                                path.relativeVertical(15.33f);
                                path.curveTo(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f);
                                path.relativeHorizontal(7.33f);
                                path.relativeCurveTo(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                                path.verticalTo(5.33f);
                                path.curveTo(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                imageVector = builder.build();
                                CoroutineUtil.batteryFullIcon = imageVector;
                            }
                        } else if (percent >= 60) {
                            imageVector = CollectionUtils.batteryFiveBarIcon;
                            if (imageVector == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Battery5Bar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int alpha = PainterDefaults.ALPHA;
                                SolidColorBrush fill = new SolidColorBrush(ColorConstants.DEFAULT_FILL);
                                PathBuilder path = new PathBuilder((byte)1);
                                path.moveTo(17.0f, 5.0f);
                                path.relativeVertical(16.0f);
                                path.relativeCurveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                                path.horizontalTo(8.0f);
                                path.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                path.verticalTo(5.0f);
                                path.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                path.relativeHorizontal(2.0f);
                                path.verticalTo(2.0f);
                                path.relativeHorizontal(4.0f);
                                path.relativeVertical(2.0f);
                                path.relativeHorizontal(2.0f);
                                path.curveTo(16.55f, 4.0f, 17.0f, 4.45f, 17.0f, 5.0f);
                                path.close();
                                // The second subpath is the inner rectangle. Among the bar icons
                                // only its relativeVertical length changes: 4 here, then 8, 10 and
                                // 12 in the three-, two- and one-bar icons.
                                path.moveTo(15.0f, 6.0f);
                                path.horizontalTo(9.0f);
                                path.relativeVertical(4.0f);
                                path.relativeHorizontal(6.0f);
                                path.verticalTo(6.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                imageVector = builder.build();
                                CollectionUtils.batteryFiveBarIcon = imageVector;
                            }
                        } else if (percent >= 35) {
                            imageVector = RouteSurface.batteryThreeBarIcon;
                            if (imageVector == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Battery3Bar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int alpha = PainterDefaults.ALPHA;
                                SolidColorBrush fill = new SolidColorBrush(ColorConstants.DEFAULT_FILL);
                                PathBuilder path = new PathBuilder((byte)1);
                                path.moveTo(17.0f, 5.0f);
                                path.relativeVertical(16.0f);
                                path.relativeCurveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                                path.horizontalTo(8.0f);
                                path.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                path.verticalTo(5.0f);
                                path.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                path.relativeHorizontal(2.0f);
                                path.verticalTo(2.0f);
                                path.relativeHorizontal(4.0f);
                                path.relativeVertical(2.0f);
                                path.relativeHorizontal(2.0f);
                                path.curveTo(16.55f, 4.0f, 17.0f, 4.45f, 17.0f, 5.0f);
                                path.close();
                                path.moveTo(15.0f, 6.0f);
                                path.horizontalTo(9.0f);
                                path.relativeVertical(8.0f);
                                path.relativeHorizontal(6.0f);
                                path.verticalTo(6.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                imageVector = builder.build();
                                RouteSurface.batteryThreeBarIcon = imageVector;
                            }
                        } else if (percent > 20) {
                            imageVector = ConstraintHelper.batteryTwoBarIcon;
                            if (imageVector == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Battery2Bar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int alpha = PainterDefaults.ALPHA;
                                SolidColorBrush fill = new SolidColorBrush(ColorConstants.DEFAULT_FILL);
                                PathBuilder path = new PathBuilder((byte)1);
                                path.moveTo(17.0f, 5.0f);
                                path.relativeVertical(16.0f);
                                path.relativeCurveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                                path.horizontalTo(8.0f);
                                path.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                path.verticalTo(5.0f);
                                path.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                path.relativeHorizontal(2.0f);
                                path.verticalTo(2.0f);
                                path.relativeHorizontal(4.0f);
                                path.relativeVertical(2.0f);
                                path.relativeHorizontal(2.0f);
                                path.curveTo(16.55f, 4.0f, 17.0f, 4.45f, 17.0f, 5.0f);
                                path.close();
                                path.moveTo(15.0f, 6.0f);
                                path.horizontalTo(9.0f);
                                path.relativeVertical(10.0f);
                                path.relativeHorizontal(6.0f);
                                path.verticalTo(6.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                imageVector = builder.build();
                                ConstraintHelper.batteryTwoBarIcon = imageVector;
                            }
                        } else {
                            // This branch is reached only for 0 to 20, the same range that picked
                            // the warning color above.
                            imageVector = Units.batteryOneBarIcon;
                            if (imageVector == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Battery1Bar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int alpha = PainterDefaults.ALPHA;
                                SolidColorBrush fill = new SolidColorBrush(ColorConstants.DEFAULT_FILL);
                                PathBuilder path = new PathBuilder((byte)1);
                                path.moveTo(17.0f, 5.0f);
                                path.relativeVertical(16.0f);
                                path.relativeCurveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                                path.horizontalTo(8.0f);
                                path.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                                path.verticalTo(5.0f);
                                path.relativeCurveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                                path.relativeHorizontal(2.0f);
                                path.verticalTo(2.0f);
                                path.relativeHorizontal(4.0f);
                                path.relativeVertical(2.0f);
                                path.relativeHorizontal(2.0f);
                                path.curveTo(16.55f, 4.0f, 17.0f, 4.45f, 17.0f, 5.0f);
                                path.close();
                                path.moveTo(15.0f, 6.0f);
                                path.horizontalTo(9.0f);
                                path.relativeVertical(12.0f);
                                path.relativeHorizontal(6.0f);
                                path.verticalTo(6.0f);
                                path.close();
                                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                                imageVector = builder.build();
                                Units.batteryOneBarIcon = imageVector;
                            }
                        }
                        // The icon is 14 wide and tinted with batteryColor, so the icon and the
                        // percent text always share one color.
                        ContainerDrawer.drawIcon(imageVector, null, SizeModifiers.width(box, 14.0f), batteryColor, composer, 432, 0);
                        // The text is the clamped percent with a "%" suffix, so an input of 130 is
                        // shown from 100.
                        Texts.text(HashUtils.appendSuffix(percent, "%"), null, batteryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ArrivalFormatter.getStyle(composer).smallStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1775997794);
                        composer.endGroup(false);
                    }
                    // The first call closes the detail row node; the second closes the replace
                    // group of the non-placeholder branch.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                // Closes the column node, so the optional controls follow as siblings in the outer
                // row.
                composer.endGroup(true);
                Action2 onClick = this.onClick;
                if (onClick != null) {
                    composer.startReplaceGroup(-540155851);
                    // The control's content is a composable lambda built from the formatter; a
                    // null onClick adds no control.
                    CharUtils.show(onClick, null, false, null, null, ComposableLambdaFactory.composableLambda(904036224, new FormatterAction(strings, (byte)20), composer), composer, 1572864, 62);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-539952119);
                    composer.endGroup(false);
                }
                FormatterHolder onToggle = this.onToggle;
                if (onToggle != null) {
                    composer.startReplaceGroup(-539896381);
                    // The remembered SlotWrapper is rebuilt only when onToggle or showDetails
                    // changed, or when the slot still holds EmptyMarker.EMPTY on first
                    // composition. Otherwise the stored action is reused, so it stays the same
                    // object across recompositions with the same inputs.
                    boolean inputsChanged = composer.changed(onToggle) | composer.changed(details);
                    Object toggleAction = composer.rememberedValue();
                    if (inputsChanged || toggleAction == EmptyMarker.EMPTY) {
                        toggleAction = new SlotWrapper(onToggle, details, (byte)1);
                        composer.updateRememberedValue(toggleAction);
                    }
                    // The third argument is the negation of showActions, and the content lambda
                    // reads showDetails and the formatter.
                    CharUtils.show((Action2)toggleAction, null, !actions, null, null, ComposableLambdaFactory.composableLambda(-2077041751, new SlotContent(details, strings, (byte)0), composer), composer, 1572864, 58);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-539429335);
                    composer.endGroup(false);
                }
                // Closes the outer row node that holds avatar, column and controls.
                composer.endGroup(true);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposeSetter modifierSetter = AppStrings.MODIFIER_SETTER;
                ComposeSetter hashSetter = AppStrings.HASH_SETTER;
                ComposeSetter traceSetter = AppStrings.TRACE_SETTER;
                ComposeSetter policySetter = AppStrings.POLICY_SETTER;
                // These casts match the Route constructor's storage; a vehicle-constructed
                // instance never reaches them because its variant is 0.
                Route routeValue = (Route)routeObject;
                TaxiEstimate taxiEstimate = (TaxiEstimate)estimateObject;
                Action2 onStart = (Action2)part1Object;
                Action2 onList = (Action2)part2Object;
                Action2 onSecondAction = (Action2)part3Object;
                Action2 onThirdAction = (Action2)batteryObject;
                Composer composer = (Composer)composerObject;
                int changed = (Integer)changedObject;
                androidx.compose.ui.Alignment.Vertical stateValue = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                if (!composer.startGroup(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                BoxPolicy boxPolicy = AnimationHelper.rememberBoxPolicy(boxSpec, stateValue, composer, 48);
                int hash = Long.hashCode(composer.compositeKeyHash);
                ComposeTrace composeTrace = composer.composeTrace();
                BoxSize box = BoxSize.EMPTY;
                // This row has no size modifier; the title, summary and chips sit in it, and all
                // later lines are outside it.
                Modifier modifier2 = ParamsHelper.resolveModifier(composer, box);
                TextStyleDefaults.defaultStyle.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeRemember.set(policySetter, composer, boxPolicy);
                ComposeRemember.set(traceSetter, composer, composeTrace);
                CancelSignal.bindNode(hash, composer, hashSetter, composer);
                ComposeRemember.set(modifierSetter, composer, modifier2);
                String label = this.label;
                // With showDetails on and label "Fastest", the title is "Fastest"; with
                // showDetails off or a null label it is the formatted durationS.
                String title = details && label != null ? label : strings.formatDuration(routeValue.durationS);
                ProvidableCompositionLocal typographyKey = LocalConfiguration.current;
                Session largeStyle = ((ConfigurationValue)composer.consume(typographyKey)).largeStyle;
                Texts.text(title, null, 0L, 0L, null, TextStyleHolder.DEFAULT, 0L, null, 0L, 0, false, 0, 0, null, largeStyle, composer, 1572864, 0, 131006);
                Spacer.place(composer, SizeModifiers.height(box, 8.0f));
                // When the label takes the title, the duration moves here before the distance, so
                // it stays visible; otherwise the title already shows it and only the distance is
                // added.
                String summary = details && label != null
                        ? CancelSignal.concat(strings.formatDuration(routeValue.durationS), " \u00b7 ", strings.formatDistance(routeValue.distanceM))
                        : strings.formatDistance(routeValue.distanceM);
                Session bodyStyle = ((ConfigurationValue)composer.consume(typographyKey)).bodyStyle;
                long secondaryText = ((ThemeColors)composer.consume(ContentColorLocal.current)).secondaryText;
                // A weight of 1.0 with fill pushes the label chips to the row's end.
                Texts.text(summary, new WeightModifier(1.0f, true), secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110584);
                composer.startReplaceGroup(-733194357);
                Iterable labels = routeValue.labels;
                double durationS = routeValue.durationS;
                // Each tag is formatted and null results are dropped before the cut to two. For
                // example, tags a, b and c where b formats to null give chips for a and c.
                ArrayList<String> formattedLabels = new ArrayList<>();
                for (String tag : (Iterable<String>)labels) {
                    String formatted = strings.formatLabel(tag);
                    if (formatted != null) {
                        formattedLabels.add(formatted);
                    }
                }
                Iterator iterator = ListUtils.take(formattedLabels, 2).iterator();
                while (iterator.hasNext()) {
                    // Each chip has a start offset of 4 from the element before it.
                    RouteUiUtils.labelChip((String)iterator.next(), ColorMath.paddingOffset(box, 4.0f, 0.0f, 0.0f, 0.0f, 14), 0L, composer, 48);
                }
                composer.endGroup(false);
                // Closes the title row node; the timing, traffic, warning and action parts stack
                // below it.
                composer.endGroup(true);
                Number typicalDurationS = routeValue.durationTypicalS;
                Number delayMinutes;
                if (typicalDurationS != null) {
                    // Minutes over typical are rounded. For durationS 1500 and typical 1380, (120
                    // / 60) gives 2 and the delay is shown; 1440 gives 1 and it is hidden; a
                    // faster than typical route gives a negative value and is hidden.
                    int minutes = CoroutineUtil.roundToInt((durationS - typicalDurationS.doubleValue()) / 60.0);
                    delayMinutes = minutes;
                    // Only a delay of two minutes or more is shown, and only for cars unless details are on.
                    if (minutes < 2 || !this.vehicleType.equals("car") && !details) {
                        delayMinutes = null;
                    }
                } else {
                    delayMinutes = null;
                }
                // The line always has the arrival text for now plus durationS, and the delay text
                // only when delayMinutes survived the checks above, joined with a middle dot.
                String timing = ListUtils.joinToString(ArrayStats.asList(new String[]{strings.formatArrival(UnitConversions.arrivalAfter(durationS)),
                        delayMinutes != null ? strings.formatMinutes(delayMinutes.intValue()) : null}), " \u00b7 ", null, null, null, 62);
                ProvidableCompositionLocal typographyKey2 = LocalConfiguration.current;
                Session smallStyle = ((ConfigurationValue)composer.consume(typographyKey2)).smallStyle;
                long timingColor;
                // The timing line takes the warning color exactly when a delay is shown, and the
                // secondary color otherwise.
                if (delayMinutes != null) {
                    composer.startReplaceGroup(1316988819);
                    timingColor = ((ThemeColors)composer.consume(ContentColorLocal.current)).warningText;
                } else {
                    composer.startReplaceGroup(1316990014);
                    timingColor = ((ThemeColors)composer.consume(ContentColorLocal.current)).secondaryText;
                }
                composer.endGroup(false);
                Texts.text(timing, null, timingColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 0, 0, 131066);
                // The traffic bar and the 8 spacer above it appear only when the route's traffic
                // list is non-empty.
                if (!routeValue.traffic.isEmpty()) {
                    // No startReplaceGroup comes before this branch's endGroup; the group key is
                    // passed to addSpacer instead.
                    CancelSignal.addSpacer(composer, -2122912991, box, 8.0f, composer);
                    Route.Companion companion = Route.Companion;
                    RouteUiUtils.trafficBar(routeValue, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2122833228);
                    composer.endGroup(false);
                }
                // Each label enters the list only when the route's matching toll, unpaved or ferry
                // flag is set, and null takes its place otherwise.
                String tollLabel = strings.getTollLabel();
                String toll = !routeValue.toll ? null : tollLabel;
                String unpavedLabel = strings.getUnpavedLabel();
                String unpaved = !routeValue.unpaved ? null : unpavedLabel;
                String ferryLabel = strings.getFerryLabel();
                ArrayList warnings = ArrayStats.asList(new String[]{toll, unpaved, routeValue.ferry ? ferryLabel : null});
                if (!warnings.isEmpty()) {
                    composer.startReplaceGroup(-2122574905);
                    // The warnings are joined with a middle dot, placed 4 below the timing line
                    // and colored by TransitRouteUi.getContentColor.
                    String warningText = ListUtils.joinToString(warnings, " \u00b7 ", null, null, null, 62);
                    Session warningStyle = ((ConfigurationValue)composer.consume(typographyKey2)).smallStyle;
                    long warningColor = TransitRouteUi.getContentColor(composer);
                    Texts.text(warningText, ColorMath.paddingOffset(box, 0.0f, 4.0f, 0.0f, 0.0f, 13), warningColor, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, warningStyle, composer, 48, 0, 131064);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2122429484);
                    composer.endGroup(false);
                }
                // Taxi details need both showDetails and showActions; either one off leaves only
                // the empty group.
                if (details && actions) {
                    composer.startReplaceGroup(-2122394330);
                    TaxiEstimate.Companion companion = TaxiEstimate.Companion;
                    // estimateRow is TaxiEstimateDetails (estimate, flag, one-argument callback, retry action), under its own name.
                    TransitRouteUi.TaxiEstimateDetails(taxiEstimate, this.showPlaceholder, this.onToggle, this.onClick, Composer.of(composer), 8);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2122319372);
                    composer.endGroup(false);
                }
                // The button row appears only when showActions is set, after a 10 spacer.
                if (actions) {
                    composer.startReplaceGroup(-2122263231);
                    Spacer.place(composer, SizeModifiers.padding(box, 10.0f));
                    // Buttons are spaced 8 apart and centered vertically by the shared stateValue.
                    BoxPolicy buttonRowPolicy = AnimationHelper.rememberBoxPolicy(new SpacedArrangement(8.0f, true, new l8((byte)19)), stateValue, composer, 54);
                    int hash2 = Long.hashCode(composer.compositeKeyHash);
                    ComposeTrace composeTrace2 = composer.composeTrace();
                    Modifier modifier3 = ParamsHelper.resolveModifier(composer, box);
                    TextStyleDefaults.defaultStyle.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRemember.set(policySetter, composer, buttonRowPolicy);
                    ComposeRemember.set(traceSetter, composer, composeTrace2);
                    CancelSignal.bindNode(hash2, composer, hashSetter, composer);
                    ComposeRemember.set(modifierSetter, composer, modifier3);
                    // With onStart, a filled button runs onStart; without it, an outlined button
                    // runs onList. Both are 48 high, have rounded 24 corners and take the
                    // remaining width through weight 1.0 with fill.
                    if (onStart != null) {
                        composer.startReplaceGroup(-411390427);
                        RouteSurface.filledButton(onStart, SizeModifiers.padding(new WeightModifier(1.0f, true), 48.0f), false, ShapeDefaults.rounded(24.0f), null, null, null,
                                null, ComposableLambdaFactory.composableLambda(-458048175, new IconContent(strings, (byte)29), composer), composer, 805306368, 500);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-411017125);
                        RouteSurface.outlinedButton(onList, SizeModifiers.padding(new WeightModifier(1.0f, true), 48.0f), false, ShapeDefaults.rounded(24.0f), null, null, null,
                                ComposableLambdaFactory.composableLambda(-949901284, new TrailingIcon(strings, (byte)0), composer), composer, 805306368, 500);
                        composer.endGroup(false);
                    }
                    // The list icon button exists only when onStart does, so onList is bound to
                    // exactly one control in either case.
                    if (onStart != null) {
                        // The two branches open different keys and share the single endGroup after
                        // the if.
                        composer.startReplaceGroup(-13250448);
                        ImageVector listIcon = Spacer.viewListIcon;
                        if (listIcon == null) {
                            // Built once and stored in Spacer.viewListIcon, like the battery
                            // icons.
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                    true, 96);
                            int alpha = PainterDefaults.ALPHA;
                            SolidColorBrush fill = new SolidColorBrush(ColorConstants.DEFAULT_FILL);
                            PathBuilder path = new PathBuilder((byte)1);
                            path.moveTo(3.0f, 14.0f);
                            path.relativeHorizontal(4.0f);
                            path.relativeVertical(-4.0f);
                            path.horizontalTo(3.0f);
                            path.verticalTo(14.0f);
                            path.close();
                            path.moveTo(3.0f, 19.0f);
                            path.relativeHorizontal(4.0f);
                            path.relativeVertical(-4.0f);
                            path.horizontalTo(3.0f);
                            path.verticalTo(19.0f);
                            path.close();
                            path.moveTo(3.0f, 9.0f);
                            path.relativeHorizontal(4.0f);
                            path.verticalTo(5.0f);
                            path.horizontalTo(3.0f);
                            path.verticalTo(9.0f);
                            path.close();
                            path.moveTo(8.0f, 14.0f);
                            path.relativeHorizontal(13.0f);
                            path.relativeVertical(-4.0f);
                            path.horizontalTo(8.0f);
                            path.verticalTo(14.0f);
                            path.close();
                            ColorUtils.addRect(path, 8.0f, 19.0f, 13.0f, -4.0f);
                            path.horizontalTo(8.0f);
                            path.verticalTo(19.0f);
                            path.close();
                            path.moveTo(8.0f, 5.0f);
                            path.relativeVertical(4.0f);
                            path.relativeHorizontal(13.0f);
                            path.verticalTo(5.0f);
                            path.horizontalTo(8.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                            listIcon = builder.build();
                            Spacer.viewListIcon = listIcon;
                        }
                        TransitRouteUi.actionButton(listIcon, strings.getIconLabel(), onList, composer, 0);
                    } else {
                        composer.startReplaceGroup(-410692772);
                    }
                    composer.endGroup(false);
                    // The second and third action buttons are always present, whether or not
                    // onStart is set.
                    TransitRouteUi.actionButton(ComposableLambdaFactory.secondActionIcon(), strings.priceText(), onSecondAction, composer, 0);
                    TransitRouteUi.actionButton(ActionIcons.thirdActionIcon(), strings.monthLabel(), onThirdAction, composer, 0);
                    // The first call closes the button row node; the second closes the showActions
                    // replace group.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2121230156);
                    composer.endGroup(false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    // The menu card row RoutePanelFactory's menu kind draws (icon, title, optional subtitle, click; built nowhere);
    // its composable is lost.
    public static void menuItem(ImageVector icon, String title, String subtitle, long tint, boolean enabled, Clock onClick, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("menu card row: composable lost");
    }
}
