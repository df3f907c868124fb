/*
 * Supplies English text for the StringResources interface: six preset statuses with emoji, a few
 * fixed labels as constants, and formatters that place a number or a name inside a fixed sentence.
 * Only seven overrides return text: altitudeText, speedText, Od, lowBatteryText, batteryText,
 * arrivalText and accuracyText. Every other override runs throw null, which raises a
 * NullPointerException at the call site, so code that reaches those members here fails at once.
 * The class holds no per-instance state.
 */
package unnamed;

import java.util.List;

public final class StatusLocalizedStrings implements StringResources {

    /**
     * Holds no state, so one shared instance is enough, although the public constructor still
     * allows more.
     */
    public static final StatusLocalizedStrings INSTANCE = new StatusLocalizedStrings();

    /**
     * Six pd3 pairs of emoji and label, in the order they are handed to mm0.z. The list is built
     * once when the class loads.
     */
    public static final List STATUS_PRESETS = mm0.z(new pd3[]{new pd3("💼", "At work"), new pd3("🏠", "At home"), new pd3("🚗", "On the way"), new pd3("⛔", "Do not disturb"), new pd3("🎓", "Studying"), new pd3("☕", "Free")});

    /**
     * These labels are plain constants rather than interface methods, so callers read them without
     * going through an instance.
     */
    public static final String ADD_LABEL = "Add";

    public static final String CHOOSE_STATUS_TITLE = "Choose your status";

    public static final String PRIVACY_TITLE = "Privacy";

    public static final String HIDDEN_FROM_LABEL = "Doesn't see me";

    public StatusLocalizedStrings() {
    }

    @Override
    public final String A2() {
        throw null;
    }

    /**
     * Passes the prefix "altitude ", the meter count and the suffix " m" to TextJoin.wrap. For
     * example, 350 gives the parts "altitude ", 350 and " m"; no range check happens here.
     */
    @Override
    public final String altitudeText(int meters) {
        return TextJoin.wrap("altitude ", meters, " m");
    }

    @Override
    public final String B8() {
        throw null;
    }

    @Override
    public final String Bg() {
        throw null;
    }

    @Override
    public final String C() {
        throw null;
    }

    @Override
    public final String C1() {
        throw null;
    }

    @Override
    public final String Cf() {
        throw null;
    }

    @Override
    public final String D2() {
        throw null;
    }

    @Override
    public final String E5() {
        throw null;
    }

    @Override
    public final String Eg() {
        throw null;
    }

    @Override
    public final String F2() {
        throw null;
    }

    @Override
    public final String G() {
        throw null;
    }

    @Override
    public final String G2() {
        throw null;
    }

    @Override
    public final String G9() {
        throw null;
    }

    @Override
    public final String H5() {
        throw null;
    }

    @Override
    public final String H7() {
        throw null;
    }

    /**
     * Joins the speed with " km/h" through Hashing.concat. No rounding or check is applied here,
     * so 0 or a negative value is passed on as given.
     */
    @Override
    public final String speedText(int speed) {
        return Hashing.concat(speed, " km/h");
    }

    @Override
    public final String Lg() {
        throw null;
    }

    @Override
    public final String M0() {
        throw null;
    }

    @Override
    public final String M2() {
        throw null;
    }

    @Override
    public final String M3() {
        throw null;
    }

    @Override
    public final String M9() {
        throw null;
    }

    @Override
    public final String Mf() {
        throw null;
    }

    @Override
    public final String N4() {
        throw null;
    }

    @Override
    public final String N5() {
        throw null;
    }

    @Override
    public final String Nf() {
        throw null;
    }

    @Override
    public final String Ng() {
        throw null;
    }

    @Override
    public final String O4() {
        throw null;
    }

    /**
     * Passes name twice to TextChecks.checkedWrap: once on its own and once placed between "What "
     * and " sees". This is the only override with a String parameter that returns text; Vb, h, hb,
     * k2, m6, se and y1 all throw.
     */
    @Override
    public final String Od(String name) {
        return TextChecks.checkedWrap(name, "What ", name, " sees");
    }

    @Override
    public final String Pg() {
        throw null;
    }

    @Override
    public final String Q5() {
        throw null;
    }

    @Override
    public final String Q7() {
        throw null;
    }

    /**
     * Uses the same pattern as batteryText with the prefix "Low battery: ", so 15 gives the parts
     * "Low battery: ", 15 and "%". Nothing here decides when a level counts as low.
     */
    @Override
    public final String lowBatteryText(int percent) {
        return TextJoin.wrap("Low battery: ", percent, "%");
    }

    @Override
    public final String R8() {
        throw null;
    }

    @Override
    public final String S1() {
        throw null;
    }

    @Override
    public final String Sa() {
        throw null;
    }

    @Override
    public final String T3() {
        throw null;
    }

    @Override
    public final String T8() {
        throw null;
    }

    @Override
    public final String Ub() {
        throw null;
    }

    @Override
    public final String Uf() {
        throw null;
    }

    @Override
    public final String V() {
        throw null;
    }

    @Override
    public final String Vb(String value) {
        throw null;
    }

    @Override
    public final String Vf() {
        throw null;
    }

    @Override
    public final String W6() {
        throw null;
    }

    @Override
    public final String Wa() {
        throw null;
    }

    @Override
    public final String X9() {
        throw null;
    }

    @Override
    public final String Yf() {
        throw null;
    }

    @Override
    public final String Zd() {
        throw null;
    }

    @Override
    public final String ae() {
        throw null;
    }

    @Override
    public final String ag() {
        throw null;
    }

    @Override
    public final String b6() {
        throw null;
    }

    @Override
    public final String b7() {
        throw null;
    }

    @Override
    public final String b9() {
        throw null;
    }

    @Override
    public final String ba() {
        throw null;
    }

    @Override
    public final String bc() {
        throw null;
    }

    @Override
    public final String bd() {
        throw null;
    }

    @Override
    public final String c5() {
        throw null;
    }

    @Override
    public final String cd() {
        throw null;
    }

    @Override
    public final String cf() {
        throw null;
    }

    @Override
    public final String df() {
        throw null;
    }

    @Override
    public final String dg() {
        throw null;
    }

    @Override
    public final String eb() {
        throw null;
    }

    /**
     * Wraps the percentage between "battery " and "%", so 80 gives the parts "battery ", 80 and
     * "%".
     */
    @Override
    public final String batteryText(int percent) {
        return TextJoin.wrap("battery ", percent, "%");
    }

    @Override
    public final String f2() {
        throw null;
    }

    @Override
    public final List f8() {
        throw null;
    }

    @Override
    public final String g8() {
        throw null;
    }

    @Override
    public final String gf() {
        throw null;
    }

    @Override
    public final String h(String value) {
        throw null;
    }

    @Override
    public final String hb(String value) {
        throw null;
    }

    @Override
    public final String hg() {
        throw null;
    }

    @Override
    public final String j3() {
        throw null;
    }

    @Override
    public final String j4() {
        throw null;
    }

    @Override
    public final String j5() {
        throw null;
    }

    @Override
    public final String j8() {
        throw null;
    }

    @Override
    public final String j9() {
        throw null;
    }

    @Override
    public final String k2(String value) {
        throw null;
    }

    @Override
    public final String kc() {
        throw null;
    }

    @Override
    public final String m6(String value) {
        throw null;
    }

    @Override
    public final String ma() {
        throw null;
    }

    @Override
    public final String n7() {
        throw null;
    }

    @Override
    public final String n9() {
        throw null;
    }

    @Override
    public final String nd() {
        throw null;
    }

    @Override
    public final String o8() {
        throw null;
    }

    @Override
    public final String p() {
        throw null;
    }

    @Override
    public final String p4() {
        throw null;
    }

    @Override
    public final String p9() {
        throw null;
    }

    @Override
    public final String pc() {
        throw null;
    }

    @Override
    public final String r6() {
        throw null;
    }

    /**
     * Plain concatenation, so both arguments must already be formatted. For example, "18:30" and
     * "25 min" give "arrives at 18:30 (in 25 min)", and a null argument becomes the text "null".
     */
    @Override
    public final String arrivalText(String time, String remaining) {
        return "arrives at " + time + " (in " + remaining + ")";
    }

    @Override
    public final String s0() {
        throw null;
    }

    @Override
    public final String s2() {
        throw null;
    }

    @Override
    public final String s4() {
        throw null;
    }

    @Override
    public final String sc() {
        throw null;
    }

    @Override
    public final String se(String value) {
        throw null;
    }

    @Override
    public final String t0() {
        throw null;
    }

    @Override
    public final String t3() {
        throw null;
    }

    @Override
    public final String tb() {
        throw null;
    }

    @Override
    public final String u5() {
        throw null;
    }

    @Override
    public final String u7() {
        throw null;
    }

    @Override
    public final String va() {
        throw null;
    }

    @Override
    public final String x3() {
        throw null;
    }

    @Override
    public final String y1(String value) {
        throw null;
    }

    @Override
    public final String z6() {
        throw null;
    }

    @Override
    public final String za() {
        throw null;
    }

    @Override
    public final String accuracyText(int meters) {
        return TextJoin.wrap("accuracy \u00b1", meters, " m");
    }
}
