/*
 * Bundles twenty zero-argument actions into one class. The constructor captures three objects and
 * a variant byte, and invoke casts those objects to the types that variant expects and then runs
 * it. Each variant except 6 and 18 returns the unit value: 6 returns TRUE and 18 returns whatever
 * the current size mapper produces. Callers must pair each variant with objects of the matching
 * types, because a mismatch only shows up as a ClassCastException when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import java.time.ZonedDateTime;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import tm.takmyn.core.model.Brand;
import tm.takmyn.core.model.BuildingRef;
import tm.takmyn.core.model.GeoAt;
import tm.takmyn.core.model.GeoAtBuilding;
import tm.takmyn.core.model.Link;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.Phone;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.core.model.TransitRouteRef;
import tm.takmyn.core.model.TransitSection;
import tm.takmyn.ui.edit.RejectedEdit;

/**
 * A no-argument action; the variant picks which of the bundled behaviours runs
 * on the three captured values.
 */
public final class TaskDispatcher implements Action2 {
   /**
    * Selects the case in invoke; any value outside 0 to 19 makes invoke throw
    * IllegalStateException.
    */
   public final byte variant;
   public final Object second;
   public final Object first;
   public final Object third;

   /**
    * The context goes into first and the leading argument into second, so the leading argument is
    * the second-slot value. Cases that cast first to Context read the context back from this slot.
    */
   public TaskDispatcher(Object second, Context context, Object third, byte variant) {
      this.variant = variant;
      this.second = second;
      this.first = context;
      this.third = third;
   }

   /**
    * Stores the three values in the slots of the same names, in argument order.
    */
   public TaskDispatcher(Object first, Object second, Object third, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Reads the variant once and dispatches on it. Each case casts the slots to its own types, so a
    * wrong pairing fails here with ClassCastException and not at construction.
    */
   @Override
   public final Object invoke() {
      byte variant = this.variant;
      boolean enqueued = false;
      String text = null;
      Object result = null;
      switch (variant) {
      case 0:
         {
            Context context = (Context) this.first;
            Phone phone = (Phone) this.second;
            ((MutableValue) this.third).setValue(Boolean.FALSE);
            GeoParser pattern = IntentLauncher.schemePattern;
            // The mutable value is set to false before the phone number is dialled, so it is
            // already cleared even if dialling throws.
            IntentLauncher.dialPhone(context, phone.value);
            return UnitValue.INSTANCE;
         }
      case 1:
         {
            OrgDetailsViewModel viewModel = (OrgDetailsViewModel) this.first;
            PanelHost host = (PanelHost) this.second;
            PanelState panelState = (PanelState) this.third;
            // The panel action is built before the state check but is only handed to the task.
            // When the location is null nothing is launched and actionStarted stays false, so a
            // later invoke can still start the request.
            PanelAction action = new PanelAction(host, panelState, (byte) 3);
            OrgDetailsState state = (OrgDetailsState) viewModel.state.getValue();
            GeoPoint location = state.location();
            if (location != null) {
               OrgDetails details = state.details;
               // only the first request is started
               if (!viewModel.actionStarted) {
                  viewModel.actionStarted = true;
                  // The task runs in the view model's own scope and captures the state, details,
                  // location and panel action as they are at this moment.
                  Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null,
                        new ScopedTask(viewModel, state, details, location, action, null, (byte) 7, false), 3);
               }
            }
            return UnitValue.INSTANCE;
         }
      case 2:
         {
            NavBackStack navigator = (NavBackStack) this.first;
            BuildingRef building = (BuildingRef) this.second;
            // The third value is the fallback geometry; it is replaced by the building's JSON text
            // only when the building carries geometry.
            String geometry = (String) this.third;
            long id = building.id;
            kotlinx.serialization.json.JsonElement json = building.geometry;
            if (json != null) {
               String jsonText = json.toString();
               if (jsonText != null) {
                  geometry = jsonText;
               }
            }
            String name = building.name;
            navigator.navigate(new BuildingItem(id, geometry, name));
            return UnitValue.INSTANCE;
         }
      case 3:
         {
            String url = (String) this.second;
            Context context = (Context) this.first;
            Link link = (Link) this.third;
            // With a URL the URL is opened; without one the link's value is copied to the
            // clipboard instead.
            if (url != null) {
               GeoParser pattern = IntentLauncher.schemePattern;
               IntentLauncher.openUrl(context, url);
            } else {
               GeoParser pattern = IntentLauncher.schemePattern;
               IntentLauncher.copyToClipboard(context, link.value, true);
            }
            return UnitValue.INSTANCE;
         }
      case 4:
         {
            NavBackStack navigator = (NavBackStack) this.first;
            OrgDetails details = (OrgDetails) this.second;
            Brand brand = (Brand) this.third;
            long id = details.id;
            String name = brand.name;
            // The target combines the organisation's id with the brand's name.
            navigator.navigate(new CheckedHolder(id, name));
            return UnitValue.INSTANCE;
         }
      case 5:
         {
            FlagHolder2 flag = (FlagHolder2) this.first;
            Clock condition = (Clock) this.second;
            Action2 callback = (Action2) this.third;
            // The flag is set before the condition is checked, so the condition is evaluated at
            // most once per flag object and the callback runs at most once. If the condition is
            // false on that first call, later invokes do nothing.
            if (!flag.enabled) {
               flag.enabled = true;
               if ((Boolean) condition.invoke()) {
                  callback.run();
               }
            }
            return UnitValue.INSTANCE;
         }
      case 6:
         // Unlike the other cases this returns TRUE and not the unit value.
         Reordering.move((AnimatableFloat) this.first, (FloatAnimation) this.second, (FloatAnimation) this.third);
         return Boolean.TRUE;
      case 7:
         {
            TaskScope scope = (TaskScope) this.first;
            EditsRepository repository = (EditsRepository) this.second;
            RejectedEdit edit = (RejectedEdit) this.third;
            // Launches the repository work for the rejected edit in the supplied scope and returns
            // without waiting for it.
            Coroutines.launch(scope, null, null, new CoroutineStateMachine2(repository, edit, null, (byte) 29), 3);
            return UnitValue.INSTANCE;
         }
      case 8:
         {
            Context context = (Context) this.first;
            Photo photo = (Photo) this.second;
            MutableValue state = (MutableValue) this.third;
            // The photo action, built with the mutable value, runs through dismissKeyguardThen and
            // not directly.
            CompatUtils.dismissKeyguardThen(context, new PhotoAction(photo, state, (byte) 1));
            return UnitValue.INSTANCE;
         }
      case 9:
         {
            NavBackStack navigator = (NavBackStack) this.first;
            GeoAtBuilding building = (GeoAtBuilding) this.second;
            GeoAt geoAt = (GeoAt) this.third;
            long id = building.id;
            kotlinx.serialization.json.JsonElement json = geoAt.geometry;
            // The geometry text stays null when the GeoAt has none. The building's name wins over
            // the GeoAt title, which is used only when the name is null.
            if (json != null) {
               text = json.toString();
               result = text;
            }
            String name = building.name;
            String title = name == null ? geoAt.title : name;
            navigator.navigate(new BuildingItem(id, text, title));
            return UnitValue.INSTANCE;
         }
      case 10:
         {
            NavBackStack navigator = (NavBackStack) this.first;
            LatLng2 point = (LatLng2) this.second;
            GeoAt geoAt = (GeoAt) this.third;
            double latitude = point.latitude;
            double longitude = point.longitude;
            // A new LatLng2 is built from the coordinates, so the navigation target holds its own
            // point object and not the captured one.
            LatLng2 copy = new LatLng2(latitude, longitude);
            GeoAtBuilding building;
            Long buildingId;
            // The building id and the title are both null when geoAt is null; the id is also null
            // when geoAt has no building.
            if (geoAt != null && (building = geoAt.building) != null) {
               buildingId = building.id;
            } else {
               buildingId = null;
            }
            if (geoAt != null) {
               text = geoAt.title;
               result = text;
            }
            navigator.navigate(new AddOrg(copy, buildingId, text));
            return UnitValue.INSTANCE;
         }
      case 11:
         {
            NavBackStack navigator = (NavBackStack) this.first;
            Reviews target = (Reviews) this.second;
            Review review = (Review) this.third;
            long id = target.orgId;
            String name = target.orgName;
            int rating = review.rating;
            // The WriteReview target takes the organisation id and name from the Reviews object
            // and the rating from the review.
            navigator.navigate(new WriteReview(id, rating, name));
            return UnitValue.INSTANCE;
         }
      case 12:
         {
            ((kotlin.jvm.functions.Function2) this.first).invoke((TransitRouteRef) this.second, ((TransitSection) this.third).variantId);
            return UnitValue.INSTANCE;
         }
      case 13:
         {
            SelectionController controller = (SelectionController) this.first;
            MutableValue selection = (MutableValue) this.second;
            MutableValue focus = (MutableValue) this.third;
            // Steps back one level at a time. An active selection is cleared first; the focus is
            // torn down only when there is no selection; the controller is closed only when there
            // is neither.
            if ((SelectionItem) selection.getValue() != null) {
               controller.selection.update(null);
               controller.refresh();
            } else if ((FocusItem) focus.getValue() != null) {
               // The focus is torn down in this order: cancel any running job, clear the focus,
               // unregister the controller from its owner's events, deactivate, refresh, then
               // reload with false.
               TaskHandle job = controller.job;
               if (job != null) {
                  job.cancel(null);
               }
               controller.focus.update(null);
               controller.owner.events().unregister(controller);
               controller.setActive(false);
               controller.refresh();
               controller.reload(false);
            } else {
               controller.close();
            }
            return UnitValue.INSTANCE;
         }
      case 14:
         {
            ZonedDateTime now = (ZonedDateTime) this.first;
            androidx.compose.material3.TimePickerState selection = (androidx.compose.material3.TimePickerState) this.second;
            Callback3 receiver = (Callback3) this.third;
            // Seconds and nanoseconds are zeroed so only the picked hour and minute count. With
            // now at 10:00, a pick of 09:50 is before 09:55 and becomes 09:50 tomorrow, while a
            // pick of 09:57 stays today.
            ZonedDateTime time = now.withHour(selection.getHour()).withMinute(selection.getMinute()).withSecond(0).withNano(0);
            // a time more than five minutes in the past means the same time tomorrow
            receiver.accept(time.isBefore(now.minusMinutes(5L)) ? time.plusDays(1L) : time);
            return UnitValue.INSTANCE;
         }
      case 15:
         {
            TaskScope scope = (TaskScope) this.first;
            ScreenEnvironment environment = (ScreenEnvironment) this.second;
            MutableValue state = (MutableValue) this.third;
            // Launches the screen task with the environment and mutable value and returns without
            // waiting for it.
            Coroutines.launch(scope, null, null, new ScreenTask(environment, state, null, (byte) 5), 3);
            return UnitValue.INSTANCE;
         }
      case 16:
         {
            ScreenEnvironment environment = (ScreenEnvironment) this.first;
            NavBackStack navigator = (NavBackStack) this.second;
            Rubric rubric = (Rubric) this.third;
            // The rubric task is launched only when the keyguard is not locked, but navigation to
            // the rubric happens either way.
            if (!CompatUtils.isKeyguardLocked(environment.context)) {
               Coroutines.launch(environment.scope, null, null, new RubricTask(environment, rubric, null, (byte) 0), 3);
            }
            String name = rubric.name;
            String slug = rubric.slug;
            navigator.navigate(new RubricItem(9, null, name, slug));
            return UnitValue.INSTANCE;
         }
      case 17:
         {
            Callback3 receiver = (Callback3) this.first;
            Object option = this.second;
            ((MutableValue) this.third).setValue(Boolean.FALSE);
            // The mutable value is set to false before the chosen option is handed to the
            // receiver.
            receiver.accept(option);
            return UnitValue.INSTANCE;
         }
      case 18:
         {
            MeasuredNode node = (MeasuredNode) this.first;
            ScreenDensity density = (ScreenDensity) this.second;
            MutableValue mapper = (MutableValue) this.third;
            // The size long holds the width's float bits in the high 32 bits and the height's in
            // the low 32. Each half is decoded, scaled by the density and then packed back.
            long size = Measurements.sizeOf(node);
            float width = density.scale(Float.intBitsToFloat((int) (size >> 32)));
            float height = density.scale(Float.intBitsToFloat((int) (size & 0xffffffffL)));
            // packs both scaled values back into one long, the first in the high bits
            long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            // The mapper is read from the mutable value at invoke time, so replacing that value
            // changes the mapping for later calls.
            return ((SizeMapper) mapper.getValue()).map(packed);
         }
      case 19:
         {
            Action2 action = (Action2) this.second;
            Context context = (Context) this.first;
            String url = (String) this.third;
            // The supplied action runs before the URL is opened.
            action.invoke();
            GeoParser pattern = IntentLauncher.schemePattern;
            IntentLauncher.openUrl(context, url);
            return UnitValue.INSTANCE;
         }
      default:
         // Any variant outside 0 to 19 reaches this branch.
         throw new IllegalStateException("kind " + variant);
      }
   }
}
