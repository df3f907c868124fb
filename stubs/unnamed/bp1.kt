/* Shrunk bp1: foundation's GridCells.Adaptive with its minimum cell size (110 dp, the caller's inlined
 * "Provided min size should be larger than zero" check) folded in by R8, so it is built with no arguments. */
package unnamed

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

class bp1 : GridCells by GridCells.Adaptive(110.dp)
