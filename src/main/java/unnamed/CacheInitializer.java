package unnamed;

// What TaskContinuation stage 0 runs once launched: StateMachineTask kind 3 hands it the visible sheet's state
// (BottomSheetState, not written yet, is to implement it).
public interface CacheInitializer {
    void initialize();
}
