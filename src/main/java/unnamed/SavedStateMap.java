/*
 * Keeps saved values per key and gives each keyed piece of content its own SaveableRegistry.
 * provideState remembers a registry seeded from values.get(key), provides it through two
 * composition locals around content, and remembers a RegistrationEffect tied to this holder, the
 * key and the registry. removeState takes the key out of pending and drops its saved values only
 * when pending held nothing for it.
 */
package unnamed;

import java.util.Map;

public final class SavedStateMap implements StateHolder {
   public static final Multi SAVER;
   public StateRegistry cache;
   public final Map values;
   public final HolderMap pending;
   public final IndexedFunction checker;

   static {
      ByteSwitchFunction save = new ByteSwitchFunction((byte)21);
      RouteHistoryMapper restore = new RouteHistoryMapper((byte)28);
      SAVER = new Multi(save, restore, (byte)5);
   }

   public SavedStateMap(Map values) {
      this.values = values;
      long[] emptyGroup = ScatterTables.EMPTY_GROUP;
      this.pending = new HolderMap();
      // checker is applied to a key and yields a Boolean saying whether the key's type is
      // supported; the same function is also handed to each MapSource.
      this.checker = new IndexedFunction(this, (byte)16);
   }

   @Override
   public final void provideState(Object key, Composable content, Composer composer, int changed) {
      composer.startRestartGroup(533563200);
      int dirty;
      // Each input gets its own field in dirty, filled from changedInstance when the caller left
      // it at 0: the key uses mask 6 (4 changed, 2 unchanged), content uses mask 48 (32 or 16),
      // and this holder uses mask 384 (256 or 128).
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedInstance(this) ? 256 : 128;
      }

      // With all three inputs unchanged and bit 1 clear, dirty & 147 is 2+16+128 = 146, so the
      // second argument is false and the composer may skip to the group end.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         composer.startKeyGroup(key);
         Object remembered = composer.rememberedValue();
         Object empty = EmptyMarker.VALUE;
         // The registry is made once per key group and reused afterwards, so values.get(key) is
         // read only at that moment; it gives null when nothing was saved for the key.
         if (remembered == empty) {
            IndexedFunction canBeSaved = this.checker;
            // A key type that checker rejects is reported through Errors.illegalArgument before
            // any registry is remembered.
            if (!(Boolean)canBeSaved.apply(key)) {
               Errors.illegalArgument("Type of the key ", key,
                     " is not supported. On Android you can only use types which can be stored inside the Bundle.");
               return;
            }

            Map restored = (Map)this.values.get(key);
            RegistryLocal local = SaveableLocals.LOCAL_REGISTRY;
            MapSource source = new MapSource(restored, canBeSaved);
            SaveableRegistry created = new SaveableRegistry(source);
            composer.updateRememberedValue(created);
            remembered = created;
         }

         ProvidedValue[] provided = new ProvidedValue[2];
         SaveableRegistry registry = (SaveableRegistry)remembered;
         provided[0] = SaveableLocals.LOCAL_REGISTRY.provides(registry);
         provided[1] = LocalRegistries.LOCAL.provides(registry);
         DensityUtils.provideLocals(provided, content, composer, dirty & 112 | 8);
         // A new RegistrationEffect is remembered on first composition, or when this holder, the
         // key or the registry instance has changed.
         boolean invalid = composer.changedInstance(this) | composer.changedInstance(key) | composer.changedInstance(registry);
         Object effect = composer.rememberedValue();
         if (invalid || effect == empty) {
            effect = new RegistrationEffect(this, key, registry, (byte)0);
            composer.updateRememberedValue(effect);
         }

         SuspendFunction1 effectBody = (SuspendFunction1)effect;
         DensityUtils.disposableEffect(Unit2.INSTANCE, effectBody, composer);
         // Stop reusing once the reader is back at the group where reuse started.
         if (composer.reusing && composer.reader.parentGroup == composer.reusingGroup) {
            composer.reusingGroup = -1;
            composer.reusing = false;
         }

         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the caller's changed rather than dirty, so each restart
         // recomputes the dirty bits from scratch.
         scope.block = new RecomposeInvoker(this, key, content, changed, (byte)16);
      }

   }

   @Override
   public final void removeState(Object key) {
      Object holder = this.pending.remove(key);
      if (holder == null) {
         this.values.remove(key);
      }
   }
}
