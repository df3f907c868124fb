/*
 * A single comparator class whose mode byte picks one of many orderings, with payload holding what
 * that ordering needs: a set of ids, a host selector, a point, a score map, a locale, language
 * settings or another comparator. Modes 2, 9, 12, 15 and 17 run a nested ModeComparator first and
 * only break its ties, so chained instances form multi-key sorts. Modes 3, 6, 10, 11 and 13 first
 * defer to a comparator or key selector in the payload. Any mode not listed in the switch takes
 * the default branch.
 */
package unnamed;

import android.speech.tts.Voice;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import tm.takmyn.core.model.City;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.core.model.StopRoute;
import tm.takmyn.core.model.VoicePackInfo;

public final class ModeComparator implements Comparator {
    public final Object payload;
    public final byte mode;

    public ModeComparator(Object payload, byte mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        byte mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                // The arguments are swapped, so rubrics whose id is in the set sort first. If only
                // p0 is in the set, false.compareTo(true) is -1 and p0 comes first.
                Rubric rubric = (Rubric)p1;
                Set set = (Set)payload;
                return Boolean.valueOf(set.contains(rubric.id)).compareTo(set.contains(((Rubric)p0).id));
            }
            case 1: {
                // Hosts are ordered by the timestamp of their entry in healthByHost, ascending. A
                // host with no entry counts as 0 and sorts first.
                HostEntry entry = (HostEntry)p0;
                HashMap statuses = ((HostSelector)payload).healthByHost;
                TimedValue firstStatus = (TimedValue)statuses.get(entry.host);
                Long firstRank = (firstStatus != null ? firstStatus.timestamp : 0L);
                TimedValue secondStatus = (TimedValue)statuses.get(((HostEntry)p1).host);
                return firstRank.compareTo((secondStatus != null ? secondStatus.timestamp : 0L));
            }
            case 2: {
                int result = ((ModeComparator)payload).compare(p0, p1);
                // Ties from the nested comparator are broken by city name, ascending.
                return result != 0 ? result : ((Comparable)((City)p0).name).compareTo(((City)p1).name);
            }
            case 3: {
                int result = ((Comparator)payload).compare(p0, p1);
                // On a tie, the city with slug ashgabat sorts first: when p1 matches and p0 does
                // not, true.compareTo(false) is positive and p0 moves after it.
                if(result == 0) {
                    return ((Comparable)Boolean.valueOf(((City)p1).slug.equals("ashgabat"))).compareTo(((City)p0).slug.equals("ashgabat"));
                }
                return result;
            }
            case 6: {
                int result = ((SortComparator)payload).compare(p0, p1);
                Double defaultScore = 0.0;
                // On a tie, the higher rating sorts first, and a missing rating counts as 0.0.
                if(result == 0) {
                    Double score = ((OrgRow)p1).rating;
                    if(score == null) {
                        score = defaultScore;
                    }
                    Double otherScore = ((OrgRow)p0).rating;
                    return ((Comparable)score).compareTo((otherScore == null ? defaultScore : otherScore));
                }
                return result;
            }
            case 7: {
                // Entries whose bounds do not contain the point sort last.
                int outsideFirst = 0;
                GeoPoint point = (GeoPoint)payload;
                BoundingBox2 firstBounds = ((DirectoryDatabase)p0).bounds;
                if(firstBounds != null && !firstBounds.contains(point)) {
                    outsideFirst = 1;
                }
                BoundingBox2 secondBounds = ((DirectoryDatabase)p1).bounds;
                // Null bounds count as inside. For example, if p0 is outside and p1 has null
                // bounds, the comparison is 1 against 0, so p1 comes first.
                return ((Comparable)(outsideFirst)).compareTo((secondBounds == null || secondBounds.contains(point) ? 0 : 1));
            }
            case 8: {
                GeoCandidate second = (GeoCandidate)p1;
                HashMap scores = (HashMap)payload;
                Double defaultScore = 0.0;
                // Scores are keyed by the database name, a colon and the candidate id. A missing
                // key scores 0.0, and comparing p1 to p0 puts higher scores first.
                Double secondScore = (Double)scores.get(new StringBuilder(second.db.name).append(":").append(second.id).toString());
                if(secondScore == null) {
                    secondScore = defaultScore;
                }
                GeoCandidate first = (GeoCandidate)p0;
                Double firstScore = (Double)scores.get(new StringBuilder(first.db.name).append(":").append(first.id).toString());
                return ((Comparable)secondScore).compareTo((firstScore != null ? firstScore : defaultScore));
            }
            case 9: {
                int result = ((ModeComparator)payload).compare(p0, p1);
                // Ties fall back to the candidate's own score, higher first.
                return result != 0 ? result : ((Comparable)Double.valueOf(((GeoCandidate)p1).score)).compareTo(((GeoCandidate)p0).score);
            }
            case 10: {
                // Only the distance fields are compared, through the KeySelector payload.
                return ((KeySelector)payload).compare(((OrgCandidate)p0).distance, ((OrgCandidate)p1).distance);
            }
            case 11: {
                int result = ((RubricComparator)payload).compare(p0, p1);
                // Ties put the row with more reviews first.
                return result != 0 ? result : ((Comparable)((OrgCandidate)p1).row.reviews).compareTo(((OrgCandidate)p0).row.reviews);
            }
            case 12: {
                int result = ((ModeComparator)payload).compare(p0, p1);
                // Ties fall back to the candidate's score, higher first.
                return result != 0 ? result : ((Comparable)Double.valueOf(((OrgCandidate)p1).score)).compareTo(((OrgCandidate)p0).score);
            }
            case 13: {
                int result = ((SortComparator)payload).compare(p0, p1);
                Integer maxValue = Integer.MAX_VALUE;
                if(result == 0) {
                    // On a tie, the smaller value that n70.b0 gives for nextMin sorts first. A
                    // null becomes Integer.MAX_VALUE, so routes without one go last.
                    Integer first = (Integer)n70.b0(((StopRoute)p0).nextMin);
                    if(first == null) {
                        first = maxValue;
                    }
                    Integer second = (Integer)n70.b0(((StopRoute)p1).nextMin);
                    return ((Comparable)first).compareTo((second == null ? maxValue : second));
                }
                return result;
            }
            case 14: {
                // Voices whose locale country matches the payload locale's country by l12.n sort
                // first.
                return ((Comparable)Boolean.valueOf(l12.n(((Voice)p1).getLocale().getCountry(), ((Locale)payload).getCountry()))).compareTo(l12.n(((Voice)p0).getLocale().getCountry(), ((Locale)payload).getCountry()));
            }
            case 15: {
                int result = ((ModeComparator)payload).compare(p0, p1);
                // Ties put the voice with the higher getQuality first.
                return result != 0 ? result : ((Comparable)((Voice)p1).getQuality()).compareTo(((Voice)p0).getQuality());
            }
            case 16: {
                Language settings = (Language)payload;
                // Packs whose lang matches settings.code by l12.n sort first, because the negation
                // turns a match into false, which orders below true.
                return ((Comparable)Boolean.valueOf(!l12.n(((VoicePackInfo)p0).lang, settings.code))).compareTo(!l12.n(((VoicePackInfo)p1).lang, settings.code));
            }
            case 17: {
                int result = ((ModeComparator)payload).compare(p0, p1);
                // Ties put packs with test false before those with test true.
                return result != 0 ? result : ((Comparable)Boolean.valueOf(((VoicePackInfo)p0).test)).compareTo(((VoicePackInfo)p1).test);
            }
            default: {
                int result = ((RubricComparator)payload).compare(p0, p1);
                // Ties put the larger row id first.
                return result != 0 ? result : Long.compare(((OrgCandidate)p1).row.id, ((OrgCandidate)p0).row.id);
            }
        }
    }
}
