package unnamed;

public final class AnimationStepAction implements Callback3 {

    public final float threshold;
    public final Object target;
    public final byte mode;

    public AnimationStepAction(float threshold, Object fadeInThreshold, byte mode) {
        this.mode = mode;
        this.threshold = threshold;
        this.target = fadeInThreshold;
    }

    /**
     * Same fields as the other constructor, with the arguments in the opposite order.
     */
    public AnimationStepAction(Object target, float threshold, byte mode) {
        this.mode = mode;
        this.target = target;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        float threshold = this.threshold;
        Object target = this.target;
        switch (mode) {
            case 0: {
                boolean isWaiting = StringUtils.areEqual(((GestureInfo)obj).getStatus(), "waiting");

                boolean inRange = false;
                // Without an orientation, inRange stays false and the flag is never set by this
                // call.
                if (((GestureInfo)obj).getOrientation() != null) {
                    LayoutOrientation orientation = ((GestureInfo)obj).getOrientation();
                    orientation.getClass();
                    MoveReason movedReason = MoveReasons.DEFAULT;
                    if (orientation == LayoutOrientation.Horizontal) {
                        // Horizontal accepts thresholds up to 30; any other orientation accepts
                        // values above 30 up to 90.
                        inRange = threshold <= 30.0F;
                    } else {
                        inRange = threshold > 30.0F && threshold <= 90.0F;
                    }
                }

                FlagHolder2 flagHolder = (FlagHolder2)target;
                // Sticky: once enabled becomes true, later calls never reset it.
                flagHolder.enabled = flagHolder.enabled || (isWaiting && inRange);

                // Stays true until the gesture has been accepted once.
                return !flagHolder.enabled;
            }
            case 1: {
                ((ComposeOwner)obj).getClass();
                float current = ((SettingsStore)target).value.getValue();
                int redVal;
                // A NaN stored value falls back to the threshold, rounded.
                if (Float.isNaN(current)) {
                    redVal = CoroutineUtil.roundToInt(threshold);
                } else {
                    redVal = CoroutineUtil.roundToInt(((SettingsStore)target).value.getValue());
                }
                // Keeps only the low 32 bits, so a value of -1 becomes 4294967295.
                return new PackedIntPair2((long)redVal & 4294967295L);
            }
            case 2: {
                ((ComposeOwner)obj).getClass();
                // Example: a target of 100 and a threshold of 50 give round(100 - 46) = 54.
                int redVal = CoroutineUtil.roundToInt(((Float)target).floatValue() - (0.92F * threshold));
                return new PackedIntPair2((long)redVal & 4294967295L);
            }
            default:
                // Kinds 3 and 4 (the progress semantics and the Transition frame callback) are library code: librarycopies/.
                throw new IllegalStateException("kind " + mode);
        }
    }
}
