package unnamed;

// Stands for kotlin.jvm.functions.Function3 under the name some composable lambda groups implement (as Lambda1).
public interface Lambda3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
