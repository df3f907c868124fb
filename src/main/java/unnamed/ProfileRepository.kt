package unnamed

// FloatConversionJob's types, written from its one use (no other file names them): a repository whose progress is
// aimed at a profile's level, taken to a float on ValueScale's scale.

/** A user's profile, as far as its level. */
class UserProfile(@JvmField val level: Int)

/** A level as the float a progress takes. */
object ValueScale {
    @JvmStatic fun convert(level: Int): Float = level.toFloat()
}

class ProfileRepository(@JvmField val progress: Progress) {
    /** A progress and the target it is set to. */
    class Progress {
        @JvmField var target = 0f

        fun setTarget(value: Float) {
            target = value
        }
    }
}
