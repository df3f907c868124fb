/*
 * Single shared implementation of StringResources that returns fixed strings and builds formatted
 * text for altitude, speed, battery, accuracy, location time and arrival. The static fields hold
 * plain labels and a list of status choices, each an emoji paired with a label. The formatting
 * methods join a fixed prefix and suffix to a number through CancelSignal.i or HashUtils.m. Others
 * pass a time or transport string through a ColorMath helper before adding fixed text.
 */
package unnamed;

import java.util.List;

public final class LocalizedStrings4 implements StringResources {
    /**
     * The class has no instance state, so this one object serves every caller.
     */
    public static final LocalizedStrings4 INSTANCE = new LocalizedStrings4();
    /**
     * Six pd3 pairs in the order shown, each with the emoji first and the label second;
     * CollectionUtils.z turns the array into the List.
     */
    public static final List STATUS_OPTIONS = CollectionUtils.z(new pd3[]{new pd3("💼", "Işde"), new pd3("🏠", "Öýde"), new pd3("🚗", "Ýolda"), new pd3("⛔", "Biynjalyk etmäň"), new pd3("🎓", "Okuwda"), new pd3("☕", "Boş")});
    public static final String GUEST;
    public static final String CHOOSE_STATUS;
    public static final String PRIVACY;
    public static final String CANNOT_SEE_ME;

    static {
        // Assigned in the static block, which runs after INSTANCE and STATUS_OPTIONS are set,
        // following declaration order.
        GUEST = "Goş";
        CHOOSE_STATUS = "Ýagdaýyňyzy saýlaň";
        PRIVACY = "Gizlinlik";
        CANNOT_SEE_ME = "Meni görmeýär";
    }

    @Override
    public final String altitudeText(int i) {
        // Passes a fixed prefix, the number and a metre suffix to CancelSignal.i.
        return CancelSignal.i("beýiklik ", i, " m");
    }

    @Override
    public final String A2() {
        throw null;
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

    @Override
    public final String speedText(int i) {
        // Only a suffix is fixed here; HashUtils.m joins it to the number.
        return HashUtils.m(i, " km/sag");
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

    @Override
    public final String Od(String componentName) {
        throw null;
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

    @Override
    public final String lowBatteryText(int i) {
        // Same prefix, number and suffix form as batteryText, with a different prefix and the same
        // % suffix.
        return CancelSignal.i("Batareýa az galdy: ", i, "%");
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
    public final String Vb(String localizedMin) {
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

    @Override
    public final String batteryText(int i) {
        // Prefix, number and a % suffix, joined by CancelSignal.i.
        return CancelSignal.i("batareýa ", i, "%");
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
    public final String h(String localizedMin) {
        throw null;
    }

    @Override
    public final String hb(String time) {
        // concat is called on the result of ColorMath.M(time), so the fixed phrase always follows
        // the converted time.
        return ColorMath.M(time).concat(" bäri şu ýerde");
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
    public final String k2(String time) {
        // The time goes through ColorMath.N and sits between a fixed prefix and a fixed suffix
        // joined by CancelSignal.k.
        return CancelSignal.k("Ýeriňiz ", ColorMath.N(time), " çenli görkezilýär");
    }

    @Override
    public final String kc() {
        throw null;
    }

    @Override
    public final String m6(String localizedMin) {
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

    @Override
    public final String arrivalText(String transportId, String distance) {
        // A null distance throws NullPointerException here. transportId goes through ColorMath.O,
        // and HashUtils.q joins the result, the distance and two fixed pieces.
        distance.getClass();
        return HashUtils.q(ColorMath.O(transportId), " ýetýär (", distance, " galdy)");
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
    public final String se(String localizedMin) {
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
    public final String y1(String componentName) {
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
    public final String accuracyText(int i) {
        // The prefix ends in a ± sign and the suffix is metres, the same as altitudeText.
        return CancelSignal.i("takyklyk ±", i, " m");
    }
}
