package unnamed;

public interface DirectionAware extends ComposeOwner {
    LayoutDirection getLayoutDirection();
    boolean isRtl();
}
