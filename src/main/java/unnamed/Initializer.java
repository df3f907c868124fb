package unnamed;

import kotlin.coroutines.Continuation;

/**
 * What SuspendTask3 kind 4 (built nowhere) runs on the container before its IO read, as a suspend
 * call with the continuation passed last. Nothing else names it, so what it prepares is unknown.
 */
public final class Initializer {
   public static final Initializer INSTANCE = new Initializer();

   private Initializer() {
   }

   public final Object prepare(AppContainer container, Continuation<?> continuation) {
      throw new UnsupportedOperationException("Initializer.prepare: what the container needs prepared is unknown");
   }
}
