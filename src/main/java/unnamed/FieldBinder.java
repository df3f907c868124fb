package unnamed;

import android.content.Context;

// The friends screen's sharing start held while the location permission was asked (SyncActionHandler, once granted).
public final class FieldBinder {
    private FieldBinder() {
    }

    // The start goes through the same runner as the held request: StateMachineTask kind 18 starts sharing for the minutes
    // (null: until turned off).
    public static void launch(Callback3 action, FriendsRepository repository, Context context, Integer minutes) {
        action.invoke(new StateMachineTask(repository, context, minutes, (byte) 18));
    }
}
