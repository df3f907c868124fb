/*
 * Builds Russian spoken navigation prompts. getVoiceSteps dispatches on the step subtype and
 * assembles a list of pieces, through a ConnectionMonitor builder or ColorUtils.addStep. Each list
 * holds an optional distance phrase from appendDistance, then the maneuver wording from
 * buildSegmentSteps or buildInstruction, and for some steps a follow-up or an extra qualifier.
 * buildInstruction maps a turn type to one fixed imperative phrase, buildSegmentSteps adds the
 * street name with a preposition, and cameraName names road alerts. The shared instance and the
 * ordinal word list are set up once in the static initialiser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class RussianTurnFormatter extends AbstractTurnFormatter {
    public static final RussianTurnFormatter INSTANCE;
    public static final Language LANGUAGE;
    /**
     * Ordinal words for roundabout exits 1 to 10, read at index exit - 1, so exit 3 picks
     * "третий".
     */
    public static final List ORDINAL_WORDS;

    /**
     * Returns a VoiceInstruction carrying the icon name for the type and exit, plus one fixed
     * phrase. An unrecognised type gets the generic "Продолжайте движение", and a null type fails
     * at the switch with NullPointerException. The exit number changes the wording only for
     * roundabout_enter.
     */
    public static VoiceInstruction buildInstruction(String turnType, Integer exit) {
        String iconName = ComposeUtilsKt.normalizeManeuverType(turnType, exit);
        String phrase;
        switch (turnType) {
            case "uturn_left":
            case "uturn_right":
                phrase = "Развернитесь";
                break;
            case "ramp_left":
            case "exit_left":
                phrase = "Сверните на съезд слева";
                break;
            case "sharp_right":
                phrase = "Резко поверните направо";
                break;
            case "ramp_right":
            case "exit_right":
                phrase = "Сверните на съезд справа";
                break;
            case "sharp_left":
                phrase = "Резко поверните налево";
                break;
            case "slight_left":
                phrase = "Плавно поверните налево";
                break;
            case "slight_right":
                phrase = "Плавно поверните направо";
                break;
            case "left":
                phrase = "Поверните налево";
                break;
            case "right":
                phrase = "Поверните направо";
                break;
            case "continue":
            case "stay_straight":
                phrase = "Продолжайте движение прямо";
                break;
            case "stay_left":
                phrase = "Держитесь левее";
                break;
            case "stay_right":
                phrase = "Держитесь правее";
                break;
            case "merge_left":
                phrase = "Перестройтесь левее";
                break;
            case "merge_right":
                phrase = "Перестройтесь правее";
                break;
            case "merge":
                phrase = "Перестройтесь в общий поток";
                break;
            case "roundabout_enter":
                // A missing, zero or negative exit count gives the generic roundabout entry phrase
                // instead of an ordinal.
                if (exit == null || exit.intValue() <= 0) {
                    phrase = "Въезжайте на кольцо";
                    break;
                } else {
                    int n = exit.intValue();
                    // Example: exit 2 picks "второй", giving "На кольце — второй съезд"; when no
                    // word comes back, the numeric form from formatOrdinal with the "-й" ending is
                    // used instead.
                    String word = (String) ListUtils.c0(ORDINAL_WORDS, n - 1);
                    if (word == null) word = HashUtils.formatOrdinal(n, "-й");
                    phrase = CancelSignal.concat("На кольце — ", word, " съезд");
                    break;
                }
            case "roundabout_exit":
                phrase = "Съезжайте с кольца";
                break;
            case "ferry_enter":
                phrase = "Заезжайте на паром";
                break;
            case "ferry_exit":
                phrase = "Съезжайте с парома";
                break;
            case "building_enter":
                phrase = "Войдите в здание";
                break;
            case "building_exit":
                phrase = "Выйдите из здания";
                break;
            case "destination_left":
                phrase = "Пункт назначения слева";
                break;
            case "destination_right":
                phrase = "Пункт назначения справа";
                break;
            case "destination":
                phrase = "Пункт назначения";
                break;
            case "stairs":
                phrase = "Воспользуйтесь лестницей";
                break;
            case "elevator":
                phrase = "Воспользуйтесь лифтом";
                break;
            case "escalator":
                phrase = "Воспользуйтесь эскалатором";
                break;
            case "ramp_straight":
                phrase = "Двигайтесь прямо по съезду";
                break;
            case "start":
                phrase = "Начните движение";
                break;
            default:
                phrase = "Продолжайте движение";
                break;
        }
        return new VoiceInstruction(28, iconName, phrase, null);
    }

    /**
     * Appends one distance piece keyed from the metre value. Below 1000 m the exact metres are
     * spoken, with the noun declined to match the number, e.g. 300 gives "Через 300 метров". From
     * 1000 m, whole kilometres, halves and one-decimal values each take their own branch.
     */
    public static void appendDistance(ConnectionMonitor builder, int metres) {
        String key = CancelSignal.prefixedKey(metres, "dist_");
        String value;
        if (metres < 1000) {
            value = "Через " + metres + " " + AppUtils2.pluralize(metres, "метр", "метра", "метров");
        } else {
            // Integer division and modulo split the distance, e.g. 2500 gives km 2 and remainder
            // 500; km alone decides the declension of the unit word.
            int km = metres / 1000;
            String unit = AppUtils2.pluralize(km, "километр", "километра", "километров");
            int remainder = metres % 1000;
            if (remainder == 0) {
                value = "Через " + km + " " + unit;
            } else if (metres == 1500) {
                value = "Через полтора километра";
            } else if (remainder == 500) {
                value = "Через " + km + " с половиной " + unit;
            } else {
                // Any other value is spoken with one decimal and a comma as the decimal mark, e.g.
                // 2300 gives "2,3" and then "Через 2,3 километра". Locale.ROOT makes the formatter
                // write a dot, so the replace always finds it.
                String kmStr = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(metres / 1000.0)}, 1)).replace('.', ',');
                kmStr.getClass();
                value = CancelSignal.concat("Через ", kmStr, " километра");
            }
        }
        builder.addTriple(key, value, " ");
    }

    /**
     * Maps a road alert type to its spoken name. Any type not listed is called simply "Камера",
     * and a null type throws NullPointerException at the getClass check.
     */
    public final String cameraName(String cameraType) {
        cameraType.getClass();
        switch (cameraType) {
            case "speed": return "Камера контроля скорости";
            case "average": return "Камера контроля средней скорости";
            case "redlight": return "Камера на перекрёстке";
            case "mobile": return "Возможна мобильная камера";
            case "mobile_radar": return "Мобильный радар";
            case "police": return "Полиция";
            case "accident": return "ДТП";
            case "roadworks": return "Ремонт дороги";
            case "closure": return "Перекрытие";
            case "event_other": return "Дорожное событие";
            case "hazard": return "Опасность";
            default: return "Камера";
        }
    }

    @Override
    public final List getVoiceSteps(Maneuver2 step) {
        // Destination types are handled apart from ordinary maneuvers so that the distance is
        // joined to the destination phrase with " — ".
        if (step instanceof Maneuver3) {
            Maneuver3 ms = (Maneuver3) step;
            String type = ms.type;
            if (TextUtils2.DESTINATION_KEYS.contains(type)) {
                Integer distanceM = ms.distanceM;
                // Without a distance, the destination step is rewrapped as an ArrivalInstruction
                // and dispatched again, so it is spoken by the arrival branch below.
                if (distanceM == null) {
                    return getVoiceSteps(new ArrivalInstruction(type, false));
                }
                ConnectionMonitor builder = new ConnectionMonitor();
                appendDistance(builder, distanceM.intValue());
                VoiceInstruction instruction = buildInstruction(type, ms.exit);
                builder.applyPrefix(" — ", CollectionUtils.singletonList(instruction));
                return builder.callbacks;
            }
            ConnectionMonitor builder = new ConnectionMonitor();
            Integer distanceM2 = ms.distanceM;
            // The distance piece is optional here; without it, the list starts directly with the
            // maneuver wording.
            if (distanceM2 != null) {
                appendDistance(builder, distanceM2.intValue());
            }
            builder.applyPrefix(" ", buildSegmentSteps(type, ms.street, ms.exit));
            String then = ms.then;
            // A follow-up maneuver adds "затем" and its own bare phrase, with no distance, street
            // or exit, so a roundabout follow-up always uses the generic entry wording.
            if (then != null) {
                builder.addTriple("then", "затем", ", ");
                VoiceInstruction thenVoice = buildInstruction(then, null);
                builder.applyPrefix(" ", CollectionUtils.singletonList(thenVoice));
            }
            return builder.callbacks;
        }
        if (step instanceof ArrivalInstruction) {
            ArrayList result = new ArrayList();
            ArrivalInstruction ai = (ArrivalInstruction) step;
            String key;
            String phrase;
            // The on-foot flag changes only the key and wording of the arrival phrase. The
            // destination side is appended only when it matches the left or right variant; any
            // other value adds nothing.
            if (ai.pedestrian) {
                key = "arrived_walk";
                phrase = "Вы на месте";
            } else {
                key = "arrived";
                phrase = "Вы приехали";
            }
            ColorUtils.addStep(key, phrase, " ", 24, result);
            String destination = ai.type;
            if (StringUtils.sameText(destination, "destination_left")) {
                ColorUtils.addStep("destination_left", "Пункт назначения слева", ". ", 24, result);
            } else if (StringUtils.sameText(destination, "destination_right")) {
                ColorUtils.addStep("destination_right", "Пункт назначения справа", ". ", 24, result);
            }
            return result;
        }
        if (step instanceof ViaPointInstruction) {
            Number via = ((ViaPointInstruction) step).distance;
            // With a distance, the via point is announced ahead as the distance plus
            // "промежуточная точка"; without one, it is reported as reached.
            if (via != null) {
                int metres = via.intValue();
                ConnectionMonitor builder = new ConnectionMonitor();
                appendDistance(builder, metres);
                builder.addTriple("via_ahead", "промежуточная точка", " — ");
                return builder.callbacks;
            }
            ArrayList result = new ArrayList();
            ColorUtils.addStep("via_reached", "Вы прибыли в промежуточную точку", " ", 24, result);
            return result;
        }
        // Reroute is a shared singleton, so it is matched by equality rather than by type.
        if (step.equals(RerouteInstruction.INSTANCE)) {
            ArrayList result = new ArrayList();
            ColorUtils.addStep("rerouted", "Маршрут перестроен", " ", 24, result);
            return result;
        }
        if (step instanceof CameraInstruction) {
            ConnectionMonitor builder = new ConnectionMonitor();
            CameraInstruction cam = (CameraInstruction) step;
            String camType = cam.type;
            // Camera alerts start with the distance, then the alert name keyed by its type. The
            // speed limit is appended only when present and positive, e.g. 60 gives "ограничение
            // 60".
            appendDistance(builder, cam.distanceM);
            builder.addTriple(AbstractTurnFormatter.turnKey(camType), cameraName(camType), " ");
            Integer limit = cam.limit;
            if (limit != null && limit.intValue() > 0) {
                builder.addPair(CancelSignal.prefixedKey(limit, "limit_"), "ограничение ".concat(String.valueOf(limit)));
            }
            return builder.callbacks;
        }
        // Any other step subtype ends here.
        BranchChecks.unreachable();
        return null;
    }

    @Override
    public final Language getLanguage() {
        return LANGUAGE;
    }

    @Override
    public final List buildSegmentSteps(String type, String street, Integer exit) {
        type.getClass();
        String trimmed = TextUtils2.trimToNull(street);
        if (trimmed == null) {
            return CollectionUtils.singletonList(buildInstruction(type, exit));
        }
        if (type.equals("roundabout_enter") && (exit == null || exit.intValue() <= 0)) {
            return CollectionUtils.singletonList(buildInstruction(type, exit));
        }
        // Turns name the street with "на"; continuing maneuvers use "по"
        switch (type) {
            case "left":
            case "right":
            case "sharp_left":
            case "sharp_right":
            case "slight_left":
            case "slight_right":
            case "roundabout_enter":
            case "roundabout_exit":
                // Turns and roundabout maneuvers leave the switch and are spoken as the usual
                // phrase followed by "на" and the street, e.g. "Поверните направо на ...".
                break;
            case "merge": {
                ArrayList result = new ArrayList();
                ColorUtils.addStep("merge_onto", "Выезжайте", " ", 24, result);
                // Merging is rephrased as "Выезжайте на" plus the street instead of reusing the
                // plain merge phrase.
                ColorUtils.addStep(null, "на ".concat(AddressInflector.inflectAddress(trimmed, false)), " ", 16, result);
                return result;
            }
            case "start": {
                ArrayList result = new ArrayList();
                ColorUtils.addStep("along_start", "Двигайтесь", " ", 24, result);
                // Start and continue use their own verbs followed by "по", and inflect the street
                // with the flag set to true, unlike the turn and merge forms.
                ColorUtils.addStep(null, "по ".concat(AddressInflector.inflectAddress(trimmed, true)), " ", 16, result);
                return result;
            }
            case "continue":
            case "stay_straight": {
                ArrayList result = new ArrayList();
                ColorUtils.addStep("along", "Продолжайте движение", " ", 24, result);
                ColorUtils.addStep(null, "по ".concat(AddressInflector.inflectAddress(trimmed, true)), " ", 16, result);
                return result;
            }
            default:
                // Every other type, such as stay, ramp or destination types, ignores the street
                // and returns the bare instruction.
                return CollectionUtils.singletonList(buildInstruction(type, exit));
        }
        ConnectionMonitor builder = new ConnectionMonitor();
        builder.applyPrefix(" ", CollectionUtils.singletonList(buildInstruction(type, exit)));
        // The street piece is added after the instruction, so the turn phrase always comes first.
        ConnectionMonitor.logWithTag(builder, "на ".concat(AddressInflector.inflectAddress(trimmed, false)), null, 6);
        return builder.callbacks;
    }

    static {
        RussianTurnFormatter turnFormatter = new RussianTurnFormatter();
        INSTANCE = turnFormatter;
        LANGUAGE = Language.RU;
        ORDINAL_WORDS = CollectionUtils.listOf(new String[]{"первый", "второй", "третий", "четвёртый", "пятый", "шестой", "седьмой", "восьмой", "девятый", "десятый"});
    }
}
