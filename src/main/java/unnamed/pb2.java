package unnamed;

/** A transfer walk between two stops is a step of the transit walk plan (see ZoomSpec). */
public interface pb2 extends ZoomSpec {
}
