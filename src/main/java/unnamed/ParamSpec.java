package unnamed;

/** What a ParamHolder is taken as (nothing reads more of it). */
public interface ParamSpec {
}
