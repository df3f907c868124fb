package unnamed;

// Stands for kotlin.jvm.functions.Function0 (a no-argument lambda: click and dismiss actions) under the app's name.
public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
