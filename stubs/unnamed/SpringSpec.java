package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

// androidx.compose.animation.core.SpringSpec(dampingRatio, stiffness) under the callers' name, as
// the app's AnimationSpec: vectorize hands on to the library's spring.
public final class SpringSpec implements AnimationSpec<Object> {
    public final androidx.compose.animation.core.SpringSpec<Object> spec;

    public SpringSpec(float dampingRatio, float stiffness) {
        this.spec = new androidx.compose.animation.core.SpringSpec<>(dampingRatio, stiffness, null);
    }

    @Override
    public <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<Object, V> converter) {
        return spec.vectorize(converter);
    }
}
