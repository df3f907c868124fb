package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

import tm.takmyn.core.model.BlockedUser;

/**
 * Composable two-argument lambdas packed into one class. kind picks the body, and target is the
 * captured value that body casts it to.
 */
public final class SwitchedLambda2 implements BinaryCallback {
   public final byte kind;
   public final Object target;

   public SwitchedLambda2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Shared singletons fetched once for use by every branch.
      Object empty = EmptyMarker.EMPTY;
      NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
      EmptyFunctionHolder modifier = EmptyFunctionHolder.INSTANCE;
      Unit2 unit = Unit2.INSTANCE;
      switch(this.kind) {
         case 0: {
            int keyCode = ((FocusKey)first).keyCode;
            boolean booleanValue = (Boolean)second;
            Integer direction = FocusDirections.toViewDirection(keyCode);
            // Keys with no view direction play no sound.
            if (direction != null) {
               int intValue = direction;
               // API 31 and later use a helper that also takes the boolean; older versions map the
               // direction alone. The SDK method really is spelled getContantForFocusDirection.
               int effect = Build.VERSION.SDK_INT >= 31 ? SoundEffectsApi31.INSTANCE.effectFor(intValue, booleanValue)
                     : SoundEffectConstants.getContantForFocusDirection(intValue);
               ((ComposeViewNode)this.target).playSoundEffect(effect);
            }

            return unit;
         }
         case 1: {
            CompositionWriter composer = (CompositionWriter)first;
            int changed = ((Number)second).intValue();
            TouchState state = (TouchState)this.target;
            // The second argument is false only when the low two bits of changed are exactly 2
            // (binary 10); for 0, 1 or 3 it is true.
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               String text = RememberHelper.loadString(2131755126, composer);
               ModifierChain base = (ModifierChain)state.modifier;
               DimensionSpec defaultSpec = DimensionDefaults.DEFAULT;
               ModifierChain sized = DialogColors.constrainSize(base, 280.0F, 0.0F, 560.0F, 10);
               boolean textChanged = composer.changed(text);
               Object remembered = composer.rememberedValue();
               // Rebuilds the callback when the text changes or nothing is stored yet, and
               // otherwise reuses the stored one, so the semantics stay stable across
               // recompositions.
               if (textChanged || remembered == empty) {
                  remembered = new PackEvent(text, (byte)2);
                  composer.updateRememberedValue(remembered);
               }

               ModifierChain withSemantics = sized.then(SemanticsModifiers.semantics(modifier, false, (UnaryCallback)remembered));
               LayoutPolicy policy = ComposeSupport.resolveFor(LayoutConstants.DEFAULT_ALIGNMENT, true);
               int keyHash = ComposeUtils2.currentKeyHash(composer);
               ComposeTrace locals = composer.currentLocals();
               ModifierChain materialized = ActionUtils.materialize(composer, withSemantics);
               composer.startNode();
               // A node is created while inserting and reused otherwise. This must happen between
               // startNode and the matching end.
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // Policy, locals, key hash and modifier are applied before the content runs, so the
               // content sees a configured node.
               ComposeRemember.set(LayoutConstants.APPLY_POLICY, composer, policy);
               ComposeRemember.set(LayoutConstants.APPLY_LOCALS, composer, locals);
               NodeUpdater keyHashUpdater = LayoutConstants.APPLY_KEY_HASH;
               // The key hash is reapplied only on insert or when the stored value differs from
               // the current one.
               if (composer.inserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                  MessageBuilder.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashUpdater);
               }

               ComposeRemember.set(LayoutConstants.APPLY_MODIFIER, composer, materialized);
               // This call also ends the node, which is why there is no composer.end here, unlike
               // kinds 2 and 3.
               NodeContent.invokeAndEnd(0, (ComposableContent)state.content, composer, true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            CompositionWriter composer = (CompositionWriter)first;
            int changed = ((Number)second).intValue();
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               StateValue alignment = LayoutConstants.ROW_ALIGNMENT;
               ScopedContent content = ((SlotRow)this.target).content;
               RowLayoutPolicy policy = AnimationHelper.rowPolicy(Arrangements.HORIZONTAL_DEFAULT, alignment, composer, 54);
               int keyHash = ComposeUtils2.currentKeyHash(composer);
               ComposeTrace locals = composer.currentLocals();
               ModifierChain materialized = ActionUtils.materialize(composer, modifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposeRemember.set(LayoutConstants.APPLY_POLICY, composer, policy);
               ComposeRemember.set(LayoutConstants.APPLY_LOCALS, composer, locals);
               NodeUpdater keyHashUpdater = LayoutConstants.APPLY_KEY_HASH;
               if (composer.inserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                  MessageBuilder.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashUpdater);
               }

               ComposeRemember.set(LayoutConstants.APPLY_MODIFIER, composer, materialized);
               Integer changedFlags = 6;
               content.render(RowScopeImpl.INSTANCE, composer, changedFlags);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            CompositionWriter composer = (CompositionWriter)first;
            int changed = ((Number)second).intValue();
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               Object remembered = composer.rememberedValue();
               // Remembered once with no key, unlike kind 1, which rebuilds its callback when the
               // text changes.
               if (remembered == empty) {
                  remembered = new ExceptionFactory((byte)9);
                  composer.updateRememberedValue(remembered);
               }

               ModifierChain withSemantics = SemanticsModifiers.semantics(modifier, false, (UnaryCallback)remembered);
               ValueSource content = (ChannelHolder)this.target;
               LayoutPolicy policy = ComposeSupport.resolveFor(LayoutConstants.DEFAULT_ALIGNMENT, false);
               int keyHash = ComposeUtils2.currentKeyHash(composer);
               ComposeTrace locals = composer.currentLocals();
               ModifierChain materialized = ActionUtils.materialize(composer, withSemantics);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposeRemember.set(LayoutConstants.APPLY_POLICY, composer, policy);
               ComposeRemember.set(LayoutConstants.APPLY_LOCALS, composer, locals);
               NodeUpdater keyHashUpdater = LayoutConstants.APPLY_KEY_HASH;
               if (composer.inserting || !Objects2.equal(composer.rememberedValue(), keyHash)) {
                  MessageBuilder.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashUpdater);
               }

               ComposeRemember.set(LayoutConstants.APPLY_MODIFIER, composer, materialized);
               ((BinaryCallback)content.getValue()).invoke(composer, 0);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Covers kind 4 and any other unlisted kind.
         default: {
            CompositionWriter composer = (CompositionWriter)first;
            int changed = ((Number)second).intValue();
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
