package unnamed;

/** One leg of the transit walk plan (ZoomLevel: a stop and its distance). */
public interface ZoomSpec {
}
