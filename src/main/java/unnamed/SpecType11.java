package unnamed;

/**
 * The edit-place destination (EditScreen): between WriteReview and ReportError in the link list
 * (CompatUtils), full screen like them. The editor state starts from a, b and c
 * (CollectionEditorViewModel): the place being edited (null for a new one), its point and its name.
 */
public final class SpecType11 implements ParsedLink {
    public final Long a;
    public final LatLng2 b;
    public final String c;

    public SpecType11(Long a, LatLng2 b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final PanelStyle getPresentationMode() {
        return PanelStyle.FULLSCREEN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecType11)) {
            return false;
        }
        SpecType11 spec = (SpecType11) other;
        return StringUtils.areEqual(this.a, spec.a) && StringUtils.areEqual(this.b, spec.b) && StringUtils.areEqual(this.c, spec.c);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.a, this.b, this.c);
    }
}
