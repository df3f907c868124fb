package unnamed;

// The location a MultiParamContinuation keeps across a suspension; no member is read.
public final class LocationInput {
}
