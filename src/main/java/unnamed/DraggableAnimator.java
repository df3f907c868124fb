/*
 * Layout modifier node that tracks an offset packed into a long, one axis per 32-bit half, and
 * reacts when that offset shrinks along the orientation. onDrag records the new offset. If the
 * anchor from anchorProvider was settled under the old offset but would need to move under the new
 * one, it marks an animation pending and launches a decay job. computeSnapOffset and
 * computeScrollDistance turn bounds into distances through DecayAnimation.distance.
 */
package unnamed;

public final class DraggableAnimator extends LayoutModifierNode implements MapScope, DragListener {
  public Orientation orientation;
  public final AnchorProvider anchorProvider;
  public final BoundsProvider bounds;
  public DecayAnimation decayAnimation;
  public boolean snapEnabled;
  public boolean animating;
  public boolean animationPending;
  public long dragOffset;
  public final AnchorSet anchorSet;

  public DraggableAnimator(Orientation orientation, BoundsProvider bounds,
                           boolean snapEnabled, DecayAnimation decayAnimation, AnchorProvider anchorProvider) {
    this.orientation = orientation;
    this.bounds = bounds;
    this.decayAnimation = decayAnimation;
    this.snapEnabled = snapEnabled;
    this.anchorProvider = anchorProvider;
    this.anchorSet = new AnchorSet((byte) 5);
    // -1 means no offset has arrived yet. currentOffset reports it as zero, but
    // computeScrollDistance reads the raw field.
    this.dragOffset = -1;
  }

  @Override
  public final void onDrag(long offset) {
    long previous = currentOffset();
    this.dragOffset = offset;

    int compare;
    // Ordinal 0 compares the lower halves and ordinal 1 the upper halves, each read as a signed
    // int.
    switch (orientation.ordinal()) {
      case 0:
        compare = DraggableKt.compare((int) (offset & 0xFFFFFFFFL), (int) (previous & 0xFFFFFFFFL));
        break;
      case 1:
        compare = DraggableKt.compare((int) (offset >> 32), (int) (previous >> 32));
        break;
      default:
        AssertionsKt.unreachable();
        return;
    }

    // Only a shrink along the axis goes on; an equal or larger offset returns here.
    if (compare >= 0) return;

    // When snapping is enabled the value passed on is zero. Otherwise it is the shrink amount in
    // the axis half. For example, with Vertical a lower half going from 800 to 600 gives 200 in
    // the lower 32 bits.
    long target = snapEnabled ? 0L :
            orientation == Orientation.Vertical ? (int) (previous & 0xFFFFFFFFL) - (int) (offset & 0xFFFFFFFFL) & 0xFFFFFFFFL
                    : (long) ((int) (previous >> 32) - (int) (offset >> 32)) << 32;

    Bounds anchor = (Bounds) anchorProvider.get();
    // While an animation is running or already pending, further shrinks launch nothing.
    if (anchor == null || animating || animationPending) return;

    // Checks the old offset with zero velocity. If the anchor already needed to move then, this
    // shrink is not the cause, so nothing is launched.
    boolean shouldSnap = isWithinSnapThreshold(this, anchor, previous, 0L, 2);
    if (!shouldSnap) return;

    // Checks the new offset with the shrink amount. If the anchor still settles, no animation is
    // needed.
    shouldSnap = isWithinSnapThreshold(this, anchor, 0L, target, 1);
    if (shouldSnap) return;

    animationPending = true;
    launchAnimation(target);
  }

  /**
   * Flag bit 1 replaces offset with currentOffset, and flag bit 2 sets velocity to zero. The
   * anchor counts as settled when both float halves of the snap offset are at most 0.5 in
   * magnitude.
   */
  public static boolean isWithinSnapThreshold(DraggableAnimator animator, Bounds anchor, long offset, long velocity, int flags) {
    if ((flags & 1) != 0) {
      offset = animator.currentOffset();
    }
    if ((flags & 2) != 0) {
      velocity = 0L;
    }

    long target = animator.computeSnapOffset(anchor, offset, velocity);
    float tx = Math.abs(Float.intBitsToFloat((int) (target >> 32)));
    float ty = Math.abs(Float.intBitsToFloat((int) (target & 0xFFFFFFFFL)));
    return tx <= 0.5f && ty <= 0.5f;
  }

  @Override
  public final boolean isPositionalDrag() {
    return false;
  }

  // Picks the innermost pending request whose size still fits (falling back to the anchor) and measures its distance
  public final float computeScrollDistance(DecayAnimation animation, long offset) {
    long size = this.dragOffset;
    ItemVector requests = (ItemVector) anchorSet.items;
    int index = requests.size - 1;
    Object[] content = requests.content;
    int length = content.length;
    Bounds fallback = null;
    Bounds target;
    if (index < length) {
      target = null;
      // Walks from last to first, and each request whose extent along the axis fits replaces
      // target. The first request that is larger stops the walk, and it is used only if nothing
      // fitted before it.
      for (; index >= 0; index--) {
        Bounds candidate = (Bounds) ((AnchorRequest) content[index]).currentBounds.get();
        if (candidate != null) {
          long candidateSize = candidate.getSize();
          long containerSize = SizeConversions.toSize(currentOffset());
          int compare;
          switch (orientation.ordinal()) {
            case 0:
              compare = Float.compare(Float.intBitsToFloat((int) (candidateSize & 0xFFFFFFFFL)),
                      Float.intBitsToFloat((int) (containerSize & 0xFFFFFFFFL)));
              break;
            case 1:
              compare = Float.compare(Float.intBitsToFloat((int) (candidateSize >> 32)),
                      Float.intBitsToFloat((int) (containerSize >> 32)));
              break;
            default:
              AssertionsKt.unreachable();
              return 0.0f;
          }
          if (compare > 0) {
            if (target == null) {
              target = candidate;
            }
            break;
          }
          target = candidate;
        }
      }
    } else {
      target = null;
    }
    // With no request bounds, the anchor is used only while an animation is pending; otherwise the
    // result is zero.
    if (target == null) {
      if (animationPending) {
        fallback = (Bounds) anchorProvider.get();
      }
      if (fallback == null) {
        return 0.0f;
      }
      target = fallback;
    }
    long containerSize = SizeConversions.toSize(size);
    switch (orientation.ordinal()) {
      case 0: {
        float top = target.top;
        return animation.distance(top - (int) (offset & 0xFFFFFFFFL), target.bottom - top,
                Float.intBitsToFloat((int) (containerSize & 0xFFFFFFFFL)));
      }
      case 1: {
        float left = target.left;
        return animation.distance(left - (int) (offset >> 32), target.right - left,
                Float.intBitsToFloat((int) (containerSize >> 32)));
      }
      default:
        AssertionsKt.unreachable();
        return 0.0f;
    }
  }

  /**
   * Returns a pair of floats with the decay distance in the orientation's half and zero in the
   * other. velocity is subtracted from the anchor's start edge, and position supplies the
   * container extent. A null decayAnimation falls back to the DecayDefaults value.
   */
  public final long computeSnapOffset(Bounds anchor, long position, long velocity) {
    long size = SizeConversions.toSize(position);
    switch (orientation.ordinal()) {
      case 0: {
        DecayAnimation animation = decayAnimation == null ?
                (DecayAnimation) DraggableKt.currentValueOf(this, DecayDefaults.INSTANCE) : decayAnimation;
        float top = anchor.top;
        float distance = animation.distance(top - (int) (velocity & 0xFFFFFFFFL), anchor.bottom - top,
                Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
        return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(distance) & 0xFFFFFFFFL;
      }
      case 1: {
        DecayAnimation decay = decayAnimation == null ? (DecayAnimation)
                DraggableKt.currentValueOf(this, DecayDefaults.INSTANCE) : decayAnimation;
        float left = anchor.left;
        float distance = decay.distance(left - (int) (velocity >> 32), anchor.right - left,
                Float.intBitsToFloat((int) (size >> 32)));
        return (long) Float.floatToRawIntBits(distance) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
      }
      default:
        AssertionsKt.unreachable();
        return 0L;
    }
  }

  /**
   * Reports an illegal state if called while animating. It then starts an OfflineRegionJob,
   * undispatched, with a fresh zero AnimatableFloat and the velocity.
   */
  public final void launchAnimation(long velocity) {
    DecayAnimation animation = this.decayAnimation == null ? (DecayAnimation) DraggableKt.currentValueOf(this, DecayDefaults.INSTANCE) : this.decayAnimation;
    if (animating) Logger.illegalState("launchAnimation called when previous animation was running");

    DecayAnimation current = this.decayAnimation == null ? (DecayAnimation) DraggableKt.currentValueOf(this, DecayDefaults.INSTANCE) : this.decayAnimation;

    current.getClass();
    DecayAnimation.INSTANCE.getClass();

    AnimatableFloat animatable = new AnimatableFloat(Defaults.ZERO_VALUE);
    OfflineRegionJob job = new OfflineRegionJob(this, animatable, animation, velocity, null);
    AbstractTurnFormatter.launch(this.getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, job, 1);
  }

  public final long currentOffset() {
    long offset = this.dragOffset;
    return LongHelper.isEqual(offset, -1L) ? 0L : offset;
  }
}
