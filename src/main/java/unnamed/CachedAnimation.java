/*
 * Precomputes an animation from a start value and an initial velocity. The constructor converts
 * the start value through the VectorConverter and asks TouchState for the end value. It then takes
 * the total duration in nanoseconds as the longest duration over all components. The time queries
 * d and f later compute the velocity and the value at a given nanosecond through TouchState and
 * the Curve's fling info. Whenever e(j) holds, they return the precomputed final velocity and
 * final value instead. TouchState's scratch and value buffers are created lazily and shared
 * between the constructor and these later calls.
 */
package unnamed;

public final class CachedAnimation implements fg {
    public final VectorConverter broadcaster;
    public final TouchState initialContent;
    public final qg reverse;
    public final long rightslot;
    public final qg speech;
    public final Object state;
    public final Object tempState;
    public final qg topPane;

    public CachedAnimation(om0 animationSpec, VectorConverter vectorConverter, Object obj, qg vector) {
        TouchState touchState = new TouchState(animationSpec.a);
        this.initialContent = touchState;
        this.broadcaster = vectorConverter;
        this.tempState = obj;
        // Start value as converted by toVector; every later per-component calculation reads from
        // it.
        this.speech = (qg) vectorConverter.toVector.invoke(obj);
        this.reverse = CoroutineUtil.copyVector(vector);
        qg recordWriter = touchState.endValue(this.speech, vector);
        // The final value is computed once here, and g() and f() return it after the end.
        this.state = vectorConverter.fromVector.invoke(recordWriter);
        qg topPane = (qg) touchState.scratchVector;
        if (topPane == null) {
            // Created on first use from the start value's c() and kept on TouchState for reuse.
            topPane = this.speech.c();
            touchState.scratchVector = topPane;
        }
        int size = topPane.b();
        long smoothView = 0L;
        for (int i = 0; i < size; i++) {
            CurveHolder curveHolder = (CurveHolder) touchState.curveHolder;
            // Per component, exp(durationExponent / (BASE - 1)) * 1000 is truncated to a long and
            // scaled by 1,000,000 into nanoseconds. The maximum is kept, so if one component gives
            // 250 and another 400, the duration is 400,000,000. An empty result leaves the
            // duration at 0.
            smoothView = Math.max(smoothView, (long) (Math.exp(((Curve) curveHolder.curve).durationExponent(vector.a(i)) / (Constants.BASE - 1.0)) * 1000.0) * 1000000L);
        }
        this.rightslot = smoothView;
        qg applyScale = touchState.velocityAt(this.rightslot, this.speech, vector);
        // The velocity at the end time, kept for d() once e(j) holds.
        this.topPane = CoroutineUtil.copyVector(applyScale);
        int size1 = this.topPane.b();
        for (int i = 0; i < size1; i++) {
            qg velocity = this.topPane;
            float f = velocity.a(i);
            touchState.getClass();
            touchState.getClass();
            // Rewrites each component of the stored end velocity through qr0.m with the bounds
            // -0.0f and 0.0f.
            velocity.e(qr0.m(f, -0.0f, 0.0f), i);
        }
    }

    @Override
    public final long b() {
        return this.rightslot;
    }

    @Override
    public final boolean a() {
        // Always false for this animation.
        return false;
    }

    @Override
    public final VectorConverter c() {
        return this.broadcaster;
    }

    @Override
    public final qg d(long j) {
        if (!e(j)) {
            TouchState touchState = this.initialContent;
            qg shapesCollection = this.speech;
            qg vector = this.reverse;
            // Before the end, velocity is recomputed on every call from the start value and the
            // initial velocity.
            return touchState.velocityAt(j, shapesCollection, vector);
        }
        return this.topPane;
    }

    @Override
    public final Object f(long j) {
        if (!e(j)) {
            SuspendFunction1 fromVector = this.broadcaster.fromVector;
            TouchState touchState = this.initialContent;
            qg vector = (qg) touchState.valueVector;
            qg vector2 = this.speech;
            if (vector == null) {
                vector = vector2.c();
                touchState.valueVector = vector;
            }
            int size = vector.b();
            int i = 0;
            qg centerView;
            while (true) {
                centerView = (qg) touchState.valueVector;
                if (i >= size) {
                    break;
                }
                if (centerView == null) {
                    StringUtils.throwUninitialized("valueVector");
                    throw null;
                }
                CurveHolder curveHolder = (CurveHolder) touchState.curveHolder;
                float start = vector2.a(i);
                float initialVelocity = this.reverse.a(i);
                // j is in nanoseconds: 150,000,000 gives 150 ms, and with a fling duration of 300
                // the fraction is 0.5. A duration of 0 or less forces the fraction to 1.
                long elapsedMillis = j / 1000000L;
                FlingInfo fragment = ((Curve) curveHolder.curve).flingInfo(initialVelocity);
                long duration = fragment.duration;
                float fraction = duration > 0L ? (float) elapsedMillis / duration : 1.0F;
                float distance = fragment.distance;
                // The value is the start plus the signed distance scaled by the decay curve at
                // that fraction. For example, with start 10, distance 40, negative velocity and a
                // curve value of 0.8, this gives 10 - 32 = -22.
                centerView.e(Math.signum(fragment.initialVelocity) * distance * DecayCurve.at(fraction).value + start, i);
                i++;
            }
            if (centerView == null) {
                StringUtils.throwUninitialized("valueVector");
                throw null;
            }
            // Converts the shared value buffer back to the caller's type; the same buffer is
            // overwritten on the next call.
            return fromVector.invoke(centerView);
        }
        return this.state;
    }

    @Override
    public final Object g() {
        return this.state;
    }
}
