package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.*;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Picks an entry's name in the app language from its tk/ru/en columns. Open so TextLabel can
 * extend it.
 */
public class RouteUiUtils {
    public RouteUiUtils() {
    }

    /**
     * The text for language, else fallback (a plain name, or null where there is none), else
     * whichever translation is present.
     */
    public static String pickLocalized(Language language, String tk, String ru, String en, String fallback) {
        String chosen = language == Language.TK ? tk : language == Language.EN ? en : ru;
        if (chosen != null && !chosen.isEmpty()) {
            return chosen;
        }
        if (fallback != null) {
            return fallback;
        }
        return ru != null ? ru : tk != null ? tk : en;
    }

    public static String localized(Language language, String tk, String ru, String en, String fallback) {
        return pickLocalized(language, tk, ru, en, fallback);
    }

    public static String localize(Language language, String tk, String ru, String en, String fallback) {
        return pickLocalized(language, tk, ru, en, fallback);
    }

    public static String selectLocalizedName(Language language, String tk, String ru, String en, String fallback) {
        return pickLocalized(language, tk, ru, en, fallback);
    }

    /**
     * The picture of a maneuver, by the icon key ManeuverBuilder and normalizeManeuverType give a step
     * ("roundabout_3" carries the exit number; any unknown key goes straight on).
     */
    public static ImageVector getLaneIcon(String type) {
        Icons.Filled icons = Icons.Filled.INSTANCE;
        if (type != null && type.startsWith("roundabout")) {
            return RoundaboutRightKt.getRoundaboutRight(icons);
        }
        switch (type == null ? "" : type) {
            case "left": return TurnLeftKt.getTurnLeft(icons);
            case "right": return TurnRightKt.getTurnRight(icons);
            case "slight_left": return TurnSlightLeftKt.getTurnSlightLeft(icons);
            case "slight_right": return TurnSlightRightKt.getTurnSlightRight(icons);
            case "sharp_left": return TurnSharpLeftKt.getTurnSharpLeft(icons);
            case "sharp_right": return TurnSharpRightKt.getTurnSharpRight(icons);
            case "uturn": case "uturn_left": return UTurnLeftKt.getUTurnLeft(icons);
            case "uturn_right": return UTurnRightKt.getUTurnRight(icons);
            case "stay_left": return ForkLeftKt.getForkLeft(icons);
            case "stay_right": return ForkRightKt.getForkRight(icons);
            case "exit_left": case "ramp_left": return RampLeftKt.getRampLeft(icons);
            case "exit_right": case "ramp_right": return RampRightKt.getRampRight(icons);
            case "merge": case "merge_left": case "merge_right": return MergeKt.getMerge(icons);
            case "destination": case "destination_left": case "destination_right": return FlagKt.getFlag(icons);
            case "ferry_enter": case "ferry_exit": return DirectionsBoatKt.getDirectionsBoat(icons);
            case "building_enter": return androidx.compose.material.icons.automirrored.filled.LoginKt.getLogin(Icons.AutoMirrored.Filled.INSTANCE);
            case "building_exit": return androidx.compose.material.icons.automirrored.filled.LogoutKt.getLogout(Icons.AutoMirrored.Filled.INSTANCE);
            case "elevator": return ElevatorKt.getElevator(icons);
            case "escalator": return EscalatorKt.getEscalator(icons);
            case "stairs": return StairsKt.getStairs(icons);
            case "start": return NavigationKt.getNavigation(icons);
            default: return StraightKt.getStraight(icons);
        }
    }

    /** One arrow of a lane: lane directions use the maneuver keys ("left", "slight_right", "straight"...). */
    public static ImageVector getManeuverIcon(String direction) {
        return getLaneIcon(direction);
    }

    /** The destination flag (the same Filled.Flag the lane icons give "destination"), as ComposeLambda2 kind 25 draws it. */
    public static ImageVector getFlagIcon() {
        return FlagKt.getFlag(Icons.Filled.INSTANCE);
    }
    /** material3's SingleChoiceSegmentedButtonRow, as the sign-in form lays out its phone and e-mail choice (AppHelpers draws it). */
    public static void rowLayout(androidx.compose.ui.Modifier modifier, float space, Object content, Object composer, int changed) {
        AppHelpers.segmentedRow(modifier, space, content, composer, changed);
    }

    /** A route label chip (RouteUiParts draws it). */
    public static void labelChip(String label, Modifier2 modifier, long color, Composer composer, int changed) {
        RouteUiParts.labelChip(label, modifier, color, composer, changed);
    }

    /** The route's traffic bar (RouteUiParts draws it); RouteCard reads it as trafficBar. */
    public static void RouteTrafficBar(tm.takmyn.core.model.Route route, Modifier2 modifier, Composer composer, int changed) {
        RouteUiParts.trafficBar(route, modifier, composer, changed);
    }

    public static void trafficBar(tm.takmyn.core.model.Route route, Modifier2 modifier, Composer composer, int changed) {
        RouteUiParts.trafficBar(route, modifier, composer, changed);
    }

    /** A rubric's row in the rubric sections list (LazyListItemRenderer 3): drawn as ComposableContent 14 draws a rubric. */
    public static void RubricSection(tm.takmyn.core.model.Rubric rubric, Action2 onClick, Composer composer, int changed) {
        AppUi.listItem(rubric.title, null, null, RubricIcons.leadingIcon, null, null, 0, onClick, composer, 3072, 114);
    }
}
