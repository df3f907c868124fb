package unnamed

import androidx.compose.runtime.Updater

/**
 * Stands for androidx.compose.runtime.Updater as the app's inline Layouts call it (the node setters of
 * ComposeUiNode in turn): set(setter, composer, value), then one reconcile step, named variously.
 * A LocalMap view is handed on as the real map it shows.
 */
object NodeUpdater {
    private fun unwrap(value: Any?): Any? = if (value is LocalMap) value.map else value

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(setter: Any?, composer: Any?, value: Any?) {
        Updater<Any>(Composer.real(composer)).set(unwrap(value), setter as Any.(Any?) -> Unit)
    }

    /**
     * The reconcile step after the key hash: ComposeUiNode.ApplyOnDeactivatedNodeAssertion (internal to
     * Kotlin, so taken from Java: ComposeRemember.ASSERT_ACTIVE) checks no deactivated node is written to.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun reconcile(composer: Any?) {
        Updater<Any>(Composer.real(composer)).reconcile(ComposeRemember.ASSERT_ACTIVE as Any.() -> Unit)
    }

    @JvmStatic fun updateKeyHash(composer: Any?) = reconcile(composer)

    @JvmStatic fun applyHash(composer: Any?) = reconcile(composer)

    @JvmStatic fun commit(composer: Any?) = reconcile(composer)

    @JvmStatic fun syncKeyHash(composer: Any?) = reconcile(composer)

    @JvmStatic fun finishInit(composer: Any?) = reconcile(composer)

    @JvmStatic fun applyKeyHash(composer: Any?) = reconcile(composer)
}
