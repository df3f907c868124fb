package unnamed;

/** The list selection ComposableContent's card body keys its content on (passed on to ArgumentTask kind 15). */
public interface SelectionState {
}
