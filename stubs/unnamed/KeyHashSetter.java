package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A ComposeUiNode setter (see NodeSetter) under the type name some Layout bodies give it; insertBlock is
 * the expanded key-hash write.
 */
public interface KeyHashSetter extends Function2<Object, Object, Object> {
    static void insertBlock(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }
}
