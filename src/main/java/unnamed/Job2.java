package unnamed;

// A car screen as TemplateAdapter 3 and CollectorAdapter 1 drive it: enabled or not, refreshed after a language change.
public interface Job2 {
    void setEnabled(boolean enabled);

    void refresh();
}
