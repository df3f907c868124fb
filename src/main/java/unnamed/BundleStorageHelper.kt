package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * Json { } builder blocks. Kind 22: the passkey responses' reader (CredentialCreator), which takes the platform's
 * JSON as it comes and skips keys it doesn't know.
 */
class BundleStorageHelper(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
