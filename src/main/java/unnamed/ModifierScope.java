package unnamed;

/**
 * A layout scope (MapScope extends it; RoutePanelFactory casts its column scope to it); no caller in
 * the build reads a member through it.
 */
public interface ModifierScope {
}
