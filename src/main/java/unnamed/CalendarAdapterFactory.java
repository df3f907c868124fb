/*
 * Gson factory that hands out one stored adapter for one family of types, chosen by kind. Kind 0
 * matches only Number, and any other kind matches Calendar and GregorianCalendar. For every other
 * type, create returns null, which Gson takes to mean this factory does not handle it, so it tries
 * the next factory. toString gives a descriptive text only for kind 1.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final byte kind;

    public CalendarAdapterFactory(TypeAdapter typeAdapter, byte b) {
        this.kind = b;
        this.adapter = typeAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        byte b = this.kind;
        TypeAdapter typeAdapter = this.adapter;
        BuiltinTypeAdapter typeAdapter2 = null;
        switch (b) {
            case 0:
                // Exact class comparison, so a request for Integer or any other Number subclass
                // gets null.
                if (typeToken.rawType == Number.class) {
                    typeAdapter2 = (BuiltinTypeAdapter) typeAdapter;
                }
                return typeAdapter2;
            default:
                Class cls = typeToken.rawType;
                // Only these two exact classes match; a subclass of GregorianCalendar gets null.
                if (cls == Calendar.class || cls == GregorianCalendar.class) {
                    typeAdapter2 = (BuiltinTypeAdapter) typeAdapter;
                }
                return typeAdapter2;
        }
    }

    @Override
    public String toString() {
        byte b = this.kind;
        TypeAdapter typeAdapter = this.adapter;
        switch (b) {
            // Kind 1 yields
            // "Factory[type=java.util.Calendar+java.util.GregorianCalendar,adapter=...]"; kind 0
            // and every other kind use Object's default text.
            case 1:
                StringBuilder sb = new StringBuilder();
                sb.append("Factory[type=");
                sb.append(Calendar.class.getName());
                Class cls = GregorianCalendar.class;
                sb.append("+");
                sb.append(cls.getName());
                sb.append(",adapter=");
                sb.append((BuiltinTypeAdapter) typeAdapter);
                sb.append("]");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
