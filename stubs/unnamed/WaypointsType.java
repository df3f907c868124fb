package unnamed;

/** The route screen's state (RouteState is one) under the name RouteOptions' restart lambda, ScreenContentLambda2 kind 0, holds it by. */
public interface WaypointsType {
}
