/*
 * Builds a window flag mask from focusability, secure policy and clipping, alongside fixed values
 * for the other fields; equality and hashing cover every field.
 */
package unnamed;

public final class ViewFlagsConfig {
   public final int flags;
   public final boolean inherit;
   public final boolean focusable;
   public final boolean clickable;
   public final boolean enabled;
   public final short type;

   public ViewFlagsConfig(boolean focusable, androidx.compose.ui.window.SecureFlagPolicy securePolicy, boolean clippingEnabled, int extraFlags) {
      int baseFlags;
      // 262144 is always set; a non-focusable window adds 8, giving 262152.
      if (!focusable) {
         baseFlags = 262152;
      } else {
         baseFlags = 262144;
      }

      // Only SecureOn adds 8192; Inherit is recorded in its own field, and any other policy adds
      // nothing.
      if (securePolicy == androidx.compose.ui.window.SecureFlagPolicy.SecureOn) {
         baseFlags |= 8192;
      }

      boolean inherit = securePolicy == androidx.compose.ui.window.SecureFlagPolicy.Inherit;

      int resultFlags = baseFlags;
      // For example, not focusable, SecureOn and clipping off give 262152 | 8192 | 512 = 270856.
      if (!clippingEnabled) {
         resultFlags = baseFlags | 512;
      }

      this.flags = resultFlags;
      this.inherit = inherit;
      this.clickable = true;
      // The focusable field is always true; the constructor's focusable parameter only changes
      // flags. extraFlags is not read.
      this.focusable = true;
      this.enabled = true;
      this.type = 1002;
   }

   public ViewFlagsConfig(boolean focusable) {
      // Defaults to the Inherit policy with clipping enabled.
      this(focusable, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ViewFlagsConfig)) {
         return false;
      }
      ViewFlagsConfig config = (ViewFlagsConfig) other;
      return this.flags == config.flags
            && this.inherit == config.inherit
            && this.focusable == config.focusable
            && this.clickable == config.clickable
            && this.enabled == config.enabled
            && this.type == config.type;
   }

   @Override
   public int hashCode() {
      // Folds the fields in the same order as equals, plus a constant false, so equal configs
      // always produce equal hashes.
      return (HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(this.flags * 31, this.inherit, 31), this.focusable, 31), this.clickable, 31), this.enabled, 31), false, 31) + this.type) * 31;
   }
}
