package unnamed

import androidx.compose.foundation.text.KeyboardActions

/**
 * Stands for foundation's KeyboardActions (a final class) under the name ContentLambda7 builds it by: the shrunk
 * constructor's slots are onDone, onGo, onSearch and onSend (see FieldActions); the search field passes only the
 * keyboard's Search (mask 47 leaves the others to the default).
 */
class ListItemConfig(onDone: Any?, onGo: Any?, onSearch: ((Any?) -> Any?)?, onSend: Any?, mask: Int) {
    @JvmField
    val actions = KeyboardActions(onSearch = onSearch?.let { search -> { search.invoke(this) } })
}
