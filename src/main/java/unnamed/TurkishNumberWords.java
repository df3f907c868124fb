/*
 * Turns digit runs in text into number words. spellOutNumerals rewrites decimals, then ordinals,
 * then plain numbers, using three regexes and three replacer variants. toWords spells out a long
 * from the ONES and TENS tables plus the words for hundred, thousand and million. The ORDINALS map
 * pairs each base word with its ordinal form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public abstract class TurkishNumberWords {
   /**
    * Indexed by digit; toWords checks that each digit is above zero before reading, so the empty
    * slot 0 is never used there.
    */
   public static final String[] ONES = new String[]{"", "bir", "iki", "üç", "dört", "bäş", "alty", "ýedi", "sekiz", "dokuz"};
   public static final String[] TENS = new String[]{"", "on", "ýigrimi", "otuz", "kyrk", "elli", "altmyş", "ýetmiş", "segsen", "togsan"};
   public static final Map ORDINALS;
   public static final RegexPattern DECIMAL_PATTERN;
   public static final RegexPattern ORDINAL_PATTERN;
   public static final RegexPattern NUMBER_PATTERN;

   static {
      ValuePair zero = new ValuePair("nol", "nolunjy");
      ValuePair one = new ValuePair("bir", "birinji");
      ValuePair two = new ValuePair("iki", "ikinji");
      ValuePair three = new ValuePair("üç", "üçünji");
      ValuePair four = new ValuePair("dört", "dördünji");
      ValuePair five = new ValuePair("bäş", "bäşinji");
      ValuePair six = new ValuePair("alty", "altynjy");
      ValuePair seven = new ValuePair("ýedi", "ýedinji");
      ValuePair eight = new ValuePair("sekiz", "sekizinji");
      ValuePair nine = new ValuePair("dokuz", "dokuzynjy");
      ValuePair ten = new ValuePair("on", "onunjy");
      ValuePair twenty = new ValuePair("ýigrimi", "ýigriminji");
      ValuePair thirty = new ValuePair("otuz", "otuzynjy");
      ValuePair forty = new ValuePair("kyrk", "kyrkynjy");
      ValuePair fifty = new ValuePair("elli", "ellinji");
      ValuePair sixty = new ValuePair("altmyş", "altmyşynjy");
      ValuePair seventy = new ValuePair("ýetmiş", "ýetmişinji");
      ValuePair eighty = new ValuePair("segsen", "segseninji");
      ValuePair ninety = new ValuePair("togsan", "togsanynjy");
      ValuePair hundred = new ValuePair("ýüz", "ýüzünji");
      ValuePair thousand = new ValuePair("müň", "müňünji");
      ValuePair million = new ValuePair("million", "millionynjy");
      // Pairs the cardinal word for each digit, each ten, hundred, thousand and million with its
      // ordinal form; compound numbers are not listed.
      ORDINALS = Maps.of(new ValuePair[]{zero, one, two, three, four, five, six, seven, eight, nine, ten, twenty, thirty, forty, fifty, sixty, seventy, eighty, ninety, hundred, thousand, million});
      // A decimal is 1 to 12 digits, a comma and exactly one digit, with no digit on either side,
      // so 3,5 matches but 3,55 does not.
      DECIMAL_PATTERN = new RegexPattern("(?<!\\d)(\\d{1,12}),(\\d)(?!\\d)");
      // An ordinal is 1 to 12 digits, a hyphen and one of the listed suffixes, with no letter
      // directly after.
      ORDINAL_PATTERN = new RegexPattern("(?<!\\d)(\\d{1,12})-(?:nji|njy|nçi|nçy|ji|jy|unjy|ünji)(?![\\p{L}])");
      NUMBER_PATTERN = new RegexPattern("(?<!\\d)\\d{1,12}(?!\\d)");
   }

   /** Replaces decimals, ordinals and plain numbers in the text with words. */
   public static String spellOutNumerals(String text) {
      NumeralReplacer replacer = new NumeralReplacer((byte)7);
      // Decimals and ordinals go first; if the plain-number pattern ran earlier it would match
      // their digit runs on its own.
      text = DECIMAL_PATTERN.replace(text, replacer);
      replacer = new NumeralReplacer((byte)8);
      text = ORDINAL_PATTERN.replace(text, replacer);
      replacer = new NumeralReplacer((byte)9);
      return NUMBER_PATTERN.replace(text, replacer);
   }

   public static String toWords(long number) {
      if (number == 0L) {
         return "nol";
      } else if (number == Long.MIN_VALUE) {
         return String.valueOf(number);
      } else if (number < 0L) {
         return Strings.join("minus ", toWords(-number));
      } else {
         // Example: 2345 has no millions and 2 thousands, giving iki müň and leaving 345, then üç
         // ýüz, kyrk and bäş, all joined with spaces. Exactly one hundred or one thousand is the
         // bare word without bir, but millions always take their count, so 1000000 is bir million.
         ArrayList parts = new ArrayList();
         long millions = number / (long)1000000;
         if (millions > 0L) {
            parts.add(toWords(millions) + " million");
            // Once millions are removed fewer than a million remain, so the thousands count is at
            // most 999.
            number %= 1000000L;
         }

         long thousands = number / (long)1000;
         if (thousands > 0L) {
            parts.add(thousands == 1L ? "müň" : Strings.append(toWords(thousands), " müň"));
            number %= 1000L;
         }

         int hundreds = (int)(number / (long)100);
         if (hundreds > 0) {
            parts.add(hundreds == 1 ? "ýüz" : Strings.append(ONES[hundreds], " ýüz"));
         }

         // Tens and ones come from the remainder below 100, and zero digits add nothing, so 105 is
         // ýüz bäş.
         int tens = (int)(number % (long)100 / (long)10);
         if (tens > 0) {
            parts.add(TENS[tens]);
         }

         int ones = (int)(number % (long)10);
         if (ones > 0) {
            parts.add(ONES[ones]);
         }

         return Lists.joinToString(parts, " ", null, null, null, 62);
      }
   }
}
