package tm.takmyn.core.model

import kotlinx.serialization.Serializable

/** Body of POST v1/me/emails: the address to add; the server sends it a code to verify. */
@Serializable
data class EmailRequest(@JvmField val email: String)
