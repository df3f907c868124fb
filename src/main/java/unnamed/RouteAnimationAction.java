/*
 * One-argument callback whose kind picks one of four behaviours over eight captured values. invoke
 * casts the values to the types that kind needs, so the argument order at construction must match
 * the kind. Kind 1 handles a chosen integer behind a location permission. Kind 2 builds a
 * three-item sheet. Kind 3 fills a list scope with a placeholder, an optional "all" header and one
 * entry per element. Any other kind checks the session, may launch sync and refresh work, and
 * returns an ActionResult.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import tm.takmyn.core.model.Rubric;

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

    public RouteAnimationAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, byte kind) {
        this.kind = kind;
        this.stateA = first;
        this.stateB = second;
        // Arguments three to six go to stateD, stateE, stateF and stateC in that order, so stateC
        // holds the sixth argument. The cases below read the values through these fields.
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
            case 1: {
                LocationPermissionRequester requester = (LocationPermissionRequester) stateA;
                InstallFlag dialogState = (InstallFlag) stateB;
                Callback3 callback = (Callback3) stateD;
                FriendsRepository friendsRepository = (FriendsRepository) stateE;
                Context context = (Context) stateF;
                InstallFlag firstState = (InstallFlag) stateC;
                InstallFlag pendingState = (InstallFlag) stateG;
                InstallFlag requestedState = (InstallFlag) stateH;
                Integer integer = (Integer) argument;
                // The dialog flag is cleared first, on both branches.
                dialogState.setValue(Boolean.FALSE);
                LocationTrackerCompanion companion = LocationTracker2.Companion;
                Context requesterContext = requester.context;
                companion.getClass();
                // When the tracker reports ready for the requester's context, the integer goes
                // straight to FieldBinder.launch. Otherwise firstState is cleared, the integer is
                // kept in pendingState and requestedState is set before permission is requested.
                if (LocationTrackerCompanion.isReady(requesterContext)) {
                    FieldBinder.launch(callback, friendsRepository, context, integer);
                } else {
                    firstState.setValue(null);
                    pendingState.setValue(integer);
                    requestedState.setValue(Boolean.TRUE);
                    requester.request();
                }
                return unit;
            }
            case 2: {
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
                // The third label depends on toggleState: true gives openingText and false gives
                // qualityText. Its action is a ToggleAction over that same state.
                String toggleText = ((Boolean) toggleState.getValue()).booleanValue() ? formatter.openingText() : formatter.qualityText();
                LabelItem[] items = new LabelItem[3];
                items[0] = menuItem;
                items[1] = dayItem;
                ToggleAction toggleAction = new ToggleAction(toggleState, (byte) 21);
                items[2] = new LabelItem(toggleText, toggleAction);
                // Items are passed in the order menu, day, toggle.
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
                // A placeholder row is added only when itemsState holds an empty list. It is a
                // loading row while loadingState is true, and EventUtils.emptyContent otherwise.
                if (((List) itemsState.getValue()).isEmpty()) {
                    if ((Boolean) loadingState.getValue()) {
                        ComposableContent content = new ComposableContent(extendedContext, configProvider, appContainer, loadingState, (byte) 13);
                        ListScope.item(listScope, null, new Arrangement2(-1125664804, true, content), 3);
                    } else {
                        ListScope.item(listScope, null, EventUtils.emptyContent, 3);
                    }
                }
                // The header keyed "all" is added only when the rubric is non-null.
                if (rubric != null) {
                    ScreenContent screenContent = new ScreenContent(list, extendedContext, rubric, appContainer, navBackStack);
                    ListScope.item(listScope, "all", new Arrangement2(-38550400, true, screenContent), 2);
                }
                ByteSwitchFunction switchFunction = new ByteSwitchFunction((byte) 14);
                // The entry count comes from the captured list, and switchedFunction and ItemKeys
                // are both built over that same list, so there is one entry per element.
                int size = list.size();
                SwitchedFunction1 switchedFunction = new SwitchedFunction1(switchFunction, list, (byte) 11);
                ItemKeys itemKeys = new ItemKeys(list, (byte) 24);
                RubricListContent listContent = new RubricListContent(list, rubric, list, itemsState, extendedContext, appContainer, navBackStack);
                listScope.items(size, switchedFunction, itemKeys, new Arrangement2(2039820996, true, listContent));
                return unit;
            }
            default: {
                AuthRepository repository = (AuthRepository) stateA;
                ConfigProvider configProvider = (ConfigProvider) stateB;
                StateFlowHolder settingsState = (InstallFlag) stateD;
                SettingsHolder syncSettings = (SettingsHolder) stateE;
                SettingsHolder refreshSettings = (SettingsHolder) stateF;
                ExtendedContext extendedContext = (ExtendedContext) stateC;
                InstallFlag firstFlag = (InstallFlag) stateG;
                InstallFlag secondFlag = (InstallFlag) stateH;
                ((androidx.compose.runtime.DisposableEffectScope) argument).getClass();
                repository.checkSession();
                // checkSession runs every time. The sync and refresh launches happen only when the
                // settings state reports isEnabled().
                if (((NotificationSettings) settingsState.getValue()).isEnabled()) {
                    CoroutineLauncher.launch(configProvider, null, null, new SyncTask(repository, syncSettings, null, (byte) 1), 3);
                    CoroutineLauncher.launch(configProvider, null, null, new RefreshTask(repository, refreshSettings, extendedContext, firstFlag, secondFlag, null, (byte) 0), 3);
                }
                // ActionResult with code 4 is returned whether or not any tasks were launched.
                return new ActionResult((byte) 4);
            }
        }
    }
}
