package unnamed;

/** Where a ParamHolder's count and scale come from (nothing reads more of it). */
public interface ParamSource {
}
