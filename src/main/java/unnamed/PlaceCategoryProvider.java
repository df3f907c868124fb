package unnamed;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.FavoriteDto;
import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.PutFavoritesRequest;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.ReviewsResponse;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.RouteCamera;
import tm.takmyn.core.model.RouteLeg;
import tm.takmyn.core.model.RoutePointRequest;
import tm.takmyn.core.model.RouteRequest;
import tm.takmyn.core.model.RoutesResponse;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.core.model.RubricsResponse;
import tm.takmyn.core.model.SpeedLimitSpan;
import tm.takmyn.core.model.TrafficSpan;

/**
 * Returns one of several fixed values chosen by a byte set at construction. Two instances with the
 * same state always produce results built by the same branch of a().
 */
public final class PlaceCategoryProvider implements gk1 {
    /**
     * Final, so an instance never switches branches. Any byte is accepted, and only 0 to 28 have
     * their own case.
     */
    public final byte state;

    /**
     * No range check. Negative bytes and values above 28 are stored as they are and reach the
     * default branch on every call.
     */
    public PlaceCategoryProvider(byte b) {
        this.state = b;
    }

    // Each value of state selects a separate lambda body.
    @Override
    public final Object a() {
        // Bytes run from -128 to 127. The 29 explicit cases cover 0 to 28, and the other 227
        // values all share the default branch.
        switch (this.state) {
            // States 0 to 5, 9 and 12 return the same expression. Renumbering or merging these
            // cases changes nothing here, but callers that construct with those bytes rely on each
            // one still landing on this result.
            case 0:
                return li4.m(Boolean.FALSE);
            case 1:
                return li4.m(Boolean.FALSE);
            case 2:
                return li4.m(Boolean.FALSE);
            case 3:
                return li4.m(Boolean.FALSE);
            case 4:
                return li4.m(Boolean.FALSE);
            case 5:
                return li4.m(Boolean.FALSE);
            case 6:
                // Reading the Companion static field makes the JVM initialize PutFavoritesRequest
                // before the serializer is built. The pattern of reading the owner's companion and
                // then wrapping another type's serializer repeats in cases 10, 11 and 17 to 28.
                PutFavoritesRequest.Companion companion = PutFavoritesRequest.Companion;
                return new qj(FavoriteDto.$serializer.INSTANCE);
            case 7:
                // The source list is sorted into a new list before iterating, so the loop's order
                // follows ValueComparator with byte 29, not the registry's own order.
                List sorted = n70.t0((List) LazyRegistry.lazyItems.getValue(), new ValueComparator((byte) 29));
                List list = new ArrayList<>();
                int size = sorted.size();
                // The size is read once. This is sound only because sorted is not modified inside
                // the loop.
                for (int i = 0; i < size; i++) {
                    ItemSource itemSource = (ItemSource) sorted.get(i);
                    // getClass() on a null element throws NullPointerException, so a null in the
                    // sorted list stops the whole case before the result list is returned.
                    itemSource.getClass();
                    LazyWrapper lazyWrapper = new LazyWrapper(new LazyInitializer((byte) 1));
                    i50 itemClass = xv3.a(FavoriteItem.class);
                    // One pd3 is added per source element, each with a new LazyWrapper and the
                    // FavoriteItem class. Example: three sorted items give a list of three pairs
                    // in sorted order. An empty source gives an empty ArrayList.
                    list.add(new pd3(lazyWrapper, itemClass));
                }
                return list;
            case 8:
                // Sorted with SortComparator byte 0, which is a different comparator and a
                // different registry field from case 7.
                List sorted2 = n70.t0((List) LazyRegistry.lazySorted.getValue(), new SortComparator((byte) 0));
                List list2 = new ArrayList<>();
                // With an empty sorted list the condition fails and the freshly created empty
                // ArrayList is returned.
                if (sorted2.size() > 0) {
                    // Only the first element is touched. A null first element throws
                    // NullPointerException before g31.l() runs.
                    sorted2.get(0).getClass();
                    g31.l();
                    list2 = null;
                }
                return list2;
            case 9:
                return li4.m(Boolean.FALSE);
            case 10:
                Review.Companion companion2 = Review.Companion;
                return new qj(Photo.$serializer.INSTANCE);
            case 11:
                ReviewsResponse.Companion companion3 = ReviewsResponse.Companion;
                return new qj(Review.$serializer.INSTANCE);
            case 12:
                return li4.m(Boolean.FALSE);
            case 13:
                // States 13, 14 and 15 all return the same static field te5.a, so each caller gets
                // the very object stored there, not a copy made here.
                return te5.a;
            case 14:
                return te5.a;
            case 15:
                return te5.a;
            case 16:
                // Unlike the static values above, each call creates a new ItemsProvider. No
                // instance is shared between calls.
                return new ItemsProvider();
            case 17:
                // Cases 17 to 22 all read Route's companion first and differ only in the
                // serializer handed to qj.
                Route.Companion companion4 = Route.Companion;
                return new qj(cu0.a);
            case 18:
                Route.Companion companion5 = Route.Companion;
                return new qj(RouteLeg.$serializer.INSTANCE);
            case 19:
                Route.Companion companion6 = Route.Companion;
                return new qj(TrafficSpan.$serializer.INSTANCE);
            case 20:
                Route.Companion companion7 = Route.Companion;
                return new qj(SpeedLimitSpan.$serializer.INSTANCE);
            case 21:
                Route.Companion companion8 = Route.Companion;
                return new qj(RouteCamera.$serializer.INSTANCE);
            case 22:
                Route.Companion companion9 = Route.Companion;
                // kt4.a is also used by case 25, so both the Route and RouteRequest branches wrap
                // the same object.
                return new qj(kt4.a);
            case 23:
                RouteLeg.Companion companion10 = RouteLeg.Companion;
                return new qj(Maneuver.$serializer.INSTANCE);
            case 24:
                RouteRequest.Companion companion11 = RouteRequest.Companion;
                return new qj(RoutePointRequest.$serializer.INSTANCE);
            case 25:
                RouteRequest.Companion companion12 = RouteRequest.Companion;
                return new qj(kt4.a);
            case 26:
                RoutesResponse.Companion companion13 = RoutesResponse.Companion;
                return new qj(Route.$serializer.INSTANCE);
            case 27:
                // Category key to icon map; some icons are built here once and cached in static fields.
                ow1 restaurantIcon = j70.L();
                pd3 pair = new pd3("restaurant", restaurantIcon);
                ow1 cafeIcon = xt0.B();
                pd3 pair2 = new pd3("cafe", cafeIcon);
                ow1 coffeeIcon = rr.M;
                // Built only while the static cache field is still null. After the first run of
                // case 27, later calls reuse the stored object and skip the path building
                // entirely.
                if (coffeeIcon == null) {
                    nw1 builder = new nw1("Filled.Coffee", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = kh5.a;
                    eq4 fill = new eq4(u70.b);
                    gq1 path = new gq1((byte) 1);
                    path.o(18.5f, 3.0f);
                    path.k(6.0f);
                    path.h(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f);
                    path.u(5.71f);
                    path.i(0.0f, 3.83f, 2.95f, 7.18f, 6.78f, 7.29f);
                    path.i(3.96f, 0.12f, 7.22f, -3.06f, 7.22f, -7.0f);
                    path.u(-1.0f);
                    path.l(0.5f);
                    path.i(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                    path.p(20.43f, 3.0f, 18.5f, 3.0f);
                    path.g();
                    path.o(16.0f, 5.0f);
                    path.u(3.0f);
                    path.k(6.0f);
                    path.t(5.0f);
                    path.k(16.0f);
                    path.g();
                    path.o(18.5f, 8.0f);
                    path.k(18.0f);
                    path.t(5.0f);
                    path.l(0.5f);
                    path.h(19.33f, 5.0f, 20.0f, 5.67f, 20.0f, 6.5f);
                    path.p(19.33f, 8.0f, 18.5f, 8.0f);
                    path.g();
                    path.o(4.0f, 19.0f);
                    path.l(16.0f);
                    path.u(2.0f);
                    path.k(4.0f);
                    path.t(19.0f);
                    path.g();
                    nw1.a(builder, path.a, 0, fill);
                    coffeeIcon = builder.b();
                    // The field is written only after builder.b() has produced the finished icon.
                    // Until case 27 has run once, any other code reading rr.M finds null.
                    rr.M = coffeeIcon;
                }
                pd3 pair3 = new pd3("coffee", coffeeIcon);
                ow1 fastFoodIcon = j70.b;
                if (fastFoodIcon == null) {
                    nw1 builder = new nw1("Filled.Fastfood", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = kh5.a;
                    eq4 fill = new eq4(u70.b);
                    gq1 path = new gq1((byte) 1);
                    path.o(18.06f, 22.99f);
                    path.l(1.66f);
                    path.i(0.84f, 0.0f, 1.53f, -0.64f, 1.63f, -1.46f);
                    path.m(23.0f, 5.05f);
                    path.l(-5.0f);
                    path.m(18.0f, 1.0f);
                    path.l(-1.97f);
                    path.u(4.05f);
                    path.l(-4.97f);
                    path.n(0.3f, 2.34f);
                    path.i(1.71f, 0.47f, 3.31f, 1.32f, 4.27f, 2.26f);
                    path.i(1.44f, 1.42f, 2.43f, 2.89f, 2.43f, 5.29f);
                    path.u(8.05f);
                    path.g();
                    path.o(1.0f, 21.99f);
                    z63.C(path, 1.0f, 21.0f, 15.03f, 0.99f);
                    path.i(0.0f, 0.55f, -0.45f, 1.0f, -1.01f, 1.0f);
                    path.m(2.01f, 22.99f);
                    path.i(-0.56f, 0.0f, -1.01f, -0.45f, -1.01f, -1.0f);
                    path.g();
                    path.o(16.03f, 14.99f);
                    path.i(0.0f, -8.0f, -15.03f, -8.0f, -15.03f, 0.0f);
                    path.l(15.03f);
                    path.g();
                    path.o(1.02f, 17.0f);
                    path.l(15.0f);
                    path.u(2.0f);
                    path.l(-15.0f);
                    path.g();
                    nw1.a(builder, path.a, 0, fill);
                    fastFoodIcon = builder.b();
                    // Same caching rule as the coffee icon, with j70.b as the cache field.
                    j70.b = fastFoodIcon;
                }
                pd3 pair4 = new pd3("fast-food", fastFoodIcon);
                ow1 barIcon = vt0.e;
                if (barIcon == null) {
                    nw1 builder = new nw1("Filled.LocalBar", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = kh5.a;
                    eq4 fill = new eq4(u70.b);
                    gq1 path = new gq1((byte) 1);
                    path.o(21.0f, 5.0f);
                    path.t(3.0f);
                    path.k(3.0f);
                    path.u(2.0f);
                    path.n(8.0f, 9.0f);
                    path.u(5.0f);
                    path.k(6.0f);
                    path.u(2.0f);
                    path.l(12.0f);
                    path.u(-2.0f);
                    path.l(-5.0f);
                    path.u(-5.0f);
                    path.n(8.0f, -9.0f);
                    path.g();
                    path.o(7.43f, 7.0f);
                    path.m(5.66f, 5.0f);
                    path.l(12.69f);
                    path.n(-1.78f, 2.0f);
                    path.k(7.43f);
                    path.g();
                    nw1.a(builder, path.a, 0, fill);
                    barIcon = builder.b();
                    // Cached in vt0.e. A non-null value there is returned unchanged and never
                    // rebuilt.
                    vt0.e = barIcon;
                }
                pd3 pair5 = new pd3("bar", barIcon);
                ow1 bakeryIcon = kr5.R0;
                if (bakeryIcon == null) {
                    nw1 builder = new nw1("Filled.BakeryDining", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    eq4 fill = new eq4(u70.b);
                    gq1 path = z63.d(19.28f, 16.34f);
                    path.h(18.07f, 15.45f, 17.46f, 15.0f, 17.46f, 15.0f);
                    path.q(0.32f, -0.59f, 0.96f, -1.78f);
                    path.i(0.38f, -0.59f, 1.22f, -0.59f, 1.6f, 0.0f);
                    path.n(0.81f, 1.26f);
                    path.i(0.19f, 0.3f, 0.21f, 0.68f, 0.06f, 1.0f);
                    path.n(-0.22f, 0.47f);
                    path.h(20.42f, 16.49f, 19.76f, 16.67f, 19.28f, 16.34f);
                    path.g();
                    path.o(4.72f, 16.34f);
                    path.i(-0.48f, 0.33f, -1.13f, 0.15f, -1.39f, -0.38f);
                    path.m(3.1f, 15.49f);
                    path.i(-0.15f, -0.32f, -0.13f, -0.7f, 0.06f, -1.0f);
                    path.n(0.81f, -1.26f);
                    path.i(0.38f, -0.59f, 1.22f, -0.59f, 1.6f, 0.0f);
                    path.h(6.22f, 14.41f, 6.54f, 15.0f, 6.54f, 15.0f);
                    path.p(5.93f, 15.45f, 4.72f, 16.34f);
                    path.g();
                    path.o(15.36f, 9.37f);
                    path.i(0.09f, -0.68f, 0.73f, -1.06f, 1.27f, -0.75f);
                    path.n(1.59f, 0.9f);
                    path.i(0.46f, 0.26f, 0.63f, 0.91f, 0.36f, 1.41f);
                    path.m(16.5f, 15.0f);
                    path.l(-1.8f);
                    path.m(15.36f, 9.37f);
                    path.g();
                    path.o(8.63f, 9.37f);
                    path.m(9.3f, 15.0f);
                    path.k(7.5f);
                    path.n(-2.09f, -4.08f);
                    path.i(-0.27f, -0.5f, -0.1f, -1.15f, 0.36f, -1.41f);
                    path.n(1.59f, -0.9f);
                    path.h(7.89f, 8.31f, 8.54f, 8.69f, 8.63f, 9.37f);
                    path.g();
                    path.o(13.8f, 15.0f);
                    path.l(-3.6f);
                    path.m(9.46f, 8.12f);
                    path.h(9.39f, 7.53f, 9.81f, 7.0f, 10.34f, 7.0f);
                    path.l(3.3f);
                    path.i(0.53f, 0.0f, 0.94f, 0.53f, 0.88f, 1.12f);
                    path.m(13.8f, 15.0f);
                    path.g();
                    nw1.a(builder, path.a, 1, fill);
                    bakeryIcon = builder.b();
                    // Cached in kr5.R0. This block passes 1 instead of 0 to nw1.a, as the ice
                    // cream block also does, so copying path code between blocks must keep each
                    // block's own value.
                    kr5.R0 = bakeryIcon;
                }
                pd3 pair6 = new pd3("bakery", bakeryIcon);
                ow1 confectioneryIcon = b14.v;
                if (confectioneryIcon == null) {
                    nw1 builder = new nw1("Filled.Cake", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = kh5.a;
                    eq4 fill = new eq4(u70.b);
                    gq1 path = z63.d(12.0f, 6.0f);
                    path.i(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.i(0.0f, -0.38f, -0.1f, -0.73f, -0.29f, -1.03f);
                    path.m(12.0f, 0.0f);
                    path.n(-1.71f, 2.97f);
                    path.i(-0.19f, 0.3f, -0.29f, 0.65f, -0.29f, 1.03f);
                    path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    z63.A(path, 16.6f, 15.99f, -1.07f, -1.07f);
                    path.n(-1.08f, 1.07f);
                    path.i(-1.3f, 1.3f, -3.58f, 1.31f, -4.89f, 0.0f);
                    path.n(-1.07f, -1.07f);
                    path.n(-1.09f, 1.07f);
                    path.h(6.75f, 16.64f, 5.88f, 17.0f, 4.96f, 17.0f);
                    path.i(-0.73f, 0.0f, -1.4f, -0.23f, -1.96f, -0.61f);
                    path.m(3.0f, 21.0f);
                    path.i(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                    path.l(16.0f);
                    path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                    path.u(-4.61f);
                    path.i(-0.56f, 0.38f, -1.23f, 0.61f, -1.96f, 0.61f);
                    path.i(-0.92f, 0.0f, -1.79f, -0.36f, -2.44f, -1.01f);
                    path.g();
                    path.o(18.0f, 9.0f);
                    path.l(-5.0f);
                    z63.C(path, 13.0f, 7.0f, -2.0f, 2.0f);
                    path.m(6.0f, 9.0f);
                    path.i(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                    path.u(1.54f);
                    path.i(0.0f, 1.08f, 0.88f, 1.96f, 1.96f, 1.96f);
                    path.i(0.52f, 0.0f, 1.02f, -0.2f, 1.38f, -0.57f);
                    path.n(2.14f, -2.13f);
                    path.n(2.13f, 2.13f);
                    path.i(0.74f, 0.74f, 2.03f, 0.74f, 2.77f, 0.0f);
                    path.n(2.14f, -2.13f);
                    path.n(2.13f, 2.13f);
                    path.i(0.37f, 0.37f, 0.86f, 0.57f, 1.38f, 0.57f);
                    path.i(1.08f, 0.0f, 1.96f, -0.88f, 1.96f, -1.96f);
                    path.m(20.99f, 12.0f);
                    path.h(21.0f, 10.34f, 19.66f, 9.0f, 18.0f, 9.0f);
                    path.g();
                    nw1.a(builder, path.a, 0, fill);
                    confectioneryIcon = builder.b();
                    // Cached in b14.v. The same class b14 also supplies the jewelry getter b14.r()
                    // further down.
                    b14.v = confectioneryIcon;
                }
                pd3 pair7 = new pd3("confectionery", confectioneryIcon);
                ow1 iceCreamIcon = rr0.f;
                if (iceCreamIcon == null) {
                    nw1 builder = new nw1("Filled.Icecream", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    eq4 fill = new eq4(u70.b);
                    gq1 path = ur0.w(8.79f, 12.4f, 3.26f, 6.22f);
                    path.n(3.17f, -6.21f);
                    path.i(-0.11f, -0.08f, -0.21f, -0.16f, -0.3f, -0.25f);
                    path.h(14.08f, 12.69f, 13.07f, 13.0f, 12.0f, 13.0f);
                    path.q(-2.08f, -0.31f, -2.92f, -0.84f);
                    path.h(8.99f, 12.25f, 8.89f, 12.33f, 8.79f, 12.4f);
                    path.g();
                    path.o(6.83f, 12.99f);
                    path.h(5.25f, 12.9f, 4.0f, 11.6f, 4.0f, 10.0f);
                    path.i(0.0f, -1.49f, 1.09f, -2.73f, 2.52f, -2.96f);
                    path.h(6.75f, 4.22f, 9.12f, 2.0f, 12.0f, 2.0f);
                    path.q(5.25f, 2.22f, 5.48f, 5.04f);
                    path.h(18.91f, 7.27f, 20.0f, 8.51f, 20.0f, 10.0f);
                    path.i(0.0f, 1.59f, -1.24f, 2.9f, -2.81f, 2.99f);
                    zo2.t(path, 12.07f, 23.0f, 6.83f, 12.99f);
                    nw1.a(builder, path.a, 1, fill);
                    iceCreamIcon = builder.b();
                    // Cached in rr0.f. The grocery icon below uses a different field of the same
                    // class, rr0.h, so the two caches do not overwrite each other.
                    rr0.f = iceCreamIcon;
                }
                pd3 pair8 = new pd3("ice-cream", iceCreamIcon);
                ow1 groceryIcon = rr0.h;
                if (groceryIcon == null) {
                    nw1 builder = new nw1("Filled.LocalGroceryStore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = kh5.a;
                    eq4 fill = new eq4(u70.b);
                    gq1 path = z63.d(7.0f, 18.0f);
                    path.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    path.p(5.9f, 22.0f, 7.0f, 22.0f);
                    path.q(2.0f, -0.9f, 2.0f, -2.0f);
                    path.q(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.g();
                    path.o(1.0f, 2.0f);
                    path.u(2.0f);
                    path.l(2.0f);
                    path.n(3.6f, 7.59f);
                    path.n(-1.35f, 2.45f);
                    path.i(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f);
                    path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.l(12.0f);
                    path.u(-2.0f);
                    path.m(7.42f, 15.0f);
                    path.i(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f);
                    path.n(0.03f, -0.12f);
                    path.n(0.9f, -1.63f);
                    path.l(7.45f);
                    path.i(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f);
                    path.n(3.58f, -6.49f);
                    path.i(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f);
                    path.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.m(5.21f, 4.0f);
                    ur0.y(path, -0.94f, -2.0f, 1.0f, 2.0f);
                    path.o(17.0f, 18.0f);
                    path.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    path.q(0.89f, 2.0f, 1.99f, 2.0f);
                    path.q(2.0f, -0.9f, 2.0f, -2.0f);
                    path.q(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.g();
                    nw1.a(builder, path.a, 0, fill);
                    groceryIcon = builder.b();
                    rr0.h = groceryIcon;
                }
                pd3 pair9 = new pd3("grocery", groceryIcon);
                ow1 supermarketIcon = hi4.a;
                if (supermarketIcon == null) {
                    // The path data is identical to the grocery icon, but it is built under its
                    // own name and cached in hi4.a. "grocery" and "supermarket" therefore map to
                    // two separate objects, and editing one path does not change the other.
                    nw1 builder = new nw1("Filled.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = kh5.a;
                    eq4 fill = new eq4(u70.b);
                    gq1 path = z63.d(7.0f, 18.0f);
                    path.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    path.p(5.9f, 22.0f, 7.0f, 22.0f);
                    path.q(2.0f, -0.9f, 2.0f, -2.0f);
                    path.q(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.g();
                    path.o(1.0f, 2.0f);
                    path.u(2.0f);
                    path.l(2.0f);
                    path.n(3.6f, 7.59f);
                    path.n(-1.35f, 2.45f);
                    path.i(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f);
                    path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.l(12.0f);
                    path.u(-2.0f);
                    path.m(7.42f, 15.0f);
                    path.i(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f);
                    path.n(0.03f, -0.12f);
                    path.n(0.9f, -1.63f);
                    path.l(7.45f);
                    path.i(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f);
                    path.n(3.58f, -6.49f);
                    path.i(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f);
                    path.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                    path.m(5.21f, 4.0f);
                    ur0.y(path, -0.94f, -2.0f, 1.0f, 2.0f);
                    path.o(17.0f, 18.0f);
                    path.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    path.q(0.89f, 2.0f, 1.99f, 2.0f);
                    path.q(2.0f, -0.9f, 2.0f, -2.0f);
                    path.q(-0.9f, -2.0f, -2.0f, -2.0f);
                    path.g();
                    nw1.a(builder, path.a, 0, fill);
                    supermarketIcon = builder.b();
                    hi4.a = supermarketIcon;
                }
                pd3 pair10 = new pd3("supermarket", supermarketIcon);
                ow1 storeIcon = ij4.d;
                // Cached in ij4.d. This icon is used only for the "convenience" key, and there is
                // no "store" key in the map.
                if (storeIcon == null) {
                    nw1 builder = new nw1("Filled.Store", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = kh5.a;
                    eq4 fill = new eq4(u70.b);
                    gq1 path = new gq1((byte) 1);
                    path.o(20.0f, 4.0f);
                    path.m(4.0f, 4.0f);
                    path.u(2.0f);
                    path.l(16.0f);
                    path.m(20.0f, 4.0f);
                    path.g();
                    path.o(21.0f, 14.0f);
                    path.u(-2.0f);
                    path.n(-1.0f, -5.0f);
                    path.m(4.0f, 7.0f);
                    path.n(-1.0f, 5.0f);
                    path.u(2.0f);
                    path.l(1.0f);
                    path.u(6.0f);
                    path.l(10.0f);
                    path.u(-6.0f);
                    path.l(4.0f);
                    path.u(6.0f);
                    path.l(2.0f);
                    path.u(-6.0f);
                    path.l(1.0f);
                    path.g();
                    path.o(12.0f, 18.0f);
                    zo2.y(path, 6.0f, 18.0f, -4.0f, 6.0f);
                    path.u(4.0f);
                    path.g();
                    nw1.a(builder, path.a, 0, fill);
                    storeIcon = builder.b();
                    ij4.d = storeIcon;
                }
                // Every getter from here on is called on every run of case 27, even when it
                // returns the same icon as an earlier call.
                ow1 marketplaceIcon = dk4.m();
                ow1 mallIcon = gs0.z();
                ow1 clothingIcon = hr5.C();
                ow1 shoeIcon = vh4.e();
                ow1 jewelryIcon = b14.r();
                ow1 giftIcon = hr5.B();
                ow1 floristIcon = qu0.x();
                ow1 furnitureIcon = k12.y();
                ow1 hardwareIcon = iu0.p();
                ow1 electronicsIcon = ut3.v();
                ow1 mobilePhoneIcon = j70.K();
                ow1 computerIcon = kr5.w();
                ow1 booksIcon = k70.G();
                ow1 stationeryIcon = vt0.S();
                ow1 toyIcon = vh4.g();
                ow1 sportShopIcon = sk4.n();
                ow1 cosmeticsIcon = gs0.v();
                ow1 opticianIcon = hi4.k();
                ow1 petShopIcon = k70.J();
                ow1 alcoholIcon = sr0.u();
                ow1 tobaccoIcon = dk4.l();
                ow1 perfumeIcon = ij4.i();
                // Getters are reused across categories. For example, hr5.C() serves clothing,
                // fabric and tailor, and iu0.t() serves school, university and college. Changing
                // one getter changes the icon for every key that calls it.
                ow1 fabricIcon = hr5.C();
                ow1 householdIcon = k12.z();
                ow1 pharmacyIcon = pt0.E();
                ow1 hospitalIcon = sr0.v();
                ow1 clinicIcon = gs0.B();
                ow1 doctorIcon = gs0.B();
                ow1 dentistIcon = qr0.A();
                ow1 veterinaryIcon = k70.J();
                ow1 laboratoryIcon = qu0.z();
                ow1 beautyIcon = gs0.v();
                ow1 hairdresserIcon = hr5.D();
                ow1 spaIcon = ij4.i();
                ow1 saunaIcon = pt0.B();
                ow1 nailsIcon = kr5.u();
                ow1 fuelIcon = qr0.C();
                ow1 gasStationIcon = qr0.C();
                ow1 chargingStationIcon = xt0.z();
                ow1 carRepairIcon = b14.o();
                ow1 carWashIcon = eu0.A();
                ow1 carDealerIcon = sr0.r();
                ow1 carPartsIcon = ut3.t();
                ow1 tireIcon = rk4.t();
                // Some reuse spans unrelated categories. For example, l12.D() is used for bank,
                // town hall and monument, and eu0.E() for street, place and poi.
                ow1 parkingIcon = j70.I();
                ow1 bankIcon = l12.D();
                ow1 atmIcon = pt0.D();
                ow1 currencyExchangeIcon = ie0.w();
                ow1 insuranceIcon = rl4.q();
                ow1 postIcon = xt0.C();
                ow1 policeIcon = vt0.Z();
                ow1 fireStationIcon = iu0.q();
                ow1 townHallIcon = l12.D();
                ow1 embassyIcon = hs0.F();
                ow1 courtIcon = pt0.A();
                ow1 notaryIcon = sr0.t();
                ow1 mosqueIcon = gs0.C();
                ow1 churchIcon = ie0.v();
                ow1 cemeteryIcon = hs0.G();
                ow1 schoolIcon = iu0.t();
                ow1 kindergartenIcon = rr.s();
                ow1 universityIcon = iu0.t();
                ow1 collegeIcon = iu0.t();
                ow1 libraryIcon = vr0.E();
                ow1 coursesIcon = rr.r();
                ow1 museumIcon = xt0.D();
                ow1 theatreIcon = li4.i();
                ow1 cinemaIcon = hs0.H();
                ow1 artGalleryIcon = k70.I();
                ow1 musicIcon = eu0.C();
                ow1 stadiumIcon = oh4.k();
                ow1 fitnessIcon = vr0.C();
                ow1 swimmingIcon = hs0.J();
                ow1 parkIcon = pt0.G();
                ow1 gardenIcon = vh4.i();
                ow1 playgroundIcon = vh4.g();
                ow1 zooIcon = k70.J();
                ow1 amusementParkIcon = mm0.p();
                ow1 attractionIcon = mm0.p();
                ow1 monumentIcon = l12.D();
                ow1 fountainIcon = sk4.p();
                ow1 viewpointIcon = vt0.Y();
                ow1 hotelIcon = vt0.W();
                ow1 hostelIcon = kr5.t();
                ow1 campsiteIcon = k12.x();
                ow1 toiletIcon = vh4.h();
                ow1 informationIcon = qu0.t();
                ow1 officeIcon = jz.k();
                ow1 businessCenterIcon = ap2.v();
                ow1 industryIcon = hs0.E();
                ow1 warehouseIcon = og5.i();
                ow1 laundryIcon = tr0.N();
                ow1 dryCleaningIcon = hs0.C();
                ow1 tailorIcon = hr5.C();
                ow1 shoeRepairIcon = ut3.t();
                ow1 keyCuttingIcon = gs0.x();
                ow1 photoIcon = vt0.a0();
                ow1 printingIcon = qr0.G();
                ow1 travelAgencyIcon = j70.J();
                ow1 realEstateIcon = k70.E();
                ow1 lawyerIcon = pt0.A();
                ow1 itCompanyIcon = v9.B();
                ow1 advertisingIcon = jz.l();
                ow1 repairPhoneIcon = ij4.h();
                ow1 repairApplianceIcon = eu0.x();
                ow1 funeralIcon = qu0.x();
                ow1 weddingIcon = pt0.z();
                ow1 eventHallIcon = ie0.u();
                ow1 busStationIcon = rr0.q();
                ow1 railwayStationIcon = si4.l();
                ow1 airportIcon = j70.H();
                ow1 taxiIcon = eu0.B();
                ow1 busStopIcon = rr0.q();
                ow1 buildingIcon = ap2.v();
                ow1 streetIcon = eu0.E();
                ow1 placeIcon = eu0.E();
                ow1 poiIcon = eu0.E();
                // Pair numbering jumps from 10 to 42. The array below lists pair to pair10 and
                // then pair42 to pair159, so a new pair has to be added both here and to that
                // array.
                pd3 pair42 = new pd3("convenience", storeIcon);
                pd3 pair43 = new pd3("marketplace", marketplaceIcon);
                pd3 pair44 = new pd3("mall", mallIcon);
                pd3 pair45 = new pd3("clothing", clothingIcon);
                pd3 pair46 = new pd3("shoe", shoeIcon);
                pd3 pair47 = new pd3("jewelry", jewelryIcon);
                pd3 pair48 = new pd3("gift", giftIcon);
                pd3 pair49 = new pd3("florist", floristIcon);
                pd3 pair50 = new pd3("furniture", furnitureIcon);
                pd3 pair51 = new pd3("hardware", hardwareIcon);
                pd3 pair52 = new pd3("electronics", electronicsIcon);
                pd3 pair53 = new pd3("mobile-phone", mobilePhoneIcon);
                pd3 pair54 = new pd3("computer", computerIcon);
                pd3 pair55 = new pd3("books", booksIcon);
                pd3 pair56 = new pd3("stationery", stationeryIcon);
                pd3 pair57 = new pd3("toy", toyIcon);
                pd3 pair58 = new pd3("sport-shop", sportShopIcon);
                pd3 pair59 = new pd3("cosmetics", cosmeticsIcon);
                pd3 pair60 = new pd3("optician", opticianIcon);
                pd3 pair61 = new pd3("pet-shop", petShopIcon);
                pd3 pair62 = new pd3("alcohol", alcoholIcon);
                pd3 pair63 = new pd3("tobacco", tobaccoIcon);
                pd3 pair64 = new pd3("perfume", perfumeIcon);
                pd3 pair65 = new pd3("fabric", fabricIcon);
                pd3 pair66 = new pd3("household", householdIcon);
                pd3 pair67 = new pd3("pharmacy", pharmacyIcon);
                pd3 pair68 = new pd3("hospital", hospitalIcon);
                pd3 pair69 = new pd3("clinic", clinicIcon);
                pd3 pair70 = new pd3("doctor", doctorIcon);
                pd3 pair71 = new pd3("dentist", dentistIcon);
                pd3 pair72 = new pd3("veterinary", veterinaryIcon);
                pd3 pair73 = new pd3("laboratory", laboratoryIcon);
                // From this key onward pairs come from si4.r instead of the pd3 constructor. Both
                // produce a pd3 that goes into the same array.
                pd3 pair74 = si4.r("beauty", beautyIcon);
                pd3 pair75 = si4.r("hairdresser", hairdresserIcon);
                pd3 pair76 = si4.r("spa", spaIcon);
                pd3 pair77 = si4.r("sauna", saunaIcon);
                pd3 pair78 = si4.r("nails", nailsIcon);
                pd3 pair79 = si4.r("fuel", fuelIcon);
                pd3 pair80 = si4.r("gas-station", gasStationIcon);
                pd3 pair81 = si4.r("charging-station", chargingStationIcon);
                pd3 pair82 = si4.r("car-repair", carRepairIcon);
                pd3 pair83 = si4.r("car-wash", carWashIcon);
                pd3 pair84 = si4.r("car-dealer", carDealerIcon);
                pd3 pair85 = si4.r("car-parts", carPartsIcon);
                pd3 pair86 = si4.r("tire", tireIcon);
                pd3 pair87 = si4.r("parking", parkingIcon);
                pd3 pair88 = si4.r("bank", bankIcon);
                pd3 pair89 = si4.r("atm", atmIcon);
                pd3 pair90 = si4.r("currency-exchange", currencyExchangeIcon);
                pd3 pair91 = si4.r("insurance", insuranceIcon);
                pd3 pair92 = si4.r("post", postIcon);
                pd3 pair93 = si4.r("police", policeIcon);
                pd3 pair94 = si4.r("fire-station", fireStationIcon);
                pd3 pair95 = si4.r("town-hall", townHallIcon);
                pd3 pair96 = si4.r("embassy", embassyIcon);
                pd3 pair97 = si4.r("court", courtIcon);
                pd3 pair98 = si4.r("notary", notaryIcon);
                pd3 pair99 = si4.r("mosque", mosqueIcon);
                pd3 pair100 = si4.r("church", churchIcon);
                pd3 pair101 = si4.r("cemetery", cemeteryIcon);
                pd3 pair102 = si4.r("school", schoolIcon);
                pd3 pair103 = si4.r("kindergarten", kindergartenIcon);
                pd3 pair104 = si4.r("university", universityIcon);
                pd3 pair105 = si4.r("college", collegeIcon);
                pd3 pair106 = si4.r("library", libraryIcon);
                pd3 pair107 = si4.r("courses", coursesIcon);
                pd3 pair108 = si4.r("museum", museumIcon);
                pd3 pair109 = si4.r("theatre", theatreIcon);
                pd3 pair110 = si4.r("cinema", cinemaIcon);
                pd3 pair111 = si4.r("art-gallery", artGalleryIcon);
                pd3 pair112 = si4.r("music", musicIcon);
                pd3 pair113 = si4.r("stadium", stadiumIcon);
                pd3 pair114 = si4.r("fitness", fitnessIcon);
                pd3 pair115 = si4.r("swimming", swimmingIcon);
                pd3 pair116 = si4.r("park", parkIcon);
                pd3 pair117 = si4.r("garden", gardenIcon);
                pd3 pair118 = si4.r("playground", playgroundIcon);
                pd3 pair119 = si4.r("zoo", zooIcon);
                pd3 pair120 = si4.r("amusement-park", amusementParkIcon);
                pd3 pair121 = si4.r("attraction", attractionIcon);
                pd3 pair122 = si4.r("monument", monumentIcon);
                pd3 pair123 = si4.r("fountain", fountainIcon);
                pd3 pair124 = si4.r("viewpoint", viewpointIcon);
                pd3 pair125 = si4.r("hotel", hotelIcon);
                pd3 pair126 = si4.r("hostel", hostelIcon);
                pd3 pair127 = si4.r("campsite", campsiteIcon);
                pd3 pair128 = si4.r("toilet", toiletIcon);
                pd3 pair129 = si4.r("information", informationIcon);
                pd3 pair130 = si4.r("office", officeIcon);
                pd3 pair131 = si4.r("business-center", businessCenterIcon);
                pd3 pair132 = si4.r("industry", industryIcon);
                pd3 pair133 = si4.r("warehouse", warehouseIcon);
                pd3 pair134 = si4.r("laundry", laundryIcon);
                pd3 pair135 = si4.r("dry-cleaning", dryCleaningIcon);
                pd3 pair136 = si4.r("tailor", tailorIcon);
                pd3 pair137 = si4.r("shoe-repair", shoeRepairIcon);
                pd3 pair138 = si4.r("key-cutting", keyCuttingIcon);
                pd3 pair139 = si4.r("photo", photoIcon);
                pd3 pair140 = si4.r("printing", printingIcon);
                pd3 pair141 = si4.r("travel-agency", travelAgencyIcon);
                pd3 pair142 = si4.r("real-estate", realEstateIcon);
                pd3 pair143 = si4.r("lawyer", lawyerIcon);
                pd3 pair144 = si4.r("it-company", itCompanyIcon);
                pd3 pair145 = si4.r("advertising", advertisingIcon);
                pd3 pair146 = si4.r("repair-phone", repairPhoneIcon);
                pd3 pair147 = si4.r("repair-appliance", repairApplianceIcon);
                pd3 pair148 = si4.r("funeral", funeralIcon);
                pd3 pair149 = si4.r("wedding", weddingIcon);
                pd3 pair150 = si4.r("event-hall", eventHallIcon);
                pd3 pair151 = si4.r("bus-station", busStationIcon);
                pd3 pair152 = si4.r("railway-station", railwayStationIcon);
                pd3 pair153 = si4.r("airport", airportIcon);
                pd3 pair154 = si4.r("taxi", taxiIcon);
                pd3 pair155 = si4.r("bus-stop", busStopIcon);
                pd3 pair156 = si4.r("building", buildingIcon);
                pd3 pair157 = si4.r("street", streetIcon);
                pd3 pair158 = si4.r("place", placeIcon);
                pd3 pair159 = si4.r("poi", poiIcon);
                // Ten pairs plus pairs 42 to 159 give 10 + 118 = 128 entries, each with a distinct
                // key, passed in this order. Adding a key means creating the pair and listing it
                // here.
                return zn2.a0(new pd3[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair42, pair43, pair44, pair45, pair46, pair47, pair48, pair49, pair50, pair51, pair52, pair53, pair54, pair55, pair56, pair57, pair58, pair59, pair60, pair61, pair62, pair63, pair64, pair65, pair66, pair67, pair68, pair69, pair70, pair71, pair72, pair73, pair74, pair75, pair76, pair77, pair78, pair79, pair80, pair81, pair82, pair83, pair84, pair85, pair86, pair87, pair88, pair89, pair90, pair91, pair92, pair93, pair94, pair95, pair96, pair97, pair98, pair99, pair100, pair101, pair102, pair103, pair104, pair105, pair106, pair107, pair108, pair109, pair110, pair111, pair112, pair113, pair114, pair115, pair116, pair117, pair118, pair119, pair120, pair121, pair122, pair123, pair124, pair125, pair126, pair127, pair128, pair129, pair130, pair131, pair132, pair133, pair134, pair135, pair136, pair137, pair138, pair139, pair140, pair141, pair142, pair143, pair144, pair145, pair146, pair147, pair148, pair149, pair150, pair151, pair152, pair153, pair154, pair155, pair156, pair157, pair158, pair159});
            case 28:
                RubricsResponse.Companion companion14 = RubricsResponse.Companion;
                return new qj(Rubric.$serializer.INSTANCE);
            default:
                // Reached for every state outside 0 to 28, including all negative bytes.
                return li4.m(n70.a0(nx3.a));
        }
    }
}
