/*
 * Draws the body of an update status card into a composable call. It builds a column padded by 16
 * with a header row (a status icon tinted by state, then the title text), an optional label line,
 * and one section chosen by the UpdateState subtype: available, downloading, ready, downloaded,
 * installing or failed. The constructor fields are only read here: Language formats byte counts,
 * Clock3 supplies status and button texts, and AppContainer and compact go to the button lambdas.
 * Rows start with d0 and end with p(true), while each conditional branch sits in its own keyed a0
 * or startSpacedGroup call closed by p(false).
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;
import tm.takmyn.update.UpdateUtils;

public final class DownloadStatusContent implements xk1 {
    /**
     * Secondary line under the header, drawn only when it is not blank and the state is not
     * UpdateReady.
     */
    public final String label;
    /**
     * Its runtime subtype decides the icon, the tint and which section is drawn.
     */
    public final UpdateState status;
    /**
     * Passed to UpdateUtils.formatSize for every byte count shown.
     */
    public final Language context;
    /**
     * Appended after " / " in the downloaded line of UpdateAvailable, so that side of the line is
     * never formatted here.
     */
    public final String totalSuffix;
    /**
     * Source of the ready, installing and failure texts, and handed to every button lambda.
     */
    public final Clock3 strings;
    public final String text;
    public final AppContainer actions;
    /**
     * Only forwarded to the button lambdas; the layout here does not read it.
     */
    public final boolean compact;

    public DownloadStatusContent(String label, UpdateState status, Language context, String totalSuffix, Clock3 strings, String text, AppContainer actions, boolean compact) {
        this.label = label;
        this.status = status;
        this.context = context;
        this.totalSuffix = totalSuffix;
        this.strings = strings;
        this.text = text;
        this.actions = actions;
        this.compact = compact;
    }

    /**
     * Composable body: p1 is the scope, p2 the composer and p3 the changed flags. It returns
     * Unit2.INSTANCE, except for an unknown failure reason, which returns null.
     */
    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        m80 scope = (m80) p1;
        sl1 composer = (sl1) p2;
        int flags = ((Integer) p3).intValue();
        scope.getClass();
        // Content is emitted only when R accepts the flags. Its second argument is false when bit
        // 4 is set and bit 0 is clear (e.g. flags 16), and a declined call goes to U with nothing
        // drawn.
        if (composer.R(flags & 1, (flags & 17) != 16)) {
            BoxSize boxSize = BoxSize.INSTANCE;
            Modifier2 paddedModifier = ColorMath.padding(boxSize, 16.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.policy(Spacing.COLUMN_TOP, AppStrings.START_FRACTION, composer, 0);
            // The key hash, locals and materialized modifier are taken before d0 and written after
            // the node branch, in the same order each row below repeats.
            int keyHash = Long.hashCode(composer.T);
            ComposeTrace locals = composer.l();
            Modifier2 columnModifier = k12.E(composer, paddedModifier);
            LayoutNodes.COMPANION.getClass();
            composer.d0();
            // When S is true the node comes from NodeFactories.DEFAULT through k; otherwise n0 is
            // called instead.
            if (composer.S) {
                composer.k(NodeFactories.DEFAULT);
            } else {
                composer.n0();
            }
            ComposeRemember.set(AppStrings.SET_POLICY, composer, columnPolicy);
            ComposeRemember.set(AppStrings.SET_LOCALS, composer, locals);
            ComposeRemember.set(AppStrings.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            ComposeRemember.finishKeyHash(composer);
            ComposeRemember.set(AppStrings.SET_MODIFIER, composer, columnModifier);
            lq stateValue = AppStrings.CENTER_VERTICALLY;
            // The header row fills the width, starts from Spacing.ROW_START and aligns by
            // stateValue, the same alignment the progress and busy rows reuse.
            Modifier2 rowModifier = DialogColors.fillWidth(boxSize, 1.0f);
            hj rowStart = Spacing.ROW_START;
            RowMeasurePolicy rowPolicy = AnimationHelper.rowPolicy(rowStart, stateValue, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            ComposeTrace rowLocals = composer.l();
            Modifier2 materializedRow = k12.E(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(NodeFactories.DEFAULT);
            } else {
                composer.n0();
            }
            ComposeRemember.set(AppStrings.SET_POLICY, composer, rowPolicy);
            ComposeRemember.set(AppStrings.SET_LOCALS, composer, rowLocals);
            // MessageBuilder.setKeyHash takes the place of the separate key-hash calls used for
            // the column.
            MessageBuilder.setKeyHash(rowKeyHash, composer, AppStrings.SET_KEY_HASH, composer);
            ComposeRemember.set(AppStrings.SET_MODIFIER, composer, materializedRow);
            UpdateState state = this.status;
            boolean z = state instanceof UpdateFailed;
            ImageVector icon;
            // Failed and ready states share a warning icon; it is built on the first such call and
            // kept in AuthScreenUtils.cachedIcon, so later calls reuse the same ImageVector.
            if (z || (state instanceof UpdateReady)) {
                ImageVector cachedIcon = AuthScreenUtils.cachedIcon;
                if (cachedIcon == null) {
                    // A 24 by 24 vector with three paths, all filled with Color2.BLACK: one traced
                    // by the gq1 builder, a 2 by 2 square from (11,16) to (13,18), and a 2 by 5
                    // bar from (11,10) to (13,15).
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.WarningAmber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int defaultMode = PainterDefaults.DEFAULT_FILL_TYPE;
                    long j = Color2.BLACK;
                    eq4 fill = new eq4(j);
                    gq1 pathBuilder = new gq1((byte) 1);
                    pathBuilder.o(12.0f, 5.99f);
                    pathBuilder.m(19.53f, 19.0f);
                    pathBuilder.k(4.47f);
                    pathBuilder.m(12.0f, 5.99f);
                    pathBuilder.o(12.0f, 2.0f);
                    pathBuilder.m(1.0f, 21.0f);
                    pathBuilder.l(22.0f);
                    zo2.t(pathBuilder, 12.0f, 2.0f, 12.0f, 2.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, 0, fill);
                    eq4 fill2 = new eq4(j);
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new PathNode.MoveTo(13.0f, 16.0f));
                    arrayList.add(new PathNode.RelativeLineTo(-2.0f, 0.0f));
                    arrayList.add(new PathNode.RelativeLineTo(0.0f, 2.0f));
                    arrayList.add(new PathNode.RelativeLineTo(2.0f, 0.0f));
                    PathNode.Close closeNode = PathNode.Close.INSTANCE;
                    arrayList.add(closeNode);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, fill2);
                    eq4 fill3 = new eq4(j);
                    ArrayList arrayList2 = new ArrayList(32);
                    arrayList2.add(new PathNode.MoveTo(13.0f, 10.0f));
                    arrayList2.add(new PathNode.RelativeLineTo(-2.0f, 0.0f));
                    arrayList2.add(new PathNode.RelativeLineTo(0.0f, 5.0f));
                    arrayList2.add(new PathNode.RelativeLineTo(2.0f, 0.0f));
                    arrayList2.add(closeNode);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, 0, fill3);
                    icon = imageVectorBuilder.build();
                    AuthScreenUtils.cachedIcon = icon;
                } else {
                    icon = cachedIcon;
                }
            } else {
                // Any other state uses StatusIcons.defaultIcon().
                icon = StatusIcons.defaultIcon();
            }
            long tint;
            // Only a failure gets the theme error colour; UpdateReady shares the warning icon but
            // is tinted primary like the rest.
            if (z) {
                composer.a0(90253160);
                tint = ArrivalFormatter.getTheme(composer).error;
                composer.p(false);
            } else {
                composer.a0(90337542);
                tint = ArrivalFormatter.getTheme(composer).primary;
                composer.p(false);
            }
            // The icon is drawn at size 24 with the chosen tint, and a 12-wide gap separates it
            // from the title.
            ContainerDrawer.drawIcon(icon, null, DialogColors.size(boxSize, 24.0f), tint, composer, 432, 0);
            SpacerHelper.spacer(composer, DialogColors.width(boxSize, 12.0f));
            Session session = ArrivalFormatter.getStyle(composer).title;
            // Weight 1 with fill gives the title whatever width the icon and gap leave, in
            // TextWeight.STRONG and the title style.
            Texts.text(this.text, new WeightModifier(1.0f, true), 0L, 0L, null, TextWeight.STRONG, 0L, null, 0L, 0, false, 0, 0, null, session, composer, 1572864, 0, 131004);
            // Closes the header row.
            composer.p(true);
            String str = this.label;
            // UpdateReady skips the label even when it is not blank; its section shows the
            // allowInstallUpdates text instead.
            if (Strings.isBlank(str) || (state instanceof UpdateReady)) {
                composer.a0(-704292965);
                composer.p(false);
            } else {
                // The label sits in a group opened by startSpacedGroup with size 6 and is drawn in
                // the body style and muted colour.
                MessageBuilder.startSpacedGroup(composer, -704637964, boxSize, 6.0f, composer);
                Session session2 = ArrivalFormatter.getStyle(composer).body;
                ThemeColors themeColors2 = ArrivalFormatter.getTheme(composer);
                Texts.text(str, null, themeColors2.muted, 0L, null, null, 0L, null, 0L, 2, false, 4, 0, null, session2, composer, 0, 24960, 110586);
                composer.p(false);
            }
            boolean z2 = state instanceof UpdateAvailable;
            Language context = this.context;
            Clock3 clock3 = this.strings;
            AppContainer appContainer = this.actions;
            boolean compact = this.compact;
            if (z2) {
                composer.a0(-704177645);
                UpdateAvailable offered = (UpdateAvailable) state;
                long j2 = offered.downloadedBytes;
                // The byte line needs 0 < downloadedBytes < release.sizeBytes; e.g. 0 downloaded,
                // a size of 0, or 5,000 of 5,000 all take the empty group.
                if (j2 <= 0 || offered.release.sizeBytes <= 0 || j2 >= offered.release.sizeBytes) {
                    composer.a0(-703779109);
                    composer.p(false);
                } else {
                    MessageBuilder.startSpacedGroup(composer, -704144289, boxSize, 6.0f, composer);
                    GeoParser methodMatcher2 = UpdateUtils.HASH_PATTERN;
                    // Only the downloaded count is formatted, so the line reads
                    // formatSize(downloadedBytes), " / ", then totalSuffix as given.
                    String sizeText = MessageBuilder.concat(UpdateUtils.formatSize(j2, context), " / ", this.totalSuffix);
                    Session session3 = ArrivalFormatter.getStyle(composer).small;
                    ThemeColors themeColors3 = ArrivalFormatter.getTheme(composer);
                    Texts.text(sizeText, null, themeColors3.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session3, composer, 0, 0, 131066);
                    composer.p(false);
                }
                // After a gap of 12, the action buttons flow with spacings 8 and 4;
                // UpdateActionButtons gets the whole state with variant 2.
                SpacerHelper.spacer(composer, DialogColors.height(boxSize, 12.0f));
                FlowRows.flowRow(null, Spacing.spacedBy(8.0f), Spacing.spacedBy(4.0f), null, 0, 0, ComposableLambdaFactory.lambda(1628953188, new UpdateActionButtons(appContainer, compact, state, clock3, (byte) 2), composer), composer, 1573296, 57);
                composer.p(false);
            } else {
                if (state instanceof UpdateDownloading) {
                    MessageBuilder.startSpacedGroup(composer, -702745383, boxSize, 10.0f, composer);
                    UpdateDownloading downloading = (UpdateDownloading) state;
                    long j3 = downloading.totalBytes;
                    long j4 = downloading.downloadedBytes;
                    Object emptyMarkerType = EmptyMarker.EMPTY;
                    // A positive totalBytes gives the determinate bar; a total of 0 or below falls
                    // back to the indeterminate one.
                    if (j3 > 0) {
                        composer.a0(-702693706);
                        // The ActionTask2 for the bar is rebuilt and stored with k0 only when
                        // h(state) is true or O returns EmptyMarker.EMPTY; otherwise the stored
                        // object is reused.
                        boolean stateChanged = composer.h(state);
                        Object progressSource = composer.O();
                        if (stateChanged || progressSource == emptyMarkerType) {
                            progressSource = new ActionTask2(state, (byte) 22);
                            composer.k0(progressSource);
                        }
                        ProgressIndicators.linear((Action2) progressSource, DialogColors.fillWidth(boxSize, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                        composer.p(false);
                    } else {
                        composer.a0(-702464368);
                        ProgressIndicators.indeterminateLinear(DialogColors.fillWidth(boxSize, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                        composer.p(false);
                    }
                    SpacerHelper.spacer(composer, DialogColors.height(boxSize, 6.0f));
                    Modifier2 progressRowModifier = DialogColors.fillWidth(boxSize, 1.0f);
                    // The text row under the bar fills the width and arranges its children with
                    // Spacing.ROW_SPREAD.
                    RowMeasurePolicy progressRowPolicy = AnimationHelper.rowPolicy(Spacing.ROW_SPREAD, stateValue, composer, 54);
                    int progressKeyHash = Long.hashCode(composer.T);
                    ComposeTrace progressLocals = composer.l();
                    Modifier2 materializedProgressRow = k12.E(composer, progressRowModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(NodeFactories.DEFAULT);
                    } else {
                        composer.n0();
                    }
                    ComposeRemember.set(AppStrings.SET_POLICY, composer, progressRowPolicy);
                    ComposeRemember.set(AppStrings.SET_LOCALS, composer, progressLocals);
                    MessageBuilder.setKeyHash(progressKeyHash, composer, AppStrings.SET_KEY_HASH, composer);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composer, materializedProgressRow);
                    String progressText;
                    if (j3 > 0) {
                        GeoParser methodMatcher3 = UpdateUtils.HASH_PATTERN;
                        String downloadedText = UpdateUtils.formatSize(j4, context);
                        String totalText = UpdateUtils.formatSize(j3, context);
                        // The fraction is divided in double and clamped to 0..1, then fraction ×
                        // 100 is truncated and clamped to 0..100. E.g. 1,000 of 4,000 bytes gives
                        // 0.25 and "(25%)", while 5,000 of 4,000 clamps to "(100%)".
                        float fraction = j3 > 0 ? CloseUtils.clamp((float) (((double) j4) / j3), 0.0f, 1.0f) : 0.0f;
                        int i5 = (int) (fraction * 100.0f);
                        int percent = CloseUtils.clamp(i5, 0, 100);
                        progressText = downloadedText + " / " + totalText + " (" + percent + "%)";
                    } else {
                        // With no known total, only the downloaded size is shown, without a
                        // percentage.
                        GeoParser methodMatcher4 = UpdateUtils.HASH_PATTERN;
                        progressText = UpdateUtils.formatSize(j4, context);
                    }
                    Session session4 = ArrivalFormatter.getStyle(composer).caption;
                    ThemeColors themeColors4 = ArrivalFormatter.getTheme(composer);
                    // The caption takes weight 1 with fill, leaving the rest of the row to the
                    // button.
                    Texts.text(progressText, new WeightModifier(1.0f, true), themeColors4.muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, session4, composer, 0, 24960, 110584);
                    boolean actionsChanged = composer.h(appContainer);
                    // The click handler, an AppLazyProvider over appContainer, is rebuilt only
                    // when h(appContainer) is true or the slot is empty, like the progress source
                    // above.
                    Object onClick = composer.O();
                    if (actionsChanged || onClick == emptyMarkerType) {
                        onClick = new AppLazyProvider(appContainer, (byte) 18);
                        composer.k0(onClick);
                    }
                    // The button's label comes from ButtonLabel over clock3 with variant 15.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaFactory.lambda(1408544841, new ButtonLabel(clock3, (byte) 15), composer), Composer.real(composer), 805306368, 510);
                    // Closes the text row, then the downloading group.
                    composer.p(true);
                    composer.p(false);
                } else if (state instanceof UpdateReady) {
                    MessageBuilder.startSpacedGroup(composer, -700959194, boxSize, 8.0f, composer);
                    // UpdateReady shows the allowInstallUpdates text, a 12 gap and UpdateButtons
                    // variant 0; unlike the available state, the state object is not passed to the
                    // buttons.
                    String warningText = clock3.allowInstallUpdates();
                    Session session5 = ArrivalFormatter.getStyle(composer).body;
                    ThemeColors themeColors5 = ArrivalFormatter.getTheme(composer);
                    Texts.text(warningText, null, themeColors5.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session5, composer, 0, 0, 131066);
                    SpacerHelper.spacer(composer, DialogColors.height(boxSize, 12.0f));
                    FlowRows.flowRow(null, Spacing.spacedBy(8.0f), Spacing.spacedBy(4.0f), null, 0, 0, ComposableLambdaFactory.lambda(1255459180, new UpdateButtons(appContainer, compact, clock3, (byte) 0), composer), composer, 1573296, 57);
                    composer.p(false);
                } else if (state instanceof UpdateDownloaded) {
                    MessageBuilder.startSpacedGroup(composer, -699817929, boxSize, 12.0f, composer);
                    // UpdateDownloaded draws only the buttons (UpdateButtons variant 1) in a group
                    // of size 12.
                    FlowRows.flowRow(null, Spacing.spacedBy(8.0f), Spacing.spacedBy(4.0f), null, 0, 0, ComposableLambdaFactory.lambda(828189451, new UpdateButtons(appContainer, compact, clock3, (byte) 1), composer), composer, 1573296, 57);
                    composer.p(false);
                } else if (state instanceof UpdateInstalling) {
                    MessageBuilder.startSpacedGroup(composer, -698980495, boxSize, 10.0f, composer);
                    // The busy row uses plain BoxSize with no fill width, unlike the other rows.
                    RowMeasurePolicy busyRowPolicy = AnimationHelper.rowPolicy(rowStart, stateValue, composer, 48);
                    int busyKeyHash = Long.hashCode(composer.T);
                    ComposeTrace busyLocals = composer.l();
                    Modifier2 materializedBusyRow = k12.E(composer, boxSize);
                    composer.d0();
                    if (composer.S) {
                        composer.k(NodeFactories.DEFAULT);
                    } else {
                        composer.n0();
                    }
                    ComposeRemember.set(AppStrings.SET_POLICY, composer, busyRowPolicy);
                    ComposeRemember.set(AppStrings.SET_LOCALS, composer, busyLocals);
                    MessageBuilder.setKeyHash(busyKeyHash, composer, AppStrings.SET_KEY_HASH, composer);
                    ComposeRemember.set(AppStrings.SET_MODIFIER, composer, materializedBusyRow);
                    // A circular indicator of size 18, a 10 gap, then the updateInstallingText in
                    // the muted body style.
                    ProgressIndicators.circular(DialogColors.size(boxSize, 18.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    SpacerHelper.spacer(composer, DialogColors.width(boxSize, 10.0f));
                    String busyText = clock3.updateInstallingText();
                    Session session6 = ArrivalFormatter.getStyle(composer).body;
                    ThemeColors themeColors6 = ArrivalFormatter.getTheme(composer);
                    Texts.text(busyText, null, themeColors6.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session6, composer, 0, 0, 131066);
                    // Closes the busy row, then the installing group.
                    composer.p(true);
                    composer.p(false);
                } else if (state instanceof UpdateFailed) {
                    MessageBuilder.startSpacedGroup(composer, -698330735, boxSize, 8.0f, composer);
                    // The reason's ordinal picks the text: 0 updateFailedText, 1
                    // downloadFailedText, 2 verifyFailedText, 3 installFailedText. Any other
                    // ordinal goes to Assertions.unreachable and the method returns null.
                    int ordinal = ((UpdateFailed) state).reason.ordinal();
                    String errorText;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    Assertions.unreachable();
                                    return null;
                                } else {
                                    errorText = clock3.installFailedText();
                                }
                            } else {
                                errorText = clock3.verifyFailedText();
                            }
                        } else {
                            errorText = clock3.downloadFailedText();
                        }
                    } else {
                        errorText = clock3.updateFailedText();
                    }
                    Session session7 = ArrivalFormatter.getStyle(composer).body;
                    ThemeColors themeColors7 = ArrivalFormatter.getTheme(composer);
                    long j5 = themeColors7.error;
                    Clock3 clock32 = clock3;
                    AppContainer appContainer2 = appContainer;
                    boolean compact2 = compact;
                    // The failure text uses the theme error colour, and UpdateButtons variant 2
                    // follows after a 12 gap.
                    Texts.text(errorText, null, j5, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session7, composer, 0, 0, 131066);
                    SpacerHelper.spacer(composer, DialogColors.height(boxSize, 12.0f));
                    FlowRows.flowRow(null, Spacing.spacedBy(8.0f), Spacing.spacedBy(4.0f), null, 0, 0, ComposableLambdaFactory.lambda(-26350007, new UpdateButtons(appContainer2, compact2, clock32, (byte) 2), composer), composer, 1573296, 57);
                    composer.p(false);
                } else {
                    // Any other UpdateState subtype gets only an empty keyed group.
                    composer.a0(-1130859669);
                    composer.p(false);
                }
            }
            // Closes the outer column.
            composer.p(true);
        } else {
            // Reached when R declines; nothing is drawn.
            composer.U();
        }
        return Unit2.INSTANCE;
    }
}
