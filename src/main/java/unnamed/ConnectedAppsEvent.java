package unnamed;

/**
 * Button labels of the profile screen, picked by kind. Kind 5 labels the button under the session
 * list that opens the "sign out on all other devices" confirmation.
 */
public final class ConnectedAppsEvent implements xk1 {
   public final byte kind;
   public final Clock3 texts;

   public ConnectedAppsEvent(Clock3 texts, byte kind) {
      this.kind = kind;
      this.texts = texts;
   }

   @Override
   public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
      sl1 composer = (sl1)composerArg;
      int changed = (Integer)changedArg;
      switch (this.kind) {
      case 5:
         // The row scope is not read: only bit 16 of changed can skip the body.
         if (composer.R(changed & 1, (changed & 17) != 16)) {
            g45.b(this.texts.signOutOtherDevices(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
         } else {
            composer.U();
         }

         return te5.a;
      default:
         throw new IllegalStateException("kind " + this.kind);
      }
   }
}
