/* androidx.compose.runtime.snapshots.SnapshotStateList (mutableStateListOf()) under its shrunk name:
 * every list call goes to the real snapshot list, so composables that read it recompose on change. */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class vp4 private constructor(@JvmField val list: SnapshotStateList<Any?>) : SettingsHolder(list), ComposableList<Any?> {
    constructor() : this(SnapshotStateList())

    override fun toString(): String = list.toString()
}
