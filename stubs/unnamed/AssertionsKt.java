package unnamed;

import kotlinx.serialization.UnknownFieldException;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class AssertionsKt {
    // throwUnknownField: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    // unknownIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    // e: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void e(int index) {
        throw new UnknownFieldException(index);
    }

    // throwUnknownIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    // failUnknownIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void failUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    // unknownField: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    // fail: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void fail(int index) {
        throw new UnknownFieldException(index);
    }

    // unexpectedIndex: a $serializer met an element index its descriptor lacks (kotlinx.serialization's UnknownFieldException).
    public static void unexpectedIndex(int index) {
        throw new UnknownFieldException(index);
    }

    // kotlin.jvm.internal.Intrinsics.areEqual: the null-safe equality of data classes.
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    // An exhaustive `when` that matched no branch.
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
    // noWhenBranchMatched under the name DeepLinkParser calls: a sealed when met an unknown subtype.
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // The same, under the name the car place list calls.
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // fail: kotlin's NoWhenBranchMatchedException for a when over a sealed type (TransitUtils.computeRoutes' label walk).
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
