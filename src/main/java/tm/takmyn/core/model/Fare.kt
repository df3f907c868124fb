package tm.takmyn.core.model

import kotlinx.serialization.Serializable

/** Price of a transit trip; the offline router only knows the amount, in manat. */
@Serializable
data class Fare(
    @JvmField val amount: Double,
    @JvmField val currency: String = "TMT",
)
