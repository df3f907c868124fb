package unnamed

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.ui.unit.dp

// A grab-bag under one shrunk name: library helpers, each handing on to the library, and the offline search's
// own helpers (city centre, match scores, row reading), written from their callers.
object AppHelpers {
    // OkHttp's String.toRequestBody(contentType): the text in the type's charset (UTF-8 by default).
    @JvmStatic
    fun createRequestBody(content: String, contentType: MediaType?): RequestBody {
        val bytes = content.toByteArray(contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
        return RequestBody(contentType?.real, bytes.size, bytes)
    }

    // A Boolean state's value (AdActionRunner kind 0 reads its running flag so).
    @JvmStatic
    fun getBooleanValue(state: InstallFlag): Boolean = state.value as Boolean

    // The offline search's small text helpers (OfflineDirectory, its row collectors):

    // The non-blank values among [values], once each, in order (a row's names in its languages).
    @JvmStatic
    fun toNonBlankSet(vararg values: String?): Set<String> = values.filterNotNull().filter { it.isNotBlank() }.toCollection(LinkedHashSet())

    // A city slug's centre (latitude in f, longitude in g) from the config's city list (the offline
    // search's fallback centre; the components are set in TakmynApp.onCreate); null for an unknown slug.
    @JvmStatic
    fun getCityCoordinates(slug: String?): pd3? {
        if (slug == null) return null
        val city = DrawableUtils.sharedState.container.syncManager.getCities().firstOrNull { it.slug == slug } ?: return null
        return pd3(city.lat, city.lon)
    }

    // A "text||phonetic" search key split in two; a missing half is "".
    @JvmStatic
    fun splitDoublePipe(key: String?): pd3 {
        val text = key ?: ""
        val at = text.indexOf("||")
        return if (at < 0) pd3(text, "") else pd3(text.substring(0, at), text.substring(at + 2))
    }

    // How well a parsed query matches a candidate's primary and secondary text (0 to 1; OfflineDirectory.searchItems
    // passes the names, then the phonetic names): the better of its normalized text and its phonetic keys.
    @JvmStatic
    fun computeMatchScore(query: ParsedAddress, primary: String?, secondary: String?): Double =
        maxOf(computeMatchScore(query.text, primary, secondary), computeMatchScore(query.phonetic, primary, secondary))

    // 1 when the primary text is the query, else the share of query words that start a word of the primary
    // text, a word found only in the secondary text counting half.
    @JvmStatic
    fun computeMatchScore(query: String?, primary: String?, secondary: String?): Double {
        val words = (query ?: "").split(' ').filter { it.isNotEmpty() }
        if (words.isEmpty()) return 0.0
        if (primary == query) return 1.0
        val split = Regex("[^\\p{L}\\p{N}]+")
        val primaryWords = (primary ?: "").split(split)
        val secondaryWords = (secondary ?: "").split(split)
        val hits = words.sumOf { w ->
            when {
                primaryWords.any { it.startsWith(w) } -> 1.0
                secondaryWords.any { it.startsWith(w) } -> 0.5
                else -> 0.0
            }
        }
        return hits / words.size
    }

    // True when every non-empty word of [words] stands as a whole word in [text].
    @JvmStatic
    fun containsAllWords(text: String?, words: List<*>): Boolean {
        val padded = " " + (text ?: "") + " "
        return words.all { (it as String).isEmpty() || padded.contains(" $it ") }
    }

    // True when the query has a phonetic form, so the phonetic index can be searched too.
    @JvmStatic
    fun hasFullName(query: ParsedAddress): Boolean = !query.phonetic.isNullOrBlank()

    // One search_items row of the offline search's queries (si.id, kind, ref_id, title_tk/ru/en, subtitle_tk/ru/en,
    // lat, lon, weight, rubric_id, names, nphon, then search_fts.norm) as a candidate; null for a row without an id
    // or one already taken from an earlier query. primaryKey is "names||phonetic names" (the normalized title when
    // the pack has no names column), secondaryKey the normalized subtitle; phoneticMatch marks rows the phonetic
    // index found (scored lower).
    @JvmStatic
    fun readRecordFromCursor(
        seenIds: java.util.HashSet<Any?>,
        language: Language,
        db: DirectoryDatabase,
        row: CursorReader,
        normText: String,
        phonetic: String?,
        phoneticMatch: Boolean,
    ): GeoCandidate? {
        val id = row.getLongOrNull(0) ?: return null
        if (!seenIds.add(id)) return null
        val offset = when (language) {
            Language.TK -> 0
            Language.RU -> 1
            Language.EN -> 2
        }
        val title = row.getStringOrNull(3 + offset) ?: row.getStringOrNull(3) ?: row.getStringOrNull(4) ?: row.getStringOrNull(5) ?: ""
        val subtitle = row.getStringOrNull(6 + offset) ?: row.getStringOrNull(6) ?: row.getStringOrNull(7) ?: row.getStringOrNull(8)
        val cursor = row.cursor
        val lat = if (cursor.isNull(9)) null else cursor.getDouble(9)
        val lon = if (cursor.isNull(10)) null else cursor.getDouble(10)
        val weight = if (cursor.isNull(11)) 0.0 else cursor.getDouble(11)
        val names = row.getStringOrNull(13) ?: NameNormalizer.normalize(title)
        val primaryKey = names + "||" + (row.getStringOrNull(14) ?: "")
        val secondaryKey = NameNormalizer.normalize(subtitle ?: "")
        // The candidate stands for the row's entity (ref_id: the org, street or rubric the loaders look up).
        return GeoCandidate(db, row.getLongOrNull(2) ?: id, row.getStringOrNull(1) ?: "", title, subtitle, lat, lon, weight, primaryKey, secondaryKey, normText, phonetic, phoneticMatch)
    }

    // material3's SingleChoiceSegmentedButtonRow(modifier, space, content), its content a compiled lambda over the row's scope.
    @JvmStatic
    fun segmentedRow(modifier: androidx.compose.ui.Modifier?, space: Float, content: Any?, composer: Any?, changed: Int) {
        val row = content as xk1
        composeOn(composer) {
            SingleChoiceSegmentedButtonRow(modifierOf(modifier), space.dp) { row(this, androidx.compose.runtime.currentComposer, 0) }
        }
    }

    // material3's SingleChoiceSegmentedButtonRowScope.SegmentedButton as the compiled calls pass it: selected, onClick,
    // shape, then modifier/enabled/colors/border/interactionSource/icon (bits 3-8 of [defaults] leave them to the
    // library; only enabled is passed on when its bit is clear), and the label.
    @JvmStatic
    fun segmentedButton(scope: androidx.compose.material3.SingleChoiceSegmentedButtonRowScope, selected: Boolean,
            onClick: Any?, shape: Any?, modifier: Any?, enabled: Boolean, colors: Any?, border: Any?,
            interactionSource: Any?, icon: Any?, label: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int) {
        val click = onClick as () -> Any?
        val labelSlot = label as (androidx.compose.runtime.Composer, Int) -> Any?
        composeOn(composer) {
            with(scope) {
                SegmentedButton(
                    selected = selected,
                    onClick = { click() },
                    shape = shape as androidx.compose.ui.graphics.Shape,
                    enabled = if (defaults and (1 shl 4) != 0) true else enabled,
                    label = { labelSlot(androidx.compose.runtime.currentComposer, 0) },
                )
            }
        }
    }
}
