/*
 * Animates a child being removed and calls endViewTransition on the parent once done. Each drawn
 * frame marks pending; when the animation ends, run is scheduled before the next draw. run reposts
 * itself while frames keep arriving and ends the transition once the animation has ended or a post
 * cycle passed with no frame drawn.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewRemovalAnimation extends AnimationSet implements Runnable {

    public final ViewGroup parent;
    public final View child;
    public boolean pending = true;
    public boolean ended;
    public boolean finished;

    public ViewRemovalAnimation(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.parent = viewGroup;
        this.child = view;
        addAnimation(animation);
        // Posting at once starts the polling, so a child that is never drawn still has its
        // transition ended.
        viewGroup.post(this);
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation) {
        this.pending = true;
        if (this.ended) {
            // After the end, returns true until run has ended the transition, then false.
            return !this.finished;
        }
        if (!super.getTransformation(j, transformation)) {
            this.ended = true;
            PreDrawHelper.runOnce(this.parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        if (this.ended || !this.pending) {
            this.parent.endViewTransition(this.child);
            this.finished = true;
            return;
        }
        this.pending = false;
        this.parent.post(this);
    }

    @Override
    public final boolean getTransformation(long j, Transformation transformation, float f) {
        this.pending = true;
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(j, transformation, f)) {
            this.ended = true;
            PreDrawHelper.runOnce(this.parent, this);
        }
        return true;
    }
}
