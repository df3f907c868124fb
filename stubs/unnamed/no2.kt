@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Stands for androidx.compose.ui.layout.MeasurePolicy (shrunk name) as the app's policies implement it:
 * b(scope, measurables, constraints) with the constraints as their packed long. The library's measure
 * hands on to b; of() gives a library policy (a Box's) this name.
 */
interface no2 : MeasurePolicy2 {
    fun b(scope: po2, measurables: List<*>, constraints: Long): oo2

    @Suppress("UNCHECKED_CAST")
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        b(po2.of(this), measurables, constraints.value)

    private class Ref(@JvmField val policy: MeasurePolicy) : no2, MeasurePolicy by policy {
        @Suppress("UNCHECKED_CAST")
        override fun b(scope: po2, measurables: List<*>, constraints: Long): oo2 =
            oo2.of(with(policy) { scope.measure(measurables as List<Measurable>, Constraints(constraints)) })

        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            with(policy) { measure(measurables, constraints) }

        override fun equals(other: Any?): Boolean = other is Ref && other.policy == policy

        override fun hashCode(): Int = policy.hashCode()
    }

    companion object {
        @JvmStatic fun of(policy: MeasurePolicy): no2 = policy as? no2 ?: Ref(policy)
    }
}
