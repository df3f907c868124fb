package unnamed;

import java.util.List;

/**
 * Accessors text1 to text105. All return String except text65, which returns a raw List. There are
 * no defaults, so implementations must supply every method.
 */
public interface StringResources {

    String text1(int plusOne);

    String text2();

    String text3();

    String text4();

    String text5();

    String text6();

    String text7();

    String text8();

    String text9();

    String text10();

    String text11();

    String text12();

    String text13();

    String text14();

    String text15();

    String text16();

    String text17(int second);

    String text18();

    String text19();

    String text20();

    String text21();

    String text22();

    String text23();

    String text24();

    String text25();

    String text26();

    String text27();

    String text28();

    String text29(String a);

    String text30();

    String text31();

    String text32();

    String text33(int str);

    String text34();

    String text35();

    String text36();

    String text37();

    String text38();

    String text39();

    String text40();

    String text41();

    String text42(String path);

    String text43();

    String text44();

    String text45();

    String text46();

    String text47();

    String text48();

    String text49();

    String text50();

    String text51();

    String text52();

    String text53();

    String text54();

    String text55();

    String text56();

    String text57();

    String text58();

    String text59();

    String text60();

    String text61();

    String text62();

    String text63(int a);

    String text64();

    List text65();

    String text66();

    String text67();

    String text68(String email);

    String text69(String a);

    String text70();

    String text71();

    String text72();

    String text73();

    String text74();

    String text75();

    String text76(String someInteger);

    String text77();

    String text78(String code);

    String text79();

    String text80();

    String text81();

    String text82();

    String text83();

    String text84();

    String text85();

    String text86();

    String text87();

    String text88();

    /**
     * Both parameters are String, so swapping serverType and url still compiles; callers must keep
     * this order.
     */
    String text89(String serverType, String url);

    String text90();

    String text91();

    String text92();

    String text93();

    String text94(String newServerType);

    String text95();

    String text96();

    String text97();

    String text98();

    String text99();

    String text100();

    String text101();

    String text102(String name);

    String text103();

    String text104();

    String text105(int current);

    /** Compose's stringResource(id): the shrinker merged it into this type (SectionHeader calls it so). */
    static String get(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, Composer.real(composer), 0);
    }
}
