package unnamed

/**
 * The combine transform of SessionSettings' settings flow: the latest settings preferences,
 * session preferences and in-memory token give the settings (buildSettings, with the session id
 * made at start as the fallback id).
 */
class SessionSettingsBuildFlow(
    private val owner: SessionSettings,
    completion: Any?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        owner.buildSettings(st2.of(p1), st2.of(p2), p3 as String?, owner.sessionKey)
}
