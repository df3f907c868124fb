package unnamed;

// kotlin.Function under the callers' name: the marker interface every function type extends.
public interface FunctionBase extends kotlin.Function<Object> {
}
