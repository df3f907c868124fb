package unnamed

// A grab-bag of library helpers under one shrunk name; each member hands on to the library.
object AppHelpers {
    // OkHttp's String.toRequestBody(contentType): the text in the type's charset (UTF-8 by default).
    @JvmStatic
    fun createRequestBody(content: String, contentType: MediaType?): RequestBody {
        val bytes = content.toByteArray(contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
        return RequestBody(contentType?.real, bytes.size, bytes)
    }
}
