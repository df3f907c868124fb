/*
 * Each class holds one composable's last arguments for the recompose scope; the second invoke
 * argument is ignored, and the kind bytes kept by some classes are never read.
 */
package unnamed

import tm.takmyn.core.model.User

/*
 * Restart blocks of DrawableUtils' composables: the recompose scope runs one with the composer and it calls its
 * composable again with the arguments it kept, its changed bits marked forced (| 1) as the compiler's restart
 * lambdas pass them. The byte is the merged lambda class's selector.
 */

class FriendSheetRestart(private val friendRef: FriendCard, private val changed: Int, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Unit> {
    /**
     * changed or 1 sets the forced bit before the flags are updated: changed 6 becomes 7, changed
     * 7 stays 7.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        DrawableUtils.friendSheet(friendRef, composer as UiComposer, UiHelpers2.updateChangedFlags(changed or 1))
}

class EmptyCardRestart(private val onAction: Action0, private val changed: Int, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        DrawableUtils.emptyFriendsCard(onAction, composer as UiComposer, UiHelpers2.updateChangedFlags(changed or 1))
}

/**
 * Here kind is the first constructor parameter, while the other restarts that keep a kind take it
 * last.
 */
class MenuItemRowRestart(
    @JvmField val kind: Byte,
    private val changed: Int,
    private val icon: IconVector,
    private val label: String,
    private val danger: Boolean,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        DrawableUtils.menuItemRow(icon, label, danger, composer as UiComposer, UiHelpers2.updateChangedFlags(changed or 1))
}

/**
 * Keeps every settingsRow argument, including the nullable subtitle, the click action and a
 * separate defaults mask.
 */
class SettingsRowRestart(
    private val icon: IconVector,
    private val title: String,
    private val subtitle: String?,
    private val tint: Long,
    private val showArrow: Boolean,
    private val onClick: Action0,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * defaults is passed through without the forced bit: it is the default-argument mask, not
     * changed bits, so the restarted row keeps the same parameters defaulted as its first call.
     */
    override fun invoke(composer: Any?, ignored: Any?) = DrawableUtils.settingsRow(
        icon, title, subtitle, tint, showArrow, onClick, composer as UiComposer, UiHelpers2.updateChangedFlags(changed or 1),
        defaults,
    )
}

/** Kinds 10 and 11 (the screen's two exits: the full screen, the early return with the progress dialog) restart it alike. */
class SettingsScreenRestart(private val changed: Int, @JvmField val kind: Byte) : Function2<Any?, Any?, Unit> {
    /**
     * The screen takes no other arguments, and settingsScreen receives the bits before the
     * composer, unlike every other restart here.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        DrawableUtils.settingsScreen(UiHelpers2.updateChangedFlags(changed or 1), composer as UiComposer)
}

class StatCellRestart(
    private val count: Int,
    private val label: String,
    private val modifier: UiModifier,
    private val onClick: Action0,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * statCell's parameter order differs from the fields: count, the bits, onClick, composer,
     * modifier, label; a change to that signature must be matched here.
     */
    override fun invoke(composer: Any?, ignored: Any?) = DrawableUtils.statCell(
        count, UiHelpers2.updateChangedFlags(changed or 1), onClick, composer as UiComposer, modifier, label,
    )
}

class StatsRowRestart(
    private val user: User,
    private val onSelect: Action1,
    private val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) =
        DrawableUtils.statsRow(user, onSelect, composer as UiComposer, UiHelpers2.updateChangedFlags(changed or 1))
}

class ProfileHeaderRestart(
    private val user: User,
    private val loading: Boolean,
    private val onAvatar: Action0,
    private val onEdit: Action0,
    private val onHandle: Action0,
    private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * loading, the three actions and the user are the values captured at the call that built this
     * block, so a restart redraws the header with them.
     */
    override fun invoke(composer: Any?, ignored: Any?) = DrawableUtils.profileHeader(
        user, loading, onAvatar, onEdit, onHandle, composer as UiComposer, UiHelpers2.updateChangedFlags(changed or 1),
    )
}
