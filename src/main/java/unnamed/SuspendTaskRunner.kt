package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendTaskRunner(private val typeName: SyncScheduler, private val originalIndex: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 0 loads then reschedules. 1 and 2 collect settings and records. Any other value collects
        // sync events.
        when (this.originalIndex.toInt()) {
            0 -> {
                this.typeName.load()
                this.typeName.reschedule()
            }
            1 -> {
                val changes = this.typeName.source.settings.changes
                changes.collect(ForwardingCollector(ValueRef(), ContinuationArgRunner(this.typeName, 0), 2))
            }
            2 -> {
                val records = this.typeName.source.records.observe(KeySelector(10))
                records.collect(ContinuationArgRunner(this.typeName, 1))
            }
            else -> {
                try {
                    this.typeName.source.sync.events.flow.collect(ContinuationArgRunner(this.typeName, 2))
                } finally {
                    // After closing, state is left as is. Otherwise it is reset under the lock,
                    // and Long.MIN_VALUE sits below any real run time.
                    if (!this.typeName.closed.get()) {
                        synchronized(this.typeName.lock) {
                            this.typeName.updateState(null, false)
                            this.typeName.lastRunAt = Long.MIN_VALUE
                        }
                    }
                }
            }
        }
    }
}
