package unnamed;

import org.json.JSONObject;

import tm.takmyn.core.model.PackFileInfo;

// Reads one file of a bundled pack from the bundle index (MultiCaseMapper kind 2, for BundledPacksLoader); the
// fields are PackFileInfo's, as the catalogue serves them, the type already read by the caller.
public final class PackFileParser {
    private PackFileParser() {
    }

    public static PackFileInfo fromJson(JSONObject json, String type) {
        String sha256 = json.isNull("sha256") ? null : json.optString("sha256");
        String version = json.isNull("version") ? null : json.optString("version");
        return new PackFileInfo(json.optLong("size", 0L), type, json.optString("url", ""), sha256, version);
    }
}
