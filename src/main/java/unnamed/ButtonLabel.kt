package unnamed

import androidx.compose.material3.Text

/**
 * Composable button labels, picked by kind: 15 the update card's Cancel while the APK downloads (DownloadStatusContent;
 * its action resets the updater), 16 the pick screen's Back beside Confirm (its action pops the back stack), 23 the empty friends card's button ("Add friend"; the card's action adds one).
 */
class ButtonLabel(private val strings: ExtendedContext, private val kind: Byte) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind.toInt()) {
            15 -> composeOn(composer) { Text(strings.cancelLabel()) }
            16 -> composeOn(composer) { Text(strings.backLabel()) }
            23 -> composeOn(composer) { Text((strings as SharingStrings).addFriend()) }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
