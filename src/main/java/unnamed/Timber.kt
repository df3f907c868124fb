/*
 * Keeps a lock-guarded list of planted trees plus a volatile array copy that readers can use
 * without locking. plant checks every argument before touching the list, then adds them and
 * republishes the copy.
 */
package unnamed

import java.util.ArrayList

object Timber {
    val root: Tree = Tree()
    val trees: MutableList<Tree> = ArrayList()
    @Volatile var treesSnapshot = emptyArray<Tree>()

    fun plant(vararg newTrees: Tree?) {
        for (tree in newTrees) {
            // A single null or root argument rejects the whole call, so nothing from that call is
            // added.
            if (tree == null) { ErrorLog.argumentError("trees contained null"); return }
            if (tree === root) { ErrorLog.argumentError("Cannot plant Timber into itself."); return }
        }
        synchronized(trees) {
            trees.addAll(newTrees.filterNotNull())
            // Array copy read without taking the lock
            treesSnapshot = trees.toTypedArray()
        }
    }
}
