/*
 * Builds lazy list content for several screens and handles picked URIs, with invoke switching on
 * kind and casting the six captured Object fields to what that kind needs. Kind 1 fills a
 * ListScope with an organization's sections from OrgDetails and OrgUiState, and kind 4 fills one
 * with search results from SearchUiState. Kind 2 launches a coroutine for the first URI of a list
 * unless busy is true. Kind 3 and the default branch add keyed item runs for captured lists; the
 * default adds three lists, the last being newPhotos, then an add item. e and transform both route
 * into invoke, and every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Collection;
import java.util.List;

import tm.takmyn.core.model.AroundPlace;
import tm.takmyn.core.model.Brand;
import tm.takmyn.core.model.OpenStatus;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.Promo;
import tm.takmyn.core.model.SearchQueryInfo;

// One callback class shared by several screens; kind selects which content it builds.
public final class OrgDetailsContent implements Callback3, ik1 {
   /**
    * Values 1 to 4 have their own branches, and any other value runs the default branch.
    */
   public final byte kind;
   /**
    * The captured fields are typed only as Object and each branch casts them differently, so a
    * field's meaning depends on kind. An argument of the wrong type fails with ClassCastException
    * on the first invoke.
    */
   public final Object $anchor;
   public final Object $context;
   public final Object $current;
   public final Object $data;
   public final Object $onAction;
   public final Object $route;

   /**
    * Stores each argument in the field of the same name.
    */
   public OrgDetailsContent(Object anchor, Object context, Object current, Object data, Object onAction, Object route, byte kind) {
      this.kind = kind;
      this.$anchor = anchor;
      this.$context = context;
      this.$current = current;
      this.$data = data;
      this.$onAction = onAction;
      this.$route = route;
   }

   // Kind 1 is the org card's sections list, which EditScreenLambda kind 2 casts to ik1 (invoke named e).
   @Override
   public final Object e(Object arg) {
      return invoke(arg);
   }

   /**
    * Like e, this only delegates, so every entry point shares one switch.
    */
   @Override
   public final Object transform(Object arg) {
      return invoke(arg);
   }

   @Override
   public final Object invoke(Object arg) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
      case 1: {
         // details may be null, and then the branch adds a loading or error item instead of
         // sections.
         OrgDetails details = (OrgDetails) this.$anchor;
         ExtendedContext context = (ExtendedContext) this.$context;
         Context androidContext = (Context) this.$current;
         NavBackStack backStack = (NavBackStack) this.$data;
         StateFlowHolder state = (InstallFlag) this.$onAction;
         OrgDetailViewModel viewModel = (OrgDetailViewModel) this.$route;
         ListScope listScope = (ListScope) arg;
         // The offline item comes first whether or not details exist, so it can sit above the
         // sections, the loading item or the error item.
         if (((OrgUiState) state.getValue()).offline) {
            SectionContent offline = new SectionContent(context, (byte) 7);
            ListScope.item(listScope, "offline", new Arrangement2(686637873, true, offline), 2);
         }

         if (details != null) {
            OpenStatus status = ((OrgUiState) state.getValue()).status;
            String buildingGeometry = ((OrgUiState) state.getValue()).buildingGeometry;
            List reviews = ((OrgUiState) state.getValue()).reviews;
            // The dispatcher is created whenever details exist but is only handed to the photos
            // section.
            LambdaDispatcher2 dispatcher = new LambdaDispatcher2(backStack, details, (byte) 15);
            Collection photos = details.photos;
            List promos = details.promos;
            if (!photos.isEmpty()) {
               PhotosContent photosContent = new PhotosContent(details, context, dispatcher);
               ListScope.item(listScope, "photos", new Arrangement2(506977815, true, photosContent), 2);
            }

            if (!promos.isEmpty()) {
               SectionContent promosTitle = new SectionContent(context, (byte) 8);
               ListScope.item(listScope, "promos-title", new Arrangement2(-1237040064, true, promosTitle), 2);
               // Each promo's key is derived from its id and the "promo-" prefix, so the keys
               // differ only as the ids do.
               for (Promo promo : (List<Promo>) promos) {
                  String key = HashUtils.prefixedKey(promo.id, "promo-");
                  ContentLambda6 promoContent = new ContentLambda6((byte) 6, promo, context, false);
                  ListScope.item(listScope, key, new Arrangement2(-274149880, true, promoContent), 2);
               }
            }

            // Info, reviews and report are always added once details exist; the other sections
            // depend on their data being non-empty or present.
            InfoContent info = new InfoContent(details, androidContext, status, context, backStack, buildingGeometry, (byte) 0);
            ListScope.item(listScope, "info", new Arrangement2(1663295314, true, info), 2);
            if (!details.fuelPrices.isEmpty()) {
               RouteInstructionContent fuel = new RouteInstructionContent(context, details, (byte) 0);
               ListScope.item(listScope, "fuel", new Arrangement2(-1369363809, true, fuel), 2);
            }

            if (!details.attributes.isEmpty()) {
               RouteInstructionContent attributes = new RouteInstructionContent(context, details, (byte) 1);
               ListScope.item(listScope, "attributes", new Arrangement2(-1501687554, true, attributes), 2);
            }

            String description = details.description;
            if (description != null) {
               // A description for which Strings.isBlank holds is dropped just like a null one.
               if (Strings.isBlank(description)) {
                  description = null;
               }

               if (description != null) {
                  ListTextContent descriptionContent = new ListTextContent(context, description, (byte) 0);
                  ListScope.item(listScope, "description", new Arrangement2(131788914, true, descriptionContent), 2);
               }
            }

            Brand brand = details.brand;
            if (brand != null) {
               // The branches item needs a brand with at least two branches: a branchesCount of 0
               // or 1 drops it, and 2 adds it.
               if (brand.branchesCount <= 1) {
                  brand = null;
               }

               if (brand != null) {
                  BranchesContent branches = new BranchesContent(backStack, details, brand, context, (byte) 0);
                  ListScope.item(listScope, "branches", new Arrangement2(-1168867879, true, branches), 2);
               }
            }

            ReviewsContent reviewsContent = new ReviewsContent(details, reviews, context, backStack, (byte) 0);
            ListScope.item(listScope, "reviews", new Arrangement2(1882514107, true, reviewsContent), 2);
            ReportContent report = new ReportContent(backStack, details, context, (byte) 0);
            ListScope.item(listScope, "report", new Arrangement2(1750190362, true, report), 2);
         } else if (((OrgUiState) state.getValue()).loading) {
            ListScope.item(listScope, "loading", ComposeUtils2.loadingContent, 2);
         } else if (((OrgUiState) state.getValue()).error != null) {
            ComposableScreenLambda error = new ComposableScreenLambda(context, viewModel, state, (byte) 11);
            ListScope.item(listScope, "error", new Arrangement2(-1071706730, true, error), 2);
         }

         return unit;
      }
      case 2: {
         ConfigProvider launchScope = (ConfigProvider) this.$anchor;
         InstallFlag busy = (InstallFlag) this.$context;
         AppContainer container = (AppContainer) this.$current;
         AuthRepository auth = (AuthRepository) this.$data;
         MapSearchViewModel viewModel = (MapSearchViewModel) this.$onAction;
         ExtendedContext context = (ExtendedContext) this.$route;
         // Only the first URI is used, and an empty list does nothing.
         List uris = (List) arg;
         Uri uri = (Uri) ListUtils.firstOrNull(uris);
         // The busy check ignores a new pick while busy is true; this branch does not set busy
         // itself.
         if (uri != null && !(Boolean) busy.getValue()) {
            AbstractTurnFormatter.launch(launchScope, null, null, new MultiActionCoroutine(busy, container, uri, auth, viewModel, context, null), 3);
         }

         return unit;
      }
      case 3: {
         // This branch reads the list from $context and the launch scope from $anchor, the layout
         // that the list-first constructor writes.
         List items = (List) this.$context;
         ConfigProvider launchScope = (ConfigProvider) this.$anchor;
         AppContainer container = (AppContainer) this.$current;
         MapSearchViewModel viewModel = (MapSearchViewModel) this.$data;
         ExtendedContext context = (ExtendedContext) this.$onAction;
         InstallFlag busy = (InstallFlag) this.$route;
         ListScope listScope = (ListScope) arg;
         RouteHistoryMapper mapper = new RouteHistoryMapper((byte) 27);
         // The size, the key function, the content-type list and the content are all built over
         // the same items list.
         int size = items.size();
         SwitchedFunction1 keys = new SwitchedFunction1(mapper, items, (byte) 12);
         ItemKeyList contentTypes = new ItemKeyList(items, (byte) 25);
         ListItemContent content = new ListItemContent(items, launchScope, container, viewModel, context, busy);
         listScope.items(size, keys, contentTypes, new Arrangement2(802480018, true, content));
         return unit;
      }
      case 4: {
         InstallFlag uiState = (InstallFlag) this.$anchor;
         ExtendedContext context = (ExtendedContext) this.$context;
         SearchParams params = (SearchParams) this.$current;
         MapSearchViewModel viewModel = (MapSearchViewModel) this.$data;
         StateFlowHolder holder = (StateFlowHolder) this.$onAction;
         NavBackStack backStack = (NavBackStack) this.$route;
         ListScope listScope = (ListScope) arg;
         SearchQueryInfo query = ((SearchUiState) uiState.getValue()).queryInfo;
         String fixedText;
         // The fixed text prefers queryInfo.layoutFixed and falls back to queryInfo.corrected; for
         // example, layoutFixed null and corrected "cafe" shows "cafe", and no queryInfo adds no
         // item.
         if (query == null || (fixedText = query.layoutFixed) == null) {
            SearchQueryInfo current = ((SearchUiState) uiState.getValue()).queryInfo;
            if (current != null) {
               fixedText = current.corrected;
            } else {
               fixedText = null;
            }
         }

         if (fixedText != null) {
            ListTextContent fixed = new ListTextContent(context, fixedText, (byte) 2);
            ListScope.item(listScope, "fixed", new Arrangement2(-50093292, true, fixed), 2);
         }

         SearchQueryInfo aroundQuery = ((SearchUiState) uiState.getValue()).queryInfo;
         if (aroundQuery != null) {
            AroundPlace around = aroundQuery.around;
            if (around != null) {
               String aroundTitle = around.title;
               if (aroundTitle != null) {
                  // The around title is hidden when it is blank, while loading, or when there are
                  // no results, so it only labels a finished, non-empty result list.
                  if (Strings.isBlank(aroundTitle) || ((SearchUiState) uiState.getValue()).loading || ((SearchUiState) uiState.getValue()).results.isEmpty()) {
                     aroundTitle = null;
                  }

                  if (aroundTitle != null) {
                     ListTextContent aroundContent = new ListTextContent(context, aroundTitle, (byte) 3);
                     ListScope.item(listScope, "around", new Arrangement2(-535051459, true, aroundContent), 2);
                  }
               }
            }
         }

         if (((SearchUiState) uiState.getValue()).offline) {
            StateContent offline = new StateContent(context, (byte) 28);
            ListScope.item(listScope, "offline", new Arrangement2(-1817769351, true, offline), 2);
         }

         // Only one of loading, error, empty or results is chosen, in that order of priority; an
         // error while results exist falls through to the results plus a trailing more-error item.
         if (((SearchUiState) uiState.getValue()).loading) {
            ListScope.item(listScope, "loading", SearchListSlots.loading, 2);
         } else if (((SearchUiState) uiState.getValue()).error != null && ((SearchUiState) uiState.getValue()).results.isEmpty()) {
            ErrorContent error = new ErrorContent(context, params, uiState, (byte) 1);
            ListScope.item(listScope, "error", new Arrangement2(-109934021, true, error), 2);
         } else if (((SearchUiState) uiState.getValue()).results.isEmpty()) {
            StateContent empty = new StateContent(context, (byte) 29);
            ListScope.item(listScope, "empty", new Arrangement2(-1341226564, true, empty), 2);
         } else {
            List results = ((SearchUiState) uiState.getValue()).results;
            ItemMapper mapper = new ItemMapper((byte) 13);
            int size = results.size();
            SwitchedFunction1 keys = new SwitchedFunction1(mapper, results, (byte) 17);
            ItemKeyList contentTypes = new ItemKeyList(results, (byte) 29);
            LazyListItemRenderer renderer = new LazyListItemRenderer(results, viewModel, holder, backStack);
            listScope.items(size, keys, contentTypes, new Arrangement2(802480018, true, renderer));
            // The loading-more item and the more-error item are independent and can both follow
            // the results.
            if (((SearchUiState) uiState.getValue()).hasMore) {
               ListScope.item(listScope, "more", SearchListSlots.loadingMore, 2);
            }

            if (((SearchUiState) uiState.getValue()).error != null) {
               ErrorContent moreError = new ErrorContent(context, params, uiState, (byte) 0);
               ListScope.item(listScope, "more-error", new Arrangement2(-306583287, true, moreError), 2);
            }
         }

         return unit;
      }
      default: {
         // The lists are read from $context and $anchor, the layout that the list-first
         // constructor writes.
         List firstItems = (List) this.$context;
         List secondItems = (List) this.$anchor;
         ScreenViewModel viewModel = (ScreenViewModel) this.$current;
         InstallFlag uiState = (InstallFlag) this.$data;
         ExtendedContext context = (ExtendedContext) this.$onAction;
         Action2 onAdd = (Action2) this.$route;
         ListScope listScope = (ListScope) arg;
         // Three runs are added in order: firstItems, secondItems, then newPhotos, each with its
         // own mapper, key function, content types and ScreenItemContent kind (1, 2, then 0).
         ItemMapperAlt firstMapper = new ItemMapperAlt((byte) 1);
         int firstSize = firstItems.size();
         SwitchedFunction1 firstKeys = new SwitchedFunction1(firstMapper, firstItems, (byte) 25);
         ItemKeyListAlt firstTypes = new ItemKeyListAlt(firstItems, (byte) 7);
         ScreenItemContent firstContent = new ScreenItemContent(firstItems, viewModel, uiState, context, (byte) 1);
         listScope.items(firstSize, firstKeys, firstTypes, new Arrangement2(802480018, true, firstContent));
         TypeItemMapper secondMapper = new TypeItemMapper((byte) 29);
         int secondSize = secondItems.size();
         SwitchedFunction1 secondKeys = new SwitchedFunction1(secondMapper, secondItems, (byte) 26);
         ItemKeyListAlt secondTypes = new ItemKeyListAlt(secondItems, (byte) 8);
         ScreenItemContent secondContent = new ScreenItemContent(secondItems, viewModel, uiState, context, (byte) 2);
         listScope.items(secondSize, secondKeys, secondTypes, new Arrangement2(802480018, true, secondContent));
         // newPhotos comes from the state at each invoke, while the other two lists are fixed when
         // the object is built.
         List stateItems = ((WriteState) uiState.getValue()).newPhotos;
         ItemMapperAlt stateMapper = new ItemMapperAlt((byte) 0);
         int stateSize = stateItems.size();
         SwitchedFunction1 stateKeys = new SwitchedFunction1(stateMapper, stateItems, (byte) 24);
         ItemKeyListAlt stateTypes = new ItemKeyListAlt(stateItems, (byte) 6);
         ScreenItemContent stateContent = new ScreenItemContent(stateItems, viewModel, uiState, context, (byte) 0);
         listScope.items(stateSize, stateKeys, stateTypes, new Arrangement2(802480018, true, stateContent));
         int firstCount = firstItems.size();
         int shown = secondItems.size() + firstCount;
         // The add item appears only while the three lists hold fewer than 10 items in total: 3 +
         // 2 + 4 = 9 shows it, and 3 + 2 + 5 = 10 hides it.
         if (((WriteState) uiState.getValue()).newPhotos.size() + shown < 10) {
            ComposableScreenLambda add = new ComposableScreenLambda(onAdd, uiState, context, (byte) 17);
            ListScope.item(listScope, "add", new Arrangement2(796611002, true, add), 2);
         }

         return unit;
      }
      }
   }

   /**
    * Takes the list first and stores it in $context with anchor in $anchor, the layout that kind 3
    * and the default branch read; onAction must be an ExtendedContext here.
    */
   public OrgDetailsContent(List items, Object anchor, Object current, Object data, ExtendedContext onAction, Object route, byte kind) {
      this.kind = kind;
      this.$context = items;
      this.$anchor = anchor;
      this.$current = current;
      this.$data = data;
      this.$onAction = onAction;
      this.$route = route;
   }
}
