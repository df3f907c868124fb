package unnamed

/**
 * Runs once the voice guide is idle after the arrival announcement of [session]: the voice session
 * that [NavigationController.start] began ends here (once: voiceActive is cleared first). Kind 21 is
 * the only one built.
 */
class SessionCallback(
    private val session: NavigationRequest,
    private val controller: NavigationController,
    private val kind: Int,
) : Action2 {
    override fun invoke(): Any {
        if (session.voiceActive) {
            session.voiceActive = false
            controller.services.voice.end()
        }
        return Unit
    }
}
