package unnamed;

/** The view model DispatchTask2 kind 14's install dialog works on. */
public final class BundleViewModel {
}
