/*
 * Dispatches one two-argument invoke over many screen fragments, picking the one to run by the
 * kind byte. Each constructor stores up to four captured values in the first to fourth slots and
 * fixes or accepts a kind. invoke then casts those slots back to the types its branch expects.
 * Simple branches forward the slots to another render function. The others check the changed
 * bitmask, open nested row or column nodes, and reuse cached callbacks until their inputs change.
 * A constructor must be paired with the kind whose branch reads its slots in that order; otherwise
 * the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import tm.takmyn.core.model.AdItem;
import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.Hours;
import tm.takmyn.core.model.OpenStatus;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.Rubric;
import tm.takmyn.ui.edit.EditRows;
import tm.takmyn.ui.edit.HoursEditUi;
import tm.takmyn.ui.edit.RejectedEdit;

// Several composable lambda bodies share this class; "kind" selects which one runs.
public final class DetailsScreenContent implements wk1 {
    /**
     * Values 0 through 23 each have a case in invoke; 17, 18, 20 and 23 go to private helpers. Any
     * other value, including the 24 set by the text-and-actions constructor, reaches the default
     * branch. Kinds 9 and 12, the library's LazyLayout and MaterialTheme restarts, are in librarycopies.
     */
    public final byte kind;
    /**
     * Untyped slot whose meaning depends on kind: a modifier for kind 9, the confirm callback for
     * kind 17, the AdItem for kind 11, the ZonedDateTime for kind 20. invoke casts it without any
     * check.
     */
    public final Object first;
    /**
     * Untyped slot read by most branches as a title, a strings object or a state holder, depending
     * on kind.
     */
    public final Object second;
    /**
     * Untyped slot; for example kind 17 keeps the text state here, while kind 24 keeps the
     * modifier.
     */
    public final Object third;
    /**
     * Untyped slot, often the primary callback; several constructors put their first action
     * argument here rather than in first.
     */
    public final Object fourth;

    /**
     * Stores the four values in argument order and takes kind from the caller. The int argument is
     * not kept. The caller must pass values whose types match what that kind's branch casts each
     * slot to.
     */
    public DetailsScreenContent(Object obj, Object obj2, Object obj3, Object obj4, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes kind 10, the ad row. The slots are filled out of argument order: onFirstAction goes to
     * fourth and onSecondAction to first. Case 10 reads them back in exactly that order, so the
     * two buttons keep their callbacks.
     */
    public DetailsScreenContent(gk1 onFirstAction, gk1 onSecondAction, AdItem item, lt4 strings) {
        this.kind = 10;
        this.fourth = onFirstAction;
        this.first = onSecondAction;
        this.second = item;
        this.third = strings;
    }

    /**
     * Fixes kind 17, rendered by renderToggle. That method reads first as the confirm callback,
     * second as the label, third as the text state and fourth as the validity check, so these four
     * assignments must stay in step with it.
     */
    public DetailsScreenContent(ik1 onConfirm, cu2 textState, ik1 isValid, String label) {
        this.kind = 17;
        this.first = onConfirm;
        this.third = textState;
        this.fourth = isValid;
        this.second = label;
    }

    /**
     * Same slot order as the six-argument generic constructor, without the extra int; the caller
     * supplies the kind byte.
     */
    public DetailsScreenContent(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes kind 24. The switch has no case for it, so invoke handles it in the default branch,
     * which reads second as text, fourth and first as the two actions, and third as the modifier.
     */
    public DetailsScreenContent(String text, gk1 primaryAction, gk1 secondaryAction, jr2 modifier, int flags) {
        this.kind = 24;
        this.second = text;
        this.fourth = primaryAction;
        this.first = secondaryAction;
        this.third = modifier;
    }

    /**
     * Used for kinds 19 and 21, which share the title, subtitle and action layout. The value
     * argument lands in first: case 19 casts it to String and case 21 casts it to gk1, so its type
     * must follow the kind passed in.
     */
    public DetailsScreenContent(String title, String subtitle, gk1 action, Object value, int flags, byte b) {
        this.kind = b;
        this.second = title;
        this.third = subtitle;
        this.fourth = action;
        this.first = value;
    }

    /**
     * Fixes kind 6. The title and value go into second and third, the modifier into first and the
     * change callback into fourth, which is the order case 6 passes on to HoursEditUi.EditField.
     */
    public DetailsScreenContent(String title, String value, jr2 modifier, ik1 onValueChange, int flags) {
        this.kind = 6;
        this.second = title;
        this.third = value;
        this.first = modifier;
        this.fourth = onValueChange;
    }

    /**
     * Fixes kind 11. The item goes into first and the three actions into fourth, second and third,
     * which case 11 reorders back into argument order for vt0.i.
     */
    public DetailsScreenContent(AdItem item, gk1 firstAction, gk1 secondAction, gk1 thirdAction, int flags) {
        this.kind = 11;
        this.first = item;
        this.fourth = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        // These shared values are read once before the switch so every branch uses the same
        // arrangement, base modifier, node factory, empty marker and unit result.
        hj startArrangement = mj.a;
        jr2 baseModifier = gr2.b;
        f72 nodeFactory = m72.X;
        // Compared by identity against what composer.O() returns. An identical result means no
        // cached object exists yet, so the branch builds one and hands it to k0.
        Object empty = wb0.a;
        // Every branch returns this same unit object, whatever it renders.
        te5 unit = te5.a;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        Object second = this.second;
        // Each case reads the four slots under its own names and types. Moving a case or a
        // constructor assignment without the other breaks the casts at run time.
        switch (kind) {
            case 0:
                {
                    ow1 icon = (ow1) first;
                    String title = (String) second;
                    String value = (String) third;
                    gk1 onClick = (gk1) fourth;
                    sl1 composer = (sl1) obj;
                    // Forwards the slots unchanged. The flags from obj2 are not used here.
                    EditRows.IconActionRow(icon, title, value, onClick, composer, vr0.a0(1));
                    return unit;
                }
            case 1:
                {
                    jr2 modifier = (jr2) first;
                    cu2 state = (cu2) second;
                    ra0 content = (ra0) third;
                    ep overlay = (ep) fourth;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    // The body runs only when R returns true for the low bit and the (changed & 3)
                    // != 2 test. For changed = 2 the call is R(0, false), and for changed = 3 it
                    // is R(1, true). When R is false the else branch calls U instead, and every
                    // guarded branch below uses this same shape.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        Object observer = composer.O();
                        // The observer is built only when O() returns the empty marker. No f check
                        // on state is made here, unlike case 2, so the cached t5 is kept while a
                        // slot value exists.
                        if (observer == empty) {
                            observer = new t5(state, (byte) 18);
                            composer.k0(observer);
                        }
                        // The caller's modifier is combined with the cached observer before the
                        // node is opened, so the observer applies to the whole box.
                        jr2 observedModifier = k12.F(modifier, (ik1) observer);
                        no2 measurePolicy = cs.c(gt1.i, true);
                        // The long composer.T is folded into an int here and stored on the node
                        // below through gt1.L.
                        int hashCode = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, observedModifier);
                        // d0 opens the node; S then picks between k(nodeFactory) and n0(). Every
                        // node in this file follows the same sequence and is closed later by
                        // p(true), so opens and closes must stay balanced and in order.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // The setters run in a fixed order: measure policy, locals and hash
                        // through gj4.n, then gj4.m, then the modifier. Nested nodes in case 10
                        // and renderDetailCard replace the hash call and gj4.m with one z63.t
                        // call.
                        gj4.n(gt1.K, composer, measurePolicy);
                        gj4.n(gt1.J, composer, locals);
                        gj4.n(gt1.L, composer, hashCode);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        // The content is emitted before the overlay, so the overlay comes after it
                        // inside the same node.
                        content.invoke(composer, 0);
                        Object overlayAction = composer.O();
                        // The overlay callback is cached the same way as the observer, keyed only
                        // on the empty marker and not on state.
                        if (overlayAction == empty) {
                            overlayAction = new w5(state, (byte) 5);
                            composer.k0(overlayAction);
                        }
                        overlay.b((gk1) overlayAction, composer, 6);
                        // Closes the node opened at d0 above; without it the following siblings
                        // would be placed inside this box.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    wk1 onSubmit = (wk1) first;
                    cu2 firstState = (cu2) second;
                    cu2 secondState = (cu2) third;
                    lt4 strings = (lt4) fourth;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The non-short-circuit | makes composer.f run for all three inputs on
                        // every pass; || would skip the later calls once one returned true.
                        boolean inputsChanged = composer.f(onSubmit) | composer.f(firstState) | composer.f(secondState);
                        Object onClick = composer.O();
                        // The iu callback is rebuilt when any of the three inputs changed or
                        // nothing is cached yet. Otherwise the object returned by O() is reused
                        // unchanged.
                        if (inputsChanged || onClick == empty) {
                            onClick = new iu(onSubmit, firstState, secondState);
                            composer.k0(onClick);
                        }
                        // The third argument is true only when nt4.X returns false for both
                        // current field values. Each getValue() result is cast to String, so both
                        // states must hold strings.
                        ie0.o((gk1) onClick, null,
                                !nt4.X((String) firstState.getValue()) && !nt4.X((String) secondState.getValue()), null,
                                null, null, v9.O(-1688057256, new sl(strings, (byte) 12), composer), composer,
                                805306368, 506);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    BuildingDetails details = (BuildingDetails) first;
                    lt4 strings = (lt4) second;
                    cu2 firstField = (cu2) third;
                    cu2 secondField = (cu2) fourth;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    // Renders a column with an optional hint followed by two full-width text
                    // fields, each bound to its own state.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The column uses a kj arrangement built with 8.0F and true, with gt1.u as
                        // the alignment.
                        l80 columnPolicy = j80.a(new kj(8.0F, true, new l8((byte) 19)), gt1.u, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, baseModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, columnPolicy);
                        gj4.n(gt1.J, composer, locals);
                        gj4.n(gt1.L, composer, hashCode);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        // Both sides call a0 with different keys and close with p(false), so the
                        // group count stays balanced whether or not the hint is shown.
                        if (details.showHint) {
                            composer.a0(1603755630);
                            String hint = strings.t9();
                            y45 hintStyle = ((gd5) composer.j(id5.a)).l;
                            // The hint is drawn in the s colour of the z70 scheme and the l style
                            // of the gd5 typography.
                            g45.b(hint, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                    0, null, hintStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.a0(1603890728);
                            composer.p(false);
                        }
                        String firstValue = (String) firstField.getValue();
                        jr2 firstWidth = zm4.d(baseModifier, 1.0F);
                        // Each field's change callback is keyed on its own state object. The t5
                        // instances differ only in their byte, 19 here and 20 for the second
                        // field, and those bytes must not be swapped.
                        boolean firstChanged = composer.f(firstField);
                        Object onFirstChange = composer.O();
                        if (firstChanged || onFirstChange == empty) {
                            onFirstChange = new t5(firstField, (byte) 19);
                            composer.k0(onFirstChange);
                        }
                        // The value, the cached change callback and the full-width modifier go to
                        // iu0.e. The label block is built from strings with v5 byte 15.
                        iu0.e(firstValue, (ik1) onFirstChange, firstWidth, false, null,
                                v9.O(-1697392064, new v5(strings, (byte) 15), composer), null, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        String secondValue = (String) secondField.getValue();
                        jr2 secondWidth = zm4.d(baseModifier, 1.0F);
                        boolean secondChanged = composer.f(secondField);
                        Object onSecondChange = composer.O();
                        if (secondChanged || onSecondChange == empty) {
                            onSecondChange = new t5(secondField, (byte) 20);
                            composer.k0(onSecondChange);
                        }
                        // Unlike the first field, this call fills a second v9.O block in the
                        // argument after the label, built with v5 byte 17, so the two fields are
                        // not laid out identically.
                        iu0.e(secondValue, (ik1) onSecondChange, secondWidth, false, null,
                                v9.O(-508219863, new v5(strings, (byte) 16), composer),
                                v9.O(-1066203926, new v5(strings, (byte) 17), composer), null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer, 14156160, 12582912, 8257336);
                        // Closes the column opened above, after both fields.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    cu2 nameField = (cu2) first;
                    lt4 strings = (lt4) second;
                    cu2 firstSelection = (cu2) third;
                    cu2 secondSelection = (cu2) fourth;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    // Renders a scrolling column with a name field and two labelled chip groups,
                    // each group tied to its own selection state.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The base modifier is wrapped by eo2.N with the value from
                        // eo2.I(composer) and true, and that wrapped modifier becomes the column's
                        // modifier.
                        jr2 scrollModifier = eo2.N(baseModifier, eo2.I(composer), true);
                        l80 columnPolicy = j80.a(mj.c, gt1.u, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, scrollModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, columnPolicy);
                        gj4.n(gt1.J, composer, locals);
                        gj4.n(gt1.L, composer, hashCode);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        String value = (String) nameField.getValue();
                        v52 keyboardOptions = new v52(3, 0, 0, 126);
                        jr2 fillWidth = zm4.d(baseModifier, 1.0F);
                        // The change callback is rebuilt when nameField changes, with t5 byte 21,
                        // following the same pattern as the fields in case 3.
                        boolean fieldChanged = composer.f(nameField);
                        Object onValueChange = composer.O();
                        if (fieldChanged || onValueChange == empty) {
                            onValueChange = new t5(nameField, (byte) 21);
                            composer.k0(onValueChange);
                        }
                        iu0.e(value, (ik1) onValueChange, fillWidth, false, null,
                                v9.O(130830887, new v5(strings, (byte) 22), composer), null, null, null, null, null,
                                false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248,
                                12779520, 8224696);
                        // dk4.g is called with 12.0F before each header and 6.0F after it, so both
                        // chip groups are laid out alike.
                        dk4.g(composer, zm4.f(baseModifier, 12.0F));
                        String firstHeader = strings.tc();
                        gx0 typography = id5.a;
                        g45.b(firstHeader, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((gd5) composer.j(typography)).m, composer, 0, 0, 131070);
                        dk4.g(composer, zm4.f(baseModifier, 6.0F));
                        // Each kj is created with 2.0F and true, and separate objects are passed
                        // for the two arrangement arguments of vr0.d.
                        kj horizontalSpacing = new kj(2.0F, true, new l8((byte) 19));
                        kj verticalSpacing = new kj(2.0F, true, new l8((byte) 19));
                        // The first group's content receives only firstSelection and strings.
                        ra0 firstChips = v9.O(-210504772, new u5(firstSelection, strings, (byte) 4), composer);
                        vr0.d(null, horizontalSpacing, verticalSpacing, null, 0, 0, firstChips, composer, 1573296, 57);
                        dk4.g(composer, zm4.f(baseModifier, 12.0F));
                        g45.b(strings.p0(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((gd5) composer.j(typography)).m, composer, 0, 0, 131070);
                        dk4.g(composer, zm4.f(baseModifier, 6.0F));
                        // The second group's content, s60, receives secondSelection, strings and
                        // firstSelection, so it is rebuilt with the first group's choice as well
                        // as its own.
                        vr0.d(null, new kj(2.0F, true, new l8((byte) 19)), new kj(2.0F, true, new l8((byte) 19)), null,
                                0, 0, v9.O(869148453, new s60(secondSelection, strings, firstSelection), composer),
                                composer, 1573296, 57);
                        // Closes the scrolling column after the second chip group.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.material3.TimePickerState target = (androidx.compose.material3.TimePickerState) first;
                    String label = (String) second;
                    ik1 onResult = (ik1) third;
                    cu2 state = (cu2) fourth;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // target is checked with h while label and onResult use f. state is
                        // captured in the na action but is not one of the checked inputs.
                        boolean inputsChanged = composer.h(target) | composer.f(label) | composer.f(onResult);
                        Object onClick = composer.O();
                        if (inputsChanged || onClick == empty) {
                            na action = new na(target, label, onResult, state, (byte) 4);
                            composer.k0(action);
                            onClick = action;
                        }
                        // Passes false as the third argument and the fixed ut3.e as content.
                        // Unlike case 2, no state here changes that argument.
                        ie0.o((gk1) onClick, null, false, null, null, null, ut3.e, composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    String title = (String) second;
                    String value = (String) third;
                    jr2 modifier = (jr2) first;
                    ik1 onValueChange = (ik1) fourth;
                    sl1 composer = (sl1) obj;
                    // Forwards to HoursEditUi.EditField in the slot order set by the kind-6
                    // constructor.
                    HoursEditUi.EditField(title, value, modifier, onValueChange, composer, vr0.a0(1));
                    return unit;
                }
            case 7:
                {
                    Rubric rubric = (Rubric) first;
                    String query = (String) second;
                    cu2 state = (cu2) third;
                    lt4 strings = (lt4) fourth;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    // Renders a row with an optional clear button for the rubric, followed by one
                    // line of label text.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        s64 rowPolicy = p64.a(startArrangement, gt1.s, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, baseModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, rowPolicy);
                        gj4.n(gt1.J, composer, locals);
                        gj4.n(gt1.L, composer, hashCode);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        // The button appears only when a rubric is set and the query is empty.
                        // Typing anything hides it, even while a rubric is still set.
                        if (rubric != null && query.length() == 0) {
                            composer.a0(-763258219);
                            // The n callback is keyed on both state and rubric, so selecting a
                            // different rubric builds a new one.
                            boolean inputsChanged = composer.f(state) | composer.h(rubric);
                            Object onClick = composer.O();
                            if (inputsChanged || onClick == empty) {
                                onClick = new n(rubric, state, (byte) 27);
                                composer.k0(onClick);
                            }
                            ap2.f((gk1) onClick, null, false, null, null,
                                    v9.O(215938843, new v5(strings, (byte) 29), composer), composer, 1572864, 62);
                            composer.p(false);
                        } else {
                            composer.a0(-763093888);
                            composer.p(false);
                        }
                        // The label follows the same rule as the button. With rubric name "Cafés"
                        // and query "" the label is "Cafés". With query "ca" the local rubric is
                        // set to null and the label is strings.x9(). A rubric whose name is null
                        // also falls back to strings.x9(). The reassignment changes only the local
                        // variable, never the first slot.
                        String label;
                        if (rubric != null) {
                            if (query.length() != 0) {
                                rubric = null;
                            }
                            if (rubric != null) {
                                label = rubric.name;
                                if (label == null) {
                                    label = strings.x9();
                                }
                            } else {
                                label = strings.x9();
                            }
                        } else {
                            label = strings.x9();
                        }
                        // The label is drawn in a single g45.b call with the values 2 and 1 in its
                        // overflow and line slots.
                        g45.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0,
                                24960, 241662);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                {
                    ow1 icon = (ow1) first;
                    String title = (String) second;
                    String detail = (String) third;
                    m41 link = (m41) fourth;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    // Renders a padded row with an icon, a title and an optional detail text.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        jr2 padded = ut3.H(baseModifier, 8.0F, 8.0F);
                        lq centerVertically = gt1.s;
                        // The row uses mj.d with the gt1.s alignment, and the flag 54 differs from
                        // the 48 used by the other rows.
                        s64 rowPolicy = p64.a(mj.d, centerVertically, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, padded);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, rowPolicy);
                        gj4.n(gt1.J, composer, locals);
                        gj4.n(gt1.L, composer, hashCode);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        jr2 iconSize = zm4.k(baseModifier, 18.0F);
                        gx0 colorScheme = b80.a;
                        // The icon is drawn with zm4.k(baseModifier, 18.0F) and the s colour of
                        // the current z70 scheme.
                        uv1.a(icon, null, iconSize, ((z70) composer.j(colorScheme)).s, composer, 432, 0);
                        dk4.g(composer, zm4.o(baseModifier, 6.0F));
                        gx0 typography = id5.a;
                        y45 titleStyle = ((gd5) composer.j(typography)).i;
                        // The title receives c82(1.0F, false) as its modifier, where the other
                        // rows here pass null.
                        g45.b(title, new c82(1.0F, false), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                titleStyle, composer, 0, 24960, 110588);
                        // A null detail emits an empty group with its own key, so the group
                        // structure matches the non-null case.
                        if (detail == null) {
                            composer.a0(1702087910);
                            composer.p(false);
                        } else {
                            composer.a0(1702087911);
                            dk4.g(composer, zm4.o(baseModifier, 4.0F));
                            y45 detailStyle = ((gd5) composer.j(typography)).n;
                            long detailColor = ((z70) composer.j(colorScheme)).a;
                            jr2 detailModifier = baseModifier;
                            // With no link, the detail modifier gets ih4.a with a cached ej1 built
                            // once on the empty marker. With a link, the base modifier is used as
                            // is. The inner a0 group closes at p(false) before the text is drawn.
                            if (link == null) {
                                composer.a0(619058283);
                                Object semantics = composer.O();
                                if (semantics == empty) {
                                    semantics = new ej1((byte) 6);
                                    composer.k0(semantics);
                                }
                                detailModifier = ih4.a(detailModifier, (ik1) semantics);
                            } else {
                                composer.a0(619059196);
                            }
                            composer.p(false);
                            g45.b(detail, detailModifier, detailColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                    null, detailStyle, composer, 0, 24576, 114680);
                            // Closes the outer detail group opened with a0, after the inner one
                            // was closed before the text.
                            composer.p(false);
                        }
                        // Closes the row opened with d0 above.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 10:
                {
                    gk1 onFirstAction = (gk1) fourth;
                    gk1 onSecondAction = (gk1) first;
                    AdItem item = (AdItem) second;
                    lt4 strings = (lt4) third;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    // Renders an ad row: a 30-size thumbnail box, a weighted text column with
                    // title and subtitle, then two 48-size buttons.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        gr2 modifier = gr2.b;
                        // The padding call takes 5.0F, 5.0F, 0.0F and 5.0F with the mask 4.
                        jr2 padded = ut3.K(modifier, 5.0F, 5.0F, 0.0F, 5.0F, 4);
                        s64 rowPolicy = p64.a(startArrangement, gt1.s, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, padded);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // The four setter keys are kept in locals so the nested column below can
                        // reuse them.
                        cb0 setMeasurePolicy = gt1.K;
                        gj4.n(setMeasurePolicy, composer, rowPolicy);
                        cb0 setLocals = gt1.J;
                        gj4.n(setLocals, composer, locals);
                        cb0 setHash = gt1.L;
                        gj4.n(setHash, composer, hashCode);
                        gj4.m(composer);
                        cb0 setModifier = gt1.I;
                        gj4.n(setModifier, composer, materialized);
                        x14 shape = y14.a;
                        gx0 colorScheme = b80.a;
                        long containerColor = ((z70) composer.j(colorScheme)).c;
                        // The thumbnail box uses the y14.a shape and the c colour of the scheme,
                        // and its content is the item's image or 18-size icon (AdItemContentLambda mode 1).
                        lv4.a(zm4.k(modifier, 30.0F), shape, containerColor, 0L, 0.0F, 0.0F,
                                v9.O(1224906923, new AdItemContentLambda(item, (byte) 1), composer), composer, 12582918, 120);
                        // zo2.h builds the column's weighted modifier from the base modifier,
                        // 8.0F, the composer, 1.0F and false.
                        c82 weighted = zo2.h(modifier, 8.0F, composer, 1.0F, false);
                        l80 columnPolicy = j80.a(mj.c, gt1.u, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        vh3 columnLocals = composer.l();
                        jr2 columnModifier = k12.E(composer, weighted);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(setMeasurePolicy, composer, columnPolicy);
                        gj4.n(setLocals, composer, columnLocals);
                        // z63.t stands in for the separate hash setter and gj4.m call used by the
                        // outer node.
                        z63.t(columnHash, composer, setHash, composer);
                        gj4.n(setModifier, composer, columnModifier);
                        String title = item.title;
                        gx0 typography = id5.a;
                        y45 titleStyle = ((gd5) composer.j(typography)).o;
                        // The title is drawn in the s colour and the o style. The subtitle below
                        // uses the m style and the default colour.
                        g45.b(title, null, ((z70) composer.j(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false,
                                1, 0, null, titleStyle, composer, 0, 24576, 114682);
                        g45.b(item.body, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                                ((gd5) composer.j(typography)).m, composer, 0, 24960, 110590);
                        // Closes the text column before the buttons, so both buttons become
                        // children of the row and not of the column.
                        composer.p(true);
                        // onFirstAction, read from the fourth slot, drives the first button and
                        // onSecondAction the second. Their content blocks differ only in the w41
                        // byte, 26 and 27.
                        ap2.f(onFirstAction, zm4.k(modifier, 48.0F), false, null, null,
                                v9.O(-2011662840, new w41(strings, (byte) 26), composer), composer, 1572912, 60);
                        ap2.f(onSecondAction, zm4.k(modifier, 48.0F), false, null, null,
                                v9.O(1695870897, new w41(strings, (byte) 27), composer), composer, 1572912, 60);
                        // Closes the outer row opened with d0.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 11:
                {
                    AdItem item = (AdItem) first;
                    gk1 firstAction = (gk1) fourth;
                    gk1 secondAction = (gk1) second;
                    gk1 thirdAction = (gk1) third;
                    sl1 composer = (sl1) obj;
                    // Passes the item and the three actions back in argument order, undoing the
                    // slot shuffle done by the kind-11 constructor.
                    vt0.i(item, firstAction, secondAction, thirdAction, composer, vr0.a0(9));
                    return unit;
                }
            case 13:
                {
                    Context context = (Context) first;
                    androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) second;
                    cu2 state = (cu2) third;
                    lt4 strings = (lt4) fourth;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The hx2 callback is rebuilt when context or launcher changes. state is
                        // captured but not checked.
                        boolean inputsChanged = composer.h(context) | composer.h(launcher);
                        Object onClick = composer.O();
                        if (inputsChanged || onClick == empty) {
                            onClick = new hx2(context, launcher, state);
                            composer.k0(onClick);
                        }
                        // The button passes false and a content block built from strings with ji1
                        // byte 27.
                        ie0.o((gk1) onClick, null, false, null, null, null,
                                v9.O(1283619099, new ji1(strings, (byte) 27), composer), composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 14:
                {
                    OrgDetails details = (OrgDetails) first;
                    List list = (List) second;
                    lt4 strings = (lt4) third;
                    cy2 events = (cy2) fourth;
                    sl1 composer = (sl1) obj;
                    // Forwards the details, list, strings and event target to j70.k. The cast to
                    // the raw List accepts any list type.
                    j70.k(details, list, strings, events, composer, vr0.a0(4105));
                    return unit;
                }
            case 15:
                {
                    Hours hours = (Hours) first;
                    String label = (String) second;
                    OpenStatus status = (OpenStatus) third;
                    lt4 strings = (lt4) fourth;
                    sl1 composer = (sl1) obj;
                    // Forwards the hours, label, status and strings to j70.d with a fixed argument
                    // of 9.
                    j70.d(hours, label, status, strings, composer, vr0.a0(9));
                    return unit;
                }
            case 16:
                {
                    lt4 strings = (lt4) first;
                    RejectedEdit edit = (RejectedEdit) second;
                    gi0 scope = (gi0) third;
                    EditsRepository sheet = (EditsRepository) fourth;
                    sl1 composer = (sl1) obj;
                    int changed = (Integer) obj2;
                    // Renders a padded row for a rejected edit: an error icon, a weighted message
                    // and an action button.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        jr2 padded = ut3.J(baseModifier, 14.0F, 10.0F, 6.0F, 10.0F);
                        s64 rowPolicy = p64.a(startArrangement, gt1.s, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        vh3 locals = composer.l();
                        jr2 materialized = k12.E(composer, padded);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, rowPolicy);
                        gj4.n(gt1.J, composer, locals);
                        gj4.n(gt1.L, composer, hashCode);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        // Builds the error outline icon once and caches it.
                        ow1 errorIcon = pt0.a;
                        // pt0.a is static, so once built the icon is shared by every instance and
                        // every later composition, and this branch is skipped from then on.
                        if (errorIcon == null) {
                            // The builder is created with the name "Filled.ErrorOutline", a 24.0F
                            // size and viewport, and the flag 96.
                            nw1 builder = new nw1("Filled.ErrorOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = kh5.a;
                            eq4 fill = new eq4(u70.b);
                            gq1 path = new gq1((byte) 1);
                            path.o(11.0F, 15.0F);
                            path.l(2.0F);
                            path.u(2.0F);
                            path.l(-2.0F);
                            path.g();
                            ur0.z(path, 11.0F, 7.0F, 2.0F, 6.0F);
                            path.l(-2.0F);
                            path.g();
                            path.o(11.99F, 2.0F);
                            path.h(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.q(4.47F, 10.0F, 9.99F, 10.0F);
                            path.h(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            path.p(17.52F, 2.0F, 11.99F, 2.0F);
                            path.g();
                            path.o(12.0F, 20.0F);
                            path.i(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                            path.q(3.58F, -8.0F, 8.0F, -8.0F);
                            path.q(8.0F, 3.58F, 8.0F, 8.0F);
                            path.q(-3.58F, 8.0F, -8.0F, 8.0F);
                            path.g();
                            // The finished path.a is added with the fill before builder.b() is
                            // called. The result goes into pt0.a so the next pass reuses it.
                            nw1.a(builder, path.a, 0, fill);
                            errorIcon = builder.b();
                            pt0.a = errorIcon;
                        }
                        gx0 colorScheme = b80.a;
                        // The icon and the message both use the z colour of the scheme, so they
                        // always match.
                        long iconColor = ((z70) composer.j(colorScheme)).z;
                        uv1.a(errorIcon, null, zm4.k(baseModifier, 20.0F), iconColor, composer, 432, 0);
                        dk4.g(composer, zm4.o(baseModifier, 10.0F));
                        // The message is strings.f5 applied to strings.y2 of the edit's field.
                        String message = strings.f5(strings.y2(edit.kind));
                        y45 messageStyle = ((gd5) composer.j(id5.a)).k;
                        long messageColor = ((z70) composer.j(colorScheme)).z;
                        // The message receives c82(1.0F, true), which sits between the icon and
                        // the button in the row.
                        g45.b(message, new c82(1.0F, true), messageColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, messageStyle, composer, 0, 0, 131064);
                        // The g73 callback is rebuilt when scope, sheet or edit changes. g73 byte
                        // 7 here differs from the byte 14 used by renderHoursRow.
                        boolean inputsChanged = composer.h(scope) | composer.h(sheet) | composer.h(edit);
                        Object onClick = composer.O();
                        if (inputsChanged || onClick == empty) {
                            onClick = new g73(scope, sheet, edit, (byte) 7);
                            composer.k0(onClick);
                        }
                        ap2.f((gk1) onClick, null, false, null, null,
                                v9.O(1240871680, new aw2(strings, (byte) 14), composer), composer, 1572864, 62);
                        // Closes the row after the action button.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 17:
                // These kinds are handled by private helpers that read the slots themselves
                // through this and cast obj2 as needed.
                return renderToggle(obj, obj2);
            case 18:
                return renderDetailCard(obj, obj2);
            // Case 19 reads first as a String value, while case 21 reads the same slot as a
            // callback. Both come from the same constructor, so the caller's value type decides
            // which branch can run.
            case 19:
                {
                    String title = (String) second;
                    String subtitle = (String) third;
                    gk1 action = (gk1) fourth;
                    String value = (String) first;
                    sl1 composer = (sl1) obj;
                    // Forwards title, subtitle, action and value to tr0.e in that order.
                    tr0.e(title, subtitle, action, value, composer, vr0.a0(1));
                    return unit;
                }
            case 20:
                return renderHoursRow(obj, obj2);
            case 21:
                {
                    String title = (String) second;
                    String subtitle = (String) third;
                    gk1 action = (gk1) fourth;
                    gk1 otherAction = (gk1) first;
                    sl1 composer = (sl1) obj;
                    // Passes the fourth-slot action before the first-slot one, matching ue4.b's
                    // parameter order.
                    ue4.b(title, subtitle, action, otherAction, composer, vr0.a0(1));
                    return unit;
                }
            case 22:
                {
                    if4 state = (if4) first;
                    lt4 strings = (lt4) second;
                    ik1 firstCallback = (ik1) third;
                    ik1 secondCallback = (ik1) fourth;
                    sl1 composer = (sl1) obj;
                    // Forwards the if4 state, strings and two callbacks to ue4.a.
                    ue4.a(state, strings, firstCallback, secondCallback, composer, vr0.a0(1));
                    return unit;
                }
            case 23:
                return renderEditSheet(obj, obj2);
            // Handles kind 24 and any kind without a case. A kind built with other slot types
            // fails at the first cast.
            default:
                {
                    String text = (String) second;
                    gk1 primaryAction = (gk1) fourth;
                    gk1 secondaryAction = (gk1) first;
                    jr2 modifier = (jr2) third;
                    sl1 composer = (sl1) obj;
                    // Forwards to zi4.a with a fixed flag argument of 3073.
                    zi4.a(text, primaryAction, secondaryAction, modifier, composer, vr0.a0(3073));
                    return unit;
                }
        }
    }

    /**
     * Renders a button for kind 17 whose third argument comes from the validity check applied to
     * the current text.
     */
    private final Object renderToggle(Object obj, Object obj2) {
        ik1 onConfirm = (ik1) this.first;
        cu2 textState = (cu2) this.third;
        ik1 isValid = (ik1) this.fourth;
        String label = (String) this.second;
        sl1 composer = (sl1) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // isValid and label are not checked, so the ki1 callback is rebuilt only when
            // onConfirm or textState changes.
            boolean inputsChanged = composer.f(onConfirm) | composer.f(textState);
            Object onClick = composer.O();
            if (inputsChanged || onClick == wb0.a) {
                onClick = new ki1(onConfirm, textState, (byte) 1);
                composer.k0(onClick);
            }
            // isValid.e is called with the current text on every pass and its result is cast to
            // Boolean. The label is shown through o90.
            ie0.o((gk1) onClick, null, (Boolean) isValid.e((String) textState.getValue()), null, null, null,
                    v9.O(289345738, new o90(label, (byte) 1), composer), composer, 805306368, 506);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Renders the map-pick card: a header row showing either a loading state or the picked place,
     * then a full-width confirm button bound to the view model.
     */
    private final Object renderDetailCard(Object obj, Object obj2) {
        MapPickState pickState = (MapPickState) this.first;
        lt4 strings = (lt4) this.second;
        LatLng2 point = (LatLng2) this.third;
        // The fourth slot must hold a RouteViewModel, because the button below builds a reference
        // to its confirmMapPick method.
        RouteViewModel viewModel = (RouteViewModel) this.fourth;
        sl1 composer = (sl1) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            ih5 insets = v9.P;
            gr2 modifier = gr2.b;
            // The base modifier is first wrapped with the v9.P insets through v9.U and then padded
            // with 16.0F.
            jr2 paddedModifier = ut3.G(v9.U(modifier, insets), 16.0F);
            kq startAlignment = gt1.u;
            ij topArrangement = mj.c;
            l80 columnPolicy = j80.a(topArrangement, startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            vh3 locals = composer.l();
            jr2 materialized = k12.E(composer, paddedModifier);
            composer.d0();
            boolean inserting = composer.S;
            f72 nodeFactory = m72.X;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            cb0 setMeasurePolicy = gt1.K;
            gj4.n(setMeasurePolicy, composer, columnPolicy);
            cb0 setLocals = gt1.J;
            gj4.n(setLocals, composer, locals);
            cb0 setHash = gt1.L;
            gj4.n(setHash, composer, hashCode);
            gj4.m(composer);
            cb0 setModifier = gt1.I;
            gj4.n(setModifier, composer, materialized);
            lq centerVertically = gt1.s;
            s64 rowPolicy = p64.a(mj.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            vh3 rowLocals = composer.l();
            jr2 rowModifier = k12.E(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            gj4.n(setMeasurePolicy, composer, rowPolicy);
            gj4.n(setLocals, composer, rowLocals);
            z63.t(rowHash, composer, setHash, composer);
            gj4.n(setModifier, composer, rowModifier);
            // When pickState.f is set, the row shows an fs3.a indicator at size 18 and the
            // strings.k7() text. Otherwise it shows the text column. Each branch opens and closes
            // its own a0 group.
            if (pickState.resolving) {
                composer.a0(649640687);
                fs3.a(zm4.k(modifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                dk4.g(composer, zm4.o(modifier, 10.0F));
                g45.b(strings.k7(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((gd5) composer.j(id5.a)).j, composer, 0, 0, 131070);
                composer.p(false);
            } else {
                composer.a0(649946378);
                l80 textColumnPolicy = j80.a(topArrangement, startAlignment, composer, 0);
                int textColumnHash = Long.hashCode(composer.T);
                vh3 textColumnLocals = composer.l();
                jr2 textColumnModifier = k12.E(composer, modifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                gj4.n(setMeasurePolicy, composer, textColumnPolicy);
                gj4.n(setLocals, composer, textColumnLocals);
                z63.t(textColumnHash, composer, setHash, composer);
                gj4.n(setModifier, composer, textColumnModifier);
                // With no name, the title falls back to the coordinates.
                String name = pickState.title;
                // Locale.ROOT keeps a dot as the decimal separator on every device. %.5f rounds to
                // five places, so point.a = 37.618423 and point.b = 55.751244 give "37.61842,
                // 55.75124".
                String title = name == null
                        ? String.format(Locale.ROOT, "%.5f, %.5f",
                        Arrays.copyOf(new Object[]{Double.valueOf(point.a), Double.valueOf(point.b)}, 2)) : name;
                gx0 typography = id5.a;
                // The title is drawn with 2 in the overflow slot and 2 in the line slot, allowing
                // up to two lines for long names.
                g45.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                        ((gd5) composer.j(typography)).h, composer, 0, 24960, 110590);
                String subtitle = pickState.subtitle;
                // A null subtitle emits an empty group with its own key, keeping the group
                // structure the same in both cases.
                if (subtitle == null) {
                    composer.a0(1145367543);
                    composer.p(false);
                } else {
                    composer.a0(1145367544);
                    y45 subtitleStyle = ((gd5) composer.j(typography)).l;
                    g45.b(subtitle, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, subtitleStyle, composer, 0, 0, 131066);
                    composer.p(false);
                }
                // p(true) closes the text column and then p(false) closes the a0 group. Reversing
                // the two would leave the node and the group out of step.
                composer.p(true);
                composer.p(false);
            }
            // Closes the header row, so the button row below becomes a sibling of it in the
            // column.
            composer.p(true);
            dk4.g(composer, zm4.f(modifier, 12.0F));
            // The button row uses a kj arrangement of 8.0F with gt1.r, so a second button added
            // here would get the same gap.
            s64 buttonRowPolicy = p64.a(new kj(8.0F, true, new l8((byte) 19)), gt1.r, composer, 6);
            int buttonRowHash = Long.hashCode(composer.T);
            vh3 buttonRowLocals = composer.l();
            jr2 buttonRowModifier = k12.E(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            gj4.n(setMeasurePolicy, composer, buttonRowPolicy);
            gj4.n(setLocals, composer, buttonRowLocals);
            z63.t(buttonRowHash, composer, setHash, composer);
            gj4.n(setModifier, composer, buttonRowModifier);
            // The method reference is rebuilt only when the view model instance changes. It names
            // confirmMapPick with the descriptor "confirmMapPick()V", so renaming that method must
            // also change these strings.
            boolean viewModelChanged = composer.h(viewModel);
            Object onConfirm = composer.O();
            if (viewModelChanged || onConfirm == wb0.a) {
                c9 reference = new c9(0, viewModel, RouteViewModel.class, "confirmMapPick", "confirmMapPick()V", 0,
                        (byte) 7);
                composer.k0(reference);
                onConfirm = reference;
            }
            // The button takes a c82 weight with true and a 48.0F size, and its shape comes from
            // y14.a(24.0F).
            ie0.b((gk1) onConfirm, zm4.f(new c82(1.0F, true), 48.0F), false, y14.a(24.0F), null, null, null, null,
                    v9.O(-1216421431, new c23(strings, (byte) 22), composer), composer, 805306368, 500);
            // The first p(true) closes the button row and the second closes the outer column
            // opened at the top.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Renders a button for kind 20 whose callback captures the time, the target and the selection
     * callback.
     */
    private final Object renderHoursRow(Object obj, Object obj2) {
        ZonedDateTime time = (ZonedDateTime) this.first;
        androidx.compose.material3.TimePickerState target = (androidx.compose.material3.TimePickerState) this.second;
        ik1 onSelect = (ik1) this.third;
        lt4 strings = (lt4) this.fourth;
        sl1 composer = (sl1) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            // All three inputs are checked, time and target with h and onSelect with f, so a new
            // time always builds a new g73.
            boolean inputsChanged = composer.h(time) | composer.h(target) | composer.f(onSelect);
            Object onClick = composer.O();
            if (inputsChanged || onClick == wb0.a) {
                onClick = new g73(time, target, onSelect, (byte) 14);
                composer.k0(onClick);
            }
            // Passes false as the third argument, so this button never takes its state from the
            // time value, unlike renderToggle.
            ie0.o((gk1) onClick, null, false, null, null, null, v9.O(-557879975, new i24(strings, (byte) 9), composer),
                    composer, 805306368, 510);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Forwards the sheet state, the point, the modifier and the dismiss callback to tr0.t in slot
     * order.
     */
    private final Object renderEditSheet(Object obj, Object obj2) {
        me4 state = (me4) this.first;
        LatLng2 point = (LatLng2) this.second;
        jr2 modifier = (jr2) this.third;
        gk1 onDismiss = (gk1) this.fourth;
        sl1 composer = (sl1) obj;
        tr0.t(state, point, modifier, onDismiss, composer, vr0.a0(1));
        return te5.a;
    }
}
