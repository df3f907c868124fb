/*
 * Wraps a map from header names to value lists; equality, hashing and the string form all delegate
 * to that map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {
   public static final NetworkHeaders EMPTY;
   public final Map data;

   static {
      LinkedHashMap map = new LinkedHashMap<>();
      // EMPTY is one shared instance built from an empty LinkedHashMap.
      EMPTY = new NetworkHeaders(Collections2.toMap(map));
   }

   public NetworkHeaders(Map data) {
      this.data = data;
   }

   public final String getContentType() {
      Locale locale = Locale.ROOT;
      // The lookup uses the lowercase name, so a map keyed "Content-Type" with a capital C yields
      // null.
      String key = "Content-Type".toLowerCase(locale);
      key.getClass();
      List values = (List)this.data.get(key);
      String value;
      if (values != null) {
         // When several values exist, ListUtils.pickValue decides which one is returned; a missing
         // entry gives null.
         value = (String)ListUtils.pickValue(values);
      } else {
         value = null;
      }

      return value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkHeaders) {
            NetworkHeaders headers = (NetworkHeaders)other;
            if (this.data.equals(headers.data)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.data.hashCode();
   }

   @Override
   public final String toString() {
      return "NetworkHeaders(data=" + this.data + ")";
   }
}
