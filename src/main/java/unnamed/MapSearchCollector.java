/*
 * Reacts to values emitted to it, with the variant fixed at construction deciding how each value
 * is cast and what the MapSearchViewModel does with it. Variant 0 turns search events into
 * navigation on the view model's map back stack. Variants 1 to 4 refresh the view model, 1 only on
 * true and 4 also redrawing placed widgets. Variant 5 adds or clears UnknownLink entries on that
 * stack, and any other variant stores a pair of ints as a position in settings. Every path returns
 * UnitValue.INSTANCE without suspending.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tm.takmyn.TakmynApp;
import tm.takmyn.core.model.AppConfig;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.widget.QuickWidget;
import tm.takmyn.widget.SearchWidget;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class MapSearchCollector implements Collector {
    public final byte variant;
    public final MapSearchViewModel viewModel;

    public MapSearchCollector(MapSearchViewModel viewModel, byte variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        MapSearchViewModel mapSearchViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Event types are tested in order, and an event of none of these types is ignored.
                SearchEvent event = (SearchEvent) obj;
                NavBackStack navController = mapSearchViewModel.mapController;
                if (event instanceof PlaceEvent) {
                    PlaceEvent placeEvent = (PlaceEvent) event;
                    LatLng2 latLng = placeEvent.location;
                    // A building with a known id opens the building entry; a non-building, or a
                    // building whose id is null, falls through to an organization card.
                    if (placeEvent.isBuilding) {
                        Long l = placeEvent.buildingId;
                        if (l != null) {
                            navController.navigate(new BuildingItem(l.longValue(), 6, null));
                            return unitValue;
                        }
                    }
                    long str = placeEvent.id;
                    String str2 = placeEvent.title;
                    // A missing title becomes an empty string before the minimal OrgShort is
                    // built.
                    if (str2 == null) {
                        str2 = "";
                    }
                    // The card's OrgShort carries only the id, title, coordinates and building id;
                    // the other fields are left null, false or 0.
                    navController.navigate(new OrgCard(str, new OrgShort(str, str2, null, null, null, null, null, null, Double.valueOf(latLng.lat), Double.valueOf(latLng.lon), null, null, 0, null, null, null, false, placeEvent.buildingId, false, 784889)));
                } else if (event instanceof ItemLocation) {
                    // The search layer's tap result (SearchLayer wraps the MapItem under the tap).
                    mapSearchViewModel.onItemSelected(((ItemLocation) event).item);
                } else if (event instanceof StopEvent) {
                    StopEvent stopEvent = (StopEvent) event;
                    navController.navigate(new StopItem(stopEvent.id, stopEvent.name, stopEvent.code));
                } else if (event instanceof SearchItemEvent) {
                    navController.navigate(new MapSearchItem(((SearchItemEvent) event).item, null, 6));
                } else if (event instanceof RouteRequestEvent) {
                    RouteRequestEvent routeRequestEvent = (RouteRequestEvent) event;
                    // When requestRoute is true, a route lookup starts from the event's point.
                    // When it is false, the stack is popped to root, but only if the current
                    // entry's link reports isRoot.
                    if (routeRequestEvent.requestRoute) {
                        LatLng2 latLng2 = routeRequestEvent.location;
                        // The current entry is read before launching, so the lookup works with the
                        // entry that was current at emit time.
                        LocationRequest2 request = navController.getCurrent();
                        Job jobHandle = mapSearchViewModel.routeJob;
                        // Any earlier route job is cancelled before the new one is stored in
                        // routeJob, so a newer request replaces one still in flight.
                        if (jobHandle != null) {
                            jobHandle.cancel(null);
                        }
                        // GeoLocationFetcher is a plain class (view model, point, request) whose fetch() suspends: launched through a block.
                        mapSearchViewModel.routeJob = AbstractTurnFormatter.launch(ScopeProvider.scopeFor(mapSearchViewModel), null, null, (scope, fetchContinuation) -> new GeoLocationFetcher(mapSearchViewModel, new GeoPoint(latLng2.lat, latLng2.lon), request).fetch((kotlin.coroutines.Continuation) fetchContinuation), 3);
                    } else if (navController.getCurrent().link.isRoot()) {
                        navController.popToRoot();
                    }
                }
                return unitValue;
            case 1:
                // Only true triggers a refresh; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    mapSearchViewModel.refresh();
                }
                return unitValue;
            case 2:
                // Variants 2 and 3 ignore the emitted config or string and just refresh.
                AppConfig appConfig = (AppConfig) obj;
                mapSearchViewModel.refresh();
                return unitValue;
            case 3:
                String str3 = (String) obj;
                mapSearchViewModel.refresh();
                return unitValue;
            case 4:
                Language language = (Language) obj;
                // A language change refreshes first, so the refresh still runs even when the
                // widget redraw below is skipped.
                mapSearchViewModel.refresh();
                // Redraw every placed home-screen widget
                TakmynApp takmynApp = mapSearchViewModel.appComponent.app;
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(takmynApp);
                // Without an AppWidgetManager no widget is redrawn.
                if (appWidgetManager != null) {
                    // Each pair joins a widget provider class with the callback that redraws its
                    // instances.
                    for (Pair pair : (List<Pair>) CollectionUtils.asList(new Pair(SearchWidget.class, new WidgetUpdateCallback(3, SearchWidget.Companion, SearchWidgetDrawer.class, "draw", "draw(Landroid/content/Context;Landroid/appwidget/AppWidgetManager;[I)V", 0, (byte) 0)), new Pair(QuickWidget.class, new WidgetUpdateCallback(3, QuickWidget.Companion, QuickWidgetDrawer.class, "draw", "draw(Landroid/content/Context;Landroid/appwidget/AppWidgetManager;[I)V", 0, (byte) 1)))) {
                        Class cls = (Class) pair.first;
                        ComposableChild composableChild = (ComposableChild) pair.second;
                        Object widgetIds;
                        // A failure while listing ids for one widget class is treated as no ids,
                        // so the other class is still drawn.
                        try {
                            widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(takmynApp, (Class<?>) cls));
                        } catch (Throwable e) {
                            widgetIds = new FailureResult2(e);
                        }
                        if (widgetIds instanceof FailureResult2) {
                            widgetIds = null;
                        }
                        int[] iArr = (int[]) widgetIds;
                        if (iArr == null) {
                            iArr = new int[0];
                        }
                        // The draw callback runs only when at least one instance of that widget is
                        // placed.
                        if (iArr.length != 0) {
                            composableChild.draw(takmynApp, appWidgetManager, iArr);
                        }
                    }
                }
                return unitValue;
            case 5:
                // The int is a state code: 2 adds an UnknownLink entry unless one is present, and
                // 0 removes all of them. Other values change nothing.
                int intValue = ((Number) obj).intValue();
                NavBackStack navController2 = mapSearchViewModel.mapController;
                List list = (List) navController2.stackReadOnly.getValue();
                if (intValue == 2) {
                    // Push the link only when the stack does not hold one yet
                    boolean hasLink = false;
                    if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((LocationRequest2) it.next()).link instanceof UnknownLink) {
                                hasLink = true;
                                break;
                            }
                        }
                    }
                    if (!hasLink) {
                        navController2.push(new UnknownLink(null));
                    }
                }
                if (intValue == 0) {
                    List list2 = (List) navController2.stackFlow.getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : list2) {
                        if (!(((LocationRequest2) obj2).link instanceof UnknownLink)) {
                            arrayList.add(obj2);
                        }
                    }
                    // The stack is replaced only if something was removed. For example, [root,
                    // link] becomes [root], and a stack made only of links becomes one fresh root
                    // entry, so the stack is never left empty.
                    if (arrayList.size() != list2.size()) {
                        List newStack = arrayList;
                        if (arrayList.isEmpty()) {
                            newStack = CollectionUtils.listOf(navController2.createEntry(RootRoute.INSTANCE));
                        }
                        navController2.setStack(newStack);
                    }
                }
                return unitValue;
            default:
                Pair pair2 = (Pair) obj;
                // The pair's first and second values are passed as the two position ints to
                // ItemStorage.setPosition, together with the app settings.
                int intValue2 = ((Number) pair2.first).intValue();
                int intValue3 = ((Number) pair2.second).intValue();
                ItemStorage.setPosition(mapSearchViewModel.appComponent.getSettings(), intValue2, intValue3);
                return unitValue;
        }
    }
}
