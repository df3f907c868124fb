package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tm.takmyn.core.model.VoicePackInfo
import tm.takmyn.nav.voice.VoicePackStore

/**
 * The voice pack row's download button (ComposableBlock kind 3, kind 2): downloads and installs the pack in the
 * screen's scope (held by scope) through installVoicePack, which tells the outcome through the view model's messages.
 */
class VoicePackClickLambda(
    private val scope: ContextHolder,
    private val store: VoicePackStore,
    private val info: VoicePackInfo,
    private val callback: FriendCallback,
    private val strings: ExtendedContext,
    private val kind: Byte,
) : gk1 {
    override fun a(): Any {
        (scope.value as CoroutineScope).launch {
            installVoicePack(store, info, { callback.show(it as String) }, strings)
        }
        return UnitValue.INSTANCE
    }
}
