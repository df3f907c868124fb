/*
 * Turns a single value into a call on a stored receiver, choosing the call by kind. Most kinds
 * treat the value as an index into the List held in argument. They fetch that element and pass it,
 * with or without the index, to the receiver cast to Function2, Function1, RouteHistoryMapper,
 * ByteSwitchFunction or RouteLayerFactory. Kind 6 resolves an AuthError message against an
 * ExtendedContext and hands it to a Function1. Kind 7 pushes a Photos entry built from the index
 * and a Review onto a NavBackStack.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tm.takmyn.core.model.Review;

public final class SwitchedFunction1 implements UnaryCallback {
   /**
    * Selects the branch in call; values with no case, such as 18, 23, anything above 25 or any
    * negative byte, fall to the default branch.
    */
   public final byte kind;
   /**
    * The chosen branch casts this to the type it needs, so a receiver that does not match the kind
    * throws ClassCastException.
    */
   public final Object receiver;
   /**
    * A List for the indexed kinds, an ExtendedContext for kind 6 and a Review for kind 7.
    */
   public final Object argument;

   public SwitchedFunction1(Object receiver, Object argument, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object call(Object value) {
      switch (this.kind) {
         case 0: {
            // intValue truncates wider numbers, e.g. a Long of 2^32 + 1 becomes 1. An index
            // outside the list makes List.get throw IndexOutOfBoundsException. Kinds 0 to 5, 13
            // and 14 do the same thing: value 2 on [a, b, c] calls invoke(2, c).
            int index = ((Number)value).intValue();
            return ((Function2)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 1: {
            int index = ((Number)value).intValue();
            return ((Function2)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 2: {
            int index = ((Number)value).intValue();
            return ((Function2)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 3: {
            int index = ((Number)value).intValue();
            return ((Function2)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 4: {
            int index = ((Number)value).intValue();
            return ((Function2)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 5: {
            int index = ((Number)value).intValue();
            return ((Function2)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 6: {
            // The message is resolved against the ExtendedContext in argument and passed to the
            // Function1; that call's result is dropped and Unit2 is returned.
            AuthError error = (AuthError)value;
            ((Function1)this.receiver).invoke(error.message((ExtendedContext)this.argument));
            return Unit2.INSTANCE;
         }
         case 7: {
            // The new Photos entry gets the index, 0L and the review's photo list, and is pushed
            // onto the back stack.
            int index = ((Number)value).intValue();
            ((NavBackStack)this.receiver).push(new Photos(index, 0L, ((Review)this.argument).photos));
            return Unit2.INSTANCE;
         }
         case 8: {
            int index = ((Number)value).intValue();
            // Kinds 8, 9, 10 and 12 pass only the element, not its index, to the mapper's
            // transform.
            return ((RouteHistoryMapper)this.receiver).transform(((List)this.argument).get(index));
         }
         case 9: {
            int index = ((Number)value).intValue();
            return ((RouteHistoryMapper)this.receiver).transform(((List)this.argument).get(index));
         }
         case 10: {
            int index = ((Number)value).intValue();
            return ((RouteHistoryMapper)this.receiver).transform(((List)this.argument).get(index));
         }
         case 11: {
            int index = ((Number)value).intValue();
            // Kind 11 passes both the index and the element, as the Function2 kinds do, but to a
            // ByteSwitchFunction.
            return ((ByteSwitchFunction)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 12: {
            int index = ((Number)value).intValue();
            return ((RouteHistoryMapper)this.receiver).transform(((List)this.argument).get(index));
         }
         case 13: {
            int index = ((Number)value).intValue();
            return ((Function2)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 14: {
            int index = ((Number)value).intValue();
            return ((Function2)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 15: {
            int index = ((Number)value).intValue();
            // Kinds 15, 16, 17, 20, 24 and 25 pass only the element to a Function1, e.g. value 0
            // on [a, b] calls invoke(a).
            return ((Function1)this.receiver).invoke(((List)this.argument).get(index));
         }
         case 16: {
            int index = ((Number)value).intValue();
            return ((Function1)this.receiver).invoke(((List)this.argument).get(index));
         }
         case 17: {
            int index = ((Number)value).intValue();
            return ((Function1)this.receiver).invoke(((List)this.argument).get(index));
         }
         case 19: {
            int index = ((Number)value).intValue();
            // Kinds 19, 21 and 22 hand the index and the element to a RouteLayerFactory.
            return ((RouteLayerFactory)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 20: {
            int index = ((Number)value).intValue();
            return ((Function1)this.receiver).invoke(((List)this.argument).get(index));
         }
         case 21: {
            int index = ((Number)value).intValue();
            return ((RouteLayerFactory)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 22: {
            int index = ((Number)value).intValue();
            return ((RouteLayerFactory)this.receiver).invoke(index, ((List)this.argument).get(index));
         }
         case 24: {
            int index = ((Number)value).intValue();
            return ((Function1)this.receiver).invoke(((List)this.argument).get(index));
         }
         case 25: {
            int index = ((Number)value).intValue();
            return ((Function1)this.receiver).invoke(((List)this.argument).get(index));
         }
         default: {
            int index = ((Number)value).intValue();
            // Behaves like the Function1 kinds, so an unlisted kind still needs a Function1
            // receiver and a List argument.
            return ((Function1)this.receiver).invoke(((List)this.argument).get(index));
         }
      }
   }
}
