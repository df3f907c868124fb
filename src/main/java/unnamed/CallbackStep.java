/*
 * A single shared cell-layout step that reads a request handler and an optional IntRef offset from
 * its object argument slots and dispatches the request. The editor is wrapped in an OffsetEditor
 * when the offset is positive, and the error context is wrapped in a Multi when present.
 */
package unnamed;

public final class CallbackStep extends BaseCellLayout {
   /**
    * Built with 0 int arguments and 2 object arguments: slot 0 holds the handler and slot 1 holds
    * the offset reference.
    */
   public static final CallbackStep Instance = new CallbackStep(0, 2, 1);

   @Override
   public final void render(TextLayout args, NodeEditor editor, SlotEditor slots, RememberTracker tracker, ErrorContext errorContext) {
      IntRef offsetRef = (IntRef)args.valueAt(1);
      int offset;
      if (offsetRef != null) {
         offset = offsetRef.element;
      } else {
         offset = 0;
      }

      NodeEditor target;
      // A null IntRef, a zero offset or a negative offset all use the editor unchanged.
      if (offset > 0) {
         target = new OffsetEditor(editor, offset);
      } else {
         target = editor;
      }

      RequestHandler handler = (RequestHandler)args.valueAt(0);
      Multi context;
      // With no error context, the handler receives null rather than a wrapper.
      if (errorContext != null) {
         context = new Multi(errorContext, slots, (byte)1);
      } else {
         context = null;
      }

      handler.dispatchRequest(target, slots, tracker, context);
   }

   public CallbackStep(int intArgs, int objectArgs, int kind) {
      super(intArgs, objectArgs, kind);
   }
}
