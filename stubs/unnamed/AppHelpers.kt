package unnamed

// A grab-bag of library helpers under one shrunk name; each member hands on to the library.
object AppHelpers {
    // OkHttp's String.toRequestBody(contentType): the text in the type's charset (UTF-8 by default).
    @JvmStatic
    fun createRequestBody(content: String, contentType: MediaType?): RequestBody {
        val bytes = content.toByteArray(contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
        return RequestBody(contentType?.real, bytes.size, bytes)
    }

    // The offline search's small text helpers (OfflineDirectory, its row collectors):

    // The non-blank values among [values], once each, in order (a row's names in its languages).
    @JvmStatic
    fun toNonBlankSet(vararg values: String?): Set<String> = values.filterNotNull().filter { it.isNotBlank() }.toCollection(LinkedHashSet())

    // A "text||phonetic" search key split in two; a missing half is "".
    @JvmStatic
    fun splitDoublePipe(key: String?): pd3 {
        val text = key ?: ""
        val at = text.indexOf("||")
        return if (at < 0) pd3(text, "") else pd3(text.substring(0, at), text.substring(at + 2))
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
}
