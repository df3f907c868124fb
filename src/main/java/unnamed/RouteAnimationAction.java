package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.List;

import tm.takmyn.core.model.Rubric;

/**
 * kind selects one of five behaviours. Each case casts stateA to stateH to its own types, so
 * constructor arguments must match the case that reads them.
 */
public final class RouteAnimationAction implements Callback3 {
    public final byte kind;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object stateH;

    /**
     * Always kind 0, with the fields stored in parameter order.
     */
    public RouteAnimationAction(StateFlowHolder stateA, StateFlowHolder stateB, StrokeStyle stateC, StateFlowHolder stateD, FloatStateHolder stateE, FloatStateHolder stateF, StrokeStyle stateG, DrawCache stateH) {
        this.kind = 0;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
    }

    /**
     * Unlike the other constructor, third goes to stateD, fourth to stateE, fifth to stateF and
     * sixth to stateC. The cases read by field, not by position.
     */
    public RouteAnimationAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, byte kind) {
        this.kind = kind;
        this.stateA = first;
        this.stateB = second;
        this.stateD = third;
        this.stateE = fourth;
        this.stateF = fifth;
        this.stateC = sixth;
        this.stateG = seventh;
        this.stateH = eighth;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object stateH = this.stateH;
        Object stateG = this.stateG;
        Object stateC = this.stateC;
        Object stateF = this.stateF;
        Object stateE = this.stateE;
        Object stateD = this.stateD;
        Object stateB = this.stateB;
        Object stateA = this.stateA;
        switch (kind) {
            case 0: {
                StateFlowHolder fillColorState = (StateFlowHolder) stateA;
                StateFlowHolder borderColorState = (StateFlowHolder) stateB;
                StrokeStyle borderStroke = (StrokeStyle) stateC;
                StateFlowHolder markColorState = (StateFlowHolder) stateD;
                StateFlowHolder markFractionState = (StateFlowHolder) stateE;
                StateFlowHolder markShapeState = (StateFlowHolder) stateF;
                StrokeStyle markStroke = (StrokeStyle) stateG;
                DrawCache drawCache = (DrawCache) stateH;
                DrawScope drawScope = (DrawScope) argument;
                long fillColor = ((ColorConstants) fillColorState.getValue()).value;
                long borderColor = ((ColorConstants) borderColorState.getValue()).value;
                // The corner radius is 2 units converted to pixels.
                float radius = drawScope.toPx(2.0F);
                float strokeWidth = borderStroke.width;
                float halfStroke = strokeWidth / 2.0F;
                // Reads only the width from the packed size, so every rectangle is drawn square
                // with that side.
                float width = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                int colorFlags = ColorConstants.stable;
                boolean sameColor = ColorComparator.isEqual(fillColor, borderColor);
                FillStyle fill = FillStyle.INSTANCE;
                // Sizes and offsets are packed as two floats in one long.
                if (sameColor) {
                    // With equal colours one filled rounded rectangle covers the whole box, and no
                    // separate border is drawn.
                    DrawScope.drawRect$default(drawScope, fillColor, 0L,
                            (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(width) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            fill, 226);
                } else {
                    // The fill is inset by a full stroke on each side. With width 40 and stroke 2:
                    // offset (2,2), size 36. The inner radius shrinks by the stroke, never below
                    // zero.
                    long innerOffset = (long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL;
                    float innerWidth = width - strokeWidth * 2.0F;
                    long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerWidth) & 0xffffffffL;
                    float innerRadius = Math.max(0.0F, radius - strokeWidth);
                    int innerRadiusBits = Float.floatToRawIntBits(innerRadius);
                    DrawScope.drawRect$default(drawScope, fillColor, innerOffset, innerSize,
                            Float.floatToRawIntBits(innerRadius) & 0xffffffffL | (long) innerRadiusBits << 32, fill, 224);
                    // The border stroke is centred half a stroke inside the edge, so its outer
                    // edge meets the box. With the same numbers: offset (1,1), size 38.
                    long borderOffset = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float borderWidth = width - strokeWidth;
                    long borderSize = (long) Float.floatToRawIntBits(borderWidth) << 32 | Float.floatToRawIntBits(borderWidth) & 0xffffffffL;
                    float borderRadius = radius - halfStroke;
                    DrawScope.drawRect$default(drawScope, borderColor, borderOffset, borderSize,
                            (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                            borderStroke, 224);
                }
                long markColor = ((ColorConstants) markColorState.getValue()).value;
                float markFraction = ((Number) markFractionState.getValue()).floatValue();
                float markShape = ((Number) markShapeState.getValue()).floatValue();
                float markWidth = Float.intBitsToFloat((int) (drawScope.size() >> 32));
                // Points are fractions of width. markShape 0 gives (0.2,0.5), (0.4,0.7),
                // (0.8,0.3). markShape 1 flattens them onto y 0.5.
                float middleX = TransitUtils.lerpFloat(0.4F, 0.5F, markShape);
                float middleY = TransitUtils.lerpFloat(0.7F, 0.5F, markShape);
                float startY = TransitUtils.lerpFloat(0.5F, 0.5F, markShape);
                float endY = TransitUtils.lerpFloat(0.3F, 0.5F, markShape);
                PathHolder markPath = drawCache.path;
                PathHolder segment = drawCache.segment;
                // Path and segment come from DrawCache and are rewound on every draw instead of
                // being allocated.
                markPath.rewind();
                Path path = drawCache.path.path;
                path.moveTo(0.2F * markWidth, startY * markWidth);
                path.lineTo(middleX * markWidth, middleY * markWidth);
                path.lineTo(0.8F * markWidth, markWidth * endY);
                PathMeasureHolder pathMeasure = drawCache.pathMeasure;
                PathMeasure measure = pathMeasure.measure;
                measure.setPath(path, false);
                segment.rewind();
                // Draws only the first markFraction of the path length: 0 draws nothing, 1 draws
                // the whole mark.
                pathMeasure.getSegment(0.0F, measure.getLength() * markFraction, segment);
                DrawScope.drawPath$default(drawScope, segment, markColor, markStroke, 52);
                return unit;
            }
            case 1: {
                // Closes the dialog. When the tracker is ready the chosen value is bound at once.
                LocationPermissionRequester requester = (LocationPermissionRequester) stateA;
                InstallFlag dialogState = (InstallFlag) stateB;
                Callback3 callback = (Callback3) stateD;
                FriendsRepository friendsRepository = (FriendsRepository) stateE;
                Context context = (Context) stateF;
                InstallFlag firstState = (InstallFlag) stateC;
                InstallFlag pendingState = (InstallFlag) stateG;
                InstallFlag requestedState = (InstallFlag) stateH;
                Integer integer = (Integer) argument;
                dialogState.setValue(Boolean.FALSE);
                LocationTrackerCompanion companion = LocationTracker2.Companion;
                Context requesterContext = requester.context;
                companion.getClass();
                if (LocationTrackerCompanion.isReady(requesterContext)) {
                    ComposeFieldBinder.bind(callback, friendsRepository, context, integer);
                } else {
                    // Otherwise the value is parked as pending and the requested flag set before
                    // permission is asked, so the later result can complete it.
                    firstState.setValue(null);
                    pendingState.setValue(integer);
                    requestedState.setValue(Boolean.TRUE);
                    requester.request();
                }
                return unit;
            }
            case 2: {
                // Builds a three-item sheet: menu, day and a toggle whose label follows
                // toggleState.
                UnitFormatter formatter = (ExtendedContext) stateA;
                AnimatableFloat animatable = (AnimatableFloat) stateB;
                FloatAnimation animation = (FloatAnimation) stateD;
                FloatAnimation animation2 = (FloatAnimation) stateE;
                List list = (List) stateF;
                List list1 = (List) stateC;
                Action2 action = (Action2) stateG;
                InstallFlag toggleState = (InstallFlag) stateH;
                SheetScope sheetScope = (SheetScope) argument;
                sheetScope.getClass();
                String menuText = formatter.menuText();
                TaskDispatcher taskDispatcher = new TaskDispatcher(animatable, animation, animation2, (byte) 6);
                LabelItem menuItem = new LabelItem(menuText, taskDispatcher);
                String dayLabel = formatter.dayLabel();
                ItemAction itemAction = new ItemAction(list, list1, action, animatable, animation, animation2, (byte) 2);
                LabelItem dayItem = new LabelItem(dayLabel, itemAction);
                String toggleText = ((Boolean) toggleState.getValue()).booleanValue() ? formatter.openingText() : formatter.qualityText();
                LabelItem[] items = new LabelItem[3];
                items[0] = menuItem;
                items[1] = dayItem;
                ToggleAction toggleAction = new ToggleAction(toggleState, (byte) 21);
                items[2] = new LabelItem(toggleText, toggleAction);
                SheetBuilders.build(sheetScope, CollectionUtils.asList(items));
                return unit;
            }
            case 3: {
                Rubric rubric = (Rubric) stateA;
                List list = (List) stateB;
                InstallFlag itemsState = (InstallFlag) stateD;
                StateFlowHolder loadingState = (InstallFlag) stateE;
                ExtendedContext extendedContext = (ExtendedContext) stateF;
                ConfigProvider configProvider = (ConfigProvider) stateC;
                AppContainer appContainer = (AppContainer) stateG;
                NavBackStack navBackStack = (NavBackStack) stateH;
                ListScope listScope = (ListScope) argument;
                listScope.getClass();
                // An empty item list shows one placeholder: loading content while loadingState is
                // true, otherwise empty content.
                if (((List) itemsState.getValue()).isEmpty()) {
                    if ((Boolean) loadingState.getValue()) {
                        ComposableContent content = new ComposableContent(extendedContext, configProvider, appContainer, loadingState, (byte) 13);
                        ListScope.item(listScope, null, new Arrangement2(-1125664804, true, content), 3);
                    } else {
                        ListScope.item(listScope, null, EventUtils.emptyContent, 3);
                    }
                }
                // The "all" entry appears only when a rubric is given.
                if (rubric != null) {
                    ScreenContent screenContent = new ScreenContent(list, extendedContext, rubric, appContainer, navBackStack);
                    ListScope.item(listScope, "all", new Arrangement2(-38550400, true, screenContent), 2);
                }
                ByteSwitchFunction switchFunction = new ByteSwitchFunction((byte) 14);
                // The item count is taken from the list when this runs.
                int size = list.size();
                SwitchedFunction1 switchedFunction = new SwitchedFunction1(switchFunction, list, (byte) 11);
                ItemKeys itemKeys = new ItemKeys(list, (byte) 24);
                RubricListContent listContent = new RubricListContent(list, rubric, list, itemsState, extendedContext, appContainer, navBackStack);
                listScope.items(size, switchedFunction, itemKeys, new Arrangement2(2039820996, true, listContent));
                return unit;
            }
            default: {
                // Checks the session every time. Sync and refresh start only while notifications
                // are enabled.
                AuthRepository repository = (AuthRepository) stateA;
                ConfigProvider configProvider = (ConfigProvider) stateB;
                StateFlowHolder settingsState = (InstallFlag) stateD;
                SettingsHolder syncSettings = (SettingsHolder) stateE;
                SettingsHolder refreshSettings = (SettingsHolder) stateF;
                ExtendedContext extendedContext = (ExtendedContext) stateC;
                InstallFlag firstFlag = (InstallFlag) stateG;
                InstallFlag secondFlag = (InstallFlag) stateH;
                ((EffectScope) argument).getClass();
                repository.checkSession();
                if (((NotificationSettings) settingsState.getValue()).isEnabled()) {
                    CoroutineLauncher.launch(configProvider, null, null, new SyncTask(repository, syncSettings, null, (byte) 1), 3);
                    CoroutineLauncher.launch(configProvider, null, null, new RefreshTask(repository, refreshSettings, extendedContext, firstFlag, secondFlag, null, (byte) 0), 3);
                }
                // Kind 4 result returned to the effect scope.
                return new ResultMarker((byte) 4);
            }
        }
    }
}
