/*
 * Reads and writes JSON arrays in one of three modes, fixed by the constructor used and stored in
 * mode; both read and write switch on it. Mode 0 maps a JSON array to a Java array of a given
 * component class. Mode 1 fills a collection supplied by a ValueProvider. Mode 2 wraps a kc5,
 * whose h adapter does the work, and checks that what it reads is an instance of a given class. In
 * modes 0 and 1, delegate is a RuntimeTypeAdapter around the element adapter.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;

public final class CollectionTypeAdapter extends ic5 {
    public static final TemporalAdapterFactory FACTORY = new TemporalAdapterFactory((byte) 0);

    // 0: array adapter, 1: collection adapter, 2: type-checking wrapper
    public final byte mode;
    public final Object delegate;
    /**
     * Holds the component Class in modes 0 and 2, and the ValueProvider in mode 1.
     */
    public final Object argument;

    public CollectionTypeAdapter(op1 gson, ic5 typeAdapter, Class cls) {
        this.mode = 0;
        this.delegate = new RuntimeTypeAdapter(gson, typeAdapter, cls);
        this.argument = cls;
    }

    @Override
    public final Object read(l42 jsonReader) throws MalformedURLException, UnknownHostException {
        switch (this.mode) {
            case 0:
                Class cls = (Class) this.argument;
                // When the peeked token code is 9, that token is consumed and null is returned
                // instead of an array.
                if (jsonReader.u0() == 9) {
                    jsonReader.q0();
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                jsonReader.e();
                while (jsonReader.F()) {
                    // Each element is read through the element adapter held inside the
                    // RuntimeTypeAdapter, while write calls the RuntimeTypeAdapter itself.
                    arrayList.add(((ic5) ((RuntimeTypeAdapter) this.delegate).delegate).read(jsonReader));
                }
                jsonReader.o();
                int size = arrayList.size();
                // toArray works only for object component types, so for a primitive type each
                // boxed element is unboxed into place with Array.set; for example, int.class with
                // [1,2] gives an int[2].
                if (!cls.isPrimitive()) {
                    return arrayList.toArray((Object[]) Array.newInstance(cls, size));
                }
                Object newInstance = Array.newInstance(cls, size);
                for (int i = 0; i < size; i++) {
                    Array.set(newInstance, i, arrayList.get(i));
                }
                return newInstance;
            case 1:
                if (jsonReader.u0() == 9) {
                    jsonReader.q0();
                    return null;
                }
                // Every read gets a fresh collection from the provider.
                Collection collection = (Collection) ((ValueProvider) this.argument).getValue();
                jsonReader.e();
                while (jsonReader.F()) {
                    collection.add(((ic5) ((RuntimeTypeAdapter) this.delegate).delegate).read(jsonReader));
                }
                jsonReader.o();
                return collection;
            default:
                Class cls2 = (Class) this.argument;
                Object read = ((kc5) this.delegate).h.read(jsonReader);
                // A null result passes the check, so a JSON null still reads as null; a value of
                // any other class stops the read with the reader's path in the message.
                if (read == null || cls2.isInstance(read)) {
                    return read;
                }
                throw new v32("Expected a " + cls2.getName() + " but was " + read.getClass().getName() + "; at path " + jsonReader.E());
        }
    }

    @Override
    public final void write(x42 jsonWriter, Object obj) throws IOException {
        switch (this.mode) {
            case 0:
                if (obj == null) {
                    jsonWriter.A();
                    return;
                }
                jsonWriter.h();
                int length = Array.getLength(obj);
                for (int i = 0; i < length; i++) {
                    ((RuntimeTypeAdapter) this.delegate).write(jsonWriter, Array.get(obj, i));
                }
                jsonWriter.o();
                return;
            case 1:
                Collection collection = (Collection) obj;
                if (collection == null) {
                    jsonWriter.A();
                    return;
                }
                jsonWriter.h();
                for (Object write : collection) {
                    ((RuntimeTypeAdapter) this.delegate).write(jsonWriter, write);
                }
                jsonWriter.o();
                return;
            // Writing does no type check and hands the value unchanged to the wrapped adapter.
            default:
                ((kc5) this.delegate).h.write(jsonWriter, obj);
                return;
        }
    }

    public CollectionTypeAdapter(op1 gson, Type type, ic5 typeAdapter, ValueProvider valueProvider) {
        this.mode = 1;
        this.delegate = new RuntimeTypeAdapter(gson, typeAdapter, type);
        this.argument = valueProvider;
    }

    public CollectionTypeAdapter(kc5 typeAdapterFactory, Class cls) {
        this.mode = 2;
        this.delegate = typeAdapterFactory;
        this.argument = cls;
    }
}
