/*
 * Supplies user-facing text through one class whose instances carry nothing but a byte code, plus
 * static helpers for polyline coding and a day/night test. Most instance methods switch on that
 * byte with one case label and send every other value to a default branch. The label differs from
 * method to method, so VARIANT_7 takes the case branch in arriveAt(time, place) but the default
 * branch in routeTo, which is keyed to 8. Branches build text from fixed literals and the caller's
 * arguments, passing pieces to helper classes. encodePolyline writes each coordinate through
 * encodeValue and decodePolyline reads that format back, both at a million units per degree, while
 * isDark depends only on the wall clock and the given point.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * A caller holds one instance and gets whichever literal set its byte selects in each method.
 * Because each method tests a different number, the set of methods where an instance leaves the
 * default branch depends entirely on its byte. Beyond text, the byte also picks the equality rule
 * in h and the name in toString.
 */
public final class LocaleStrings implements rp4, TextProvider, SharingStrings, SessionStrings, ReviewStrings, NavigationStrings, AccountStrings, WaypointStrings, LocalizedStrings5 {
    /**
     * Shared instances, one per byte code, with each field suffix equal to the byte it passes. The
     * public constructor can still build other instances with the same or other bytes, so
     * reference comparison against these constants holds only for code that uses them.
     */
    public static final LocaleStrings VARIANT_2 = new LocaleStrings((byte) 2);
    public static final LocaleStrings VARIANT_3 = new LocaleStrings((byte) 3);
    public static final LocaleStrings VARIANT_4 = new LocaleStrings((byte) 4);
    public static final LocaleStrings VARIANT_5 = new LocaleStrings((byte) 5);
    public static final LocaleStrings VARIANT_6 = new LocaleStrings((byte) 6);
    public static final LocaleStrings VARIANT_7 = new LocaleStrings((byte) 7);
    public static final LocaleStrings VARIANT_8 = new LocaleStrings((byte) 8);
    public static final LocaleStrings VARIANT_9 = new LocaleStrings((byte) 9);
    public static final LocaleStrings VARIANT_10 = new LocaleStrings((byte) 10);
    public static final LocaleStrings VARIANT_11 = new LocaleStrings((byte) 11);
    public static final LocaleStrings VARIANT_12 = new LocaleStrings((byte) 12);
    public static final LocaleStrings VARIANT_13 = new LocaleStrings((byte) 13);
    public static final LocaleStrings VARIANT_14 = new LocaleStrings((byte) 14);
    /**
     * Instances of the Checks type, created with their own byte codes and kept beside the
     * variants. Bytes 12 to 15, 19 and 20 also appear as LocaleStrings variant numbers, but these
     * are distinct objects of a different type.
     */
    public static final Checks CHECKS_12 = new Checks((byte) 12);
    public static final Checks CHECKS_13 = new Checks((byte) 13);
    public static final Checks CHECKS_14 = new Checks((byte) 14);
    public static final Checks CHECKS_15 = new Checks((byte) 15);
    /**
     * VARIANT_16 and VARIANT_17 are two of the three codes that toString names.
     */
    public static final LocaleStrings VARIANT_16 = new LocaleStrings((byte) 16);
    public static final LocaleStrings VARIANT_17 = new LocaleStrings((byte) 17);
    public static final LocaleStrings VARIANT_19 = new LocaleStrings((byte) 19);
    public static final LocaleStrings VARIANT_20 = new LocaleStrings((byte) 20);
    public static final Checks CHECKS_19 = new Checks((byte) 19);
    public static final Checks CHECKS_20 = new Checks((byte) 20);
    public static final LocaleStrings VARIANT_22 = new LocaleStrings((byte) 22);
    public static final LocaleStrings VARIANT_23 = new LocaleStrings((byte) 23);
    public static final LocaleStrings VARIANT_24 = new LocaleStrings((byte) 24);
    public static final LocaleStrings VARIANT_25 = new LocaleStrings((byte) 25);
    public static final LocaleStrings VARIANT_26 = new LocaleStrings((byte) 26);
    public static final LocaleStrings VARIANT_27 = new LocaleStrings((byte) 27);
    public static final LocaleStrings VARIANT_28 = new LocaleStrings((byte) 28);
    public static final LocaleStrings VARIANT_29 = new LocaleStrings((byte) 29);
    /**
     * The only instance state. It is read by every switch, is fixed at construction, and any value
     * not matched by a method's case label takes that method's default branch.
     */
    public final byte variant;

    /**
     * Accepts any byte with no check. A code such as 0, which no method names, behaves as the
     * default branch everywhere, and toString falls back to Object's form for it.
     */
    public LocaleStrings(byte variant) {
        this.variant = variant;
    }

    /**
     * Decodes an encoded polyline (coordinates scaled by 1e6) into points; stops at the first malformed
     * or out-of-range coordinate.
     */
    public static List decodePolyline(String encoded) {
        // Only a non-null, non-empty string is parsed, so a null argument never reaches charAt.
        if (encoded != null && encoded.length() != 0) {
            // Coordinates travel as integers in millionths of a degree. encodePolyline uses the
            // same factor, and if only one side changed, every decoded point would be off by a
            // power of ten.
            double scale = Math.pow(10.0, 6.0);
            // The capacity assumes roughly one point per four characters. It affects only list
            // growth, not the result.
            ArrayList points = new ArrayList<>(encoded.length() / 4);
            int length = encoded.length();
            // index is the read position in the string. It advances one character per chunk across
            // both inner loops.
            int index = 0;
            // These are running totals in millionths of a degree. Each decoded number is a delta
            // added to the previous total, so the first pair is measured from zero.
            long latitude = 0L;
            long longitude = 0L;
            // Each pass of the labelled loop reads one latitude and then one longitude. A pass
            // ends either through continue decode after a point is stored, or through a return
            // that hands back the points gathered so far.
            decode: while (index < length) {
                int latShift = 0;
                long latResult = 0L;
                int next;
                // The shift cap of 45 allows at most nine five-bit chunks per value. If the ninth
                // chunk still carries the continuation bit, the loop ends without a terminating
                // chunk and reaches the return after it.
                for (; index < length && latShift < 45; index = next) {
                    next = index + 1;
                    // Characters are offset by 63, so valid chunks come from '?' (63) through '~'
                    // (126). For example, 'A' is chunk 2 and '_' is chunk 32.
                    int latChunk = encoded.charAt(index) - 63;
                    if (latChunk < 0 || latChunk > 63) {
                        return points;
                    }
                    // The low five bits of each chunk are placed above the bits already read,
                    // least significant group first. For '_' then '@', chunk 32 contributes 0 at
                    // shift 0 and chunk 1 contributes 1<<5, giving 32.
                    latResult |= (long) (latChunk & 0x1f) << latShift;
                    latShift += 5;
                    // A chunk below 32 has the 0x20 continuation bit clear, which makes it the
                    // last chunk of the value.
                    if (latChunk < 32) {
                        // This is zigzag decoding: an even result is twice a non-negative value
                        // and an odd one encodes a negative value. So 32 gives 16 and 2 gives 1,
                        // while 5 gives ~(5>>1) = ~2 = -3 and 1 gives ~0 = -1.
                        latitude += (latResult & 1L) != 0L ? ~(latResult >> 1) : latResult >> 1;
                        long lngResult = 0L;
                        int lngShift = 0;
                        // The longitude loop reads at next and stores the following position in
                        // index, and its update copies index back into next, so the two move
                        // together. After a terminating chunk, index already points past it for
                        // the next pass.
                        for (; next < length && lngShift < 45; next = index) {
                            index = next + 1;
                            int lngChunk = encoded.charAt(next) - 63;
                            // This uses the same 63-based range test as latitude. An invalid
                            // character here abandons the half-read pair, because latitude has
                            // already been advanced but no point is added.
                            if (lngChunk < 0 || lngChunk > 63) {
                                return points;
                            }
                            lngResult |= (long) (lngChunk & 0x1f) << lngShift;
                            lngShift += 5;
                            // The terminating longitude chunk completes the pair, and both totals
                            // are divided back into degrees before the range test.
                            if (lngChunk < 32) {
                                longitude += (lngResult & 1L) != 0L ? ~(lngResult >> 1) : lngResult >> 1;
                                // For "AA" each character is chunk 2, which decodes to 1, so the
                                // point is 0.000001, 0.000001. A following "?D" adds 0 and -3,
                                // giving 0.000001, -0.000002.
                                double lat = latitude / scale;
                                double lng = longitude / scale;
                                // Points after a rejected one are lost even when they are valid.
                                // Only the points stored before it are returned.
                                if (-90.0 <= lat && lat <= 90.0 && -180.0 <= lng && lng <= 180.0) {
                                    points.add(new GeoPoint(lat, lng));
                                    continue decode;
                                }
                                // Reached for a pair outside ±90 latitude or ±180 longitude. The
                                // list as built so far is returned without this pair.
                                return points;
                            }
                        }
                        // Reached when the string ends, or nine chunks pass, in the middle of a
                        // longitude. The latitude already read for this pair is discarded.
                        return points;
                    }
                }
                // This is the same exit for a latitude cut short: the input ended inside the value
                // or ran past nine chunks.
                return points;
            }
            // This is the normal end, where every character was consumed by complete pairs.
            return points;
        }
        // Returned for null or empty input in place of a list built here.
        return d01.f;
    }

    /**
     * Encodes points as a polyline (coordinates scaled by 1e6); non-finite or out-of-range points are skipped.
     */
    public static String encodePolyline(List points) {
        // This must equal decodePolyline's factor for a round trip to give back the same
        // coordinates.
        double scale = Math.pow(10.0, 6.0);
        // The capacity assumes about eight characters per point and only sizes the buffer.
        StringBuilder builder = new StringBuilder(points.size() * 8);
        // These hold the previous encoded values in millionths. They start at zero, so the first
        // written point is encoded as its full value.
        long lastLatitude = 0L;
        long lastLongitude = 0L;
        // The raw list is cast to GeoPoint elements, so an element of another type throws
        // ClassCastException during iteration. A null element throws NullPointerException on the
        // field read.
        for (GeoPoint point : (List<GeoPoint>) points) {
            double latitude = point.latitude;
            double longitude = point.longitude;
            // NaN fails every comparison and an infinity exceeds Double.MAX_VALUE, which is how
            // this test rejects non-finite coordinates before the range check.
            if (Math.abs(latitude) <= Double.MAX_VALUE && Math.abs(longitude) <= Double.MAX_VALUE) {
                double checkedLatitude = point.latitude;
                // Skipping here does not end the loop, so later valid points are still written.
                // decodePolyline, by contrast, stops at the first bad point.
                if (-90.0 <= checkedLatitude && checkedLatitude <= 90.0 && -180.0 <= longitude
                        && longitude <= 180.0) {
                    // eo2.M turns the scaled degrees into the long that gets written. The decoder
                    // divides by the same scale, so precision is capped at one millionth of a
                    // degree.
                    long scaledLatitude = eo2.M(checkedLatitude * scale);
                    long scaledLongitude = eo2.M(longitude * scale);
                    // The latitude delta is written first, then longitude, matching the order
                    // decodePolyline reads. If eo2.M gives 1 and 2 for a first point and 1 and -1
                    // for a second, the deltas are 1, 2, 0, -3 and the output is "AC?D".
                    encodeValue(scaledLatitude - lastLatitude, builder);
                    encodeValue(scaledLongitude - lastLongitude, builder);
                    // The baseline moves only when a point is written, so a skipped point leaves
                    // the next delta measured from the last point actually encoded.
                    lastLatitude = scaledLatitude;
                    lastLongitude = scaledLongitude;
                }
            }
        }
        // An empty list, or one whose points are all skipped, yields an empty string, which
        // decodePolyline treats as empty input.
        return builder.toString();
    }

    /**
     * Appends one signed integer in the polyline alphabet. The value is zigzag-mapped, then
     * written as five-bit groups from the low end, each plus 63, with 0x20 set on every group
     * except the last. decodePolyline reverses each step.
     */
    public static void encodeValue(long value, StringBuilder builder) {
        // Doubling frees bit 0 for the sign. A value whose magnitude reaches 2^62 loses its top
        // bit in this shift.
        long shifted = value << 1;
        if (value < 0L) {
            // For a negative value, XOR with all ones gives ~(value << 1), a non-negative odd
            // number: -1 becomes 1 and -3 becomes 5. The decoder's low-bit test then recovers the
            // sign.
            shifted ^= 0xffffffffffffffffL;
        }
        // While 32 or more remains, the low five bits are emitted with continuation bit 0x20 and
        // then dropped. 16 doubles to 32, so '_' (0x20 + 63) is written and 1 remains.
        for (; shifted >= 32L; shifted >>= 5) {
            builder.append((char) (int) ((0x20L | 0x1fL & shifted) + 63L));
        }
        // The final group is below 32, so its character lies between '?' and '^' and marks the end
        // of the value. For 16 this is '@', and 0 encodes as the single character '?'.
        builder.append((char) (int) (shifted + 63L));
    }

    /**
     * Approximates the current solar altitude at the given point and reports whether the sun is more than
     * four degrees below the horizon.
     */
    public static boolean isDark(double latitude, double longitude) {
        // The result depends on the wall clock at the moment of the call, so repeated calls for
        // the same point can differ.
        long now = System.currentTimeMillis();
        double absLatitude = Math.abs(latitude);
        double altitude = 0.0;
        // A NaN or infinite coordinate leaves altitude at 0.0, which is not below -4, so such
        // input reports false.
        if (absLatitude <= Double.MAX_VALUE && Math.abs(longitude) <= Double.MAX_VALUE) {
            // Latitude is passed through qr0.l with bounds -90 and 90 before use.
            double clampedLatitude = qr0.l(latitude, -90.0, 90.0);
            // Java's % keeps the dividend's sign, so 540 is added before the second % to land in
            // [-180, 180). 190 maps to -170, -190 to 170, and 180 to -180.
            double normalizedLongitude = (longitude % 360.0 + 540.0) % 360.0 - 180.0;
            // Milliseconds become days since the Unix epoch. Adding that epoch's Julian date,
            // 2440587.5, and subtracting 2451545.0 gives days from the J2000.0 reference, which
            // are negative for earlier clocks.
            double days = now / 8.64E07 + 2.4405875E06 - 2.451545E06;
            // Mean longitude in degrees, advancing about 0.9856 degrees a day.
            double meanLongitude = (0.9856474 * days + 280.46) % 360.0;
            // A negative remainder from % is lifted by 360 into [0, 360). The signum test against
            // 360.0 is true only for negative values, and 0.0 is excluded explicitly.
            double positiveMeanLongitude = meanLongitude != 0.0 && Math.signum(meanLongitude) != Math.signum(360.0)
                    ? meanLongitude + 360.0 : meanLongitude;
            // Mean anomaly, wrapped the same way and then converted to radians for the sine terms.
            double meanAnomalyDegrees = (0.9856003 * days + 357.528) % 360.0;
            double meanAnomaly = Math.toRadians(meanAnomalyDegrees != 0.0
                    && Math.signum(meanAnomalyDegrees) != Math.signum(360.0) ? meanAnomalyDegrees + 360.0
                    : meanAnomalyDegrees);
            // The 1.915 sin g term here and the 0.02 sin 2g term on the next line correct the mean
            // longitude to the ecliptic longitude, in degrees, before conversion to radians.
            double partialLongitude = Math.sin(meanAnomaly) * 1.915 + positiveMeanLongitude;
            double eclipticLongitude = Math.toRadians(Math.sin(2.0 * meanAnomaly) * 0.02 + partialLongitude);
            // Obliquity of the ecliptic, starting near 23.439 degrees and drifting slowly with
            // days.
            double obliquity = Math.toRadians(23.439 - 4e-07 * days);
            double cosObliquity = Math.cos(obliquity);
            // Right ascension in radians. atan2 keeps the quadrant that a plain arctangent of the
            // ratio would lose.
            double rightAscension = Math.atan2(Math.sin(eclipticLongitude) * cosObliquity,
                    Math.cos(eclipticLongitude));
            double sinObliquity = Math.sin(obliquity);
            // Declination. The sine product passes through qr0.l with bounds -1 and 1 before asin,
            // which returns NaN for any argument outside that range.
            double declination = Math.asin(qr0.l(Math.sin(eclipticLongitude) * sinObliquity, -1.0, 1.0));
            // Greenwich sidereal time in hours, wrapped into [0, 24) the same way as the angles
            // above.
            double siderealHours = (days * 24.06570982441908 + 18.697374558) % 24.0;
            // Hours times 15 give degrees, and adding the normalised longitude gives the local
            // sidereal angle. Subtracting right ascension leaves the hour angle in radians; it is
            // not wrapped, since only its cosine is used.
            double hourAngle = Math.toRadians((siderealHours != 0.0
                    && Math.signum(siderealHours) != Math.signum(24.0) ? siderealHours + 24.0 : siderealHours)
                    * 15.0 + normalizedLongitude) - rightAscension;
            // The altitude follows sin(alt) = sin(dec)·sin(lat) + cos(dec)·cos(lat)·cos(H),
            // computed over the next lines.
            double latitudeRadians = Math.toRadians(clampedLatitude);
            double sinLatitude = Math.sin(latitudeRadians);
            double sinPart = Math.sin(declination) * sinLatitude;
            double cosLatitude = Math.cos(latitudeRadians);
            double cosPart = Math.cos(declination) * cosLatitude;
            // The sum passes through qr0.l with bounds -1 and 1 before asin, and the result is
            // converted to degrees: near 90 with the sun overhead, near 0 at the horizon.
            altitude = Math.toDegrees(Math.asin(qr0.l(Math.cos(hourAngle) * cosPart + sinPart, -1.0, 1.0)));
        }
        // The comparison is strict, so an altitude of exactly -4.0 reports false and -4.1 reports
        // true.
        return altitude < -4.0;
    }

    /**
     * Maps a language code to one of two fixed literals: "tr" gets its own, and every other code,
     * including the empty string or "TR", gets the fallback. A null code throws
     * NullPointerException from equals. Case-7 branches elsewhere use this helper for the inserted
     * language name.
     */
    public static String russianVoiceLanguage(String language) {
        if (language.equals("tr")) {
            return "\u0442\u0443\u0440\u0435\u0446\u043a\u0438\u0439";
        }
        return "\u0430\u043d\u0433\u043b\u0438\u0439\u0441\u043a\u0438\u0439";
    }

    /**
     * Makes the same two-way choice as russianVoiceLanguage, with the literals used by default
     * branches. A null code likewise throws from equals.
     */
    public static String turkmenVoiceLanguage(String language) {
        if (language.equals("tr")) {
            return "t\u00fcrk";
        }
        return "i\u0148lis";
    }

    @Override
    public String connectedServicesTitle() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 10 passes the count first to z63.g, then its lead-in literal. Every other variant
     * passes the count and a suffix literal to zo2.m.
     */
    @Override
    public String sessionsEnded(int count) {
        switch (variant) {
            case 10:
                return z63.g(count,
                        "\u0417\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u043e \u0441\u0435\u0430\u043d\u0441\u043e\u0432: ");
            default:
                return zo2.m(count, " enjamdan \u00e7ykyldy");
        }
    }

    @Override
    public String getOff() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 8 places minutes between a "+" prefix and a suffix literal in z63.i. The default
     * puts its whole lead-in, ending in "+", before minutes and " min" after. Variants 7 and 9
     * take the default like all others.
     */
    @Override
    public String minutesLabel(int minutes) {
        switch (variant) {
            case 8:
                return z63.i("+", minutes,
                        " \u043c\u0438\u043d \u0438\u0437-\u0437\u0430 \u043f\u0440\u043e\u0431\u043e\u043a");
            default:
                return z63.i("ulag dykyly\u015fygy seb\u00e4pli +", minutes, " min");
        }
    }

    @Override
    public String sharingWithFriends() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String newPlace() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String setButton() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String profileScopeDescription() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Counts of zero or below, negatives included, return a fixed literal without calling any
     * helper. For positive counts, variant 8 passes three word forms to RussianPlural.select and
     * joins its result after the count with a space, while the default passes count and its
     * literal to z63.g.
     */
    @Override
    public String formatLegs(int count) {
        switch (variant) {
            case 8:
                return count <= 0 ? "\u0431\u0435\u0437 \u043f\u0435\u0440\u0435\u0441\u0430\u0434\u043e\u043a"
                        : z63.h(count, " ",
                        RussianPlural.select(count, "\u043f\u0435\u0440\u0435\u0441\u0430\u0434\u043a\u0430",
                        "\u043f\u0435\u0440\u0435\u0441\u0430\u0434\u043a\u0438",
                        "\u043f\u0435\u0440\u0435\u0441\u0430\u0434\u043e\u043a"));
            default:
                return count <= 0 ? "ulag \u00e7aly\u015fmazdan" : z63.g(count, "ulag \u00e7aly\u015fmak: ");
        }
    }

    @Override
    public String makeMain() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String searchHint() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String about() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String avoidUnpavedRoads() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String yourNameLabel() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String entranceNumber() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String password() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String savedPlacesStay() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String sort() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getAll() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getAction() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String notSet() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Six transport-mode keys are translated, and any other key comes back unchanged, so the
     * caller sees the raw key for unlisted modes. Matching is exact and case-sensitive, and a null
     * mode throws NullPointerException from the string switch. Variant 8 uses its own literal set.
     */
    @Override
    public String routeTo(String mode) {
        byte variant = this.variant;
        switch (variant) {
            case 8:
                switch (mode) {
                    case "pedestrian":
                        mode = "\u041f\u0435\u0448\u043a\u043e\u043c";
                        break;
                    case "transit":
                        mode = "\u0422\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442";
                        break;
                    case "bicycle":
                        mode = "\u0412\u0435\u043b\u043e\u0441\u0438\u043f\u0435\u0434";
                        break;
                    case "car":
                        mode = "\u0410\u0432\u0442\u043e";
                        break;
                    case "taxi":
                        mode = "\u0422\u0430\u043a\u0441\u0438";
                        break;
                    case "scooter":
                        mode = "\u0421\u0430\u043c\u043e\u043a\u0430\u0442";
                        break;
                    default:
                        break;
                }
                return mode;
            default:
                switch (mode) {
                    case "pedestrian":
                        mode = "Py\u00fdada";
                        break;
                    case "transit":
                        mode = "Jemgy\u00fdet\u00e7ilik ulagy";
                        break;
                    case "bicycle":
                        mode = "Welosiped";
                        break;
                    case "car":
                        mode = "Awtoulag";
                        break;
                    case "taxi":
                        mode = "Taksi";
                        break;
                    case "scooter":
                        mode = "Samokat";
                        break;
                    default:
                        break;
                }
                return mode;
        }
    }

    @Override
    public String profile() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Six vehicle-type keys are translated for variant 11 or the default set. Unknown keys come
     * back unchanged, and a null type throws from the string switch.
     */
    @Override
    public String translate(String type) {
        byte variant = this.variant;
        switch (variant) {
            case 11:
                switch (type) {
                    case "trolleybus":
                        type = "\u0422\u0440\u043e\u043b\u043b\u0435\u0439\u0431\u0443\u0441";
                        break;
                    case "bus":
                        type = "\u0410\u0432\u0442\u043e\u0431\u0443\u0441";
                        break;
                    case "tram":
                        type = "\u0422\u0440\u0430\u043c\u0432\u0430\u0439";
                        break;
                    case "ferry":
                        type = "\u041f\u0430\u0440\u043e\u043c";
                        break;
                    case "train":
                        type = "\u041f\u043e\u0435\u0437\u0434";
                        break;
                    case "minibus":
                        type = "\u041c\u0430\u0440\u0448\u0440\u0443\u0442\u043a\u0430";
                        break;
                    default:
                        break;
                }
                return type;
            default:
                switch (type) {
                    case "trolleybus":
                        type = "Trolle\u00fdbus";
                        break;
                    case "bus":
                        type = "Awtobus";
                        break;
                    case "tram":
                        type = "Tramwa\u00fd";
                        break;
                    case "ferry":
                        type = "Parom";
                        break;
                    case "train":
                        type = "Otly";
                        break;
                    case "minibus":
                        type = "Mar\u015frut taksi";
                        break;
                    default:
                        break;
                }
                return type;
        }
    }

    @Override
    public String cancelLabel() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Joins time and place after a lead-in with a middle dot between them, and variant 7 has its
     * own lead-in. Since this is plain concatenation, a null time or place appears as the text
     * "null".
     */
    @Override
    public String arriveAt(String time, String place) {
        byte variant = this.variant;
        switch (variant) {
            case 7:
                return "\u041f\u0440\u0438\u0431\u044b\u0442\u0438\u0435 \u0432 " + time + " \u00b7 " + place;
            default:
                return "Bary\u015f " + time + " \u00b7 " + place;
        }
    }

    @Override
    public String removeStop() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String nowLabel(String value) {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String locationShareTitle() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getCode() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String prefix() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String doneLabel() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String reportError() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noRouteSelected() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String passkeyVerificationFailed() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String showTrailLastHour() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String whatsHere() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String builtInMapsCopying() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getCaption() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String nextPage() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String replyPublished() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Both branches pass three pieces to z63.k. Variant 9 puts its lead-in before the query and a
     * closing angle quote after it, while the default opens with the quote and ends with its
     * phrase, so the query comes first.
     */
    @Override
    public String showingResultsFor(String query) {
        switch (variant) {
            case 9:
                return z63.k("\u041f\u043e\u043a\u0430\u0437\u0430\u043d\u044b \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u044b \u0434\u043b\u044f \u00ab",
                        query, "\u00bb");
            default:
                return z63.k("\u00ab", query, "\u00bb bo\u00fdun\u00e7a netijeler g\u00f6rkezildi");
        }
    }

    @Override
    public String mapIconsLicense() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String shortLabel() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getDescription() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * For variant 10, the account goes to ur0.j twice: as the first argument and again between the
     * quoted literal pieces.
     */
    @Override
    public String signOutOf(String account) {
        switch (variant) {
            case 10:
                return ur0.j(account, "\u0412\u044b\u0439\u0442\u0438 \u0438\u0437 \u00ab", account, "\u00bb?");
            default:
                throw null;
        }
    }

    @Override
    public String unnamedRoad() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String suffix() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String passkeyAlreadySaved() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String limitLabel() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String searchThisArea() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String navigator() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 11 joins the count, a space and the form chosen by RussianPlural.select from three
     * literals through z63.h. The default passes count and suffix to zo2.m. kilometersLabel
     * carries the same literals keyed to variant 8.
     */
    @Override
    public String getStringById(int count) {
        switch (variant) {
            case 11:
                return z63.h(count, " ",
                        RussianPlural.select(count, "\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430",
                        "\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438",
                        "\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043e\u043a"));
            default:
                return zo2.m(count, " duralga");
        }
    }

    @Override
    public String speedUnit() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 9 pairs the count with the form RussianPlural.select returns from three literals.
     * resultCountText reuses this method for its own variant 9 text, so both methods must keep the
     * same case number.
     */
    @Override
    public String placesCount(int count) {
        switch (variant) {
            case 9:
                return z63.h(count, " ",
                        RussianPlural.select(count, "\u043c\u0435\u0441\u0442\u043e", "\u043c\u0435\u0441\u0442\u0430",
                        "\u043c\u0435\u0441\u0442"));
            default:
                return zo2.m(count, " \u00fder");
        }
    }

    @Override
    public String incomingRequests() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String turnOnLocation() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The name goes to ur0.j both as the first argument and inside the quoted literal pieces.
     * Variant 5 puts its verb before the quote, while the default puts it after.
     */
    @Override
    public String choose(String name) {
        switch (variant) {
            case 5:
                return ur0.j(name, "\u0412\u044b\u0431\u0440\u0430\u0442\u044c \u00ab", name, "\u00bb");
            default:
                return ur0.j(name, "\u00ab", name, "\u00bb sa\u00fdla");
        }
    }

    @Override
    public String voiceAndVoicePacks() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noGpsSignal() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String notEnoughStorage() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String traffic() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String allow() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String codeByEmailInfo() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 7 delegates to RussianTurnFormatter and every other variant to
     * TurkmenInstructionFormatter, each with the same three arguments, and returns text() of the
     * result.
     */
    @Override
    public String genericInstruction(String maneuver, String streetName, Integer exitNumber) {
        byte variant = this.variant;
        switch (variant) {
            case 7:
                return RussianTurnFormatter.INSTANCE.format(maneuver, streetName, exitNumber).text();
            default:
                return TurkmenInstructionFormatter.INSTANCE.format(maneuver, streetName, exitNumber).text();
        }
    }

    @Override
    public String parentsSeeYou(String value) {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String I4() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getTitle3() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String openSettings() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String correctPhones() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String imTheOwner() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String downloadOverMobileData() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String homeLabel() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String workLabel() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String changePhoto() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noInternetWillSend() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String downloadForOffline() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String tapMapToChoose() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String coordinates() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String changeName() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String voiceLanguage() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Returns a long fixed notice, adding one more sentence only when language equals "tr".
     * Variant 7 has its own pair of literals, and a null language throws from equals.
     */
    @Override
    public String apartments(String language) {
        byte variant = this.variant;
        // The empty string takes the place of the extra sentence for any code other than "tr".
        String empty = "";
        switch (variant) {
            case 7:
                return "\u0421\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u0442\u0443\u0440\u043a\u043c\u0435\u043d\u0441\u043a\u0438\u0439 \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0439 \u043f\u0430\u043a\u0435\u0442 \u043d\u0438\u0436\u0435. \u0411\u0435\u0437 \u043f\u0430\u043a\u0435\u0442\u0430 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0441\u044f \u0442\u0443\u0440\u043a\u043c\u0435\u043d\u0441\u043a\u0438\u0439 \u0433\u043e\u043b\u043e\u0441 \u0441\u0438\u043d\u0442\u0435\u0437\u0430 \u0440\u0435\u0447\u0438 (\u043d\u0430\u043f\u0440\u0438\u043c\u0435\u0440, \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u0430\u044f \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u0430 eSpeak NG: \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u0435 \u0435\u0451 \u0438 \u0432\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 \u0441\u0438\u043d\u0442\u0435\u0437\u0430 \u0440\u0435\u0447\u0438), \u0430 \u0435\u0441\u043b\u0438 \u0435\u0433\u043e \u043d\u0435\u0442 \u2014 \u0442\u0443\u0440\u043a\u043c\u0435\u043d\u0441\u043a\u0438\u0439 \u0442\u0435\u043a\u0441\u0442 \u0447\u0438\u0442\u0430\u0435\u0442 \u0430\u043d\u0433\u043b\u0438\u0439\u0441\u043a\u0438\u0439 \u0438\u043b\u0438 \u0442\u0443\u0440\u0435\u0446\u043a\u0438\u0439 \u0433\u043e\u043b\u043e\u0441 (\u0432\u044b\u0431\u043e\u0440 \u043d\u0438\u0436\u0435)."
                        .concat(language.equals("tr")
                        ? " \u0422\u0443\u0440\u0435\u0446\u043a\u0438\u0439 \u0433\u043e\u043b\u043e\u0441: \u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 Android \u2192 \u0421\u0438\u043d\u0442\u0435\u0437 \u0440\u0435\u0447\u0438 \u2192 \u0423\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u044b\u0445 \u0434\u0430\u043d\u043d\u044b\u0445 \u2192 T\u00fcrk\u00e7e."
                        : empty);
            default:
                return "T\u00fcrkmen ses bukjasyny a\u015fakdan \u00fd\u00fckl\u00e4p aly\u0148. Bukja bolmasa, t\u00fcrkmen s\u00f6zle\u00fdi\u015f sintezi ulanyl\u00fdar (mysal \u00fc\u00e7in, mugt eSpeak NG programmasy: ony gurna\u0148 we s\u00f6zle\u00fdi\u015f sintezi sazlamalarynda sa\u00fdla\u0148), ol hem bolmasa \u2014 t\u00fcrkmen\u00e7e teksti i\u0148lis \u00fda-da t\u00fcrk sesi oka\u00fdar (a\u015fakda sa\u00fdla\u0148)."
                        .concat(language.equals("tr")
                        ? " T\u00fcrk sesini \u00fd\u00fcklemek: Android sazlamalary \u2192 S\u00f6zle\u00fdi\u015f sintezi \u2192 Ses maglumatlaryny gurnamak \u2192 T\u00fcrk\u00e7e."
                        : empty);
        }
    }

    @Override
    public String recentSearches() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String navigationSection() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String clearHistory() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 7 joins count and the form RussianPlural.select picks from three literals. The
     * default passes count and suffix to zo2.m.
     */
    @Override
    public String streetNamesCount(int count) {
        switch (variant) {
            case 7:
                return z63.h(count, " ",
                        RussianPlural.select(count, "\u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0435 \u0443\u043b\u0438\u0446\u044b",
                        "\u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044f \u0443\u043b\u0438\u0446",
                        "\u043d\u0430\u0437\u0432\u0430\u043d\u0438\u0439 \u0443\u043b\u0438\u0446"));
            default:
                return zo2.m(count, " k\u00f6\u00e7e ady");
        }
    }

    @Override
    public String L() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String turkmenVoiceMissingRussian() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String signedOut() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String whatsOnTheRoad() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String all() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The language name comes from russianVoiceLanguage for variant 7 and turkmenVoiceLanguage
     * otherwise. The optional voice name is appended last in parentheses, and four pieces go to
     * zo2.q. A null language throws from equals inside the helper.
     */
    @Override
    public String guidanceVoiceDescription(String language, String voiceName) {
        byte variant = this.variant;
        String empty = "";
        // suffix stays null unless a voice name is given. The ternaries below swap null for the
        // empty string, so zo2.q never receives a null piece from here.
        String suffix = null;
        switch (variant) {
            case 7:
                {
                    String languageName = russianVoiceLanguage(language);
                    if (voiceName != null) {
                        suffix = z63.k(" (", voiceName, ")");
                    }
                    return zo2.q("\u0442\u0443\u0440\u043a\u043c\u0435\u043d\u0441\u043a\u0438\u0435 \u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0438 \u0447\u0438\u0442\u0430\u0435\u0442 ",
                            languageName,
                            " \u0433\u043e\u043b\u043e\u0441 \u0441\u0438\u043d\u0442\u0435\u0437\u0430 \u0440\u0435\u0447\u0438",
                            suffix != null ? suffix : empty);
                }
            default:
                {
                    String languageName = turkmenVoiceLanguage(language);
                    if (voiceName != null) {
                        suffix = z63.k(" (", voiceName, ")");
                    }
                    return zo2.q("t\u00fcrkmen\u00e7e g\u00f6rkezmeleri ", languageName, " sintez sesi oka\u00fdar",
                            suffix != null ? suffix : empty);
                }
        }
    }

    @Override
    public String forgotPassword() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String ttsUnavailable() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String personalInfo() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String carMode() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String apartmentsHint() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String deviceLocationOff() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String placeOnMap() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noThanks() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String onlyParentCanDo() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String signInToWriteReview() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String directions() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String enterTurkmenNumber() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String requestSent() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String showMyTrip() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String inviteText() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String stepByStep() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noTransitConnection() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String reroutingStatus() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String locationPermissionNeeded() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getSubtitle2() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String todaysHistory() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String mute() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String photosShrunk() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String exact() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String otherSessionsEnded() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String notSharingYourLocation() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Outside variant 5, the place is passed through ColorMath.N before the fixed suffix is
     * appended with concat.
     */
    @Override
    public String toPlace(String place) {
        switch (variant) {
            case 5:
                throw null;
            default:
                return ColorMath.N(place).concat(" \u00e7enli");
        }
    }

    @Override
    public String locationRequestSent() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String streetNamesNotSpoken() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getHint2() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String childrenPlaceholder() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String chooseAPoint() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String enhancedAccuracy() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String securityDescription() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * This follows the same language-name rule as guidanceVoiceDescription: variant 7 inserts
     * russianVoiceLanguage(language) between its two literals, and the default inserts
     * turkmenVoiceLanguage(language).
     */
    @Override
    public String missingVoicePackNotice(String language) {
        switch (variant) {
            case 7:
                return z63.k("\u0422\u0443\u0440\u043a\u043c\u0435\u043d\u0441\u043a\u043e\u0433\u043e \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0433\u043e \u043f\u0430\u043a\u0435\u0442\u0430 \u043d\u0435\u0442: \u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0438 \u043d\u0430 \u0442\u0443\u0440\u043a\u043c\u0435\u043d\u0441\u043a\u043e\u043c \u0447\u0438\u0442\u0430\u0435\u0442 ",
                        russianVoiceLanguage(language),
                        " \u0433\u043e\u043b\u043e\u0441 \u0441\u0438\u043d\u0442\u0435\u0437\u0430 \u0440\u0435\u0447\u0438. \u0421\u043a\u0430\u0447\u0430\u0439\u0442\u0435 \u0442\u0443\u0440\u043a\u043c\u0435\u043d\u0441\u043a\u0438\u0439 \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0439 \u043f\u0430\u043a\u0435\u0442 \u0432 \u0440\u0430\u0437\u0434\u0435\u043b\u0435 \u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u2192 \u041d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440 \u2192 \u0413\u043e\u043b\u043e\u0441 \u0438 \u0433\u043e\u043b\u043e\u0441\u043e\u0432\u044b\u0435 \u043f\u0430\u043a\u0435\u0442\u044b.");
            default:
                return z63.k("T\u00fcrkmen ses bukjasy \u00fdok: g\u00f6rkezmeleri ", turkmenVoiceLanguage(language),
                        " dilind\u00e4ki sintez sesi oka\u00fdar. T\u00fcrkmen ses bukjasyny Sazlamalar \u2192 Nawigator \u2192 Ses we ses bukjalary b\u00f6l\u00fcminden \u00fd\u00fckl\u00e4p alyp bilersi\u0148iz.");
        }
    }

    @Override
    public String hidePassword() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String signedOutOfSite() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String messengerLink() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String avoidTolls() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String osmBaseMapCredit() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String reviewDeleted() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getActionLabel() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String newCollection() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String couldNotDetermineLocation() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String yourRating() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String maxStops() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String avoidHighways() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * In both branches the query sits between a fixed lead-in and a closing angle quote; only the
     * lead-in differs for variant 9.
     */
    @Override
    public String nearestTo(String query) {
        switch (variant) {
            case 9:
                return z63.k("\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e. \u041f\u043e\u043a\u0430\u0437\u0430\u043d\u044b \u0440\u044f\u0434\u043e\u043c: \u00ab",
                        query, "\u00bb");
            default:
                return z63.k("Tapylmady. Gola\u00fddakylar: \u00ab", query, "\u00bb");
        }
    }

    @Override
    public String offRouteStatus() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noInternetOfflineRoutes() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String tryDifferentQuery() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 7 joins the count and the form RussianPlural.select picks from three literals.
     * Others use zo2.m with a suffix.
     */
    @Override
    public String phrasesCount(int count) {
        switch (variant) {
            case 7:
                return z63.h(count, " ",
                        RussianPlural.select(count, "\u0444\u0440\u0430\u0437\u0430", "\u0444\u0440\u0430\u0437\u044b",
                        "\u0444\u0440\u0430\u0437"));
            default:
                return zo2.m(count, " s\u00f6z d\u00fcz\u00fcmi");
        }
    }

    @Override
    public String signOutOtherDevices() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String signInToRateReviews() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String syncedWithAccount() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getHint() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String stop() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String locationShareHint() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String resendCode() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String passkeyCreated() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getErrorMessage() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String myStatus() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String searchInBuilding() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String update() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String reviewPublished() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String reorder() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 7 capitalises the first character of the language name and appends its sentence. The
     * default places the name between two literals and leaves its case alone.
     */
    @Override
    public String voiceNotInstalled(String language) {
        switch (variant) {
            case 7:
                {
                    String languageName = russianVoiceLanguage(language);
                    // The length test keeps charAt(0) from throwing on an empty name. Both names
                    // russianVoiceLanguage can return are non-empty, so the capitalising path runs
                    // on every call.
                    if (languageName.length() > 0) {
                        String first = String.valueOf(languageName.charAt(0));
                        // Locale.ROOT keeps the upper-casing independent of the device's default
                        // locale, so rules such as the Turkish dotted and dotless i do not change
                        // the result.
                        String upper = first.toUpperCase(Locale.ROOT);
                        languageName = upper + languageName.substring(1);
                    }
                    return languageName.concat(" \u0433\u043e\u043b\u043e\u0441 \u043d\u0435 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435 \u0438\u043b\u0438 \u043d\u0435 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0431\u0435\u0437 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430.");
                }
            default:
                return z63.k("Enjamda ", turkmenVoiceLanguage(language),
                        " sesi gurnalmadyk \u00fda-da internetsiz i\u015fleme\u00fd\u00e4r.");
        }
    }

    @Override
    public String fromPlace(String value) {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String rename() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Each scope string is mapped to a label in input order, and scopes other than profile, email,
     * phone and offline_access are dropped. Repeated scopes give repeated labels. The labels then
     * go to n70.f0 with ", " as the second argument, and an empty or all-unknown list passes an
     * empty list.
     */
    @Override
    public String consentScopes(List scopes) {
        byte variant = this.variant;
        switch (variant) {
            case 10:
                {
                    ArrayList labels = new ArrayList<>();
                    // Elements are cast to String during iteration, so a non-String element throws
                    // ClassCastException and a null one throws NullPointerException from the
                    // string switch.
                    for (String scope : (List<String>) scopes) {
                        String label;
                        switch (scope) {
                            case "profile":
                                label = "\u0438\u043c\u044f";
                                break;
                            case "email":
                                label = "\u043f\u043e\u0447\u0442\u0430";
                                break;
                            case "phone":
                                label = "\u0442\u0435\u043b\u0435\u0444\u043e\u043d";
                                break;
                            case "offline_access":
                                label = "\u043e\u0441\u0442\u0430\u0432\u0430\u0442\u044c\u0441\u044f \u0432 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0435, \u043f\u043e\u043a\u0430 \u0432\u044b \u043d\u0435 \u0432\u044b\u0439\u0434\u0435\u0442\u0435";
                                break;
                            default:
                                label = null;
                                break;
                        }
                        // null marks an unknown scope, which is left out entirely rather than
                        // shown as a placeholder.
                        if (label != null) {
                            labels.add(label);
                        }
                    }
                    return n70.f0(labels, ", ", null, null, null, 62);
                }
            default:
                {
                    ArrayList labels = new ArrayList<>();
                    for (String scope : (List<String>) scopes) {
                        String label;
                        switch (scope) {
                            case "profile":
                                label = "at";
                                break;
                            case "email":
                                label = "e-po\u00e7ta";
                                break;
                            case "phone":
                                label = "telefon";
                                break;
                            case "offline_access":
                                label = "siz \u00fdok wagty\u0148yz hem giri\u015fi saklamak";
                                break;
                            default:
                                label = null;
                                break;
                        }
                        if (label != null) {
                            labels.add(label);
                        }
                    }
                    return n70.f0(labels, ", ", null, null, null, 62);
                }
        }
    }

    @Override
    public String chooseOnMap() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String showHome() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String address() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String settings() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String allRegionsDownloaded() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String collapse() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String friendsOnMapDescription() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String cacheCleared() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String changeNumber() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String allowButton() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String emailPlaceholder() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String deleteReviewDescription() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String decline() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String estimatedFare() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The collection name goes to ur0.j as the first argument and again between the quoted
     * literals. Variant 6 leads with its verb phrase, while the default ends with it.
     */
    @Override
    public String savedTo(String collection) {
        switch (variant) {
            case 6:
                return ur0.j(collection, "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u043e \u0432 \u00ab", collection,
                        "\u00bb");
            default:
                return ur0.j(collection, "\u00ab", collection, "\u00bb \u00fdygyndysynda saklandy");
        }
    }

    @Override
    public String noPasskeyOnPhone() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String expand() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String addPhone() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getCancelLabel() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String remindLater() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String onMap() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String phones() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Nine icon keys get names. Any other key returns a generic fallback word rather than the key
     * itself, unlike routeTo, and a null key throws from the string switch. Variant 6 has its own
     * set.
     */
    @Override
    public String iconLabel(String icon) {
        byte variant = this.variant;
        switch (variant) {
            case 6:
                switch (icon) {
                    case "cafe":
                        return "\u041a\u0430\u0444\u0435";
                    case "flag":
                        return "\u0424\u043b\u0430\u0436\u043e\u043a";
                    case "food":
                        return "\u0415\u0434\u0430";
                    case "home":
                        return "\u0414\u043e\u043c";
                    case "shop":
                        return "\u041c\u0430\u0433\u0430\u0437\u0438\u043d";
                    case "star":
                        return "\u0417\u0432\u0435\u0437\u0434\u0430";
                    case "work":
                        return "\u0420\u0430\u0431\u043e\u0442\u0430";
                    case "heart":
                        return "\u0421\u0435\u0440\u0434\u0446\u0435";
                    case "place":
                        return "\u041c\u0435\u0441\u0442\u043e";
                    default:
                        break;
                }
                return "\u0417\u043d\u0430\u0447\u043e\u043a";
            default:
                switch (icon) {
                    case "cafe":
                        return "Kafe";
                    case "flag":
                        return "Ba\u00fddak";
                    case "food":
                        return "Nahar";
                    case "home":
                        return "\u00d6\u00fd";
                    case "shop":
                        return "D\u00fckan";
                    case "star":
                        return "\u00ddyldyz";
                    case "work":
                        return "I\u015f";
                    case "heart":
                        return "\u00dd\u00fcrek";
                    case "place":
                        return "\u00dder";
                    default:
                        break;
                }
                return "Ny\u015fany";
        }
    }

    @Override
    public String allOptions() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String Y9() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getLabel() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String reportButton() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The title sits between a lead-in and a closing angle quote, with variant 7 supplying its own
     * lead-in.
     */
    @Override
    public String voicePackQuoted(String title) {
        switch (variant) {
            case 7:
                return z63.k("\u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0439 \u043f\u0430\u043a\u0435\u0442 \u00ab",
                        title, "\u00bb");
            default:
                return z63.k("ses bukjasy \u00ab", title, "\u00bb");
        }
    }

    @Override
    public String helpMeasureTraffic() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String movePinHint() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String feedbackPrompt() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Ten category keys get display names, and unknown keys are returned unchanged. Matching is
     * exact, so "car-wash" needs its hyphen. Variant 4 has its own set.
     */
    @Override
    public String categoryName(String category) {
        byte variant = this.variant;
        switch (variant) {
            case 4:
                switch (category) {
                    case "pharmacy":
                        category = "\u0410\u043f\u0442\u0435\u043a\u0438";
                        break;
                    case "supermarket":
                        category = "\u041f\u0440\u043e\u0434\u0443\u043a\u0442\u044b";
                        break;
                    case "parking":
                        category = "\u041f\u0430\u0440\u043a\u043e\u0432\u043a\u0438";
                        break;
                    case "hospital":
                        category = "\u0411\u043e\u043b\u044c\u043d\u0438\u0446\u044b";
                        break;
                    case "car-wash":
                        category = "\u0410\u0432\u0442\u043e\u043c\u043e\u0439\u043a\u0438";
                        break;
                    case "car-repair":
                        category = "\u0410\u0432\u0442\u043e\u0441\u0435\u0440\u0432\u0438\u0441";
                        break;
                    case "atm":
                        category = "\u0411\u0430\u043d\u043a\u043e\u043c\u0430\u0442\u044b";
                        break;
                    case "food":
                        category = "\u0413\u0434\u0435 \u043f\u043e\u0435\u0441\u0442\u044c";
                        break;
                    case "fuel":
                        category = "\u0410\u0417\u0421";
                        break;
                    case "hotel":
                        category = "\u0413\u043e\u0441\u0442\u0438\u043d\u0438\u0446\u044b";
                        break;
                    default:
                        break;
                }
                return category;
            default:
                switch (category) {
                    case "pharmacy":
                        category = "Dermanhana";
                        break;
                    case "supermarket":
                        category = "Supermarketler";
                        break;
                    case "parking":
                        category = "Awtoduralga";
                        break;
                    case "hospital":
                        category = "Hassahana";
                        break;
                    case "car-wash":
                        category = "Awto\u00fduwujy";
                        break;
                    case "car-repair":
                        category = "Awtoabatla\u00fdy\u015f";
                        break;
                    case "atm":
                        category = "Bankomatlar";
                        break;
                    case "food":
                        category = "I\u00fdmit";
                        break;
                    case "fuel":
                        category = "\u00ddangy\u00e7";
                        break;
                    case "hotel":
                        category = "Myhmanhana";
                        break;
                    default:
                        break;
                }
                return category;
        }
    }

    @Override
    public String getConfirmLabel() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String phoneSignInHint() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String codeSentToAccountEmail(String value) {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String mockLocation() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String resetPassword() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String friendLocationOff() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String whereTo() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String removeFromChildren() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getMessage() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String myLocation() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noBusinessesInBuilding() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String zoomIn() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String hasTolls() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String savedPlacesEmptyHint() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String categories() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String zoomOut() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String correctTheAddress() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String confirmationCode() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String refresh() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noGpsSensors() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String savePassword() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String hideFromAllFriends() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String passkeysNotSupported() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String routesStopsTimetables() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getEmptyMessage() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String signInLocations() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Builds an arrival phrase from minute values. Negative values are dropped, and n70.v0 is
     * applied with 3 to the rest, giving the list called nearest. If n70.a0(nearest) is 0, the
     * text starts with the zero-minute literal and may add later times; otherwise only times are
     * given. Variant 11 writes a multi-value time list as a head, a conjunction literal and a last
     * value, while the default separates every value with commas.
     */
    @Override
    public String joinItems(List minutes) {
        byte variant = this.variant;
        // An int used as a flag: 0 until the loop below meets its first non-zero minute, then 1
        // for the rest of that loop. It is declared before the switch, so both branches share one
        // local.
        int pastArriving = 0;
        // If nearest is empty, text stays the empty string and the method returns it.
        String text = "";
        switch (variant) {
            case 11:
                {
                    ArrayList upcoming = new ArrayList<>();
                    // Elements are read as Number, so Integer and Long both work. A null element
                    // throws NullPointerException and a non-Number throws ClassCastException.
                    // Values below zero, such as -2, never reach n70.v0.
                    Iterator iterator = minutes.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((Number) item).intValue() >= 0) {
                            upcoming.add(item);
                        }
                    }
                    // n70.v0 receives the filtered list and 3, and everything after works on its
                    // result.
                    List nearest = n70.v0(upcoming, 3);
                    if (!nearest.isEmpty()) {
                        // A leading 0 selects the zero-minute phrasing; any other first value
                        // leads to the times-only phrasing in the else branch.
                        if (((Number) n70.a0(nearest)).intValue() == 0) {
                            ArrayList later = new ArrayList<>();
                            // Leading zeros are skipped until the first non-zero value, after
                            // which every item is kept, zeros included. For nearest 0, 0, 4, later
                            // is 4; for 0, 3, 0, later is 3, 0.
                            for (Object item : nearest) {
                                if (pastArriving != 0) {
                                    later.add(item);
                                    continue;
                                }
                                if (((Number) item).intValue() == 0) {
                                    continue;
                                }
                                later.add(item);
                                pastArriving = 1;
                            }
                            // Every value was 0, so only the zero-minute literal is returned, with
                            // no time list.
                            if (later.isEmpty()) {
                                text = "\u043f\u0440\u0438\u0431\u044b\u0432\u0430\u0435\u0442";
                            } else {
                                String times;
                                // One value is printed through intValue. For more, n70.X(later, 1)
                                // is joined by n70.f0 with ", ", then the conjunction literal and
                                // n70.g0(later) are appended.
                                if (later.size() == 1) {
                                    times = String.valueOf(((Number) n70.a0(later)).intValue());
                                } else {
                                    String head = n70.f0(n70.X(later, 1), ", ", null, null, null, 62);
                                    Object last = n70.g0(later);
                                    times = new StringBuilder(head).append(" \u0438 ").append(last).toString();
                                }
                                text = z63.k("\u043f\u0440\u0438\u0431\u044b\u0432\u0430\u0435\u0442, \u0434\u0430\u043b\u0435\u0435 \u043f\u0440\u0438\u043c\u0435\u0440\u043d\u043e \u0447\u0435\u0440\u0435\u0437 ",
                                        times, " \u043c\u0438\u043d");
                            }
                        } else {
                            String times;
                            // This is the same one-versus-many split, applied to nearest when its
                            // first value is not zero.
                            if (nearest.size() == 1) {
                                times = String.valueOf(((Number) n70.a0(nearest)).intValue());
                            } else {
                                String head = n70.f0(n70.X(nearest, 1), ", ", null, null, null, 62);
                                Object last = n70.g0(nearest);
                                times = new StringBuilder(head).append(" \u0438 ").append(last).toString();
                            }
                            text = z63.k("\u043f\u0440\u0438\u043c\u0435\u0440\u043d\u043e \u0447\u0435\u0440\u0435\u0437 ",
                                    times, " \u043c\u0438\u043d");
                        }
                    }
                    return text;
                }
            // The default branch repeats variant 11's filtering and zero skipping. It differs only
            // in joining every time value with ", " through n70.f0, with no separate last item.
            default:
                {
                    ArrayList upcoming = new ArrayList<>();
                    Iterator iterator = minutes.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((Number) item).intValue() >= 0) {
                            upcoming.add(item);
                        }
                    }
                    List nearest = n70.v0(upcoming, 3);
                    if (!nearest.isEmpty()) {
                        if (((Number) n70.a0(nearest)).intValue() == 0) {
                            ArrayList later = new ArrayList<>();
                            for (Object item : nearest) {
                                if (pastArriving != 0) {
                                    later.add(item);
                                    continue;
                                }
                                if (((Number) item).intValue() == 0) {
                                    continue;
                                }
                                later.add(item);
                                pastArriving = 1;
                            }
                            // An all-zero nearest gives the bare zero-minute literal; otherwise
                            // the later values go between its extended lead-in and the minute
                            // suffix.
                            if (later.isEmpty()) {
                                text = "gel\u00fd\u00e4r";
                            } else {
                                text = z63.k("gel\u00fd\u00e4r, so\u0148ra takmynan ",
                                        n70.f0(later, ", ", null, null, null, 62), " minutdan");
                            }
                        } else {
                            // The times-only phrasing joins the whole of nearest, including any
                            // zeros after its first value.
                            text = z63.k("takmynan ", n70.f0(nearest, ", ", null, null, null, 62),
                                    " minutdan so\u0148");
                        }
                    }
                    return text;
                }
        }
    }

    @Override
    public String passkeyDescription() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String business() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Makes a two-way choice on language equal to "tr", like russianVoiceLanguage, but with its
     * own literals. A null language throws from equals.
     */
    @Override
    public String voiceLanguageLabel(String language) {
        switch (variant) {
            case 7:
                return language.equals("tr")
                        ? "\u0422\u0443\u0440\u0435\u0446\u043a\u0438\u0439 \u0433\u043e\u043b\u043e\u0441"
                        : "\u0410\u043d\u0433\u043b\u0438\u0439\u0441\u043a\u0438\u0439 \u0433\u043e\u043b\u043e\u0441";
            default:
                return language.equals("tr") ? "T\u00fcrk sesi" : "I\u0148lis sesi";
        }
    }

    @Override
    public String shareRoute() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String allowLocationForDirections() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String sameAsApp() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The minutes value sits between a lead-in ending in "~" and a suffix, passed to z63.i.
     * Variant 8 has its own lead-in and suffix.
     */
    @Override
    public String metersLabel(int minutes) {
        switch (variant) {
            case 8:
                return z63.i("\u043e\u0436\u0438\u0434\u0430\u043d\u0438\u0435 ~", minutes, " \u043c\u0438\u043d");
            default:
                return z63.i("gara\u015fmak ~", minutes, " min");
        }
    }

    @Override
    public String testVoice() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String routeSaved() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String sentForReview() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String wantsToAddFriend() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String de() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String savedStatus() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Both branches pass "+", minutes and a suffix to z63.i; only the suffix literal differs for
     * variant 11.
     */
    @Override
    public String getQuantityString(int minutes) {
        switch (variant) {
            case 11:
                return z63.i("+", minutes, " \u043c\u0438\u043d");
            default:
                return z63.i("+", minutes, " min");
        }
    }

    @Override
    public String nameField() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String backup() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String signInToSeeFriends() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The optional voice suffix, built as " (" name ")" only when voiceName is non-null, goes
     * right after the lead-in. Then ", " and the engine follow through zo2.q. The engine is passed
     * on as given, null included.
     */
    @Override
    public String textToSpeechLabel(String engine, String voiceName) {
        byte variant = this.variant;
        String empty = "";
        String suffix = null;
        switch (variant) {
            case 7:
                if (voiceName != null) {
                    suffix = z63.k(" (", voiceName, ")");
                }
                return zo2.q("\u0441\u0438\u043d\u0442\u0435\u0437 \u0440\u0435\u0447\u0438",
                        suffix != null ? suffix : empty, ", ", engine);
            default:
                if (voiceName != null) {
                    suffix = z63.k(" (", voiceName, ")");
                }
                return zo2.q("s\u00f6zle\u00fdi\u015f sintezi", suffix != null ? suffix : empty, ", ", engine);
        }
    }

    @Override
    public String voiceGuidance() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getSubtitle() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The collection name goes to ur0.j first and again inside the quoted literal, which also
     * states what happens to the collection's places. Variant 6 has its own literals.
     */
    @Override
    public String deleteCollectionWarning(String collection) {
        switch (variant) {
            case 6:
                return ur0.j(collection, "\u041f\u043e\u0434\u0431\u043e\u0440\u043a\u0430 \u00ab", collection,
                        "\u00bb \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u0430, \u0435\u0451 \u043c\u0435\u0441\u0442\u0430 \u043f\u0435\u0440\u0435\u0439\u0434\u0443\u0442 \u0432 \u043e\u0431\u0449\u0438\u0439 \u0441\u043f\u0438\u0441\u043e\u043a.");
            default:
                return ur0.j(collection, "\u00ab", collection,
                        "\u00bb \u00fdygyndysy pozular, onu\u0148 \u00fderleri umumy sanawa ge\u00e7er.");
        }
    }

    @Override
    public String addBusiness() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String setHomeAddress() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String mapFontsLicense() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String fromLabel() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String allMaps() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The code goes to ur0.j first and again inside parentheses in the message, with variant 5
     * using its own lead-in and tail.
     */
    @Override
    public String editRejected(String code) {
        switch (variant) {
            case 5:
                return ur0.j(code,
                        "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043f\u0440\u0430\u0432\u043a\u0443 (",
                        code,
                        "): \u043e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u043e \u0441\u0435\u0440\u0432\u0435\u0440\u043e\u043c");
            default:
                return ur0.j(code, "D\u00fczedi\u015f iberilmedi (", code, "): serwer tarapyndan ret edildi");
        }
    }

    @Override
    public String dailyUpdateCheck() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String syncing() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String moveToCollection() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String verificationTimedOut() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String signInBenefits() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getRetryLabel() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String friends() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noAccount() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String volume() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String categoriesNotLoaded() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String then() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String change() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Selects the equality rule by variant. Variant 3 compares references, so two equal but
     * distinct objects count as different, while every other variant defers to l12.n. toString
     * names variant 3 to match.
     */
    @Override
    public boolean h(Object first, Object second) {
        switch (variant) {
            case 3:
                return first == second;
            default:
                return l12.n(first, second);
        }
    }

    @Override
    public String historyCleared() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String openStreetMap() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String notUsedYet() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String whatsYourName() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String newest() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String passkeySaveFailed() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getLoadingMessage() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String lastUsed() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String sendRequest() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String guest() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String offlineMaps() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The minutes value sits between a lead-in and a suffix through z63.i, with variant 11
     * supplying its own pair.
     */
    @Override
    public String getPluralForm(int minutes) {
        switch (variant) {
            case 11:
                return z63.i("\u043f\u0440\u0438\u043c\u0435\u0440\u043d\u043e \u043a\u0430\u0436\u0434\u044b\u0435 ",
                        minutes, " \u043c\u0438\u043d");
            default:
                return z63.i("takmynan her ", minutes, " minutda");
        }
    }

    @Override
    public String setPassword() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String alreadyHaveAccount() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String myEdits() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Seven report-type keys get names, and anything else returns a fallback word. A null type
     * throws from the string switch. Variant 7 has its own set.
     */
    @Override
    public String reportTypeLabel(String type) {
        byte variant = this.variant;
        switch (variant) {
            case 7:
                switch (type) {
                    case "accident":
                        return "\u0414\u0422\u041f";
                    case "mobile_radar":
                        return "\u041c\u043e\u0431\u0438\u043b\u044c\u043d\u044b\u0439 \u0440\u0430\u0434\u0430\u0440";
                    case "camera":
                        return "\u041a\u0430\u043c\u0435\u0440\u0430";
                    case "hazard":
                        return "\u041e\u043f\u0430\u0441\u043d\u043e\u0441\u0442\u044c";
                    case "police":
                        return "\u041f\u043e\u043b\u0438\u0446\u0438\u044f";
                    case "roadworks":
                        return "\u0420\u0435\u043c\u043e\u043d\u0442 \u0434\u043e\u0440\u043e\u0433\u0438";
                    case "closure":
                        return "\u041f\u0435\u0440\u0435\u043a\u0440\u044b\u0442\u0438\u0435";
                    default:
                        break;
                }
                return "\u0414\u0440\u0443\u0433\u043e\u0435";
            default:
                switch (type) {
                    case "accident":
                        return "\u00ddol-ulag hadysasy";
                    case "mobile_radar":
                        return "G\u00f6\u00e7me radar";
                    case "camera":
                        return "Kamera";
                    case "hazard":
                        return "Howply";
                    case "police":
                        return "Polisi\u00fda";
                    case "roadworks":
                        return "\u00ddol abatla\u00fdy\u015f i\u015fleri";
                    case "closure":
                        return "\u00ddol \u00fdapyk";
                    default:
                        break;
                }
                return "Ba\u015fga";
        }
    }

    @Override
    public String sharingUntil(String value) {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String imTheOwnerButton() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String unlockForPersonalData() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String lowestRated() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String findingAddress() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String trail() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String updateTime() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String fileDamaged() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 10 chooses the noun form inline. A last digit of 1, except 11, takes the first form;
     * a last digit of 2 to 4, outside 12 to 14, takes the second; everything else takes the third.
     * So 1 and 21 give the first form, 3 and 22 the second, and 0, 11, 13, 25 and 112 the third.
     * Other variants pass count and a suffix to zo2.m.
     */
    @Override
    public String passkeysCount(int count) {
        switch (variant) {
            case 10:
                {
                    // For a negative count Java's % gives a non-positive remainder, so -1 and -3
                    // both fall to the third form.
                    int lastDigit = count % 10;
                    String word;
                    if (lastDigit == 1 && count % 100 != 11) {
                        word = "\u043a\u043b\u044e\u0447";
                    } else if (2 <= lastDigit && lastDigit < 5) {
                        int lastTwoDigits = count % 100;
                        // Within last digits 2 to 4, the second form applies unless the last two
                        // digits are 12 to 14. For example, 112 % 100 is 12 and takes the third
                        // form, while 22 % 100 is 22 and takes the second.
                        if (12 > lastTwoDigits || lastTwoDigits >= 15) {
                            word = "\u043a\u043b\u044e\u0447\u0430";
                        } else {
                            word = "\u043a\u043b\u044e\u0447\u0435\u0439";
                        }
                    } else {
                        word = "\u043a\u043b\u044e\u0447\u0435\u0439";
                    }
                    // Plain concatenation of the count, a space, the chosen word and a fixed tail.
                    return count + " " + word + " \u00b7 \u0432\u0445\u043e\u0434 \u0431\u0435\u0437 \u043a\u043e\u0434\u0430";
                }
            default:
                return zo2.m(count, " a\u00e7ar \u00b7 kodsuz giri\u015f");
        }
    }

    @Override
    public String findingLocation() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String retryLabel() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String showSavedOnMap() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String light() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noLongerFriend() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getBackLabel() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String unlock() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String countryBaseMapDescription() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String routeFrom(String value) {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String loadingLabel() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String resumeDownload() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Uses the same literals as getStringById, but variant 8 takes the plural branch here.
     */
    @Override
    public String kilometersLabel(int count) {
        switch (variant) {
            case 8:
                return z63.h(count, " ",
                        RussianPlural.select(count, "\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430",
                        "\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0438",
                        "\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043e\u043a"));
            default:
                return zo2.m(count, " duralga");
        }
    }

    @Override
    public String addPhoneButton() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * When tomorrow is true, one extra word goes before the time; when false, the empty string
     * takes its place. Variant 8 passes the time unchanged as the last piece to zo2.q, while the
     * default first runs it through ColorMath.O and uses z63.k.
     */
    @Override
    public String formatDeparture(String time, boolean tomorrow) {
        byte variant = this.variant;
        String empty = "";
        switch (variant) {
            case 8:
                return zo2.q("\u0421\u0435\u0439\u0447\u0430\u0441 \u043d\u0435 \u0445\u043e\u0434\u0438\u0442 \u00b7 \u043f\u0435\u0440\u0432\u044b\u0439 \u0440\u0435\u0439\u0441 \u043f\u0440\u0438\u043c\u0435\u0440\u043d\u043e ",
                        tomorrow ? "\u0437\u0430\u0432\u0442\u0440\u0430 " : empty, "\u0432 ", time);
            default:
                return z63.k("H\u00e4zir gatnama\u00fdar \u00b7 ilkinji gatnaw takmynan ", tomorrow ? "ertir " : empty,
                        ColorMath.O(time));
        }
    }

    @Override
    public String office() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String showOnMapButton() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String waitingForConfirmation() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Both branches turn a maneuver key, an optional street and an optional exit number into one
     * instruction line. Variant 4 first splits on whether a street is present and uses two
     * separate tables. The default picks a base text once and then decides whether to append the
     * street. A null maneuver throws from the string switch.
     */
    @Override
    public String maneuverInstruction(String maneuver, String streetName, Integer exitNumber) {
        switch (variant) {
            case 4:
                {
                    // A null result from TextUtils2.trimToNull selects the street-less table
                    // below.
                    String street = TextUtils2.trimToNull(streetName);
                    // Kept in a local because both tables return this literal for ferry_enter,
                    // with or without a street.
                    String ferryEnter = "\u041d\u0430 \u043f\u0430\u0440\u043e\u043c";
                    if (street == null) {
                        switch (maneuver) {
                            case "stay_left":
                                return "\u0414\u0435\u0440\u0436\u0438\u0442\u0435\u0441\u044c \u043b\u0435\u0432\u0435\u0435";
                            case "uturn_left":
                                return "\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0438\u0442\u0435\u0441\u044c";
                            case "ferry_enter":
                                return ferryEnter;
                            case "sharp_left":
                                return "\u0420\u0435\u0437\u043a\u043e \u043d\u0430\u043b\u0435\u0432\u043e";
                            case "destination":
                                return "\u041f\u0443\u043d\u043a\u0442 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f";
                            case "ramp_left":
                                return "\u0421\u044a\u0435\u0437\u0434 \u043d\u0430\u043b\u0435\u0432\u043e";
                            case "exit_left":
                                return "\u0421\u044a\u0435\u0437\u0434 \u043d\u0430\u043b\u0435\u0432\u043e";
                            case "destination_right":
                                return "\u041f\u0443\u043d\u043a\u0442 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0441\u043f\u0440\u0430\u0432\u0430";
                            case "merge_left":
                                return "\u041f\u0435\u0440\u0435\u0441\u0442\u0440\u043e\u0439\u0442\u0435\u0441\u044c \u043b\u0435\u0432\u0435\u0435";
                            case "roundabout_exit":
                                return "\u0421\u044a\u0435\u0437\u0434 \u0441 \u043a\u043e\u043b\u044c\u0446\u0430";
                            case "ramp_straight":
                                return "\u041f\u0440\u044f\u043c\u043e \u043f\u043e \u0441\u044a\u0435\u0437\u0434\u0443";
                            case "slight_left":
                                return "\u041f\u043b\u0430\u0432\u043d\u043e \u043d\u0430\u043b\u0435\u0432\u043e";
                            case "continue":
                                return "\u041f\u0440\u044f\u043c\u043e";
                            case "stay_right":
                                return "\u0414\u0435\u0440\u0436\u0438\u0442\u0435\u0441\u044c \u043f\u0440\u0430\u0432\u0435\u0435";
                            case "stay_straight":
                                return "\u041f\u0440\u044f\u043c\u043e";
                            case "slight_right":
                                return "\u041f\u043b\u0430\u0432\u043d\u043e \u043d\u0430\u043f\u0440\u0430\u0432\u043e";
                            case "ramp_right":
                                return "\u0421\u044a\u0435\u0437\u0434 \u043d\u0430\u043f\u0440\u0430\u0432\u043e";
                            case "left":
                                return "\u041f\u043e\u0432\u0435\u0440\u043d\u0438\u0442\u0435 \u043d\u0430\u043b\u0435\u0432\u043e";
                            case "merge":
                                return "\u0412 \u043e\u0431\u0449\u0438\u0439 \u043f\u043e\u0442\u043e\u043a";
                            case "right":
                                return "\u041f\u043e\u0432\u0435\u0440\u043d\u0438\u0442\u0435 \u043d\u0430\u043f\u0440\u0430\u0432\u043e";
                            case "start":
                                return "\u041d\u0430\u0447\u043d\u0438\u0442\u0435 \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435";
                            case "exit_right":
                                return "\u0421\u044a\u0435\u0437\u0434 \u043d\u0430\u043f\u0440\u0430\u0432\u043e";
                            case "merge_right":
                                return "\u041f\u0435\u0440\u0435\u0441\u0442\u0440\u043e\u0439\u0442\u0435\u0441\u044c \u043f\u0440\u0430\u0432\u0435\u0435";
                            case "uturn_right":
                                return "\u0420\u0430\u0437\u0432\u0435\u0440\u043d\u0438\u0442\u0435\u0441\u044c";
                            case "destination_left":
                                return "\u041f\u0443\u043d\u043a\u0442 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0441\u043b\u0435\u0432\u0430";
                            case "sharp_right":
                                return "\u0420\u0435\u0437\u043a\u043e \u043d\u0430\u043f\u0440\u0430\u0432\u043e";
                            case "roundabout_enter":
                                // A positive exit number is spliced between the prefix and a
                                // suffix, so exitNumber 2 produces prefix, 2 and suffix. Null,
                                // zero or a negative number falls back to the plain roundabout
                                // literal.
                                return exitNumber != null && exitNumber.intValue() > 0
                                        ? "\u041a\u043e\u043b\u044c\u0446\u043e, " + exitNumber
                                        + "-\u0439 \u0441\u044a\u0435\u0437\u0434"
                                        : "\u041d\u0430 \u043a\u043e\u043b\u044c\u0446\u043e";
                            case "ferry_exit":
                                return "\u0421 \u043f\u0430\u0440\u043e\u043c\u0430";
                            default:
                                break;
                        }
                        // Any key not in this table is worded by RussianTurnFormatter with a null
                        // street.
                        return RussianTurnFormatter.INSTANCE.format(maneuver, null, exitNumber).text();
                    }
                    // The inflected form is computed on every call that has a street, including
                    // maneuvers such as ferry_enter or destination that never use it. continue,
                    // stay_straight and start call inflectAddress again with true instead.
                    String streetAccusative = AddressInflector.inflectAddress(street, false);
                    switch (maneuver) {
                        // stay_left and merge_left break out of the switch instead of returning,
                        // so both reach the shared literal after it, joined with the inflected
                        // street.
                        case "stay_left":
                            break;
                        case "uturn_left":
                            return "\u0420\u0430\u0437\u0432\u043e\u0440\u043e\u0442 \u043d\u0430 ".concat(streetAccusative);
                        case "ferry_enter":
                            return ferryEnter;
                        case "sharp_left":
                            return "\u0420\u0435\u0437\u043a\u043e \u043d\u0430\u043b\u0435\u0432\u043e \u043d\u0430 "
                                    .concat(streetAccusative);
                        case "destination":
                            return "\u041f\u0443\u043d\u043a\u0442 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f";
                        case "ramp_left":
                            return "\u0421\u044a\u0435\u0437\u0434 \u043d\u0430\u043b\u0435\u0432\u043e \u043d\u0430 "
                                    .concat(streetAccusative);
                        case "exit_left":
                            return "\u0421\u044a\u0435\u0437\u0434 \u043d\u0430\u043b\u0435\u0432\u043e \u043d\u0430 "
                                    .concat(streetAccusative);
                        case "destination_right":
                            return "\u041f\u0443\u043d\u043a\u0442 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0441\u043f\u0440\u0430\u0432\u0430";
                        case "merge_left":
                            break;
                        case "roundabout_exit":
                            return "\u0421 \u043a\u043e\u043b\u044c\u0446\u0430 \u043d\u0430 ".concat(streetAccusative);
                        case "ramp_straight":
                            return "\u0421\u044a\u0435\u0437\u0434 \u043f\u0440\u044f\u043c\u043e \u043d\u0430 "
                                    .concat(streetAccusative);
                        case "slight_left":
                            return "\u041f\u043b\u0430\u0432\u043d\u043e \u043d\u0430\u043b\u0435\u0432\u043e \u043d\u0430 "
                                    .concat(streetAccusative);
                        case "continue":
                            return "\u041f\u0440\u044f\u043c\u043e \u043f\u043e ".concat(AddressInflector.inflectAddress(street, true));
                        case "stay_right":
                            return "\u041f\u0440\u0430\u0432\u0435\u0435 \u043d\u0430 ".concat(streetAccusative);
                        case "stay_straight":
                            return "\u041f\u0440\u044f\u043c\u043e \u043f\u043e ".concat(AddressInflector.inflectAddress(street, true));
                        case "slight_right":
                            return "\u041f\u043b\u0430\u0432\u043d\u043e \u043d\u0430\u043f\u0440\u0430\u0432\u043e \u043d\u0430 "
                                    .concat(streetAccusative);
                        case "ramp_right":
                            return "\u0421\u044a\u0435\u0437\u0434 \u043d\u0430\u043f\u0440\u0430\u0432\u043e \u043d\u0430 "
                                    .concat(streetAccusative);
                        case "left":
                            return "\u041d\u0430\u043b\u0435\u0432\u043e \u043d\u0430 ".concat(streetAccusative);
                        case "merge":
                            return "\u0412\u044b\u0435\u0437\u0434 \u043d\u0430 ".concat(streetAccusative);
                        case "right":
                            return "\u041d\u0430\u043f\u0440\u0430\u0432\u043e \u043d\u0430 ".concat(streetAccusative);
                        case "start":
                            return "\u041f\u0440\u044f\u043c\u043e \u043f\u043e ".concat(AddressInflector.inflectAddress(street, true));
                        case "exit_right":
                            return "\u0421\u044a\u0435\u0437\u0434 \u043d\u0430\u043f\u0440\u0430\u0432\u043e \u043d\u0430 "
                                    .concat(streetAccusative);
                        case "merge_right":
                            return "\u041f\u0440\u0430\u0432\u0435\u0435 \u043d\u0430 ".concat(streetAccusative);
                        case "uturn_right":
                            return "\u0420\u0430\u0437\u0432\u043e\u0440\u043e\u0442 \u043d\u0430 ".concat(streetAccusative);
                        case "destination_left":
                            return "\u041f\u0443\u043d\u043a\u0442 \u043d\u0430\u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f \u0441\u043b\u0435\u0432\u0430";
                        case "sharp_right":
                            return "\u0420\u0435\u0437\u043a\u043e \u043d\u0430\u043f\u0440\u0430\u0432\u043e \u043d\u0430 "
                                    .concat(streetAccusative);
                        case "roundabout_enter":
                            // With a street but no positive exit, the plain trimmed street follows
                            // a middle dot, not the inflected form.
                            return exitNumber != null && exitNumber.intValue() > 0
                                    ? exitNumber + "-\u0439 \u0441\u044a\u0435\u0437\u0434 \u043d\u0430 " + streetAccusative
                                    : "\u041d\u0430 \u043a\u043e\u043b\u044c\u0446\u043e \u00b7 ".concat(street);
                        case "ferry_exit":
                            return "\u0421 \u043f\u0430\u0440\u043e\u043c\u0430";
                        default:
                            // Unknown keys drop the street: the turn formatter receives null
                            // instead of streetName.
                            return RussianTurnFormatter.INSTANCE.format(maneuver, null, exitNumber).text();
                    }
                    // Reached only by stay_left and merge_left.
                    return "\u041b\u0435\u0432\u0435\u0435 \u043d\u0430 ".concat(streetAccusative);
                }
            // Here the street does not choose the table. It only changes the wording for
            // sharp_left, left, right, sharp_right and roundabout_enter, and then decides how the
            // street is attached at the end.
            default:
                {
                    String street = TextUtils2.trimToNull(streetName);
                    String text;
                    switch (maneuver) {
                        case "stay_left":
                            text = "\u00c7epde saklany\u0148";
                            break;
                        case "uturn_left":
                            text = "Yzy\u0148yza \u00f6wr\u00fcli\u0148";
                            break;
                        case "ferry_enter":
                            text = "Paroma m\u00fcn\u00fc\u0148";
                            break;
                        case "sharp_left":
                            // With a street, the shorter literal is chosen, and the street is then
                            // appended after a middle dot by the final step.
                            text = street != null ? "\u00c7epe \u00fditi" : "\u00c7epe \u00fditi \u00f6wr\u00fcli\u0148";
                            break;
                        case "destination":
                            text = "Barmaly \u00fderi\u0148iz";
                            break;
                        case "ramp_left":
                            text = "\u00c7ep \u00e7ykalga";
                            break;
                        case "exit_left":
                            text = "\u00c7ep \u00e7ykalga";
                            break;
                        case "destination_right":
                            text = "Barmaly \u00fderi\u0148iz sagda";
                            break;
                        case "merge_left":
                            text = "\u00c7ep akyma";
                            break;
                        case "roundabout_exit":
                            text = "A\u00fdlawdan \u00e7yky\u0148";
                            break;
                        case "ramp_straight":
                            text = "G\u00f6ni \u00e7ykalga";
                            break;
                        case "slight_left":
                            text = "Biraz \u00e7epe";
                            break;
                        case "continue":
                            text = "G\u00f6ni dowam edi\u0148";
                            break;
                        case "stay_right":
                            text = "Sagda saklany\u0148";
                            break;
                        case "stay_straight":
                            text = "G\u00f6ni dowam edi\u0148";
                            break;
                        case "slight_right":
                            text = "Biraz saga";
                            break;
                        case "ramp_right":
                            text = "Sag \u00e7ykalga";
                            break;
                        case "left":
                            text = street != null ? "\u00c7epe" : "\u00c7epe \u00f6wr\u00fcli\u0148";
                            break;
                        case "merge":
                            text = "Akyma go\u015fuly\u0148";
                            break;
                        case "right":
                            text = street != null ? "Saga" : "Saga \u00f6wr\u00fcli\u0148";
                            break;
                        case "start":
                            text = "Hereketi ba\u015fla\u0148";
                            break;
                        case "exit_right":
                            text = "Sag \u00e7ykalga";
                            break;
                        case "merge_right":
                            text = "Sag akyma";
                            break;
                        case "uturn_right":
                            text = "Yzy\u0148yza \u00f6wr\u00fcli\u0148";
                            break;
                        case "destination_left":
                            text = "Barmaly \u00fderi\u0148iz \u00e7epde";
                            break;
                        case "sharp_right":
                            text = street != null ? "Saga \u00fditi" : "Saga \u00fditi \u00f6wr\u00fcli\u0148";
                            break;
                        case "roundabout_enter":
                            // There are three outcomes. A positive exit with a street gives
                            // ColorMath.ordinalText plus a suffix. A positive exit without a
                            // street places the ordinal text between two literals via z63.k. A
                            // null or non-positive exit gives the plain entry literal.
                            text = exitNumber != null && exitNumber.intValue() > 0 && street != null
                                    ? ColorMath.ordinalText(exitNumber.intValue()).concat(" \u00e7ykalga")
                                    : exitNumber != null && exitNumber.intValue() > 0
                                    ? z63.k("A\u00fdlawda ", ColorMath.ordinalText(exitNumber.intValue()), " \u00e7ykalga")
                                    : "A\u00fdlawa giri\u0148";
                            break;
                        case "ferry_exit":
                            text = "Paromdan d\u00fc\u015f\u00fc\u0148";
                            break;
                        default:
                            // Keys not listed here, including stairs, elevator, escalator,
                            // building_enter and building_exit, take their base text from
                            // TurkmenInstructionFormatter with no street.
                            text = TurkmenInstructionFormatter.INSTANCE.format(maneuver, null, exitNumber).text();
                            break;
                    }
                    // With a street, a fixed set of maneuvers returns the base text unchanged.
                    // continue and stay_straight replace it with a lead-in plus the street, start
                    // puts the street first, and every other maneuver gets the street after a
                    // middle dot. For left with street X, the result is the short left literal, a
                    // middle dot, then X.
                    if (street != null) {
                        switch (maneuver) {
                            case "ferry_enter":
                                return text;
                            case "destination":
                                return text;
                            case "destination_right":
                                return text;
                            case "stairs":
                                return text;
                            case "continue":
                                return "G\u00f6ni \u00b7 ".concat(street);
                            case "building_exit":
                                return text;
                            case "stay_straight":
                                return "G\u00f6ni \u00b7 ".concat(street);
                            case "elevator":
                                return text;
                            case "start":
                                return street.concat(" bo\u00fdun\u00e7a");
                            case "building_enter":
                                return text;
                            case "destination_left":
                                return text;
                            case "escalator":
                                return text;
                            case "ferry_exit":
                                return text;
                            default:
                                break;
                        }
                        // The appended street is the value returned by TextUtils2.trimToNull, not
                        // the raw streetName.
                        text = z63.k(text, " \u00b7 ", street);
                    }
                    return text;
                }
        }
    }

    @Override
    public String changeEmail() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getNextLabel() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String signOut() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String accepted() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String invisible() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String child() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * least_walking and less_walking share one label, and best and recommended share another. The
     * three transfer tags break out of the switch to the shared transfers literal after it. Any
     * other tag returns null, so callers must handle a missing label, and a null tag throws from
     * the string switch. Variant 8 has its own literals.
     */
    @Override
    public String arriveAt(String tag) {
        byte variant = this.variant;
        // A typed null returned for unknown tags.
        String none = null;
        switch (variant) {
            case 8:
                switch (tag) {
                    case "fastest":
                        return "\u0411\u044b\u0441\u0442\u0440\u0435\u0435";
                    case "least_walking":
                        return "\u041c\u0435\u043d\u044c\u0448\u0435 \u043f\u0435\u0448\u043a\u043e\u043c";
                    case "shortest":
                        return "\u041a\u043e\u0440\u043e\u0447\u0435";
                    case "best":
                        return "\u041e\u043f\u0442\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439";
                    case "fewer_transfers":
                        break;
                    case "less_walking":
                        return "\u041c\u0435\u043d\u044c\u0448\u0435 \u043f\u0435\u0448\u043a\u043e\u043c";
                    case "least_transfers":
                        break;
                    case "fewest_transfers":
                        break;
                    case "recommended":
                        return "\u041e\u043f\u0442\u0438\u043c\u0430\u043b\u044c\u043d\u044b\u0439";
                    case "cheapest":
                        return "\u0414\u0435\u0448\u0435\u0432\u043b\u0435";
                    default:
                        return none;
                }
                return "\u041c\u0435\u043d\u044c\u0448\u0435 \u043f\u0435\u0440\u0435\u0441\u0430\u0434\u043e\u043a";
            default:
                switch (tag) {
                    case "fastest":
                        return "Has \u00e7alt";
                    case "least_walking":
                        return "Az py\u00fdada";
                    case "shortest":
                        return "Has gysga";
                    case "best":
                        return "Maslahat beril\u00fd\u00e4r";
                    case "fewer_transfers":
                        break;
                    case "less_walking":
                        return "Az py\u00fdada";
                    case "least_transfers":
                        break;
                    case "fewest_transfers":
                        break;
                    case "recommended":
                        return "Maslahat beril\u00fd\u00e4r";
                    case "cheapest":
                        return "Has arzan";
                    default:
                        return none;
                }
                return "Az ulag \u00e7aly\u015fmak";
        }
    }

    @Override
    public String noTrailLastHour() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String deletePasskeyQuestion() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String passwordLabel() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noReviewsYet() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String houseNumberHint() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String trailDescription() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getPreviousLabel() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Seven result types get names, and anything else returns a generic fallback word. Variant 9
     * has its own set, and a null type throws from the string switch.
     */
    @Override
    public String searchResultTypeLabel(String type) {
        byte variant = this.variant;
        switch (variant) {
            case 9:
                switch (type) {
                    case "building":
                        return "\u0417\u0434\u0430\u043d\u0438\u0435";
                    case "address":
                        return "\u0410\u0434\u0440\u0435\u0441";
                    case "rubric":
                        return "\u0420\u0443\u0431\u0440\u0438\u043a\u0430";
                    case "street":
                        return "\u0423\u043b\u0438\u0446\u0430";
                    case "stop":
                        return "\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430";
                    case "place":
                        return "\u041d\u0430\u0441\u0435\u043b\u0451\u043d\u043d\u044b\u0439 \u043f\u0443\u043d\u043a\u0442";
                    case "route":
                        return "\u041c\u0430\u0440\u0448\u0440\u0443\u0442 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u0430";
                    default:
                        break;
                }
                return "\u041c\u0435\u0441\u0442\u043e";
            default:
                switch (type) {
                    case "building":
                        return "Bina";
                    case "address":
                        return "Salgy";
                    case "rubric":
                        return "Kategori\u00fda";
                    case "street":
                        return "K\u00f6\u00e7e";
                    case "stop":
                        return "Duralga";
                    case "place":
                        return "Ilatly \u00fder";
                    case "route":
                        return "Mar\u015frut";
                    default:
                        break;
                }
                return "\u00dder";
        }
    }

    @Override
    public String shareButton() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String parentConsentDescription() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The colour is upper-cased with Locale.ROOT before matching, so "#1e88e5" and "#1E88E5" get
     * the same name. Only eight exact hex strings are named; anything else, such as a three-digit
     * form, gets the fallback. A null colour throws from toUpperCase.
     */
    @Override
    public String colourName(String color) {
        byte variant = this.variant;
        switch (variant) {
            case 6:
                {
                    Locale locale = Locale.ROOT;
                    String upper = color.toUpperCase(locale);
                    switch (upper) {
                        case "#00897B":
                            return "\u0411\u0438\u0440\u044e\u0437\u043e\u0432\u044b\u0439";
                        case "#1E88E5":
                            return "\u0421\u0438\u043d\u0438\u0439";
                        case "#1E9E5A":
                            return "\u0417\u0435\u043b\u0451\u043d\u044b\u0439";
                        case "#546E7A":
                            return "\u0421\u0435\u0440\u044b\u0439";
                        case "#8E24AA":
                            return "\u0424\u0438\u043e\u043b\u0435\u0442\u043e\u0432\u044b\u0439";
                        case "#D81B60":
                            return "\u0420\u043e\u0437\u043e\u0432\u044b\u0439";
                        case "#E53935":
                            return "\u041a\u0440\u0430\u0441\u043d\u044b\u0439";
                        case "#F5A623":
                            return "\u041e\u0440\u0430\u043d\u0436\u0435\u0432\u044b\u0439";
                        default:
                            break;
                    }
                    return "\u0426\u0432\u0435\u0442";
                }
            default:
                {
                    Locale locale = Locale.ROOT;
                    String upper = color.toUpperCase(locale);
                    switch (upper) {
                        case "#00897B":
                            return "G\u00f6k\u00fcmtil \u00fda\u015fyl";
                        case "#1E88E5":
                            return "G\u00f6k";
                        case "#1E9E5A":
                            return "\u00dda\u015fyl";
                        case "#546E7A":
                            return "\u00c7al";
                        case "#8E24AA":
                            return "Benew\u015fe";
                        case "#D81B60":
                            return "G\u00fclg\u00fcne";
                        case "#E53935":
                            return "Gyzyl";
                        case "#F5A623":
                            return "M\u00e4mi\u015fi";
                        default:
                            break;
                    }
                    return "Re\u0148ki";
                }
        }
    }

    @Override
    public String emailTitle() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String downloadSettings() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String connectedAppsSites() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getTitle() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String notAVoicePack() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The language name from the matching helper sits between a lead-in and a tail, with variant 7
     * using russianVoiceLanguage and others turkmenVoiceLanguage.
     */
    @Override
    public String streetNamesReadBy(String language) {
        switch (variant) {
            case 7:
                return z63.k("\u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044f \u0443\u043b\u0438\u0446 \u0447\u0438\u0442\u0430\u0435\u0442 ",
                        russianVoiceLanguage(language), " \u0433\u043e\u043b\u043e\u0441");
            default:
                return z63.k("k\u00f6\u00e7e atlaryny ", turkmenVoiceLanguage(language), " sintez sesi oka\u00fdar");
        }
    }

    @Override
    public String openGooglePlayForUpdates() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String send() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String applyToWorkingDays() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getCodeBySms() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noPackTts() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String speaker(String value) {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String downloadMapQuestion(String value) {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String addFriendHint() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String addBusinessButton() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String friendCall() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String nationalMail() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Labels follow SearchFilter.ordinal(), so they depend on that enum's declaration order, and
     * reordering or inserting constants shifts every label. label starts as "Wi-Fi", and ordinal 5
     * leaves it untouched, so that filter shows the same text in both branches.
     */
    @Override
    public String filterLabel(SearchFilter filter) {
        byte variant = this.variant;
        String label = "Wi-Fi";
        switch (variant) {
            case 9:
                switch (filter.ordinal()) {
                    case 0:
                        label = "\u041e\u0442\u043a\u0440\u044b\u0442\u043e \u0441\u0435\u0439\u0447\u0430\u0441";
                        break;
                    case 1:
                        label = "\u041a\u0440\u0443\u0433\u043b\u043e\u0441\u0443\u0442\u043e\u0447\u043d\u043e";
                        break;
                    case 2:
                        label = "\u0420\u0435\u0439\u0442\u0438\u043d\u0433 4+";
                        break;
                    case 3:
                        label = "\u0421 \u0444\u043e\u0442\u043e";
                        break;
                    case 4:
                        label = "\u041e\u043f\u043b\u0430\u0442\u0430 \u043a\u0430\u0440\u0442\u043e\u0439";
                        break;
                    case 5:
                        break;
                    case 6:
                        label = "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430";
                        break;
                    case 7:
                        label = "\u041f\u0430\u0440\u043a\u043e\u0432\u043a\u0430";
                        break;
                    case 8:
                        label = "\u041f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e";
                        break;
                    case 9:
                        label = "\u0410\u043a\u0446\u0438\u0438";
                        break;
                    default:
                        // Ordinals above 9 call sw.d(); if that call returns, the method returns
                        // null.
                        sw.d();
                        label = null;
                        break;
                }
                return label;
            default:
                switch (filter.ordinal()) {
                    case 0:
                        label = "H\u00e4zir a\u00e7yk";
                        break;
                    case 1:
                        label = "Gije-g\u00fcndiz";
                        break;
                    case 2:
                        label = "Re\u00fdting 4+";
                        break;
                    case 3:
                        label = "Suratly";
                        break;
                    case 4:
                        label = "Kart bilen t\u00f6leg";
                        break;
                    case 5:
                        break;
                    case 6:
                        label = "Eltip bermek";
                        break;
                    case 7:
                        label = "Awtoduralga";
                        break;
                    case 8:
                        label = "Barlanan";
                        break;
                    case 9:
                        label = "Aksi\u00fdalar";
                        break;
                    default:
                        sw.d();
                        label = null;
                        break;
                }
                return label;
        }
    }

    @Override
    public String signInOrCreate() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String floorField() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String featureUnavailable() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Variant 9 prefixes its word to placesCount(count) on this same instance, whose variant-9
     * branch supplies the plural form. If either method's case number changed, the two literal
     * sets would mix.
     */
    @Override
    public String resultCountText(int count) {
        switch (variant) {
            case 9:
                return "\u041d\u0430\u0439\u0434\u0435\u043d\u043e ".concat(placesCount(count));
            default:
                return zo2.m(count, " \u00fder tapyldy");
        }
    }

    @Override
    public String unknownError() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String offlineMapsInstalled() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String done() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String approximateNumberHint() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Only bytes 3, 16 and 17 have names. Every other variant uses Object's class-and-hash form,
     * so in logs those instances differ only by hash code.
     */
    @Override
    public String toString() {
        switch (variant) {
            case 3:
                return "ReferentialEqualityPolicy";
            case 16:
                return "Start";
            case 17:
                return "StructuralEqualityPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public String atLeast8Characters() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String keepSavedOnDevice() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String friendCanSeeMe() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String colour() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String helpDetectJams() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String recommended() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String dataAndPrivacy() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String sections() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String oneAccountDescription() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String sendMyLocation() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String toHere() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String openInGooglePlay() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String buildings3d() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String swap() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String numberOfFloors() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String allCategories() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String accept() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String arrivedStatus() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String reviewsTab() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String mapStyleTitle() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String addFriend() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String accountServiceName() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String locationShareSubtitle() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String categoriesTitle() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String linkEmail() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The builder starts from label, so a null label throws NullPointerException from the
     * StringBuilder constructor. ur0.v receives start, a dash, end and a trailing literal, and
     * zo2.r finishes with the interval and a minute suffix. Variant 11 and the default differ only
     * in those literals.
     */
    @Override
    public String formatTemplate(int interval, String label, String start, String end) {
        byte variant = this.variant;
        switch (variant) {
            case 11:
                {
                    StringBuilder builder = new StringBuilder(label);
                    builder.append(" ");
                    ur0.v(builder, start, "\u2013", end,
                            " \u00b7 \u043f\u0440\u0438\u043c\u0435\u0440\u043d\u043e \u043a\u0430\u0436\u0434\u044b\u0435 ");
                    return zo2.r(builder, interval, " \u043c\u0438\u043d");
                }
            default:
                {
                    StringBuilder builder = new StringBuilder(label);
                    builder.append(" ");
                    ur0.v(builder, start, "\u2013", end, " \u00b7 takmynan her ");
                    return zo2.r(builder, interval, " minutda");
                }
        }
    }

    @Override
    public String updateAvailable() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String reportProblem() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getFooterText() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String searchResultsFor(String value) {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Like filterLabel, the label follows SortOrder.ordinal(): ordinals 0, 1 and 2 have texts. Any
     * other ordinal calls sw.d() and, if that returns, yields null, because label starts as null.
     */
    @Override
    public String sortOrderLabel(SortOrder order) {
        byte variant = this.variant;
        String label = null;
        switch (variant) {
            case 9:
                {
                    int ordinal = order.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                label = "\u041f\u043e \u0440\u0435\u0439\u0442\u0438\u043d\u0433\u0443";
                            } else {
                                sw.d();
                            }
                        } else {
                            label = "\u041f\u043e \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u044e";
                        }
                    } else {
                        label = "\u041f\u043e \u0440\u0435\u043b\u0435\u0432\u0430\u043d\u0442\u043d\u043e\u0441\u0442\u0438";
                    }
                    return label;
                }
            default:
                {
                    int ordinal = order.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                label = "Re\u00fdtingi bo\u00fdun\u00e7a";
                            } else {
                                sw.d();
                            }
                        } else {
                            label = "Gola\u00fdlygy bo\u00fdun\u00e7a";
                        }
                    } else {
                        label = "La\u00fdyklygy bo\u00fdun\u00e7a";
                    }
                    return label;
                }
        }
    }

    @Override
    public String ownerRequestSent() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * Eight feedback-type keys get names, and anything else returns a fallback word. Variant 5 has
     * its own set, and a null type throws from the string switch.
     */
    @Override
    public String feedbackTypeLabel(String type) {
        byte variant = this.variant;
        switch (variant) {
            case 5:
                switch (type) {
                    case "entrance":
                        return "\u041f\u043e\u0434\u044a\u0435\u0437\u0434";
                    case "building":
                        return "\u0417\u0434\u0430\u043d\u0438\u0435";
                    case "org_new":
                        return "\u041d\u043e\u0432\u0430\u044f \u043e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f";
                    case "transit":
                        return "\u0422\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442";
                    case "org_closed":
                        return "\u041e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u044f \u0437\u0430\u043a\u0440\u044b\u043b\u0430\u0441\u044c";
                    case "map_error":
                        return "\u041e\u0448\u0438\u0431\u043a\u0430 \u043d\u0430 \u043a\u0430\u0440\u0442\u0435";
                    case "org_edit":
                        return "\u0418\u0441\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u0435 \u0434\u0430\u043d\u043d\u044b\u0445";
                    case "org_moved":
                        return "\u041f\u0435\u0440\u0435\u0435\u0437\u0434";
                    default:
                        break;
                }
                return "\u0414\u0440\u0443\u0433\u043e\u0435";
            default:
                switch (type) {
                    case "entrance":
                        return "Giri\u015f";
                    case "building":
                        return "Bina";
                    case "org_new":
                        return "T\u00e4ze gurama";
                    case "transit":
                        return "Ulag";
                    case "org_closed":
                        return "Gurama \u00fdapyldy";
                    case "map_error":
                        return "Kartada \u00fdal\u0148y\u015flyk";
                    case "org_edit":
                        return "Maglumatlary d\u00fczetmek";
                    case "org_moved":
                        return "G\u00f6\u00e7mek";
                    default:
                        break;
                }
                return "Ba\u015fga";
        }
    }

    @Override
    public String edit() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String searchCategories() {
        switch (variant) {
            case 9:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String streetNamesByTts() {
        switch (variant) {
            case 4:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String cantFindBusiness() {
        switch (variant) {
            case 8:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String tooManyAttempts() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String openingHoursNotSpecified() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getHeaderText() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getSaveLabel() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String clearButton() {
        switch (variant) {
            case 7:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noSatellites() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String alwaysSharedWithParents() {
        switch (variant) {
            case 6:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String noRouteBetweenPoints() {
        switch (variant) {
            case 10:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String end() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String linkAnEmail() {
        switch (variant) {
            case 5:
                throw null;
            default:
                throw null;
        }
    }

    @Override
    public String getDeleteLabel() {
        switch (variant) {
            case 11:
                throw null;
            default:
                throw null;
        }
    }

    // NavigationStrings/LocalizedStrings5 caller names: the readers get the big tables (ConverterRegistry.forKind), no variant carries these texts.
    @Override
    public String etaAndDistance(String eta, String distance) {
        // None of these throwing methods read variant, so every instance fails the same way, and
        // each message names the method that was called.
        throw new UnsupportedOperationException("LocaleStrings.etaAndDistance: no variant carries this text");
    }

    @Override
    public String followRoute() {
        throw new UnsupportedOperationException("LocaleStrings.followRoute: no variant carries this text");
    }

    @Override
    public String formatInstruction(String maneuver, String modifier, String roadName) {
        throw new UnsupportedOperationException("LocaleStrings.formatInstruction: no variant carries this text");
    }

    @Override
    public String getDefaultTimeLabel() {
        throw new UnsupportedOperationException("LocaleStrings.getDefaultTimeLabel: no variant carries this text");
    }

    @Override
    public String myLocationLabel() {
        throw new UnsupportedOperationException("LocaleStrings.myLocationLabel: no variant carries this text");
    }

    @Override
    public String navigationTitle() {
        throw new UnsupportedOperationException("LocaleStrings.navigationTitle: no variant carries this text");
    }

    @Override
    public String rerouting() {
        throw new UnsupportedOperationException("LocaleStrings.rerouting: no variant carries this text");
    }

    @Override
    public String timeLabel(String time) {
        throw new UnsupportedOperationException("LocaleStrings.timeLabel: no variant carries this text");
    }

    @Override
    public String variantTitle() {
        throw new UnsupportedOperationException("LocaleStrings.variantTitle: no variant carries this text");
    }

    @Override
    public String formatFare(Integer fare) {
        throw new UnsupportedOperationException("LocaleStrings.formatFare: no variant carries this text");
    }

    /**
     * Unlike the methods just above it, this one returns a value for every variant. It hands
     * meters, true and the unit strings "m" and "km" to AbstractTurnFormatter.l.
     */
    @Override
    public String formatDistance(double meters) {
        return AbstractTurnFormatter.l(meters, true, "m", "km");
    }
}
