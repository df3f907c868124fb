/*
 * Corrects misspelled words in a query against a PrefixIndex, fills normalized-word maps from free
 * text, and computes a bounded edit distance. correct walks the query word by word and keeps words
 * that look valid. For each remaining word it picks the best-scoring index entry filed under the
 * word's first or second letter, using boundedDistance as the cost. addEntries maps each
 * normalized token to its first original spelling.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class FuzzyMatcher {

    public static final GeoParser SPLIT_PATTERN =
            new GeoParser("[\\s,()«»\"]+");
    public static final GeoParser CYRILLIC_PATTERN =
            new GeoParser("[а-яё]", 0);

    public static String correct(PrefixIndex index, String input, String neighborhood) {
        // Splitting on single spaces and dropping empty parts collapses runs of spaces, so the
        // joined result has one space between words.
        Iterable parts = Strings.split(input, new char[]{' '});
        List<String> words = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add((String) part);
            }
        }
        List<String> corrected = new ArrayList<>(CollectionSizes.capacityFor(words, 10));
        boolean anyChanged = false;

        int idx = 0;
        for (int i = 0; i < words.size(); i++) {
            String w = words.get(i);
            int word_index = idx++;
            if (word_index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            boolean isLast = word_index == words.size() - 1;

            // Words shorter than 5 characters are never changed.
            if (w.length() >= 5) {
                boolean hasDigit = false;

                for (int i1 = 0; i1 < w.length(); i1++) {
                    if (Character.isDigit(w.charAt(i1))) {
                        hasDigit = true;
                        break;
                    }
                }

                // A word is left alone if it contains a digit, names a known street type, or is
                // already an indexed word.
                boolean keep = hasDigit
                        || StreetAddressParser.lookupType(w) != null
                        || index.entriesByWord.containsKey(w);

                if (!keep && isLast) {
                    // The last word may still be incomplete: keep it if it prefixes a known word.
                    List sorted = index.sortedWords;
                    int low = 0;
                    int high = sorted.size();
                    // This finds the first word in sortedWords not less than w, which must be in
                    // ascending order. Example: with ["bazar", "bazarly"] and w "bazarl", low
                    // lands on "bazarly", which starts with w.
                    while (low < high) {
                        int mid = (low + high) >>> 1;
                        if (((String) sorted.get(mid)).compareTo(w) < 0) {
                            low = mid + 1;
                        } else {
                            high = mid;
                        }
                    }
                    keep = low < sorted.size() && StringMatch.startsWith((String) sorted.get(low), w, false);
                }

                if (!keep) {
                    int len = w.length();
                    byte maxDist;
                    if (len < 5) {
                        maxDist = 0;
                    } else if (len < 9) {
                        maxDist = 1;
                    } else {
                        maxDist = 2;
                    }

                    String result;
                    if (maxDist == 0) {
                        result = null;
                    } else {
                        String wordNorm = WordNormalizer.normalizeWord(w);
                        double bestScore = Double.MAX_VALUE;
                        LabelSet best = null;

                        // The set keeps one group from being scanned twice when the first two
                        // characters are equal.
                        for (Character k : (Set<Character>) ArrayUtils.toSet(new Character[]{w.charAt(0), w.charAt(1)})) {
                            List group = (List) index.entriesByInitial.get(k);
                            if (group == null) {
                                group = EmptyList.INSTANCE;
                            }

                            for (LabelSet candidate : (List<LabelSet>) group) {
                                String cand = candidate.name;
                                if (cand.length() >= 5) {
                                    int dist = boundedDistance(maxDist, w, cand);
                                    // For the last word, a longer candidate is also compared by
                                    // its prefix of the same length, so a partly typed word can
                                    // still match.
                                    if (isLast && dist > maxDist && cand.length() > w.length()) {
                                        dist = Math.min(dist, boundedDistance(maxDist, w, cand.substring(0, w.length())));
                                    }

                                    if (dist <= maxDist) {
                                        // Lower is better: 0.5 comes off when both words normalize
                                        // to the same form, and 0.3 when the candidate's entries
                                        // include the neighborhood. Example: distance 1 with a
                                        // neighborhood match scores 0.7, which beats a plain 1.0
                                        // but loses to 0.5.
                                        double score = dist;
                                        if (WordNormalizer.normalizeWord(cand).equals(wordNorm)) {
                                            score -= 0.5;
                                        }

                                        if (neighborhood != null && candidate.entries.contains(neighborhood)) {
                                            score -= 0.3;
                                        }

                                        // Equal scores go to the higher count; on equal counts the
                                        // candidate seen first stays.
                                        if (best == null || score < bestScore || score == bestScore && candidate.count > best.count) {
                                            bestScore = score;
                                            best = candidate;
                                        }
                                    }
                                }
                            }
                        }

                        if (best != null) {
                            result = best.name;
                        } else {
                            result = null;
                        }
                    }

                    if (result != null && !result.equals(w)) {
                        w = result;
                        anyChanged = true;
                    }
                }
            }
            corrected.add(w);
        }

        // null signals that no word was replaced.
        return anyChanged ? ListUtils.joinToString(corrected, " ", null, null, null, 62) : null;
    }

    public static final void addEntries(HashMap entries, String scriptFilter, boolean isCyrillic, String text) {
        for (String it : (List<String>) SPLIT_PATTERN.split(text)) {
            // NameNormalizer: its output is what the skips below test (empty, or a space inside).
            String weight = NameNormalizer.normalize(it);
            // A token is skipped when its normalized form is empty, contains a space or is already
            // a key, so the first spelling wins. When scriptFilter is non-empty, it is also
            // skipped if the CYRILLIC_PATTERN result for the original token differs from
            // isCyrillic.
            if (weight.length() == 0 || Strings.containsChar(weight, ' ') || entries.containsKey(weight)
                    || scriptFilter.length() > 0 && CYRILLIC_PATTERN.matches(it) != isCyrillic) {
                continue;
            }
            entries.put(weight, it);
        }
    }

    /**
     * Optimal string alignment distance between a and b, or maxDist + 1 as soon as it exceeds maxDist.
     */
    public static int boundedDistance(int maxDist, String a, String b) {
        // Different lengths need at least that many insertions or deletions. For example, maxDist
        // 1 with lengths 6 and 3 returns 2 at once.
        if (Math.abs(a.length() - b.length()) > maxDist) {
            return maxDist + 1;
        }
        if (a.equals(b)) {
            return 0;
        }
        int n = b.length();
        // Three rolling rows are kept, and prevPrev feeds the adjacent-transposition case, so
        // "house" and "huose" score 1 rather than 2.
        int[] prevPrev = new int[n + 1];
        int[] prev = new int[n + 1];
        for (int j = 0; j < n + 1; j++) {
            prev[j] = j;
        }
        int[] cur = new int[n + 1];
        int m = a.length();
        for (int i = 1; i <= m; i++) {
            cur[0] = i;
            int rowMin = i;
            for (int j = 1; j <= n; j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                int value = Math.min(prev[j] + 1, Math.min(cur[j - 1] + 1, prev[j - 1] + cost));
                if (i > 1 && j > 1 && a.charAt(i - 1) == b.charAt(j - 2) && a.charAt(i - 2) == b.charAt(j - 1)) {
                    value = Math.min(value, prevPrev[j - 2] + 1);
                }
                cur[j] = value;
                if (value < rowMin) {
                    rowMin = value;
                }
            }

            if (rowMin > maxDist) {
                return maxDist + 1;
            }

            // On the last row the rotation is skipped and prev is pointed at cur, so prev[n] holds
            // the result. On other rows the three arrays rotate, so no new row is allocated per
            // character.
            if (i == m) {
                prev = cur;
                break;
            }

            int[] oldPrev = prev;
            prev = cur;
            cur = prevPrev;
            prevPrev = oldPrev;
        }

        return prev[n];
    }
}
