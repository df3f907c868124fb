package unnamed

import kotlinx.coroutines.CoroutineScope

/** Starts [source] when launched in a coroutine scope. */
class SourceStartTask(private val source: ProjectionSelector, private val kind: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every kind value starts source the same way.
        when (kind.toInt()) {
            0 -> source.start()
            else -> source.start()
        }
    }
}
