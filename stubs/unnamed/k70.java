package unnamed;

import androidx.lifecycle.compose.FlowExtKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Shrunk holder of static functions; here androidx.lifecycle.compose.FlowExtKt (w = collectAsStateWithLifecycle). */
public final class k70 {
    private k70() {
    }

    /**
     * collectAsStateWithLifecycle(flow[, context]): defaults is the Kotlin default mask of owner (1),
     * minActiveState (2) and context (4); 7 takes all defaults, 3 the given context.
     */
    public static ChannelHolder w(StateFlow flow, CoroutineContext context, Object composer, int defaults) {
        return ChannelHolder.wrap(FlowExtKt.collectAsStateWithLifecycle(flow, (androidx.lifecycle.LifecycleOwner) null, null,
                context, Composer.real(composer), 0, defaults));
    }

    /** LazyColumn(modifier, state, contentPadding, ...) in its $default form; see LazyLists. */
    public static void j(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, ik1 content,
            Object composer, int changed, int mask) {
        LazyLists.column(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, mask);
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, ...) in its $default form; see LazyLists. */
    public static void k(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll, ik1 content,
            Object composer, int changed, int mask) {
        LazyLists.row(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, mask);
    }

    /** SelectableGroupKt.selectableGroup(modifier): the star row groups its radio-role stars. */
    public static Modifier2 S(androidx.compose.ui.Modifier modifier) {
        return Modifier2.of(androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(Modifier2.unwrap(modifier)));
    }

    /** material-icons' Icons.Filled.LocalOffer (getter R8 merged here): the org card's promo mark. */
    public static ow1 F() {
        return new ow1(androidx.compose.material.icons.filled.LocalOfferKt.getLocalOffer(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A Boolean state's value (the read R8 merged here): the contact filter's lock (ComposableContent kind 9). */
    public static boolean b(cu2 state) {
        return (Boolean) state.getValue();
    }
}
