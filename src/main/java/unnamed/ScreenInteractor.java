package unnamed;

/**
 * What EditScreenLambda kind 3 (the collection dialog's confirm; unbuilt) hands on to its LaunchBlock with the three
 * strings; no member of it is read.
 */
public final class ScreenInteractor {
}
