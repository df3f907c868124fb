package unnamed;

// A value StringUtils.resolve reads (DispatchLambda2 default).
public final class ResolvableValue {
}
