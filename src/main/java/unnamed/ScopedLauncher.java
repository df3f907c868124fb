/*
 * Boolean callback that starts a PreferenceToggleJob for the container in scope and passes the
 * received flag to it, then returns the unit value. Variant 0 selects job variant 0, and any other
 * variant selects variant 1.
 */
package unnamed;

public final class ScopedLauncher implements Callback3 {
   public final byte variant;
   public final ConfigProvider scope;
   public final AppContainer container;

   public ScopedLauncher(ConfigProvider scope, AppContainer container, byte variant) {
      this.variant = variant;
      this.scope = scope;
      this.container = container;
   }

   @Override
   public final Object invoke(Object value) {
      byte variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      AppContainer container = this.container;
      ConfigProvider scope = this.scope;
      // The argument must be a Boolean: another type fails the cast, and null fails on unboxing.
      boolean enabled = (Boolean)value;
      switch(variant) {
      case 0:
         AbstractTurnFormatter.launch(scope, null, null, new PreferenceToggleJob(container, enabled, null, (byte)0), 3);
         break;
      default:
         AbstractTurnFormatter.launch(scope, null, null, new PreferenceToggleJob(container, enabled, null, (byte)1), 3);
      }

      return unit;
   }
}
