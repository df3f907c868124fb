package unnamed;

import tm.takmyn.core.model.Photo;

// Runs on a photo once the keyguard is dismissed (TaskDispatcher kind 8, the photo viewer bar's share button): the
// viewer's share state takes the photo, and the viewer (OrgScreens.Photos) hands it to the share sheet.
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
        state.setValue(photo);
        return UnitValue.INSTANCE;
    }
}
