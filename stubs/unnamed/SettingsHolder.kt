package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

// Stands for Compose's SnapshotStateList (mutableStateListOf), which the shrunk code builds as
// new SettingsHolder() and reads through add/get/contains; the real class is final, so this one
// hands every list call on to a real SnapshotStateList and reads stay snapshot-observed.
// vp4 is the same library class under its shrunk name, so it extends this one and serves where either is asked.
open class SettingsHolder protected constructor(private val list: SnapshotStateList<Any?>) : MutableList<Any?> by list {
    constructor() : this(SnapshotStateList())
}
