/*
 * Collects the parts of a car-app Action in public mutable fields and turns them into an Action in
 * build. build rejects an action that has neither an icon nor a non-empty title. setTitle wraps a
 * plain string as CarText before build reads it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ModelBuilderAccess;
import androidx.car.app.model.OnClickDelegate;

import java.util.Objects;

public final class ActionBuilder {
   public CarText title;
   public CarIcon icon;
   public OnClickDelegate onClickDelegate;
   public CarColor backgroundColor = CarColor.DEFAULT;
   public int flags = 0;

   public final Action build() {
      // The icon-or-title check runs only when the standard-action check for type 1 is false, and
      // a missing icon is accepted once the title has text.
      if (!ModelBuilderAccess.isStandardActionType(1) && this.icon == null) {
         CarText title = this.title;
         if (title == null || TextUtils.isEmpty(title.toString())) {
            ErrorLog.fail("An action must have either an icon or a title");
            // If ErrorLog.fail returns, build yields null, so callers must handle a null Action.
            return null;
         }
      }

      return ModelBuilderAccess.action(this.title, this.icon, this.onClickDelegate, this.backgroundColor, this.flags);
   }

   public final void setTitle(String title) {
      Objects.requireNonNull(title);
      // The string is checked for null first, so a null title fails here and not later in build.
      this.title = CarText.create(title);
   }
}
