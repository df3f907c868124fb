/*
 * Text accessors for the UI, mostly named by short codes. Thirteen slots have default bodies that
 * throw UnsupportedOperationException, so an implementation may leave them out, but any call to
 * one fails unless it is overridden. Every other member is abstract and must be implemented. Five
 * members take an int, several take Strings, and f8 alone returns a List. The static get resolves
 * a string resource id through Compose for callers that hold this project's Composer type.
 */
package unnamed;

import java.util.List;

public interface StringResources {

    String altitudeText(int plusOne);

    String A2();

    /**
     * The default body throws. An implementation that does not override it fails on the first
     * call, as do the other defaulted slots below.
     */
    default String B8() { throw new UnsupportedOperationException("StringResources.B8: no caller reads it and the tables' key for this slot is unknown"); }

    String Bg();

    String C();

    String C1();

    String Cf();

    default String D2() { throw new UnsupportedOperationException("StringResources.D2: no caller reads it and the tables' key for this slot is unknown"); }

    String E5();

    String Eg();

    String F2();

    String G();

    String G2();

    String G9();

    default String H5() { throw new UnsupportedOperationException("StringResources.H5: no caller reads it and the tables' key for this slot is unknown"); }

    default String H7() { throw new UnsupportedOperationException("StringResources.H7: no caller reads it and the tables' key for this slot is unknown"); }

    String speedText(int second);

    String Lg();

    String M0();

    String M2();

    String M3();

    String M9();

    default String Mf() { throw new UnsupportedOperationException("StringResources.Mf: no caller reads it and the tables' key for this slot is unknown"); }

    default String N4() { throw new UnsupportedOperationException("StringResources.N4: no caller reads it and the tables' key for this slot is unknown"); }

    default String N5() { throw new UnsupportedOperationException("StringResources.N5: no caller reads it and the tables' key for this slot is unknown"); }

    String Nf();

    String Ng();

    String O4();

    String Od(String a);

    String Pg();

    String Q5();

    String Q7();

    String lowBatteryText(int str);

    String R8();

    String S1();

    String Sa();

    String T3();

    String T8();

    String Ub();

    String Uf();

    String V();

    default String Vb(String path) { throw new UnsupportedOperationException("StringResources.Vb: no caller reads it and the tables' key for this slot is unknown"); }

    String Vf();

    String W6();

    String Wa();

    String X9();

    String Yf();

    String Zd();

    String ae();

    String ag();

    String b6();

    String b7();

    String b9();

    String ba();

    String bc();

    String bd();

    String c5();

    String cd();

    String cf();

    String df();

    String dg();

    default String eb() { throw new UnsupportedOperationException("StringResources.eb: no caller reads it and the tables' key for this slot is unknown"); }

    String batteryText(int a);

    String f2();

    /**
     * The only member returning a List. It is a raw type, so callers must cast its elements.
     */
    List f8();

    default String g8() { throw new UnsupportedOperationException("StringResources.g8: no caller reads it and the tables' key for this slot is unknown"); }

    String gf();

    String h(String email);

    String hb(String a);

    String hg();

    String j3();

    String j4();

    String j5();

    String j8();

    String j9();

    /**
     * The value arrives as a String whatever the parameter name says, so a caller converts a
     * number before passing it.
     */
    String k2(String someInteger);

    String kc();

    default String m6(String code) { throw new UnsupportedOperationException("StringResources.m6: no caller reads it and the tables' key for this slot is unknown"); }

    String ma();

    default String n7() { throw new UnsupportedOperationException("StringResources.n7: no caller reads it and the tables' key for this slot is unknown"); }

    default String n9() { throw new UnsupportedOperationException("StringResources.n9: no caller reads it and the tables' key for this slot is unknown"); }

    String nd();

    String o8();

    String p();

    String p4();

    String p9();

    String pc();

    String r6();

    /**
     * Takes two Strings, serverType then url. Both are String, so a call with the arguments
     * swapped still compiles.
     */
    String arrivalText(String serverType, String url);

    String s0();

    String s2();

    String s4();

    String sc();

    String se(String newServerType);

    String t0();

    String t3();

    String tb();

    String u5();

    String u7();

    String va();

    String x3();

    String y1(String name);

    String z6();

    String za();

    String accuracyText(int current);

    /** Compose's stringResource(id): the shrinker merged it into this type (SectionHeader calls it so). */
    static String get(int id, Composer composer) {
        // Composer.real converts the project's composer before the call. The trailing 0 is the
        // changed mask that Compose-compiled functions take, and stringResource reads resources
        // from the composition, so this works only during composition.
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, Composer.real(composer), 0);
    }
}
