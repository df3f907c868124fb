/*
 * Gson adapter factory that answers for one type and returns null for all others, which lets Gson
 * move on to its next registered factory. The kind byte chooses how a requested type is matched.
 * Kind 0 needs the exact raw class and returns the stored adapter. Kind 1 accepts the class or any
 * subtype and builds a CollectionTypeAdapter around this factory and the raw type. Any other kind
 * needs full TypeToken equality, so type arguments must match too.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import unnamed.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import org.maplibre.geojson.gson.BoundingBoxTypeAdapter;

public final class MatchingAdapterFactory implements TypeAdapterFactory {
   public final Object type;
   public final TypeAdapter adapter;
   public final byte kind;

   public MatchingAdapterFactory(Object type, TypeAdapter adapter, byte kind) {
      this.kind = kind;
      this.type = type;
      this.adapter = adapter;
   }

   @Override
   public TypeAdapter create(Gson gson, TypeToken type) {
      switch (this.kind) {
         case 0:
            return type.getRawType() != ((Class) this.type) ? null : this.adapter;
         case 1:
            Class<?> rawType = type.getRawType();
            return ((Class<?>) this.type).isAssignableFrom(rawType) ? new CollectionTypeAdapter(this, rawType) : null;
         default:
            return type.equals(this.type) ? (BoundingBoxTypeAdapter) this.adapter : null;
      }
   }

   @Override
   public String toString() {
      // Kinds 0 and 1 are described by class name and adapter; other kinds fall back to Object's
      // default text.
      switch (this.kind) {
         case 0:
            return "Factory[type=" + ((Class) type).getName() + ",adapter=" + adapter + "]";
         case 1:
            return "Factory[typeHierarchy=" + ((Class) type).getName() + ",adapter=" + adapter + "]";
         default:
            return super.toString();
      }
   }
}
