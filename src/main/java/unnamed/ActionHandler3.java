/*
 * Turns a single callback value into a message on a MapSearchViewModel, picking the text from an
 * ExtendedContext. The byte mode given at construction decides how the value is read: as an action
 * outcome, as a Boolean on/off state, or as a possibly null ApiError. The outcome, Boolean and
 * ApiError cases each make one setMessage call and return UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionHandler3 implements Callback3 {

    public final MapSearchViewModel sink;
    public final ExtendedContext host;
    public final byte mode;

    public ActionHandler3(MapSearchViewModel baseViewModel, ExtendedContext nullChecks, byte i) {
        this.mode = i;
        this.sink = baseViewModel;
        this.host = nullChecks;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MapSearchViewModel baseViewModel = this.sink;
        ExtendedContext nullChecks = this.host;
        byte b = mode;
        switch (b) {
            case 0: {
                // A Failure, or one of the two outcomes without an error (ActionOutcome).
                Object result = obj;
                // Throws NullPointerException on a null result before any comparison, so a null
                // never reaches the equality checks below.
                result.getClass();
                if (result.equals(ActionOutcome.SUCCESS)) {
                    baseViewModel.setMessage(nullChecks.successMessage());
                } else if (result.equals(ActionOutcome.CANCELLED)) {
                    baseViewModel.setMessage(nullChecks.cancelledMessage());
                } else if (result instanceof Failure) {
                    baseViewModel.setMessage(((Failure)result).error.message(nullChecks));
                } else {
                    Assertions.unreachable();
                    unitValue = null;
                }
                return unitValue;
            }
            case 1: 
                // Modes 1, 3 and 4 read obj as a Boolean: true shows enabledMessage and false
                // shows disabledMessage, and a null Boolean throws on unboxing.
                baseViewModel.setMessage(((Boolean)obj).booleanValue() ? nullChecks.enabledMessage() : nullChecks.disabledMessage());
                return unitValue;
            case 2: {
                ApiError apiError = (ApiError)obj;
                String message;
                // Falls back to the generic error text both when no ApiError was passed and when
                // the error yields no message of its own.
                if (apiError == null || (message = apiError.toMessage(nullChecks)) == null) {
                    message = nullChecks.genericErrorMessage();
                }
                baseViewModel.setMessage(message);
                return unitValue;
            }
            case 3: 
                baseViewModel.setMessage(((Boolean)obj).booleanValue() ? nullChecks.enabledMessage() : nullChecks.disabledMessage());
                return unitValue;
            case 4: 
                baseViewModel.setMessage(((Boolean)obj).booleanValue() ? nullChecks.enabledMessage() : nullChecks.disabledMessage());
                return unitValue;
            // Every mode outside 0 to 4, negative bytes included, gets the same ApiError handling
            // as mode 2.
            default: {
                ApiError apiError = (ApiError)obj;
                String message;
                if (apiError == null || (message = apiError.toMessage(nullChecks)) == null) {
                    message = nullChecks.genericErrorMessage();
                }
                baseViewModel.setMessage(message);
                return unitValue;
            }
        }
    }
}
