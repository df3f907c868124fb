/*
 * Holds five untyped slots plus a packed counter, and each constructor fills those slots for one
 * of several unrelated jobs. The jobs are splitting styled text into per-paragraph measurements,
 * favourite and route storage over a Room database, request building, adapter registration, a
 * rubric tree with counts, a keyed state map, and an awaiter list with a failure slot. The
 * Layout-based methods expect first to be a Layout, second the ascending paragraph end offsets,
 * third and fourth per-paragraph Bidi caches and flags, and fifth a reusable char buffer. Every
 * method casts the slots it reads to the type its constructor stored, so calling a method on an
 * instance built by a different constructor fails with ClassCastException or NullPointerException.
 * The database write methods take the lock in third, release it in a finally block, and then
 * signal the change object in fourth.
 */
package unnamed

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi
import java.util.Collections
import java.util.LinkedList
import java.util.UUID
import kotlin.math.abs
import kotlin.math.max
import org.maplibre.geojson.BoundingBox
import org.maplibre.geojson.gson.BoundingBoxTypeAdapter
import androidx.room.withTransaction
import tm.takmyn.data.db.AppDatabase

class RouteController : xd3, FavoritesRepository, f82<Any?> {
    // Storage slots; what each one holds depends on the constructor that was used.
    @JvmField var first: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var second: Any? = null
    // The tagged counter StateMachineTask kind 2 counts down.
    @JvmField val handlers = PackedCounter()

    /**
     * Splits the text at its paragraph-style ranges into consecutive pieces and measures each
     * piece with its merged style and placeholders, storing the results in fifth. Third and fourth
     * are built with this and index 0 or 1, and f() and i() read their values.
     */
    constructor(
        text: wg,
        density: pp0,
        fontResolver: lb1,
        style: y45,
        placeholders: List<*>,
        flag: Boolean
    ) {
        first = text
        second = placeholders
        third = xt0.O(ib2.NONE, ps2(this, 0))
        fourth = xt0.O(ib2.NONE, ps2(this, 1))
        val defaultStyle = style.b
        val ranges = text.i
        val source = text.g
        // With no ranges the sorted list is empty, and the code after the sweep then gives the
        // whole text the default style.
        val sorted: List<*> = if (ranges != null) n70.t0(ranges, gb1(7)) else emptyList<Any>()

        // Flatten the (possibly nested) paragraph style ranges into consecutive, non-overlapping ones.
        val flattened = ArrayList<vg<*>>()
        val stack = oj<vg<*>>()
        // Every offset below position is already covered by a flattened piece; the sweep only
        // moves it forward.
        var position = 0
        for (index in 0 until sorted.size) {
            val range = sorted[index] as vg<*>
            val rangeStyle = defaultStyle.a(range.a as zd3)
            val start = range.b
            val end = range.c
            if (start > end) {
                my1.a("Reversed range is not supported")
            }
            // Before the new range starts, the pieces of enclosing ranges on the stack are emitted
            // up to its start. Example: with [0,10) on the stack and a new range at 4, the piece
            // [0,4) is added, position becomes 4 and the loop stops.
            while (position < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.c
                val topItem = top.a
                if (start < topEnd) {
                    flattened.add(vg(position, start, topItem))
                    position = start
                    continue
                }
                flattened.add(vg(position, topEnd, topItem))
                position = top.c
                // Pops every stacked range that ends at the same offset, so nested ranges sharing
                // an end close together.
                while (!stack.isEmpty() && position == stack.last().c) {
                    stack.removeLast()
                }
            }
            // A gap that no range covers becomes its own piece with the default style.
            if (position < start) {
                flattened.add(vg(position, start, defaultStyle))
                position = start
            }
            val last = stack.i()
            if (last != null) {
                val lastEnd = last.c
                val lastItem = last.a
                val lastStart = last.b
                // Identical bounds: the two styles are merged into one stack entry instead of
                // producing two pieces.
                if (lastStart == start && lastEnd == end) {
                    stack.removeLast()
                    stack.addLast(vg(start, end, (lastItem as zd3).a(rangeStyle)))
                } else if (lastStart == lastEnd) {
                    flattened.add(vg(lastStart, lastEnd, lastItem))
                    stack.removeLast()
                    stack.addLast(vg(start, end, rangeStyle))
                } else {
                    // A range that starts inside the top one but ends past it overlaps it only
                    // partly and throws; a fully nested range inherits the parent style merged
                    // with its own.
                    if (lastEnd < end) {
                        throw IllegalArgumentException()
                    }
                    stack.addLast(vg(start, end, (lastItem as zd3).a(rangeStyle)))
                }
            } else {
                stack.addLast(vg(start, end, rangeStyle))
            }
        }
        // Drains the remaining open ranges in order of their ends once no further range starts.
        while (position <= source.length && !stack.isEmpty()) {
            val top = stack.last()
            val topItem = top.a
            val end = top.c
            flattened.add(vg(position, end, topItem))
            while (!stack.isEmpty() && end == stack.last().c) {
                stack.removeLast()
            }
            position = end
        }
        if (position < source.length) {
            flattened.add(vg(position, source.length, defaultStyle))
        }
        // Empty text still yields one zero-length piece, so fifth is never empty and c() has at
        // least one entry to check.
        if (flattened.isEmpty()) {
            flattened.add(vg(0, 0, defaultStyle))
        }

        val infos = ArrayList<wd3>(flattened.size)
        for (index in 0 until flattened.size) {
            val range = flattened[index]
            val start = range.b
            val end = range.c
            val paragraphText = if (start != end) source.substring(start, end) else ""
            val spanStyles = xg.a(text, start, end, i1(17)) ?: emptyList()
            val paragraph = wg(paragraphText, spanStyles)
            var paragraphStyle = range.a as zd3
            // When the piece's style has 0 in field b, that field is taken from the default style
            // and every other field is kept.
            if (paragraphStyle.b == 0) {
                paragraphStyle = zd3(
                    paragraphStyle.a,
                    defaultStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i
                )
            }
            val paragraphTextStyle = y45(style.a, defaultStyle.a(paragraphStyle))
            val spans = paragraph.f ?: emptyList()
            val allPlaceholders = second as List<*>
            val paragraphPlaceholders = ArrayList<vg<*>>(allPlaceholders.size)
            // Placeholders that intersect the piece (xg.b) must lie wholly inside it; otherwise
            // my1.a is called. Kept ones are rebased, so [12,13) in the piece [10,20) becomes
            // [2,3).
            for (placeholderIndex in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[placeholderIndex] as vg<*>
                val placeholderStart = placeholder.b
                val placeholderEnd = placeholder.c
                if (xg.b(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        my1.a("placeholder can not overlap with paragraph.")
                    }
                    paragraphPlaceholders.add(vg(placeholderStart - start, placeholderEnd - start, placeholder.a))
                }
            }
            val intrinsics = ac(paragraphText, paragraphTextStyle, spans, paragraphPlaceholders, fontResolver, density, flag)
            // Each entry keeps the piece's original start and end in the full text next to its
            // measurement.
            infos.add(wd3(intrinsics, start, end))
        }
        fifth = infos
    }

    constructor(kind: Byte) {
        when (kind.toInt()) {
            // Kind 2 fills the slots create() and registerTypeAdapterFactory() read: z21.h, the
            // instance-creator map, two factory lists and the filter list.
            2 -> {
                first = z21.h
                second = HashMap<Any?, Any?>()
                third = ArrayList<Any?>()
                fourth = ArrayList<Any?>()
                fifth = LinkedList<Any?>()
            }
            // Kind 4 fills the maps register() writes to: type to adapter, name to type and type
            // to name.
            4 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = HashMap<Any?, Any?>()
                fifth = HashMap<Any?, Any?>()
            }
            // Kind 6 sets up a request: method GET, an empty header builder and an empty tag map.
            // The URL in first stays null until url() runs, and buildIt() fails before that.
            6 -> {
                fifth = LinkedHashMap<Class<*>, Any>()
                second = "GET"
                third = gq1(0)
            }
            else -> {
                first = Any()
                third = hl(0)
                fourth = ot2<Any?>()
                fifth = ot2<Any?>()
            }
        }
    }

    /**
     * Indexes the rubric rows by id (third), by slug (fourth) and parent id to child ids (fifth);
     * associateBy keeps the last row when keys repeat. Second holds the per-id counts that
     * countWithDescendants() sums.
     */
    constructor(items: ArrayList<RubricRow>, counts: HashMap<*, *>) {
        first = items
        second = counts
        third = items.associateBy { it.id }
        fourth = (first as ArrayList<RubricRow>).associateBy { it.slug }
        fifth = (first as ArrayList<RubricRow>).groupBy({ it.parentId }, { it.id })
    }

    /**
     * Copies the initial state so later put() calls do not write into the caller's map; third and
     * fourth map keys to entries that put() notifies.
     */
    constructor(initialState: Map<String, Any?>) {
        first = LinkedHashMap(initialState)
        second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<String, gs4>()
        fourth = LinkedHashMap<String, gs4>()
        fifth = ba0(this, 4)
    }

    /**
     * Second holds the dao that the favourite methods use, third the lock, fourth the change
     * signal given h(Unit) after writes, and fifth a value derived from that signal.
     */
    constructor(database: AppDatabase) {
        first = database
        second = database.tertiaryDao
        third = ru2()
        val changes = v9.f(8, 5, null)
        fourth = changes
        fifth = rr0.d(changes)
    }

    constructor()

    /** Returns [offset] moved back over trailing whitespace, but not before [lineStart]. */
    fun lastVisibleOffset(offset: Int, lineStart: Int): Int {
        // Skips space, newline, U+1680, U+2000 to U+200A except U+2007, U+205F and U+3000.
        // Example: text "ab  " with offset 4 and lineStart 0 returns 2.
        var index = offset
        while (index > lineStart) {
            val ch = (first as Layout).text[index - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') && ch != '\u205f' &&
                ch != '\u3000'
            ) {
                return index
            }
            index--
        }
        return index
    }

    fun method(method: String, body: okhttp3.RequestBody?) {
        // The method must be non-empty. Without a body, POST, PUT, PATCH, PROPPATCH and REPORT are
        // rejected; with a body the method must pass eu0.J.
        require(method.length > 0) { "method.isEmpty() == true" }
        if (body == null) {
            require(
                !(method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" ||
                    method == "REPORT")
            ) { "method $method must have a request body." }
        } else {
            require(eu0.J(method)) { "method $method must not have a request body." }
        }
        second = method
        fourth = body
    }

    fun observeHistory(): k81 = k81.of((first as AppDatabase).quaternaryDao.observe())

    fun registerBoundingBoxAdapter(adapter: BoundingBoxTypeAdapter) {
        // The factory is bound to the BoundingBox type and appended to the same list as other
        // factories; create() later reverses that list, so later registrations come first.
        val token = qc5<BoundingBox>(BoundingBox::class.java)
        val factory = kc5(token, adapter, 2)
        (third as ArrayList<Any?>).add(factory)
    }

    fun registerTypeAdapterFactory(factory: jc5) {
        (third as ArrayList<Any?>).add(factory)
    }

    suspend fun touchFavorite(id: String) {
        val dao = second as FavoriteDao
        val mutex = third as ru2
        // The lock is held for the read and the write so that concurrent writers cannot pick the
        // same timestamp.
        mutex.e()
        try {
            val existing = dao.findById(id)
            // The new timestamp is always greater than the stored one: with the clock at 1000 and
            // updatedAt at 1500 it becomes 1501. A missing row gets the current time, and
            // updateTimestamp is still called.
            val timestamp = if (existing != null) {
                max(System.currentTimeMillis(), existing.updatedAt + 1L)
            } else {
                System.currentTimeMillis()
            }
            dao.updateTimestamp(id, timestamp)
            (fourth as yk4).h(Unit)
        } finally {
            mutex.h(null)
        }
    }

    suspend fun insertOrUpdateRoute(
        query: RouteQuery,
        groupId: Long?,
        minTimestamp: Long,
        notify: Boolean
    ): FavoriteRoute {
        // Takes no lock itself; syncRoutes() and fetchRouteById() call it while holding the lock
        // in third.
        val dao = second as FavoriteDao
        val now = max(System.currentTimeMillis(), minTimestamp)
        val matches = filterRoutes(query)
        // Of several matching rows, the one with the highest updatedAt is the one that is
        // rewritten.
        val latest = matches.maxByOrNull { it.updatedAt }
        // Move every other match in front of the one that is kept.
        for (route in matches) {
            if (route.id != latest?.id) {
                dao.updateTimestamp(route.id, max(now, route.updatedAt + 1L))
            }
        }
        val timestamp = if (latest != null) max(now, latest.updatedAt + 1L) else now
        // With no match a new row is created with a random UUID id and both timestamps set to the
        // same value.
        val base = latest ?: FavoriteRoute(
            UUID.randomUUID().toString(), null, query.type, null, query.title,
            null, query.latitude, query.longitude, null, null, null, false, timestamp, timestamp, true
        )
        // A null groupId keeps the group of the existing row, or stays null for a new one.
        val resolvedGroupId = groupId ?: latest?.groupId
        val saved = base.copy(
            groupId = resolvedGroupId,
            placeId = query.placeId,
            title = query.title,
            subtitle = query.subtitle,
            latitude = query.latitude,
            longitude = query.longitude,
            details = query.details,
            metadata = query.metadata,
            routeKey = query.routeKey,
            isDeleted = false,
            updatedAt = max(timestamp, minTimestamp),
            isFavorite = true
        )
        dao.upsert(saved)
        if (notify) {
            (fourth as yk4).h(Unit)
        }
        return saved
    }

    /**
     * Stores the value first, then passes it to any entries registered for that key in third and
     * fourth; keys without entries are only stored.
     */
    fun put(value: Any?, key: String) {
        (first as LinkedHashMap<String, Any?>)[key] = value
        (third as LinkedHashMap<String, gs4>)[key]?.m(value)
        (fourth as LinkedHashMap<String, gs4>)[key]?.m(value)
    }

    fun collectDescendantIds(id: Long): ArrayList<Long> {
        val result = ArrayList<Long>()
        // Breadth-first walk over the parent-to-children map in fifth. The contains check skips
        // ids already seen, so repeated children and cycles end the walk. Example: 1→[2,3] and
        // 2→[4] gives [1,2,3,4].
        val queue = oj<Long>(listOf(id))
        while (!queue.isEmpty()) {
            val current = (queue.removeFirst() as Number).toLong()
            if (!result.contains(current)) {
                result.add(current)
                val children = (fifth as Map<Long?, List<Long>>)[current]
                if (children != null) {
                    queue.addAll(children)
                }
            }
        }
        return result
    }

    fun tag(type: Class<*>, value: Any?) {
        val tags = fifth as LinkedHashMap<Class<*>, Any>
        // A null value removes the tag for that type.
        if (value == null) {
            tags.remove(type)
            return
        }
        if (tags.isEmpty()) {
            fifth = LinkedHashMap<Class<*>, Any>()
        }
        (fifth as LinkedHashMap<Class<*>, Any>)[type] = type.cast(value) as Any
    }

    /** Rewrites WebSocket schemes to their HTTP equivalents before parsing. */
    fun url(url: String) {
        var resolved = url
        if (resolved.startsWith("ws:", ignoreCase = true)) {
            resolved = "http:" + resolved.substring(3)
        } else if (resolved.startsWith("wss:", ignoreCase = true)) {
            resolved = "https:" + resolved.substring(4)
        }
        val builder = av1()
        builder.f(null, resolved)
        first = builder.c()
    }

    /**
     * The flow re-runs its query whenever the favorites table changes.
     */
    override fun getFavorites(): k81 =
        k81.of(QueryFlows.create((second as FavoriteDao).database, arrayOf("favorites"), zr0(14)))

    /**
     * Returns true only when nothing matched and a new route was inserted; when matches exist,
     * each one's timestamp is moved past both the clock and its own old value, and false is
     * returned.
     */
    override suspend fun syncRoutes(query: RouteQuery): Boolean {
        val mutex = third as ru2
        mutex.e()
        try {
            val routes = filterRoutes(query)
            if (routes.isEmpty()) {
                insertOrUpdateRoute(query, null, 0L, true)
                return true
            }
            val now = System.currentTimeMillis()
            for (route in routes) {
                (second as FavoriteDao).updateTimestamp(route.id, max(now, route.updatedAt + 1L))
            }
            (fourth as yk4).h(Unit)
            return false
        } finally {
            mutex.h(null)
        }
    }

    /**
     * True as soon as any paragraph's measurement reports c(); the paragraphs are checked in text
     * order.
     */
    override fun c(): Boolean {
        val infos = fifth as ArrayList<wd3>
        for (index in 0 until infos.size) {
            if (infos[index].a.c()) {
                return true
            }
        }
        return false
    }

    override fun observeFavoriteById(placeId: Long, type: String): k81 {
        val dao = second as FavoriteDao
        return k81.of(QueryFlows.create(dao.database, arrayOf("favorites"), o41(type, placeId, 2)))
    }

    /**
     * Writes rather than only reading: it inserts or updates the route under the lock and then
     * returns the saved row.
     */
    override suspend fun fetchRouteById(query: RouteQuery, groupId: Long?): FavoriteRoute {
        val mutex = third as ru2
        mutex.e()
        try {
            return insertOrUpdateRoute(query, groupId, 0L, true)
        } finally {
            mutex.h(null)
        }
    }

    /**
     * Reads the value of the object in third; from the text constructor that is the one built with
     * index 0.
     */
    override fun f(): Float = ((third as f82<*>).value as Number).toFloat()

    /**
     * Takes no lock; returns null when nothing matches, and always for the home and work types,
     * which filterRoutes() excludes.
     */
    override suspend fun findLatestRoute(query: RouteQuery): FavoriteRoute? =
        filterRoutes(query).maxByOrNull { it.updatedAt }

    override val value: Any?
        get() {
            // Fifth caches the created view model, so the provider is built only on the first read
            // and isInitialized() reports true afterwards.
            val cached = fifth as cj5?
            if (cached == null) {
                val store = (second as nj2).g.viewModelStore
                val factory = (third as g72).a() as hj5
                val extras = (fourth as nj2).g.defaultViewModelCreationExtras
                val provider = je1(store, factory, extras)
                val modelClass = first as i50<cj5>
                val qualifiedName = modelClass.b()
                requireNotNull(qualifiedName) { "Local and anonymous classes can not be ViewModels" }
                // The key is the fixed prefix plus the class's qualified name; a class without one
                // fails the requireNotNull check above.
                val model = provider.x(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName)
                fifth = model
                return model
            }
            return cached
        }

    override suspend fun saveFavoritePlace(location: String, query: RouteQuery): FavoriteRoute? {
        val mutex = third as ru2
        mutex.e()
        try {
            // Any location other than home or work throws before any write, and the finally block
            // still releases the lock.
            require(location == "home" || location == "work")
            // The write runs inside a database transaction, and the change signal is sent only
            // after it commits.
            val saved = (first as AppDatabase).withTransaction { k14(this, location, query, null).invoke() }
            (fourth as yk4).h(Unit)
            return saved
        } finally {
            mutex.h(null)
        }
    }

    override fun i(): Float = ((fourth as f82<*>).value as Number).toFloat()

    override suspend fun loadFavorites(key: String): Any? =
        RoomQueries.perform((second as FavoriteDao).database, true, false, op(key, 7))

    fun addBinding(entry: ge, type: i50<*>) {
        (second as ArrayList<Any?>).add(pd3(entry, type))
    }

    fun addCallback(callback: a61, type: i50<*>) {
        (fourth as ArrayList<Any?>).add(n(callback, type, 21))
    }

    // The counter keeps the number of awaiters in its low 27 bits and a 4-bit generation above them.
    fun addAwaiter(awaiter: qn, onNewAwaiter: gk1): bz {
        // Generation starts at -1 so that the value stays -1 when a stored failure returns early.
        val generation = tv3()
        generation.f = -1
        var index: Int
        val isFirst: Boolean
        synchronized(first!!) {
            val failure = second as Throwable?
            if (failure != null) {
                awaiter.b(failure)
                return gt1.F
            }
            val counter = third as hl
            var current: Int
            var next: Int
            // Increments the count with compare-and-set, so concurrent callers each see a distinct
            // next value.
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            index = 0
            // Example: generation 3 with no awaiters is 3 shl 27; next is that plus 1, the low 27
            // bits equal 1, so this caller is first and the generation is 3.
            isFirst = (0x7ffffff and next) == 1
            generation.f = (next ushr 27) and 0xf
            (fourth as ot2<Any?>).a(awaiter)
        }
        // onNewAwaiter runs outside the lock and only for the caller that raised the count from 0
        // to 1.
        if (isFirst) {
            try {
                onNewAwaiter.a()
            } catch (e: Throwable) {
                synchronized(first!!) {
                    // The first failure wins: it is stored, every registered awaiter is given it,
                    // the list is cleared, and the counter drops to zero awaiters with the
                    // generation raised by one, wrapping from 15 to 0.
                    if (second as Throwable? == null) {
                        second = e
                        val awaiters = fourth as ot2<Any?>
                        val items = awaiters.a
                        val count = awaiters.b
                        while (index < count) {
                            (items[index] as qn).b(e)
                            index++
                        }
                        (fourth as ot2<Any?>).d()
                        val counter = third as hl
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return g53(d3(awaiter, this, generation, 2))
    }

    /**
     * A repeated type or name overwrites the earlier entry; with a name, the type and the name can
     * be looked up from each other.
     */
    fun register(type: Class<*>, name: String?, adapter: Any) {
        (third as HashMap<Any?, Any?>)[type] = adapter
        if (name != null) {
            (fourth as HashMap<Any?, Any?>)[name] = type
            (fifth as HashMap<Any?, Any?>)[type] = name
        }
    }

    fun getBidi(paragraph: Int): Bidi? {
        val layout = first as Layout
        val paragraphEnds = second as ArrayList<*>
        val bidis = third as ArrayList<Bidi?>
        val computed = fourth as BooleanArray
        // Each paragraph is analysed at most once; a cached null means that no Bidi is needed.
        if (computed[paragraph]) {
            return bidis[paragraph]
        }
        val start = if (paragraph == 0) 0 else (paragraphEnds[paragraph - 1] as Number).toInt()
        val end = (paragraphEnds[paragraph] as Number).toInt()
        val length = end - start
        val buffer = fifth as CharArray?
        var chars: CharArray? = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Flag 1 is java.text.Bidi's right-to-left base direction, chosen when the layout
            // reports direction -1 for the paragraph.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A single run means the whole paragraph has one direction, so no Bidi is kept.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraph] = bidi
        computed[paragraph] = true
        // A Bidi keeps the characters it was built from, so that buffer can not be reused.
        if (bidi != null) {
            val current = fifth as CharArray?
            chars = if (chars === current) null else current
        }
        fifth = chars
        return bidi
    }

    fun buildIt(): qx3 {
        // Fails with "url == null" until url() has set first.
        val url = checkNotNull(first as bv1?) { "url == null" }
        val method = second as String
        val headers = (third as gq1).f()
        val body = fourth as okhttp3.RequestBody?
        val tags = fifth as LinkedHashMap<Class<*>, Any>
        // The tags are copied into an unmodifiable map, so tag() calls after building do not
        // change the built request.
        val immutableTags: Map<Class<*>, Any> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        return qx3(url, method, headers, body, immutableTags)
    }

    suspend fun findActiveFavorite(id: String): FavoriteRoute? {
        // Rows marked deleted are treated as absent.
        val route = (second as FavoriteDao).findById(id)
        if (route != null && !route.isDeleted) {
            return route
        }
        return null
    }

    fun countWithDescendants(id: Long): Int {
        // Sums the counts of the id and all its descendants, with missing counts taken as 0.
        // Example: counts {1:2, 2:3} and tree 1→[2] give 5 for id 1.
        var total = 0
        for (descendant in collectDescendantIds(id)) {
            total += (second as HashMap<Long, Int>)[descendant] ?: 0
        }
        return total
    }

    fun create(): op1 {
        val factories = third as ArrayList<Any?>
        val hierarchyFactories = fourth as ArrayList<Any?>
        val all = ArrayList<Any?>(hierarchyFactories.size + factories.size + 3)
        // The result lists the plain factories in reverse registration order, followed by the
        // hierarchy factories, also reversed.
        all.addAll(factories)
        Collections.reverse(all)
        val reversedHierarchy = ArrayList<Any?>(hierarchyFactories)
        Collections.reverse(reversedHierarchy)
        all.addAll(reversedHierarchy)
        // The instance creators and filters are copied, so later registrations do not change a
        // created instance.
        val instanceCreators = HashMap(second as HashMap<Any?, Any?>)
        ArrayList(factories)
        ArrayList(hierarchyFactories)
        val filters = ArrayList(fifth as LinkedList<Any?>)
        return op1(first as z21, instanceCreators, all, filters)
    }

    suspend fun insertHistory(title: String, subtitle: String, itemId: String): Long {
        val dao = (first as AppDatabase).quaternaryDao
        // Sets the creation time from the clock; the row id returned by insert is passed back
        // after the change signal is sent.
        val entry = CollectionEntity(null, title, subtitle, itemId, 0, System.currentTimeMillis(), 355)
        val rowId = (dao.insert(entry) as Number).toLong()
        (fourth as yk4).h(Unit)
        return rowId
    }

    suspend fun filterRoutes(query: RouteQuery): List<FavoriteRoute> {
        val type = query.type
        // home and work never match here; saveFavoritePlace() handles them.
        if (type == "home" || type == "work") {
            return emptyList()
        }
        val placeId = query.placeId
        val dao = second as FavoriteDao
        // With a placeId, the lookup is done by type and place id, and routeKey and coordinates
        // are not checked.
        if (placeId != null) {
            return RoomQueries.perform(dao.database, true, false, o41(type, placeId.toLong(), 0)) as List<FavoriteRoute>
        }
        val routes = dao.findByType(type)
        val result = ArrayList<FavoriteRoute>()
        for (route in routes) {
            // Route queries match only on routeKey, and a null routeKey matches nothing. Other
            // types match rows without a placeId whose latitude and longitude each differ by less
            // than 1e-5.
            if (query.type == "route") {
                val routeKey = query.routeKey
                if (routeKey == null || route.routeKey != routeKey) {
                    continue
                }
            } else if (route.placeId != null ||
                !(abs(route.latitude - query.latitude) < 1e-05) ||
                !(abs(route.longitude - query.longitude) < 1e-05)
            ) {
                continue
            }
            result.add(route)
        }
        return result
    }

    fun sendFrame(handler: ik1) {
        // Swaps the two lists under the lock, so awaiters that arrive during the handler calls go
        // into the empty list and wait for the next frame.
        synchronized(first!!) {
            val awaiters = fourth as ot2<Any?>
            fourth = fifth as ot2<Any?>
            fifth = awaiters
            val counter = third as hl
            var current: Int
            do {
                current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val count = awaiters.b
            for (index in 0 until count) {
                handler.e(awaiters.g(index))
            }
            // The list handed to the handler is cleared and becomes the spare list for the
            // following swap.
            awaiters.d()
        }
    }

    fun horizontalPosition(offset: Int, primary: Boolean): Float {
        val layout = first as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        // Offsets past the end of their line are clamped to that end before the layout is asked
        // for a position.
        val clamped = if (offset > lineEnd) lineEnd else offset
        if (primary) {
            return layout.getPrimaryHorizontal(clamped)
        }
        return layout.getSecondaryHorizontal(clamped)
    }

    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean, upstream: Boolean): Float {
        val layout = first as Layout
        // Only an upstream offset that lies exactly on a line boundary, and is neither the start
        // nor the end of the text, takes the run-based path below.
        if (!upstream) {
            return horizontalPosition(offset, usePrimaryDirection)
        }
        val line = qr0.B(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return horizontalPosition(offset, usePrimaryDirection)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = paragraphForOffset(offset, upstream)
            var rtl = layout.getParagraphDirection(layout.getLineForOffset(paragraphStart(paragraph))) == -1
            // The line's visible end leaves out trailing whitespace, so the line Bidi covers only
            // characters that are drawn.
            val visibleEnd = lastVisibleOffset(lineEnd, lineStart)
            val paragraphStartOffset = paragraphStart(paragraph)
            val lineStartInParagraph = lineStart - paragraphStartOffset
            val visibleEndInParagraph = visibleEnd - paragraphStartOffset
            // Bidi offsets are relative to the paragraph, while the runs built from them are
            // shifted back by lineStart to absolute offsets.
            val lineBidi = getBidi(paragraph)?.createLineBidi(lineStartInParagraph, visibleEndInParagraph)
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                val runs = Array(runCount) { run ->
                    val runStart = lineBidi.getRunStart(run) + lineStart
                    val runLimit = lineBidi.getRunLimit(run) + lineStart
                    val isRtl = lineBidi.getRunLevel(run) % 2 == 1
                    u62(runStart, isRtl, runLimit)
                }
                val levels = ByteArray(lineBidi.runCount) { run -> lineBidi.getRunLevel(run).toByte() }
                // Reorders the runs into left-to-right visual order using their levels.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    // At the line start, the run that begins there is found, and its visual
                    // neighbour or the line edge gives the position.
                    val runIndex = runs.indexOfFirst { it.a == offset }
                    val run = runs[runIndex]
                    if (usePrimaryDirection || rtl == run.c) {
                        rtl = !rtl
                    }
                    if (runIndex == 0 && rtl) {
                        return layout.getLineLeft(line)
                    }
                    if (runIndex == runCount - 1 && !rtl) {
                        return layout.getLineRight(line)
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].a)
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].a)
                }
                // An offset within trailing whitespace is moved back to the last visible
                // character, so it can match a run end.
                val endOffset = if (offset > visibleEnd) lastVisibleOffset(offset, lineStart) else offset
                val runIndex = runs.indexOfFirst { it.b == endOffset }
                val run = runs[runIndex]
                if (!usePrimaryDirection && rtl != run.c) {
                    rtl = !rtl
                }
                if (runIndex == 0 && rtl) {
                    return layout.getLineLeft(line)
                }
                if (runIndex == runCount - 1 && !rtl) {
                    return layout.getLineRight(line)
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].b)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].b)
            }
            // A line with one direction uses the direction of its first character to choose
            // between the left and right edges.
            val rtlChar = layout.isRtlCharAt(lineStart)
            if (usePrimaryDirection || rtl == rtlChar) {
                rtl = !rtl
            }
            if (if (offset == lineStart) rtl else !rtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return horizontalPosition(offset, usePrimaryDirection)
    }

    fun paragraphForOffset(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = second as ArrayList<Int>
        // Ends are ascending. An exact hit means the offset starts the next paragraph, and a miss
        // gives the insertion point. Example: ends [5,10] map offset 7 to 1 and offset 5 to 1, or
        // to 0 when upstream.
        var index = paragraphEnds.binarySearch(offset)
        index = if (index < 0) -(index + 1) else index + 1
        if (upstream && index > 0) {
            val previous = index - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return index
    }

    fun paragraphStart(paragraph: Int): Int {
        // Paragraph 0 starts at 0, and every later one starts at the end of the paragraph before
        // it.
        if (paragraph == 0) {
            return 0
        }
        return ((second as ArrayList<*>)[paragraph - 1] as Number).toInt()
    }

    // The lazy view model part (kotlin.Lazy): created once value was read.
    override fun isInitialized(): Boolean = fifth != null

    // The names SyncingFavoritesRepository calls the favourites part by.
    suspend fun findFavorites(target: FavoriteTarget): List<FavoriteEntity> = filterRoutes(target)

    /**
     * Returns the match with the highest updatedAt, or null when nothing matches.
     */
    suspend fun findFavorite(target: FavoriteTarget): FavoriteEntity? = findLatestRoute(target)

    suspend fun deleteFavorite(id: String) = touchFavorite(id)
}
