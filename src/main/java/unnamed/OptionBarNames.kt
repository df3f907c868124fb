package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

// The names PhotoPagerScreen's variant 0 reads: a top bar with a title, a status line, two icon buttons and two option
// entries below. Nothing builds that variant (the screen it belongs to is lost), so what each one does is unknown.

/** One of variant 0's two option entries. */
class OptionEntry

/** What variant 0's status line shows. */
class BarState

/** Variant 0's status line and option rows, and its two option icons. */
object StatusStrings {
    @JvmStatic
    fun w(state: BarState?, flag: Boolean, strings: Clock3, onClick: Action2, composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("PhotoPagerScreen variant 0 status line: unknown")

    @JvmStatic
    fun u(icon: ImageVector, label: String, option: OptionEntry, modifier: Any?, onEvent: Action2, onStrings: Action2, onModel: Action2,
          composer: Any?, changed: Int): Unit =
        throw UnsupportedOperationException("PhotoPagerScreen variant 0 option row: unknown")

    @JvmStatic
    fun firstIcon(): ImageVector = throw UnsupportedOperationException("PhotoPagerScreen variant 0 first option icon: unknown")

    @JvmStatic
    fun secondIcon(): ImageVector = throw UnsupportedOperationException("PhotoPagerScreen variant 0 second option icon: unknown")
}

/** Variant 0's status line tap (kind 12). */
class ContainerAction(@JvmField val container: AppContainer, @JvmField val kind: Byte) : Action2 {
    override fun invoke(): Any? = throw UnsupportedOperationException("PhotoPagerScreen variant 0 status tap: unknown")
}

/** Variant 0's first icon button (kind 28). */
class ModelStateAction(@JvmField val model: ScreenModel, @JvmField val state: ObservableValue, @JvmField val kind: Byte) : Action2 {
    override fun invoke(): Any? = throw UnsupportedOperationException("PhotoPagerScreen variant 0 first button: unknown")
}

/** Variant 0's first icon button content (kind 17). */
class StringsStateContent(@JvmField val strings: Clock3, @JvmField val state: ObservableValue, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("PhotoPagerScreen variant 0 first icon: unknown")
}

/** Variant 0's second icon button content (kind 0). */
class StringsContent(@JvmField val strings: Clock3, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("PhotoPagerScreen variant 0 second icon: unknown")
}

/** An option row's event (kind 0 the first option, 1 the second). */
class OptionEventAction(@JvmField val option: OptionEntry, @JvmField val events: Any?, @JvmField val kind: Byte) : Action2 {
    override fun invoke(): Any? = throw UnsupportedOperationException("PhotoPagerScreen variant 0 option event: unknown")
}

/** An option row's text action (kind 0 the first option, 1 the second). */
class OptionStringsAction(@JvmField val events: Any?, @JvmField val strings: Clock3, @JvmField val option: OptionEntry, @JvmField val kind: Byte) : Action2 {
    override fun invoke(): Any? = throw UnsupportedOperationException("PhotoPagerScreen variant 0 option text action: unknown")
}

/** An option row's model action (kind 0 the first option, 1 the second). */
class ModelAction(@JvmField val model: ScreenModel, @JvmField val kind: Byte) : Action2 {
    override fun invoke(): Any? = throw UnsupportedOperationException("PhotoPagerScreen variant 0 option model action: unknown")
}
