package unnamed;

import tm.takmyn.core.model.Photo;

// Runs on a photo once the keyguard is dismissed (TaskDispatcher kind 8).
public final class PhotoAction implements Action2 {
    public final Photo photo;
    public final MutableValue state;
    public final byte kind;

    public PhotoAction(Photo photo, MutableValue state, byte kind) {
        this.photo = photo;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("what is done with the photo");
    }
}
