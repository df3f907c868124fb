package unnamed;

/**
 * Stands for kotlin.jvm.functions.Function4 as a composable content block of a scope and an index (a pager's page
 * content: scope, page, composer, changed bits), under the name PhotoGridItem implements.
 */
public interface ComposableRenderer3 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
