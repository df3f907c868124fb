/*
 * Emits an organization's detail header in a composition. First comes a clickable column holding a
 * title row (name, optional verified icon, rubric line, back button), a rating line with optional
 * distance and travel time, and an optional status chip. A sibling row of route, phone, save and
 * share buttons follows it. Values come from the loaded OrgDetails when present, otherwise from
 * the preview OrgShort in the OrgUiState held by uiState. Each click handler lives in a composer
 * slot and is rebuilt only when the values it captures change.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tm.takmyn.core.model.Entrance;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.Phone;

/**
 * Holds the inputs captured when the header content is created; invoke reads them again on each
 * composition pass.
 */
public final class OrgDetailsContent2 implements ComposableChild {
    public final SettingsStore settingsStore;
    public final OrgDetails details;
    public final NavBackStack backStack;
    public final Clock3 strings;
    /**
     * getValue is cast to OrgUiState and read anew at each use. It supplies the name, the preview
     * fallback, the location and the status text.
     */
    public final InstallFlag uiState;
    /**
     * A null distance hides the distance text entirely; a null duration only leaves the travel
     * time off that label.
     */
    public final Double distance;
    public final Integer duration;
    public final OrgCard card;
    /**
     * Chooses between the filled and outlined favorite icon, the saved and save label, and a
     * primary tint or none on the save button.
     */
    public final boolean active;
    public final Context context;
    public final OrgDetailViewModel viewModel;
    public final MapSearchViewModel mapViewModel;
    public final AppContainer container;
    /**
     * Holds the Boolean that opens the phone menu; the phone handler, the dismiss handler and the
     * menu content all receive it.
     */
    public final InstallFlag menuExpanded;

    /**
     * Stores all fourteen references as given with no null checks. details may be null, which
     * switches reads to the preview in OrgUiState.
     */
    public OrgDetailsContent2(final SettingsStore settingsStore, final OrgDetails details, final NavBackStack backStack, final Clock3 strings, final InstallFlag uiState, final Double distance, final Integer duration, final OrgCard card, final boolean active, final Context context, final OrgDetailViewModel viewModel, final MapSearchViewModel mapViewModel, final AppContainer container, final InstallFlag menuExpanded) {
        this.settingsStore = settingsStore;
        this.details = details;
        this.backStack = backStack;
        this.strings = strings;
        this.uiState = uiState;
        this.distance = distance;
        this.duration = duration;
        this.card = card;
        this.active = active;
        this.context = context;
        this.viewModel = viewModel;
        this.mapViewModel = mapViewModel;
        this.container = container;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object invoke(final Object o, final Object o2, final Object o3) {
        final Object composeScope = o;
        final Composer composer = (Composer)o2;
        final int intValue = (Integer)o3;
        composeScope.getClass();
        // The body runs when shouldSkip returns true; otherwise skipToGroupEnd keeps the earlier
        // output. The second argument is false only when bits 0 and 4 of the flags read exactly
        // 16: flags 16 gives false, while 17 or 0 give true.
        if (composer.shouldSkip(intValue & 1, (intValue & 0x11) != 16)) {
            final BoxSize companion = BoxSize.DEFAULT;
            final Modifier2 fillWidth = SizeModifiers.fillWidth(companion, 1.0f);
            final SettingsStore settingsStore = this.settingsStore;
            final boolean changed = composer.changed(settingsStore);
            Object rememberedInstance = composer.getSlot();
            final Object empty = EmptyMarker.EMPTY;
            // The click handler is rebuilt on first composition, when the slot holds
            // EmptyMarker.EMPTY, or when settingsStore has changed; otherwise the stored one is
            // reused.
            if (changed || rememberedInstance == empty) {
                rememberedInstance = new SourceSupplier2(settingsStore, (byte)3);
                composer.updateRemembered(rememberedInstance);
            }
            final Modifier2 headerModifier = PaddingModifiers.padding(CoroutineUtils.clickable(fillWidth, false, null, null, (Action2)rememberedInstance, 15), 16.0f, 0.0f, 4.0f, 0.0f, 10);
            final PolicyRef columnPolicy = ColumnLayouts.policy(Arrangements.COLUMN_TOP, AppStrings.COLUMN_START, composer, 0);
            // The key hash, current locals and materialized modifier are taken before startNode,
            // then written into the node by the setters below.
            final int hashCode = Long.hashCode(composer.key);
            final ComposeTrace currentLocals = composer.currentLocals();
            final Modifier2 materialized = ParamsHelper.materialize(composer, headerModifier);
            UiNode.COMPANION.getClass();
            composer.startNode();
            final boolean inserting = composer.inserting;
            final NodeFactory constructor = NodeFactories.CONSTRUCTOR;
            // On first composition the node is created through the factory. On later passes the
            // existing node is reused, and only the setters refresh it.
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            // Every node in this method runs its setters in this order: measure policy, locals,
            // key hash, then modifier. Only this first node calls applyReuse; the later ones set
            // the key hash through CancelSignal.setKeyHash.
            final NodeSetter setPolicy = AppStrings.SET_MEASURE_POLICY;
            ComposeRemember.setValue(setPolicy, composer, columnPolicy);
            final NodeSetter setLocals = AppStrings.SET_LOCALS;
            ComposeRemember.setValue(setLocals, composer, currentLocals);
            final Integer keyHash = hashCode;
            final NodeSetter setKeyHash = AppStrings.SET_KEY_HASH;
            ComposeRemember.setValue(setKeyHash, composer, keyHash);
            ComposeRemember.applyReuse(composer);
            final NodeSetter setModifier = AppStrings.SET_MODIFIER;
            ComposeRemember.setValue(setModifier, composer, materialized);
            final lq centerVertically = AppStrings.CENTER_VERTICAL;
            final hj rowStart = Arrangements.ROW_START;
            final PolicyRef titleRowPolicy = AnimationHelper.rowPolicy(rowStart, centerVertically, composer, 48);
            final int hashCode1 = Long.hashCode(composer.key);
            final ComposeTrace currentLocals1 = composer.currentLocals();
            final Modifier2 materialized1 = ParamsHelper.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeRemember.setValue(setPolicy, composer, titleRowPolicy);
            ComposeRemember.setValue(setLocals, composer, currentLocals1);
            CancelSignal.setKeyHash(hashCode1, composer, setKeyHash, composer);
            ComposeRemember.setValue(setModifier, composer, materialized1);
            // The text column between the row start and the back button gets WeightModifier(1.0f,
            // true) plus a small padding.
            final Modifier2 weighted = PaddingModifiers.padding(new WeightModifier(1.0f, true), 0.0f, 2.0f, 0.0f, 0.0f, 13);
            final PolicyRef columnPolicy1 = ColumnLayouts.policy(Arrangements.COLUMN_TOP, AppStrings.COLUMN_START, composer, 0);
            final int hashCode2 = Long.hashCode(composer.key);
            final ComposeTrace currentLocals2 = composer.currentLocals();
            final Modifier2 materialized2 = ParamsHelper.materialize(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeRemember.setValue(setPolicy, composer, columnPolicy1);
            ComposeRemember.setValue(setLocals, composer, currentLocals2);
            CancelSignal.setKeyHash(hashCode2, composer, setKeyHash, composer);
            ComposeRemember.setValue(setModifier, composer, materialized2);
            final lq alignTop = AppStrings.ALIGN_TOP;
            final PolicyRef nameRowPolicy = AnimationHelper.rowPolicy(rowStart, alignTop, composer, 48);
            final int hashCode3 = Long.hashCode(composer.key);
            final ComposeTrace currentLocals3 = composer.currentLocals();
            final Modifier2 materialized3 = ParamsHelper.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeRemember.setValue(setPolicy, composer, nameRowPolicy);
            ComposeRemember.setValue(setLocals, composer, currentLocals3);
            CancelSignal.setKeyHash(hashCode3, composer, setKeyHash, composer);
            ComposeRemember.setValue(setModifier, composer, materialized3);
            final InstallFlag uiState = this.uiState;
            // The name is read from OrgUiState.getName, not from details, so it is shown even when
            // details is null.
            final String title = ((OrgUiState)uiState.getValue()).getName();
            final y45 titleStyle = ((gd5)composer.j(id5.a)).g;
            g45.b(title, new WeightModifier(1.0f, false), 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110588);
            final OrgDetails details = this.details;
            final Clock3 strings = this.strings;
            // The labeled block shows the verified icon when details is verified, or when details
            // is null or unverified but the preview is verified. For example, details.isVerified
            // false with preview.isVerified true still shows the icon, while unverified details
            // with a null preview break out with an empty group.
            verified: {
                if (details == null || !details.isVerified) {
                    final OrgShort org = ((OrgUiState)uiState.getValue()).preview;
                    if (org == null || !org.isVerified) {
                        // The empty branch still opens and closes its own keyed group, so both
                        // outcomes keep a group at the same position.
                        composer.startReplaceableGroup(-1045245810);
                        composer.endReplaceableGroup(false);
                        break verified;
                    }
                }
                composer.startReplaceableGroup(-1045498553);
                // Puts a 4-unit gap before the 18-unit icon, which is tinted with the color
                // scheme's primary and labelled with strings.verifiedLabel.
                SpacerHelper.spacer(composer, SizeModifiers.width(companion, 4.0f));
                final androidx.compose.ui.graphics.vector.ImageVector verifiedIcon = AppUtils.getVerifiedIcon();
                final String verifiedLabel = strings.verifiedLabel();
                final long tint = ((ColorScheme)composer.j(b80.a)).primary;
                ContainerDrawer.draw(verifiedIcon, verifiedLabel, SizeModifiers.size(companion, 18.0f), tint, composer, 384, 0);
                composer.endReplaceableGroup(false);
            }
            // Closes the name row.
            composer.endReplaceableGroup(true);
            final List rubrics;
            if (details != null) {
                rubrics = details.rubrics;
            }
            else {
                rubrics = null;
            }
            String rubricText;
            // Rubric text is details.rubrics joined with ", " through the mapper. When details or
            // its rubrics are null, the preview's rubric is used instead, and the text is null if
            // neither exists.
            if (rubrics == null) {
                composer.startReplaceableGroup(1477997971);
                composer.endReplaceableGroup(false);
                rubricText = null;
            }
            else {
                composer.startReplaceableGroup(186224686);
                Object rubricMapper = composer.getSlot();
                // The mapper captures no inputs, so it is created once, when the slot is empty,
                // and never rebuilt.
                if (rubricMapper == empty) {
                    rubricMapper = new ExceptionFactory((byte)29);
                    composer.updateRemembered(rubricMapper);
                }
                rubricText = ListUtils.joinToString(rubrics, ", ", null, null, (Callback3)rubricMapper, 30);
                composer.endReplaceableGroup(false);
            }
            if (rubricText == null) {
                final OrgShort org = ((OrgUiState)uiState.getValue()).preview;
                if (org != null) {
                    rubricText = org.rubric;
                }
                else {
                    rubricText = null;
                }
            }
            // Null or blank rubric text emits only an empty group.
            if (rubricText != null && !StringUtils.isBlank(rubricText)) {
                composer.startReplaceableGroup(1478139797);
                final y45 bodyStyle = ((gd5)composer.j(id5.a)).k;
                g45.b(rubricText, null, ((ColorScheme)composer.j(b80.a)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composer, 0, 24960, 110586);
                composer.endReplaceableGroup(false);
            }
            else {
                composer.startReplaceableGroup(1478316466);
                composer.endReplaceableGroup(false);
            }
            // Closes the weighted text column; the back button that follows sits beside it in the
            // title row.
            composer.endReplaceableGroup(true);
            final NavBackStack backStack = this.backStack;
            final boolean backChanged = composer.changedInstance(backStack);
            Object backAction = composer.getSlot();
            // The back handler is rebuilt only when a different backStack instance is passed.
            if (backChanged || backAction == empty) {
                backAction = new ContentCutHolder(backStack, (byte)7);
                composer.updateRemembered(backAction);
            }
            OrgScreens.iconButton((Action2)backAction, strings, composer, 0);
            // Closes the title row.
            composer.endReplaceableGroup(true);
            final Modifier2 ratingModifier = PaddingModifiers.padding(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            final PolicyRef ratingRowPolicy = AnimationHelper.rowPolicy(rowStart, alignTop, composer, 48);
            final int hashCode4 = Long.hashCode(composer.key);
            final ComposeTrace currentLocals4 = composer.currentLocals();
            final Modifier2 materialized4 = ParamsHelper.materialize(composer, ratingModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeRemember.setValue(setPolicy, composer, ratingRowPolicy);
            ComposeRemember.setValue(setLocals, composer, currentLocals4);
            CancelSignal.setKeyHash(hashCode4, composer, setKeyHash, composer);
            ComposeRemember.setValue(setModifier, composer, materialized4);
            Double rating;
            // The rating falls back to the preview's rating when details is null or has no rating.
            // It is null when no preview exists either.
            if (details == null || (rating = details.rating) == null) {
                final OrgShort org = ((OrgUiState)uiState.getValue()).preview;
                if (org != null) {
                    rating = org.rating;
                }
                else {
                    rating = null;
                }
            }
            int reviewsCount;
            // Unlike the rating, reviewsCount never falls back once details exists: details with 0
            // reviews shows 0 even if the preview has more. Without details, a missing preview
            // gives 0.
            if (details != null) {
                reviewsCount = details.reviewsCount;
            }
            else {
                final OrgShort org = ((OrgUiState)uiState.getValue()).preview;
                reviewsCount = org != null ? org.reviewsCount : 0;
            }
            AppUi.ratingLine(rating, reviewsCount, null, 0.0f, false, composer, 0, 28);
            final Double distance = this.distance;
            // The distance text appears only when distance is non-null; otherwise an empty group
            // is emitted.
            if (distance != null) {
                composer.startReplaceableGroup(1320876680);
                Double ratingValue;
                double ratingNumber;
                // Repeats the rating fallback as a primitive, with 0.0 when no rating is found.
                // The "  ·  " separator is drawn only after a positive rating: 4.5 shows it, while
                // null or 0.0 leaves it out.
                if (details == null || (ratingValue = details.rating) == null) {
                    final OrgShort org = ((OrgUiState)uiState.getValue()).preview;
                    if (org != null) {
                        ratingValue = org.rating;
                    }
                    else {
                        ratingValue = null;
                    }
                    if (ratingValue == null) {
                        ratingNumber = 0.0;
                    }
                    else {
                        ratingNumber = ratingValue;
                    }
                }
                else {
                    ratingNumber = ratingValue;
                }
                if (ratingNumber > 0.0) {
                    composer.startReplaceableGroup(1012442450);
                    g45.b("  \u00b7  ", null, ((ColorScheme)composer.j(b80.a)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                }
                else {
                    composer.startReplaceableGroup(1321007345);
                }
                composer.endReplaceableGroup(false);
                final String distanceText = strings.formatDistance(distance);
                final Integer duration = this.duration;
                // The label is formatDistance's text, followed by " · " and formatDuration's text
                // only when duration is non-null. If those returned "2 km" and "5 min", the label
                // would be "2 km · 5 min"; a null duration leaves just "2 km".
                final String label = distanceText.concat(duration != null ? " \u00b7 ".concat(strings.formatDuration(duration.intValue())) : "");
                final y45 captionStyle = ((gd5)composer.j(id5.a)).l;
                final long labelColor = ((ColorScheme)composer.j(b80.a)).onSurfaceVariant;
                g45.b(label, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                composer.endReplaceableGroup(false);
            }
            else {
                composer.startReplaceableGroup(1321315857);
                composer.endReplaceableGroup(false);
            }
            // Closes the rating row.
            composer.endReplaceableGroup(true);
            // The status chip is hidden only when details is present with status exactly "active".
            // A null details always shows the chip with OrgUiState's status text, as does any
            // other status string.
            if (details != null && ObjectUtils.areEqual(details.status, "active")) {
                composer.startReplaceableGroup(614304460);
                composer.endReplaceableGroup(false);
            }
            else {
                composer.startReplaceableGroup(1266740464);
                AppUi.statusChip(((OrgUiState)uiState.getValue()).getStatusText(), PaddingModifiers.padding(companion, 0.0f, 2.0f, 0.0f, 0.0f, 13), null, composer, 48, 4);
                composer.endReplaceableGroup(false);
            }
            // Closes the clickable header column, so the action row below is its sibling rather
            // than its child.
            composer.endReplaceableGroup(true);
            final Modifier2 actionsModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(companion, 1.0f), 16.0f, 10.0f, 16.0f, 8.0f, 0);
            // Action row children are spaced 8 apart and centered vertically.
            final PolicyRef actionsRowPolicy = AnimationHelper.rowPolicy(new SpacedArrangement(8.0f, true, new Logger2((byte)19)), centerVertically, composer, 6);
            final int hashCode5 = Long.hashCode(composer.key);
            final ComposeTrace currentLocals5 = composer.currentLocals();
            final Modifier2 materialized5 = ParamsHelper.materialize(composer, actionsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeRemember.setValue(setPolicy, composer, actionsRowPolicy);
            ComposeRemember.setValue(setLocals, composer, currentLocals5);
            CancelSignal.setKeyHash(hashCode5, composer, setKeyHash, composer);
            ComposeRemember.setValue(setModifier, composer, materialized5);
            List entrances;
            Entrance entrance;
            LatLng2 geoPoint;
            // The route target is the first entrance's lat/lon when details lists an entrance,
            // otherwise OrgUiState's location. A null target means there is no location.
            if (details != null && (entrances = details.entrances) != null && (entrance = (Entrance)ListUtils.firstOrNull(entrances)) != null) {
                geoPoint = new LatLng2(entrance.lat, entrance.lon);
            }
            else {
                geoPoint = ((OrgUiState)uiState.getValue()).getLocation();
            }
            // hasLocation drives the route button's enabled state and both of its colors. With no
            // location, the content color is onSurface at 38% alpha and the container is
            // surfaceVariant instead of primary.
            final boolean hasLocation = geoPoint != null;
            long contentColor;
            if (hasLocation) {
                composer.startReplaceableGroup(972967213);
                contentColor = ((z70)composer.j(b80.a)).b;
            }
            else {
                composer.startReplaceableGroup(972968855);
                contentColor = ArgbColor.withAlpha(0.38f, ((ColorScheme)composer.j(b80.a)).onSurface);
            }
            composer.endReplaceableGroup(false);
            final androidx.compose.ui.graphics.Shape cornerShape = Shapes.rounded(14.0f);
            long containerColor;
            if (hasLocation) {
                composer.startReplaceableGroup(972987115);
                containerColor = ((ColorScheme)composer.j(b80.a)).primary;
            }
            else {
                composer.startReplaceableGroup(972988376);
                containerColor = ((ColorScheme)composer.j(b80.a)).surfaceVariant;
            }
            composer.endReplaceableGroup(false);
            final Modifier2 buttonModifier = SizeModifiers.height(new WeightModifier(1.0f, true), 48.0f);
            // The | operators, unlike ||, run every changed or changedInstance call on each pass,
            // even after an earlier input has already reported a change. The handler is rebuilt if
            // any of geoPoint, backStack, uiState, details or card changed.
            final boolean routeChanged = composer.changedInstance(geoPoint) | composer.changedInstance(backStack) | composer.changed(uiState) | composer.changedInstance(details);
            final OrgCard card = this.card;
            final boolean routeChanged1 = routeChanged | composer.changedInstance(card);
            Object routeAction = composer.getSlot();
            if (routeChanged1 || routeAction == empty) {
                routeAction = new ActionTask(geoPoint, backStack, details, card, uiState, (byte)6);
                composer.updateRemembered(routeAction);
            }
            // The route button is enabled only with a location. Its label is a composable lambda
            // keyed 235837871 that carries contentColor and strings.
            OrgScreens.button((Action2)routeAction, buttonModifier, hasLocation, cornerShape, containerColor, ComposableLambdaFactory.composable(235837871, new ButtonLabelLambda((byte)1, contentColor, strings), composer), composer, 0);
            // A top-start box groups the phone button with its menu.
            final no2 boxPolicy = BoxPolicies.create(AppStrings.TOP_START, false);
            final int hashCode6 = Long.hashCode(composer.key);
            final ComposeTrace currentLocals6 = composer.currentLocals();
            final Modifier2 materialized6 = ParamsHelper.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposeRemember.setValue(setPolicy, composer, boxPolicy);
            ComposeRemember.setValue(setLocals, composer, currentLocals6);
            CancelSignal.setKeyHash(hashCode6, composer, setKeyHash, composer);
            ComposeRemember.setValue(setModifier, composer, materialized6);
            Iterable phones;
            if (details != null) {
                phones = details.phones;
            }
            else {
                phones = null;
            }
            // A null phones list is treated as empty. Entries whose kind is "fax" are dropped, and
            // the rest keep their order.
            final Iterable iterable = phones == null ? EmptyList.INSTANCE : phones;
            final ArrayList voicePhones = new ArrayList<>();
            for (final Object next : iterable) {
                if (!ObjectUtils.areEqual(((Phone)next).kind, "fax")) {
                    voicePhones.add(next);
                }
            }
            String value;
            if (details != null) {
                // With details present, a direct number is taken only when exactly one non-fax
                // phone remains: [voice, fax] gives that voice number, while two voice numbers
                // give null. Without details, the preview's phone is used.
                final Phone phone = (Phone)(voicePhones.size() == 1 ? voicePhones.get(0) : null);
                if (phone != null) {
                    value = phone.value;
                }
                else {
                    value = null;
                }
            }
            else {
                final OrgShort org = ((OrgUiState)uiState.getValue()).preview;
                if (org != null) {
                    value = org.phone;
                }
                else {
                    value = null;
                }
            }
            final androidx.compose.ui.graphics.vector.ImageVector phoneIcon = androidx.compose.material.icons.filled.PhoneKt.getPhone(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            final String phoneLabel = strings.phoneLabel();
            // The phone button is enabled when any non-fax phone exists or a direct number was
            // found. Details holding only fax numbers disable it even if the preview has a phone,
            // because the preview is read only when details is null.
            final boolean phoneEnabled = !voicePhones.isEmpty() || value != null;
            final boolean phoneChanged = composer.changedInstance(voicePhones) | composer.changed(value);
            final Context context = this.context;
            final boolean phoneChanged1 = phoneChanged | composer.changedInstance(context);
            Object phoneAction = composer.getSlot();
            final InstallFlag menuExpanded = this.menuExpanded;
            // The phone handler is rebuilt when the phone list instance, the number or the context
            // changes; menuExpanded is passed in but not checked for changes.
            if (phoneChanged1 || phoneAction == empty) {
                final ArityHolder phoneHolder = new ArityHolder(voicePhones, value, menuExpanded, context, (byte)15);
                composer.updateRemembered(phoneHolder);
                phoneAction = phoneHolder;
            }
            OrgScreens.actionButton(phoneIcon, phoneLabel, phoneEnabled, null, (Action2)phoneAction, composer, 0);
            final boolean booleanValue = (Boolean)menuExpanded.getValue();
            Object dismissAction = composer.getSlot();
            // The dismiss handler is created once, on first composition, with the menuExpanded
            // holder present at that time.
            if (dismissAction == empty) {
                dismissAction = new ToggleCallback(menuExpanded, (byte)18);
                composer.updateRemembered(dismissAction);
            }
            // The menu's open state is menuExpanded's value read on this pass. Its content lambda
            // is keyed 849088079 and receives the non-fax phones and the context.
            OrgScreens.menu(booleanValue, (Action2)dismissAction, ComposableLambdaFactory.composable(849088079, new PhoneMenuContent(voicePhones, context, menuExpanded, (byte)10), composer), composer, 0);
            // Closes the box around the phone button.
            composer.endReplaceableGroup(true);
            final boolean active = this.active;
            androidx.compose.ui.graphics.vector.ImageVector toggleIcon;
            if (active) {
                toggleIcon = androidx.compose.material.icons.filled.FavoriteKt.getFavorite(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            }
            else {
                toggleIcon = androidx.compose.material.icons.filled.FavoriteBorderKt.getFavoriteBorder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            }
            String toggleLabel;
            if (active) {
                toggleLabel = strings.savedLabel();
            }
            else {
                toggleLabel = strings.saveLabel();
            }
            // The save button is enabled from OrgUiState's location alone, not from the entrance
            // point used for routing. An organization with entrances but no location in uiState
            // therefore has this button disabled.
            final boolean toggleEnabled = ((OrgUiState)uiState.getValue()).getLocation() != null;
            Long tint;
            if (active) {
                composer.startReplaceableGroup(973050187);
                final long color = ((ColorScheme)composer.j(b80.a)).primary;
                composer.endReplaceableGroup(false);
                tint = color;
            }
            else {
                composer.startReplaceableGroup(99797529);
                composer.endReplaceableGroup(false);
                tint = null;
            }
            final boolean toggleChanged = composer.changedInstance(context);
            final OrgDetailViewModel viewModel = this.viewModel;
            final boolean toggleChanged1 = toggleChanged | composer.changedInstance(viewModel);
            final MapSearchViewModel mapViewModel = this.mapViewModel;
            final boolean toggleChanged2 = toggleChanged1 | composer.changedInstance(mapViewModel) | composer.changedInstance(strings);
            Object toggleAction = composer.getSlot();
            // The save handler is rebuilt when context, viewModel, mapViewModel or strings
            // changes.
            if (toggleChanged2 || toggleAction == empty) {
                final ArityHolder toggleHolder = new ArityHolder(context, viewModel, mapViewModel, strings, (byte)14);
                composer.updateRemembered(toggleHolder);
                toggleAction = toggleHolder;
            }
            OrgScreens.actionButton(toggleIcon, toggleLabel, toggleEnabled, tint, (Action2)toggleAction, composer, 0);
            // The share icon is labelled with moreLabel. Its handler is rebuilt when details,
            // container, card, uiState or context changes.
            final androidx.compose.ui.graphics.vector.ImageVector markerIcon = androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            final String moreLabel = strings.moreLabel();
            final boolean moreChanged = composer.changedInstance(details);
            final AppContainer container = this.container;
            final boolean moreChanged1 = moreChanged | composer.changedInstance(container) | composer.changedInstance(card) | composer.changed(uiState) | composer.changedInstance(context);
            Object moreAction = composer.getSlot();
            if (moreChanged1 || moreAction == empty) {
                moreAction = new ActionTask(details, container, card, context, uiState, (byte)5);
                composer.updateRemembered(moreAction);
            }
            // enabled takes its default, true (the first commit's default mask 12 covers it and the tint).
            OrgScreens.actionButton(markerIcon, moreLabel, true, null, (Action2)moreAction, composer, 0);
            // Closes the action row.
            composer.endReplaceableGroup(true);
        } else {
            // On a skipped pass the composer keeps the header emitted earlier.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }

}
