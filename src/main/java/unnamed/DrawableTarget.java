package unnamed;

import android.graphics.drawable.Drawable;

/** Where ComposeLambda3 kind 24 draws its drawable. */
public interface DrawableTarget {
    void draw(Drawable drawable, Composer composer, int changed);
}
