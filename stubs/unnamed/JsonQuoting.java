package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

// kotlinx.serialization.json's printQuoted (StringOps.kt) under the callers' name: appends the value
// as a JSON string literal, quoted and escaped, as JsonObject.toString writes its keys.
public final class JsonQuoting {
    private JsonQuoting() {
    }

    public static void appendQuoted(StringBuilder sb, String value) {
        StringOpsKt.printQuoted(sb, value);
    }
}
