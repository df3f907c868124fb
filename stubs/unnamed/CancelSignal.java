/*
 * Static helpers that concatenate strings in fixed argument orders, lowercase text, forward
 * composite-key-hash writes to NodeSetter, start icon paths and build a view model factory.
 */
package unnamed;

import java.util.Locale;

// R8-outlined string templates (concatenations, toString tails, lowercase(locale), error messages),
// under the callers' name.
public final class CancelSignal {
    private CancelSignal() {
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String appendBooleanAndBuild(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String appendLast(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String appendNumber(Object value, Object prefix) { return "" + prefix + value; }
    public static String build(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String buildMessage(Object a, Object b, Object text1, Object text2) { return "" + text1 + a + text2 + b; }
    public static String concat(int value, String prefix) { return prefix + value; }
    public static String concat(Object value, String suffix) { return value + suffix; }
    public static String concat(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concat(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String concat3(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concatAll(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concatCount(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concatFive(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String concatPair(Object a, Object b, Object text1, Object text2) { return "" + text1 + a + text2 + b; }
    public static String concatThree(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String concatTokens(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String concatTwoInts(Object a, Object b, Object text1, Object text2) { return "" + text1 + a + text2 + b; }
    public static String concatWith(Object a, Object b) { return "" + a + b; }
    public static String concatWithInt(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String countWord(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String finish(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String finishBoolean(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String finishBuilder(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String finishConcat(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String finishString(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static String format(Object value, String prefix) { return prefix + value; }
    public static String format(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String formatCount(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String formatTemplate(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String formatWithCount(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String i(Object a, Object b, Object c) { return "" + a + b + c; }
    public static IllegalStateException illegalState(String message) { return new IllegalStateException(message); }
    public static String join(Object a, Object b, Object text1, Object text2) { return "" + text1 + a + text2 + b; }
    public static String join(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }
    public static String joinNumbers(Object a, Object b, Object text1, Object text2) { return "" + text1 + a + text2 + b; }
    public static String joinWithSeparator(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String joined(Object value, String prefix) { return prefix + value; }
    public static String k(Object a, Object b, Object c) { return "" + a + b + c; }
    /**
     * Only the first Locale reaches toLowerCase and the third argument is ignored, whereas
     * Kotlin's lowercase takes a single locale.
     */
    public static String lowerCase(Locale locale, String text, Locale same) { return text.toLowerCase(locale); }
    public static String lowercase(Locale locale, String text, Locale same) { return text.toLowerCase(locale); }
    public static String m(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
    public static StringBuilder messageBuilder(Object value, Object prefix, Object suffix) { return new StringBuilder().append(prefix).append(value).append(suffix); }
    public static String numberWithText(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String prefixNumber(Object value, String prefix) { return prefix + value; }
    public static String prefixWithInt(Object value, String prefix) { return prefix + value; }
    public static String prefixed(Object value, String prefix) { return prefix + value; }
    public static String prefixedKey(Object value, String prefix) { return prefix + value; }
    public static String surroundedNumber(Object a, Object b, Object c) { return "" + a + b + c; }
    public static String toLowerCase(Locale locale, String text, Locale same) { return text.toLowerCase(locale); }
    public static String withIndex(Object value, String prefix) { return prefix + value; }
    public static String withPrefix(Object value, String prefix) { return prefix + value; }
    public static String z(Object a, Object b) { return "" + a + b; }

    // The expanded key-hash write of Layout (Updater.set with SetCompositeKeyHash), see NodeSetter.
    public static void setKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }

    // The same key-hash write under the names other Layout bodies call it by.
    public static void bindNode(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }

    public static void applyCompositeKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }

    // Runs of path commands the compiler outlined from the material icons (PathBuilder / IconPathBuilder).
    public static IconPathBuilder startPath(float x, float y) {
        IconPathBuilder path = new IconPathBuilder((byte) 1);
        path.moveTo(x, y);
        return path;
    }

    // A path started at (x, y), as the friend sheet's person pin starts its own.
    public static PathRecorder newPathAt(float x, float y) {
        PathRecorder path = new PathRecorder();
        path.moveTo(x, y);
        return path;
    }

    /**
     * Despite the name, no arc is drawn: the path gets three straight relative lines, vertical by
     * dy1, horizontal by dx, then vertical by dy2.
     */
    public static void arcTo(IconPathBuilder path, float dy1, float dx, float dy2) {
        path.verticalLineToRelative(dy1);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy2);
    }

    // L x,y h dx v dy z
    public static void lineHorizontalVerticalClose(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy).close();
    }

    /**
     * Despite the name, no arc is drawn: the current subpath is closed, a new one starts at (x, y)
     * and one relative straight line runs by (dx, dy).
     */
    public static void arcToRelative(IconPathBuilder path, float x, float y, float dx, float dy) {
        path.close();
        path.moveTo(x, y);
        path.lineToRelative(dx, dy);
    }

    // L x,y h dx v dy z
    public static void verticalSegments(PathBuilder path, float x, float y, float dx, float dy) {
        // Despite the name, this emits the same commands as lineHorizontalVerticalClose, including
        // a horizontal segment.
        path.lineTo(x, y).horizontalLineToRelative(dx).verticalLineToRelative(dy).close();
    }

    // L x,y z M x2,y2
    public static void lineSegments(PathBuilder path, float x, float y, float x2, float y2) {
        path.lineTo(x, y).close().moveTo(x2, y2);
    }

    // Opens the replace group [key] (the caller closes it) with a [height] high Spacer in the column.
    public static void addSpacer(Object composer, int key, androidx.compose.ui.Modifier modifier, float height, Object composer2) {
        z63.w(composer, key, modifier, height, composer2);
    }

    // The same factory under the name the results screen builds it by.
    public static androidx.lifecycle.ViewModelProvider.Factory initializerFor(Class type, Object builder, kotlin.jvm.functions.Function1 initializer) {
        return viewModelFactory(type, builder, initializer);
    }

    // lifecycle's viewModelFactory { initializer(initializer) } for one view model class, as viewModel(initializer)
    // builds it; the builder lambda the shrunk call passes along is not needed for the one initializer.
    public static androidx.lifecycle.ViewModelProvider.Factory viewModelFactory(Class type, Object builder,
            kotlin.jvm.functions.Function1 initializer) {
        // Exactly one initializer is registered, keyed by the Kotlin class of type, so the factory
        // serves only that view model class.
        androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder factory =
                new androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder();
        factory.addInitializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), initializer);
        return factory.build();
    }
}
