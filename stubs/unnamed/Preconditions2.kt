/* Small library helpers AppUtils2 names: Guava's lenientFormat, kotlinx's JsonObjectBuilder, Kotlin's empty-list
 * values, compareBy/sortedWith. */
package unnamed

/** kotlinx's JsonObjectBuilder under another name: JsonBuilder (JsonBuilder.kt). JsonMapBuilder is the one the codecs make (kind 15). */
typealias JsonFields = JsonBuilder

class JsonMapBuilder(kind: Byte) : JsonBuilder()

object LenientStrings {
    @JvmStatic fun format(template: String, vararg args: Any?): String =
        com.google.common.base.Strings.lenientFormat(template, *args)
}

object UnitMarker {
    @JvmField val value: Unit = Unit
}

object EmptyValues {
    @JvmField val list: List<Any?> = emptyList()
}

object CollectionHelpers {
    @JvmStatic fun sortedWith(items: Iterable<Any?>, comparator: Comparator<in Any?>): List<Any?> = items.sortedWith(comparator)
    @JvmStatic fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)

    /** joinToString(separator, prefix, postfix, transform) in its $default form: mask bits 2 and 4 take "" for prefix and postfix. */
    @JvmStatic fun joinWithDefaults(
        items: Iterable<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: Function1<Any?, Any?>?, mask: Int,
    ): String =
        items.joinToString(
            separator, if (mask and 2 != 0) "" else prefix!!, if (mask and 4 != 0) "" else postfix!!,
            transform = transform?.let { f -> { item: Any? -> f(item) as CharSequence } },
        )
}

object ComparatorHelpers {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun compareByAll(vararg selectors: (Any?) -> Any?): Comparator<Any?> =
        compareBy(*(selectors as Array<(Any?) -> Comparable<*>?>))
}

/** Where a failure came from, and the two failure kinds rewrapFailure keeps (the library's own kinds). */
interface FailureSource

class TransientFailure(@JvmField val origin: FailureSource, message: String) : Exception(message)

class PermanentFailure(@JvmField val origin: FailureSource, message: String) : Exception(message)

class UnexpectedFailure : Exception()
