/*
 * Packs up to seven arguments into one object whose invoke, given a composer and changed bits,
 * emits one of five pieces of UI chosen by kind. Each constructor stores its arguments into the
 * seven generic slots in an order of its own, and invoke casts them back from the same slots, so
 * what a slot holds depends on kind. Kinds 0 and 1 forward to AccountContent helpers. Kind 2 lists
 * friends, kind 3 shows a message, an option picker or an AdItem summary, and every other kind
 * emits one session button. Actions for the last three are fetched with composer.O() and rebuilt
 * only when their inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tm.takmyn.core.model.AccountSession;
import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.Friend;

public final class ConditionalContent implements wk1 {

    /* Selects which composable this instance renders. */
    public final byte kind;
    /**
     * What each slot holds depends on kind: first is the icon for kind 0, the list for kind 1, the
     * friends ArrayList for kind 2, the strings object for kind 3 and the AccountSession for the
     * default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The argument order differs from the slot order: entity goes to third, list to first, and the
     * five actions go to fifth, sixth, seventh, second and fourth. Case 1 in invoke reads them
     * back through this same mapping.
     */
    public ConditionalContent(FavoriteEntity entity, List list, Action2 action, Action2 action2, Action2 action3, Action2 action4, Action2 action5, int flags) {
        this.kind = (byte) 1;
        this.third = entity;
        this.first = list;
        this.fifth = action;
        this.sixth = action2;
        this.seventh = action3;
        this.second = action4;
        this.fourth = action5;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        ij arrangement = mj.c;
        f72 nodeFactory = m72.X;
        // Every branch that builds an action rebuilds it when composer.O() returns this exact
        // object, compared by identity.
        Object emptySentinel = wb0.a;
        // Every branch returns this same value.
        te5 unit = te5.a;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each branch casts the slots to the types its constructor stored, so a kind paired with
        // differently typed slots fails with ClassCastException here.
        switch (kind) {
            case 0: {
                ow1 icon = (ow1) first;
                String str = (String) second;
                FavoriteEntity entity = (FavoriteEntity) third;
                Modifier2 modifier = (Modifier2) fourth;
                Action2 action = (Action2) fifth;
                Action2 action2 = (Action2) sixth;
                Action2 action3 = (Action2) seventh;
                sl1 composer = (sl1) composerArg;
                ((Integer) changedArg).getClass();
                // Kinds 0 and 1 ignore the incoming changed bits and always pass
                // DrawableUtils.interleaveBits(1).
                AccountContent.SectionCard(icon, str, entity, modifier, action, action2, action3, composer, DrawableUtils.interleaveBits(1));
                return unit;
            }
            case 1: {
                FavoriteEntity entity = (FavoriteEntity) third;
                List list = (List) first;
                Action2 action = (Action2) fifth;
                Action2 action2 = (Action2) sixth;
                Action2 action3 = (Action2) seventh;
                Action2 action4 = (Action2) second;
                Action2 action5 = (Action2) fourth;
                sl1 composer = (sl1) composerArg;
                ((Integer) changedArg).getClass();
                // The slots go back out in the constructor's argument order, so entity and list
                // come first even though they sit in third and first.
                AccountContent.showListHeader(entity, list, action, action2, action3, action4, action5, composer, DrawableUtils.interleaveBits(1));
                return unit;
            }
            case 2: {
                ArrayList friends = (ArrayList) first;
                ExtendedContext strings = (ExtendedContext) second;
                InstallFlag state = (InstallFlag) third;
                ConfigProvider scope = (ConfigProvider) fourth;
                MapSearchViewModel viewModel = (MapSearchViewModel) fifth;
                FriendsRepository controller = (FriendsRepository) sixth;
                InstallFlag otherState = (InstallFlag) seventh;
                sl1 composer = (sl1) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 of changed, and whether bits 0 and 1 together differ from 2, go to
                // composer.R. When it returns false, nothing is emitted and the else branch calls
                // composer.U(). Example: changed = 2 passes (0, false).
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    Modifier2 modifier = eo2.N(zm4.h(gr2.b, 0.0f, 360.0f, 1), eo2.I(composer), true);
                    l80 columnPolicy = j80.a(arrangement, AppStrings.START_FRACTION, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    vh3 locals = composer.l();
                    Modifier2 materialized = k12.E(composer, modifier);
                    qb0.d.getClass();
                    // Each layout node in this file opens with d0, then k(nodeFactory) or n0()
                    // depending on composer.S, then the gj4 calls for policy, locals, key hash and
                    // modifier. Each d0 is closed later by p(true), and each a0 group by p(false).
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(AppStrings.K, composer, columnPolicy);
                    gj4.n(AppStrings.J, composer, locals);
                    gj4.n(AppStrings.L, composer, Integer.valueOf(keyHash));
                    gj4.m(composer);
                    gj4.n(AppStrings.I, composer, materialized);
                    // The heading uses qe() when the list is empty and zg() otherwise. With no
                    // friends the loop below adds no rows.
                    boolean noFriends = friends.isEmpty();
                    g45.b(noFriends ? strings.qe() : strings.zg(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((gd5) composer.j(id5.a)).k, composer, 0, 0, 131070);
                    composer.a0(-248155378);
                    int size = friends.size();
                    int index = 0;
                    // The size is read once before the loop, so each friend at index 0 to size - 1
                    // is visited exactly once.
                    while (index < size) {
                        Object item = friends.get(index);
                        index++;
                        Friend friend = (Friend) item;
                        String name = friend.user.name;
                        ra0 content = ComposableLambdaFactory.O(-1394705804, new b0(friend, (byte) 19), composer);
                        // Plain | rather than || makes every composer.f and composer.h call run
                        // for each friend, even after an earlier one returns true.
                        boolean changedInputs = composer.f(state) | composer.h(scope) | composer.h(viewModel) | composer.h(strings) | composer.h(friend) | composer.h(controller);
                        Object onClick = composer.O();
                        // A new ActionRunnable is built and handed to k0 only when an input
                        // changed or no earlier action was returned; otherwise the stored one is
                        // reused.
                        if (changedInputs || onClick == emptySentinel) {
                            onClick = new ActionRunnable(friend, state, controller, viewModel, strings, scope, otherState);
                            composer.k0(onClick);
                        }
                        AppUi.listItem(name, null, null, content, null, null, 0, (Action2) onClick, composer, 3072, 118);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                // These four keys are held in locals because the outer column, the options column
                // and every option row all pass them to the same gj4 and z63 calls.
                cb0 modifierKey = AppStrings.I;
                cb0 hashKey = AppStrings.L;
                cb0 localsKey = AppStrings.J;
                cb0 policyKey = AppStrings.K;
                ContentPolicyText strings = (ExtendedContext) first;
                AdItem item = (AdItem) second;
                ds4 showMessage = (InstallFlag) third;
                ds4 showOptions = (InstallFlag) fourth;
                InstallFlag selection = (InstallFlag) fifth;
                ds4 busy = (InstallFlag) sixth;
                ds4 errorText = (InstallFlag) seventh;
                sl1 composer = (sl1) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    androidx.compose.foundation.ScrollState scrollState = eo2.I(composer);
                    Modifier2 scrollModifier = eo2.N(gr2.b, scrollState, true);
                    kq alignment = AppStrings.START_FRACTION;
                    l80 columnPolicy = j80.a(arrangement, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    vh3 locals = composer.l();
                    Modifier2 materialized = k12.E(composer, scrollModifier);
                    qb0.d.getClass();
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(policyKey, composer, columnPolicy);
                    gj4.n(localsKey, composer, locals);
                    z63.t(keyHash, composer, hashKey, composer);
                    gj4.n(modifierKey, composer, materialized);
                    // Exactly one of three branches runs. showMessage shows P1() alone; otherwise
                    // showOptions shows the picker; otherwise the item summary appears. Each
                    // branch opens its own a0 key and closes it with p(false).
                    if ((Boolean) showMessage.getValue()) {
                        composer.a0(1042886091);
                        g45.b(strings.P1(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((gd5) composer.j(id5.a)).k, composer, 0, 0, 131070);
                        composer.p(false);
                    } else if ((Boolean) showOptions.getValue()) {
                        composer.a0(1043048097);
                        Modifier2 optionsModifier = k70.S(gr2.b);
                        l80 optionsPolicy = j80.a(arrangement, alignment, composer, 0);
                        int optionsKeyHash = Long.hashCode(composer.T);
                        vh3 optionsLocals = composer.l();
                        Modifier2 optionsMaterialized = k12.E(composer, optionsModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(policyKey, composer, optionsPolicy);
                        gj4.n(localsKey, composer, optionsLocals);
                        z63.t(optionsKeyHash, composer, hashKey, composer);
                        gj4.n(modifierKey, composer, optionsMaterialized);
                        composer.a0(1118958927);
                        // Options come from SessionStrings.a, and index counts the position used
                        // to find the matching label in strings.o9().
                        Iterator iterator = SessionStrings.a.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Once the running index has wrapped below zero, throwIndexOverflow is
                            // called and the loop stops.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String option = (String) next;
                            // label still holds the option key when it is compared with the
                            // selection and passed to composer.f. It is swapped for the localized
                            // text only after the radio control is emitted.
                            Object label = option;
                            Modifier2 fillWidth = zm4.d(gr2.b, 1.0f);
                            boolean selected = StringUtils.n((String) selection.getValue(), label);
                            // While busy holds true, both the row and its radio control are
                            // emitted with enabled false.
                            boolean enabled = !(Boolean) busy.getValue();
                            Key role = new Key(3);
                            boolean changedInputs = composer.f(selection) | composer.f(label);
                            Object onClick = composer.O();
                            // The row action is rebuilt when either the selection holder or the
                            // option key changes, and it captures the option together with the
                            // selection holder.
                            if (changedInputs || onClick == emptySentinel) {
                                onClick = new u60(option, selection, (byte) 2);
                                composer.k0(onClick);
                            }
                            Modifier2 rowModifier = zm4.h(b14.D(fillWidth, selected, enabled, role, (Action2) onClick, 8), 48.0f, 0.0f, 2);
                            lq verticalAlignment = AppStrings.s;
                            // Each option row opens its own node, and that node is closed by
                            // p(true) at the end of the same iteration.
                            s64 rowPolicy = AnimationHelper.a(mj.a, verticalAlignment, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            vh3 rowLocals = composer.l();
                            Modifier2 rowMaterialized = k12.E(composer, rowModifier);
                            qb0.d.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            gj4.n(policyKey, composer, rowPolicy);
                            gj4.n(localsKey, composer, rowLocals);
                            z63.t(rowKeyHash, composer, hashKey, composer);
                            gj4.n(modifierKey, composer, rowMaterialized);
                            xt0.k(StringUtils.n((String) selection.getValue(), label), null, null, !(Boolean) busy.getValue(), null, composer, 48, 52);
                            // Example: when o9() returns two labels and SessionStrings.a has three
                            // options, the first two rows show localized text and the third shows
                            // its own key.
                            List labels = strings.o9();
                            // Falls back to the option key when no localized label exists
                            if (index >= 0 && index < labels.size()) {
                                label = labels.get(index);
                            }
                            String text = (String) label;
                            y45 bodyStyle = ((gd5) composer.j(id5.a)).k;
                            g45.b(text, ut3.K(gr2.b, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 131068);
                            composer.p(true);
                            index = nextIndex;
                        }
                        // p(false) closes the a0(1118958927) group around the rows, and p(true)
                        // closes the options column.
                        composer.p(false);
                        composer.p(true);
                        // The error caption appears only when errorText is non-null. Both paths
                        // open an a0 group with a different key, and p(false) closes it right
                        // after.
                        String error = (String) errorText.getValue();
                        if (error == null) {
                            composer.a0(1044022953);
                        } else {
                            composer.a0(1044022954);
                            long color = ((z70) composer.j(b80.a)).w;
                            y45 captionStyle = ((gd5) composer.j(id5.a)).l;
                            g45.b(error, ut3.K(gr2.b, 0.0f, 8.0f, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 131064);
                        }
                        composer.p(false);
                        composer.p(false);
                    } else {
                        composer.a0(1044202940);
                        // The summary text comes from zo2.p with item.label, a middle-dot
                        // separator and item.title.
                        String summary = zo2.p(item.label, " \u00b7 ", item.title);
                        gx0 typography = id5.a;
                        g45.b(summary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((gd5) composer.j(typography)).i, composer, 0, 0, 131070);
                        dk4.g(composer, zm4.f(gr2.b, 10.0f));
                        g45.b(strings.wd(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((gd5) composer.j(typography)).m, composer, 0, 0, 131070);
                        g45.b(strings.n2(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((gd5) composer.j(typography)).k, composer, 0, 0, 131070);
                        dk4.g(composer, zm4.f(gr2.b, 10.0f));
                        String footer = strings.c0();
                        y45 footerStyle = ((gd5) composer.j(typography)).l;
                        // Only the footer gets an explicit color, field s from the b80.a value,
                        // while the other texts pass 0L.
                        g45.b(footer, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Every kind other than 0 to 3 reaches this branch.
            default: {
                AccountSession session = (AccountSession) first;
                ConfigProvider scope = (ConfigProvider) second;
                AuthRepository authRepository = (AuthRepository) third;
                MapSearchViewModel viewModel = (MapSearchViewModel) fourth;
                ExtendedContext strings = (ExtendedContext) fifth;
                InstallFlag busyIds = (InstallFlag) sixth;
                ComposableList sessions = (ComposableList) seventh;
                sl1 composer = (sl1) composerArg;
                int changed = (Integer) changedArg;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The button is disabled while the session's id is in the set held by busyIds.
                    boolean enabled = !((Set) busyIds.getValue()).contains(session.id);
                    boolean changedInputs = composer.h(session) | composer.h(scope) | composer.h(authRepository) | composer.h(viewModel) | composer.h(strings);
                    Object onClick = composer.O();
                    // The action is rebuilt when any of the five checked inputs changes, and it
                    // captures all seven slot values.
                    if (changedInputs || onClick == emptySentinel) {
                        onClick = new ActionRunnable(session, scope, busyIds, authRepository, sessions, viewModel, strings);
                        composer.k0(onClick);
                    }
                    ie0.o((Action2) onClick, null, enabled, null, null, null, ComposableLambdaFactory.O(-783166289, new vj4(strings, (byte) 4), composer), composer, 805306368, 506);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 0 stores its arguments in slot order, first to seventh, matching the casts in case 0.
     */
    public ConditionalContent(ow1 icon, String str, FavoriteEntity entity, Modifier2 modifier, Action2 action, Action2 action2, Action2 action3, int flags) {
        this.kind = (byte) 0;
        this.first = icon;
        this.second = str;
        this.third = entity;
        this.fourth = modifier;
        this.fifth = action;
        this.sixth = action2;
        this.seventh = action3;
    }

    /**
     * Callers choose kind and slot order themselves. Slots must match the casts of the branch that
     * kind selects, or invoke throws ClassCastException.
     */
    public ConditionalContent(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
