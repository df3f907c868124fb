package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * androidx.compose.foundation.layout.Arrangement's statics under the names the app's expanded Row and
 * Column bodies read (several names for each): Start for rows, Top for columns, Center; actionsArrangement
 * = End (a card's action buttons at the end of their row).
 */
object Arrangements {
    @JvmField val START: hj = mj.a
    @JvmField val start: hj = mj.a
    @JvmField val rowStart: hj = mj.a
    @JvmField val ROW_START: hj = mj.a
    @JvmField val ROW_DEFAULT: hj = mj.a
    @JvmField val ROW_ARRANGEMENT: hj = mj.a
    @JvmField val HORIZONTAL_DEFAULT: hj = mj.a
    @JvmField val DEFAULT: hj = mj.a
    @JvmField val a: hj = mj.a
    @JvmField val rowArrangement: hj = mj.a
    @JvmField val actionsArrangement: hj = mj.HorizontalRef(Arrangement.End)
    @JvmField val TOP: ij = mj.c
    @JvmField val top: ij = mj.c
    @JvmField val columnTop: ij = mj.c
    @JvmField val COLUMN_TOP: ij = mj.c
    @JvmField val COLUMN_DEFAULT: ij = mj.c
    @JvmField val COLUMN_ARRANGEMENT: ij = mj.c
    @JvmField val column: ij = mj.c
    @JvmField val columnArrangement: ij = mj.c
    @JvmField val center: mj.BothRef = mj.d
}
