/*
 * Wraps a set of HTTP endpoints as suspend functions that return ApiResult values. Each call
 * builds a request with client.buildRequest from a method, a relative path, query pairs and an
 * optional body. It then hands that request to client.execute together with a serializer for the
 * answer. Bodies come from client.toJsonBody, from a JSON object built by hand, or from a
 * multipart form. Besides client, the only mutable state is cachedPartners, which getPartners
 * checks before going to the network, and only photo uploads derive a separate HTTP client with
 * longer timeouts.
 */
package unnamed

import java.io.File
import java.time.Instant
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject

import tm.takmyn.core.model.AdEventRequest
import tm.takmyn.core.model.AdList
import tm.takmyn.core.model.BuildingDetails
import tm.takmyn.core.model.ConfirmRoadEvent
import tm.takmyn.core.model.Friend
import tm.takmyn.core.model.FriendPatch
import tm.takmyn.core.model.FriendRequestSentResponse
import tm.takmyn.core.model.GeoAt
import tm.takmyn.core.model.GeoReverse
import tm.takmyn.core.model.Items
import tm.takmyn.core.model.LikeResponse
import tm.takmyn.core.model.MyLocationResponse
import tm.takmyn.core.model.MyPresence
import tm.takmyn.core.model.NewRoadEvent
import tm.takmyn.core.model.OrgDetails
import tm.takmyn.core.model.OrgShort
import tm.takmyn.core.model.Page
import tm.takmyn.core.model.Photo
import tm.takmyn.core.model.PresencePatch
import tm.takmyn.core.model.ReviewsResponse
import tm.takmyn.core.model.RoadEvent
import tm.takmyn.core.model.RouteRequest
import tm.takmyn.core.model.RoutesResponse
import tm.takmyn.core.model.SearchResponse
import tm.takmyn.core.model.SendFriendRequest
import tm.takmyn.core.model.SuggestResponse
import tm.takmyn.core.model.UpdateMeRequest
import tm.takmyn.core.model.User

/**
 * Declared open, so subclasses may override any call; every request goes through the client passed
 * in.
 */
open class ApiService(val client: ApiClient) {
    // When set and it returns a result, this source answers partner lookups instead of the network.
    @Volatile
    var cachedPartners: (suspend (Double, Double, Int) -> ApiResult<AdList>?)? = null

    /**
     * Sends the file as a JPEG part named file and, when orgId is non-null, adds a text part named
     * org_id, then POSTs the form to v1/photos.
     */
    suspend fun uploadPhoto(file: File, orgId: Long?): ApiResult<Photo> {
        // A random UUID gives each upload its own multipart boundary.
        val uuid = UUID.randomUUID().toString()
        val boundary = Utf8Bytes.encode(uuid)
        val formParts = ArrayList<FormPart>()
        val type = MultipartRequestBody.FORM
        // The form type must be multipart, or IllegalArgumentException is thrown at the end; an
        // empty part list throws IllegalStateException instead.
        if (type.type == "multipart") {
            val fileName = file.name
            val jpeg = ContentTypeParser.parse("image/jpeg")
            formParts.add(FormPart.create("file", fileName, FileRequestBody(jpeg, file)))
            if (orgId != null) {
                val orgIdText = orgId.toString()
                formParts.add(FormPart.create("org_id", null, RequestBodies.fromString(orgIdText, null)))
            }
            if (!formParts.isEmpty()) {
                val body = MultipartRequestBody(boundary, type, HttpUtil.toImmutableList(formParts))
                val serializer = Photo.Companion!!.serializer()

                // Uploads get their own client with longer timeouts.
                val builder = client.httpClient.newBuilder()
                // Call and read timeouts are set to 120 seconds on a builder derived from
                // client.httpClient, and the resulting client is passed only to this execute call.
                val timeUnit = TimeUnit.SECONDS
                builder.callTimeout(120L, timeUnit)
                builder.readTimeout(120L, timeUnit)
                val uploadClient = HttpClient(builder)

                return client.execute(client.buildRequest("POST", "v1/photos", emptyList(), body), serializer, null, uploadClient)
            }
            throw IllegalStateException("Multipart body must have at least one part.")
        }
        throw IllegalArgumentException("multipart != $type")
    }

    /**
     * Posts an AdEventRequest holding eventType to v1/partners/{partnerId}/event and reads the
     * answer with UnitResponseSerializer; RequestLambdas.adEvent goes in as the third execute
     * argument.
     */
    suspend fun postAdEvent(partnerId: Long, eventType: String): ApiResult<Unit> {
        val path = "v1/partners/" + partnerId + "/event"
        val request = AdEventRequest(eventType)
        val serializer = AdEventRequest.Companion!!.serializer()
        val tx = client.toJsonBody(serializer, request)

        return client.execute(client.buildRequest("POST", path, emptyList(), tx), UnitResponseSerializer, RequestLambdas.adEvent)
    }

    /**
     * Asks cachedPartners first and returns a non-null answer at once; a null answer or an unset
     * source falls through to GET v1/partners with lat, lon and limit.
     */
    suspend fun getPartners(lat: Double, lon: Double, limit: Int): ApiResult<AdList> {
        // The field is read once into a local, so a concurrent reassignment of the volatile field
        // cannot change it between the null check and the call.
        val locationSearch = cachedPartners

        if (locationSearch != null) {
            val cached = locationSearch(lat, lon, limit)
            if (cached != null) {
                return cached
            }
        }

        return client.execute(client.buildRequest("GET", "v1/partners", listOf("lat" to lat, "lon" to lon, "limit" to limit), null), AdList.Companion!!.serializer())
    }

    /**
     * This paged variant goes through client.getWithEtag with the cursor, and its result is
     * returned untyped as Any?.
     */
    suspend fun getPartnersPage(lat: Double, lon: Double, limit: Int, cursor: String?): Any? {
        val serializer = AdList.Companion!!.serializer()
        return client.getWithEtag("v1/partners", cursor, serializer, "lat" to lat, "lon" to lon, "limit" to limit)
    }

    suspend fun getBuilding(id: Long): ApiResult<BuildingDetails> {
        return client.execute(client.buildRequest("GET", "v1/buildings/" + id, emptyList(), null), BuildingDetails.Companion.serializer())
    }

    /**
     * Lists the orgs in a building, always asking for 100 at a time starting at offset; rubric may
     * be null.
     */
    suspend fun getBuildingOrgs(buildingId: Long, rubric: String?, query: String, offset: Int): ApiResult<Page<OrgShort>> {
        val path = "v1/buildings/" + buildingId + "/orgs"
        val pair = "rubric" to rubric
        // A blank query such as "   " is passed as null rather than as whitespace.
        val str = if (query.isBlank()) null else query
        val pair2 = "q" to str
        return client.execute(client.buildRequest("GET", path, listOf(pair, pair2, "limit" to 100, "offset" to offset), null), Page.Companion!!.serializer<Any?>(OrgShort.Companion!!.serializer()))
    }

    /**
     * Posts an empty ConfirmRoadEvent as JSON to v1/road-events/{id}/confirm and reads no typed
     * answer.
     */
    suspend fun confirmRoadEvent(id: Long): ApiResult<Unit> {
        val path = "v1/road-events/" + id + "/confirm"
        val confirmRoadEvent = ConfirmRoadEvent()
        val serializer = ConfirmRoadEvent.Companion!!.serializer()
        val tx = client.toJsonBody(serializer, confirmRoadEvent)

        return client.execute(client.buildRequest("POST", path, emptyList(), tx), UnitResponseSerializer, RequestLambdas.confirmRoadEvent)
    }

    suspend fun createRoadEvent(event: NewRoadEvent): ApiResult<RoadEvent> {
        val serializer = NewRoadEvent.Companion!!.serializer()
        val tx = client.toJsonBody(serializer, event)

        return client.execute(client.buildRequest("POST", "v1/road-events", emptyList(), tx), RoadEvent.Companion!!.serializer(), null)
    }

    /**
     * Issues client.delete on v1/reviews/{id} and returns that call's result as Any?.
     */
    suspend fun getReview(id: Long): Any? {
        val path = "v1/reviews/" + id
        return client.delete(path)
    }

    /**
     * zoom is rounded to the nearest whole number before it is sent, so 14.5 becomes 15 and 14.4
     * becomes 14; a null zoom stays null.
     */
    suspend fun getGeoAt(lat: Double, lon: Double, zoom: Double?): ApiResult<GeoAt> {
        return client.execute(client.buildRequest("GET", "v1/geo/at", listOf("lat" to lat, "lon" to lon, "zoom" to zoom?.let { Math.round(it).toInt() }), null), GeoAt.Companion!!.serializer())
    }

    suspend fun reverseGeocode(lat: Double, lon: Double): ApiResult<GeoReverse> {
        return client.execute(client.buildRequest("GET", "v1/geo/reverse", listOf("lat" to lat, "lon" to lon), null), GeoReverse.Companion!!.serializer())
    }

    /**
     * The body is the literal JSON {}, so the POST carries a JSON content type with an empty
     * object.
     */
    suspend fun likeReview(id: Long): ApiResult<LikeResponse> {
        val path = "v1/reviews/" + id + "/like"
        val tx = RequestBodies.fromString("{}", ContentTypeParser.parse("application/json"))

        return client.execute(client.buildRequest("POST", path, emptyList(), tx), LikeResponse.Companion!!.serializer(), null)
    }

    suspend fun getOrg(id: Long): ApiResult<OrgDetails> {
        return client.execute(client.buildRequest("GET", "v1/orgs/" + id, emptyList(), null), OrgDetails.Companion!!.serializer())
    }

    suspend fun getMyPresence(): ApiResult<MyPresence> {
        return client.execute(client.buildRequest("GET", "v1/me/presence", emptyList(), null), MyPresence.Companion!!.serializer())
    }

    /**
     * Both overloads send sort.value with limit and offset to v1/orgs/{id}/reviews; they differ
     * only in the type that supplies the sort value.
     */
    suspend fun getOrgReviews(id: Long, sort: SortOrder, limit: Int, offset: Int): ApiResult<ReviewsResponse> {
        return client.execute(client.buildRequest("GET", "v1/orgs/" + id + "/reviews", listOf("sort" to sort.value, "limit" to limit, "offset" to offset), null), ReviewsResponse.Companion!!.serializer())
    }

    // The same request with a review order.
    suspend fun getOrgReviews(id: Long, sort: ReviewSort, limit: Int, offset: Int): ApiResult<ReviewsResponse> {
        return client.execute(client.buildRequest("GET", "v1/orgs/" + id + "/reviews", listOf("sort" to sort.value, "limit" to limit, "offset" to offset), null), ReviewsResponse.Companion!!.serializer())
    }

    /**
     * Fetches the road events inside bounds, sent as one bbox string from toBboxString.
     */
    suspend fun getRoadEvents(bounds: BoundingBox2): ApiResult<Items<RoadEvent>> {
        return client.execute(client.buildRequest("GET", "v1/road-events", listOf("bbox" to bounds.toBboxString()), null), Items.Companion!!.serializer<Any?>(RoadEvent.Companion!!.serializer()))
    }

    suspend fun getRoute(request: RouteRequest): ApiResult<RoutesResponse> {
        val serializer = RouteRequest.Companion!!.serializer()
        val tx = client.toJsonBody(serializer, request)

        return client.execute(client.buildRequest("POST", "v1/route", emptyList(), tx), RoutesResponse.Companion!!.serializer(), null)
    }

    /**
     * Maps SearchParams2 onto the query pairs for v1/search; optional fields that are unset are
     * passed as null pairs.
     */
    suspend fun search(query: SearchParams2): ApiResult<SearchResponse> {
        val q = query.q
        // A null or blank q is sent as null, so "" and "   " behave like no query at all.
        val pair = "q" to (if (q == null || q.isBlank()) null else q)
        val pair2 = "rubric" to query.rubric
        val pair3 = "lat" to query.lat
        val pair4 = "lon" to query.lon
        val bounds = query.bounds
        // bbox is computed only when bounds is present.
        val pair5 = "bbox" to (if (bounds != null) bounds.toBboxString() else null)
        val pair6 = "city" to query.city

        // Filters are sent as a list made of each filter's value field.
        val filters = query.filters.map { it.value }

        val httpRequest = client.buildRequest("GET", "v1/search", listOf(pair, pair2, pair3, pair4, pair5, pair6, "filters" to filters, "sort" to query.sort.value, "limit" to query.limit, "offset" to query.offset), null)

        return client.execute(httpRequest, SearchResponse.Companion!!.serializer())
    }

    /** PATCH v1/me/presence: only the fields the patch holds change; the answer is the new presence. */
    suspend fun updatePresence(patch: PresencePatch): ApiResult<MyPresence> {
        val tx = client.toJsonBody(PresencePatch.Companion!!.serializer(), patch)

        return client.execute(client.buildRequest("PATCH", "v1/me/presence", emptyList(), tx), MyPresence.Companion!!.serializer(), null)
    }

    /**
     * Posts the request to v1/friends/requests and decodes the answer as a
     * FriendRequestSentResponse.
     */
    suspend fun sendFriendRequest(request: SendFriendRequest): ApiResult<FriendRequestSentResponse> {
        val serializer = SendFriendRequest.Companion!!.serializer()
        val tx = client.toJsonBody(serializer, request)

        return client.execute(client.buildRequest("POST", "v1/friends/requests", emptyList(), tx), FriendRequestSentResponse.Companion!!.serializer(), null)
    }

    /**
     * Builds the JSON body by hand instead of through a serializer, so each optional reading is
     * written only when it is non-null; a location with only lat and lon set gets just those two
     * readings alongside the fields written every time.
     */
    suspend fun updateLocation(location: LocationUpdate): ApiResult<MyLocationResponse> {
        val jsonBuilder = JsonBuilder()

        val lat = location.lat
        if (lat != null) {
            jsonBuilder.put("lat", JsonValues.of(lat.toDouble()))
        }

        val lon = location.lon
        if (lon != null) {
            jsonBuilder.put("lon", JsonValues.of(lon.toDouble()))
        }

        val accuracy = location.accuracy
        if (accuracy != null) {
            jsonBuilder.put("accuracy", JsonValues.of(accuracy.toDouble()))
        }

        val altitude = location.altitude
        if (altitude != null) {
            jsonBuilder.put("altitude", JsonValues.of(altitude.toDouble()))
        }

        val bearing = location.bearing
        if (bearing != null) {
            jsonBuilder.put("bearing", JsonValues.of(bearing.toDouble()))
        }

        val speed = location.speed
        if (speed != null) {
            jsonBuilder.put("speed", JsonValues.of(speed.toDouble()))
        }

        val battery = location.battery
        if (battery != null) {
            // battery is sent as an integer and fix_age_ms as a long, while the other readings are
            // sent as doubles.
            jsonBuilder.put("battery", JsonValues.of(battery.toInt()))
        }

        val charging = location.charging
        if (charging != null) {
            // charging is written as a JSON literal built from the boolean.
            jsonBuilder.put("charging", JsonLiteralValue(charging, false, null))
        }

        val fixAgeMs = location.fixAgeMs
        if (fixAgeMs != null) {
            jsonBuilder.put("fix_age_ms", JsonValues.of(fixAgeMs.toLong()))
        }

        JsonBuilders.put(jsonBuilder, "location_state", location.state)
        // sharing_minutes is written on every call, whatever the other fields hold.
        jsonBuilder.put("sharing_minutes", JsonValues.of(location.sharingMinutes))

        // "trip" is only sent when flagged; a null trip is sent as JSON null.
        if (location.sharing) {
            val trip = location.trip
            if (trip == null) {
                jsonBuilder.put("trip", JsonNull)
            } else {
                val jsonObjectBuilder3 = JsonBuilder()

                val target = LinkedHashMap<String, JsonElement>()
                val title = trip.title
                if (title != null) {
                    target.put("title", JsonValues.of(title))
                }
                // The destination goes under the key to, and its title is included only when
                // present.
                target.put("lat", JsonValues.of(trip.lat))
                target.put("lon", JsonValues.of(trip.lon))
                jsonObjectBuilder3.put("to", JsonObject(target))

                // eta holds epoch milliseconds; it is turned into a date-time at DateTimes.offset
                // and sent as the string that DateTimes.format produces.
                val eta = Instant.ofEpochMilli(trip.eta).atZone(DateTimes.offset)
                JsonBuilders.put(jsonObjectBuilder3, "eta", DateTimes.format(eta))
                JsonBuilders.put(jsonObjectBuilder3, "mode", trip.mode)
                jsonObjectBuilder3.put("remaining_m", JsonValues.of(trip.remainingM))
                jsonBuilder.put("trip", jsonObjectBuilder3.build())
            }
        }

        val content = jsonBuilder.build().toString()
        // The body is labelled as JSON with a UTF-8 charset.
        val requestBodyCreate = RequestBodies.fromString(content, ContentTypeParser.parse("application/json; charset=utf-8"))

        // client.httpClient is passed explicitly as the client to use, whereas the upload path
        // passes its own longer-timeout client.
        return client.execute(client.buildRequest("POST", "v1/me/location", emptyList(), requestBodyCreate), MyLocationResponse.Companion!!.serializer(), null, client.httpClient)
    }

    /**
     * Patches a friend and decodes the answer as nullable; a successful response without a Friend
     * becomes a 404 not_found failure.
     */
    suspend fun updateFriend(id: Long, patch: FriendPatch): ApiResult<Friend> {
        val path = "v1/friends/" + id
        val serializer = FriendPatch.Companion!!.serializer()
        val tx = client.toJsonBody(serializer, patch)

        val sla = client.execute(client.buildRequest("PATCH", path, emptyList(), tx), SerializerUtils.nullable(Friend.Companion!!.serializer()), RequestLambdas.friendPatch)

        return when (sla) {
            is OkResult -> {
                val value = sla.value
                if (value != null) {
                    // Rewrapping the value keeps isFromCache from the original result.
                    OkResult(value, sla.isFromCache)
                } else {
                    RouteFailed(ApiError(404, "not_found", null))
                }
            }
            is RouteFailed -> sla
        }
    }

    fun buildUrl(host: String): String {
        UrlSegmentValidator.validatePathSegment(host)

        val host2 = "maps.example".trim()
        val resolvedHost = if (host2.length > 0) host2 else "maps.example"

        client.ensureInitialized()

        return HttpUrlBuilder().scheme("https").host(resolvedHost).addPathSegment("s").addPathSegment(host).build().url
    }

    /**
     * lat, lon and city may be null, while the query and limit are always passed.
     */
    suspend fun suggest(query: String, lat: Double?, lon: Double?, city: String?, limit: Int): ApiResult<SuggestResponse> {
        val httpRequest = client.buildRequest("GET", "v1/suggest", listOf("q" to query, "lat" to lat, "lon" to lon, "city" to city, "limit" to limit), null)

        return client.execute(httpRequest, SuggestResponse.Companion!!.serializer())
    }

    /**
     * Sends the request as JSON in a PATCH to v1/me and decodes the answer as a User.
     */
    suspend fun updateMe(request: UpdateMeRequest): ApiResult<User> {
        val serializer = UpdateMeRequest.Companion!!.serializer()
        val tx = client.toJsonBody(serializer, request)

        return client.execute(client.buildRequest("PATCH", "v1/me", emptyList(), tx), User.Companion!!.serializer(), null)
    }
}
