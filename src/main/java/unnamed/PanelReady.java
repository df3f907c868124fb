package unnamed;

// A StatefulPanel state whose content has loaded: after a language change such a panel only rebinds
// its text (CollectorAdapter kind 13); the updater's ReadyState is another thing under that name.
public interface PanelReady {
}
