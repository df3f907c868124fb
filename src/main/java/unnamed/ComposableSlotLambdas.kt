package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/*
 * The lambdas ComposableSlot builds that no file holds, with the kinds it builds. Only its modes 0, 8, 11, 12 and 14 are
 * built (the place editor's save, the sign-in form's continue, the report's send, the reviews' summary, the review's
 * publish); the colour swatches (4), the option chips (5, 6), the text button (7) and the menu row (10) are built by no
 * file. Where the call site tells what a lambda does it is written; the labels, clicks and icon no file names throw.
 */

/** Kind 0: a swatch's tap picks its colour (mode 4). */
class StringStateAction(private val color: String, private val state: cu2, private val kind: Byte) : gk1 {
    override fun a(): Any? {
        state.value = color
        return te5.a
    }
}

/** Kind 0: a swatch's semantics, its colour's name as the description (mode 4). */
class StringResourceAction(private val resources: ExtendedContext, private val color: String, private val kind: Byte) : ik1 {
    override fun e(p1: Any?): Any? {
        (p1 as SemanticsPropertyReceiver).contentDescription = resources.colourName(color)
        return te5.a
    }
}

/** Kinds 18 and 19: the option chips' taps (modes 5 and 6) pick the option each shows as selected, -1 and -2. */
class StateAction(private val state: cu2, private val kind: Byte) : gk1 {
    override fun a(): Any? {
        state.value = if (kind.toInt() == 18) -1L else -2L
        return te5.a
    }
}

/** Kinds 3 and 6: the option chips' labels (modes 5 and 6); no file names their text. */
class ResourceContent(private val resources: ExtendedContext, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("ResourceContent kind $kind: the chip's label is in no file")
}

/** Kind 17: the text button's tap (mode 7) over its state; what it does is in no file. */
class StateCallback(private val state: cu2, private val kind: Byte) : gk1 {
    override fun a(): Any? = throw UnsupportedOperationException("StateCallback kind $kind: the tap is in no file")
}

/** Kind 7: the text button's label (mode 7); no file names its text. */
class ResourceLambda(private val resources: ExtendedContext, private val kind: Byte) : xk1 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? =
        throw UnsupportedOperationException("ResourceLambda kind $kind: the button's label is in no file")
}

/** Kind 10: the menu row's tap (mode 10) over its state; what it does is in no file. */
class StateHandler(private val state: cu2, private val kind: Byte) : gk1 {
    override fun a(): Any? = throw UnsupportedOperationException("StateHandler kind $kind: the tap is in no file")
}

/** The menu row mode 10 draws (icon, text, tap); its body is in no file. */
object ActionRows {
    @JvmStatic fun ActionRow(icon: ow1?, text: String, modifier: Any?, color: Long, enabled: Boolean, onClick: gk1, composer: Any?, changed: Int, mask: Int): Unit =
        throw UnsupportedOperationException("ActionRows.ActionRow: the menu row's body is in no file")
}
