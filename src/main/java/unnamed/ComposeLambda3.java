/*
 * Builds composable content bodies for many screens from one Function2 class: a byte kind picks
 * the body, and two captured objects supply its data. Each constructor stores the kind and the two
 * objects. invoke(composer, flags) switches on the kind and casts object1 and object2 to that
 * body's types. A body then either hands them to another composable function or builds rows,
 * columns, icons and texts directly. Each builder opens a node with startReusableNode and closes
 * it with endReplaceGroup(true), and every branch that returns normally returns the shared
 * UnitValue.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import tm.takmyn.core.model.Brand;
import tm.takmyn.core.model.Link;
import tm.takmyn.core.model.PackInfo;
import tm.takmyn.core.model.Promo;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.StopRoute;
import tm.takmyn.core.model.TransitRouteSummary;
import tm.takmyn.core.model.User;
import tm.takmyn.core.model.Weather;

/**
 * Every field is final, so a given instance always renders the same body with the same data. The
 * caller must pass the Composer as the first argument of invoke and an Integer of change flags as
 * the second, or the casts in each branch throw ClassCastException.
 */
public final class ComposeLambda3 implements Function2 {
    /**
     * Selects the switch branch in invoke. Kinds 24, 26, 27 and 28 go to the private helpers.
     * Kinds with no case of their own, such as 3, 8 and 25, fall to the default
     * progress-and-content branch.
     */
    public final byte kind;
    /**
     * Its type depends on kind, for example a Drawable for kind 24, a PackInfo for kind 4 and a
     * Brand for kind 7. Each branch casts it without a check, so it must match the kind it was
     * built with.
     */
    public final Object object1;
    /**
     * Holds the second captured value, whose type also depends on kind, for example a Weather for
     * kind 0, a Promo for kind 5 and a String or null for kind 9.
     */
    public final Object object2;

    /**
     * Always builds kind 1, the notification row. The action goes to object1 and the item to
     * object2.
     */
    public ComposeLambda3(Action2 action, NotificationItem item) {
        this.kind = 1;
        this.object1 = action;
        this.object2 = item;
    }

    /**
     * The parameters come in the order object2, object1, kind, which is the reverse of the field
     * order. A caller that swaps the first two arguments puts each value in the wrong field, and
     * the branch's casts then fail.
     */
    public ComposeLambda3(Object object2, Object object1, byte kind) {
        this.kind = kind;
        this.object2 = object2;
        this.object1 = object1;
    }

    /**
     * Builds kind 2 whatever the int argument is. First becomes object1 and second becomes
     * object2, which matches the order case 2 passes them to renderActions.
     */
    public ComposeLambda3(Action2 first, Action2 second, int unused) {
        this.kind = 2;
        this.object1 = first;
        this.object2 = second;
    }

    /**
     * Stores the fields in the same reversed order as the byte-only constructor. The extra int
     * does not affect any field.
     */
    public ComposeLambda3(Object object2, Object object1, int unused, byte kind) {
        this.kind = kind;
        this.object2 = object2;
        this.object1 = object1;
    }

    /**
     * Kind 24. The incoming flags are only cast and dereferenced, so a null or non-Integer second
     * argument throws here. They are not passed on: the callee receives a fixed value from
     * interleaveBits instead.
     */
    private final Object renderDrawable(Object first, Object second) {
        DrawableTarget drawableTarget = (DrawableTarget) this.object2;
        Drawable drawable = (Drawable) this.object1;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        drawableTarget.draw(drawable, composer, DrawableUtils.interleaveBits(49));
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 26. The summary comes from object2 and the action from object1. Like the other
     * delegating branches, it ignores the caller's flag value once the Integer cast succeeds.
     */
    private final Object renderRouteSummary(Object first, Object second) {
        TransitRouteSummary transitRouteSummary = (TransitRouteSummary) this.object2;
        Action2 action = (Action2) this.object1;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        TransitComposables.RouteSummaryRow(transitRouteSummary, action, (sl1) composer, DrawableUtils.interleaveBits(1));
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 27. It shows the first upcoming estimate for a stop route, or the context's empty text
     * when there is no usable estimate.
     */
    private final Object renderStopEstimate(Object first, Object second) {
        StopRoute stopRoute = (StopRoute) this.object2;
        ExtendedContext extendedContext = (ExtendedContext) this.object1;
        Composer composer = (Composer) first;
        int intValue = (Integer) second;
        // Passes the low flag bit, and whether the low two bits differ from 2, to shouldExecute.
        // Flags 2 give (0, false), and flags 3 give (1, true). When shouldExecute returns false,
        // the else branch calls skipToGroupEnd and nothing is emitted.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Only the head of nextMin is used. A missing first element gives null, which the next
            // line turns into 0.
            Number firstEstimate = (Number) ListUtils.firstOrNull(stopRoute.nextMin);
            int estimate = firstEstimate == null ? 0 : firstEstimate.intValue();
            // An estimate of zero or below shows the empty text. For nextMin [5, 12] the estimate
            // is 5, and the text is the approximation prefix followed by formatEstimate(5).
            String text = estimate <= 0 ? extendedContext.getEmptyText()
                    : "\u2248 ".concat(extendedContext.formatEstimate(estimate));
            Session style = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).titleMedium;
            androidx.compose.ui.text.font.FontWeight weight = TextWeight.EMPHASIZED;
            // The text uses the primaryText color from ContentColorLocal and the EMPHASIZED weight
            // from the line above, with the titleMedium style.
            Texts.text(text, null, ((ThemeColors) composer.consume(ContentColorLocal.KEY)).primaryText, 0L,
                    null, weight, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 1572864, 0, 131002);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 28. It hands the stop route from object2 and the action from object1 to StopRouteCard.
     */
    private final Object renderStopRoute(Object first, Object second) {
        StopRoute stopRoute = (StopRoute) this.object2;
        Action2 action = (Action2) this.object1;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        UiHelpers.StopRouteCard(stopRoute, action, composer, DrawableUtils.interleaveBits(9));
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The remembered-value checks in kind 12 and in the default branch compare the result of
        // rememberedValue against this marker to see whether anything has been stored yet.
        Object emptyMarker = EmptyMarker.INSTANCE; // Composer.Empty
        // Every builder branch passes this factory to createNode when the composer is inserting a
        // new node rather than reusing one.
        NodeFactory nodeFactory = UiNodeFactories.CONSTRUCTOR; // ComposeUiNode.Constructor
        // The base modifier from which the branches derive padding, width and height modifiers,
        // and which some pass straight to applyParams.
        BoxSize boxSize = BoxSize.DEFAULT;
        // Passed to rememberAlignment whenever a branch builds a column.
        VerticalArrangement arrangementKey = Alignments.TOP;
        // Passed to rememberAnimation for the rows in kinds 1, 5 and default. Kind 22 passes
        // CENTER instead.
        HorizontalArrangement alignment = Alignments.START;
        // Never reassigned, so the expression "(intValue & 3) != 2 ? true : noChange" used by
        // several branches gives the same result as the plain comparison.
        boolean noChange = false;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object object2 = this.object2;
        Object object1 = this.object1;
        // Kinds 3, 8 and 25 have no case and, like any other unlisted value, run the default
        // branch.
        switch (this.kind) {
            case 0:
                {
                    Weather weather = (Weather) object2;
                    Action2 action = (Action2) object1;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The captured weather and action go straight to renderWeather, and the
                    // caller's flags are only checked for type.
                    ResultUtils.renderWeather(weather, action, composer, DrawableUtils.interleaveBits(1));
                    return unitValue;
                }
            case 1:
                {
                    Action2 action = (Action2) object1;
                    NotificationItem notificationItem = (NotificationItem) object2;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 1 builds a row that holds an icon, a column of texts and a dialog call.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        BoxSize rowBase = BoxSize.DEFAULT;
                        // Derives the row's padding from BoxSize.DEFAULT with the values 12, 8, 0
                        // and 8.
                        Modifier2 padding = ColorMath.padding(rowBase, 12.0f, 8.0f, 0.0f, 8.0f, 4);
                        PolicyRef rowPolicy = AnimationHelper.rememberAnimation(alignment,
                                ConfigProvider.ANIMATION_KEY, composer, 48);
                        // The hash of the composer's compoundKey is stored on the node through
                        // SET_HASH below. Reading it before startReusableNode captures the key at
                        // this point of the composition.
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalMap localMap = composer.getCompositionLocalMap();
                        Modifier2 rowModifier = ParamsHelper.applyParams(composer, padding);
                        TextStyleDefaults.defaultStyle.getClass();
                        // Opens the row node, which the endReplaceGroup(true) at the end of this
                        // branch closes.
                        composer.startReusableNode();
                        // The node is created only when the composer is inserting new content;
                        // otherwise the existing node is reused. The setter updates that follow
                        // apply to that node, so they must come after this branch.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeKey setPolicy = ConfigProvider.SET_POLICY;
                        ComposeRemember.update(setPolicy, composer, rowPolicy);
                        ComposeKey setLocalMap = ConfigProvider.SET_LOCAL_MAP;
                        ComposeRemember.update(setLocalMap, composer, localMap);
                        Integer hashKey = hashCode;
                        ComposeKey setHash = ConfigProvider.SET_HASH;
                        ComposeRemember.update(setHash, composer, hashKey);
                        // Runs right after the hash update, as every other builder here does with
                        // the same sequence.
                        ComposeRemember.finishHash(composer);
                        ComposeKey setModifier = ConfigProvider.SET_MODIFIER;
                        ComposeRemember.update(setModifier, composer, rowModifier);
                        ImageVector badgeIcon = BadgeIcons.getBadgeIcon();
                        LocalKey colorKey = ContentColorLocal.KEY;
                        long tint = ((ThemeColors) composer.consume(colorKey)).primaryText;
                        // A 20-wide badge icon, tinted with the theme's primaryText color.
                        IconUi.Icon(badgeIcon, null, SizeModifiers.width(rowBase, 20.0f), tint, composer, 432, 0);
                        // The column's modifier is built from the same base and passed through
                        // applyParams, just as the row's padding was.
                        BorderStroke borderStroke = HashUtils.borderStroke(rowBase, 10.0f, composer, 1.0f, true);
                        AlignmentState columnPolicy = AlignmentHelper.rememberAlignment(arrangementKey,
                                ConfigProvider.LAYOUT_KEY, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKey);
                        LocalMap columnLocalMap = composer.getCompositionLocalMap();
                        Modifier2 columnModifier = ParamsHelper.applyParams(composer, borderStroke);
                        // Opens the nested column inside the row. The endReplaceGroup(true) just
                        // before the AlertDialog call closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.update(setPolicy, composer, columnPolicy);
                        ComposeRemember.update(setLocalMap, composer, columnLocalMap);
                        // For the column, this one call stands in for the separate hash update and
                        // finishHash that the row used.
                        KeyHashSetter.insertBlock(columnHash, composer, setHash, composer);
                        ComposeRemember.update(setModifier, composer, columnModifier);
                        String title = notificationItem.title;
                        // A null title still opens a replace group, just with a different key than
                        // a present title. The shared endReplaceGroup(false) below closes
                        // whichever group was opened, so the group structure stays balanced.
                        if (title == null) {
                            composer.startReplaceGroup(108215826);
                        } else {
                            composer.startReplaceGroup(108215827);
                            Session session = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).titleSmall;
                            Texts.text(title, null, ((ThemeColors) composer.consume(colorKey)).secondaryText,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session, composer, 0, 0,
                                    131066);
                        }
                        composer.endReplaceGroup(false);
                        // Unlike the title, the message has no null branch and is always passed to
                        // Texts.text with the bodySmall style.
                        String message = notificationItem.message;
                        Session messageSession = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).bodySmall;
                        Texts.text(message, null, ((ThemeColors) composer.consume(colorKey)).secondaryText, 0L,
                                null, null, 0L, null, 0L, 2, false, 3, 0, null, messageSession, composer, 0, 24960,
                                110586);
                        // Closes the column, so the AlertDialog call below belongs to the row, not
                        // the column.
                        composer.endReplaceGroup(true);
                        // Receives the captured action and DelayUtils.EMPTY_CONTENT.
                        CharUtils.AlertDialog(action, null, false, null, null, DelayUtils.EMPTY_CONTENT, composer,
                                1572864, 62);
                        // Closes the row opened by the first startReusableNode in this branch.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 2:
                {
                    Action2 action = (Action2) object1;
                    Action2 otherAction = (Action2) object2;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The two captured actions are passed to renderActions in field order, object1
                    // first.
                    ResultUtils.renderActions(action, otherAction, composer, DrawableUtils.interleaveBits(1));
                    return unitValue;
                }
            case 4:
                {
                    // Kind 4. The ExtendedContext in object2 is used through its FriendsStrings
                    // view to localize the pack name.
                    FriendsStrings friendsStrings = (ExtendedContext) object2;
                    PackInfo packInfo = (PackInfo) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Passes the localized pack name to Texts.text with no explicit color or
                        // style argument.
                        Texts.text(friendsStrings.localizeName(packInfo.packName), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 5:
                {
                    Promo promo = (Promo) object2;
                    ExtendedContext extendedContext = (ExtendedContext) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 5 builds a promo card: a row with an icon and a column of title,
                    // optional body and optional validity date, and then an optional image.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The row gets equal padding of 12 on every side.
                        Modifier2 paddingAll = ColorMath.paddingAll(boxSize, 12.0f);
                        PolicyRef rowPolicy = AnimationHelper.rememberAnimation(alignment, ConfigProvider.FADE_KEY,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalMap localMap = composer.getCompositionLocalMap();
                        Modifier2 rowModifier = ParamsHelper.applyParams(composer, paddingAll);
                        TextStyleDefaults.defaultStyle.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeKey setPolicy = ConfigProvider.SET_POLICY;
                        ComposeRemember.update(setPolicy, composer, rowPolicy);
                        ComposeKey setLocalMap = ConfigProvider.SET_LOCAL_MAP;
                        ComposeRemember.update(setLocalMap, composer, localMap);
                        Integer hashKey = hashCode;
                        ComposeKey setHash = ConfigProvider.SET_HASH;
                        ComposeRemember.update(setHash, composer, hashKey);
                        ComposeRemember.finishHash(composer);
                        ComposeKey setModifier = ConfigProvider.SET_MODIFIER;
                        ComposeRemember.update(setModifier, composer, rowModifier);
                        IconUi.Icon(HelperIcons.getIcon(), null, null,
                                ((ThemeColors) composer.consume(ContentColorLocal.KEY)).primary, composer, 48, 4);
                        // The column's modifier comes from borderStroke with values 10 and 1.
                        BorderStroke borderStroke = HashUtils.borderStroke(boxSize, 10.0f, composer, 1.0f, true);
                        AlignmentState columnPolicy = AlignmentHelper.rememberAlignment(arrangementKey,
                                ConfigProvider.LAYOUT_KEY, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKey);
                        LocalMap columnLocalMap = composer.getCompositionLocalMap();
                        Modifier2 columnModifier = ParamsHelper.applyParams(composer, borderStroke);
                        // Opens the column nested in the row. The endReplaceGroup(true) after the
                        // date block closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.update(setPolicy, composer, columnPolicy);
                        ComposeRemember.update(setLocalMap, composer, columnLocalMap);
                        KeyHashSetter.insertBlock(columnHash, composer, setHash, composer);
                        ComposeRemember.update(setModifier, composer, columnModifier);
                        String title = promo.title;
                        LocalKey localConfig = LocalConfiguration.KEY;
                        Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ConfigurationValue) composer.consume(localConfig)).titleSmall, composer, 0, 0, 131070);
                        String description = promo.body;
                        // A null body opens a replace group with its own key and emits nothing.
                        // Either way the group is closed by the shared endReplaceGroup(false)
                        // after this if.
                        if (description == null) {
                            composer.startReplaceGroup(-539547858);
                        } else {
                            composer.startReplaceGroup(-539547857);
                            Texts.text(description, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 4, 0,
                                    null, ((ConfigurationValue) composer.consume(localConfig)).bodySmall, composer, 0,
                                    24960, 110590);
                        }
                        composer.endReplaceGroup(false);
                        // Unlike the body, each branch here closes its own replace group.
                        String validUntil = promo.validTo;
                        if (validUntil == null) {
                            composer.startReplaceGroup(-539386844);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-539386843);
                            Object parsed;
                            try {
                                // Only the first ten characters are parsed as an ISO yyyy-MM-dd
                                // date, so a timestamp that carries a time part still parses by
                                // its date part.
                                parsed = LocalDate.parse(Strings.takeFirst(10, validUntil));
                            } catch (Throwable e) {
                                parsed = new FailureResult2(e);
                            }
                            // A failed parse gives null, so the next line shows the raw validTo
                            // string, passed through decorateDate, instead of the formatted date.
                            LocalDate localDate = (LocalDate) (parsed instanceof FailureResult2 ? null : parsed);
                            String decorateDate = extendedContext.decorateDate(
                                    localDate != null ? extendedContext.formatDateText(localDate) : validUntil);
                            Session dateSession = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).labelSmall;
                            Texts.text(decorateDate, null,
                                    ((ThemeColors) composer.consume(ContentColorLocal.KEY)).tertiaryText, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, null, dateSession, composer, 0, 0, 131066);
                            composer.endReplaceGroup(false);
                        }
                        // Closes the column, so the image below sits in the row beside the text
                        // column, not under the date.
                        composer.endReplaceGroup(true);
                        String imageUrl = promo.image;
                        if (imageUrl == null) {
                            composer.startReplaceGroup(1398675644);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1398675645);
                            // Puts a spacer of height 8 before the image.
                            Spacer.add(composer, SizeModifiers.height(boxSize, 8.0f));
                            // Passes the image URL to collectWithContext with a 64-wide modifier
                            // clipped to a shape of radius 10.
                            ComposeUtilsKt.collectWithContext(imageUrl, null,
                                    StringUtils.clip(SizeModifiers.width(boxSize, 64.0f),
                                            Shapes.rounded(10.0f)),
                                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), /* AsyncImage contentScale (mask bit 6 given) */ composer, 1572912, 1976);
                            composer.endReplaceGroup(false);
                        }
                        // Closes the row opened at the start of this branch.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 6:
                {
                    Link link = (Link) object2;
                    MapStrings mapStrings = (ExtendedContext) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 6 shows a link's label and a label for its kind.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                        String linkTitle = link.title;
                        // Falls back to the link's raw value when it has no title, so a link
                        // without a title still shows a label.
                        String label = linkTitle == null ? link.value : linkTitle;
                        LocalKey localConfig = LocalConfiguration.KEY;
                        Session titleSession = ((ConfigurationValue) composer.consume(localConfig)).bodyLarge;
                        LocalKey colorKey = ContentColorLocal.KEY;
                        Texts.text(label, null, ((ThemeColors) composer.consume(colorKey)).primaryText, 0L,
                                null, null, 0L, null, 0L, 2, false, 1, 0, null, titleSession, composer, 0, 24960,
                                110586);
                        // Passes link.kind to linkKindLabel on the ExtendedContext's MapStrings
                        // view, and shows the result with the bodySmall style and the tertiaryText
                        // color.
                        String linkKindLabel = mapStrings.linkKindLabel(link.kind);
                        Session kindSession = ((ConfigurationValue) composer.consume(localConfig)).bodySmall;
                        Texts.text(linkKindLabel, null, ((ThemeColors) composer.consume(colorKey)).tertiaryText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, kindSession, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 7:
                {
                    MapStrings mapStrings = (ExtendedContext) object2;
                    Brand brand = (Brand) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 7 shows a fixed brand heading with the branch count under it.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                        String brandHeading = mapStrings.brandHeading();
                        LocalKey localConfig = LocalConfiguration.KEY;
                        Texts.text(brandHeading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((ConfigurationValue) composer.consume(localConfig)).bodyLarge, composer, 0, 0, 131070);
                        // The branch count is formatted by formatBranches, and the brand's other
                        // fields are not read here.
                        String formatBranches = mapStrings.formatBranches(brand.branchesCount);
                        Session branchSession = ((ConfigurationValue) composer.consume(localConfig)).bodySmall;
                        Texts.text(formatBranches, null,
                                ((ThemeColors) composer.consume(ContentColorLocal.KEY)).tertiaryText, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, branchSession, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 9:
                {
                    String text = (String) object2;
                    Function2 content = (Function2) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 9 builds a column with optional text and optional nested content. Both
                    // may be null, and the column is then empty.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        AlignmentState columnPolicy = AlignmentHelper.rememberAlignment(arrangementKey,
                                ConfigProvider.LAYOUT_KEY, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalMap localMap = composer.getCompositionLocalMap();
                        Modifier2 columnModifier = ParamsHelper.applyParams(composer, boxSize);
                        TextStyleDefaults.defaultStyle.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.update(ConfigProvider.SET_POLICY, composer, columnPolicy);
                        ComposeRemember.update(ConfigProvider.SET_LOCAL_MAP, composer, localMap);
                        Integer hashKey = hashCode;
                        ComposeRemember.update(ConfigProvider.SET_HASH, composer, hashKey);
                        ComposeRemember.finishHash(composer);
                        ComposeRemember.update(ConfigProvider.SET_MODIFIER, composer, columnModifier);
                        if (text == null) {
                            composer.startReplaceGroup(-410811487);
                        } else {
                            composer.startReplaceGroup(-410811486);
                            // Passes the text to Texts.text with no explicit color or style
                            // argument.
                            Texts.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 0, 0, 262142);
                        }
                        composer.endReplaceGroup(false);
                        // Each null check still opens a replace group, with its own key for the
                        // absent case, so the slot structure stays balanced whichever values are
                        // present.
                        if (content == null) {
                            composer.startReplaceGroup(-410768087);
                        } else {
                            composer.startReplaceGroup(-567439912);
                            // The nested content is invoked with this composer and flags 0.
                            content.invoke(composer, 0);
                        }
                        composer.endReplaceGroup(false);
                        // Closes the column opened by startReusableNode.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 10:
                {
                    LatLng2 latLng2 = (LatLng2) object2;
                    StateFlowHolder stateFlowHolder = (StateFlowHolder) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 10 shows the picked place: a title and a subtitle, both read from the
                    // PickState held by the StateFlowHolder.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Derives the column's padding from the base modifier with the values 12
                        // and 8.
                        Modifier2 paddingHorizontalVertical = ColorMath.paddingHV(boxSize, 12.0f, 8.0f);
                        AlignmentState columnPolicy = AlignmentHelper.rememberAlignment(arrangementKey,
                                ConfigProvider.LAYOUT_KEY, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalMap localMap = composer.getCompositionLocalMap();
                        Modifier2 columnModifier = ParamsHelper.applyParams(composer, paddingHorizontalVertical);
                        TextStyleDefaults.defaultStyle.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.update(ConfigProvider.SET_POLICY, composer, columnPolicy);
                        ComposeRemember.update(ConfigProvider.SET_LOCAL_MAP, composer, localMap);
                        Integer hashKey = hashCode;
                        ComposeRemember.update(ConfigProvider.SET_HASH, composer, hashKey);
                        ComposeRemember.finishHash(composer);
                        ComposeRemember.update(ConfigProvider.SET_MODIFIER, composer, columnModifier);
                        // The title comes from the state when present. Otherwise it is built from
                        // the coordinates, and if there are no coordinates either an ellipsis is
                        // shown.
                        String title = ((PickState) stateFlowHolder.getValue()).title;
                        if (title == null) {
                            if (latLng2 != null) {
                                // Locale.ROOT keeps the decimal separator a dot in every device
                                // locale. For latitude 1.5 and longitude -2.25 the title is
                                // "1.50000, -2.25000".
                                title = String.format(Locale.ROOT, "%.5f, %.5f", Arrays.copyOf(
                                        new Object[]{Double.valueOf(latLng2.latitude), Double.valueOf(latLng2.longitude)},
                                        2));
                            } else {
                                title = null;
                            }
                            if (title == null) {
                                title = "\u2026";
                            }
                        }
                        LocalKey localConfig = LocalConfiguration.KEY;
                        Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                ((ConfigurationValue) composer.consume(localConfig)).bodyLarge, composer, 0, 24960,
                                110590);
                        // A null subtitle becomes the empty string before it is passed to
                        // Texts.text.
                        String pickSubtitle = ((PickState) stateFlowHolder.getValue()).subtitle;
                        String subtitle = pickSubtitle == null ? "" : pickSubtitle;
                        Session subtitleSession = ((ConfigurationValue) composer.consume(localConfig)).bodySmall;
                        Texts.text(subtitle, null,
                                ((ThemeColors) composer.consume(ContentColorLocal.KEY)).tertiaryText, 0L, null, null, 0L,
                                null, 0L, 2, false, 1, 0, null, subtitleSession, composer, 0, 24960, 110586);
                        // Closes the column opened by startReusableNode.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 11:
                {
                    RouteViewModel viewModel = (RouteViewModel) object2;
                    RouteCallbacks routeCallbacks = (RouteCallbacks) object1;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 11 passes the view model and its callbacks to bindEvents, which
                    // receives a fixed value from interleaveBits in place of the caller's flags.
                    EventUtils.bindEvents(viewModel, routeCallbacks, composer, DrawableUtils.interleaveBits(73));
                    return unitValue;
                }
            case 12:
                {
                    ExtendedContext extendedContext = (ExtendedContext) object2;
                    RouteViewModel viewModel = (RouteViewModel) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 12 builds a row with a pick icon, the route title and a dialog call
                    // whose dismiss action cancels the map pick.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                        // Derives the row's padding from the base modifier with the values 16, 4,
                        // 4 and 4.
                        Modifier2 paddingEach = ColorMath.paddingEach(boxSize, 16.0f, 4.0f, 4.0f, 4.0f);
                        PolicyRef rowPolicy = AnimationHelper.rememberAnimation(alignment,
                                ConfigProvider.ANIMATION_KEY, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalMap localMap = composer.getCompositionLocalMap();
                        Modifier2 rowModifier = ParamsHelper.applyParams(composer, paddingEach);
                        TextStyleDefaults.defaultStyle.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.update(ConfigProvider.SET_POLICY, composer, rowPolicy);
                        ComposeRemember.update(ConfigProvider.SET_LOCAL_MAP, composer, localMap);
                        Integer hashKey = hashCode;
                        ComposeRemember.update(ConfigProvider.SET_HASH, composer, hashKey);
                        ComposeRemember.finishHash(composer);
                        ComposeRemember.update(ConfigProvider.SET_MODIFIER, composer, rowModifier);
                        IconUi.Icon(GeoMath.getPickIcon(), null, null,
                                ((ThemeColors) composer.consume(ContentColorLocal.KEY)).primaryText, composer, 48, 4);
                        // Puts a spacer of height 12 between the icon and the title.
                        Spacer.add(composer, SizeModifiers.height(boxSize, 12.0f));
                        String routeTitle = extendedContext.getRouteTitle();
                        Session titleSession = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).bodyMedium;
                        Texts.text(routeTitle, new BorderStroke(1.0f, true), 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, titleSession, composer, 0, 0, 131068);
                        // The bound reference to cancelMapPick is rebuilt only when the view model
                        // changes or nothing has been remembered yet. Otherwise the stored
                        // reference is reused, so every recomposition passes the same object to
                        // AlertDialog.
                        boolean changed = composer.changed(viewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new BoundMethodReference(0, viewModel, RouteViewModel.class, "cancelMapPick",
                                    "cancelMapPick()V", 0, (byte) 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The content is a composable lambda built from DialogContentLambda with
                        // the captured ExtendedContext, and 1747476877 is passed as its key.
                        CharUtils.AlertDialog((Action2) (FunctionReference) rememberedValue, null, false, null, null,
                                DelayUtils.composableLambda(1747476877, new DialogContentLambda(extendedContext, (byte) 20),
                                        composer),
                                composer, 1572864, 62);
                        // Closes the row opened by startReusableNode.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 13:
                {
                    RouteViewModel viewModel = (RouteViewModel) object2;
                    MapPickState mapPickState = (MapPickState) object1;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 13 passes the view model and the map pick state to bindSearch.
                    EventUtils.bindSearch(viewModel, mapPickState, composer, DrawableUtils.interleaveBits(9));
                    return unitValue;
                }
            case 14:
                {
                    User user = (User) object2;
                    Callback3 callback3 = (Callback3) object1;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 14 passes the user and the callback to UserStatsRow.
                    DrawableUtils.UserStatsRow(user, callback3, composer, DrawableUtils.interleaveBits(9));
                    return unitValue;
                }
            case 15:
                {
                    LabelType labelType = (LabelType) object2;
                    OfflineStrings offlineStrings = (ExtendedContext) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 15 shows one of four offline labels, chosen by the LabelType's ordinal.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                        // Both getClass calls throw NullPointerException here if either captured
                        // value is null, before the ordinal is read.
                        labelType.getClass();
                        offlineStrings.getClass();
                        int ordinal = labelType.ordinal();
                        String label;
                        // Ordinals 0 to 3 map in order to the first through fourth labels. Any
                        // higher ordinal goes to AssertionsKt.fail.
                        if (ordinal == 0) {
                            label = offlineStrings.getFirstLabel();
                        } else if (ordinal == 1) {
                            label = offlineStrings.getSecondLabel();
                        } else if (ordinal == 2) {
                            label = offlineStrings.getThirdLabel();
                        } else if (ordinal == 3) {
                            label = offlineStrings.getFourthLabel();
                        } else {
                            AssertionsKt.fail();
                            return null;
                        }
                        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 16:
                {
                    List list = (List) object2;
                    Modifier2 modifier = (Modifier2) object1;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 16 passes the list and the modifier to TransitSectionRow, casting the
                    // composer to UiComposer.
                    TransitRouteUi.TransitSectionRow(list, modifier, (UiComposer) composer, DrawableUtils.interleaveBits(1));
                    return unitValue;
                }
            case 17:
                {
                    ImageVector imageVector = (ImageVector) object2;
                    String description = (String) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 17 draws the captured icon with its description at width 20. It passes
                    // 0L for the color, not a tint from the theme.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                        IconUi.Icon(imageVector, description, SizeModifiers.width(boxSize, 20.0f), 0L, composer, 384,
                                8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 18:
                {
                    DepartureTime departureTime = (DepartureTime) object2;
                    NavigationStrings navigationStrings = (ExtendedContext) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 18 shows a departure time label. A missing time, or a null result from
                    // timeLabel, both fall back to the default label.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                        ZonedDateTime departsAt = departureTime.departsAt;
                        String label;
                        if (departsAt != null) {
                            // The instant is first moved into TimeFormats.ZONE, so the shown clock
                            // time depends on that zone, not on the zone the value arrived in.
                            String time = departsAt.withZoneSameInstant(TimeFormats.ZONE).format(TimeFormats.FORMATTER);
                            label = navigationStrings.timeLabel(time);
                            if (label == null) {
                                label = navigationStrings.getDefaultTimeLabel();
                            }
                        } else {
                            label = navigationStrings.getDefaultTimeLabel();
                        }
                        Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 19:
                {
                    Route route = (Route) object2;
                    Modifier2 modifier = (Modifier2) object1;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 19 passes the route and the modifier to RouteTrafficBar.
                    RouteUiUtils.RouteTrafficBar(route, modifier, composer, DrawableUtils.interleaveBits(1));
                    return unitValue;
                }
            case 20:
                {
                    LabelResolver resolver = (ExtendedContext) object2;
                    LabeledItem labeledItem = (LabeledItem) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 20 resolves the label field of the captured item through the
                    // ExtendedContext's LabelResolver view.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                        Texts.text(resolver.resolveLabel(labeledItem.label), null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 21:
                {
                    LabelResolver resolver = (ExtendedContext) object2;
                    ItemLabel itemLabel = (ItemLabel) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 21 resolves the captured ItemLabel itself, whereas kind 20 resolves a
                    // field of the item.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                        Texts.text(resolver.resolveLabel(itemLabel), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 22:
                {
                    Double value = (Double) object2;
                    ExtendedContext extendedContext = (ExtendedContext) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // Kind 22 builds a centered row with an icon and a count text. A missing value
                    // shows the context's unknown-value text.
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : noChange)) {
                        VerticalAlignment verticalKey = ConfigProvider.ANIMATION_KEY;
                        // This row passes Alignments.CENTER to rememberAnimation, where the other
                        // rows pass Alignments.START.
                        PolicyRef rowPolicy = AnimationHelper.rememberAnimation(Alignments.CENTER, verticalKey,
                                composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalMap localMap = composer.getCompositionLocalMap();
                        Modifier2 rowModifier = ParamsHelper.applyParams(composer, boxSize);
                        TextStyleDefaults.defaultStyle.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.update(ConfigProvider.SET_POLICY, composer, rowPolicy);
                        ComposeRemember.update(ConfigProvider.SET_LOCAL_MAP, composer, localMap);
                        Integer hashKey = hashCode;
                        ComposeRemember.update(ConfigProvider.SET_HASH, composer, hashKey);
                        ComposeRemember.finishHash(composer);
                        ComposeRemember.update(ConfigProvider.SET_MODIFIER, composer, rowModifier);
                        ImageVector icon = TopBarScope.getIcon();
                        LocalKey colorKey = ContentColorLocal.KEY;
                        long tint = ((ThemeColors) composer.consume(colorKey)).secondaryText;
                        IconUi.Icon(icon, null, SizeModifiers.width(boxSize, 18.0f), tint, composer, 432, 0);
                        // Puts a spacer of height 6 between the icon and the count.
                        Spacer.add(composer, SizeModifiers.height(boxSize, 6.0f));
                        Number number = TopBarScope.toNumber(value);
                        String countText;
                        if (number != null) {
                            // intValue drops any fraction, so a Double 4.7 is formatted as 4.
                            countText = extendedContext.formatCountValue(number.intValue());
                        } else {
                            countText = null;
                        }
                        // A null count text, whether from a null number or from formatCountValue,
                        // is replaced by the unknown-value text.
                        String text = countText == null ? extendedContext.getUnknownValue() : countText;
                        Session session = ((ConfigurationValue) composer.consume(LocalConfiguration.KEY)).titleSmall;
                        Texts.text(text, null, ((ThemeColors) composer.consume(colorKey)).secondaryText, 0L,
                                null, null, 0L, null, 0L, 0, false, 1, 0, null, session, composer, 0, 24576, 114682);
                        // Closes the row opened by startReusableNode.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 23:
                {
                    Modifier2 modifier = (Modifier2) object2;
                    Arrangement2 arrangement2 = (Arrangement2) object1;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Kind 23 passes the modifier and the arrangement to RenderBlock.
                    AppUtils.RenderBlock(modifier, arrangement2, composer, DrawableUtils.interleaveBits(49));
                    return unitValue;
                }
            case 24:
                return renderDrawable(first, second);
            case 26:
                return renderRouteSummary(first, second);
            case 27:
                return renderStopEstimate(first, second);
            case 28:
                return renderStopRoute(first, second);
            // This branch handles every kind without its own case: a row with an optional circular
            // progress indicator followed by optional content.
            default:
                {
                    Float progress = (Float) object2;
                    Function2 content = (Function2) object1;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        PolicyRef rowPolicy = AnimationHelper.rememberAnimation(alignment,
                                ConfigProvider.ANIMATION_KEY, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalMap localMap = composer.getCompositionLocalMap();
                        Modifier2 rowModifier = ParamsHelper.applyParams(composer, boxSize);
                        TextStyleDefaults.defaultStyle.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeRemember.update(ConfigProvider.SET_POLICY, composer, rowPolicy);
                        ComposeRemember.update(ConfigProvider.SET_LOCAL_MAP, composer, localMap);
                        Integer hashKey = hashCode;
                        ComposeRemember.update(ConfigProvider.SET_HASH, composer, hashKey);
                        ComposeRemember.finishHash(composer);
                        ComposeRemember.update(ConfigProvider.SET_MODIFIER, composer, rowModifier);
                        if (progress != null) {
                            composer.startReplaceGroup(-1260198051);
                            // The FloatSupplier is rebuilt only when the progress value changes or
                            // nothing has been remembered yet, so an unchanged value keeps passing
                            // the same remembered object to CircularProgress.
                            boolean changed = composer.changedValue(progress);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == emptyMarker) {
                                rememberedValue = new FloatSupplier(progress, (byte) 1);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            // The progress indicator is 24 wide and receives the remembered
                            // supplier as an Action2.
                            ProgressIndicators.CircularProgress((Action2) rememberedValue,
                                    SizeModifiers.width(boxSize, 24.0f), 0L, 0.0f, 0L, 0, 0.0f, composer, 48);
                        } else {
                            // A null progress still opens a replace group, with a different key,
                            // so the endReplaceGroup(false) below always has a group to close.
                            composer.startReplaceGroup(-411357996);
                        }
                        composer.endReplaceGroup(false);
                        if (content == null) {
                            composer.startReplaceGroup(-411332949);
                        } else {
                            composer.startReplaceGroup(-1260194794);
                            // The nested content is invoked with this composer and flags 0, after
                            // the progress indicator inside the same row.
                            content.invoke(composer, 0);
                        }
                        composer.endReplaceGroup(false);
                        // Closes the row opened by startReusableNode.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
        }
    }
}
