/* kotlinx.coroutines.sync.MutexImpl under its shrunk name: ru2() = Mutex(), a real unlocked mutex. */
package unnamed

import kotlinx.coroutines.sync.Mutex

class ru2 : pu2, Mutex by Mutex()
