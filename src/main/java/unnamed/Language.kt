package unnamed

import java.util.Locale
import kotlin.enums.EnumEntries

/**
 * The app's three languages, in the order the settings list them. code is the stored setting and
 * the name:{code} suffix of map labels; displayName is each language's name in itself.
 */
enum class Language(@JvmField val code: String, @JvmField val displayName: String, @JvmField val locale: Locale) {
    TK("tk", "Türkmençe", Locale.forLanguageTag("tk")),
    RU("ru", "Русский", Locale.forLanguageTag("ru")),
    EN("en", "English", Locale.ENGLISH);

    // The code again, as the offline router's language is read (AppLazyProvider kind 14: config.api).
    @JvmField val api: String = code

    companion object {
        // The Java screens read the list under these three names.
        @Suppress("DEPRECATION_ERROR", "ENUM_ENTRIES_DEPRECATION_WARNING")
        @JvmField
        val entries: EnumEntries<Language> = kotlin.enums.enumEntries<Language>()

        @JvmField
        val ENTRIES: List<Language> = entries

        @JvmField
        val ALL: List<Language> = entries

        /** The language stored under code, or null for a missing or unknown code. */
        @JvmStatic
        fun fromCode(code: String?): Language? = entries.firstOrNull { it.code == code }
    }
}

/** The Kotlin screens name the enum AppLanguage. */
typealias AppLanguage = Language

/** Language.Companion as the Java callers name it. */
object LanguageCompanion {
    @JvmStatic
    fun fromCode(code: String?): Language? = Language.fromCode(code)
}
