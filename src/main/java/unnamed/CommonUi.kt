package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

/*
 * The app's shared composables the friends and account screens call (avatar, role badge, confirm and text
 * input dialogs). Called from the decompiled code with composer, changed bits and a $default mask: a set mask bit
 * means the caller left that argument to its default.
 */
object CommonUi {
    private fun Int.omits(bit: Int): Boolean = this and (1 shl bit) != 0

    private fun modifierOf(modifier: Any?): Modifier = Modifier2.unwrap((modifier as Modifier?) ?: Modifier)

    /** A round avatar of [size] dp: the photo at [url] once loaded, else the first letter of [name]. */
    @JvmStatic fun avatar(url: String?, name: String?, size: Float, modifier: Any?, composer: Any?, changed: Int) =
        composeOn(composer) { Avatar(url, name, size, modifierOf(modifier)) }

    @Composable
    private fun Avatar(url: String?, name: String?, size: Float, modifier: Modifier) {
        val context = LocalContext.current
        var photo by remember(url) { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(url) {
            if (url != null) {
                val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(url).build())
                photo = (result as? SuccessResult)?.image?.toBitmap()
            }
        }
        Surface(modifier.size(size.dp), shape = CircleShape, color = MaterialTheme.colorScheme.primaryContainer) {
            val bitmap = photo
            if (bitmap != null) {
                Image(bitmap.asImageBitmap(), name, Modifier.size(size.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            } else {
                // The first-commit label box (its letter 0.48 of the avatar's size, given in pixels).
                ProgressLabelContent(name?.trim()?.firstOrNull()?.uppercase() ?: "", size * LocalDensity.current.density)
                    .invoke(Composer.of(currentComposer), 0)
            }
        }
    }

    /** A small rounded label in [color] (a tinted background, or the solid colour when [filled]). */
    @JvmStatic fun badge(
        text: String, modifier: Any?, color: Long, filled: Boolean, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        val tint = Color(color.toULong())
        val solid = !mask.omits(3) && filled
        Surface(modifierOf(modifier), shape = RoundedCornerShape(6.dp), color = if (solid) tint else tint.copy(alpha = 0.12f)) {
            Text(
                text, Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = if (solid) Color.White else tint, style = MaterialTheme.typography.labelSmall,
            )
        }
    }

    /**
     * A titled screen (AppUi.titledScreen's top bar and column) whose navigation slot is a back button calling
     * [onBack]; the button shows a plain arrow.
     */
    @JvmStatic fun screen(
        title: String, modifier: Any?, onBack: () -> Any?, flag: Boolean, actions: Any?, content: Any?,
        composer: Any?, changed: Int, mask: Int,
    ) {
        val back = @Composable { IconButton(onClick = { onBack() }) { Text("\u2190") } }
        // The content is a Scaffold body (it reads the padding, ProfileScreenContent); the titled screen has applied it.
        val body = (content as? kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>)?.let { { _: Any?, c: Any?, ch: Any? -> it(nc3(0f, 0f, 0f, 0f), c, ch) } } ?: content
        AppUi.titledScreen(title, modifier as Modifier?, back, flag, actions, body, Composer.real(composer), changed, mask)
    }

    /**
     * A confirm dialog: [title], [message], optional extra [content] under the message, a confirm button
     * (in the error colour when [destructive], the default) and a cancel button; dismissing calls [onDismiss].
     */
    @JvmStatic fun confirmDialog(
        title: String, message: String, confirmLabel: String, onConfirm: () -> Any?, onDismiss: () -> Any?,
        destructive: Boolean, content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        val red = mask.omits(5) || destructive
        val extra = if (mask.omits(6)) null else content
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {
                TextButton(onClick = { onConfirm.invoke() }) {
                    Text(confirmLabel, color = if (red) MaterialTheme.colorScheme.error else Color.Unspecified)
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss.invoke() }) { Text(LocalContext.current.getString(android.R.string.cancel)) }
            },
            title = { Text(title) },
            text = {
                Column {
                    Text(message)
                    if (extra != null) composeContent(extra)
                }
            },
        )
    }

    /**
     * A dialog with one text field holding [initial]; the confirm button hands the trimmed text to [onConfirm]
     * (disabled while it is blank). [capitalization] is the KeyboardCapitalization value (2 = words).
     */
    @JvmStatic fun textInputDialog(
        title: String, initial: String?, label: String, confirmLabel: String, onConfirm: Action1, onDismiss: Action0,
        capitalization: Int, placeholder: String?, multiLine: Boolean, maxLength: Int, composer: Any?, changed: Int, mask: Int,
    ) = composeOn(composer) {
        var text by remember { mutableStateOf(initial ?: "") }
        val limit = if (mask.omits(9)) 0 else maxLength
        AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {
                TextButton(onClick = { onConfirm.invoke(text.trim()) }, enabled = text.isNotBlank()) { Text(confirmLabel) }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss.invoke() }) { Text(LocalContext.current.getString(android.R.string.cancel)) }
            },
            title = { Text(title) },
            text = {
                OutlinedTextField(
                    text, { if (limit <= 0 || it.length <= limit) text = it },
                    label = { Text(label) },
                    placeholder = if (mask.omits(7) || placeholder == null) null else ({ Text(placeholder) }),
                    singleLine = mask.omits(8) || !multiLine,
                    keyboardOptions = KeyboardOptions(
                        capitalization = when (if (mask.omits(6)) 0 else capitalization) {
                            1 -> KeyboardCapitalization.Characters
                            2 -> KeyboardCapitalization.Words
                            3 -> KeyboardCapitalization.Sentences
                            else -> KeyboardCapitalization.None
                        },
                    ),
                )
            },
        )
    }

    /** Runs a decompiled composable lambda ((Composer, changed) -> Unit) at this point of the composition. */
    @Composable
    private fun composeContent(content: Any) {
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
    }
}
