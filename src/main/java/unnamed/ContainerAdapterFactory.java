/*
 * Builds TypeAdapters for a requested TypeToken, or returns null when this factory's kind does not
 * apply to the type. The collection and map branches resolve the declared type against Collection
 * or Map to find element, key and value types, fetch child adapters from gson, and pair them with
 * a constructor obtained from accountStore. The annotation branch reads AdapterAnnotation on the
 * raw type and hands it to bindJsonAdapter, which accepts either an adapter instance or a factory.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

// Generic adapter factory for containers — kind 0 handles Collection types, kind 1 handles @AdapterAnnotation-annotated types, and any other kind handles Map types; each variant creates the corresponding TypeAdapter by resolving child type arguments via reflection.
public final class ContainerAdapterFactory implements Factory {
    /** Factory discriminator: 0 for collections, 1 for JsonAdapter-annotated types, any other value for maps. */
    public final byte kind;
    /**
     * Source of instance factories: used both to build the annotation's adapter class and to
     * construct the target container.
     */
    public final AccountStore accountStore;

    public ContainerAdapterFactory(AccountStore accountStore, byte factoryKind) {
        this.kind = factoryKind;
        this.accountStore = accountStore;
    }

    /**
     * Turns an annotation into an adapter: a TypeAdapter instance is used directly, a Factory is
     * asked to create one for typeToken, and anything else throws IllegalArgumentException.
     */
    public static TypeAdapter bindJsonAdapter(AccountStore accountStore, Gson gson, TypeToken typeToken, AdapterAnnotation adapterAnnotation) {
        Class value = adapterAnnotation.value();
        Object obj = accountStore.factoryFor(new TypeToken(value)).getValue();
        TypeAdapter typeAdapter;
        boolean nullSafe = adapterAnnotation.nullSafe();
        if (obj instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) obj;
        } else if (obj instanceof Factory) {
            typeAdapter = ((Factory) obj).create(gson, typeToken);
        } else {
            StringBuilder sb = new StringBuilder("Invalid attempt to bind an instance of ");
            sb.append(obj.getClass().getName());
            sb.append(" as a @JsonAdapter for ");
            sb.append(ComposableLambdaFactory.typeToString(typeToken.type));
            sb.append(". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            throw new IllegalArgumentException(sb.toString());
        }
        // nullSafe wrapping applies only when an adapter was produced; a Factory returning null
        // yields null regardless of the flag.
        return (typeAdapter == null || !nullSafe) ? typeAdapter : typeAdapter.nullSafe();
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        TypeAdapter typeAdapter;
        byte kind = this.kind;
        AccountStore accountStore = this.accountStore;
        Object result = null;
        switch (kind) {
            case 0:
                Type collectionType = typeToken.type;
                // A non-Collection raw type leaves result null, so create returns null for this
                // type.
                if (Collection.class.isAssignableFrom(typeToken.rawType)) {
                    if (collectionType instanceof WildcardType) {
                        // A wildcard such as ? extends List<String> is replaced by its first upper
                        // bound, List<String>.
                        collectionType = ((WildcardType) collectionType).getUpperBounds()[0];
                    }
                    DensityUtils.checkArgument(Collection.class.isAssignableFrom(typeToken.rawType));
                    // Resolves the Collection supertype in terms of the requested type, e.g.
                    // ArrayList<Integer> gives Collection<Integer>.
                    Type resolvedType = ComposableLambdaFactory.resolve(collectionType, typeToken.rawType, ComposableLambdaFactory.getSupertype(collectionType, typeToken.rawType, Collection.class), new HashMap());
                    // A raw collection type resolves to a non-parameterized Collection, so
                    // elements default to Object.
                    Type elementType = resolvedType instanceof ParameterizedType ? ((ParameterizedType) resolvedType).getActualTypeArguments()[0] : Object.class;
                    TypeAdapter elementAdapter = gson.adapterFor(new TypeToken(elementType));
                    CollectionFactory collectionFactory = accountStore.factoryFor(typeToken);
                    result = new CollectionTypeAdapter(gson, elementType, elementAdapter, collectionFactory);
                }
                typeAdapter = (TypeAdapter) result;
                break;
            case 1:
                AdapterAnnotation adapterAnnotation = (AdapterAnnotation) typeToken.rawType.getAnnotation(AdapterAnnotation.class);
                typeAdapter = adapterAnnotation != null ? bindJsonAdapter(accountStore, gson, typeToken, adapterAnnotation) : null;
                break;
            default:
                Type mapType = typeToken.type;
                if (Map.class.isAssignableFrom(typeToken.rawType)) {
                    Type[] typeArguments;
                    // Properties is treated as Map<String, String> without resolution.
                    if (mapType == Properties.class) {
                        typeArguments = new Type[]{String.class, String.class};
                    } else {
                        if (mapType instanceof WildcardType) {
                            mapType = ((WildcardType) mapType).getUpperBounds()[0];
                        }
                        DensityUtils.checkArgument(Map.class.isAssignableFrom(typeToken.rawType));
                        Type resolvedType = ComposableLambdaFactory.resolve(mapType, typeToken.rawType, ComposableLambdaFactory.getSupertype(mapType, typeToken.rawType, Map.class), new HashMap());
                        // Same resolution as the collection branch; a raw Map falls back to Object
                        // keys and values.
                        typeArguments = resolvedType instanceof ParameterizedType ? ((ParameterizedType) resolvedType).getActualTypeArguments() : new Type[]{Object.class, Object.class};
                    }
                    Type keyType = typeArguments[0];
                    // Boolean keys, primitive or boxed, use BooleanAdapters.BOOLEAN instead of the
                    // adapter gson would return.
                    TypeAdapter keyAdapter = (keyType == Boolean.TYPE || keyType == Boolean.class) ? BooleanAdapters.BOOLEAN : gson.adapterFor(new TypeToken(keyType));
                    TypeAdapter valueAdapter = gson.adapterFor(new TypeToken(typeArguments[1]));
                    CollectionFactory mapFactory = accountStore.factoryFor(typeToken);
                    // Both raw type arguments and their adapters go to the map adapter, together
                    // with this factory and the map constructor from accountStore.
                    result = new RuntimeTypeAdapter(this, gson, typeArguments[0], keyAdapter, typeArguments[1], valueAdapter, mapFactory);
                }
                typeAdapter = (TypeAdapter) result;
                break;
        }
        return typeAdapter;
    }
}
