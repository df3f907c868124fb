package unnamed;

/**
 * The base BaseMapLayer extends; neither declares a member, and nothing else names it.
 */
public abstract class BaseEntity {
}
