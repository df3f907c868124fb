package unnamed;

// Shrunk R8 outline class: string-template runs of Kotlin data classes' toString(); the callers'
// other members of this name are other areas'.
public final class z63 {
    private z63() {
    }

    public static String l(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }

    public static String m(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }

    // String-template runs read by the string tables (LocaleStrings) and screens: prefix + number,
    // number + two parts, part + number + part, three parts.
    public static String g(int n, String prefix) { return prefix + n; }

    public static String h(int n, String a, String b) { return n + a + b; }

    public static String i(String a, int n, String b) { return a + n + b; }

    public static String k(String a, String b, String c) { return a + b + c; }

    // The expanded key-hash write of Layout (Updater.set with SetCompositeKeyHash), see NodeSetter.
    public static void t(int keyHash, Object composer, Object setter, Object composer2) { NodeSetter.setKeyHash(keyHash, composer, setter, composer2); }

    // Runs of material icon path commands the compiler outlined (gq1 is the vector PathBuilder).
    // M x,y on a new path
    public static gq1 d(float x, float y) {
        gq1 path = new gq1((byte) 1);
        path.o(x, y);
        return path;
    }

    // v dy1 h dx v dy2
    public static void x(gq1 path, float dy1, float dx, float dy2) {
        path.u(dy1);
        path.l(dx);
        path.u(dy2);
    }

    // L x,y z M x2,y2
    public static void B(gq1 path, float x, float y, float x2, float y2) {
        path.m(x, y);
        path.g();
        path.o(x2, y2);
    }

    // L x,y h dx v dy
    public static void C(gq1 path, float x, float y, float dx, float dy) {
        path.m(x, y);
        path.l(dx);
        path.u(dy);
    }

    // Opens the replace group [key] (the caller closes it) with a [height] high Spacer in the column.
    public static void w(Object composer, int key, androidx.compose.ui.Modifier modifier, float height, Object composer2) {
        Composer.real(composer).startReplaceGroup(key);
        Widgets.spacer(composer, Sizing.height(modifier, height));
    }

    // viewModelFactory { initializer(initializer) } for one view model class; see CancelSignal.
    public static androidx.lifecycle.ViewModelProvider.Factory r(Class type, Object builder,
            kotlin.jvm.functions.Function1 initializer) {
        return CancelSignal.viewModelFactory(type, builder, initializer);
    }

    // Outline of Kotlin's String.lowercase(locale): the locale is checked non-null, then the string is
    // lower-cased with it (ProfileScreenContent lower-cases a session's client name with Locale.ROOT).
    public static String o(java.util.Locale checked, String value, java.util.Locale locale) {
        java.util.Objects.requireNonNull(checked);
        return value.toLowerCase(locale);
    }
}
