package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

/**
 * Stands for androidx.compose.material3.TextFieldColors (shrunk name) with its 43 colours as packed
 * Color longs in declaration order: text a-d, container e-h, cursor i-j, k the selection colours,
 * indicator l-o, leading icon p-s, trailing icon t-w, label x-A, placeholder B-E, supporting F-I,
 * prefix J-M, suffix N-Q (each focused, unfocused, disabled, error). real() is the library's object.
 */
class b25(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: TextSelectionColors?,
    @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long,
    @JvmField val t: Long, @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long,
    @JvmField val x: Long, @JvmField val y: Long, @JvmField val z: Long, @JvmField val A: Long,
    @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long, @JvmField val E: Long,
    @JvmField val F: Long, @JvmField val G: Long, @JvmField val H: Long, @JvmField val I: Long,
    @JvmField val J: Long, @JvmField val K: Long, @JvmField val L: Long, @JvmField val M: Long,
    @JvmField val N: Long, @JvmField val O: Long, @JvmField val P: Long, @JvmField val Q: Long,
) {
    private val colors: List<Long> = listOf(
        a, b, c, d, e, f, g, h, i, j, 0L, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z,
        A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, Q,
    )

    /** indicatorColor(enabled, isError, focused): disabled, then error, then focused, then unfocused. */
    fun c(enabled: Boolean, isError: Boolean, focused: Boolean): Long = when {
        !enabled -> n
        isError -> o
        focused -> l
        else -> m
    }

    /** copy(...): an unspecified colour (or a null selection) keeps this object's value. */
    fun a(vararg values: Any?): b25 {
        val merged = ArrayList<Any?>(43)
        // The library's copy takes named parameters that are all optional, but this reads 43
        // positional values, so an array with fewer entries throws IndexOutOfBoundsException.
        for (index in 0 until 43) {
            val given = values[index]
            merged.add(
                when {
                    index == 10 -> given ?: k
                    given == u70.g -> colors[index]
                    else -> given
                },
            )
        }
        return of(merged)
    }

    /** The library's TextFieldColors with these colours. */
    fun real(): TextFieldColors {
        val cs = colors.map { Color(it.toULong()) }
        // A null selection is replaced by selection colours built from the cursor colour, with the
        // handle in that colour and the background at alpha 0.4, because the library's
        // TextFieldColors takes a TextSelectionColors that cannot be null.
        return TextFieldColors(
            cs[0], cs[1], cs[2], cs[3], cs[4], cs[5], cs[6], cs[7], cs[8], cs[9],
            k ?: TextSelectionColors(cs[8], cs[8].copy(alpha = 0.4f)),
            cs[11], cs[12], cs[13], cs[14], cs[15], cs[16], cs[17], cs[18], cs[19], cs[20], cs[21],
            cs[22], cs[23], cs[24], cs[25], cs[26], cs[27], cs[28], cs[29], cs[30], cs[31], cs[32],
            cs[33], cs[34], cs[35], cs[36], cs[37], cs[38], cs[39], cs[40], cs[41], cs[42],
        )
    }

    companion object {
        /**
         * OutlinedTextFieldDefaults.colors(...) with the two container colours R8 left (mask bits 4 and 5 of the
         * library's layout clear when given), read on the caller's composer and kept as b25.
         */
        @JvmStatic
        fun outlined(focusedContainer: Long, unfocusedContainer: Long, composer: Any?, mask: Int): b25 {
            // Only the two container colours can be set here, and every other colour is the
            // default from OutlinedTextFieldDefaults.colors(), whereas the library's colors()
            // takes each colour as its own argument.
            val read: @androidx.compose.runtime.Composable () -> TextFieldColors = {
                val defaults = androidx.compose.material3.OutlinedTextFieldDefaults.colors()
                defaults.copy(
                    focusedContainerColor = if (mask and (1 shl 4) != 0) defaults.focusedContainerColor else Color(focusedContainer.toULong()),
                    unfocusedContainerColor = if (mask and (1 shl 5) != 0) defaults.unfocusedContainerColor else Color(unfocusedContainer.toULong()),
                )
            }
            @Suppress("UNCHECKED_CAST")
            val c = (read as (androidx.compose.runtime.Composer, Int) -> TextFieldColors).invoke(Composer.real(composer), 1)
            return of(listOf(
                c.focusedTextColor, c.unfocusedTextColor, c.disabledTextColor, c.errorTextColor,
                c.focusedContainerColor, c.unfocusedContainerColor, c.disabledContainerColor, c.errorContainerColor,
                c.cursorColor, c.errorCursorColor, c.textSelectionColors,
                c.focusedIndicatorColor, c.unfocusedIndicatorColor, c.disabledIndicatorColor, c.errorIndicatorColor,
                c.focusedLeadingIconColor, c.unfocusedLeadingIconColor, c.disabledLeadingIconColor, c.errorLeadingIconColor,
                c.focusedTrailingIconColor, c.unfocusedTrailingIconColor, c.disabledTrailingIconColor, c.errorTrailingIconColor,
                c.focusedLabelColor, c.unfocusedLabelColor, c.disabledLabelColor, c.errorLabelColor,
                c.focusedPlaceholderColor, c.unfocusedPlaceholderColor, c.disabledPlaceholderColor, c.errorPlaceholderColor,
                c.focusedSupportingTextColor, c.unfocusedSupportingTextColor, c.disabledSupportingTextColor, c.errorSupportingTextColor,
                c.focusedPrefixColor, c.unfocusedPrefixColor, c.disabledPrefixColor, c.errorPrefixColor,
                c.focusedSuffixColor, c.unfocusedSuffixColor, c.disabledSuffixColor, c.errorSuffixColor,
            ).map { if (it is Color) it.value.toLong() else it })
        }

        /** The same colours with other selection colours. */
        @JvmStatic
        fun b(colors: b25, selection: TextSelectionColors?): b25 =
            of(colors.colors.mapIndexed { index, value -> if (index == 10) selection else value })

        private fun of(v: List<Any?>): b25 = b25(
            v[0] as Long, v[1] as Long, v[2] as Long, v[3] as Long, v[4] as Long, v[5] as Long,
            v[6] as Long, v[7] as Long, v[8] as Long, v[9] as Long, v[10] as TextSelectionColors?,
            v[11] as Long, v[12] as Long, v[13] as Long, v[14] as Long, v[15] as Long, v[16] as Long,
            v[17] as Long, v[18] as Long, v[19] as Long, v[20] as Long, v[21] as Long, v[22] as Long,
            v[23] as Long, v[24] as Long, v[25] as Long, v[26] as Long, v[27] as Long, v[28] as Long,
            v[29] as Long, v[30] as Long, v[31] as Long, v[32] as Long, v[33] as Long, v[34] as Long,
            v[35] as Long, v[36] as Long, v[37] as Long, v[38] as Long, v[39] as Long, v[40] as Long,
            v[41] as Long, v[42] as Long,
        )
    }
}
