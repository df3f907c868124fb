/*
 * Turns a navigation step into an ordered list of spoken pieces, each with a clip key and English
 * text. getVoiceSteps branches on the step's runtime type: maneuvers, arrival, waypoints, reroute
 * and road alerts. Distances come from appendDistance, a maneuver's street wording from
 * buildSegmentSteps, and the fixed imperative phrase from buildInstruction. Pieces are gathered
 * either in a ConnectionMonitor, whose callbacks list is returned, or through ColorUtils.addStep
 * into a fresh ArrayList. Everything else is static or read-only, so the shared INSTANCE keeps no
 * state between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds English spoken navigation prompts, piece for piece as the Russian and Turkmen formatters
 * do and with the same clip keys: an optional distance, the maneuver wording (with "onto" or
 * "along" and the street when one is named), and a follow-up turn or an alert's speed limit.
 */
public final class EnglishTurnFormatter extends AbstractTurnFormatter {
    public static final EnglishTurnFormatter INSTANCE = new EnglishTurnFormatter();
    public static final Language LANGUAGE = Language.EN;
    /** Ordinal words for roundabout exits 1 to 10, read at index exit - 1. */
    public static final List ORDINAL_WORDS = CollectionUtils.listOf(new String[]{"first", "second", "third", "fourth",
            "fifth", "sixth", "seventh", "eighth", "ninth", "tenth"});

    /** The clip key for the type and exit, with one fixed imperative phrase. */
    public static VoiceInstruction buildInstruction(String turnType, Integer exit) {
        // The icon name comes from both the type and the exit, and is computed before the phrase
        // is chosen, so every branch below gets it.
        String iconName = ComposeUtilsKt.normalizeManeuverType(turnType, exit);
        String phrase;
        switch (turnType) {
            case "uturn_left":
            case "uturn_right": phrase = "Make a U-turn"; break;
            case "ramp_left":
            case "exit_left": phrase = "Take the exit on the left"; break;
            case "ramp_right":
            case "exit_right": phrase = "Take the exit on the right"; break;
            case "sharp_left": phrase = "Turn sharp left"; break;
            case "sharp_right": phrase = "Turn sharp right"; break;
            case "slight_left": phrase = "Bear left"; break;
            case "slight_right": phrase = "Bear right"; break;
            case "left": phrase = "Turn left"; break;
            case "right": phrase = "Turn right"; break;
            case "continue":
            case "stay_straight": phrase = "Continue straight"; break;
            case "stay_left": phrase = "Keep left"; break;
            case "stay_right": phrase = "Keep right"; break;
            case "merge_left": phrase = "Merge left"; break;
            case "merge_right": phrase = "Merge right"; break;
            case "merge": phrase = "Merge into traffic"; break;
            case "roundabout_enter":
                // A missing or non-positive exit gets the generic phrase; otherwise n - 1 below
                // would index before the first ordinal word.
                if (exit == null || exit.intValue() <= 0) {
                    phrase = "Enter the roundabout";
                } else {
                    int n = exit.intValue();
                    // Exit 3 reads index 2, "third". Exit 12 is past the ten words, so ordinal(12)
                    // gives "12th" and the phrase becomes "At the roundabout, take the 12th exit".
                    String word = n <= ORDINAL_WORDS.size() ? (String) ORDINAL_WORDS.get(n - 1) : ordinal(n);
                    phrase = "At the roundabout, take the " + word + " exit";
                }
                break;
            case "roundabout_exit": phrase = "Exit the roundabout"; break;
            case "ferry_enter": phrase = "Board the ferry"; break;
            case "ferry_exit": phrase = "Leave the ferry"; break;
            case "building_enter": phrase = "Enter the building"; break;
            case "building_exit": phrase = "Exit the building"; break;
            case "destination_left": phrase = "Your destination is on the left"; break;
            case "destination_right": phrase = "Your destination is on the right"; break;
            case "destination": phrase = "Your destination"; break;
            case "stairs": phrase = "Take the stairs"; break;
            case "elevator": phrase = "Take the elevator"; break;
            case "escalator": phrase = "Take the escalator"; break;
            case "ramp_straight": phrase = "Continue straight on the ramp"; break;
            case "start": phrase = "Start driving"; break;
            // Any type not listed, including null-free unknown strings, falls back to plain
            // "Continue".
            default: phrase = "Continue"; break;
        }
        return new VoiceInstruction(28, iconName, phrase, null);
    }

    // 11th, 12th, 13th take "th"; otherwise 1st, 2nd, 3rd by the last digit.
    static String ordinal(int n) {
        // 112 has lastTwo 12 and gets "112th". 21 has lastTwo 21, so it reaches the last-digit
        // switch and gets "21st".
        int lastTwo = n % 100;
        if (lastTwo >= 11 && lastTwo <= 13) {
            return n + "th";
        }
        switch (n % 10) {
            case 1: return n + "st";
            case 2: return n + "nd";
            case 3: return n + "rd";
            default: return n + "th";
        }
    }

    /**
     * One distance piece keyed from the metre value: exact metres below 1000 m ("In 300 meters"),
     * then whole kilometres or one decimal ("In 2 kilometers", "In 2.3 kilometers").
     */
    public static void appendDistance(ConnectionMonitor builder, int metres) {
        // The key is built from the exact metre count, so 300 and 310 get different clip keys even
        // when their text shape matches.
        String key = CancelSignal.prefixedKey(metres, "dist_");
        String value;
        // 1 gives "In 1 meter" and 999 gives "In 999 meters". 1000 gives km = 1, "In 1 kilometer".
        // 1500 takes the decimal branch as "In 1.5 kilometers"; Locale.ROOT keeps the point
        // whatever the device locale.
        if (metres < 1000) {
            value = "In " + metres + (metres == 1 ? " meter" : " meters");
        } else if (metres % 1000 == 0) {
            int km = metres / 1000;
            value = "In " + km + (km == 1 ? " kilometer" : " kilometers");
        } else {
            value = "In " + String.format(Locale.ROOT, "%.1f", metres / 1000.0) + " kilometers";
        }
        builder.addTriple(key, value, " ");
    }

    /** The spoken name of a road alert; any type not listed is a camera. */
    public final String cameraName(String cameraType) {
        switch (cameraType) {
            case "speed": return "Speed camera";
            case "average": return "Average speed camera";
            case "redlight": return "Red light camera";
            case "mobile": return "Possible mobile camera";
            case "mobile_radar": return "Mobile radar";
            case "police": return "Police";
            case "accident": return "Accident";
            case "roadworks": return "Road works";
            case "closure": return "Road closed";
            case "event_other": return "Road event";
            case "hazard": return "Hazard";
            default: return "Camera";
        }
    }

    @Override
    public final List getVoiceSteps(Maneuver2 step) {
        if (step instanceof Maneuver3) {
            Maneuver3 ms = (Maneuver3) step;
            String type = ms.type;
            if (TextUtils2.DESTINATION_KEYS.contains(type)) {
                // Without a distance the destination is spoken as arrival.
                if (ms.distanceM == null) {
                    return getVoiceSteps(new ArrivalInstruction(type, false));
                }
                // A destination with a distance joins the distance and the destination phrase with
                // ", ". Any street on the step is not spoken.
                ConnectionMonitor builder = new ConnectionMonitor();
                appendDistance(builder, ms.distanceM.intValue());
                builder.applyPrefix(", ", CollectionUtils.singletonList(buildInstruction(type, ms.exit)));
                return builder.callbacks;
            }
            ConnectionMonitor builder = new ConnectionMonitor();
            // The distance is optional here; without it the prompt opens with the maneuver
            // wording.
            if (ms.distanceM != null) {
                appendDistance(builder, ms.distanceM.intValue());
            }
            builder.applyPrefix(" ", buildSegmentSteps(type, ms.street, ms.exit));
            String then = ms.then;
            // A follow-up maneuver adds a "then" piece and then the next turn's fixed phrase.
            // Because exit is passed as null, a roundabout follow-up reads "Enter the roundabout".
            if (then != null) {
                builder.addTriple("then", "then", ", ");
                builder.applyPrefix(" ", CollectionUtils.singletonList(buildInstruction(then, null)));
            }
            return builder.callbacks;
        }
        if (step instanceof ArrivalInstruction) {
            ArrayList result = new ArrayList();
            ArrivalInstruction ai = (ArrivalInstruction) step;
            // Pedestrian arrival uses its own clip key but the same spoken text. A side of the
            // destination is then added only for the two destination_left and destination_right
            // types.
            ColorUtils.addStep(ai.pedestrian ? "arrived_walk" : "arrived", "You have arrived", " ", 24, result);
            if ("destination_left".equals(ai.type)) {
                ColorUtils.addStep("destination_left", "Your destination is on the left", ". ", 24, result);
            } else if ("destination_right".equals(ai.type)) {
                ColorUtils.addStep("destination_right", "Your destination is on the right", ". ", 24, result);
            }
            return result;
        }
        if (step instanceof ViaPointInstruction) {
            Integer via = ((ViaPointInstruction) step).distance;
            // A distance means the waypoint is still ahead; null means it has just been reached.
            if (via != null) {
                ConnectionMonitor builder = new ConnectionMonitor();
                appendDistance(builder, via.intValue());
                builder.addTriple("via_ahead", "you will reach a waypoint", ", ");
                return builder.callbacks;
            }
            ArrayList result = new ArrayList();
            ColorUtils.addStep("via_reached", "You have reached a waypoint", " ", 24, result);
            return result;
        }
        // A reroute is recognised by equality with the singleton, not by an instanceof test.
        if (step.equals(RerouteInstruction.INSTANCE)) {
            ArrayList result = new ArrayList();
            ColorUtils.addStep("rerouted", "Route recalculated", " ", 24, result);
            return result;
        }
        if (step instanceof CameraInstruction) {
            ConnectionMonitor builder = new ConnectionMonitor();
            CameraInstruction cam = (CameraInstruction) step;
            // Unlike maneuvers, an alert always speaks its distance: distanceM is a plain int, so
            // no null check is needed.
            appendDistance(builder, cam.distanceM);
            builder.addTriple(AbstractTurnFormatter.turnKey(cam.type), cameraName(cam.type), " ");
            Integer limit = cam.limit;
            // A null, zero or negative limit adds nothing. A limit of 60 adds "speed limit 60"
            // keyed by prefixedKey(60, "limit_").
            if (limit != null && limit.intValue() > 0) {
                builder.addPair(CancelSignal.prefixedKey(limit, "limit_"), "speed limit " + limit);
            }
            return builder.callbacks;
        }
        // Any other step type is treated as impossible, and the null return is never meant to be
        // reached.
        BranchChecks.unreachable();
        return null;
    }

    @Override
    public final Language getLanguage() {
        return LANGUAGE;
    }

    /** A turn names the street with "onto", a start or continue with "along"; others ignore it. */
    @Override
    public final List buildSegmentSteps(String type, String street, Integer exit) {
        String trimmed = TextUtils2.trimToNull(street);
        // With no usable street, or a roundabout entry without a valid exit, only the fixed phrase
        // is spoken. In that case even "roundabout_enter" never gets "onto".
        if (trimmed == null || (type.equals("roundabout_enter") && (exit == null || exit.intValue() <= 0))) {
            return CollectionUtils.singletonList(buildInstruction(type, exit));
        }
        // The eight turn and roundabout types break out of the switch to the "onto" form below.
        // Merge, start and continue build their own two pieces. Every other type, such as
        // "uturn_left" or "ferry_enter", drops the street.
        switch (type) {
            case "left":
            case "right":
            case "sharp_left":
            case "sharp_right":
            case "slight_left":
            case "slight_right":
            case "roundabout_enter":
            case "roundabout_exit":
                break;
            case "merge": {
                ArrayList result = new ArrayList();
                ColorUtils.addStep("merge_onto", "Merge", " ", 24, result);
                // The street piece carries a null clip key and 16 instead of the 24 the fixed
                // pieces use, since its text varies with the street name.
                ColorUtils.addStep(null, "onto " + trimmed, " ", 16, result);
                return result;
            }
            case "start": {
                ArrayList result = new ArrayList();
                ColorUtils.addStep("along_start", "Head", " ", 24, result);
                ColorUtils.addStep(null, "along " + trimmed, " ", 16, result);
                return result;
            }
            case "continue":
            case "stay_straight": {
                ArrayList result = new ArrayList();
                ColorUtils.addStep("along", "Continue", " ", 24, result);
                ColorUtils.addStep(null, "along " + trimmed, " ", 16, result);
                return result;
            }
            default:
                return CollectionUtils.singletonList(buildInstruction(type, exit));
        }
        // A turn with a street speaks its fixed phrase followed by "onto" and the street. For
        // example, "right" and "Main Street" give "Turn right" then "onto Main Street", and
        // "roundabout_exit" gives "Exit the roundabout onto Main Street".
        ConnectionMonitor builder = new ConnectionMonitor();
        builder.applyPrefix(" ", CollectionUtils.singletonList(buildInstruction(type, exit)));
        ConnectionMonitor.logWithTag(builder, "onto " + trimmed, null, 6);
        return builder.callbacks;
    }
}
