/*
 * Acts as a two-argument composable body chosen by kind, taking a CompositionWriter and an int of
 * changed flags. Kinds 0 to 3 throw IllegalStateException. Every other kind treats the target as a
 * BlockedUser and renders its avatar and name at size 36 when composer.shouldCompose accepts the
 * flags. Otherwise it calls skipToGroupEnd. Both paths return Unit2.INSTANCE.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

import tm.takmyn.core.model.BlockedUser;

public final class SwitchedLambda2 implements BinaryCallback {
   public final byte kind;
   public final Object target;

   public SwitchedLambda2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit2 unit = Unit2.INSTANCE;
      switch(this.kind) {
         case 0:
         case 1:
         case 2:
         case 3:
            // Kinds 0 to 3 (a focus-move sound, material3's dialog box, top app bar actions row and modal sheet content) are library code: librarycopies/.
            throw new IllegalStateException("kind " + this.kind);
         default: {
            CompositionWriter composer = (CompositionWriter)first;
            int changed = ((Number)second).intValue();
            // The second test is false only when the low two bits are binary 10, e.g. changed 6
            // gives 6 & 3 = 2 and so false, while 5 gives 1 and true.
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               BlockedUser user = (BlockedUser)this.target;
               AvatarImage.render(user.avatar, user.name, 36.0F, null, composer, 384);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
