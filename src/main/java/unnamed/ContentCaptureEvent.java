/*
 * Immutable value that describes a content capture event by id, timestamp, type and structure
 * info. It compares field by field, derives its hash from the same fields, and prints all four in
 * toString.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final CaptureType type;
    public final StructureInfo structureCompat;

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent other = (ContentCaptureEvent) o2;
        if (id != other.id) {
            return false;
        }
        if (timestamp != other.timestamp) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        // structureCompat may be null and goes through isEqual, while type is compared by
        // reference.
        if (!CommonUtils.isEqual(structureCompat, other.structureCompat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes id, timestamp and type with multiplier 31. A null structureCompat adds 0.
        int result = HashUtils.combine(Integer.hashCode(id) * 31, 31, timestamp);
        int hash = (type.hashCode() + result) * 31;
        return hash + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ')';
    }

    public ContentCaptureEvent(int n, long l, CaptureType captureType, StructureInfo structureInfo) {
        this.id = n;
        this.timestamp = l;
        this.type = captureType;
        this.structureCompat = structureInfo;
    }

}
