package unnamed;

// Compose foundation's MutatePriority, as the copied mutator mutex (PendingHolder) and anchored
// draggable state use it: a higher priority cancels a running lower one.
public enum InputSource {
    Default,
    UserInput,
    PreventUserInput
}
