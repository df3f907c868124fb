package unnamed;

/** The template NoOpTemplate extends, adding nothing: NoOpTemplate reads no member of it. */
public abstract class BaseTemplate {
}
