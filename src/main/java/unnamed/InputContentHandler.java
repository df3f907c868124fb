/*
 * Input connection that passes rich-content commits, such as keyboard images, on to its current
 * target.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class InputContentHandler extends InputConnectionBase {
   @Override
   public final boolean commitContent(InputContentInfo info, int flags, Bundle options) {
      InputConnectionTarget target = this.target;
      // With no target set, the content is refused by returning false.
      return target != null ? target.commitContent(info, flags, options) : false;
   }

   public InputContentHandler(InputConnectionTarget target, ActionDispatcher dispatcher) {
      super(target, dispatcher);
   }
}
