/*
 * Ordered, mutable map of parameter values, either empty or copied from an existing Parameters'
 * values; the copy keeps the source's iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParameterMap {
   public final LinkedHashMap values;

   public ParameterMap() {
      this.values = new LinkedHashMap();
   }

   public ParameterMap(Parameters parameters) {
      Map source = parameters.values;
      source.getClass();
      this.values = new LinkedHashMap(source);
   }
}
