/*
 * Runs one of several Compose-style bodies from a single object. Each constructor stores six
 * captured values in the fields first to sixth, in its own order, and fixes kind. b() then
 * switches on kind, casts the fields back to the types that case expects, and runs the body with
 * its three arguments. Most cases take an item, a composer sl1 and Integer changed flags, and
 * build UI through paired open and close calls. Kind 3 instead takes three Strings, resets a state
 * and hands a LaunchBlock to b14.x. The slot order each constructor uses is the contract with b():
 * a value in the wrong slot only fails, with ClassCastException, when its case runs.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.ui.edit.ReportForm;
import tm.takmyn.ui.edit.ReportFormViewModel;

// Composable lambdas of several screens; kind selects which body b() runs.
public final class EditScreenLambda implements xk1 {
    /**
     * Chooses the case in b(). Constructors fix 1, 2, 3, 5 and 6; 0 and 4 come only from the
     * constructor that takes the kind as an argument. Any value outside 0 to 5 runs the default
     * body, which expects the kind-6 slot layout.
     */
    public final byte kind;

    /**
     * Six untyped slots for captured values. Every constructor fills all six but in a different
     * order, and each case of b() casts them back by position, so moving an argument to another
     * slot breaks only the matching case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 3 layout: formState in first is the state case 3 resets, reportError in second becomes
     * the holder passed to LaunchBlock, and scope in third is what b14.x receives;
     * componentHolder, viewModel and extendedContext fill fourth to sixth and also go to
     * LaunchBlock.
     */
    public EditScreenLambda(gi0 scope, cu2 formState,
                            ComponentHolder2 reportError,
                            ScreenInteractor componentHolder, MapSearchViewModel viewModel,
                            AppContainer extendedContext) {
        this.kind = (byte) 3;
        this.first = formState;
        this.second = reportError;
        this.third = scope;
        this.fourth = componentHolder;
        this.fifth = viewModel;
        this.sixth = extendedContext;
    }

    /**
     * Kind 1 layout: the four gk1 actions go to third through sixth in order and become the click
     * targets of the four entries case 1 emits; state goes to first and is shared by all four
     * FormActionCallback objects, and searchBusiness goes to second and supplies the entry labels.
     */
    public EditScreenLambda(gk1 navCallback, gk1 error, gk1 stateFlowHolder,
                            gk1 favoriteEntity, cu2 state, ExtendedContext searchBusiness) {
        this.kind = (byte) 1;
        this.third = navCallback;
        this.fourth = error;
        this.fifth  = stateFlowHolder;
        this.sixth  = favoriteEntity;
        this.second = searchBusiness;
        this.first  = state;
    }

    /**
     * Kind 2 stores its arguments in declaration order, first to sixth, which is exactly the order
     * case 2 casts them back: state, text source, OrgDetails, Android Context, back stack and
     * OrgDetailViewModel.
     */
    public EditScreenLambda(cu2 settingsState, ExtendedContext resources,
                            OrgDetails restaurant, Context context,
                            cy2 onBack, OrgDetailViewModel viewModel) {
        this.kind = (byte) 2;
        this.first = settingsState;
        this.second = resources;
        this.third = restaurant;
        this.fourth = context;
        this.fifth = onBack;
        this.sixth = viewModel;
    }

    /**
     * Parameter names do not describe what case 5 reads. activity goes to first and is read as a
     * ds4 state holder, and onNavigateBack goes to fourth and is read as the AppContainer.
     */
    // bq4 is the sheet handle ScreenContent and StateAction2 take as DisposableHandle.
    public EditScreenLambda(ds4 stateFlowHolder, DisposableHandle settings,
                            RubricHolder searchBusiness, cy2 appDatabase,
                            AppContainer onNavigateBack, ds4 activity) {
        this.kind = (byte) 5;
        // Case 5 reads sixth as the list whose emptiness it passes on, third as the sheet handle,
        // second as the RubricHolder and fifth as the back stack cast to NavBackStack.
        this.sixth  = stateFlowHolder;
        this.third  = settings;
        this.second = searchBusiness;
        this.fifth  = appDatabase;
        this.fourth = onNavigateBack;
        this.first  = activity;
    }

    /**
     * Caller-chosen kind, and the only way to reach kinds 0 and 4. For kind 0, drawable is the
     * ReportError, configProvider the text source, headerText the ReportFormViewModel, bodyText
     * the back stack, semantics the form state and returnProviderName the ds4 handed to
     * ActionTask. For kind 4, drawable is the MapPickState, headerText the sheet handle, bodyText
     * the RouteViewModel, and semantics and returnProviderName the two FavoriteEntity values,
     * either of which may be null.
     */
    public EditScreenLambda(Object drawable, ExtendedContext configProvider, Object headerText,
                            Object bodyText, Object semantics, Object returnProviderName,
                            byte nothing) {
        this.kind = nothing;
        this.third = drawable;
        this.second = configProvider;
        this.fourth = headerText;
        this.fifth = bodyText;
        this.first = semantics;
        this.sixth = returnProviderName;
    }

    /**
     * Kind 6 layout, read by the default case: the title String in third, back stack in fifth,
     * RubricItem in fourth, SearchParams in sixth, and in first the state whose value is read as
     * SearchUiState.
     */
    public EditScreenLambda(String titleHolder, ExtendedContext contentHolder,
                            cy2 navCallback, RubricItem error,
                            SearchParams stateFlowHolder, cu2 searchBusiness) {
        this.kind = (byte) 6;
        this.third = titleHolder;
        this.second = contentHolder;
        this.fifth = navCallback;
        this.fourth = error;
        this.sixth = stateFlowHolder;
        this.first = searchBusiness;
    }

    // The results screen (ComposeScreens.SearchScreen) hands its state typed InstallFlag: the same MutableState.
    public EditScreenLambda(String titleHolder, ExtendedContext contentHolder, cy2 navCallback, RubricItem error,
                            SearchParams stateFlowHolder, InstallFlag searchBusiness) {
        // Only a cast and a delegation: if searchBusiness is not also a cu2, the cast throws
        // before the kind-6 constructor body runs.
        this(titleHolder, contentHolder, navCallback, error, stateFlowHolder, (cu2) searchBusiness);
    }

    @Override
    public final Object b(Object param1, Object param2, Object param3) {
        // wb0.a is the marker that values read back with composer.O() are compared against; when a
        // slot holds it, or a key value changed, a case builds a fresh callback and stores it with
        // k0, otherwise the stored one is reused. te5.a is returned by each case, the only other
        // return being the null in case 0's label switch.
        Object empty = wb0.a;
        te5 unit = te5.a;
        switch (kind) {
            case 0:
            {
                cb0 composeNodeSetter = gt1.I;
                cb0 composeNodeSetter2 = gt1.L;
                cb0 composeNodeSetter3 = gt1.J;
                cb0 composeNodeSetter4 = gt1.K;
                // Case 0 reads the kind-0 layout. The ReportForm is fetched again with
                // installFlag.getValue() at each use rather than once into a local.
                ReportError reportError = (ReportError) this.third;
                ExtendedContext extendedContext = (ExtendedContext) this.second;
                ReportFormViewModel reportFormViewModel = (ReportFormViewModel) this.fourth;
                cy2 navBackStack = (cy2) this.fifth;
                cu2 installFlag = (cu2) this.first;
                ds4 stateFlowHolder = (ds4) this.sixth;
                lc3 paddingValues = (lc3) param1;
                sl1 composer = (sl1) param2;
                int changedFlags = ((Integer) param3).intValue();
                // getClass() makes a null first argument fail at once instead of deeper in the
                // body.
                paddingValues.getClass();
                // When the caller left the two low flag bits for paddingValues at 0, they are
                // filled from composer.f: 4 if it reports a change, 2 if not.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= (composer.f(paddingValues) ? 4 : 2);
                }
                // R's second argument is false only when the flags masked with 0x13 equal 18, that
                // is bit 16 set, the unchanged 2 set and bit 1 clear. For example, 0x10 becomes
                // 0x12 above, and 0x12 & 0x13 = 18. When R returns false, the whole body is
                // skipped and only composer.U() runs.
                if (composer.R(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    jr2 then = ut3.I(eo2.N(v9.U(ut3.F(zm4.c, paddingValues), v9.O), eo2.I(composer), true), 16.0F, 0.0F, 2);
                    kq start = gt1.u;
                    ij top = mj.c;
                    l80 measurePolicy = j80.a(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    vh3 localMap = composer.l();
                    jr2 materialized = k12.E(composer, then);
                    qb0.d.getClass();
                    // Opens the outer node: k(function0) when composer.S is set, n0() otherwise,
                    // then the four setters. The p(true) after the trailing spacer closes it, so
                    // any node added in between needs its own matching p(true).
                    composer.d0();
                    boolean inserting = composer.S;
                    f72 function0 = m72.X;
                    if (inserting) {
                        composer.k(function0);
                    } else {
                        composer.n0();
                    }
                    gj4.n(composeNodeSetter4, composer, measurePolicy);
                    gj4.n(composeNodeSetter3, composer, localMap);
                    z63.t(keyHash, composer, composeNodeSetter2, composer);
                    gj4.n(composeNodeSetter, composer, materialized);
                    String title = reportError.title;
                    // Joined by ReportFormViewModel.isValid: the owner report is the new-place branch (contact name, phone,
                    // description as position, e-mail, consent as isConfirmed; busy as isSending); ProblemType is ReportProblem (same
                    // order as the labels).
                    boolean isNewPlace = reportError.owner;
                    // A title that is null, or that nt4.X accepts, is dropped. Both branches still
                    // call a0 with their own key and close with p(false), so the call sequence has
                    // the same shape whether or not the heading is shown.
                    if (title == null || nt4.X(title)) {
                        title = null;
                    }
                    if (title == null) {
                        composer.a0(-248269307);
                        composer.p(false);
                    } else {
                        composer.a0(-248269306);
                        g45.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((gd5) composer.j(id5.a)).h, composer, 0, 0, 131070);
                        composer.p(false);
                    }
                    gr2 modifierCompanion = gr2.b;
                    SpacerHelperCall:
                    {
                        dk4.g(composer, zm4.f(modifierCompanion, 8.0F));
                    }
                    hj rowArrangement = mj.a;
                    // The owner form shows a hint and four text fields (name, position, phone,
                    // e-mail). Every other report shows the problem-type list and
                    // ProblemDetailsForm. The same flag later decides whether the consent row
                    // appears.
                    if (isNewPlace) {
                        composer.a0(-248114864);
                        String hint = extendedContext.newPlaceHint();
                        y45 hintStyle = ((gd5) composer.j(id5.a)).k;
                        g45.b(hint, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, hintStyle, composer, 0, 0, 131066);
                        dk4.g(composer, zm4.f(modifierCompanion, 8.0F));
                        String name = ((ReportForm) installFlag.getValue()).contactName;
                        String nameLabel = extendedContext.nameLabel();
                        // Each text field's callback is a FormUpdate on the view model with its
                        // own code: 0 for name, 13 for position, 14 for phone, 15 for e-mail. It
                        // is rebuilt only when composer.h reports a different view model.
                        boolean nameChanged = composer.h(reportFormViewModel);
                        Object onName = composer.O();
                        if (nameChanged || onName == empty) {
                            onName = new FormUpdate(reportFormViewModel, (byte) 0);
                            composer.k0(onName);
                        }
                        TopBarScope.FormTextField(name, nameLabel, 2, 0, (ik1) onName, composer, 384, 8);
                        String description = ((ReportForm) installFlag.getValue()).position;
                        String descriptionLabel = extendedContext.descriptionLabel();
                        boolean descriptionChanged = composer.h(reportFormViewModel);
                        Object onDescription = composer.O();
                        if (descriptionChanged || onDescription == empty) {
                            onDescription = new FormUpdate(reportFormViewModel, (byte) 13);
                            composer.k0(onDescription);
                        }
                        TopBarScope.FormTextField(description, descriptionLabel, 3, 0, (ik1) onDescription, composer, 384, 8);
                        String phone = ((ReportForm) installFlag.getValue()).contactPhone;
                        String phoneLabel = extendedContext.phoneLabel();
                        boolean phoneChanged = composer.h(reportFormViewModel);
                        Object onPhone = composer.O();
                        if (phoneChanged || onPhone == empty) {
                            onPhone = new FormUpdate(reportFormViewModel, (byte) 14);
                            composer.k0(onPhone);
                        }
                        TopBarScope.FormTextField(phone, phoneLabel, 0, 4, (ik1) onPhone, composer, 3072, 4);
                        String email = ((ReportForm) installFlag.getValue()).contactEmail;
                        String emailLabel = extendedContext.emailLabel();
                        boolean emailChanged = composer.h(reportFormViewModel);
                        Object onEmail = composer.O();
                        if (emailChanged || onEmail == empty) {
                            onEmail = new FormUpdate(reportFormViewModel, (byte) 15);
                            composer.k0(onEmail);
                        }
                        TopBarScope.FormTextField(email, emailLabel, 0, 6, (ik1) onEmail, composer, 3072, 4);
                        composer.p(false);
                    } else {
                        // Non-owner branch: caption, then a nested column of selectable rows, then
                        // the details form, all inside this a0 group, which the p(false) after
                        // ProblemDetailsForm closes.
                        composer.a0(-247378118);
                        // The caption composable EditScreenKt held is lost (not in the excluded EditScreenKt either): TopBarScope's.
                        TopBarScope.Caption(extendedContext.problemTypeCaption(), composer, 0);
                        // The nested column is opened with the same sequence as the outer node,
                        // and the p(true) that follows the loop's trailing p(false) closes it.
                        jr2 group = k70.S(modifierCompanion);
                        l80 columnPolicy = j80.a(top, start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        vh3 columnLocalMap = composer.l();
                        jr2 columnModifier = k12.E(composer, group);
                        composer.d0();
                        if (composer.S) {
                            composer.k(function0);
                        } else {
                            composer.n0();
                        }
                        gj4.n(composeNodeSetter4, composer, columnPolicy);
                        gj4.n(composeNodeSetter3, composer, columnLocalMap);
                        z63.t(columnKeyHash, composer, composeNodeSetter2, composer);
                        gj4.n(composeNodeSetter, composer, columnModifier);
                        composer.a0(137336382);
                        String targetType = reportError.targetType;
                        // getClass() makes a null targetType throw here. The string picks the
                        // options. For example, "route" falls through to "stop" and offers
                        // TRANSIT, MAP_ERROR and OTHER; "org" offers the seven ORG_ entries plus
                        // OTHER; any unlisted value gets the default five.
                        targetType.getClass();
                        // Problem types offered for the kind of reported object
                        Iterable problemTypes;
                        switch (targetType) {
                            case "building":
                                problemTypes = mm0.z(new ReportProblem[]{ReportProblem.BUILDING_ADDRESS,
                                        ReportProblem.BUILDING_NAME, ReportProblem.BUILDING_LEVELS, ReportProblem.ENTRANCE,
                                        ReportProblem.NO_BUILDING, ReportProblem.MAP_ERROR, ReportProblem.OTHER});
                                break;
                            case "org":
                                problemTypes = mm0.z(new ReportProblem[]{ReportProblem.ORG_CLOSED,
                                        ReportProblem.ORG_TEMP_CLOSED, ReportProblem.ORG_MOVED, ReportProblem.ORG_NAME,
                                        ReportProblem.ORG_PHONE, ReportProblem.ORG_HOURS, ReportProblem.ORG_ADDRESS,
                                        ReportProblem.OTHER});
                                break;
                            case "stop":
                            case "route":
                                problemTypes = mm0.z(new ReportProblem[]{ReportProblem.TRANSIT, ReportProblem.MAP_ERROR,
                                        ReportProblem.OTHER});
                                break;
                            default:
                                problemTypes = mm0.z(new ReportProblem[]{ReportProblem.MAP_ERROR, ReportProblem.NO_BUILDING,
                                        ReportProblem.NO_ADDRESS, ReportProblem.ENTRANCE, ReportProblem.OTHER});
                                break;
                        }
                        // One selectable row per offered type. Selection compares form.problem by
                        // identity and the list holds distinct constants, so at most one row is
                        // selected. The row callback is keyed on the view model and the ordinal,
                        // so a row whose type changes gets a new BoundAction with code 6.
                        for (ReportProblem problemType : (Iterable<ReportProblem>) problemTypes) {
                            jr2 fullWidth = zm4.d(modifierCompanion, 1.0F);
                            boolean selected = ((ReportForm) installFlag.getValue()).problem == problemType;
                            t04 role = new t04(3);
                            boolean selectChanged = composer.h(reportFormViewModel) | composer.d(problemType.ordinal());
                            Object onSelect = composer.O();
                            if (selectChanged || onSelect == empty) {
                                onSelect = new BoundAction(reportFormViewModel, problemType, (byte) 6);
                                composer.k0(onSelect);
                            }
                            jr2 rowModifier = zm4.h(b14.D(fullWidth, selected, false, role, (gk1) onSelect, 10), 48.0F, 0.0F, 2);
                            s64 rowPolicy = p64.a(rowArrangement, gt1.s, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            vh3 rowLocalMap = composer.l();
                            jr2 rowMaterialized = k12.E(composer, rowModifier);
                            qb0.d.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(function0);
                            } else {
                                composer.n0();
                            }
                            gj4.n(composeNodeSetter4, composer, rowPolicy);
                            gj4.n(composeNodeSetter3, composer, rowLocalMap);
                            z63.t(rowKeyHash, composer, composeNodeSetter2, composer);
                            gj4.n(composeNodeSetter, composer, rowMaterialized);
                            // Computes the same comparison as selected again from a fresh
                            // getValue(), rather than reusing the local.
                            xt0.k(((ReportForm) installFlag.getValue()).problem == problemType, null, null, false,
                                    null, composer, 48, 60);
                            String label;
                            // Labels are chosen by ReportProblem.ordinal(), so the mapping follows
                            // the enum's declaration order. Inserting or reordering constants
                            // shifts every label after that point. Ordinals 3 and 8 share the name
                            // label, and 6 and 7 share the address label.
                            switch (problemType.ordinal()) {
                                case 0:
                                    label = extendedContext.orgClosedLabel();
                                    break;
                                case 1:
                                    label = extendedContext.orgTempClosedLabel();
                                    break;
                                case 2:
                                    label = extendedContext.orgMovedLabel();
                                    break;
                                case 3:
                                case 8:
                                    label = extendedContext.wrongNameLabel();
                                    break;
                                case 4:
                                    label = extendedContext.wrongPhoneLabel();
                                    break;
                                case 5:
                                    label = extendedContext.wrongHoursLabel();
                                    break;
                                case 6:
                                case 7:
                                    label = extendedContext.wrongAddressLabel();
                                    break;
                                case 9:
                                    label = extendedContext.buildingLevelsLabel();
                                    break;
                                case 10:
                                    label = extendedContext.entranceLabel();
                                    break;
                                case 11:
                                    label = extendedContext.noBuildingLabel();
                                    break;
                                case 12:
                                    label = extendedContext.noAddressLabel();
                                    break;
                                case 13:
                                    label = extendedContext.transitLabel();
                                    break;
                                case 14:
                                    label = extendedContext.mapErrorLabel();
                                    break;
                                case 15:
                                    label = extendedContext.otherProblemLabel();
                                    break;
                                default:
                                    // An ordinal above 15 reaches sw.d(), and b() then returns
                                    // null rather than unit, skipping the p calls that follow.
                                    sw.d();
                                    return null;
                            }
                            y45 labelStyle = ((gd5) composer.j(id5.a)).j;
                            g45.b(label, ut3.K(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131068);
                            // Closes the row node. The p(false) after the loop matches
                            // a0(137336382), and the p(true) after that closes the nested column.
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                        ReportForm form = (ReportForm) installFlag.getValue();
                        boolean detailsChanged = composer.h(navBackStack) | composer.f(installFlag) | composer.h(reportError);
                        Object onDetails = composer.O();
                        if (detailsChanged || onDetails == empty) {
                            // NavCallback with code 26 captures the back stack, reportError and
                            // the form state. It is rebuilt when any of the three changes and is
                            // passed to ProblemDetailsForm as its ik1 callback.
                            onDetails = new NavCallback(navBackStack, reportError, installFlag, (byte) 26);
                            composer.k0(onDetails);
                        }
                        // With defaultPriority at 8, the last argument works out to 8 << 3 = 64.
                        TopBarScope.ProblemDetailsForm(form, reportError, extendedContext, reportFormViewModel,
                                // ReportError's stability bits are its static 8 (defaultPriority, set as Compose's $stable).
                                (ik1) onDetails, composer, ReportError.defaultPriority << 3);
                        composer.p(false);
                    }
                    dk4.g(composer, zm4.f(modifierCompanion, 8.0F));
                    String comment = ((ReportForm) installFlag.getValue()).comment;
                    v52 keyboardOptions = new v52(3, 0, 0, 126);
                    jr2 commentModifier = zm4.d(modifierCompanion, 1.0F);
                    boolean commentChanged = composer.h(reportFormViewModel);
                    Object onComment = composer.O();
                    // The comment field appears for both report kinds and uses FormUpdate code 16.
                    // Its label slot is LabelContent code 12, which also captures the form state.
                    if (commentChanged || onComment == empty) {
                        onComment = new FormUpdate(reportFormViewModel, (byte) 16);
                        composer.k0(onComment);
                    }
                    iu0.e(comment, (ik1) onComment, commentModifier, false, null,
                            v9.O(-532957608, new LabelContent(extendedContext, installFlag, (byte) 12), composer), null,
                            null, null, null, null, false, null, keyboardOptions, null, false, 0, 3, null, null, composer,
                            1573248, 805502976, 7831480);
                    // Only the owner form gets a consent row. The row is made toggleable through
                    // b14.G with role t04(1) and FormUpdate code 17. Both the row state and bp5.D
                    // read ownerConsent, so the row and its control always show the same value.
                    if (isNewPlace) {
                        z63.w(composer, -245735211, modifierCompanion, 8.0F, composer);
                        jr2 checkWidth = zm4.d(modifierCompanion, 1.0F);
                        boolean confirmed = ((ReportForm) installFlag.getValue()).ownerConsent;
                        t04 checkRole = new t04(1);
                        boolean toggleChanged = composer.h(reportFormViewModel);
                        Object onToggle = composer.O();
                        if (toggleChanged || onToggle == empty) {
                            onToggle = new FormUpdate(reportFormViewModel, (byte) 17);
                            composer.k0(onToggle);
                        }
                        jr2 checkModifier = ut3.I(b14.G(checkWidth, confirmed, false, checkRole, (ik1) onToggle, 10), 0.0F, 4.0F, 1);
                        s64 checkPolicy = p64.a(rowArrangement, gt1.r, composer, 48);
                        int checkKeyHash = Long.hashCode(composer.T);
                        vh3 checkLocalMap = composer.l();
                        jr2 checkMaterialized = k12.E(composer, checkModifier);
                        qb0.d.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(function0);
                        } else {
                            composer.n0();
                        }
                        gj4.n(composeNodeSetter4, composer, checkPolicy);
                        gj4.n(composeNodeSetter3, composer, checkLocalMap);
                        z63.t(checkKeyHash, composer, composeNodeSetter2, composer);
                        gj4.n(composeNodeSetter, composer, checkMaterialized);
                        bp5.D(((ReportForm) installFlag.getValue()).ownerConsent, null, null, false, null, composer, 48, 60);
                        String confirmLabel = extendedContext.confirmLabel();
                        y45 confirmStyle = ((gd5) composer.j(id5.a)).l;
                        long confirmColor = ((z70) composer.j(b80.a)).s;
                        g45.b(confirmLabel, ut3.K(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), confirmColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, confirmStyle, composer, 48, 0, 131064);
                        // Closes the row with p(true), then p(false), as the other branch does
                        // after its own a0.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.a0(-244982748);
                        composer.p(false);
                    }
                    dk4.g(composer, zm4.f(modifierCompanion, 16.0F));
                    // Submit is enabled only when isValid accepts the form and busy is false. For
                    // example, a valid form with busy set yields false, so the button stays
                    // disabled until busy clears.
                    boolean enabled = reportFormViewModel.isValid((ReportForm) installFlag.getValue())
                            && !((ReportForm) installFlag.getValue()).busy;
                    jr2 buttonModifier = zm4.f(zm4.d(modifierCompanion, 1.0F), 48.0F);
                    // ActionTask code 9 captures reportError, the back stack, the text source, the
                    // view model and the ds4 state. A change in any of the five rebuilds it. The
                    // button content is ComposableSlot code 11 over the text source and form
                    // state.
                    boolean submitChanged = composer.h(reportError) | composer.f(stateFlowHolder) | composer.h(navBackStack)
                            | composer.h(extendedContext) | composer.h(reportFormViewModel);
                    Object onSubmit = composer.O();
                    if (submitChanged || onSubmit == empty) {
                        onSubmit = new ActionTask(reportError, navBackStack, extendedContext, reportFormViewModel,
                                stateFlowHolder, (byte) 9);
                        composer.k0(onSubmit);
                    }
                    ie0.b((gk1) onSubmit, buttonModifier, enabled, null, null, null, null, null,
                            v9.O(-1741451858, new ComposableSlot(extendedContext, installFlag, (byte) 11), composer),
                            composer, 805306416, 504);
                    String submitHint = extendedContext.submitHint();
                    y45 submitHintStyle = ((gd5) composer.j(id5.a)).l;
                    long submitHintColor = ((z70) composer.j(b80.a)).s;
                    g45.b(submitHint, ut3.I(modifierCompanion, 0.0F, 8.0F, 1), submitHintColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, submitHintStyle, composer, 48, 0, 131064);
                    dk4.g(composer, zm4.f(modifierCompanion, 24.0F));
                    // Closes the outer node opened before the title; every node opened after it
                    // was closed by its own p(true).
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }

            case 1:
            {
                // Case 1 emits four sb.b entries. Their labels are StringContent codes 10 to 13
                // over the text source, and their click targets are FormActionCallback codes 4 to
                // 7, each pairing one action with the shared installFlag2.
                gk1 action2 = (gk1) this.third;
                gk1 action3 = (gk1) this.fourth;
                gk1 action4 = (gk1) this.fifth;
                gk1 action5 = (gk1) this.sixth;
                ExtendedContext extendedContext2 = (ExtendedContext) this.second;
                cu2 installFlag2 = (cu2) this.first;
                m80 columnScope = (m80) param1;
                sl1 composer = (sl1) param2;
                int changedFlags = ((Integer) param3).intValue();
                columnScope.getClass();
                // Case 1 never folds its first argument into the flags, so the test uses mask 0x11
                // against 16: the body is skipped only when bit 16 is set and bit 1 is clear.
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    ra0 factory = v9.O(-1275386121, new StringContent(extendedContext2, (byte) 10), composer);
                    // Each click object is keyed only on its own action, so a change in
                    // installFlag2 alone keeps the earlier FormActionCallback.
                    boolean changed = composer.f(action2);
                    Object onClick = composer.O();
                    if (changed || onClick == empty) {
                        onClick = new FormActionCallback(action2, installFlag2, (byte) 4);
                        composer.k0(onClick);
                    }
                    // Only the first entry passes b14.b, with flags 3078 and mask 500; the other
                    // three pass flags 6 and mask 508.
                    sb.b(factory, (gk1) onClick, null, b14.b, null, false, null, null, composer, 3078, 500);
                    ra0 factory2 = v9.O(-1014450578, new StringContent(extendedContext2, (byte) 11), composer);
                    boolean changed2 = composer.f(action3);
                    Object onClick2 = composer.O();
                    if (changed2 || onClick2 == empty) {
                        onClick2 = new FormActionCallback(action3, installFlag2, (byte) 5);
                        composer.k0(onClick2);
                    }
                    sb.b(factory2, (gk1) onClick2, null, null, null, false, null, null, composer, 6, 508);
                    ra0 factory3 = v9.O(-1168223633, new StringContent(extendedContext2, (byte) 12), composer);
                    boolean changed3 = composer.f(action4);
                    Object onClick3 = composer.O();
                    if (changed3 || onClick3 == empty) {
                        onClick3 = new FormActionCallback(action4, installFlag2, (byte) 6);
                        composer.k0(onClick3);
                    }
                    sb.b(factory3, (gk1) onClick3, null, null, null, false, null, null, composer, 6, 508);
                    ra0 factory4 = v9.O(-1321996688, new StringContent(extendedContext2, (byte) 13), composer);
                    boolean changed4 = composer.f(action5);
                    Object onClick4 = composer.O();
                    if (changed4 || onClick4 == empty) {
                        onClick4 = new FormActionCallback(action5, installFlag2, (byte) 7);
                        composer.k0(onClick4);
                    }
                    sb.b(factory4, (gk1) onClick4, null, null, null, false, null, null, composer, 6, 508);
                } else {
                    composer.U();
                }
                return unit;
            }

            case 2:
            {
                // Case 2 reads the kind-2 layout in slot order and fills the column with a single
                // k70.j call, using padding 32 and the modifier from m80.a.
                cu2 installFlag3 = (cu2) this.first;
                ExtendedContext extendedContext3 = (ExtendedContext) this.second;
                OrgDetails orgDetails = (OrgDetails) this.third;
                Context context = (Context) this.fourth;
                cy2 navBackStack2 = (cy2) this.fifth;
                OrgDetailViewModel orgDetailViewModel = (OrgDetailViewModel) this.sixth;
                m80 columnScope2 = (m80) param1;
                sl1 composer = (sl1) param2;
                int changedFlags = ((Integer) param3).intValue();
                columnScope2.getClass();
                // Like case 0 and unlike case 1, this case folds its first argument into the low
                // flag bits before the R test with mask 0x13.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= (composer.f(columnScope2) ? 4 : 2);
                }
                if (composer.R(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    jr2 weighted = m80.a(columnScope2, zm4.d(gr2.b, 1.0F));
                    nc3 contentPadding = ut3.f(32.0F);
                    // The content object captures all six fields and is rebuilt when any of them
                    // changes. It is stored with k0 before use, so the next pass reads it back
                    // with O().
                    boolean changed = composer.f(installFlag3) | composer.h(extendedContext3) | composer.h(orgDetails)
                            | composer.h(context) | composer.h(navBackStack2) | composer.h(orgDetailViewModel);
                    Object content = composer.O();
                    if (changed || content == empty) {
                        OrgDetailsContent newContent = new OrgDetailsContent(orgDetails, extendedContext3, context,
                                navBackStack2, installFlag3, orgDetailViewModel, (byte) 1);
                        composer.k0(newContent);
                        content = newContent;
                    }
                    k70.j(weighted, null, contentPadding, null, null, null, false, null, (ik1) content, composer, 384, 506);
                } else {
                    composer.U();
                }
                return unit;
            }

            case 3:
            {
                // Case 3 is an event callback, not a body with a composer. All three arguments
                // must be non-null Strings, and getClass() throws on a null one before any state
                // changes.
                gi0 scope = (gi0) this.third;
                cu2 installFlag4 = (cu2) this.first;
                ComponentHolder2 componentHolder2 = (ComponentHolder2) this.second;
                ScreenInteractor screenInteractor = (ScreenInteractor) this.fourth;
                MapSearchViewModel mapSearchViewModel = (MapSearchViewModel) this.fifth;
                AppContainer appContainer = (AppContainer) this.sixth;
                String string = (String) param1;
                String string2 = (String) param2;
                String string3 = (String) param3;
                string.getClass();
                string2.getClass();
                string3.getClass();
                // The state is reset to a fresh CollectionDialogState before b14.x receives the
                // LaunchBlock, so the reset has already happened whatever the block later does.
                // LaunchBlock gets the three strings plus the holder, interactor, view model and
                // container.
                installFlag4.setValue(new CollectionDialogState());
                b14.x(scope, null, null, new LaunchBlock(componentHolder2, string, string2, string3, screenInteractor,
                        mapSearchViewModel, appContainer, null), 3);
                return unit;
            }

            case 4:
            {
                // The route sheet's pick (MapPickState) and its purpose (PickPurpose: POINT, HOME, WORK).
                PickPurpose pointType = ((MapPickState) this.third).purpose;
                // pointType is read from the MapPickState before the skip test, so a bad third
                // slot fails even on a pass where R returns false.
                ExtendedContext extendedContext4 = (ExtendedContext) this.second;
                DisposableHandle sheetState = (DisposableHandle) this.fourth;
                RouteViewModel routeViewModel = (RouteViewModel) this.fifth;
                FavoriteEntity favoriteEntity = (FavoriteEntity) this.first;
                FavoriteEntity favoriteEntity2 = (FavoriteEntity) this.sixth;
                m80 columnScope3 = (m80) param1;
                sl1 composer = (sl1) param2;
                int changedFlags = ((Integer) param3).intValue();
                columnScope3.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    PickPurpose point = PickPurpose.POINT;
                    // POINT adds an entry above the common one, using pointActionTitle, icon k12.g
                    // and StateAction2 code 0. HOME and WORK get an empty a0/p(false) pair in its
                    // place.
                    if (pointType == point) {
                        composer.a0(1070049620);
                        String pointTitle = extendedContext4.pointActionTitle();
                        ra0 pointIcon = k12.g;
                        boolean changed = composer.f(sheetState) | composer.h(routeViewModel);
                        Object onPoint = composer.O();
                        if (changed || onPoint == empty) {
                            onPoint = new StateAction2(sheetState, routeViewModel, (byte) 0);
                            composer.k0(onPoint);
                        }
                        hr5.i(pointTitle, null, null, pointIcon, null, null, 0, (gk1) onPoint, composer, 3072, 118);
                        composer.p(false);
                    } else {
                        composer.a0(1070434020);
                        composer.p(false);
                    }
                    // Entry shown for every purpose: StateAction2 code 1 over the same sheet
                    // handle and view model, keyed on both.
                    String actionTitle = extendedContext4.commonActionTitle();
                    ra0 actionIcon = k12.h;
                    boolean actionChanged = composer.f(sheetState) | composer.h(routeViewModel);
                    Object onAction = composer.O();
                    if (actionChanged || onAction == empty) {
                        onAction = new StateAction2(sheetState, routeViewModel, (byte) 1);
                        composer.k0(onAction);
                    }
                    hr5.i(actionTitle, null, null, actionIcon, null, null, 0, (gk1) onAction, composer, 3072, 118);
                    if (pointType == point) {
                        composer.a0(1070867679);
                        // For each favourite, a present entity gives the favourite title, with its
                        // subtitle, or its title when the subtitle is null, as the subtitle. A
                        // null entity gives the add title and no subtitle. For example, subtitle
                        // null and title X shows X.
                        String firstTitle = favoriteEntity != null
                                ? extendedContext4.firstFavoriteTitle()
                                : extendedContext4.addFirstFavoriteTitle();
                        String firstSubtitle;
                        if (favoriteEntity != null) {
                            String subtitle = favoriteEntity.subtitle;
                            firstSubtitle = subtitle == null ? favoriteEntity.title : subtitle;
                        } else {
                            firstSubtitle = null;
                        }
                        ra0 firstIcon = k12.i;
                        boolean firstChanged = composer.h(routeViewModel);
                        Object onFirst = composer.O();
                        if (firstChanged || onFirst == empty) {
                            // SearchCallback codes 1 and 2 distinguish the two favourite entries.
                            // Both are keyed only on routeViewModel, not on the favourite
                            // entities.
                            onFirst = new SearchCallback(routeViewModel, (byte) 1);
                            composer.k0(onFirst);
                        }
                        hr5.i(firstTitle, null, firstSubtitle, firstIcon, null, null, 0, (gk1) onFirst, composer, 3072, 114);
                        String secondTitle = favoriteEntity2 != null
                                ? extendedContext4.secondFavoriteTitle()
                                : extendedContext4.addSecondFavoriteTitle();
                        String secondSubtitle = null;
                        if (favoriteEntity2 != null) {
                            String subtitle = favoriteEntity2.subtitle;
                            secondSubtitle = subtitle == null ? favoriteEntity2.title : subtitle;
                        }
                        ra0 secondIcon = k12.j;
                        boolean secondChanged = composer.h(routeViewModel);
                        Object onSecond = composer.O();
                        if (secondChanged || onSecond == empty) {
                            onSecond = new SearchCallback(routeViewModel, (byte) 2);
                            composer.k0(onSecond);
                        }
                        hr5.i(secondTitle, null, secondSubtitle, secondIcon, null, null, 0, (gk1) onSecond, composer, 3072, 114);
                        composer.p(false);
                    } else {
                        composer.a0(1071733540);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }

            case 5:
            {
                // Case 5 emits one hr5.d call: true, whether the list in sixth is empty, a top
                // padding of 6, gu0(64) and a ScreenContent slot. The list is read with getValue()
                // on every pass.
                ds4 stateFlowHolder2 = (ds4) this.sixth;
                DisposableHandle sheetState2 = (DisposableHandle) this.third;
                RubricHolder rubricHolder = (RubricHolder) this.second;
                cy2 navBackStack3 = (cy2) this.fifth;
                AppContainer appContainer2 = (AppContainer) this.fourth;
                ds4 stateFlowHolder3 = (ds4) this.first;
                i92 itemScope = (i92) param1;
                sl1 composer = (sl1) param2;
                int changedFlags = ((Integer) param3).intValue();
                itemScope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    hr5.d(true, ((List) stateFlowHolder2.getValue()).isEmpty(),
                            ut3.K(gr2.b, 0.0F, 6.0F, 0.0F, 0.0F, 13), new gu0(64.0F),
                            // ScreenContent kind 13 takes the back stack as NavBackStack and the query as a StateFlow.
                            v9.O(1422521845, new ScreenContent(sheetState2, rubricHolder, (NavBackStack) navBackStack3, appContainer2,
                                    (kotlinx.coroutines.flow.StateFlow) stateFlowHolder3), composer),
                            composer, 28038, 0);
                } else {
                    composer.U();
                }
                return unit;
            }

            default:
            {
                // Default case, for kind 6 and any unlisted kind. It reads the kind-6 layout, so a
                // stray kind with another layout fails on the String cast of third.
                String string6 = (String) this.third;
                ExtendedContext extendedContext5 = (ExtendedContext) this.second;
                cy2 navBackStack4 = (cy2) this.fifth;
                RubricItem rubricItem = (RubricItem) this.fourth;
                SearchParams searchParams = (SearchParams) this.sixth;
                ds4 installFlag5 = (cu2) this.first;
                m80 columnScope4 = (m80) param1;
                sl1 composer = (sl1) param2;
                int changedFlags = ((Integer) param3).intValue();
                columnScope4.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Loading takes precedence. Otherwise the count text shows when there is no
                    // error, or when there are items anyway, and an error with no items leaves the
                    // subtitle null. For example: not loading, error set, items empty gives null;
                    // error set with items present gives resultCountText(count).
                    String subtitle = null;
                    if (((SearchUiState) installFlag5.getValue()).isLoading) {
                        subtitle = extendedContext5.loadingText();
                    } else if (((SearchUiState) installFlag5.getValue()).error == null
                            || !((SearchUiState) installFlag5.getValue()).items.isEmpty()) {
                        subtitle = extendedContext5.resultCountText(((SearchUiState) installFlag5.getValue()).count);
                    }
                    // The rubric action, BoundAction code 16, is keyed on the back stack and
                    // RubricItem. The back action, NavigatorAction code 22, is keyed on the back
                    // stack alone.
                    boolean changed4 = composer.h(navBackStack4) | composer.h(rubricItem);
                    Object onRubric = composer.O();
                    if (changed4 || onRubric == empty) {
                        onRubric = new BoundAction(navBackStack4, rubricItem, (byte) 16);
                        composer.k0(onRubric);
                    }
                    gk1 rubricAction = (gk1) onRubric;
                    boolean changed5 = composer.h(navBackStack4);
                    Object onBack = composer.O();
                    if (changed5 || onBack == empty) {
                        onBack = new NavigatorAction(navBackStack4, (byte) 22);
                        composer.k0(onBack);
                    }
                    ComposeScreens.SearchHeader(string6, subtitle, rubricAction, (gk1) onBack, composer, 0);
                    // The state passed to SearchFilters is fetched again after the header is
                    // emitted, rather than reusing the earlier reads.
                    SearchUiState value2 = (SearchUiState) installFlag5.getValue();
                    boolean changed6 = composer.h(searchParams);
                    Object toggleFilter = composer.O();
                    if (changed6 || toggleFilter == empty) {
                        // Each MethodReference names one SearchParams method by name and
                        // descriptor: toggleFilter takes a SearchFilter and setSort takes a
                        // SearchSort. Both are rebuilt only when searchParams changes.
                        toggleFilter = new MethodReference(1, searchParams, SearchParams.class, "toggleFilter",
                                "toggleFilter(Ltm/takmyn/core/model/SearchFilter;)V", 0, (byte) 10);
                        composer.k0(toggleFilter);
                    }
                    ik1 callback3 = (ik1) (hl1) toggleFilter;
                    boolean changed7 = composer.h(searchParams);
                    Object setSort = composer.O();
                    if (changed7 || setSort == empty) {
                        setSort = new MethodReference(1, searchParams, SearchParams.class, "setSort",
                                "setSort(Ltm/takmyn/core/model/SearchSort;)V", 0, (byte) 11);
                        composer.k0(setSort);
                    }
                    // Both references go through hl1 to ik1 before reaching SearchFilters along
                    // with the state and text source.
                    ComposeScreens.SearchFilters(value2, extendedContext5, callback3, (ik1) (hl1) setSort, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }
}
