/*
 * Contract for a swipe animation driver whose animate suspends on a continuation. Swipe and fling
 * stay enabled unless an implementer overrides the two defaults.
 */
package unnamed;

public interface SwipeAnimator {
    Object animate(InputSource inputSource, ScopeBlock block, ContinuationImpl2 continuationImpl2);

    boolean isReady();

    float transformValue(float value);

    default boolean isSwipeEnabled() {
        return true;
    }

    default boolean isFlingEnabled() {
        return true;
    }
}
