package unnamed

import tm.takmyn.data.PartnerAdsRepository
import kotlin.coroutines.Continuation

// Runs one nearby search on the repository for a coordinate pair and a radius.
class LocationSearch(
    val repositoryRef: PartnerAdsRepository,

    completion: Continuation<Any?>?,
) : SuspendLambda(4, completion), StringOrArray {

    // Set once the search has been started; on resume its outcome is the result.
    var initialized: Boolean = false

    var latitude: Double = 0.0

    var longitude: Double = 0.0

    var radius: Int = 0

    /**
     * Any Number is accepted; radius is truncated to Int. Each call runs on a fresh search so
     * state is not shared between calls.
     */
    override fun invoke(latitude: Any?, longitude: Any?, radius: Any?, completion: Any?): Any? {
        val latitudeValue = (latitude as Number).toDouble()
        val longitudeValue = (longitude as Number).toDouble()
        val radiusValue = (radius as Number).toInt()
        val search = LocationSearch(this.repositoryRef, completion as Continuation<Any?>)
        search.latitude = latitudeValue
        search.longitude = longitudeValue
        search.radius = radiusValue
        return search.invokeSuspend(Unit)
    }

    override fun invokeSuspend(resumedValue: Any?): Any? {
        if (this.initialized) {
            CoroutineResults.throwOnFailure(resumedValue)
            return resumedValue
        }
        CoroutineResults.throwOnFailure(resumedValue)
        this.initialized = true
        // The search result is returned as is; if it suspends, the outcome comes back as
        // resumedValue on resume.
        return this.repositoryRef.findNearby(this.latitude, this.longitude, this.radius, this)
    }
}
