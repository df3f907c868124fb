/*
 * Mutable builder that collects the parts of a car NavigationTemplate; build hands the whole
 * builder to the template constructor.
 */
package unnamed;

import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.OnCheckedChangeDelegate;
import androidx.car.app.model.OnCheckedChangeDelegateImpl;
import androidx.car.app.model.Toggle;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.PanModeDelegateImpl;
import androidx.car.app.navigation.model.TravelEstimate;

public final class NavigationTemplateBuilder2 {
   public NavigationState navigationState;
   public CarColor color;
   public TravelEstimate travelEstimate;
   public ActionStrip actionStrip;
   public ActionStrip mapActionStrip;
   public Toggle toggle;
   public PanModeHandler panMode;

   public final NavigationTemplate build() {
      // An action strip is mandatory: without one, build reports a state error and returns null
      // instead of a template.
      if (this.actionStrip != null) {
         return new NavigationTemplate(this);
      } else {
         ErrorLog.stateError("Action strip for this template must be set");
         return null;
      }
   }

   public final void setTravelEstimate(TravelEstimate travelEstimate) {
      // A negative remaining time is rejected unless it is -1. E.g. -5 reports an argument error
      // and keeps the previous estimate, while 0 or -1 is stored.
      if (travelEstimate.getRemainingTimeSeconds() < 0L && travelEstimate.getRemainingTimeSeconds() != -1L) {
         ErrorLog.argumentError("The destination travel estimate's remaining time must be greater or equal to zero");
      } else {
         this.travelEstimate = travelEstimate;
      }
   }

   /**
    * One listener serves two roles: the toggle's checked-change callback, via a kind-9
    * TemplateAdapter, and the pan mode delegate.
    */
   public final void setPanModeDelegate(Subscriber listener) {
      TemplateAdapter adapter = new TemplateAdapter(listener, (byte)9);
      ToggleBuilder builder = new ToggleBuilder();
      OnCheckedChangeDelegate checkedDelegate = OnCheckedChangeDelegateImpl.create(adapter);
      builder.listener = checkedDelegate;
      Toggle newToggle = new Toggle(builder);
      this.toggle = newToggle;
      PanModeHandler panModeDelegate = PanModeDelegateImpl.create(listener);
      this.panMode = panModeDelegate;
   }
}
