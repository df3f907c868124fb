/*
 * Value object describing an elevated effect by an enabled flag, a radius and a duration in
 * milliseconds. createEffect turns these settings into an ElevatedNode for a given event flow.
 * equals and hashCode use the same three fields, so equal settings can be compared and reused.
 */
package unnamed;

public final class TimedEffect implements Scope2 {

   public final boolean enabled;

   public final float radius;

   public final long durationMillis;

   public TimedEffect(boolean enabled, float radius, long durationMillis) {
      this.enabled = enabled;
      this.radius = radius;
      this.durationMillis = durationMillis;
   }

   @Override
   public Effect createEffect(EventFlow buffer) {
      // The duration is not passed directly; the node receives a DurationSource wrapping this
      // object.
      return new ElevatedNode(buffer, this.enabled, this.radius, new DurationSource(this));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TimedEffect)) {
         return false;
      }
      TimedEffect that = (TimedEffect) other;
      // Radius and duration are compared through Alignment.equal and Duration.equal rather than
      // with ==.
      return this.enabled == that.enabled && Alignment.equal(this.radius, that.radius) && Duration.equal(this.durationMillis, that.durationMillis);
   }

   @Override
   public int hashCode() {
      // The fields are mixed with multipliers 31 and 961 (31 squared), so instances that are equal
      // also hash equally.
      int result = Boolean.hashCode(this.enabled) * 31;
      result = ColorUtils.combine(this.radius, result, 961);
      return Long.hashCode(this.durationMillis) + result;
   }
}
