package unnamed

/**
 * Edits of the session store: kind 3 stores the encrypted session token
 * (SessionSettings.setSessionToken), kind 4 the new session id (SessionSettings' start).
 */
class TokenEditBlock(private val value: String, completion: Any?, private val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val key = if (kind.toInt() == 3) SettingsKeys.SESSION_TOKEN else SettingsKeys.SESSION_ID
        (p1 as st2).f(key, value)
        return Unit
    }
}
