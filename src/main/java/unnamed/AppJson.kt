package unnamed

import kotlinx.serialization.json.Json

/**
 * The app's Json for its own files and stored values (pack-meta.json, favourite payloads):
 * unknown keys are skipped, so a record written by another version still loads.
 */
object AppJson {
    @JvmField val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
}
