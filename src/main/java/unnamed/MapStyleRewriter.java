/*
 * Rewrites a map style JSON document. Style objects with a "layers" array get two changes to their
 * layers; any other input comes back as the same string. First, "orgs" layers that are not
 * "selected" variants and whose icon-image mentions "~" get the shared poiIconImage expression and
 * a fixed text radial offset. Second, every "housenumbers" layer is pulled out and has its
 * text-size scaled by scaleTextSizes. Those layers are then put back as one block after the last
 * non-selected "orgs" layer, or else before the first "transportation_name" layer, or else at the
 * end. Each change builds new JSON objects by copying maps and leaves the parsed input as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class MapStyleRewriter {
   /**
    * Shared parser, used both for the built-in icon expression below and for every style passed to
    * rewrite.
    */
   public static final kotlinx.serialization.json.Json jsonFormat = Coroutines.lazyOf(new MultiCaseMapper((byte)7));
   /**
    * Coalesce expression that picks the image "poi-" plus the feature's "icon" property, or
    * "poi-poi" when that image is missing; it is parsed once and the same element is put into
    * every patched layer.
    */
   public static final JsonElement poiIconImage = jsonFormat.parseToJsonElement("[\"coalesce\",[\"image\",[\"concat\",\"poi-\",[\"get\",\"icon\"]]],[\"image\",\"poi-poi\"]]");

   /**
    * Returns the layer's "source-layer" as text, or null when the key is absent or holds an object
    * or array; callers compare the result with equalsSafe, so null simply matches nothing.
    */
   public static final String getSourceLayer(JsonObject layer) {
      JsonElement value = layer.get("source-layer");
      JsonPrimitive primitive;
      if (value instanceof JsonPrimitive) {
         primitive = (JsonPrimitive)value;
      } else {
         primitive = null;
      }

      String sourceLayer;
      if (primitive != null) {
         sourceLayer = primitive.getContent();
      } else {
         sourceLayer = null;
      }

      return sourceLayer;
   }

   // Scales numeric text sizes by 1.2, including the outputs of "interpolate" and "step" expressions.
   public static final JsonElement scaleTextSizes(JsonElement value) {
      if (value instanceof JsonPrimitive) {
         JsonPrimitive primitive = (JsonPrimitive)value;
         if (!primitive.isString()) {
            JsonNumberFormat numberFormat = JsonNumbers.INSTANCE;
            // Non-string primitives whose content does not parse as a number come back unchanged
            // through the return below.
            Double number = StringNumbers.parseDouble(primitive.getContent());
            if (number != null) {
               // Multiplies by 1.2 and rounds to one decimal, e.g. 12 becomes round(144.0) / 10 =
               // 14.4 and 14 becomes 16.8.
               return JsonNumbers.getJson(Math.round(number.doubleValue() * 1.2 * 10.0) / 10.0);
            }

            return value;
         }
      }

      // Arrays are handled only when their first element is the string "interpolate" or "step";
      // any other array, and an empty one, is returned as it is.
      if (value instanceof JsonArray) {
         List<?> elements = (JsonArray)value;
         if (!elements.isEmpty()) {
            JsonElement first = (JsonElement)elements.get(0);
            JsonPrimitive firstPrimitive;
            if (first instanceof JsonPrimitive) {
               firstPrimitive = (JsonPrimitive)first;
            } else {
               firstPrimitive = null;
            }

            String operator;
            if (firstPrimitive != null) {
               if (!firstPrimitive.isString()) {
                  firstPrimitive = null;
               }

               if (firstPrimitive != null) {
                  operator = firstPrimitive.getContent();
               } else {
                  operator = null;
               }
            } else {
               operator = null;
            }

            if (StringUtils.equalsSafe(operator, "interpolate")) {
               Iterable<JsonElement> items = (JsonArray)value;
               ArrayList<JsonElement> destination = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
               int index = 0;

               for (JsonElement item : items) {
                  int nextIndex = index + 1;
                  // This guard can only trip if the counter overflows past Integer.MAX_VALUE
                  // elements.
                  if (index < 0) {
                     IndexChecks.throwIndexOverflow();
                     throw null;
                  }

                  // Interpolate outputs sit at every second position from index 4 on.
                  if (index >= 4 && (index - 4) % 2 == 0) {
                     // The call recurses, so an output that is itself an expression is scaled too;
                     // e.g. in ["interpolate",["linear"],["zoom"],10,12,16,18] indices 4 and 6
                     // become 14.4 and 21.6, while the zoom stops 10 and 16 stay.
                     item = scaleTextSizes(item);
                  }

                  destination.add(item);
                  index = nextIndex;
               }

               // The interpolate case returns here, while the step case below stores its result in
               // value and falls through to the shared return.
               return new JsonArray(destination);
            }

            if (StringUtils.equalsSafe(operator, "step")) {
               Iterable<JsonElement> items = (JsonArray)value;
               ArrayList<JsonElement> destination = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(items, 10));
               int index = 0;

               for (JsonElement item : items) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     IndexChecks.throwIndexOverflow();
                     throw null;
                  }

                  // Step outputs are the default at index 2 and every second position from index 4 on.
                  if (index == 2 || index >= 4 && (index - 4) % 2 == 0) {
                     // E.g. ["step",["zoom"],12,14,16] keeps the threshold 14 at index 3 and turns
                     // 12 and 16 into 14.4 and 19.2.
                     item = scaleTextSizes(item);
                  }

                  destination.add(item);
                  index = nextIndex;
               }

               value = new JsonArray(destination);
            }
         }
      }

      return value;
   }

   /**
    * Returns jsonString verbatim when it is not a JSON object or has no "layers" array. Otherwise
    * the result is re-serialized, so its formatting may differ from the input even when no layer
    * changed.
    */
   public static final String rewrite(String jsonString) {
      JsonElement parsed = jsonFormat.parseToJsonElement(jsonString);
      JsonObject style;
      if (parsed instanceof JsonObject) {
         style = (JsonObject)parsed;
      } else {
         style = null;
      }

      if (style != null) {
         JsonElement layersValue = style.get("layers");
         JsonArray layersArray;
         if (layersValue instanceof JsonArray) {
            layersArray = (JsonArray)layersValue;
         } else {
            layersArray = null;
         }

         if (layersArray != null) {
            // Layer entries that are not objects are dropped here and are missing from the
            // rewritten "layers".
            ArrayList<JsonObject> objectLayers = new ArrayList<>();

            for (JsonElement element : (List<JsonElement>)layersArray) {
               if (element instanceof JsonObject) {
                  objectLayers.add((JsonObject)element);
               }
            }

            ArrayList<JsonObject> patchedLayers = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(objectLayers, 10));

            for (JsonObject layer : objectLayers) {
               if (StringUtils.equalsSafe(getSourceLayer(layer), "orgs")) {
                  JsonElement idValue = layer.get("id");
                  JsonPrimitive idPrimitive;
                  if (idValue instanceof JsonPrimitive) {
                     idPrimitive = (JsonPrimitive)idValue;
                  } else {
                     idPrimitive = null;
                  }

                  String id;
                  if (idPrimitive != null) {
                     id = idPrimitive.getContent();
                  } else {
                     id = null;
                  }

                  // A missing or non-primitive id counts as an empty string, so such a layer
                  // passes the "selected" test below.
                  if (id == null) {
                     id = "";
                  }

                  if (!TextSearch.contains(id, "selected", false)) {
                     JsonElement layoutValue = layer.get("layout");
                     JsonObject layout;
                     if (layoutValue instanceof JsonObject) {
                        layout = (JsonObject)layoutValue;
                     } else {
                        layout = null;
                     }

                     if (layout != null) {
                        JsonElement iconImage = layout.get("icon-image");
                        if (iconImage != null) {
                           // The whole icon-image value is serialized, so "~" counts whether it
                           // sits in a plain string or anywhere inside a nested expression.
                           String iconText = iconImage.toString();
                           if (iconText != null && TextSearch.contains(iconText, "~", false)) {
                              Map<String, JsonElement> withIcon;
                              // Every update copies the map into a LinkedHashMap: an existing
                              // "icon-image" keeps its place in key order, and a new key is
                              // appended.
                              if (layout.isEmpty()) {
                                 withIcon = Collections.singletonMap("icon-image", poiIconImage);
                              } else {
                                 LinkedHashMap<String, JsonElement> copy = new LinkedHashMap<>(layout);
                                 copy.put("icon-image", poiIconImage);
                                 withIcon = copy;
                              }

                              // Added to the same layout; the value 1.05 is set whether or not the
                              // layout already had one.
                              JsonPrimitive radialOffset = JsonNumbers.getJson(1.05);
                              Map<String, JsonElement> withOffset;
                              if (withIcon.isEmpty()) {
                                 withOffset = Collections.singletonMap("text-radial-offset", radialOffset);
                              } else {
                                 LinkedHashMap<String, JsonElement> copy = new LinkedHashMap<>(withIcon);
                                 copy.put("text-radial-offset", radialOffset);
                                 withOffset = copy;
                              }

                              JsonObject newLayout = new JsonObject(withOffset);
                              Map<String, JsonElement> withLayout;
                              if (layer.isEmpty()) {
                                 withLayout = Collections.singletonMap("layout", newLayout);
                              } else {
                                 LinkedHashMap<String, JsonElement> copy = new LinkedHashMap<>(layer);
                                 withLayout = copy;
                                 copy.put("layout", newLayout);
                              }

                              // The patched copy takes the place of the layer in patchedLayers;
                              // the parsed input object is not modified.
                              layer = new JsonObject(withLayout);
                           }
                        }
                     }
                  }
               }

               patchedLayers.add(layer);
            }

            // House number layers are collected from the patched list, and they keep their
            // relative order when they are reinserted.
            ArrayList<JsonObject> houseNumberLayers = new ArrayList<>();

            for (JsonObject layer : patchedLayers) {
               if (StringUtils.equalsSafe(getSourceLayer(layer), "housenumbers")) {
                  houseNumberLayers.add(layer);
               }
            }

            // Without house number layers only the "orgs" patches are written back, and layer
            // order is unchanged.
            if (houseNumberLayers.isEmpty()) {
               JsonArray layersJson = new JsonArray(patchedLayers);
               Map<String, JsonElement> withLayers;
               if (style.isEmpty()) {
                  withLayers = Collections.singletonMap("layers", layersJson);
               } else {
                  LinkedHashMap<String, JsonElement> copy = new LinkedHashMap<>(style);
                  copy.put("layers", layersJson);
                  withLayers = copy;
               }

               return new JsonObject(withLayers).toString();
            }

            // This list has no house number layers, and insertAt indexes into it.
            ArrayList<JsonObject> list = new ArrayList<>();

            for (JsonObject layer : patchedLayers) {
               if (!StringUtils.equalsSafe(getSourceLayer(layer), "housenumbers")) {
                  list.add(layer);
               }
            }

            // House numbers go right after the last non-selected "orgs" layer,
            // else before the first "transportation_name" layer, else at the end.
            int insertAt = -1;
            // The iterator starts past the last element, so the first previous() call yields the
            // last layer.
            ListIterator<JsonObject> iterator = list.listIterator(list.size());

            while (iterator.hasPrevious()) {
               JsonObject selectedLayer = iterator.previous();
               if (!StringUtils.equalsSafe(getSourceLayer(selectedLayer), "orgs")) {
                  continue;
               }

               JsonElement idValue = selectedLayer.get("id");
               JsonPrimitive idPrimitive;
               if (idValue instanceof JsonPrimitive) {
                  idPrimitive = (JsonPrimitive)idValue;
               } else {
                  idPrimitive = null;
               }

               String id;
               if (idPrimitive != null) {
                  id = idPrimitive.getContent();
               } else {
                  id = null;
               }

               if (id == null) {
                  id = "";
               }

               if (!TextSearch.contains(id, "selected", false)) {
                  // Right after previous(), nextIndex() is the index of the layer just returned.
                  // E.g. for [bg, orgs-a, orgs-selected, roads] the scan skips roads and
                  // orgs-selected, then stops at orgs-a with insertAt 1.
                  insertAt = iterator.nextIndex();
                  break;
               }
            }

            // No non-selected "orgs" layer was found, so the block goes before the first
            // "transportation_name" layer, or after the last layer when there is none.
            if (insertAt < 0) {
               int transportIndex = -1;
               int index = 0;

               for (JsonObject layer : list) {
                  if (StringUtils.equalsSafe(getSourceLayer(layer), "transportation_name")) {
                     transportIndex = index;
                     break;
                  }

                  index++;
               }

               Integer insertBefore = transportIndex;
               if (transportIndex < 0) {
                  insertBefore = null;
               }

               if (insertBefore != null) {
                  insertAt = insertBefore;
               } else {
                  insertAt = list.size();
               }
            } else {
               // Moves past the found "orgs" layer, so the block lands after it; in the example
               // above insertAt becomes 2.
               insertAt++;
            }

            ArrayList<JsonObject> scaledHouseNumbers = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(houseNumberLayers, 10));

            for (JsonObject layer : houseNumberLayers) {
               JsonElement layoutValue = layer.get("layout");
               JsonObject layout;
               if (layoutValue instanceof JsonObject) {
                  layout = (JsonObject)layoutValue;
               } else {
                  layout = null;
               }

               if (layout != null) {
                  JsonElement textSize = layout.get("text-size");
                  // Layers without a layout object or a "text-size" key are reinserted unchanged.
                  if (textSize != null) {
                     JsonElement scaledSize = scaleTextSizes(textSize);
                     Map<String, JsonElement> withSize;
                     if (layout.isEmpty()) {
                        withSize = Collections.singletonMap("text-size", scaledSize);
                     } else {
                        LinkedHashMap<String, JsonElement> copy = new LinkedHashMap<>(layout);
                        copy.put("text-size", scaledSize);
                        withSize = copy;
                     }

                     JsonObject newLayout = new JsonObject(withSize);
                     Map<String, JsonElement> withLayout;
                     if (layer.isEmpty()) {
                        withLayout = Collections.singletonMap("layout", newLayout);
                     } else {
                        LinkedHashMap<String, JsonElement> copy = new LinkedHashMap<>(layer);
                        withLayout = copy;
                        copy.put("layout", newLayout);
                     }

                     layer = new JsonObject(withLayout);
                  }
               }

               scaledHouseNumbers.add(layer);
            }

            // The result is the head list.subList(0, insertAt), then the scaled block, then the
            // tail; e.g. [bg, orgs-a, H, orgs-selected, roads] for the example above.
            List<JsonObject> reordered = CollectionConcat.plus(CollectionConcat.plus(list.subList(0, insertAt), scaledHouseNumbers), list.subList(insertAt, list.size()));
            JsonArray layersJson = new JsonArray(reordered);
            Map<String, JsonElement> withLayers;
            if (style.isEmpty()) {
               withLayers = Collections.singletonMap("layers", layersJson);
            } else {
               LinkedHashMap<String, JsonElement> copy = new LinkedHashMap<>(style);
               withLayers = copy;
               copy.put("layers", layersJson);
            }

            return new JsonObject(withLayers).toString();
         }
      }

      // Reached for non-object JSON or a missing or non-array "layers" value.
      return jsonString;
   }
}
