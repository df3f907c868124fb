package unnamed;

/** The host a map screen's click effect (DispatchFunction2 kind 3) keeps for its disposable; the effect reads nothing of it. */
public interface MapHost {
}
