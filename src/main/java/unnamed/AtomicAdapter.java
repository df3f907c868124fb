/*
 * Converts atomic holders to and from JSON, chosen by kind: 0 handles AtomicBoolean, any other
 * kind AtomicInteger. Read wraps what the reader returns in a fresh holder; write passes the
 * holder's current get() value to the writer.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicAdapter extends TypeAdapter {

    public final byte kind;

    public AtomicAdapter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        switch (this.kind) {
            case 0:
                return new AtomicBoolean(jsonReader.b0());
            default:
                try {
                    return new AtomicInteger(jsonReader.j0());
                } catch (NumberFormatException e) {
                    // The failing integer read surfaces as v32 wrapping the NumberFormatException.
                    throw new v32(e);
                }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                jsonWriter.l0(((AtomicBoolean) obj).get());
                return;
            default:
                jsonWriter.W(((AtomicInteger) obj).get());
                return;
        }
    }
}
