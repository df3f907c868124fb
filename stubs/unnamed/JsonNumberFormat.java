package unnamed;

// The Kotlin file object behind JsonNumbers (kotlinx.serialization.json's JsonElementKt): read as
// JsonNumbers.INSTANCE before calling its helpers; it carries no state.
public final class JsonNumberFormat {
}
