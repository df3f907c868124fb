package unnamed;

public final class TtsAction implements Action2 {

    public final byte kind;
    public final MapController3 owner;

    public TtsAction(MapController3 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // kind picks the action. Kinds 0 to 4 are handled here, and every other value sends a
        // "tts" PackEvent through owner.b.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("TtsAction kind 0: MapController3 field a unknown (no caller builds this kind)");

            case 1:
                throw new UnsupportedOperationException("TtsAction kind 1: MapController3 field d unknown (no caller builds this kind)");

            case 2:
                throw new UnsupportedOperationException("TtsAction kind 2: MapController3 field e unknown (no caller builds this kind)");

            case 3:
                throw new UnsupportedOperationException("TtsAction kind 3: MapController3 field i unknown (no caller builds this kind)");
            case 4:
                // NavigationController.stop(boolean) is the controller's only one-flag member; NavigationService
                // and NavigationLifecycleObserver stop the navigation with stop(false) too.
                owner.navigator.stop(false);
                return Unit2.INSTANCE;
        }
        // owner.b logs a "tts" PackEvent; which of the controller's members logs events is unknown.
        throw new UnsupportedOperationException("TtsAction kind " + this.kind + ": MapController3 field b (event logger) unknown");
    }
}
