/*
 * Builds Turkmen voice prompts as lists of parts, each with a key, spoken text and a separator.
 * getVoiceSteps dispatches on the maneuver class: turn maneuvers combine an optional distance
 * phrase from appendDistance, the turn wording from buildSegmentSteps and an optional follow-up
 * turn, while arrivals, via points, reroutes and camera alerts get fixed or lightly parameterised
 * phrases. turnText supplies a standalone phrase and, for some types, a second form (ger) used
 * before a street name; cameraLabel names alert kinds. Multi-part prompts are collected in a
 * ConnectionMonitor whose callbacks list is returned, and single-phrase prompts in a plain
 * ArrayList filled through Logger3.addPart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Formats route maneuvers into Turkmen voice instructions.
 */
public final class TurkmenInstructionFormatter extends AbstractTurnFormatter {

    public static final TurkmenInstructionFormatter INSTANCE = new TurkmenInstructionFormatter();

    public static final Language DEFAULT_TYPE = Language.TK;

    /**
     * Ordinals for roundabout exits 1 to 10, indexed by exit − 1; larger exits fall back to
     * ColorMath.ordinalText.
     */
    public static final List ORDINAL_WORDS = ListFactory.fromArray(new String[]{
            "birinji", "ikinji", "üçünji", "dördünji",
            "bäşinji", "altynjy", "ýedinji", "sekizinji", "dokuzynjy", "onunjy"
    });

    @Override
    public final List getVoiceSteps(Maneuver2 maneuver) {
        if (maneuver instanceof Maneuver3) {
            Maneuver3 m = (Maneuver3) maneuver;
            String then = m.then;
            String type = m.type;
            Integer distance = m.distanceM;
            // Destination types without a distance are spoken exactly as an arrival, by
            // re-entering getVoiceSteps with an ArrivalInstruction of the same type.
            if (TextUtils2.DESTINATION_KEYS.contains(type)) {
                if (distance == null) {
                    return getVoiceSteps(new ArrivalInstruction(type, false));
                }
                ConnectionMonitor ssml = new ConnectionMonitor();
                appendDistance(ssml, distance);
                ssml.addTriple("arrive_ahead", "barmaly ýere ýetersiňiz", " ");
                // Only destination_left and destination_right add a side phrase; other destination
                // keys stop after the arrival-ahead part.
                if (Objects2.areEqual(type, "destination_left")) {
                    ssml.addTriple("side_left", "ol çep tarapda", ", ");
                } else if (Objects2.areEqual(type, "destination_right")) {
                    ssml.addTriple("side_right", "ol sag tarapda", ", ");
                }
                return ssml.callbacks;
            } else {
                ConnectionMonitor ssml = new ConnectionMonitor();
                // The distance is optional here, so a turn without distanceM starts directly with
                // the turn wording.
                if (distance != null) {
                    appendDistance(ssml, distance);
                }
                ssml.applyPrefix(" ", buildSegmentSteps(type, m.street, m.exit));
                if (then != null) {
                    ssml.addTriple("then", "soňra", ", ");
                    // The follow-up turn goes through turnText with a null exit, so a roundabout
                    // as the next maneuver is spoken without its exit number, and only the
                    // standalone phrase is used.
                    Pair2 thenText = turnText(then, null);
                    ssml.applyPrefix(" ", ListFactory.single(
                            new VoiceInstruction(28, ComposeUtilsKt.normalizeManeuverType(then, null), (String) thenText.first, null)
                    ));
                }
                return ssml.callbacks;
            }
        } else if (maneuver instanceof ArrivalInstruction) {
            ArrayList na = new ArrayList();
            Logger3.addPart("arrived", "Siz geldiňiz", " ", 24, na);
            String type2 = ((ArrivalInstruction) maneuver).type;
            if (Objects2.areEqual(type2, "destination_left")) {
                Logger3.addPart("destination_left", "Barmaly ýeriňiz çep tarapda", ". ", 24, na);
            } else if (Objects2.areEqual(type2, "destination_right")) {
                Logger3.addPart("destination_right", "Barmaly ýeriňiz sag tarapda", ". ", 24, na);
            }
            return na;
        } else if (maneuver instanceof ViaPointInstruction) {
            ViaPointInstruction viaPoint = (ViaPointInstruction) maneuver;
            // With a distance the prompt announces the via point ahead; without one it says the
            // via point has been reached.
            Number dist = viaPoint.distance;
            if (dist != null) {
                int meters = dist.intValue();
                ConnectionMonitor ssml = new ConnectionMonitor();
                appendDistance(ssml, meters);
                ssml.addTriple("via_ahead", "aralyk nokada ýetersiňiz", " ");
                return ssml.callbacks;
            } else {
                ArrayList na = new ArrayList();
                Logger3.addPart("via_reached", "Siz aralyk nokada geldiňiz", " ", 24, na);
                return na;
            }
        } else if (maneuver.equals(RerouteInstruction.INSTANCE)) {
            ArrayList na = new ArrayList();
            Logger3.addPart("rerouted", "Ugur täzeden guruldy", " ", 24, na);
            return na;
        } else if (maneuver instanceof CameraInstruction) {
            ConnectionMonitor ssml = new ConnectionMonitor();
            CameraInstruction camera = (CameraInstruction) maneuver;
            String kind = camera.kind;
            // Camera alerts always start with the distance, followed by the label keyed through
            // AbstractTurnFormatter.turnKey.
            appendDistance(ssml, camera.distance);
            ssml.addTriple(AbstractTurnFormatter.turnKey(kind), cameraLabel(kind), " ");
            Integer limit = camera.speedLimit;
            // A null or non-positive limit adds nothing; a limit of 60 adds a part keyed from 60
            // and "limit_" whose text includes 60.
            if (limit != null && limit.intValue() > 0) {
                ssml.addPair(MessageBuilder.prefixed(limit, "limit_"),
                        "çäklendirme sagatda " + limit + " kilometr");
            }
            return ssml.callbacks;
        }
        Assertions.unreachable();
        return null;
    }

    @Override
    public final Language getLanguage() {
        return DEFAULT_TYPE;
    }

    @Override
    public final List buildSegmentSteps(String type, String street, Integer exit) {
        // turn.first is the standalone phrase and turn.second the form that can precede a street,
        // null for types without one.
        Pair2 turn = turnText(type, exit);
        String text = (String) turn.first;
        String ger = (String) turn.second;
        String icon = ComposeUtilsKt.normalizeManeuverType(type, exit);
        String streetSafe = TextUtils2.trimToNull(street);
        // When trimToNull yields null, only the turn phrase is spoken, even for start and
        // continue.
        if (streetSafe == null) {
            ArrayList na = new ArrayList();
            Logger3.addPart(icon, text, " ", 24, na);
            return na;
        } else if (type.equals("start")) {
            ArrayList na = new ArrayList();
            na.add(new VoiceInstruction(16, ComposeUtilsKt.stableTextId(streetSafe), streetSafe, " "));
            Logger3.addPart("along", "boýunça hereket ediň", " ", 24, na);
            return na;
        } else if (type.equals("continue") || type.equals("stay_straight")) {
            ArrayList na = new ArrayList();
            na.add(new VoiceInstruction(16, ComposeUtilsKt.stableTextId(streetSafe), streetSafe, " "));
            Logger3.addPart("along_straight", "boýunça göni dowam ediň", " ", 24, na);
            return na;
        } else if (ger != null) {
            ArrayList na = new ArrayList();
            Logger3.addPart(icon.concat("_ger"), ger, " ", 24, na);
            na.add(new VoiceInstruction(16, ComposeUtilsKt.stableTextId(streetSafe), streetSafe, ", "));
            Logger3.addPart("along", "boýunça hereket ediň", " ", 24, na);
            return na;
        } else {
            ArrayList na = new ArrayList();
            Logger3.addPart(icon, text, " ", 24, na);
            return na;
        }
    }

    /**
     * Maps a maneuver type to a pair of phrases; unknown types get the default phrase with no
     * second form.
     */
    public static Pair2 turnText(String type, Integer exit) {
        String text, ger;
        switch (type) {
            case "start" -> {
                text = "Hereketi başlaň";
                ger = null;
            }
            case "destination" -> {
                text = "Barmaly ýeriňiz";
                ger = null;
            }
            case "continue", "stay_straight" -> {
                text = "Göni dowam ediň";
                ger = null;
            }
            case "slight_right" -> {
                text = "Biraz saga sowulyň";
                ger = "Biraz saga sowulyp";
            }
            case "right" -> {
                text = "Saga öwrüliň";
                ger = "Saga öwrülip";
            }
            case "sharp_right" -> {
                text = "Saga ýiti öwrüliň";
                ger = "Saga ýiti öwrülip";
            }
            case "slight_left" -> {
                text = "Biraz çepe sowulyň";
                ger = "Biraz çepe sowulyp";
            }
            case "left" -> {
                text = "Çepe öwrüliň";
                ger = "Çepe öwrülip";
            }
            case "sharp_left" -> {
                text = "Çepe ýiti öwrüliň";
                ger = "Çepe ýiti öwrülip";
            }
            case "uturn_right", "uturn_left" -> {
                text = "Yzyňyza öwrüliň";
                ger = null;
            }
            case "merge" -> {
                text = "Hereket akymyna goşulyň";
                ger = "Hereket akymyna goşulyp";
            }
            case "merge_right" -> {
                text = "Sag tarapdaky akyma goşulyň";
                ger = null;
            }
            case "merge_left" -> {
                text = "Çep tarapdaky akyma goşulyň";
                ger = null;
            }
            case "exit_right", "ramp_right" -> {
                text = "Sag tarapdaky çykalga bilen çykyň";
                ger = "Sag tarapdaky çykalga bilen çykyp";
            }
            case "exit_left", "ramp_left" -> {
                text = "Çep tarapdaky çykalga bilen çykyň";
                ger = "Çep tarapdaky çykalga bilen çykyp";
            }
            case "ramp_straight" -> {
                text = "Göni çykalga bilen dowam ediň";
                ger = null;
            }
            case "roundabout_enter" -> {
                // Only a positive exit gets an ordinal: exit 3 takes ORDINAL_WORDS index 2,
                // "üçünji", while exit 12 is past the list, so getOrNull returns null and
                // ColorMath.ordinalText(12) is used. A null or zero exit gives the plain entry
                // phrase with no second form.
                if (exit != null && exit > 0) {
                    int exitNumber = exit;
                    String ordinal = (String) ListUtils.getOrNull(ORDINAL_WORDS, exitNumber - 1);
                    String ordinalText = ordinal != null ? ordinal : ColorMath.ordinalText(exitNumber);
                    text = MessageBuilder.join("Aýlawly çatrykda ", ordinalText, " çykalga bilen çykyň");
                    ger = MessageBuilder.join("Aýlawly çatrykda ", ordinalText, " çykalga bilen çykyp");
                } else {
                    text = "Aýlawly çatryga giriň";
                    ger = null;
                }
            }
            case "roundabout_exit" -> {
                text = "Aýlawly çatrykdan çykyň";
                ger = "Aýlawly çatrykdan çykyp";
            }
            case "ferry_enter" -> {
                text = "Paroma münüň";
                ger = null;
            }
            case "ferry_exit" -> {
                text = "Paromdan düşüň";
                ger = null;
            }
            case "elevator" -> {
                text = "Liftden peýdalanyň";
                ger = null;
            }
            case "stairs" -> {
                text = "Basgançakdan peýdalanyň";
                ger = null;
            }
            case "escalator" -> {
                text = "Eskalatordan peýdalanyň";
                ger = null;
            }
            case "building_enter" -> {
                text = "Binanyň içine giriň";
                ger = null;
            }
            case "building_exit" -> {
                text = "Binadan çykyň";
                ger = null;
            }
            case "stay_right" -> {
                text = "Sag tarapda saklanyň";
                ger = null;
            }
            case "stay_left" -> {
                text = "Çep tarapda saklanyň";
                ger = null;
            }
            case "destination_right" -> {
                text = "Barmaly ýeriňiz sag tarapda";
                ger = null;
            }
            case "destination_left" -> {
                text = "Barmaly ýeriňiz çep tarapda";
                ger = null;
            }
            default -> {
                text = "Dowam ediň";
                ger = null;
            }
        }
        return new Pair2(text, ger);
    }

    public static void appendDistance(ConnectionMonitor ssml, int meters) {
        // The audio key always carries the exact metre count, while the spoken text depends on the
        // branch below.
        String audioKey = MessageBuilder.prefixed(meters, "dist_");
        String text;
        // Below 1000 the count is spoken in metres, so 350 is passed unchanged to the metre
        // phrase.
        if (meters < 1000) {
            text = Hashing.suffixed(meters, " metrden soň");
        } else {
            int rem = meters % 1000;
            // Whole kilometres and whole-plus-half use integer division: 2000 passes 2 with the
            // kilometre phrase, and 1500 passes 1 with the half-kilometre phrase.
            if (rem == 0) {
                text = Hashing.suffixed(meters / 1000, " kilometrden soň");
            } else if (rem == 500) {
                text = Hashing.suffixed(meters / 1000, " ýarym kilometrden soň");
            } else {
                // Other values are spoken with one decimal, formatted under Locale.ROOT so the
                // separator is always a dot before it is swapped for a comma: 1234 becomes "1,2".
                String p = String.format(Locale.ROOT, "%.1f",
                        Arrays.copyOf(new Object[]{Double.valueOf(meters / 1000.0)}, 1)).replace('.', ',');
                text = p.concat(" kilometrden soň");
            }
        }
        ssml.addTriple(audioKey, text, " ");
    }

    public final String cameraLabel(String cameraType) {
        // Any camera type not listed falls back to the generic camera label.
        return switch (cameraType) {
            case "speed" -> "Tizlik kamerasy";
            case "mobile" -> "Ykjam kamera";
            case "police" -> "Polisiýa";
            case "average" -> "Orta tizligi barlaýan kamera";
            case "redlight" -> "Çatrykdaky kamera";
            case "mobile_radar" -> "Göçme radar";
            case "hazard" -> "Howply";
            case "accident" -> "Ýol-ulag hadysasy";
            case "closure" -> "Ýol ýapyk";
            case "roadworks" -> "Ýol abatlaýyş işleri";
            case "event_other" -> "Ýol hadysasy";
            default -> "Kamera";
        };
    }
}
