/*
 * Value pairing speech text with a language and a reader; equality, hash and string form use all
 * three.
 */
package unnamed;

public final class Speech implements SpeechSource {
    public final String text;
    public final Language lang;
    public final SpeechReader reader;

    public Speech(String text, Language lang, SpeechReader reader) {
        this.text = text;
        this.lang = lang;
        this.reader = reader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Speech)) {
            return false;
        }
        Speech that = (Speech) other;
        // Text is compared with RuntimeChecks.areEqual, while lang and reader are compared by
        // reference, so equal but distinct readers make two Speech objects unequal.
        if (!RuntimeChecks.areEqual(this.text, that.text)) {
            return false;
        }
        if (this.lang != that.lang) {
            return false;
        }
        return this.reader == that.reader;
    }

    @Override
    public final int hashCode() {
        // text has no null check, while a null lang or reader adds 0; for example, with both null
        // the hash is text.hashCode() * 961.
        int hashCode = this.text.hashCode();
        int result = ((hashCode * 31) + (this.lang != null ? this.lang.hashCode() : 0)) * 31;
        if (this.reader != null) {
            return result + this.reader.hashCode();
        }
        return result;
    }

    @Override
    public final String toString() {
        return "Speech(text=" + this.text + ", lang=" + this.lang + ", reader=" + this.reader + ')';
    }
}
