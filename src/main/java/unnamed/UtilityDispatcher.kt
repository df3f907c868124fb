package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.os.ResultReceiver
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * kind selects what getValue, evaluate and toString do; only the values those branches test change
 * behaviour.
 */
open class UtilityDispatcher(
    val kind: Byte
) : CollectionFactory, Converter, Selector, Transformer, Evaluator {

    companion object {
        // Each set bit in [defaults] replaces the matching argument by its default value.
        fun percentEncode(
            start: Int,
            end: Int,
            defaults: Int,
            s: String,
            encodeSet: String,
            alreadyEncoded: Boolean,
        ): String {
            // Bits 1 and 2 widen the range to the whole string, bit 8 treats the input as not yet
            // encoded, and bits 0x10, 0x20 and 0x40 turn off the strict '%' check, '+' handling
            // and pass-through of non-ASCII.
            val pos = if ((defaults and 1) != 0) 0 else start
            val limit = if ((defaults and 2) != 0) s.length else end
            val encoded = if ((defaults and 8) != 0) false else alreadyEncoded
            val strict = (defaults and 0x10) == 0
            val plusIsSpace = (defaults and 0x20) == 0
            val unicodeAllowed = (defaults and 0x40) == 0
            var i = pos
            while (i < limit) {
                // Scanning by code point tests and skips a surrogate pair as one unit.
                val cp = s.codePointAt(i)
                val needsEncode = cp < 0x20 || cp == 0x7F || (cp >= 0x80 && !unicodeAllowed) ||
                    Strings.M(encodeSet, cp.toChar()) ||
                    (cp == '%'.code && (!encoded || (strict && !isPercentEncoded(i, limit, s)))) ||
                    (cp == '+'.code && plusIsSpace)
                if (needsEncode) break
                i += Character.charCount(cp)
            }
            // Nothing needs escaping, so the range comes back without building a buffer.
            if (i >= limit) return s.substring(pos, limit)

            val out = Buffer2()
            out.writeUtf8Range(pos, i, s)
            var utf8Pending: Buffer2? = null
            while (i < limit) {
                val cp = s.codePointAt(i)
                // In already-encoded input, tab, line feed, form feed and carriage return are
                // dropped, not escaped.
                if (encoded && (cp == '\t'.code || cp == '\n'.code || cp == 12 || cp == '\r'.code)) {
                    // skip whitespace
                } else if (cp == '+'.code && plusIsSpace) {
                    // Encoded input keeps '+' as is; raw input escapes it so percentDecode will
                    // not turn it into a space.
                    out.writeUtf8(if (encoded) "+" else "%2B")
                } else if (cp < 0x20 || cp == 0x7F || (cp >= 0x80 && !unicodeAllowed) ||
                    Strings.M(encodeSet, cp.toChar()) ||
                    (cp == '%'.code && (!encoded || (strict && !isPercentEncoded(i, limit, s))))) {
                    // One scratch buffer, made on first use, takes each code point's UTF-8 bytes
                    // and is read out before the next code point.
                    val buf = utf8Pending ?: Buffer2().also { utf8Pending = it }
                    buf.writeCodePoint(cp)
                    while (!buf.j()) {
                        // Masking turns the signed byte into 0..255; byte 0xC3 would otherwise be
                        // -61 and give a negative index.
                        val b = buf.readByte().toInt() and 0xFF
                        // Each byte becomes '%' plus two characters of Url.j picked by its high
                        // and low nibble, so 0xC3 uses indices 12 and 3.
                        out.writeByte('%'.code)
                        out.writeByte(Url.j[(b shr 4) and 0xF].code)
                        out.writeByte(Url.j[b and 0xF].code)
                    }
                } else {
                    out.writeCodePoint(cp)
                }
                i += Character.charCount(cp)
            }
            return out.R()
        }

        /**
         * True only for a '%' at i with two more characters before end, both accepted by
         * HexUtil.q.
         */
        fun isPercentEncoded(i: Int, end: Int, s: String): Boolean {
            return i + 2 < end && s[i] == '%' &&
                HexUtil.q(s[i + 1]) != -1 &&
                HexUtil.q(s[i + 2]) != -1
        }

        // Each set bit in [defaults] replaces the matching argument by its default value.
        fun percentDecode(
            start: Int,
            end: Int,
            defaults: Int,
            s: String,
        ): String {
            // Bits 1 and 2 widen the range to the whole string; bit 4 keeps '+' as a literal plus.
            val pos = if ((defaults and 1) != 0) 0 else start
            val limit = if ((defaults and 2) != 0) s.length else end
            val plusIsSpace = (defaults and 4) == 0
            var i = pos
            while (i < limit) {
                val c = s[i]
                if (c == '%' || (c == '+' && plusIsSpace)) break
                i++
            }
            // Nothing to decode, so the range comes back without building a buffer.
            if (i >= limit) return s.substring(pos, limit)

            val out = Buffer2()
            out.writeUtf8Range(pos, i, s)
            while (i < limit) {
                val cp = s.codePointAt(i)
                when {
                    // A '%' without two characters before limit, or with a pair HexUtil.q rejects,
                    // falls through and is copied literally.
                    cp == '%'.code && i + 2 < limit -> {
                        val hi = HexUtil.q(s[i + 1])
                        val lo = HexUtil.q(s[i + 2])
                        if (hi != -1 && lo != -1) {
                            // Each escape becomes one raw byte, not a character: hi 4 and lo 1
                            // write 0x41.
                            out.writeByte((hi shl 4) + lo)
                            // '%' is one char, so this skips the whole three-character escape.
                            i += Character.charCount(cp) + 2
                            continue
                        }
                    }
                    cp == '+'.code && plusIsSpace -> {
                        out.writeByte(' '.code)
                        i += 1
                        continue
                    }
                }
                out.writeCodePoint(cp)
                i += Character.charCount(cp)
            }
            return out.R()
        }

        /**
         * The receiver gets result code Int.MAX_VALUE with FAILURE_RESPONSE set; a null type or
         * message is stored as null.
         */
        fun sendFailure(receiver: ResultReceiver, exceptionType: String?, message: String?) {
            val data = Bundle().apply {
                putBoolean("FAILURE_RESPONSE", true)
                putString("EXCEPTION_TYPE", exceptionType)
                putString("EXCEPTION_MESSAGE", message)
            }
            receiver.send(Int.MAX_VALUE, data)
        }

        /**
         * Names and values alternate in the list, and a null value marks a pair with no '='.
         */
        fun parseQuery(query: String): ArrayList<String?> {
            val list = ArrayList<String?>()
            var start = 0
            // The loop runs at least once, so an empty query gives one empty name with a null
            // value, and a trailing '&' adds one more.
            while (start <= query.length) {
                var end = Strings.U(query, '&', start, 4)
                if (end == -1) end = query.length
                val eq = Strings.U(query, '=', start, 4)
                // An '=' that is absent or lies past this pair's end leaves the pair without a
                // value.
                if (eq != -1 && eq <= end) {
                    list.add(query.substring(start, eq))
                    list.add(query.substring(eq + 1, end))
                } else {
                    list.add(query.substring(start, end))
                    list.add(null)
                }
                start = end + 1
            }
            return list
        }

        /**
         * Expects the alternating layout from parseQuery; an odd size throws on the last index,
         * and a null value writes the name alone.
         */
        fun joinQuery(list: List<String?>, sb: StringBuilder) {
            for (k in 0 until list.size step 2) {
                val key = list[k]
                val value = list[k + 1]
                if (k > 0) sb.append('&')
                sb.append(key)
                if (value != null) {
                    sb.append('=')
                    sb.append(value)
                }
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, name: String): Array<Signature>? {
        // Throws NameNotFoundException when no package has this name.
        return manager.getPackageInfo(name, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * fooBar gives foo_bar; a run of capitals stays together, so URLValue gives url_value.
     */
    fun toSnakeCase(@Suppress("UNUSED_PARAMETER") descriptor: SerialDescriptor, serialName: String): String {
        val sb = StringBuilder(serialName.length * 2)
        var pendingChar: Char? = null
        var upperCount = 0
        for (char in serialName) {
            if (char.isUpperCase()) {
                // Only the first capital of a run gets a separator, and none is added at the very
                // start.
                if (upperCount == 0 && sb.isNotEmpty() && Strings.Y(sb) != '_') sb.append('_')
                // Each capital is held back one step so the last one in a run can start a new word
                // before a lowercase letter.
                if (pendingChar != null) sb.append(pendingChar)
                ++upperCount
                pendingChar = char.lowercaseChar()
            } else {
                if (pendingChar != null) {
                    // The held capital opens the next word, so URLV followed by 'a' becomes
                    // url_va; a digit after the run adds no separator.
                    if (upperCount > 1 && char.isLetter()) sb.append('_')
                    sb.append(pendingChar)
                    upperCount = 0
                    pendingChar = null
                }
                sb.append(char)
            }
        }
        if (pendingChar != null) sb.append(pendingChar)
        return sb.toString()
    }

    override fun getValue(): Any {
        // Each call returns a new empty collection; kinds outside 0 to 6 give FlagBox(true).
        return when (kind.toInt()) {
            0 -> LinkedHashSet<Any?>()
            1 -> ArrayDeque<Any?>()
            2 -> ArrayList<Any?>()
            3 -> ConcurrentSkipListMap<Any?, Any?>()
            4 -> ConcurrentHashMap<Any?, Any?>()
            5 -> TreeMap<Any?, Any?>()
            6 -> LinkedHashMap<Any?, Any?>()
            else -> FlagBox(true)
        }
    }

    suspend fun collectAll(flows: List<Any?>, collector: BlockRunner) {
        val collectors = ArrayList<PendingTask>()
        collector.a(PresenceSyncCoroutine(flows, collectors, null))
        // Every task runs; the first failure is rethrown with the later ones suppressed into it.
        val result = Box()
        for (subscription in collectors) {
            try {
                subscription.e()
            } catch (t: Throwable) {
                val first = result.f
                if (first == null) result.f = t else GeoMath.a(first as Throwable, t)
            }
        }
        val error = result.f as Throwable?
        if (error != null) throw error
    }

    override fun evaluate(v1: Long, v2: Long): Long {
        when (kind.toInt()) {
            9 -> {
                val f1 = ComposableLambdaFactory.r(v1, v2)
                // The same float fills both 32-bit halves, and masking stops a negative value's
                // sign extension from overwriting the high half; 2.0f gives 0x4000000040000000.
                val r = f1.toRawBits().toLong() shl 32 or (f1.toRawBits().toLong() and 0xFFFFFFFFL)
                FloatBits.a
                return r
            }
            // v1 and v2 each carry two floats; v1 (100, 50) and v2 (200, 200) give ratios 2 and 4,
            // so 4 fills both halves. A zero in v1 makes a ratio infinite or NaN.
            8 -> {
                // Larger of the two per-axis ratios, used for both axes.
                val scale = maxOf(
                    Float.fromBits((v2 shr 32).toInt()) / Float.fromBits((v1 shr 32).toInt()),
                    Float.fromBits((v2 and 0xFFFFFFFFL).toInt()) / Float.fromBits((v1 and 0xFFFFFFFFL).toInt())
                )
                val r = scale.toRawBits().toLong() shl 32 or (scale.toRawBits().toLong() and 0xFFFFFFFFL)
                FloatBits.a
                return r
            }
            else -> {
                // Keeps a scale of 1 when the first size already fits into the second.
                if (Float.fromBits((v1 shr 32).toInt()) <= Float.fromBits((v2 shr 32).toInt()) &&
                    Float.fromBits((v1 and 0xFFFFFFFFL).toInt()) <= Float.fromBits((v2 and 0xFFFFFFFFL).toInt())) {
                    // 1.0f packs to 0x3F8000003F800000.
                    val r = 1.0f.toRawBits().toLong() shl 32 or (1.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                    FloatBits.a
                    return r
                }
                val r = ComposableLambdaFactory.r(v1, v2)
                val f2 = r.toRawBits().toLong() shl 32 or (r.toRawBits().toLong() and 0xFFFFFFFFL)
                FloatBits.a
                return f2
            }
        }
    }

    override fun convert(spec: RequestSpec): RequestHandle {
        return ConvertedRequest(spec.a, spec.b, spec.c, spec.d, spec.e)
    }

    override fun toString(): String {
        return if (kind.toInt() == 29) "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase" else super.toString()
    }
}
