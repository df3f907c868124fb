/*
 * Two-argument function whose behavior is selected by a kind byte. Kind 4 builds the MapLibre
 * layers that draw a transit line from the source id in the first argument, styled by the map
 * environment in the second. Kinds 5 to 7 turn an index and a summary, stop or route into a string
 * key.
 */
package unnamed;

import java.util.ArrayList;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.SymbolLayer;

import tm.takmyn.core.model.StopRoute;
import tm.takmyn.core.model.TransitRouteSummary;
import tm.takmyn.core.model.VariantStop;

public final class RouteLayerFactory implements Function2 {
   public final byte $proxy_kind;

   public RouteLayerFactory(int i) {
      this.$proxy_kind = 9;
   }

   public RouteLayerFactory(byte kind) {
      this.$proxy_kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result = first;
      byte kind = this.$proxy_kind;
      Integer count = null;
      Object found = null;
      Unit2 unit = Unit2.INSTANCE;
      switch (kind) {
         case 3: {
            Message2 message = (Message2) first;
            Object[] parts = new Object[3];
            // Nothing builds kind 3; the saved value (two packable halves and an id) is not known.
            throw new UnsupportedOperationException("RouteLayerFactory kind 3: the type of the packed pair is not known");
         }
         case 4: {
            String s = (String) first;
            MapEnv entry = (MapEnv) second;
            s.getClass();
            entry.getClass();
            // Lines are drawn only from LineString features, while stops and labels are drawn only
            // from Point features of the same source.
            Expression expression = Expression.eq(Expression.geometryType(), Expression.literal("LineString"));
            Expression expression1 = Expression.eq(Expression.geometryType(), Expression.literal("Point"));
            // The casing (width 8) comes before the colored line (width 5). If the layers are
            // added in list order, the casing shows as a 1.5 px border on each side, since (8 - 5)
            // / 2 = 1.5.
            LineLayer layer = new LineLayer("tk-transit-line-casing", s).withFilter(expression);
            // The value of entry.dark picks one of two fixed colors for the casing, stop fill,
            // label text and label halo.
            boolean k = entry.dark;
            int i = -1;
            // Line color and stop stroke color are read per feature from its color property.
            ArrayList list = CollectionUtils.mutableListOf(new Layer[]{layer.withProperties(PropertyFactory.lineColor(k ? -15064532 : -1),
                  PropertyFactory.lineWidth(Float.valueOf(8.0F)), PropertyFactory.lineCap("round"),
                  PropertyFactory.lineJoin("round")),
                  new LineLayer("tk-transit-line-line", s).withFilter(expression)
                  .withProperties(PropertyFactory.lineColor(Expression.toColor(Expression.get("color"))),
                  PropertyFactory.lineWidth(Float.valueOf(5.0F)), PropertyFactory.lineCap("round"),
                  PropertyFactory.lineJoin("round")),
                  new CircleLayer("tk-transit-line-stops", s).withFilter(expression1)
                  .withProperties(PropertyFactory.circleRadius(Float.valueOf(5.5F)),
                  PropertyFactory.circleColor(k ? -15064532 : -1),
                  PropertyFactory.circleStrokeColor(Expression.toColor(Expression.get("color"))),
                  PropertyFactory.circleStrokeWidth(Float.valueOf(3.0F)))});
            // Labels are added only when entry.showLabels is set. They print each stop's name
            // property below the point (anchor top, offset 1.1 ems) and appear from zoom 13
            // onward.
            if (entry.showLabels) {
               Layer layer1 = new SymbolLayer("tk-transit-line-labels", s).withFilter(expression1)
                     .withProperties(PropertyFactory.textField(Expression.get("name")),
                     PropertyFactory.textFont(entry.fonts), PropertyFactory.textSize(Float.valueOf(11.0F)),
                     PropertyFactory.textOffset(new Float[]{Float.valueOf(0.0F), Float.valueOf(1.1F)}),
                     PropertyFactory.textAnchor("top"), PropertyFactory.textColor(k ? -1643019 : -14273992),
                     PropertyFactory.textHaloColor(k ? -15064532 : i),
                     PropertyFactory.textHaloWidth(Float.valueOf(1.5F)),
                     PropertyFactory.textOptional(Boolean.TRUE));
               layer1.setMinZoom(13.0F);
               list.add(layer1);
            }
            // The returned list holds three layers (casing, line, stops), or four when labels are
            // enabled.
            return list;
         }
         case 5: {
            ((Integer) first).intValue();
            TransitRouteSummary summary = (TransitRouteSummary) second;
            summary.getClass();
            // The key depends only on the summary's id.
            return summary.id;
         }
         case 6: {
            int intValue = (Integer) first;
            VariantStop stop = (VariantStop) second;
            stop.getClass();
            // The prefix and index keep stop keys distinct when a stop repeats; for example, index
            // 2 with stop 17 gives "st-2-17".
            return "st-" + intValue + "-" + stop.stopId;
         }
         case 7: {
            int intValue = (Integer) first;
            StopRoute route = (StopRoute) second;
            route.getClass();
            // For example, index 3 with route 9 gives "3-9". Without the st- prefix, these keys
            // stay apart from stop keys.
            return intValue + "-" + route.routeId;
         }
         case 8: {
            // Nothing builds kind 8; the event flow it emits first into is not known.
            throw new UnsupportedOperationException("RouteLayerFactory kind 8: the event flow is not known");
         }
         default: {
            Composer composer = (Composer) first;
            ((Integer) second).getClass();
            // Nothing builds kind 9 (the int constructor); what it shows is not known.
            throw new UnsupportedOperationException("RouteLayerFactory kind 9: the composable it shows is not known");
         }
      }
   }
}
