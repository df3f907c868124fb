package unnamed;

// A screen with a loading state (CollectorAdapter 13): after a language change it reloads unless its
// state is ready or failed, in which case it only rebinds.
public interface StatefulPanel {
    Object getState();

    void reload();

    void rebind();
}
