/*
 * When isLazy is false, the unwrapped result goes straight to scope.e. Otherwise a
 * PresenceSyncCoroutine2 block is started through result.a. When isEager is false and result.c()
 * is false, the call is bracketed between gate.f().b() and gate.f().a().
 */
package unnamed

class LazyStartBlock(
    private val isLazy: Boolean,
    private val isEager : Boolean,
    private val gate: a14,
    private val scope : ik1,
    private val kind: Byte
    ): suspend (h95) -> Any? {

    override suspend fun invoke(result: h95): Any? {
        if (!isLazy) {
            return scope.e((result as nt3).d())
        }

        var startMode = g95.IMMEDIATE
        if (isEager) {
            startMode = g95.DEFERRED
        } else if (!result.c()) {
            // Bring the gate up to date before starting outside of a running transaction
            gate.f().b()
        }

        // A kind of 0 is passed through as byte 0, and every other kind becomes 1.
        val block = PresenceSyncCoroutine2(null, scope, if (kind.toInt() == 0) 0.toByte() else 1.toByte())
        val value = result.a(startMode, block)
        // The eager path returns early because it never made the opening gate call that the
        // closing call would pair with.
        if (isEager) {
            return value
        }
        if (!result.c()) {
            gate.f().a()
        }
        return value
    }


}
