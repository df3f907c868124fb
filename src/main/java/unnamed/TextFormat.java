/*
 * Helpers for multi-line strings. indent wraps the lines with a four-space IndentOption and joins
 * them. trimIndent finds the smallest indent among non-blank lines and passes it with each line to
 * Strings.indentLine. stripMargin removes leading whitespace through a "|" margin. Both trimIndent
 * and stripMargin drop the first and last line only when they are blank, keep every other line,
 * and join the result with "\n".
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class TextFormat extends SuperBase {
    public static String indent(String input) {
        Generator lineSeq = new Generator(input, (byte) 2);
        IndentOption options = new IndentOption("    ", (byte) 0);
        IndentedLines indentedLines = new IndentedLines(lineSeq, options, (byte) 1);
        return SequenceUtils.joinToString(indentedLines, "\n");
    }

    public static String trimIndent(String input) {
        List<String> lines = Strings.lines(input);
        ArrayList nonBlank = new ArrayList();
        for (Object line : lines) {
            if (!Strings.isBlank((String) line)) {
                nonBlank.add(line);
            }
        }
        ArrayList indents = new ArrayList(CollectionSizes.capacityFor(nonBlank, 10));
        Iterator it = nonBlank.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            int firstNonWs = -1;
            for (int i = 0; i < line.length(); i++) {
                if (!CharUtils.isWhitespace(line.charAt(i))) {
                    firstNonWs = i;
                    break;
                }
            }
            // The indent is the index of the first non-whitespace character, or the whole length
            // if there is none.
            indents.add(Integer.valueOf(firstNonWs == -1 ? line.length() : firstNonWs));
        }
        // With no non-blank lines the indent is 0.
        Integer min = indents.isEmpty() ? null : (Integer) Collections.min(indents);
        int indent = min != null ? min.intValue() : 0;
        int n = input.length();
        lines.size();
        int last = lines.size() - 1;
        ArrayList kept = new ArrayList();
        int idx = 0;
        Iterator it2 = lines.iterator();
        while (it2.hasNext()) {
            Object raw = it2.next();
            int cur = idx;
            idx++;
            // idx only goes negative after int overflow.
            if (cur < 0) {
                CollectionUtils.throwIndexOverflow();
            }
            String line = (String) raw;
            // Example: "\n    a\n      b\n" gives four lines; the blank first and last are
            // dropped, and "    a" and "      b" go to indentLine with indent 4. Blank lines
            // inside the text are kept.
            String sub = (cur == 0 || cur == last) && Strings.isBlank(line) ? null : Strings.indentLine(indent, line);
            if (sub != null) {
                kept.add(sub);
            }
        }
        StringBuilder sb = new StringBuilder(n);
        ListUtils.joinTo(kept, sb, "\n", 124);
        return sb.toString();
    }

    public static String stripMargin(String input) {
        // The margin prefix is fixed to "|"; a blank prefix would log an error and return null
        // instead.
        boolean isBlank = Strings.isBlank("|");
        if (!isBlank) {
            List<String> lines = Strings.lines(input);
            int n = input.length();
            lines.size();
            int last = lines.size() - 1;
            ArrayList cleaned = new ArrayList();
            int idx = 0;
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                String line = (String) it.next();
                int cur = idx;
                idx++;
                if (cur < 0) {
                    CollectionUtils.throwIndexOverflow();
                }
                // As in trimIndent, a blank line is dropped only when it is the first or the last.
                String sub = (cur == 0 || cur == last) && Strings.isBlank(line) ? null : line;
                if (sub != null) {
                    String trimmed = sub;
                    int indexOfFirst = -1;
                    for (int i = 0; i < trimmed.length(); i++) {
                        if (!CharUtils.isWhitespace(trimmed.charAt(i))) {
                            indexOfFirst = i;
                            break;
                        }
                    }
                    // A line with no non-whitespace character, or whose first one is not "|",
                    // stays as it is; "   |foo" becomes "foo".
                    if (indexOfFirst == -1 || !StringMatch.startsAt(trimmed, "|", indexOfFirst, false)) {
                        trimmed = null;
                    } else {
                        trimmed = trimmed.substring(indexOfFirst + "|".length());
                    }
                    if (trimmed != null) {
                        sub = trimmed;
                    }
                }
                if (sub != null) {
                    cleaned.add(sub);
                }
            }
            StringBuilder sb = new StringBuilder(n);
            ListUtils.joinTo(cleaned, sb, "\n", 124);
            return sb.toString();
        } else {
            ErrorLog.error("marginPrefix must be non-blank string.");
            return null;
        }
    }
}
