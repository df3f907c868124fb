package unnamed;

import kotlinx.serialization.json.Json;

/** kotlinx.serialization's default Json instance (Json.Default) under the callers' name. */
public final class JsonFormats {
    public static final Json DEFAULT = Json.Default;

    private JsonFormats() {
    }
}
