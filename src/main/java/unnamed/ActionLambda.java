/*
 * Carries the values captured by several callbacks in one object, and caseIndex picks what runs.
 * Through invoke, kinds 0 to 2 call AuthViewModel.submitRegistration with a token and the current
 * string values of four flags, but only when enabled is true. Kind 3 sets a Boolean flag and
 * launches a GuardedLaunchTask, but only if the flag was false. Through b, kinds 17 to 19 draw a
 * button label from an ExtendedContext. Each constructor fills the fields its kinds read; the
 * two-argument one leaves every field but thirdValue null or false.
 */
package unnamed;

public final class ActionLambda implements Action2, xk1 {
    /**
     * Picks the branch in invoke and the label in b. The first constructor fixes it at 3; the
     * others take it from the caller.
     */
    public final byte caseIndex;
    public final Object scope;
    /**
     * In kinds 0 to 2 its value is the first of the four strings passed after the token. In kind 3
     * it is the Boolean guard against a second launch.
     */
    public final InstallFlag flagState;
    public final boolean enabled;
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    public ActionLambda(ConfigProvider scope, InstallFlag flagState, boolean enabled, FriendsRepository key, FriendCard firstValue, MapSearchViewModel secondValue, ExtendedContext thirdValue) {
        this.caseIndex = 3;
        this.scope = scope;
        this.flagState = flagState;
        this.enabled = enabled;
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Used for kinds 0 to 2. scope must be an AuthViewModel and key the registration token, or the
     * casts in invoke fail.
     */
    public ActionLambda(boolean enabled, AuthViewModel scope, String key, InstallFlag flagState, InstallFlag firstValue, InstallFlag secondValue, InstallFlag thirdValue, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.scope = scope;
        this.key = key;
        this.flagState = flagState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * Copies every field into a local, then casts the untyped ones to the types its branch needs.
     * Every branch returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke() {
        byte caseIndex = this.caseIndex;
        StateFlowHolder flagState = this.flagState;
        boolean enabled = this.enabled;
        UnitValue value = UnitValue.INSTANCE;
        Object thirdValue = this.thirdValue;
        Object secondValue = this.secondValue;

        Object firstValue = this.firstValue;
        Object key = this.key;
        Object scope = this.scope;
        String registrationToken;
        StateFlowHolder collectState;
        StateFlowHolder errorTracker;
        StateFlowHolder connectionStatus;

        switch (caseIndex) {
            case 0:
                AuthViewModel vmx = (AuthViewModel) scope;
                registrationToken = (String) key;
                collectState = (InstallFlag) firstValue;
                errorTracker = (InstallFlag) secondValue;
                connectionStatus = (InstallFlag) thirdValue;
                // When enabled is false nothing is submitted. Each flag's getValue is read at call
                // time, so the submission carries the values current when the callback fires.
                if (enabled) {
                    vmx.submitRegistration(
                            registrationToken, (String) flagState.getValue(), (String) collectState.getValue(),
                            (String) errorTracker.getValue(), (String) connectionStatus.getValue()
                    );
                }
                return value;

            case 1:
                AuthViewModel viewModel = (AuthViewModel) scope;
                registrationToken = (String) key;
                collectState = (InstallFlag) firstValue;
                errorTracker = (InstallFlag) secondValue;
                connectionStatus = (InstallFlag) thirdValue;
                if (enabled) {
                    viewModel.submitRegistration(
                            registrationToken, (String) flagState.getValue(), (String) collectState.getValue(),
                            (String) errorTracker.getValue(), (String) connectionStatus.getValue()
                    );
                }
                return value;

            case 2:
                AuthViewModel auth = (AuthViewModel) scope;
                registrationToken = (String) key;
                collectState = (InstallFlag) firstValue;
                errorTracker = (InstallFlag) secondValue;
                connectionStatus = (InstallFlag) thirdValue;
                if (enabled) {
                    auth.submitRegistration(
                            registrationToken, (String) flagState.getValue(), (String) collectState.getValue(),
                            (String) errorTracker.getValue(), (String) connectionStatus.getValue()
                    );
                }
                return value;

            // Reached for kind 3 from the first constructor. The flag's value is unboxed from
            // Boolean, so it must hold a non-null Boolean.
            default:
                ConfigProvider vm = (ConfigProvider) scope;
                FriendsRepository batch = (FriendsRepository) key;
                FriendCard variantHandler = (FriendCard) firstValue;
                MapSearchViewModel osVersion = (MapSearchViewModel) secondValue;
                ExtendedContext helper = (ExtendedContext) thirdValue;
                InstallFlag state = this.flagState;
                boolean currentValue = (Boolean) state.getValue();
                // The flag is set to true before the launch, so a second invoke while it is still
                // true launches nothing. The same flag is also handed to the task, along with
                // enabled and the four captured objects.
                if (!currentValue) {
                    state.setValue(Boolean.TRUE);
                    AbstractTurnFormatter.launch(vm, null, null, new GuardedLaunchTask(this.enabled, batch, variantHandler, osVersion, helper, state, null), 3);
                }
                return value;
        }
    }

    /**
     * Kinds 17 to 19: the partner-ad row's button labels (AdComposable kind 1), composable content of the button: 17 the
     * close button's, 18 the action's, 19 the one that makes the row ready (CloseLambda).
     */
    public ActionLambda(ExtendedContext strings, byte caseIndex) {
        // Only thirdValue carries data for these kinds, and b reads nothing else.
        this.caseIndex = caseIndex;
        this.thirdValue = strings;
        this.scope = null;
        this.flagState = null;
        this.enabled = false;
        this.key = null;
        this.firstValue = null;
        this.secondValue = null;
    }

    /**
     * caseIndex 17 gives closeLabel and 18 gives applyLabel; any other value gives agree. The
     * chosen string goes to Texts.text with the composer.
     */
    @Override
    public final Object b(Object rowScope, Object composer, Object changed) {
        ExtendedContext strings = (ExtendedContext) this.thirdValue;
        String label = this.caseIndex == 17 ? strings.closeLabel() : this.caseIndex == 18 ? strings.applyLabel() : strings.agree();
        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return UnitValue.INSTANCE;
    }
}
