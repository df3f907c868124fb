/*
 * Runs one route request against RouteRepository2's API. The variant decides whether it goes
 * through the cache store's getRoute or is encoded and POSTed to v1/route, with the reply decoded
 * as a TransitRoutesResponse.
 */
package unnamed

import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.TransitRoutesResponse

internal class RouteRequestTask(
    private val owner: RouteRepository2,
    private val request: RouteRequest,
    private val variant: Int
) {
    // Variants 0 and 1 go through the repository; any other variant posts the request directly.
    suspend operator fun invoke() = when (variant) {
        0, 1 -> owner.api.cacheStore.getRoute(request)
        else -> {
            val client = owner.api.cacheStore.client
            // The request is serialized with RouteRequest's serializer before the POST is built
            // around it.
            val body = client.encodeBody(RouteRequest.serializer(), request)
            client.execute(
                client.buildRequest("POST", "v1/route", RequestOptions.DEFAULT, body),
                TransitRoutesResponse.serializer(),
                null
            )
        }
    }
}
