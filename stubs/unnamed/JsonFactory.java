package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

// kotlinx.serialization's Json { ... } builder: a Json configured by the given builder block.
public final class JsonFactory {
    private JsonFactory() {
    }

    @SuppressWarnings("unchecked")
    public static Json create(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
