package unnamed;

/** Stands for kotlin.jvm.functions.Function2 under the name the friend card's content lambda (FriendCard2) implements. */
public interface Lambda2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
