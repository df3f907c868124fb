package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * The values of [source] that differ from the one [seen] last held (kind 3, ServiceLaunchCoroutine: a language
 * other than the car search's last, which CollectorAdapter kind 19 then records and searches in).
 */
class TargetFlow(source: Flow<*>, seen: Box, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Flow<Any?> by source.filter({ it != seen.drawable })
