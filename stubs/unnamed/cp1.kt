/* Shrunk cp1: foundation's GridCells.Fixed with its column count folded in by R8 (built with no arguments, and no
 * count check left at the caller, as a constant int check folds away). 4: the presence grid's eight entries (hidden,
 * six presets, custom) in two full rows. */
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells

class cp1 : GridCells by GridCells.Fixed(4)
