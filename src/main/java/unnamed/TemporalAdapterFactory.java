/*
 * Adapter factory whose kind byte selects one family of types it recognizes. For a matching
 * TypeKey it returns the corresponding adapter, and null otherwise. Kinds 0 to 5 cover arrays,
 * java.util.Date, Object, java.sql.Date, Time and Timestamp, and any other kind handles enums.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

public final class TemporalAdapterFactory implements Factory {
  public final byte kind;

  public TemporalAdapterFactory(byte b) {
    this.kind = b;
  }

  @Override
  public ValueAdapter create(JsonCodec codec, TypeKey typeKey) {
    byte b = this.kind;
    switch (b) {
      case 0: {
        Type type = typeKey.type;
        boolean isGenericArray = type instanceof GenericArrayType;
        // Covers both generic array types such as List<String>[] and plain array classes such as
        // int[]; the component adapter is fetched from the codec.
        if (isGenericArray || ((type instanceof Class) && ((Class) type).isArray())) {
          Type componentType = isGenericArray ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
          ValueAdapter componentAdapter = codec.getAdapter(new TypeKey(componentType));
          return new CollectionTypeAdapter(codec, componentAdapter, DelayUtils.toRawClass(componentType));
        }
        return null;
      }
      case 1:
        // Exact class comparison, so subclasses such as java.sql.Date do not match this case.
        if (typeKey.rawType == Date.class) {
          return new DateValueAdapter((byte) 2);
        }
        return null;
      case 2:
        if (typeKey.rawType == Object.class) {
          return new ObjectValueAdapter(codec);
        }
        return null;
      case 3:
        if (typeKey.rawType == java.sql.Date.class) {
          return new DateValueAdapter((byte) 0);
        }
        return null;
      case 4:
        if (typeKey.rawType == Time.class) {
          return new DateValueAdapter((byte) 1);
        }
        return null;
      case 5:
        if (typeKey.rawType != Timestamp.class) {
          return null;
        }
        // The Timestamp adapter wraps whatever adapter the codec supplies for java.util.Date.
        return new TimestampTypeAdapter(codec.getAdapter(new TypeKey(Date.class)), (byte) 0);
      default: {
        Class cls = typeKey.rawType;
        // Enum itself is excluded. Constants with bodies are anonymous subclasses for which isEnum
        // is false, so their declaring enum, the superclass, is used.
        if (Enum.class.isAssignableFrom(cls) && cls != Enum.class) {
          if (!cls.isEnum()) {
            cls = cls.getSuperclass();
          }
          return new RuntimeTypeAdapter(cls);
        }
        return null;
      }
    }
  }
}
