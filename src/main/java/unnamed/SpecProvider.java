package unnamed;

// Gives an animation spec for an index (DefaultSpringSpecProvider gives the same spring for all).
public interface SpecProvider {
    AnimationSpec get(int index);
}
