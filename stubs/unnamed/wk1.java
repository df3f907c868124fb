package unnamed;

// Shrunk kotlin.jvm.functions.Function2 (invoke keeps its name); Function2 is the same under the name the results screen
// casts its list's effect to.
public interface wk1 extends Function2<Object, Object, Object> {
}
