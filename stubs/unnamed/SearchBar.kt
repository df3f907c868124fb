package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction

/**
 * The search field of ScreenContent kind 13: it starts from the query and edits its own text; the search action
 * (ActionTask kind 12) gets the text on the keyboard's search key or the search button, not on each keystroke.
 */
object SearchBar {
    @JvmStatic
    fun field(
        query: String, modifier: Any?, placeholder: Any?, tag: String, onSearch: kotlin.jvm.functions.Function1<Any?, Any?>,
        trailing: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = composeOn(composer) {
        var text by remember(query) { mutableStateOf(query) }
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = modifierOf(modifier).fillMaxWidth().testTag(tag),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch.invoke(text) }),
            trailingIcon = {
                IconButton(onClick = { onSearch.invoke(text) }) { Icon(Icons.Filled.Search, contentDescription = null) }
            },
        )
    }
}
