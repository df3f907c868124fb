package unnamed

// kotlin.Result's box: Java code holds a Result unboxed (the value, or a FailureResult2 for a
// failure); a suspend block that returns a Result<T> hands back the boxed kotlin.Result.
object ResultBoxing {
    @JvmStatic
    fun box(value: Any?): Any =
        if (value is FailureResult2) Result.failure<Any?>(value.exception) else Result.success(value)
}
