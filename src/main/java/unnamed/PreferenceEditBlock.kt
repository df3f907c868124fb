package unnamed

/**
 * Kinds 6 and 7: SessionSettings.setSessionToken's edit of the session store when the token is
 * cleared (6) or could not be encrypted (7): the stored token is removed.
 */
class PreferenceEditBlock(arity: Int, completion: Any?, private val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as st2).prefs.remove<Any>(SettingsKeys.SESSION_TOKEN.key)
        return Unit
    }
}
