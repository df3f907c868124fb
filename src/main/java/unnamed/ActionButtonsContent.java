/*
 * Renders a pair of buttons inside a composition, with three layouts picked by caseIndex. invoke
 * receives a row scope, a composer and a change bitmask, and either tells the composer to skip the
 * group or emits a left and a right button. Each button gets a remembered label lambda and a
 * remembered ActionHandler that wraps its action together with the shared state, so a handler is
 * rebuilt only when its action changes. Cases 0 and 1 always emit both buttons; the default case
 * styles them and leaves out the right one when rightAction is null.
 */
package unnamed;

public final class ActionButtonsContent implements ComposableChild {
   /**
    * Picks the branch invoke runs: 0, 1, or any other value for the styled layout, and with it the
    * tag bytes handed to the label and handler objects.
    */
   public final byte caseIndex;

   public final Action2 leftAction;
   public final Action2 rightAction;
   public final ExtendedContext scope;
   /**
    * Shared by every handler built here, each one paired with its own action.
    */
   public final InstallFlag state;

   public ActionButtonsContent(Action2 leftAction, Action2 rightAction, ExtendedContext scope, InstallFlag state, byte caseIndex) {
      this.caseIndex = caseIndex;
      this.leftAction = leftAction;
      this.rightAction = rightAction;
      this.scope = scope;
      this.state = state;
   }

   /**
    * Arguments arrive as Object and are cast per branch, so a wrong type throws
    * ClassCastException; the unit value is returned whether the group was skipped or drawn.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte caseIndex = this.caseIndex;
      UnitValue unit = UnitValue.INSTANCE;
      Object empty = EmptyMarker.VALUE;
      InstallFlag state = this.state;
      ExtendedContext scope = this.scope;
      Action2 rightAction = this.rightAction;
      Action2 leftAction = this.leftAction;
      boolean defaultResult = false;

      switch (caseIndex) {
         case 0: {
            ContentScope rowScope = (ContentScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Throws NullPointerException when the scope argument is null, although the scope is
            // not otherwise used.
            rowScope.getClass();
            // The second argument is false only when bit 0 of changed is clear and bit 4 is set:
            // changed = 16 gives 16 & 17 = 16, so false, while 17 or 0 give true; the low bit is
            // passed on as is.
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
            } else {
               // The left label comes from ActionContent with tag 4 over the captured scope,
               // remembered under a fixed key.
               Arrangement2 leftLabel = ComposableLambdaFactory.rememberLambda(255264179, new ActionContent(scope, (byte) 4), composer);
               boolean leftChanged = composer.changed(leftAction);
               Object leftHandler = composer.rememberedValue();
               // A new handler is built when the composer reports leftAction changed or the slot
               // still holds the empty marker; otherwise the stored handler is reused, so its
               // identity stays the same across passes.
               if (leftChanged || leftHandler == empty) {
                  leftHandler = new ActionHandler(leftAction, state, (byte) 0);
                  composer.updateRememberedValue(leftHandler);
               }

               ButtonHelper.button(leftLabel, (Action2) leftHandler, null, null, null, false, null, null, composer, 6, 508);
               Arrangement2 rightLabel = ComposableLambdaFactory.rememberLambda(1322081578, new ActionContent(scope, (byte) 5), composer);
               boolean rightChanged = composer.changed(rightAction);
               Object rightHandler = composer.rememberedValue();
               if (rightChanged || rightHandler == empty) {
                  rightHandler = new ActionHandler(rightAction, state, (byte) 1);
                  composer.updateRememberedValue(rightHandler);
               }

               ButtonHelper.button(rightLabel, (Action2) rightHandler, null, null, null, false, null, null, composer, 6, 508);
            }

            return unit;
         }
         case 1: {
            ContentScope rowScope = (ContentScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            // Same test as case 0, since the else arm of the ternary is the constant false.
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : defaultResult)) {
               composer.skipToGroupEnd();
            } else {
               Arrangement2 leftLabel = ComposableLambdaFactory.rememberLambda(-596408590, new ActionContent(scope, (byte) 7), composer);
               boolean leftChanged = composer.changed(leftAction);
               Object leftHandler = composer.rememberedValue();
               if (leftChanged || leftHandler == empty) {
                  // Handler tags 2 and 3 differ from case 0's 0 and 1, as do the label tags 7 and
                  // 8.
                  leftHandler = new ActionHandler(leftAction, state, (byte) 2);
                  composer.updateRememberedValue(leftHandler);
               }

               ButtonHelper.button(leftLabel, (Action2) leftHandler, null, null, null, false, null, null, composer, 6, 508);
               Arrangement2 rightLabel = ComposableLambdaFactory.rememberLambda(-2147069605, new ActionContent(scope, (byte) 8), composer);
               boolean rightChanged = composer.changed(rightAction);
               Object rightHandler = composer.rememberedValue();
               if (rightChanged || rightHandler == empty) {
                  rightHandler = new ActionHandler(rightAction, state, (byte) 3);
                  composer.updateRememberedValue(rightHandler);
               }

               ButtonHelper.button(rightLabel, (Action2) rightHandler, null, null, null, false, null, null, composer, 6, 508);
            }

            return unit;
         }
         default: {
            ContentScope rowScope = (ContentScope) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
            } else {
               // This layout labels its buttons with ButtonContent instead of ActionContent and
               // passes a style to each button.
               Arrangement2 leftLabel = ComposableLambdaFactory.rememberLambda(-1088184956, new ButtonContent(scope, (byte) 9), composer);
               boolean leftChanged = composer.changed(leftAction);
               Object leftHandler = composer.rememberedValue();
               if (leftChanged || leftHandler == empty) {
                  leftHandler = new ActionHandler(leftAction, state, (byte) 10);
                  composer.updateRememberedValue(leftHandler);
               }

               // The left button is drawn with the primary style in every call.
               ButtonHelper.button(leftLabel, (Action2) leftHandler, null, ColorMath.primaryStyle, null, false, null, null, composer, 3078, 500);
               // The second button is only emitted when a right-hand action exists
               if (rightAction != null) {
                  // Both branches open and close a replace group with different keys, so the
                  // composer sees a distinct group depending on whether the right button is
                  // present.
                  composer.startReplaceGroup(1597896865);
                  Arrangement2 rightLabel = ComposableLambdaFactory.rememberLambda(-1987912801, new ButtonContent(scope, (byte) 10), composer);
                  boolean rightChanged = composer.changed(rightAction);
                  Object rightHandler = composer.rememberedValue();
                  if (rightChanged || rightHandler == empty) {
                     rightHandler = new ActionHandler(rightAction, state, (byte) 11);
                     composer.updateRememberedValue(rightHandler);
                  }

                  ButtonHelper.button(rightLabel, (Action2) rightHandler, null, ColorMath.secondaryStyle, null, false, null, null, composer, 3078, 500);
                  composer.endReplaceGroup(false);
               } else {
                  // The empty group keeps the start and end calls balanced when there is no right
                  // action.
                  composer.startReplaceGroup(1598155374);
                  composer.endReplaceGroup(false);
               }
            }

            return unit;
         }
      }
   }
}
