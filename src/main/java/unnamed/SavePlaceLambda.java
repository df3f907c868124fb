/*
 * A no-argument action with five behaviours picked by kind, each set up by its own constructor.
 * The generic fields are reused with different meanings per constructor, and invoke casts them
 * back to the types that constructor stored. Kind 0 reads form fields, turns them into a JSON
 * place payload and launches a save job on the view model's scope; kinds 1, 2 and 4 launch other
 * background jobs, and kind 3 starts a permission flow. Kinds 1, 3 and 4 first write false or null
 * into the flag held in nameField.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import tm.takmyn.core.model.Hours;
import tm.takmyn.core.model.Passkey;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.offline.OfflineStore;
import tm.takmyn.ui.edit.HoursDraft;
import tm.takmyn.ui.edit.HoursEditUi;

public final class SavePlaceLambda implements Action2 {
   /**
    * Ranges from 0 to 4; invoke sends any value other than 0 to 3 down the passkey branch.
    */
   public final byte kind;
   /**
    * These fields are typed loosely because each constructor fills them with different objects,
    * and the field names match kind 0 only; the casts in invoke must agree with the constructor
    * that set kind, or a ClassCastException follows.
    */
   public final Object parent;
   public final InstallFlag nameField;
   
   public final Object rubric;
   public final Object draft;
   
   public final Object officeField;
   public final InstallFlag floorField;
   public final Object phonesField;
   public final Object websiteField;
   public final Object descriptionField;

   /**
    * Sets up the save-place action, kind 0.
    */
   public SavePlaceLambda(CollectionEditorViewModel viewModel, Rubric selectedRubric, HoursDraft hoursDraft, InstallFlag nameField, InstallFlag floorField, InstallFlag officeField, InstallFlag phonesField, InstallFlag websiteField, InstallFlag descriptionField) {
      this.kind = 0;
      this.parent = viewModel;
      this.rubric = selectedRubric;
      this.draft = hoursDraft;
      this.nameField = nameField;
      this.floorField = floorField;
      this.officeField = officeField;
      this.phonesField = phonesField;
      this.websiteField = websiteField;
      this.descriptionField = descriptionField;
   }

   /**
    * Returns the unit value in every branch.
    */
   @Override
   public final Object invoke() {
      byte kind = this.kind;
      InstallFlag nameField = this.nameField;
      UnitValue unit = UnitValue.INSTANCE;
      Object phonesField = this.phonesField;
      Object officeField = this.officeField;
      Object descriptionField = this.descriptionField;
      Object websiteField = this.websiteField;
      Object draft = this.draft;
      Object rubric = this.rubric;
      Object parent = this.parent;
      switch (kind) {
         case 0: {
               CollectionEditorViewModel viewModel = (CollectionEditorViewModel) parent;
               Rubric selectedRubric = (Rubric) rubric;
               HoursDraft hoursDraft = (HoursDraft) draft;
               StateFlowHolder officeState = (InstallFlag) officeField;
               StateFlowHolder phonesState = (InstallFlag) phonesField;
               StateFlowHolder websiteState = (InstallFlag) websiteField;
               StateFlowHolder descriptionState = (InstallFlag) descriptionField;
               String name = (String) nameField.getValue();
               String floor = (String) this.floorField.getValue();
               String office = (String) officeState.getValue();
               Iterable phones = (List) phonesState.getValue();
               // Hours are taken from the draft before any check; a null draft means no hours
               // entry in the payload.
               Hours hours = (hoursDraft != null) ? hoursDraft.toHours() : null;
               String website = (String) websiteState.getValue();
               String description = (String) descriptionState.getValue();
               // Each getClass call throws NullPointerException if that field's value is null, and
               // all of them run before the location and saving checks.
               name.getClass();
               floor.getClass();
               office.getClass();
               phones.getClass();
               website.getClass();
               description.getClass();
               // Location, building id and address come from the view model's current state, not
               // from the form fields.
               CollectionEditorState placeState = (CollectionEditorState) viewModel.state.getValue();
               LatLng2 point = placeState.location;
               // Nothing is sent without a location or while a save is already running
               if (point != null && !placeState.saving) {
                  // The language code of the current settings is used when wrapping the address
                  // below.
                  String addressKey = viewModel.container.settings.current().language.code;
                  JsonBuilder body = new JsonBuilder((byte) 15);
                  // The trimmed name is added without any condition; the entries after it are
                  // optional.
                  AppUtils2.putString(body, "name", Strings.trim(name).toString());
                  // With a rubric its id goes out twice, as main_rubric_id and as the only element
                  // of rubric_ids: id 42 gives main_rubric_id 42 and rubric_ids [42].
                  if (selectedRubric != null) {
                     long rubricId = selectedRubric.id;
                     body.put("main_rubric_id", JsonPrimitives.of(rubricId));
                     ArrayList rubricIds = new ArrayList<>();
                     kotlinx.serialization.json.JsonPrimitive rubricIdValue = JsonPrimitives.of(rubricId);
                     rubricIdValue.getClass();
                     rubricIds.add(rubricIdValue);
                     body.put("rubric_ids", new JsonArray(rubricIds));
                  }

                  // point is non-null here because of the guard above.
                  body.put("lat", JsonPrimitives.of(point.lat));
                  body.put("lon", JsonPrimitives.of(point.lon));
                  Number buildingId = placeState.buildingId;
                  if (buildingId != null) {
                     body.put("building_id", JsonPrimitives.of(buildingId.longValue()));
                  }

                  // An address that is empty after trimming counts as absent, so no address key is
                  // written.
                  String address = Strings.trim(placeState.address).toString();
                  if (address.length() <= 0) {
                     address = null;
                  }

                  if (address != null) {
                     LinkedHashMap addressMap = new LinkedHashMap<>();
                     kotlinx.serialization.json.JsonElement previous = (kotlinx.serialization.json.JsonElement) HashUtils.putInto(address, addressMap, addressKey);
                     body.put("address", new JsonObject(addressMap));
                  }

                  // address_extra is written when floor or office is non-blank; inside it each
                  // value is trimmed and added only if non-empty, so a floor of "  3 " with a
                  // blank office adds only a floor entry of "3".
                  if (!Strings.isBlank(floor) || !Strings.isBlank(office)) {
                     LinkedHashMap extraMap = new LinkedHashMap<>();
                     String trimmedFloor = Strings.trim(floor).toString();
                     if (trimmedFloor.length() <= 0) {
                        trimmedFloor = null;
                     }

                     if (trimmedFloor != null) {
                        kotlinx.serialization.json.JsonElement previous = (kotlinx.serialization.json.JsonElement) HashUtils.putInto(trimmedFloor, extraMap, "floor");
                     }

                     String trimmedOffice = Strings.trim(office).toString();
                     if (trimmedOffice.length() <= 0) {
                        trimmedOffice = null;
                     }

                     if (trimmedOffice != null) {
                        kotlinx.serialization.json.JsonElement previous = (kotlinx.serialization.json.JsonElement) HashUtils.putInto(trimmedOffice, extraMap, "office");
                     }

                     body.put("address_extra", new JsonObject(extraMap));
                  }

                  // normalizePhone may return null; those numbers are dropped, and the phones key
                  // is written only if at least one number remains.
                  ArrayList normalizedPhones = new ArrayList<>();
                  Iterator phoneIterator = phones.iterator();

                  while (phoneIterator.hasNext()) {
                     String phone = (String) phoneIterator.next();
                     String normalized = HoursEditUi.normalizePhone(phone);
                     if (normalized != null) {
                        normalizedPhones.add(normalized);
                     }
                  }

                  if (!normalizedPhones.isEmpty()) {
                     ArrayList phoneEntries = new ArrayList<>();
                     Iterator normalizedIterator = normalizedPhones.iterator();

                     while (normalizedIterator.hasNext()) {
                        String phone = (String) normalizedIterator.next();
                        // Each remaining number becomes its own object with a value and the kind
                        // "phone", in input order.
                        LinkedHashMap phoneMap = new LinkedHashMap<>();
                        kotlinx.serialization.json.JsonElement previousValue = (kotlinx.serialization.json.JsonElement) HashUtils.putInto(phone, phoneMap, "value");
                        kotlinx.serialization.json.JsonElement previousKind = (kotlinx.serialization.json.JsonElement) HashUtils.putInto("phone", phoneMap, "kind");
                        phoneEntries.add(new JsonObject(phoneMap));
                     }

                     body.put("phones", new JsonArray(phoneEntries));
                  }

                  if (hours != null) {
                     // Hours are encoded with the Hours serializer into a JSON element placed in
                     // the body.
                     body.put("hours", NetworkConstants.LAZY_INSTANCE.encodeToElement((KSerializer) Hours.Companion.serializer(), hours));
                  }

                  String trimmedWebsite = Strings.trim(website).toString();
                  if (trimmedWebsite.length() <= 0) {
                     trimmedWebsite = null;
                  }

                  // A non-empty website goes out as a one-element links array of kind "website".
                  if (trimmedWebsite != null) {
                     ArrayList links = new ArrayList<>();
                     LinkedHashMap linkMap = new LinkedHashMap<>();
                     kotlinx.serialization.json.JsonElement previousKind = (kotlinx.serialization.json.JsonElement) HashUtils.putInto("website", linkMap, "kind");
                     kotlinx.serialization.json.JsonElement previousValue = (kotlinx.serialization.json.JsonElement) HashUtils.putInto(trimmedWebsite, linkMap, "value");
                     links.add(new JsonObject(linkMap));
                     body.put("links", new JsonArray(links));
                  }

                  JsonObject payload = body.build();
                  // description is not part of the body; it goes to the save job together with the
                  // state snapshot, the finished payload and the point.
                  AbstractTurnFormatter.launch(ScopeProvider.scopeOf(viewModel), null, null, new SuspendTask2(viewModel, placeState, payload, description, point, null, (byte) 0), 3);
               }

               return unit;
         }
         case 1: {
               InstallFlag running = this.floorField;
               nameField.setValue(Boolean.FALSE);
               // Only one load is started at a time
               if (!(Boolean) running.getValue()) {
                  // Setting the flag before the launch means an invoke made before it is cleared
                  // finds it true and starts nothing.
                  running.setValue(Boolean.TRUE);
                  // The running flag is handed to the job as well, along with the request id
                  // stored in descriptionField.
                  AbstractTurnFormatter.launch((ConfigProvider) parent, null, null, new SuspendAction((FriendsRepository) rubric, (FriendCard) draft, (MapSearchViewModel) officeField, (ExtendedContext) phonesField, (NavBackStack) websiteField, (Long) descriptionField, running, null, (byte) 2), 3);
               }

               return unit;
         }
         case 2:
               // Kind 2 writes no flags and launches the offline status job with the stored
               // fields, including both triggers.
               AbstractTurnFormatter.launch((ConfigProvider) parent, null, null, new OfflineStatusJob((AppContainer) rubric, (OfflineStore) draft, (MapSearchViewModel) officeField, (ExtendedContext) phonesField, (StateFlowHolder) websiteField, (StateFlowHolder) descriptionField, this.nameField, this.floorField, null), 3);
               return unit;
         case 3:
			   // The flag in nameField is cleared before the permission flow starts.
			   nameField.setValue(Boolean.FALSE);
               // Arguments are read in the layout the kind-3 constructor stored: websiteField is
               // the view model, descriptionField the app context, officeField and phonesField the
               // two granted flags.
               AppUtils2.launchPermissionFlow((Context) parent, (ConfigProvider) rubric, this.floorField, (AuthRepository) draft, (MapSearchViewModel) websiteField, (ExtendedContext) descriptionField, (InstallFlag) officeField, (InstallFlag) phonesField);
               return unit;
         default: {
			// The passkey branch stores null rather than false in nameField.
			nameField.setValue(null);
            StateFlowHolder pendingIds = this.floorField;
            // Skip passkeys whose request is already in flight
            if (!((Set) pendingIds.getValue()).contains(((Passkey) parent).id)) {
               AbstractTurnFormatter.launch((ConfigProvider) rubric, null, null, new SuspendAction((Passkey) parent, (AuthRepository) draft, (MapSearchViewModel) websiteField, (ExtendedContext) descriptionField, pendingIds, (InstallFlag) officeField, (InstallFlag) phonesField, null, (byte) 4), 3);
            }

            return unit;
         }
      }
   }
   
   /**
    * Kind 2: the two triggers land in nameField and floorField, the two flows in websiteField and
    * descriptionField.
    */
   public SavePlaceLambda(ConfigProvider scope, AppContainer container, OfflineStore offlineStore, MapSearchViewModel viewModel, ExtendedContext appContext, StateFlowHolder statusFlow, StateFlowHolder progressFlow, InstallFlag searchRetryTrigger, InstallFlag editTrigger) {
      this.kind = 2;
      this.parent = scope;
      this.rubric = container;
      this.draft = offlineStore;
      this.officeField = viewModel;
      this.phonesField = appContext;
      this.websiteField = statusFlow;
      this.descriptionField = progressFlow;
      this.nameField = searchRetryTrigger;
      this.floorField = editTrigger;
   }
   
   /**
    * Kind 1: floorField receives resetTrigger, which invoke uses as the running flag, and
    * descriptionField keeps the request id as a boxed Long.
    */
   public SavePlaceLambda(ConfigProvider scope, InstallFlag seedTrigger, InstallFlag resetTrigger, FriendsRepository friendsRepository, FriendCard viewPrefs, MapSearchViewModel viewModel, ExtendedContext appContext, NavBackStack navigator, Long requestId) {
      this.kind = 1;
      this.parent = scope;
      this.nameField = seedTrigger;
      this.floorField = resetTrigger;
      this.rubric = friendsRepository;
      this.draft = viewPrefs;
      this.officeField = viewModel;
      this.phonesField = appContext;
      this.websiteField = navigator;
      this.descriptionField = requestId;
   }
   
   /**
    * Kind 3: the granted flags go to officeField and phonesField, the view model to websiteField
    * and the app context to descriptionField.
    */
   public SavePlaceLambda(InstallFlag previewPassedState, Context context, ConfigProvider scope, InstallFlag permissionDenied, AuthRepository authRepository, MapSearchViewModel viewModel, ExtendedContext appContext, InstallFlag retryGranted, InstallFlag editGranted) {
      this.kind = 3;
      this.nameField = previewPassedState;
      this.parent = context;
      this.rubric = scope;
      this.floorField = permissionDenied;
      this.draft = authRepository;
      this.websiteField = viewModel;
      this.descriptionField = appContext;
      this.officeField = retryGranted;
      this.phonesField = editGranted;
   }

   /**
    * Kind 4: same layout as kind 3 except that parent holds the passkey and floorField the set of
    * pending ids.
    */
   public SavePlaceLambda(Passkey passkey, ConfigProvider scope, InstallFlag previewPassedState, InstallFlag pendingIds, AuthRepository authRepository, MapSearchViewModel viewModel, ExtendedContext appContext, InstallFlag retryGranted, InstallFlag editGranted) {
      this.kind = 4;
      this.parent = passkey;
      this.rubric = scope;
      this.nameField = previewPassedState;
      this.floorField = pendingIds;
      this.draft = authRepository;
      this.websiteField = viewModel;
      this.descriptionField = appContext;
      this.officeField = retryGranted;
      this.phonesField = editGranted;
   }
}
