package unnamed;

/**
 * Composable content CombinedFunction2 case 21 restarts with (changed, composer); the first commit also builds it
 * over two captures and a kind (LambdaDispatcher2 kind 9: a list and its strings, as a lazy list's item content).
 * Its body is lost; nothing that builds it is in the build.
 */
public class ItemContent implements wk1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ItemContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 2: the friend sheet's battery row's icon (FriendLocationComposable): first the location item, second whether
    // the battery is low (the alert icon), else charging or plain.
    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 2) {
            a(((Number) changed).intValue(), Composer.of(composer));
        }
        androidx.compose.material.icons.Icons.Filled filled = androidx.compose.material.icons.Icons.Filled.INSTANCE;
        androidx.compose.ui.graphics.vector.ImageVector icon = (Boolean) this.second
                ? androidx.compose.material.icons.filled.BatteryAlertKt.getBatteryAlert(filled)
                : Boolean.TRUE.equals(((tm.takmyn.core.model.FriendLocationItem) this.first).charging)
                ? androidx.compose.material.icons.filled.BatteryChargingFullKt.getBatteryChargingFull(filled)
                : androidx.compose.material.icons.filled.BatteryStdKt.getBatteryStd(filled);
        ContainerDrawer.icon(icon, null, null, 0L, composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }

    public void a(int changed, Composer composer) {
        throw new UnsupportedOperationException("ItemContent kind " + this.kind + ": its body is lost");
    }
}
