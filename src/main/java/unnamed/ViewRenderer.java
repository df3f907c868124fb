/*
 * Bundles seven Compose callbacks in one class. Each constructor stores its seven values in arg0
 * to arg6 and sets kind, and invoke switches on kind. Kinds 0 and 1 and the default branch fill a
 * lazy list, kind 3 fills a grid, and kind 2 starts a disposable effect. Kind 4 handles a tap
 * offset and kind 5 handles a chosen collection id. The receiver's type differs per kind, so a
 * renderer works only where its kind's receiver is supplied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tm.takmyn.core.model.Rubric;

// Several list and effect builders merged into one class; kind selects what invoke() does.
public final class ViewRenderer implements Callback3 {
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Kind 2, a DisposableEffect body: the busy value in arg1 is read as a ConnectionState, and
     * the other slots feed LoadBlock.
     */
    public ViewRenderer(final TaskScope scope, final InstallFlag busy, final InstallFlag selected, final FriendsRepository routeRepo, final ExtendedContext lang, final InstallFlag shownMode, final InstallFlag user) {
        this.kind = 2;
        this.arg0 = scope;
        this.arg1 = busy;
        this.arg2 = selected;
        this.arg3 = routeRepo;
        this.arg4 = lang;
        this.arg5 = shownMode;
        this.arg6 = user;
    }

    /**
     * Kind 1, the rubric list; commonChildren is stored in arg3 and lang in arg4, the reverse of
     * parameter order.
     */
    public ViewRenderer(final Rubric selfRubricItem, final String q, final List shownRubrics, final ExtendedContext lang, final Callback3 commonChildren, final List children, final InstallFlag selected) {
        this.kind = 1;
        this.arg0 = selfRubricItem;
        this.arg1 = q;
        this.arg2 = shownRubrics;
        this.arg4 = lang;
        this.arg3 = commonChildren;
        this.arg5 = children;
        this.arg6 = selected;
    }

    /**
     * Kind 6 has no case of its own and runs invoke's default branch; s sits in arg2, shown in
     * arg0 and cached in arg1.
     */
    public ViewRenderer(final SearchInputState s, final ValueState shown, final ExtendedContext lang, final MapSearchViewModel exportMenu, final NavBackStack details, final ValueState cached, final ValueState labels) {
        this.kind = 6;
        this.arg2 = s;
        this.arg0 = shown;
        this.arg4 = lang;
        this.arg3 = exportMenu;
        this.arg5 = details;
        this.arg1 = cached;
        this.arg6 = labels;
    }

    /**
     * Kind 4, a tap handler; pageSwipeController is stored in arg4 and columnScrollController in
     * arg2.
     */
    public ViewRenderer(final androidx.compose.ui.input.pointer.PointerInputScope pageScope, final AnimatableFloat pagerState, final IntState pageSwipeController, final IntState columnScrollController, final List ops, final List cost, final Action2 allColumns) {
        this.kind = 4;
        this.arg0 = pageScope;
        this.arg1 = pagerState;
        this.arg4 = pageSwipeController;
        this.arg2 = columnScrollController;
        this.arg3 = ops;
        this.arg5 = cost;
        this.arg6 = allColumns;
    }

    /**
     * Kind 0, the results list; collectionsChannel lands in arg1 and viewModel in arg6.
     */
    public ViewRenderer(final ValueState todaySchedule, final ExtendedContext lang, final TemplateActions applyTemplate, final ExportScreen exportScreen, final DetailChannel detailChannel, final MapSearchViewModel viewModel, final ValueState collectionsChannel) {
        this.kind = 0;
        this.arg0 = todaySchedule;
        this.arg4 = lang;
        this.arg2 = applyTemplate;
        this.arg3 = exportScreen;
        this.arg5 = detailChannel;
        this.arg6 = viewModel;
        this.arg1 = collectionsChannel;
    }

    /**
     * Kind 5, the collection-chosen callback; holder goes to arg4, container to arg5 and viewModel
     * to arg6.
     */
    public ViewRenderer(final TaskScope scope, final InstallFlag dialogState, final ComponentHolder2 holder, final CollectionTarget target, final InstallFlag collections, final MapSearchViewModel viewModel, final AppContainer container) {
        this.kind = 5;
        this.arg0 = scope;
        this.arg1 = dialogState;
        this.arg4 = holder;
        this.arg2 = target;
        this.arg3 = collections;
        this.arg6 = viewModel;
        this.arg5 = container;
    }

    /**
     * Kind 3, the pages grid, with one cell per page.
     */
    public ViewRenderer(final RowList pages, final InstallFlag selected, final TaskScope scope, final FriendsRepository routeRepo, final MapSearchViewModel viewModel, final ExtendedContext lang, final InstallFlag shownMode) {
        this.kind = 3;
        this.arg0 = pages;
        this.arg1 = selected;
        this.arg2 = scope;
        this.arg3 = routeRepo;
        this.arg6 = viewModel;
        this.arg4 = lang;
        this.arg5 = shownMode;
    }

    @Override
    public final Object invoke(final Object receiver) {
        final byte kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        // These locals alias the slots by position, not by meaning: lang is arg6, labels arg3,
        // detail arg1 and so on. Each case therefore recasts them to what its own constructor
        // stored there.
        final Object lang = this.arg6;
        final Object collectionsChannel = this.arg5;
        final Object labels = this.arg3;
        final Object detailChannel = this.arg4;
        final Object routeRepo = this.arg2;
        final Object detail = this.arg1;
        final Object scope = this.arg0;
        switch (kind) {
            // Checks run in the order loading, error, empty, items, so a loading state hides any
            // error and the empty message shows only when neither applies.
            case 0: {
                ValueState results = (ValueState)scope;
                ExtendedContext strings = (ExtendedContext)detailChannel;
                TemplateActions actions = (TemplateActions)routeRepo;
                ExportScreen exportScreen = (ExportScreen)labels;
                DetailChannel details = (DetailChannel)collectionsChannel;
                MapSearchViewModel viewModel = (MapSearchViewModel)lang;
                ValueState collections = (ValueState)detail;
                ListScope list = ListScope.of(receiver);
                if (((ListScreenState)results.getValue()).loading) {
                    ListScope.item(list, null, StaticContent.loadingItem, 3);
                } else if (((ListScreenState)results.getValue()).error != null) {
                    MessageContent content = new MessageContent(strings, actions, results, (byte)1);
                    ListScope.item(list, null, new Arrangement2(781414443, true, content), 3);
                } else if (((ListScreenState)results.getValue()).items.isEmpty()) {
                    EmptyMessage content = new EmptyMessage(strings, (byte)11);
                    ListScope.item(list, null, new Arrangement2(1788337132, true, content), 3);
                } else {
                    List items = ((ListScreenState)results.getValue()).items;
                    // The key of kind 0's rows is in no file: ByteSwitchFunction holds no kind 31 and throws.
                    ByteSwitchFunction keyOf = new ByteSwitchFunction((byte)31);
                    int size = items.size();
                    SwitchedFunction1 keys = new SwitchedFunction1(keyOf, items, (byte)11);
                    ItemKeys types = new ItemKeys(items, (byte)0);
                    ResultRow row = new ResultRow(items, results, exportScreen, details, viewModel, collections);
                    // One row per entry, with the key and content type computed per index from
                    // items.
                    list.items(size, keys, types, new Arrangement2(2039820996, true, row));
                }
                return unit;
            }
            case 1: {
                Rubric rubric = (Rubric)scope;
                String query = (String)detail;
                List shownRubrics = (List)routeRepo;
                ExtendedContext strings = (ExtendedContext)detailChannel;
                Callback3 onSelect = (Callback3)labels;
                List children = (List)collectionsChannel;
                InstallFlag selected = (InstallFlag)lang;
                ListScope list = ListScope.of(receiver);
                // The self row needs a non-null rubric and an empty query; query must not be null,
                // or length() throws.
                if (rubric != null && query.length() == 0) {
                    MessageContent content = new MessageContent(strings, rubric, onSelect, (byte)5);
                    ListScope.item(list, "self", new Arrangement2(1181578213, true, content), 2);
                }
                // A rubric's key is its id, as in the rubric sheet's list (RouteAnimationAction kind 3).
                ByteSwitchFunction keyFunction = new ByteSwitchFunction((byte)14);
                int size = shownRubrics.size();
                SwitchedFunction1 keys = new SwitchedFunction1(keyFunction, shownRubrics, (byte)11);
                ItemKeys types = new ItemKeys(shownRubrics, (byte)6);
                ItemRow row = new ItemRow(shownRubrics, query, children, selected, onSelect, (byte)1);
                list.items(size, keys, types, new Arrangement2(802480018, true, row));
                return unit;
            }
            case 2: {
                final androidx.compose.runtime.DisposableEffectScope li = (androidx.compose.runtime.DisposableEffectScope)receiver;
                // Here detail is arg1, the busy flag, whose value is read as a ConnectionState;
                // the job starts only when that state reports available.
                ValueState state = (InstallFlag)detail;
                ConnectionState blocks = (ConnectionState)state.getValue();
                boolean success;
                if (blocks.isAvailable()) {
                    success = true;
                }
                else {
                    success = false;
                }

                TaskHandle loadJob;
                if (success) {
                    loadJob = AbstractTurnFormatter.launch(
                        (TaskScope)scope,
                        null,
                        null,
                        new LoadBlock(
                            (InstallFlag)routeRepo,
                            (FriendsRepository)labels,
                            (ExtendedContext)detailChannel,
                            (InstallFlag)collectionsChannel,
                            (InstallFlag)lang,
                            null
                        ),
                        3
                    );
                }
                else {
                    loadJob = null;
                }

                // The disposer receives loadJob, which is null when nothing was launched.
                return new EffectDisposer(
                    li,
                    loadJob,
                    (byte)0
                );
            }
            case 3: {
                List pages = (List)scope;
                final InstallFlag selected = (InstallFlag)detail;
                final TaskScope taskScope = (TaskScope)routeRepo;
                final FriendsRepository friendsRepository = (FriendsRepository)labels;
                final MapSearchViewModel mapSearchViewModel = (MapSearchViewModel)lang;
                final ExtendedContext extendedContext = (ExtendedContext)detailChannel;
                final InstallFlag shownMode = (InstallFlag)collectionsChannel;
                LazyGridBuilder grid = LazyGridBuilder.of(receiver);
                int size = pages.size();
                PageContent content = new PageContent(pages, selected, taskScope, friendsRepository, mapSearchViewModel, extendedContext, shownMode);
                Arrangement2 block = new Arrangement2(-1501727437, true, content);
                Spans span = Spans.singleSpan;
                // One interval covers all pages, with no keys, the default content type and a
                // single span; PageContent renders each index.
                grid.intervals.add(size, new GridInterval(null, LazyGridBuilder.defaultContentType, span, block));
                return unit;
            }
            case 4: {
                final androidx.compose.ui.input.pointer.PointerInputScope pointerScope = (androidx.compose.ui.input.pointer.PointerInputScope)scope;
                final AnimatableFloat pagerState = (AnimatableFloat)detail;
                final IntState imageIndex = (IntState)detailChannel;
                final IntState imagePair = (IntState)routeRepo;
                final List images = (List)labels;
                final List imagePaths = (List)collectionsChannel;
                final Action2 onLongPress = (Action2)lang;
                // The packed offset keeps x as float bits in its high 32 bits, and packedSize
                // keeps the width as an int in its high 32 bits. A width of 1080 gives a threshold
                // of 356.4, so a tap at x 300 shows the previous image.
                float x = Float.intBitsToFloat((int)(((PackedOffset)receiver).packed >> 32));
                long width = ((PointerInputNode)pointerScope).packedSize;
                // A tap on the left third goes back, anywhere else goes forward.
                if (x < (int)(width >> 32) * 0.33F) {
                    AccountContent.showPrevious(pagerState, imageIndex, imagePair);
                }
                else {
                    AccountContent.showNext(images, imagePaths, onLongPress, pagerState, imageIndex, imagePair);
                }

                return unit;
            }
            case 5: {
                TaskScope taskScope = (TaskScope)scope;
                final InstallFlag dialogState = (InstallFlag)detail;
                final ComponentHolder2 componentHolder2 = (ComponentHolder2)detailChannel;
                final CollectionTarget target = (CollectionTarget)routeRepo;
                final ValueState collections = (InstallFlag)labels;
                final MapSearchViewModel mapSearchViewModel2 = (MapSearchViewModel)lang;
                final AppContainer appContainer = (AppContainer)collectionsChannel;
                final Long n = (Long)receiver;
                // The dialog is reset on every call, even when n is null, so a null id only closes
                // it.
                dialogState.setValue(new CollectionDialogState());
                if (n != null) {
                    // The launch and the lookup run only for a chosen id. The query text changes
                    // only if the id is in the current collections list, using that collection's
                    // localized name in the repository's current language.
                    AbstractTurnFormatter.launch(
                        taskScope,
                        null,
                        null,
                        new SuspendTask4(
                            componentHolder2,
                            target,
                            n,
                            null,
                            (byte)28
                        ),
                        3
                    );
                    final Iterator iterator = ((List)collections.getValue()).iterator();
                    Object o;
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        o = null;
                        if (!hasNext) {
                            break;
                        }

                        final Object next = iterator.next();
                        // The first collection whose id equals n is used; an id not in the list
                        // leaves o null and the query untouched.
                        if (((CollectionEntity)next).id == n.longValue()) {
                            o = next;
                            break;
                        }
                    }

                    final CollectionEntity collectionEntity = (CollectionEntity)o;
                    if (collectionEntity != null) {
                        final String x2 = ConverterRegistry.forKind(appContainer.repository.current().language).localizedCollectionName(collectionEntity.name);
                        mapSearchViewModel2.queryChannel.update(x2);
                    }
                    return unit;
                }

                return unit;
            }
            default: {
                SearchInputState s = (SearchInputState)routeRepo;
                ValueState saved = (ValueState)scope;
                ExtendedContext extendedContext = (ExtendedContext)detailChannel;
                // ResultActions and DetailsOpener: the search view model (onItemSelected, a result row's tap) and its back stack.
                MapSearchViewModel exportMenu = (MapSearchViewModel)labels;
                NavBackStack details = (NavBackStack)collectionsChannel;
                ValueState recentAndRecommended = (ValueState)detail;
                ValueState shownLabels = (ValueState)lang;
                ListScope lazyColumnOrRow = ListScope.of(receiver);
                String query = s.query;
                List data = s.results;
                // A blank query shows quick actions, then up to 10 favorites, then recent items.
                // Otherwise it shows an offline notice when offline, then the results, then a none
                // item once loading has ended with no results.
                if (TextChecks.isBlank(query)) {
                    ScreenContent quick = new ScreenContent(saved, s, extendedContext, exportMenu, details, (byte)7);
                    // The string keys quick, fav-title, recent-title, offline and none must stay
                    // distinct from the keys the row functions produce, since a lazy list rejects
                    // duplicate keys.
                    ListScope.item(lazyColumnOrRow, "quick", new Arrangement2(-1527587759, true, quick), 2);
                    Iterable list = (List)saved.getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object element2 : list) {
                        String savedKind = ((FavoriteEntity)element2).kind;
                        // Favorites of other kinds are dropped before the 10-item cap, so they
                        // never take a slot.
                        if (ObjectChecks.areEqual(savedKind, "org") || ObjectChecks.areEqual(savedKind, "building") || ObjectChecks.areEqual(savedKind, "point")) {
                            arrayList.add(element2);
                        }
                    }

                    final List favorites = ListOps.take(arrayList, 10);
                    if (!favorites.isEmpty()) {
                        SectionTitle title = new SectionTitle(extendedContext, (byte)18);
                        ListScope.item(lazyColumnOrRow, "fav-title", new Arrangement2(-233982698, true, title), 2);
                        ByteSwitchFunction keyFunction = new ByteSwitchFunction((byte)7);
                        int size = favorites.size();
                        SwitchedFunction1 keys = new SwitchedFunction1(keyFunction, favorites, (byte)2);
                        ItemKeys types = new ItemKeys(favorites, (byte)17);
                        SavedItemRow row = new SavedItemRow(favorites, favorites, exportMenu, details, (byte)7);
                        lazyColumnOrRow.items(size, keys, types, new Arrangement2(2039820996, true, row));
                    }
                    if (!((List)recentAndRecommended.getValue()).isEmpty()) {
                        SectionTitle title = new SectionTitle(extendedContext, (byte)19);
                        ListScope.item(lazyColumnOrRow, "recent-title", new Arrangement2(1571421503, true, title), 2);
                        List value1 = (List)recentAndRecommended.getValue();
                        ByteSwitchFunction keyFunction = new ByteSwitchFunction((byte)8);
                        int size = value1.size();
                        SwitchedFunction1 keys = new SwitchedFunction1(keyFunction, value1, (byte)3);
                        ItemKeys types = new ItemKeys(value1, (byte)18);
                        // Unlike the favorites row, this SavedItemRow receives the state itself
                        // rather than the list as its second argument.
                        SavedItemRow row = new SavedItemRow(value1, recentAndRecommended, exportMenu, details);
                        lazyColumnOrRow.items(size, keys, types, new Arrangement2(2039820996, true, row));
                    }
                } else {
                    if (s.offline) {
                        SectionTitle title = new SectionTitle(extendedContext, (byte)20);
                        ListScope.item(lazyColumnOrRow, "offline", new Arrangement2(-408587987, true, title), 2);
                    }
                    ByteSwitchFunction keyFunction = new ByteSwitchFunction((byte)9);
                    int size = data.size();
                    SwitchedFunction1 keys = new SwitchedFunction1(keyFunction, data, (byte)4);
                    ItemKeys types = new ItemKeys(data, (byte)19);
                    ItemRow row = new ItemRow(data, s, exportMenu, details, shownLabels, (byte)3);
                    lazyColumnOrRow.items(size, keys, types, new Arrangement2(2039820996, true, row));
                    // The none item is added after the results, so it shows only with an empty
                    // list and no load in progress.
                    if (!s.loading && data.isEmpty()) {
                        SectionTitle title = new SectionTitle(extendedContext, (byte)21);
                        ListScope.item(lazyColumnOrRow, "none", new Arrangement2(1456975766, true, title), 2);
                    }
                }
                return unit;
            }
        }
    }
}
