/*
 * Two-argument suspend lambda that, depending on kind, calls start or stop on an ActionController.
 * Kinds 0, 3 and 6 start; kinds 1, 2, 4 and 5 and any other value stop. create copies the lambda
 * for a new continuation, and invoke runs that copy to completion at once with a unit result. The
 * body never suspends, so each run returns UNIT after one controller call.
 */
package unnamed;

public final class StartStopAction extends SuspendLambdaBase implements BiCallback {
   public final byte kind;
   public final ActionController controller;

   public StartStopAction(ActionController owner, CoroutineContinuation completion, byte kind) {
      // Arity 2: the receiver scope and the continuation.
      super(2, completion);
      this.kind = kind;
      this.controller = owner;
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      byte kind = this.kind;
      ActionController owner = this.controller;
      // Kinds 0..6 pass through unchanged; any other value becomes 7, which stops the controller
      // like the other stop kinds.
      switch (kind) {
         case 0:
            return new StartStopAction(owner, completion, (byte)0);
         case 1:
            return new StartStopAction(owner, completion, (byte)1);
         case 2:
            return new StartStopAction(owner, completion, (byte)2);
         case 3:
            return new StartStopAction(owner, completion, (byte)3);
         case 4:
            return new StartStopAction(owner, completion, (byte)4);
         case 5:
            return new StartStopAction(owner, completion, (byte)5);
         case 6:
            return new StartStopAction(owner, completion, (byte)6);
         default:
            return new StartStopAction(owner, completion, (byte)7);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      LaunchScope scope = (LaunchScope)value;
      CoroutineContinuation continuation = (CoroutineContinuation)completion;
      // Every branch does the same thing: build a fresh copy bound to the given continuation and
      // run its body immediately with UNIT. The scope is only handed to create, which ignores it.
      switch (this.kind) {
         case 0:
            ((StartStopAction)this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 1:
            ((StartStopAction)this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 2:
            ((StartStopAction)this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 3:
            ((StartStopAction)this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 4:
            ((StartStopAction)this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 5:
            ((StartStopAction)this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         case 6:
            ((StartStopAction)this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
         default:
            ((StartStopAction)this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
            return UnitValue.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0:
            // Each branch first passes the incoming result to checkResult, then makes its single
            // controller call.
            ResultUtils.checkResult(result);
            this.controller.start();
            return UnitValue.INSTANCE;
         case 1:
            ResultUtils.checkResult(result);
            this.controller.stop();
            return UnitValue.INSTANCE;
         case 2:
            ResultUtils.checkResult(result);
            this.controller.stop();
            return UnitValue.INSTANCE;
         case 3:
            ResultUtils.checkResult(result);
            this.controller.start();
            return UnitValue.INSTANCE;
         case 4:
            ResultUtils.checkResult(result);
            this.controller.stop();
            return UnitValue.INSTANCE;
         case 5:
            ResultUtils.checkResult(result);
            this.controller.stop();
            return UnitValue.INSTANCE;
         case 6:
            ResultUtils.checkResult(result);
            this.controller.start();
            return UnitValue.INSTANCE;
         // Kind 7 and any unlisted kind stop the controller.
         default:
            ResultUtils.checkResult(result);
            this.controller.stop();
            return UnitValue.INSTANCE;
      }
   }
}
