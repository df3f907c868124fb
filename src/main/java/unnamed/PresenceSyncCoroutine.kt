package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * Kind 4: SessionSettings' start, run blocking while it is built: reads both stores once, makes
 * the session id (stored, so it stays the same on the next start) when none is stored yet, and
 * gives pd3(session id, the settings built from what is stored).
 */
class PresenceSyncCoroutine(
    private val kind: Byte,
    completion: Any?,
    private val owner: SessionSettings,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Any? = { load() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun load(): pd3 {
        val settings = st2.of(owner.settingsStore.data.first())
        val session = st2.of(owner.sessionStore.data.first())
        var sessionId = session.c(SettingsKeys.SESSION_ID) as String?
        if (sessionId == null || Strings.X(sessionId)) {
            val id = UUID.randomUUID().toString()
            qu0.m(owner.sessionStore, TokenEditBlock(id, null, 4.toByte()))
            sessionId = id
        }
        return pd3(sessionId, owner.buildSettings(settings, session, null, sessionId))
    }
}
