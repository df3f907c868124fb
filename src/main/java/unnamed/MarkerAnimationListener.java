/*
 * Moves a car marker each animation frame: the animated fraction linearly places owner.target
 * between startPoint and endPoint and turns owner.bearing from startAngle toward endAngle, then
 * the owner either redraws its puck or re-applies the camera.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class MarkerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CarMapController owner;
    public final LatLng2 startPoint;
    public final LatLng2 endPoint;
    public final double startAngle;
    public final double endAngle;

    public MarkerAnimationListener(CarMapController owner, LatLng2 startPoint, LatLng2 endPoint, double startAngle, double endAngle) {
        this.owner = owner;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        animator.getClass();
        Object animatedValue = animator.getAnimatedValue();
        animatedValue.getClass();
        double fraction = ((Float) animatedValue).floatValue();
        LatLng2 start = this.startPoint;
        double startLat = start.latitude;
        double lat = ((this.endPoint.latitude - startLat) * fraction) + startLat;
        double startLng = start.longitude;
        double lng = ((this.endPoint.longitude - startLng) * fraction) + startLng;
        this.owner.target = new GeoPoint(lat, lng);
        double delta = this.endAngle - this.startAngle;
        // Turn along the shorter way, then wrap the result into [0, 360).
        double wrappedDelta = Math.abs(delta) <= Double.MAX_VALUE ? (delta % 360.0d + 360.0d) % 360.0d : 0.0d;
        // Example: startAngle 350 and endAngle 10 give delta -340, wrapped to 20, so the turn is
        // +20 and fraction 0.5 gives 360, which the next line wraps to 0; startAngle 10 and
        // endAngle 350 wrap to 340, which becomes -20.
        double angle = ((wrappedDelta > 180.0d ? wrappedDelta - 360.0d : wrappedDelta) * fraction) + this.startAngle;
        this.owner.bearing = Math.abs(angle) <= Double.MAX_VALUE ? (angle % 360.0d + 360.0d) % 360.0d : 0.0d;
        if (this.owner.followMode == MapFollowMode.FREE) {
            this.owner.updatePuck();
        } else {
            this.owner.applyCamera(true);
        }
    }
}
