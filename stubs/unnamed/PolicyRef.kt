package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/**
 * A measure policy of foundation's layouts (columnMeasurePolicy, rowMeasurePolicy) held under the type
 * names the app's expanded Layout bodies give it; it measures as the library's own. Equal when the held
 * policies are, so Updater.set leaves the node alone on recomposition.
 */
class PolicyRef(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy, l80, s64, ColumnMeasurePolicy,
    RowMeasurePolicy, RowPolicy, ColumnPolicy, RowLayoutPolicy, LayoutStateResult, BoxPolicy, AlignmentState, RowAlignment, StateHolder3 {
    override fun equals(other: Any?): Boolean = other is PolicyRef && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
