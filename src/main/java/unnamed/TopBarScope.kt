package unnamed

import androidx.compose.material.icons.filled.Star
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/*
 * The app's shared composables the screens call under the holder name TopBarScope, with composer and changed
 * bits from the decompiled code.
 */
object TopBarScope {
    /**
     * The details sheet's top bar: [title] over a one-line [subtitle], and a close button labelled [closeLabel]
     * that runs [onClose] (the route details close them through the view model).
     */
    @JvmStatic fun TopBar(title: String, subtitle: String, onClose: () -> Any?, closeLabel: String, composer: Any?, changed: Int) =
        composeOn(composer) {
            Row(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(
                        subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
                TextButton(onClick = { onClose.invoke() }) { Text(closeLabel) }
            }
        }
    /** A stat tile's icon (ComposeLambda3 kind 22, built nowhere): best guess material Star for its Double value, rating-like. */
    @JvmStatic fun getIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Star

    /** The tile's number: [value] rounded to a whole count, null when absent or not a number (the unknown-value text shows). */
    @JvmStatic fun toNumber(value: Double?): Number? = value?.takeIf { !it.isNaN() && !it.isInfinite() }?.let { Math.round(it).toInt() }
}
