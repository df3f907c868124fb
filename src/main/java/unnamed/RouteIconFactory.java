/*
 * Renders vector icons into bitmaps scaled for the screen density and wraps them as CarIcon
 * values, caching each one by a string key. The key prefix keeps the kinds apart: l for lane
 * strips, m for markers, r for route types and a for map actions. Lane strips go into a 16-entry
 * LRU cache. The other kinds go into a HashMap that this class only ever adds to. Route and action
 * icons are tinted with CarColor.DEFAULT; markers and lane strips carry no tint.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.LruCache;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.*;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import tm.takmyn.core.model.Lane;

public final class RouteIconFactory {
   public static final RouteIconCompanion Companion = new RouteIconCompanion();
   public final float density;
   public final HashMap<String, CarIcon> iconCache;
   public final LruCache<String, CarIcon> laneCache;

   public RouteIconFactory(Context context) {
      // The density is clamped to 1 through 4, so a 0.75 display is treated as 1.0.
      this.density = CloseUtils.clamp(context.getResources().getDisplayMetrics().density, 1.0F, 4.0F);
      this.iconCache = new HashMap<>();
      this.laneCache = new LruCache<>(16);
   }

   // Scales a dp size by the display density, capped at four times the size.
   public final int scaleDimension(int size) {
      // At density 2.625, a size of 64 gives round(168.0) = 168 pixels.
      return Math.min(CoroutineUtil.roundToInt((float)size * this.density), size * 4);
   }

   public final CarIcon getLaneIcon(List<LaneGuidance> states, List<Lane> lanes) {
      // The key covers at most 8 lanes, mapped and joined with semicolons, then a bar, then at
      // most 8 states mapped and joined with nothing in between. The same lanes and states
      // therefore reuse one cached bitmap.
      String key = HashUtils.concat("l:", ListUtils.joinToString(ListUtils.take(lanes, 8), ";", null, null, new MultiCaseMapper((byte)5), 30), "|", ListUtils.joinToString(ListUtils.take(states, 8), "", null, null, new MultiCaseMapper((byte)6), 30));
      CarIcon cached = this.laneCache.get(key);
      if (cached != null) {
         return cached;
      } else {
         // The number of columns follows the number of states, capped at 8, and is at least 1;
         // only that many lanes are drawn. For example, 3 states at density 2 give lanes of 128
         // with gaps of 12, a width of 3*128+2*12 = 408 and a height of 128.
         int count = Math.min(states.size(), 8);
         int columns = 1;
         if (count >= 1) {
            columns = count;
         }

         int laneSize = this.scaleDimension(64);
         int gap = this.scaleDimension(6);
         Bitmap bitmap = Bitmap.createBitmap(laneSize * columns + (columns - 1) * gap, laneSize, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         Iterable visibleLanes = ListUtils.take(lanes, columns);
         Iterator iterator = visibleLanes.iterator();
         int index = 0;

         while(iterator.hasNext()) {
            Object next = iterator.next();
            if (index < 0) {
               CollectionUtils.throwIndexOverflow();
               throw null;
            }

            Lane lane = (Lane)next;
            // A lane with no matching state counts as not recommended and is drawn at alpha 90
            // rather than 255.
            LaneGuidance state = (LaneGuidance)ListUtils.getOrNull(states, index);
            int alpha;
            if (state != null && state.recommended) {
               alpha = 255;
            } else {
               alpha = 90;
            }

            Collection directions = lane.directions;
            if (directions.isEmpty()) {
               // A lane without directions is drawn as a single straight arrow.
               directions = CollectionUtils.listOf("straight");
            }

            // At most two arrows are stacked, both drawn at the column's origin.
            Iterable arrows = ListUtils.take(directions, 2);
            canvas.save();
            // Column index 2 at a lane size of 128 and a gap of 12 starts at x = 280. Save and
            // restore keep these shifts from adding up.
            canvas.translate((float)((laneSize + gap) * index), 0.0F);
            Iterator arrowIterator = arrows.iterator();

            // The first arrow is drawn at full lane alpha, further ones slightly fainter.
            for (int layer = 0; arrowIterator.hasNext(); ++layer) {
               Object arrow = arrowIterator.next();
               if (layer < 0) {
                  CollectionUtils.throwIndexOverflow();
                  throw null;
               }

               String direction = (String)arrow;
               Companion.getClass();
               Bitmap arrowBitmap = RouteIconCompanion.renderBitmap(RouteUiUtils.getManeuverIcon(direction), laneSize);
               // Flag 1 is Paint.ANTI_ALIAS_FLAG.
               Paint paint = new Paint(1);
               // The second arrow gets round(alpha*0.8): 255 becomes 204 and 90 becomes 72.
               paint.setAlpha(layer == 0 ? alpha : CoroutineUtil.roundToInt((float)alpha * 0.8F));
               canvas.drawBitmap(arrowBitmap, 0.0F, 0.0F, paint);
            }

            canvas.restore();
            ++index;
         }

         IconCompat compat = IconCompat.createWithBitmap(bitmap);
         c00.h.i(compat);
         CarIcon icon = new CarIcon.Builder(compat).build();
         // Once more than 16 strips are stored, the LruCache evicts the least recently used one.
         this.laneCache.put(key, icon);
         return icon;
      }
   }

   public final CarIcon getMarkerIcon(String state) {
      // A null state makes String.concat throw NullPointerException before any drawing happens.
      String key = "m:".concat(state);
      CarIcon cached = this.iconCache.get(key);
      CarIcon icon = cached;
      if (cached == null) {
         RouteIconCompanion companion = Companion;
         companion.getClass();
         // Markers are the largest icons, at a scaled size of 128.
         Bitmap bitmap = RouteIconCompanion.renderBitmap(RouteUiUtils.getLaneIcon(state), this.scaleDimension(128));
         IconCompat compat = IconCompat.createWithBitmap(bitmap);
         c00.h.i(compat);
         CarIcon created = new CarIcon.Builder(compat).build();
         this.iconCache.put(key, created);
         icon = created;
      }

      return icon;
   }

   public final CarIcon getRouteIcon(String routeType) {
      // A null type and an empty string share the key r:, so whichever is requested first decides
      // the icon cached for both.
      String key = "r:".concat(routeType == null ? "" : routeType);
      CarIcon cached = this.iconCache.get(key);
      CarIcon icon = cached;
      if (cached == null) {
         ImageVector vector = ProviderRegistry2.find(routeType);
         RouteIconCompanion companion = Companion;
         int size = this.scaleDimension(64);
         companion.getClass();
         Bitmap bitmap = RouteIconCompanion.renderBitmap(vector, size);
         IconCompat compat = IconCompat.createWithBitmap(bitmap);
         c00.h.i(compat);
         CarColor color = CarColor.DEFAULT;
         Objects.requireNonNull(color);
         oz.b.a(color);
         icon = new CarIcon.Builder(compat).setTint(color).build();
         this.iconCache.put(key, icon);
      }

      return icon;
   }

   public final CarIcon getTypeIcon(MapAction type) {
      String key = "a:" + type;
      CarIcon cached = this.iconCache.get(key);
      CarIcon icon = cached;
      if (cached == null) {
         ImageVector vector;
         // Ordinals 0 to 15 each map to a fixed vector. Any other ordinal falls to
         // AssertionsKt.unreachable and returns null without caching anything.
         switch (type.ordinal()) {
            case 0:
               vector = TransitRouteUi.getSearchIcon();
               break;
            case 1:
               vector = TransitRouteUi.getNavigationIcon();
               break;
            case 2:
               vector = LocalTaxiKt.getLocalTaxi(Icons.Filled.INSTANCE);
               break;
            case 3:
               vector = androidx.compose.material.icons.automirrored.filled.DirectionsBikeKt.getDirectionsBike(Icons.AutoMirrored.Filled.INSTANCE);
               break;
            case 4:
               vector = DrawableUtils.directionsWalk();
               break;
            case 5:
               vector = ComposeUtilsKt.getTrainIcon();
               break;
            case 6:
               vector = DirectionsTransitKt.getDirectionsTransit(Icons.Filled.INSTANCE);
               break;
            case 7:
               vector = DirectionsBoatKt.getDirectionsBoat(Icons.Filled.INSTANCE);
               break;
            case 8:
               vector = DrawableUtils.reportProblem();
               break;
            case 9:
               vector = ParkKt.getPark(Icons.Filled.INSTANCE);
               break;
            case 10:
               vector = LocalParkingKt.getLocalParking(Icons.Filled.INSTANCE);
               break;
            case 11:
               vector = TransitRouteUi.getDirectionsCarIcon();
               break;
            case 12:
               vector = AppUtils.getZoomOutMapIcon();
               break;
            case 13:
               vector = HomeKt.getHome(Icons.Filled.INSTANCE);
               break;
            case 14:
               vector = AppUtils.getStarIcon();
               break;
            case 15:
               vector = FlagKt.getFlag(Icons.Filled.INSTANCE);
               break;
            default:
               AssertionsKt.unreachable();
               return null;
         }

         RouteIconCompanion companion = Companion;
         // Action icons are drawn at a scaled size of 48.
         int size = this.scaleDimension(48);
         companion.getClass();
         Bitmap bitmap = RouteIconCompanion.renderBitmap(vector, size);
         IconCompat compat = IconCompat.createWithBitmap(bitmap);
         c00.h.i(compat);
         CarColor color = CarColor.DEFAULT;
         Objects.requireNonNull(color);
         oz.b.a(color);
         icon = new CarIcon.Builder(compat).setTint(color).build();
         this.iconCache.put(key, icon);
      }

      return icon;
   }
}
