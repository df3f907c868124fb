/*
 * Draws one row or chip of a lazy list: render picks one of several layouts by the kind byte,
 * casts the shared fields to the types that layout needs, reads the item at the given index from
 * items and emits its UI through the Composer. Cases 0 to 9 and the default are written inline in
 * render, while kinds 10 to 13 go to private helper methods that follow the same pattern. Each
 * layout computes dirty bits for its scope and index arguments, checks them with composer.R, and
 * reuses a click handler from composer.O unless an input check reports a change. The constructors
 * only fill the same four slots in different argument orders, so the kind passed must match the
 * types the chosen branch casts to.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.GeoAt;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.ReviewReply;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.core.model.TransitVariant;
import tm.takmyn.ui.account.MyReviewItem;
import tm.takmyn.ui.account.OrgRefLite;

/**
 * Implements ComposableRenderer so that render is its only entry point; the fields never change
 * after construction, and the private helpers read them directly instead of taking them as
 * arguments.
 */
public final class LazyListItemRenderer implements ComposableRenderer {
   // Selects which list item layout render() draws
   public final byte kind;
   /**
    * Source list for render's index argument; an index outside its range makes items.get throw
    * IndexOutOfBoundsException.
    */
   public final List items;
   /**
    * state, handler and context are untyped slots whose meaning depends on kind; each branch casts
    * them, so a value in the wrong slot fails with ClassCastException only when that branch runs.
    */
   public final Object state;
   public final Object handler;
   public final Object context;

   /**
    * Fixes kind at 12, so render routes to searchResultItem, whose casts expect exactly these
    * argument types in these slots.
    */
   public LazyListItemRenderer(List items, MapSearchViewModel context, StateFlowHolder state, NavBackStack handler) {
      this.kind = 12;
      this.items = items;
      this.context = context;
      this.state = state;
      this.handler = handler;
   }

   /**
    * Renders a Rubric as an assist chip whose click runs an EntranceTask built from the rubric
    * selector, the rubric, the value held in context and the back stack; render calls it for kind
    * 10.
    */
   private final Object rubricItem(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope itemScope = (ItemScope) scope;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      NavBackStack navBackStack = (NavBackStack) this.handler;
      DisposableHandle buildingViewModel = (DisposableHandle) this.context;
      RubricHolder rubricSelector = (RubricHolder) this.state;
      // Dirty flags for the scope and index parameters
      int dirty;
      // When both bits of mask 6 in changed are clear, the scope flag is set here: 4 if
      // composer.f(itemScope) returns true, otherwise 2, keeping the caller's other bits.
      if ((changed & 6) == 0) {
         dirty = (composer.f(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Same step for the index flag in mask 0x30: 32 if composer.d(index) returns true, otherwise
      // 16.
      if ((changed & 0x30) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }
      // The second argument is false only when dirty masked by 0x93 equals 146. For example,
      // changed 0 with both checks false gives dirty 2 | 16 = 18, and 18 & 0x93 is 18, not 146, so
      // true is passed.
      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         Rubric rubric = (Rubric) items.get(index);
         composer.a0(-943419172);
         // Uses the non-short-circuit | so every check runs on each pass, even after one has
         // already returned true.
         boolean invalid = composer.h(rubricSelector) | composer.h(rubric) | composer.f(buildingViewModel) | composer.h(navBackStack);
         Object onClick = composer.O();
         // The cached handler from composer.O is reused unless an input changed or nothing was
         // stored yet (EmptyMarker); a new one is then stored with composer.k0.
         if (invalid || onClick == EmptyMarker.INSTANCE) {
            EntranceTask task = new EntranceTask(rubricSelector, rubric, buildingViewModel, navBackStack, (byte) 4);
            composer.k0(task);
            onClick = task;
         }
         // The label and icon lambdas both wrap the same rubric with different byte selectors, and
         // the chip shape uses a rounded corner of 18.
         Renderer.assistChip((Action2) onClick, ComposableLambdas.remember(-14972734, new RubricContent(rubric, (byte) 2), composer), null, false,
               ComposableLambdas.remember(-167289083, new RubricContent(rubric, (byte) 3), composer), Dimens.rounded(18.0F), ChipStyles.colors(composer), null, null, composer, 24624,
               1836);
         composer.p(false);
      } else {
         composer.U();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Renders a SearchFilter as a filter chip for kind 11; state holds the toggle callback, and
    * handler holds the SearchUiState whose filter set decides whether the chip shows as selected.
    */
   private final Object tabChipItem(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope itemScope = (ItemScope) scope;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      Callback3 onTabToggle = (Callback3) this.state;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }
      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         SearchFilter tab = (SearchFilter) ((java.util.List) items).get(index);
         composer.a0(-1065097552);
         // Selection comes from the current filters collection, so the chip's selected look
         // follows the state held in handler rather than anything stored in this renderer.
         boolean selected = ((SearchUiState) handler).filters.contains(tab);
         // The invalidation check uses the tab's ordinal, so the handler is rebuilt when a
         // different enum constant lands at this index.
         boolean invalid = composer.f(onTabToggle) | composer.d(tab.ordinal());
         Object onClick = composer.O();
         if (invalid || onClick == EmptyMarker.INSTANCE) {
            // ValueHandler pairs the toggle callback with this tab, so a click reports which
            // filter was tapped.
            onClick = new ValueHandler(onTabToggle, tab, (byte) 12);
            composer.k0(onClick);
         }
         Renderer.filterChip(selected, (Action2) onClick, ComposableLambdas.remember(-1688416227, new ChipLabel((ExtendedContext) context, tab, (byte) 5), composer), null, false, null, null,
               null, null, null, composer, 384, 4088);
         composer.p(false);
      } else {
         composer.U();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Renders a mixed map search result for kind 12: OrgShort items become organisation rows with
    * optional route and click actions, and any other MapItem is drawn as a padded section through
    * ListRowContent.
    */
   private final Object searchResultItem(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope itemScope = (ItemScope) scope;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      NavBackStack navBackStack = (NavBackStack) this.handler;
      StateFlowHolder locationState = (StateFlowHolder) this.state;
      MapSearchViewModel viewModel = (MapSearchViewModel) this.context;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }
      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         MapItem item = (MapItem) items.get(index);
         composer.a0(-1468159060);
         // The instanceof check picks between two layouts, each opened with its own composer.a0
         // key and closed with p(false) before the shared p(false) at the end.
         if (item instanceof OrgShort) {
            composer.a0(-1468129208);
            OrgShort org = (OrgShort) item;
            GeoPoint location = (GeoPoint) locationState.getValue();
            Double lat = org.lat;
            PlaceRef ref;
            // A PlaceRef is built only when both lat and lon are non-null; if either is missing,
            // ref stays null and the row gets no route action.
            if (lat != null) {
               double latValue = lat;
               Double lon = org.lon;
               if (lon != null) {
                  double lonValue = lon;
                  // The PlaceRef carries the org's coordinates, title, address, the type "org" and
                  // the boxed id, so the route target names this organisation.
                  ref = new PlaceRef(latValue, lonValue, org.title, org.address, "org", Long.valueOf(org.id), 64);
               } else {
                  ref = null;
               }
            } else {
               ref = null;
            }
            Object empty = EmptyMarker.INSTANCE;
            Action2 onRoute;
            // Both arms call a0 and p(false) so that the calls stay balanced whether or not a
            // route action exists.
            if (ref == null) {
               composer.a0(-1467958027);
               composer.p(false);
               onRoute = null;
            } else {
               composer.a0(-1467958026);
               boolean routeInvalid = composer.h(navBackStack) | composer.h(ref);
               Object cachedRoute = composer.O();
               if (routeInvalid || cachedRoute == empty) {
                  // Captures the back stack and the PlaceRef, so a tap on route uses the
                  // coordinates read on this pass.
                  cachedRoute = new ValueHandler(navBackStack, ref, (byte) 13);
                  composer.k0(cachedRoute);
               }
               onRoute = (Action2) cachedRoute;
               composer.p(false);
            }
            boolean viewModelChanged = composer.h(viewModel);
            // The click handler is rebuilt when either the item or the view model changes, since
            // OrgClick captures both.
            boolean invalid = composer.h(item) | viewModelChanged;
            Object cachedClick = composer.O();
            if (invalid || cachedClick == empty) {
               cachedClick = new OrgClick(viewModel, org, (byte) 1);
               composer.k0(cachedClick);
            }
            Action2 onClick = (Action2) cachedClick;
            // The current location value is read once per pass from locationState and passed to
            // the row alongside both actions.
            TopBarScope.orgItem(org, location, null, onRoute, onClick, composer, 0);
            composer.p(false);
         } else {
            // Items that are not OrgShort get a section whose content lambda captures the item,
            // the view model and the location state.
            composer.a0(-1467792920);
            AppUi.section(ColorMath.paddingSymmetric(BoxSize.instance, 0.0F, 5.0F, 1),
                  ComposableLambdas.remember(-1702868443, new ListRowContent(item, viewModel, locationState, (byte) 3), composer), composer, 54, 0);
            composer.p(false);
         }
         composer.p(false);
      } else {
         composer.U();
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Renders a string option as a filter chip with a label and an icon for kind 13; handler holds
    * the search text state and state holds the selected option.
    */
   private final Object optionChipItem(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      ItemScope itemScope = (ItemScope) scope;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      SearchTextState searchState = (SearchTextState) this.handler;
      StateFlowHolder selection = (StateFlowHolder) this.state;
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }
      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         String option = (String) items.get(index);
         composer.a0(267690268);
         // StringUtils.areEqual compares the current selection with this option, so exactly equal
         // strings mark the chip as selected.
         boolean selected = StringUtils.areEqual((String) selection.getValue(), option);
         boolean invalid = composer.h(searchState) | composer.f(selection) | composer.f(option);
         Object onClick = composer.O();
         if (invalid || onClick == EmptyMarker.INSTANCE) {
            // TextClick captures the search state, the option and the selection holder, so a click
            // can update both from one handler.
            onClick = new TextClick(searchState, option, selection, (byte) 7);
            composer.k0(onClick);
         }
         Renderer.filterChip(selected, (Action2) onClick, ComposableLambdas.remember(-1034042311, new OptionLabel((ExtendedContext) context, option, (byte) 1), composer), null, false,
               ComposableLambdas.remember(1437501820, new OptionIcon(option, (byte) 2), composer), null, null, null, null, composer, 196992, 4056);
         composer.p(false);
      } else {
         composer.U();
      }
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object render(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // These locals are shared by several branches: the node factory for layout nodes, the base
      // modifier, the marker for an empty cache slot and the unit return value.
      NodeFactory nodeFactory = LayoutNodes.SET_BLOCK;
      BoxSize emptyModifier = BoxSize.instance;
      Object empty = EmptyMarker.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      Object context = this.context;
      Object state = this.state;
      List items = this.items;
      Object handler = this.handler;
      switch (kind) {
         // Kind 0 draws a square, clipped photo tile that opens a viewer on click, with a caption
         // and an optional status badge placed in a corner.
         case 0: {
            PhotoScope photoScope = (PhotoScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            ExtendedContext strings = (ExtendedContext) context;
            StateFlowHolder viewerState = (StateFlowHolder) state;
            NavBackStack navBackStack = (NavBackStack) handler;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(photoScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               Photo photo = (Photo) items.get(index);
               composer.a0(-1176057915);
               // The tile modifier adds 2 of padding, makes the tile square and clips it to
               // corners of radius 6.
               Modifier2 tileModifier = StringUtils.clip(LayoutModifiers.square(ColorMath.paddingAll(emptyModifier, 2.0F)), Dimens.rounded(6.0F));
               boolean navChanged = composer.h(navBackStack);
               // The index part is true when its dirty bits equal 32, or, when bit 0x40 is also
               // set (for example 0x50 ^ 0x30 = 0x60, which is above 32), when composer.d(index)
               // returns true; with plain 16 it is false because 0x10 ^ 0x30 equals 32.
               boolean invalid = (((dirty & 0x70) ^ 0x30) > 32 && composer.d(index) || (dirty & 0x30) == 32) | navChanged | composer.f(viewerState);
               Object onClick = composer.O();
               if (invalid || onClick == empty) {
                  // OpenPhotoAction captures the zero-based index before the caption step below
                  // changes the local index.
                  onClick = new OpenPhotoAction(navBackStack, index, viewerState);
                  composer.k0(onClick);
               }
               Modifier2 clickableModifier = ClickModifiers.clickable(tileModifier, false, null, null, (Action2) onClick, 15);
               androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxLayout.measurePolicy(BoxItemScope.TOP_START, false);
               // The box node is set up in a fixed order (measure policy, local map, hash, then
               // the materialized modifier) before any child is emitted into it.
               int keyHash = Long.hashCode(composer.T);
               LocalMap localMap = composer.l();
               Modifier2 materialized = ModifierMaterializer.materialize(composer, clickableModifier);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               NodeUpdater.set(BoxItemScope.SET_MEASURE_POLICY, composer, boxPolicy);
               NodeUpdater.set(BoxItemScope.SET_LOCAL_MAP, composer, localMap);
               Integer hash = keyHash;
               NodeUpdater.set(BoxItemScope.SET_HASH, composer, hash);
               NodeUpdater.applyHash(composer);
               NodeUpdater.set(BoxItemScope.SET_MODIFIER, composer, materialized);
               BoxItemScope boxScope = BoxItemScope.BOX_SCOPE;
               String thumbnail = photo.thumb;
               // Prefers the thumbnail URL and falls back to the full URL only when thumb is null.
               String url = thumbnail == null ? photo.url : thumbnail;
               String caption = photo.caption;
               // A blank caption is treated like a missing one, so whitespace-only captions also
               // get the numbered label.
               if (caption != null && TextChecks.isBlank(caption)) {
                  caption = null;
               }
               // Untitled photos get a numbered label, counted from 1
               if (caption == null) {
                  String prefix = strings.photoLabel();
                  // The increment only affects the label text; for example, the item at index 2 is
                  // labelled with the prefix followed by " 3".
                  index++;
                  caption = prefix + " " + index;
               }
               // Coil's AsyncImage as ComposeLambda3 calls it (same mask 1976, crop scale)
               ComposeUtilsKt.collectWithContext(url, caption, SizeModifiers.FILL, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 1573248, 1976);
               // The badge is drawn only when StatusBadge.labelFor returns a label for the photo's
               // status; it is aligned to BADGE_CORNER with 4 of padding.
               String badge = StatusBadge.labelFor(strings, photo.status);
               if (badge == null) {
                  composer.a0(1948870445);
                  composer.p(false);
               } else {
                  composer.a0(1948870446);
                  StatusBadge.badge(badge, ColorMath.paddingAll(boxScope.align(emptyModifier, BoxItemScope.BADGE_CORNER), 4.0F), 0L, true, composer, 3072, 4);
                  composer.p(false);
               }
               // p(true) closes the box node opened above, and p(false) closes the group started
               // with a0.
               composer.p(true);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kind 1 shows an OrgShort in a grouped list with a 68 inset; its content lambda captures
         // the org, the back stack and the state holder.
         case 1: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               OrgShort org = (OrgShort) items.get(index);
               composer.a0(1652435826);
               boolean first = index == 0;
               // The last-row flag compares the index with the size of the list held in context,
               // not items; if that list is empty, size() - 1 is -1 and no row is marked last.
               AppUi.groupedItem(first, index == ((List) context).size() - 1, null, new ItemInset(68.0F),
                     ComposableLambdas.remember(1684630035, new ChipContent(org, (NavBackStack) handler, (StateFlowHolder) state, (byte) 0), composer), composer, 27648, 4);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kind 2 shows string options as filter chips whose selection comes from the
         // OptionPickerState held in state.
         case 2: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            ItemsViewModel picker = (ItemsViewModel) handler; // ArgumentTask 0 passes ComposableContent's ItemsViewModel here
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               String option = (String) items.get(index);
               composer.a0(-217875288);
               // Reads selected from the picker state's current value on each pass, so a change in
               // selection redraws the chips with the new value.
               boolean selected = StringUtils.areEqual(((OptionPickerState) ((InstallFlag) state).getValue()).selected, option);
               boolean invalid = composer.h(picker) | composer.f(option);
               Object onClick = composer.O();
               if (invalid || onClick == empty) {
                  onClick = new ValueHandler(picker, option, (byte) 1);
                  composer.k0(onClick);
               }
               Renderer.filterChip(selected, (Action2) onClick, ComposableLambdas.remember(354133286, new OptionLabel((ExtendedContext) context, option, (byte) 0), composer), null, false, null, null,
                     null, null, null, composer, 384, 4088);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kind 3 renders a rubric section whose click runs an EntranceTask built from the rubric,
         // the search view model, the back stack and the rubric state.
         case 3: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            NavBackStack navBackStack = (NavBackStack) handler;
            SearchViewModel searchViewModel = (SearchViewModel) context;
            InstallFlag rubricState = (InstallFlag) state;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               Rubric rubric = (Rubric) items.get(index);
               composer.a0(-744569324);
               boolean invalid = composer.f(rubricState) | composer.h(searchViewModel) | composer.h(navBackStack) | composer.h(rubric);
               Object onClick = composer.O();
               if (invalid || onClick == empty) {
                  onClick = new EntranceTask(rubric, searchViewModel, navBackStack, rubricState, (byte) 2);
                  composer.k0(onClick);
               }
               RouteUiUtils.RubricSection(rubric, (Action2) onClick, composer, 0);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kind 4 is a grouped OrgShort row drawn through ListRowContent with the map search view
         // model and the state holder.
         case 4: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               OrgShort org = (OrgShort) items.get(index);
               composer.a0(2089877707);
               boolean first = index == 0;
               // The last-row flag compares the index with CollectionUtils.lastIndex of the list
               // held in handler.
               AppUi.groupedItem(first, index == CollectionUtils.lastIndex((List) handler), null, new ItemInset(68.0F),
                     ComposableLambdas.remember(696302972, new ListRowContent(org, (MapSearchViewModel) context, (StateFlowHolder) state, (byte) 0), composer), composer, 27648, 4);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kind 5 draws a review card: a column with a header row (org name, stars, date, status,
         // and the action buttons), then the optional body text and the owner's reply.
         case 5: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            InstallFlag reviewsState = (InstallFlag) state;
            NavBackStack navBackStack = (NavBackStack) handler;
            ExtendedContext strings = (ExtendedContext) context;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               MyReviewItem review = (MyReviewItem) items.get(index);
               composer.a0(1984874331);
               BoxSize base = BoxSize.instance;
               Modifier2 rowWidth = SizeModifiers.fillWidth(base, 1.0F);
               // The card click is rebuilt when the review or the back stack changes, since
               // ValueHandler captures both.
               boolean invalid = composer.h(review) | composer.h(navBackStack);
               Object onClick = composer.O();
               if (invalid || onClick == empty) {
                  onClick = new ValueHandler(review, navBackStack, (byte) 7);
                  composer.k0(onClick);
               }
               // The card fills the width, is clickable as a whole, and adds padding after the
               // click area, so the padding is part of the tappable region.
               Modifier2 cardModifier = ColorMath.paddingSides(ClickModifiers.clickable(rowWidth, false, null, null, (Action2) onClick, 15), 16.0F, 10.0F, 4.0F, 10.0F);
               HorizontalAlign start = BoxItemScope.START;
               VerticalArrangement top = Arrangements.TOP;
               ColumnPolicy columnPolicy = ColumnLayouts.policy(top, start, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               LocalMap localMap = composer.l();
               Modifier2 materialized = ModifierMaterializer.materialize(composer, cardModifier);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               NodeSetter setPolicy = BoxItemScope.SET_MEASURE_POLICY;
               NodeUpdater.set(setPolicy, composer, columnPolicy);
               NodeSetter setLocalMap = BoxItemScope.SET_LOCAL_MAP;
               NodeUpdater.set(setLocalMap, composer, localMap);
               Integer hash = keyHash;
               NodeSetter setHash = BoxItemScope.SET_HASH;
               NodeUpdater.set(setHash, composer, hash);
               NodeUpdater.applyHash(composer);
               NodeSetter setModifier = BoxItemScope.SET_MODIFIER;
               NodeUpdater.set(setModifier, composer, materialized);
               VerticalAlign centerVertically = BoxItemScope.CENTER_VERTICALLY;
               HorizontalArrangement startArrangement = Arrangements.START;
               // The header row centres its children vertically; its weighted inner column takes
               // the width the icon buttons leave free.
               RowPolicy headerPolicy = RowLayouts.policy(startArrangement, centerVertically, composer, 48);
               int headerHash = Long.hashCode(composer.T);
               LocalMap headerLocalMap = composer.l();
               Modifier2 headerModifier = ModifierMaterializer.materialize(composer, base);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               NodeUpdater.set(setPolicy, composer, headerPolicy);
               NodeUpdater.set(setLocalMap, composer, headerLocalMap);
               NodeHashes.update(headerHash, composer, setHash, composer);
               NodeUpdater.set(setModifier, composer, headerModifier);
               // A weight of 1 with fill set to true makes the text column take all remaining
               // width in the header row.
               WeightModifier weight = new WeightModifier(1.0F, true);
               ColumnPolicy textPolicy = ColumnLayouts.policy(top, start, composer, 0);
               int textHash = Long.hashCode(composer.T);
               LocalMap textLocalMap = composer.l();
               Modifier2 textModifier = ModifierMaterializer.materialize(composer, weight);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               NodeUpdater.set(setPolicy, composer, textPolicy);
               NodeUpdater.set(setLocalMap, composer, textLocalMap);
               NodeHashes.update(textHash, composer, setHash, composer);
               NodeUpdater.set(setModifier, composer, textModifier);
               OrgRefLite org = review.org;
               String orgName;
               // Falls back to a fixed placeholder string when the review has no org or the org
               // has no name.
               if (org == null || (orgName = org.name) == null) {
                  orgName = "\u2014";
               }
               LocalKey typographyKey = TypographyLocal.LOCAL;
               TextViews.text(orgName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ConfigurationValue) composer.j(typographyKey)).itemTitle, composer,
                     0, 0, 131070);
               RowPolicy metaPolicy = RowLayouts.policy(startArrangement, centerVertically, composer, 48);
               int metaHash = Long.hashCode(composer.T);
               LocalMap metaLocalMap = composer.l();
               Modifier2 metaModifier = ModifierMaterializer.materialize(composer, base);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }
               NodeUpdater.set(setPolicy, composer, metaPolicy);
               NodeUpdater.set(setLocalMap, composer, metaLocalMap);
               NodeHashes.update(metaHash, composer, setHash, composer);
               NodeUpdater.set(setModifier, composer, metaModifier);
               // Stars are drawn at size 12 from the review's rating.
               AppUi.ratingStars(review.rating, 12.0F, false, composer, 48, 4);
               ZoneOffset zone = DateTimes.zone;
               ZonedDateTime time = DateTimes.parse(review.createdAt);
               // The date is shown only when DateTimes.parse returns a time for createdAt;
               // otherwise the branch emits nothing.
               if (time == null) {
                  composer.a0(-1241268824);
                  composer.p(false);
               } else {
                  composer.a0(-1241268823);
                  LocalDate date = time.toLocalDate();
                  // Two leading spaces separate the date from the stars; a formatted date D
                  // becomes "  D".
                  String dateText = "  ".concat(strings.formatDate(date));
                  Session dateStyle = ((ConfigurationValue) composer.j(typographyKey)).dateLabel;
                  TextViews.text(dateText, null, ((ThemeColors) composer.j(ContentColorLocal.KEY)).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        dateStyle, composer, 0, 0, 131066);
                  composer.p(false);
               }
               // The status badge, preceded by a 6-wide spacer, appears only when labelFor returns
               // a label; the p(false) after the if/else closes whichever a0 branch ran.
               String statusText = StatusBadge.labelFor(strings, review.status);
               if (statusText == null) {
                  composer.a0(-1240955259);
               } else {
                  composer.a0(-1240955258);
                  Spacers.spacer(composer, SizeModifiers.width(base, 6.0F));
                  StatusBadge.badge(statusText, null, 0L, false, composer, 0, 14);
               }
               composer.p(false);
               // These two p(true) calls close the meta row and then the text column, in the order
               // they were opened.
               composer.p(true);
               composer.p(true);
               // The open-organisation button appears only when the review has an org; its
               // TextClick captures the back stack, the org and the review.
               OrgRefLite reviewOrg = review.org;
               if (reviewOrg == null) {
                  composer.a0(-1067206140);
                  composer.p(false);
               } else {
                  composer.a0(-1067206139);
                  boolean openInvalid = composer.h(navBackStack) | composer.f(reviewOrg) | composer.h(review);
                  Object onOpenOrg = composer.O();
                  if (openInvalid || onOpenOrg == empty) {
                     onOpenOrg = new TextClick(navBackStack, reviewOrg, review, (byte) 1);
                     composer.k0(onOpenOrg);
                  }
                  IconButtons.iconButton((Action2) onOpenOrg, null, false, null, null, ComposableLambdas.remember(608683837, new ReviewIconContent(strings, (byte) 1), composer), composer,
                        1572864, 62);
                  composer.p(false);
               }
               // The second action button is always shown; its handler captures the review and the
               // reviews state.
               boolean actionInvalid = composer.f(reviewsState) | composer.h(review);
               Object onReviewAction = composer.O();
               if (actionInvalid || onReviewAction == empty) {
                  onReviewAction = new ValueHandler(review, reviewsState, (byte) 8);
                  composer.k0(onReviewAction);
               }
               IconButtons.iconButton((Action2) onReviewAction, null, false, null, null, ComposableLambdas.remember(-1785346581, new ReviewIconContent(strings, (byte) 2), composer), composer,
                     1572864, 62);
               // Closes the header row before the body text, so the text and reply stack below it
               // in the card's column.
               composer.p(true);
               String text = review.text;
               // Blank review text is treated as missing and adds no text element.
               if (text == null || TextChecks.isBlank(text)) {
                  text = null;
               }
               if (text == null) {
                  composer.a0(-706526583);
                  composer.p(false);
               } else {
                  composer.a0(-706526582);
                  Session bodyStyle = ((ConfigurationValue) composer.j(typographyKey)).body;
                  TextViews.text(text, ColorMath.paddingSidesWithDefaults(base, 0.0F, 4.0F, 12.0F, 0.0F, 9), 0L, 0L, null, null, 0L, null, 0L, 2, false,
                        4, 0, null, bodyStyle, composer, 0, 24960, 110588);
                  composer.p(false);
               }
               ReviewReply reply = review.reply;
               // The reply is shown only when it exists and its text is not blank.
               if (reply == null || TextChecks.isBlank(reply.text)) {
                  reply = null;
               }
               if (reply == null) {
                  composer.a0(-706208895);
                  composer.p(false);
               } else {
                  composer.a0(-706208894);
                  // Built as the owner-reply label, then ": ", then the reply text, and drawn in
                  // the accent color.
                  String replyText = StringJoin.concat(strings.ownerReplyLabel(), ": ", reply.text);
                  Session replyStyle = ((ConfigurationValue) composer.j(typographyKey)).bodySmall;
                  long replyColor = ((ThemeColors) composer.j(ContentColorLocal.KEY)).accent;
                  TextViews.text(replyText, ColorMath.paddingSidesWithDefaults(base, 0.0F, 4.0F, 12.0F, 0.0F, 9), replyColor, 0L, null, null, 0L, null, 0L, 2, false,
                        3, 0, null, replyStyle, composer, 0, 24960, 110584);
                  composer.p(false);
               }
               // Closes the card column and then the group started for this item.
               composer.p(true);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kind 6 is a grouped OrgShort row whose last-row check uses the orgs list of the GeoAt
         // held in context.
         case 6: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               OrgShort org = (OrgShort) items.get(index);
               composer.a0(-927459171);
               boolean first = index == 0;
               AppUi.groupedItem(first, index == CollectionUtils.lastIndex(((GeoAt) context).orgs), null, new ItemInset(68.0F),
                     ComposableLambdas.remember(-313913739, new ChipContent(org, (NavBackStack) handler, (StateFlowHolder) state, (byte) 1), composer), composer, 27648, 4);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kind 7 shows a favorite through ListRowContent, with a BuildingViewModel taken from
         // state and a RouteViewModel taken from context.
         case 7: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               FavoriteEntity favorite = (FavoriteEntity) items.get(index);
               composer.a0(-515711450);
               boolean first = index == 0;
               // Last-row detection uses the size of the list held in handler; if that list is
               // empty, no row matches -1.
               AppUi.groupedItem(first, index == ((List) handler).size() - 1, null, new ItemInset(68.0F),
                     ComposableLambdas.remember(682306984, new ListRowContent(favorite, (BuildingViewModel) state, (RouteViewModel) context, (byte) 1), composer), composer, 27648, 4);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kind 8 shows a history entry; here the BuildingViewModel comes from handler, the
         // reverse of kind 7.
         case 8: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               HistoryEntry entry = (HistoryEntry) items.get(index);
               composer.a0(1605421993);
               boolean first = index == 0;
               // The last index comes from the list currently held by the StateFlowHolder in
               // state, read on each pass.
               AppUi.groupedItem(first, index == CollectionUtils.lastIndex((List) ((StateFlowHolder) state).getValue()), null, new ItemInset(68.0F),
                     ComposableLambdas.remember(2015950320, new ListRowContent(entry, (BuildingViewModel) handler, (RouteViewModel) context, (byte) 2), composer), composer, 27648, 4);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kind 9 renders a string option as a toggle surface with a subtitle; the query options
         // in handler give the current query and a distance for each option.
         case 9: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Callback3 onSelect = (Callback3) state;
            QueryOptions routeData = (QueryOptions) handler; // not the map's RouteData: a query with distances per option
            ExtendedContext strings = (ExtendedContext) context;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               String option = (String) ((ArrayList) items).get(index);
               composer.a0(800871391);
               // An option is selected when it equals the query.
               boolean selected = StringUtils.areEqual(option, routeData.query);
               Number distance = (Double) routeData.distances.get(option);
               // A known distance always wins; otherwise a selected option shows selectedLabel and
               // an unselected one has no subtitle. For example, an option with no distance that
               // equals the query gets selectedLabel(option).
               String subtitle = distance != null ? strings.formatDistance(distance.doubleValue()) : selected ? strings.selectedLabel(option) : null;
               androidx.compose.ui.graphics.Shape shape = Dimens.rounded(18.0F);
               long color;
               // Each color branch opens its own a0 group, and the single p(false) after the
               // if/else closes whichever one ran.
               if (selected) {
                  composer.a0(-943981938);
                  color = ((ThemeColors) composer.j(ContentColorLocal.KEY)).selected;
               } else {
                  composer.a0(-943980398);
                  color = ((ThemeColors) composer.j(ContentColorLocal.KEY)).unselected;
               }
               composer.p(false);
               Object semanticsBlock = composer.O();
               // The semantics block has no inputs to check, so it is stored once on the first
               // pass and reused after that.
               if (semanticsBlock == empty) {
                  semanticsBlock = DefaultCallbacks.NO_OP;
                  composer.k0(semanticsBlock);
               }
               Modifier2 chipModifier = ClickableFactory.withSemantics(emptyModifier, false, (Callback3) semanticsBlock); // Modifier.semantics
               boolean invalid = composer.f(onSelect) | composer.f(option);
               Object onClick = composer.O();
               if (invalid || onClick == empty) {
                  // The handler pairs onSelect with this option, so the callback is told which
                  // option was tapped.
                  onClick = new ValueHandler(onSelect, option, (byte) 9);
                  composer.k0(onClick);
               }
               // The surface uses a rounded shape of 18 and the selected or unselected color; its
               // content lambda gets the option, the subtitle, the strings and the selected flag.
               SurfaceContainer.toggleSurface(selected, (Action2) onClick, chipModifier, false, shape, color, 0L, 0.0F, null, null,
                     ComposableLambdas.remember(-570501484, new OptionText((byte) 0, option, subtitle, strings, selected), composer), composer, 0, 1992);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
         // Kinds 10 to 13 pass the raw arguments unchanged to the private helpers, which do their
         // own casts and dirty checks.
         case 10:
            return rubricItem(scope, indexArg, composerArg, changedArg);
         case 11:
            return tabChipItem(scope, indexArg, composerArg, changedArg);
         case 12:
            return searchResultItem(scope, indexArg, composerArg, changedArg);
         case 13:
            return optionChipItem(scope, indexArg, composerArg, changedArg);
         // The default branch renders a TransitVariant as a filter chip and handles every kind
         // outside 0 to 13.
         default: {
            ItemScope itemScope = (ItemScope) scope;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            VariantSelector selector = (VariantSelector) handler;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
               TransitVariant variant = (TransitVariant) items.get(index);
               composer.a0(331621825);
               TransitVariant current = ((SelectedVariant) ((InstallFlag) state).getValue()).current();
               // A variant is selected only when the current variant exists and has the same id; a
               // null current leaves every chip unselected.
               boolean selected = current != null && variant.id == current.id;
               boolean invalid = composer.h(selector) | composer.h(variant);
               Object onClick = composer.O();
               if (invalid || onClick == empty) {
                  // The handler captures the selector and this variant, and is rebuilt when either
                  // of them changes.
                  onClick = new ValueHandler(selector, variant, (byte) 16);
                  composer.k0(onClick);
               }
               Renderer.filterChip(selected, (Action2) onClick, ComposableLambdas.remember(-908630810, new ChipLabel((ExtendedContext) context, variant, (byte) 10), composer), null, false, null,
                     null, null, null, null, composer, 384, 4088);
               composer.p(false);
            } else {
               composer.U();
            }
            return unit;
         }
      }
   }

   /**
    * Fixes kind at 8: state must hold a StateFlowHolder whose value is a List, handler a
    * BuildingViewModel and context a RouteViewModel, matching case 8's casts.
    */
   public LazyListItemRenderer(List items, StateFlowHolder state, BuildingViewModel handler, RouteViewModel context) {
      this.kind = 8;
      this.items = items;
      this.state = state;
      this.handler = handler;
      this.context = context;
   }

   /**
    * The general constructors take kind explicitly; the caller must put each value in the slot the
    * chosen branch casts from, because the slot names do not check this.
    */
   public LazyListItemRenderer(List list, Object context, NavBackStack handler, StateFlowHolder state, byte kind) {
      this.kind = kind;
      this.items = list;
      this.context = context;
      this.handler = handler;
      this.state = state;
   }

   /**
    * Same slots in the order list, state, context and handler, so callers can pass values in the
    * order they already hold them.
    */
   public LazyListItemRenderer(List list, Object state, Object context, NavBackStack handler, byte kind) {
      this.kind = kind;
      this.items = list;
      this.state = state;
      this.context = context;
      this.handler = handler;
   }

   /**
    * Order list, handler, state and context; as in every constructor, kind is stored unchanged and
    * is not checked against the range render handles.
    */
   public LazyListItemRenderer(List list, Object handler, Object state, Object context, byte kind) {
      this.kind = kind;
      this.items = list;
      this.handler = handler;
      this.state = state;
      this.context = context;
   }

   // Same as above with the last two captured values in swapped order
   public LazyListItemRenderer(List list, Object handler, Object context, Object state, byte kind, boolean marker) {
      this.kind = kind;
      this.items = list;
      this.handler = handler;
      this.context = context;
      this.state = state;
   }
}
