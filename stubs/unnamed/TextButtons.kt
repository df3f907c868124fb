/* Stands for material3's TextButton in the shape the account e-mail row calls it: label first, then onClick; hands on to Controls.textButton. */
package unnamed

object TextButtons {
    /** TextButton(onClick) { label }; mask bit 5 leaves enabled at true, the other defaults are the library's. */
    @JvmStatic fun textButton(
        content: Any?, onClick: Any?, modifier: androidx.compose.ui.Modifier?, shape: Any?, colors: Any?, enabled: Boolean,
        border: Any?, contentPadding: Any?, composer: Any?, changed: Int, mask: Int,
    ) = Controls.textButton(onClick, modifier, mask and (1 shl 5) != 0 || enabled, shape, colors, content, composer, changed, 0)
}
