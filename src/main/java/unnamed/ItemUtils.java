/*
 * Helpers that turn search and history items into CarPlace values and thin out places that sit too
 * close together. createItem accepts only OrgShort and GeoItem items that carry both coordinates,
 * and builds each one's subtitle differently. distinctPlaces then keeps the first of any cluster
 * of nearby places.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.GeoItem;
import tm.takmyn.core.model.OrgShort;

public final class ItemUtils {

   // Skips every place closer than 60 to a place that is already kept.
   public static ArrayList<CarPlace> distinctPlaces(List<CarPlace> items) {
      // Input order decides which place of a close pair survives, because each candidate is
      // compared only against places already kept. The cost grows with the number kept times the
      // number of items.
      ArrayList normals = new ArrayList<>();
      next:
      for (Object item : items) {
         CarPlace p = (CarPlace) item;
         for (Object kept : normals) {
            // The labelled continue drops the candidate as soon as any kept place is too close.
            if (GeoMath.r(((CarPlace) kept).point, p.point) < 60.0) {
               continue next;
            }
         }
         normals.add(p);
      }
      return normals;
   }

   // Builds a place from an item; returns null when a coordinate is missing.
   public static CarPlace createItem(Object place) {
      // Search results and history records hold their items untyped.
      MapItem item = (MapItem) place;
      // Both coordinates are required; if either is null the method falls through to return null.
      Double latitude = item.getLatitude();
      String subtitle = null;
      if (latitude != null) {
         double lat = latitude;
         Double longitude = item.getLongitude();
         if (longitude != null) {
            double lng = longitude;
            String text;
            // For organisations the subtitle is the rubric and the address. Null parts are
            // dropped, each part is trimmed, blanks are removed, and the rest is joined with " ·
            // ". A rubric "Cafe" with a blank address gives just "Cafe".
            if (item instanceof OrgShort) {
               String[] parts = new String[2];
               OrgShort org = (OrgShort) item;
               parts[0] = org.rubric;
               parts[1] = org.address;
               ArrayList present = CommonUtils.filterNotNull(parts);
               ArrayList trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(present, 10));
               for (Object part : present) {
                  trimmed.add(StringHelpers.trim((String) part).toString());
               }
               ArrayList nonEmpty = new ArrayList<>();
               for (Object part : trimmed) {
                  if (((String) part).length() > 0) {
                     nonEmpty.add(part);
                  }
               }
               text = ListJoiner.joinToString(nonEmpty, " \u00b7 ", null, null, null, 62);
               // If nothing survives, the joined text is empty and subtitle stays null.
               if (text.length() != 0) {
                  subtitle = text;
               }
            } else {
               // Any other MapItem type is handed to Failures.noMatchingBranch; if that call
               // returns, the result is null.
               if (!(item instanceof GeoItem)) {
                  Failures.noMatchingBranch();
                  return null;
               }
               String address = ((GeoItem) item).subtitle;
               if (address != null) {
                  text = StringHelpers.trim(address).toString();
                  if (text != null && text.length() > 0) {
                     subtitle = text;
                  }
               }
            }
            // The first CarPlace argument is built by CoroutineUtil.join from the title, the
            // subtitle (which may be null) and the formatted coordinates.
            return new CarPlace(CoroutineUtil.join(new String[]{item.getTitle(), subtitle, ColorMath.formatCoordinates(lat, lng)}), subtitle,
                    new LatLng2(lat, lng), item.getKind(), item);
         }
      }
      return null;
   }
}
