package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.platform.testTag

/** The search field of ScreenContent kind 13: the query, its change callback (ActionTask) and the test tag. */
object SearchBar {
    @JvmStatic
    fun field(
        query: String, modifier: Any?, placeholder: Any?, tag: String, onChange: kotlin.jvm.functions.Function1<Any?, Any?>,
        trailing: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = composeOn(composer) {
        OutlinedTextField(
            value = query,
            onValueChange = { onChange.invoke(it) },
            modifier = modifierOf(modifier).fillMaxWidth().testTag(tag),
            singleLine = true,
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        )
    }
}
