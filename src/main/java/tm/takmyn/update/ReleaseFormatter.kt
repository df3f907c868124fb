package tm.takmyn.update

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import unnamed.Language

/** Formats a release's publish date (ISO date or date-time from v1/apps) for the update card. */
object ReleaseFormatter {
    fun formatDate(publishedAt: String?, language: Language): String {
        val raw = publishedAt?.trim().orEmpty()
        // Date-times carry an offset; plain dates are taken as they are. Anything else shows as sent.
        val date = runCatching { OffsetDateTime.parse(raw).toLocalDate() }.getOrNull()
            ?: runCatching { LocalDate.parse(raw.take(10)) }.getOrNull()
            ?: return raw
        // English writes the month name first; Turkmen and Russian use day.month.year.
        val pattern = if (language == Language.EN) "MMM d, yyyy" else "dd.MM.yyyy"
        return date.format(DateTimeFormatter.ofPattern(pattern, language.locale))
    }
}
