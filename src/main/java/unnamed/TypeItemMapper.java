package unnamed;

/**
 * Key lambda of the review form's photo row (OrgDetailsContent's default kind), kind 29: a photo uploaded during
 * this edit (the second list, WriteState.uploadedPhotos), keyed by its server id under its own prefix, apart from
 * the existing and new photos of the same row.
 */
public final class TypeItemMapper implements UnaryCallback {
    public final byte kind;

    public TypeItemMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object item) {
        return "uploaded-" + ((UploadedPhoto) item).id;
    }
}
