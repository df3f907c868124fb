package unnamed;

/** What a TypedValuePair is taken as (nothing reads more of it). */
public interface ts2 {
}
