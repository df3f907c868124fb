package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton

/*
 * The update card's button rows (DownloadStatusContent's FlowRow contents). Each button runs one of
 * AppLazyProvider's updater kinds (19-25: startDownload, dismissUpdate, openInstallSettings); startDownload also
 * installs a downloaded or verified file. compact (the card embedded in a screen) changes nothing the names tell.
 */

/** The offered release (kind 2): Download, or Resume when part of it is on disk, and Later. */
class UpdateActionButtons(
    private val container: AppContainer,
    @Suppress("unused") private val compact: Boolean,
    private val state: UpdateState,
    private val strings: Clock3,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val partial = (state as? UpdateAvailable)?.downloadedBytes?.let { it > 0 } == true
        composeOn(composer) {
            Button(onClick = { AppLazyProvider(container, 19.toByte()).invoke() }) {
                Text(if (partial) strings.resumeDownload() else strings.updateButton())
            }
            TextButton(onClick = { AppLazyProvider(container, 20.toByte()).invoke() }) { Text(strings.later()) }
        }
        return Unit
    }
}

/**
 * kind 0: the verified file waits for the install permission - Open settings (openInstallSettings);
 * kind 1: downloaded - Install and Later; kind 2: failed - Retry and Later.
 */
class UpdateButtons(
    private val container: AppContainer,
    @Suppress("unused") private val compact: Boolean,
    private val strings: Clock3,
    @JvmField val kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeOn(composer) {
            when (kind.toInt()) {
                0 -> Button(onClick = { AppLazyProvider(container, 23.toByte()).invoke() }) { Text(strings.openSettings()) }
                1 -> {
                    Button(onClick = { AppLazyProvider(container, 21.toByte()).invoke() }) { Text(strings.install()) }
                    TextButton(onClick = { AppLazyProvider(container, 22.toByte()).invoke() }) { Text(strings.later()) }
                }
                else -> {
                    Button(onClick = { AppLazyProvider(container, 25.toByte()).invoke() }) { Text(strings.retry()) }
                    TextButton(onClick = { AppLazyProvider(container, 24.toByte()).invoke() }) { Text(strings.later()) }
                }
            }
        }
        return Unit
    }
}
