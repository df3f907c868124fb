/*
 * Builds a car-screen grid of alert categories for the user to pick from. onGetTemplate picks one
 * of two templates. When the car app API level is 7 or higher, it wraps the grid in a map template
 * with a pan-mode map controller; on older hosts it returns a plain grid template. Both variants
 * show a back action and either a loading state or the list from buildItemList. That list labels
 * each category with text from CoroutineUtil.C and a tinted icon that is cached in the launch
 * context's RouteIconFactory. Tapping an item passes its category string to a ScreenClickListener
 * bound to this screen.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.GridItem;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.navigation.model.MapController;
import androidx.car.app.navigation.model.PanModeDelegateImpl;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AlertCategoriesScreen extends BaseScreen {

    public static final CarRouteLauncher Companion = new CarRouteLauncher();

    /**
     * The grid items appear in the order of this list. Each of the six keys is matched to its own
     * icon in buildItemList.
     */
    public static final List CATEGORIES = CollectionUtils.z(new String[]{"accident", "mobile_radar", "police", "roadworks", "closure", "hazard"});

    public final LatLng2 listener;
    /**
     * When true, both template variants show a loading state and buildItemList is not called.
     */
    public boolean isLoading;

    public AlertCategoriesScreen(LaunchContext launchContext, LatLng2 listener) {
        super(launchContext);
        // getClass throws NullPointerException on a null context, but only after super has already
        // received it.
        launchContext.getClass();
        this.listener = listener;
    }

    @Override
    public final androidx.car.app.model.Template onGetTemplate() {
        LaunchContext launchContext = this.k;
        String title = CoroutineUtil.C(new String[]{launchContext.b().L(), launchContext.b().Y9()});
        androidx.car.app.CarContext carContext = (androidx.car.app.CarContext) launchContext.a;
        // Hosts at API level 7 or above get the header-builder path. Older hosts get the legacy
        // grid, whose title and header action are set as fields on the builder.
        if (carContext.getCarAppApiLevel() >= 7) {
            GridTemplateBuilder gridTemplateBuilder = new GridTemplateBuilder();
            HeaderBuilder headerBuilder = new HeaderBuilder();
            headerBuilder.c(CarText.create(title));
            headerBuilder.b(Action.BACK);
            gridTemplateBuilder.setHeader(headerBuilder.a());
            if (this.isLoading) {
                gridTemplateBuilder.isLoading = true;
            } else {
                gridTemplateBuilder.itemList = buildItemList();
            }
            MapTemplateBuilder mapTemplateBuilder = new MapTemplateBuilder();
            mapTemplateBuilder.content = gridTemplateBuilder.build();
            PanModeBuilder panModeBuilder = new PanModeBuilder();
            panModeBuilder.setTitle(f());
            panModeBuilder.delegate = PanModeDelegateImpl.create(new TemplateAdapter(this, (byte) 11));
            mapTemplateBuilder.mapController = panModeBuilder.build();
            return mapTemplateBuilder.build();
        }
        GridTemplateBuilder legacyTemplateBuilder = new GridTemplateBuilder();
        CarText carText = CarText.create(title);
        legacyTemplateBuilder.title = carText;
        // On the legacy path, the title is checked against SpanAllowList.distanceDuration before
        // the builder stores it.
        SpanAllowList.distanceDuration.checkText(carText);
        Action action = Action.BACK;
        u4.l.a(Collections.singletonList(action));
        legacyTemplateBuilder.headerAction = action;
        if (this.isLoading) {
            legacyTemplateBuilder.isLoading = true;
        } else {
            legacyTemplateBuilder.itemList = buildItemList();
        }
        return legacyTemplateBuilder.build();
    }

    public final ItemList buildItemList() {
        ItemListBuilder itemListBuilder = new ItemListBuilder();
        LaunchContext launchContext = this.k;
        // Only the categories returned by ListUtils.v0 for CATEGORIES and launchContext.d(1, 6)
        // become grid items.
        Iterator it = ListUtils.v0(CATEGORIES, launchContext.d(1, CATEGORIES.size())).iterator();
        while (it.hasNext()) {
            String category = (String) it.next();
            GridItemBuilder gridItemBuilder = new GridItemBuilder();
            // The label is whatever CoroutineUtil.C yields from the text lookup for this category
            // and the raw key itself.
            CarText label = CarText.create(CoroutineUtil.C(new String[]{launchContext.b().j7(category), category}));
            SpanAllowList.distanceDurationIcon.checkText(label);
            gridItemBuilder.title = label;
            RouteIconFactory routeIconFactory = (RouteIconFactory) launchContext.e;
            HashMap hashMap = routeIconFactory.iconCache;
            StringBuilder sb = new StringBuilder("e:");
            sb.append(category);
            // For the category "police", the cache key is "e:police".
            String iconKey = sb.toString();
            Object cached = hashMap.get(iconKey);
            c00 iconConstraints = c00.h;
            // On a cache miss, the icon is rendered at routeIconFactory.scaleDimension(64) pixels,
            // given the default tint and stored under the key. Later rebuilds then reuse the same
            // CarIcon without rendering again.
            if (cached == null) {
                // Each of the six categories has its own icon. Any other string falls back to
                // tr0.O(), as ReportComponents.iconForType picks them.
                ow1 icon = category.equals("accident") ? ap2.w() : category.equals("mobile_radar") ? rk4.s() : category.equals("hazard") ? rk4.u() : category.equals("police") ? vt0.Z() : category.equals("roadworks") ? b14.q() : category.equals("closure") ? hr5.z() : tr0.O();
                int scaleDimension = routeIconFactory.scaleDimension(64);
                RouteIconFactory.Companion.getClass();
                Bitmap bitmap = RouteIconCompanion.renderBitmap(icon.vector, scaleDimension);
                IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
                iconConstraints.i(iconCompat);
                CarColor carColor = CarColor.DEFAULT;
                oz colorConstraints = oz.b;
                Objects.requireNonNull(carColor);
                colorConstraints.a(carColor);
                cached = new CarIcon.Builder(iconCompat).setTint(carColor).build();
                hashMap.put(iconKey, cached);
            }
            CarIcon carIcon = (CarIcon) cached;
            // The constraint check runs on every icon, including ones taken from the cache.
            iconConstraints.w(carIcon);
            gridItemBuilder.image = carIcon;
            gridItemBuilder.imageType = 1;
            ScreenClickListener clickListener = new ScreenClickListener(this, category, (byte) 1);
            gridItemBuilder.onClick = OnClickDelegateImpl.create(clickListener);
            // If this branch runs, the method returns null for the whole list, not just for this
            // item.
            if (gridItemBuilder.image == null) {
                ErrorLog.h("When a grid item is loading, the image must not be set and vice versa");
                return null;
            }
            itemListBuilder.items.add(gridItemBuilder.build());
        }
        return itemListBuilder.a();
    }
}
