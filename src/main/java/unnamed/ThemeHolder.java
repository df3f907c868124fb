package unnamed;

// The int source IntProvider's two kinds read.
public interface ThemeHolder {
    int value();
}
