package unnamed;

/** The state ActionTask kind 0 hands to BackDispatcher.attach (nothing builds that kind; nothing reads it). */
public final class AttachState {
}
