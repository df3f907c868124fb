package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

/**
 * Stands for androidx.compose.foundation.lazy.LazyItemScope: the decompiled item content casts its scope
 * argument to ItemScope (or i92, SpaceHolder), so ListScope hands each item the library's scope wrapped in one. Every member
 * goes to the library's scope.
 */
public final class ItemScope implements LazyItemScope, i92, SpaceHolder {
    public final LazyItemScope real;

    private ItemScope(LazyItemScope real) {
        this.real = real;
    }

    public static ItemScope of(Object scope) {
        return scope instanceof ItemScope ? (ItemScope) scope : new ItemScope((LazyItemScope) scope);
    }

    @Override
    public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
        return this.real.fillParentMaxSize(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
        return this.real.fillParentMaxWidth(modifier, fraction);
    }

    @Override
    public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
        return this.real.fillParentMaxHeight(modifier, fraction);
    }

    @Override
    public Modifier animateItem(Modifier modifier, FiniteAnimationSpec fadeIn, FiniteAnimationSpec placement, FiniteAnimationSpec fadeOut) {
        return this.real.animateItem(modifier, fadeIn, placement, fadeOut);
    }
}
