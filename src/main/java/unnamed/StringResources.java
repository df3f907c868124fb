package unnamed;

import java.util.List;

/**
 * Accessors text1 to text105. All return String except text65, which returns a raw List. There are
 * no defaults, so implementations must supply every method.
 */
public interface StringResources {

    String altitudeText(int plusOne);

    String A2();

    String B8();

    String Bg();

    String C();

    String C1();

    String Cf();

    String D2();

    String E5();

    String Eg();

    String F2();

    String G();

    String G2();

    String G9();

    String H5();

    String H7();

    String speedText(int second);

    String Lg();

    String M0();

    String M2();

    String M3();

    String M9();

    String Mf();

    String N4();

    String N5();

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

    String Vb(String path);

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

    String eb();

    String batteryText(int a);

    String f2();

    List f8();

    String g8();

    String gf();

    String h(String email);

    String hb(String a);

    String hg();

    String j3();

    String j4();

    String j5();

    String j8();

    String j9();

    String k2(String someInteger);

    String kc();

    String m6(String code);

    String ma();

    String n7();

    String n9();

    String nd();

    String o8();

    String p();

    String p4();

    String p9();

    String pc();

    String r6();

    /**
     * Both parameters are String, so swapping serverType and url still compiles; callers must keep
     * this order.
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
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, Composer.real(composer), 0);
    }
}
