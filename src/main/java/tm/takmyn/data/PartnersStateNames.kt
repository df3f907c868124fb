package tm.takmyn.data

import tm.takmyn.core.model.AdItem

// The cached partners state is a Java class; its Kotlin readers build and copy it with named
// arguments. 255 marks every field as given.
fun CachedPartnersState(
    items: List<AdItem>,
    etag: String?,
    lang: String?,
    lastLat: Double,
    lastLon: Double,
    lastLimit: Int,
    savedAtMs: Long,
    schema: Int,
): CachedPartnersState = CachedPartnersState(255, items, etag, lang, lastLat, lastLon, lastLimit, savedAtMs, schema)

fun CachedPartnersState.copy(
    items: List<AdItem> = this.items,
    etag: String? = this.etag,
    lang: String? = this.lang,
    lastLat: Double = this.lastLat,
    lastLon: Double = this.lastLon,
    lastLimit: Int = this.lastLimit,
    savedAtMs: Long = this.savedAtMs,
    schema: Int = this.schema,
): CachedPartnersState = CachedPartnersState(255, items, etag, lang, lastLat, lastLon, lastLimit, savedAtMs, schema)

// A partner item with its image URLs replaced (the repository's sanitize).
fun AdItem.copy(imageUrl: String? = this.imageUrl, slideUrls: List<String> = this.slideUrls): AdItem =
    AdItem(id, kind, title, body, imageUrl, slideUrls, icon, position, url, org, label, updatedAt, validTo)

// The ad event tracker's name for this repository.
typealias SearchRepository = DataRepository
