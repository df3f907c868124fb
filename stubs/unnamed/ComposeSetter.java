package unnamed;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode setter (see NodeSetter) under the type name some Layout bodies give it. */
public interface ComposeSetter extends Function2<Object, Object, Object> {
}
