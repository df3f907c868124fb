/*
 * Draws a place editing form as one column: a heading, title field, description and address rows,
 * a details field, a phone and email row, a tag list, a name field, hours, a website field, a
 * switch row, a save control and closing text. Every value lives in a cu2 state owned by the
 * caller. b reads each state with getValue and writes through small callback objects tagged by a
 * byte; each callback is stored with composer.k0 and rebuilt only when what it captures changes.
 * Every layout group opened with d0 is closed later by p(true), so the order of composer calls
 * must stay as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import tm.takmyn.core.model.Rubric;
import tm.takmyn.ui.edit.EditScreenKt;
import tm.takmyn.ui.edit.HoursDraft;
import tm.takmyn.ui.edit.HoursEditUi;

public final class RubricEditContent implements xk1 {
    /**
     * Given to ViewModelCallback for the details field and captured by SavePlaceLambda.
     */
    public final CollectionEditorViewModel onDelete;
    /**
     * Used only by the address row's LocationCallback, together with editor and addressState.
     */
    public final NavBackStack locationPicker;
    /**
     * Supplies every heading, label and default text, and is captured by the EditorContentLambda,
     * LocationCallback and ComposableSlot instances.
     */
    public final ExtendedContext editor;
    /**
     * Each cu2 holds one field's value; those read here hold a String for text fields, an
     * AddressValue for the address, a List for tags and a Boolean for the switch.
     */
    public final cu2 titleState;
    public final cu2 descriptionState;
    public final cu2 addressState;
    public final cu2 tagsState;
    public final cu2 nameState;
    /**
     * Null shows a fixed hours row with default text; a non-null draft is passed to
     * HoursEditUi.editHours instead.
     */
    public final HoursDraft hours;
    public final cu2 hoursState;
    public final cu2 websiteState;
    public final cu2 openNowState;
    public final cu2 phoneState;
    public final cu2 emailState;
    /**
     * May be null; when its name is non-null, that name replaces the default description text, and
     * it is also captured by SavePlaceLambda.
     */
    public final Rubric rubric;
    /**
     * Passed only to the ie0.b call that receives the save callback.
     */
    public final boolean enabled;
    // The category icon (material's Filled.Category), built on first use and kept.
    private static ow1 categoryIconCache;

    public RubricEditContent(ExtendedContext extendedContext, cu2 titleState, Rubric rubric2, cu2 descriptionState, NavBackStack navBackStack, cu2 addressState, CollectionEditorViewModel collectionEditorViewModel, cu2 tagsState, cu2 nameState, HoursDraft hoursDraft, cu2 hoursState, cu2 websiteState, cu2 openNowState, cu2 phoneState, cu2 emailState, boolean z) {
        this.editor = extendedContext;
        this.titleState = titleState;
        this.rubric = rubric2;
        this.descriptionState = descriptionState;
        this.locationPicker = navBackStack;
        this.addressState = addressState;
        this.onDelete = collectionEditorViewModel;
        this.tagsState = tagsState;
        this.nameState = nameState;
        this.hours = hoursDraft;
        this.hoursState = hoursState;
        this.websiteState = websiteState;
        this.openNowState = openNowState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.enabled = z;
    }

    /**
     * Takes the content padding, the composer and an int of change flags, and returns te5.a
     * whether it draws or skips.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // AppUi.Scaffold applies the screen's padding itself and hands over the column scope: the form then gets none.
        lc3 contentPadding = obj instanceof lc3 ? (lc3) obj : new nc3(0.0f, 0.0f, 0.0f, 0.0f);
        sl1 composer = (sl1) obj2;
        int intValue = ((Number) obj3).intValue();
        // The bits worth 2 and 4 are filled in only when the caller left both clear: 4 when
        // composer.f reports contentPadding changed, 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(contentPadding) ? 4 : 2;
        }
        // composer.R gets bit 1 and whether (intValue & 0x13) != 18. For example, an incoming 0
        // becomes 4 above, and 4 & 0x13 = 0 gives true; an incoming 18 keeps its bits and gives
        // false. When R returns false nothing is drawn and composer.U runs instead.
        if (composer.R(intValue & 1, (intValue & 0x13) != 18)) {
            // contentPadding reaches the layout only through this modifier chain, which starts
            // from it via ut3.F and ends with ut3.I using 16.0f.
            jr2 columnModifier = ut3.I(eo2.N(v9.U(ut3.F(zm4.c, contentPadding), v9.O), eo2.I(composer), true), 16.0f, 0.0f, 2);
            l80 columnPolicy = j80.a(mj.c, gt1.u, composer, 0);
            int hashCodeCurrent = Long.hashCode(composer.T);
            vh3 currentCompositionLocalMap = composer.l();
            jr2 materializedColumn = k12.E(composer, columnModifier);
            // Opening sequence for a layout group: d0, then k(m72.X) when composer.S is true or n0
            // otherwise, then the gj4 writes of policy, locals, hash and modifier. The row and
            // switch row below repeat this sequence. This column group stays open until the last
            // p(true).
            composer.d0();
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, columnPolicy);
            gj4.n(gt1.J, composer, currentCompositionLocalMap);
            gj4.n(gt1.L, composer, Integer.valueOf(hashCodeCurrent));
            gj4.m(composer);
            gj4.n(gt1.I, composer, materializedColumn);
            ExtendedContext d2 = this.editor;
            String title = d2.title();
            y45 titleStyle = ((gd5) composer.j(id5.a)).k;
            g45.b(title, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            dk4.g(composer, zm4.f(gr2.b, 12.0f));
            cu2 titleState = this.titleState;
            String titleValue = (String) titleState.getValue();
            v52 titleKeyboard = new v52(3, 0, 0, 126);
            jr2 titleModifier = zm4.d(gr2.b, 1.0f);
            // Caching pattern used for every callback: composer.O returns the stored object. A new
            // object is made and stored with k0 only when the captured input changed or the stored
            // value is wb0.a, so an unchanged state keeps the same callback instance.
            boolean changed = composer.f(titleState);
            Object rememberedValue = composer.O();
            if (changed || rememberedValue == wb0.a) {
                rememberedValue = new StateTextChange(titleState, (byte) 0);
                composer.k0(rememberedValue);
            }
            // Each v9.O wrapper gets a fixed int key and an EditorContentLambda whose byte, 0 to 5
            // in this method, differs per field.
            iu0.e(titleValue, (ik1) rememberedValue, titleModifier, false, null, v9.O(712139511, new EditorContentLambda(d2, (byte) 0), composer), null, null, null, null, null, false, null, titleKeyboard, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
            dk4.g(composer, zm4.f(gr2.b, 8.0f));
            // Builds the category icon once and caches it.
            ow1 categoryIcon = categoryIconCache;
            // The result goes into the static jz.S, so every instance reuses it. All three paths
            // share the single u70.b colour and one close command object.
            if (categoryIcon == null) {
                nw1 iconBuilder = new nw1("Filled.Category", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = kh5.a;
                long fillColor;
                eq4 fill = new eq4(fillColor = u70.b);
                ArrayList path = new ArrayList<>(32);
                path.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 2.0f));
                path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-5.5f, 9.0f));
                path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(11.0f));
                androidx.compose.ui.graphics.vector.PathNode close = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;
                path.add(close);
                nw1.a(iconBuilder, path, 0, fill);
                eq4 fill1 = new eq4(fillColor);
                ArrayList path1 = new ArrayList<>(32);
                path1.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(17.5f, 17.5f));
                path1.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-4.5f, 0.0f));
                path1.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(4.5f, 4.5f, 0.0f, true, true, 9.0f, 0.0f));
                path1.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo(4.5f, 4.5f, 0.0f, true, true, -9.0f, 0.0f));
                nw1.a(iconBuilder, path1, 0, fill1);
                eq4 fill2 = new eq4(fillColor);
                ArrayList path2 = new ArrayList<>(32);
                path2.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(3.0f, 13.5f));
                path2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(8.0f));
                path2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(8.0f));
                path2.add(new androidx.compose.ui.graphics.vector.PathNode.HorizontalTo(3.0f));
                path2.add(close);
                nw1.a(iconBuilder, path2, 0, fill2);
                categoryIcon = iconBuilder.b();
                categoryIconCache = categoryIcon;
            }
            String subtitle = d2.subtitle();
            Rubric rubric2 = this.rubric;
            // The description text falls back to d2.defaultDescription() when there is no rubric
            // or its name is null.
            String d3 = rubric2 != null ? rubric2.name : null;
            if (d3 == null) {
                d3 = d2.defaultDescription();
            }
            cu2 descriptionState = this.descriptionState;
            boolean changed2 = composer.f(descriptionState);
            Object rememberedValue2 = composer.O();
            if (changed2 || rememberedValue2 == wb0.a) {
                // The description row has no text field and only gets ClickCallback tag 0 for
                // descriptionState; the hours row without a draft uses tag 2.
                rememberedValue2 = new ClickCallback(descriptionState, (byte) 0);
                composer.k0(rememberedValue2);
            }
            EditScreenKt.InfoRow(categoryIcon.vector, subtitle, d3, (Clock) rememberedValue2, composer, 0);
            ow1 locationIcon = new ow1(androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE));
            String addressLabel = d2.addressLabel();
            cu2 addressState = this.addressState;
            // The address text depends on point. With a point, the stored label wins, and the
            // coordinates are printed only when the label is null. Without a point, defaultAddress
            // is shown even if a label is set.
            LatLng2 point = ((CollectionEditorState) addressState.getValue()).location;
            String label;
            if (point != null) {
                label = ((CollectionEditorState) addressState.getValue()).name;
                if (label == null) {
                    // Locale.ROOT keeps a dot as the decimal separator whatever the device
                    // language; for example, latitude 1.5 and longitude 2.25 give "1.50000,
                    // 2.25000".
                    label = String.format(Locale.ROOT, "%.5f, %.5f",
                            Arrays.copyOf(new Object[]{Double.valueOf(point.lat), Double.valueOf(point.lon)}, 2));
                }
            } else {
                label = d2.defaultAddress();
            }
            String str = label;
            NavBackStack navBackStack = this.locationPicker;
            // The checks are joined with |, not ||, so h and f run for all three inputs on every
            // call.
            boolean changedInstance = composer.h(navBackStack) | composer.h(d2) | composer.f(addressState);
            Object rememberedValue3 = composer.O();
            if (changedInstance || rememberedValue3 == wb0.a) {
                rememberedValue3 = new LocationCallback(navBackStack, d2, addressState, (byte) 1);
                composer.k0(rememberedValue3);
            }
            EditScreenKt.InfoRow(locationIcon.vector, addressLabel, str, (Clock) rememberedValue3, composer, 0);
            // details is read from addressState, but its callback captures only the view model
            // (ViewModelCallback tag 3), not addressState.
            String details = ((CollectionEditorState) addressState.getValue()).address;
            jr2 detailsModifier = zm4.d(gr2.b, 1.0f);
            CollectionEditorViewModel viewModel = this.onDelete;
            boolean changedInstance2 = composer.h(viewModel);
            Object rememberedValue4 = composer.O();
            if (changedInstance2 || rememberedValue4 == wb0.a) {
                rememberedValue4 = new ViewModelCallback(viewModel, (byte) 3);
                composer.k0(rememberedValue4);
            }
            iu0.e(details, (ik1) rememberedValue4, detailsModifier, false, null, v9.O(-1380474400, new EditorContentLambda(d2, (byte) 1), composer), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
            dk4.g(composer, zm4.f(gr2.b, 8.0f));
            // Phone and email share this row, spaced 8.0f apart and aligned by gt1.r; the switch
            // row reuses the same alignment.
            kj rowSpacing = new kj(8.0f, true, new l8((byte) 19));
            lq verticalAlignment = gt1.r;
            s64 rowPolicy = p64.a(rowSpacing, verticalAlignment, composer, 6);
            int hashCodeCurrent2 = Long.hashCode(composer.T);
            vh3 currentCompositionLocalMap2 = composer.l();
            jr2 materializedRow = k12.E(composer, gr2.b);
            composer.d0();
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, rowPolicy);
            gj4.n(gt1.J, composer, currentCompositionLocalMap2);
            z63.t(hashCodeCurrent2, composer, gt1.L, composer);
            gj4.n(gt1.I, composer, materializedRow);
            cu2 phoneState = this.phoneState;
            String phone = (String) phoneState.getValue();
            v52 phoneKeyboard = new v52(0, 3, 0, 123);
            // Phone and email each get a separate c82(1.0f, true) with the same values.
            c82 phoneWeight = new c82(1.0f, true);
            boolean changed3 = composer.f(phoneState);
            Object rememberedValue5 = composer.O();
            if (changed3 || rememberedValue5 == wb0.a) {
                rememberedValue5 = new StateTextChange(phoneState, (byte) 1);
                composer.k0(rememberedValue5);
            }
            iu0.e(phone, (ik1) rememberedValue5, phoneWeight, false, null, v9.O(1205779347, new EditorContentLambda(d2, (byte) 2), composer), null, null, null, null, null, false, null, phoneKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224696);
            cu2 emailState = this.emailState;
            String email = (String) emailState.getValue();
            c82 emailWeight = new c82(1.0f, true);
            boolean changed4 = composer.f(emailState);
            Object rememberedValue6 = composer.O();
            if (changed4 || rememberedValue6 == wb0.a) {
                rememberedValue6 = new StateTextChange(emailState, (byte) 2);
                composer.k0(rememberedValue6);
            }
            iu0.e(email, (ik1) rememberedValue6, emailWeight, false, null, v9.O(1540639420, new EditorContentLambda(d2, (byte) 3), composer), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
            // p(true) closes the phone and email row group, so the content that follows belongs to
            // the column again.
            composer.p(true);
            // Caption is EditScreenKt.SectionTitle (the file's one title call no other code makes).
            EditScreenKt.SectionTitle(d2.websiteLabel(), composer, 0);
            cu2 tagsState = this.tagsState;
            List tags = (List) tagsState.getValue();
            boolean changed5 = composer.f(tagsState);
            Object rememberedValue7 = composer.O();
            if (changed5 || rememberedValue7 == wb0.a) {
                // The StateTextChange tags run from 0 to 7 in this method, one per state, so no
                // two states share a tag.
                rememberedValue7 = new StateTextChange(tagsState, (byte) 3);
                composer.k0(rememberedValue7);
            }
            // Tags are shown and changed through HoursEditUi.showItemList rather than through a
            // text field.
            HoursEditUi.showItemList(tags, (Callback3) rememberedValue7, composer, 0);
            cu2 nameState = this.nameState;
            String name = (String) nameState.getValue();
            v52 nameKeyboard = new v52(0, 5, 0, 123);
            jr2 nameModifier = zm4.d(gr2.b, 1.0f);
            boolean changed6 = composer.f(nameState);
            Object rememberedValue8 = composer.O();
            if (changed6 || rememberedValue8 == wb0.a) {
                rememberedValue8 = new StateTextChange(nameState, (byte) 4);
                composer.k0(rememberedValue8);
            }
            iu0.e(name, (ik1) rememberedValue8, nameModifier, false, null, v9.O(643025151, new EditorContentLambda(d2, (byte) 4), composer), null, null, null, null, null, false, null, nameKeyboard, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
            EditScreenKt.SectionTitle(d2.websiteLabelAlt(), composer, 0);
            HoursDraft hoursDraft = this.hours;
            cu2 hoursState = this.hoursState;
            // A null draft shows a fixed InfoRow whose click goes to hoursState via ClickCallback
            // tag 2. Otherwise editHours gets the draft and reports through StateTextChange tag 5.
            // Each branch opens its own a0 key and closes it with p(false), so the groups stay
            // balanced whichever branch runs.
            if (hoursDraft == null) {
                composer.a0(-1621758093);
                ow1 hoursIcon = new ow1(androidx.compose.material.icons.filled.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Filled.INSTANCE));
                String hoursTitle = d2.hoursTitle();
                String hoursDefault = d2.hoursDefault();
                boolean changed7 = composer.f(hoursState);
                Object rememberedValue9 = composer.O();
                if (changed7 || rememberedValue9 == wb0.a) {
                    rememberedValue9 = new ClickCallback(hoursState, (byte) 2);
                    composer.k0(rememberedValue9);
                }
                EditScreenKt.InfoRow(hoursIcon.vector, hoursTitle, hoursDefault, (Clock) rememberedValue9, composer, 0);
                composer.p(false);
            } else {
                composer.a0(-1621535141);
                boolean changed7 = composer.f(hoursState);
                Object rememberedValue9 = composer.O();
                if (changed7 || rememberedValue9 == wb0.a) {
                    rememberedValue9 = new StateTextChange(hoursState, (byte) 5);
                    composer.k0(rememberedValue9);
                }
                HoursEditUi.editHours(hoursDraft, (Callback3) rememberedValue9, composer, 8);
                composer.p(false);
            }
            dk4.g(composer, zm4.f(gr2.b, 8.0f));
            cu2 websiteState = this.websiteState;
            String website = (String) websiteState.getValue();
            v52 websiteKeyboard = new v52(3, 0, 0, 126);
            jr2 websiteModifier = zm4.d(gr2.b, 1.0f);
            boolean changed8 = composer.f(websiteState);
            Object rememberedValue10 = composer.O();
            if (changed8 || rememberedValue10 == wb0.a) {
                rememberedValue10 = new StateTextChange(websiteState, (byte) 6);
                composer.k0(rememberedValue10);
            }
            iu0.e(website, (ik1) rememberedValue10, websiteModifier, false, null, v9.O(-1628442594, new EditorContentLambda(d2, (byte) 5), composer), null, null, null, null, null, false, null, websiteKeyboard, null, false, 0, 3, null, null, composer, 1573248, 805502976, 7831480);
            dk4.g(composer, zm4.f(gr2.b, 8.0f));
            jr2 toggleModifier = zm4.d(gr2.b, 1.0f);
            cu2 openNowState = this.openNowState;
            boolean booleanValue = ((Boolean) openNowState.getValue()).booleanValue();
            t04 role = new t04(1);
            boolean changed9 = composer.f(openNowState);
            Object rememberedValue11 = composer.O();
            if (changed9 || rememberedValue11 == wb0.a) {
                rememberedValue11 = new StateTextChange(openNowState, (byte) 7);
                composer.k0(rememberedValue11);
            }
            // The whole row drives the switch: b14.G receives the current Boolean, role t04(1) and
            // the only openNowState callback, and ut3.I adds 8.0f. bp5.D below receives only the
            // value.
            jr2 switchRowModifier = ut3.I(b14.G(toggleModifier, booleanValue, false, role, (ik1) rememberedValue11, 10), 0.0f, 8.0f, 1);
            s64 switchRowPolicy = p64.a(mj.a, verticalAlignment, composer, 48);
            int hashCodeCurrent3 = Long.hashCode(composer.T);
            vh3 currentCompositionLocalMap3 = composer.l();
            jr2 materializedSwitchRow = k12.E(composer, switchRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, switchRowPolicy);
            gj4.n(gt1.J, composer, currentCompositionLocalMap3);
            z63.t(hashCodeCurrent3, composer, gt1.L, composer);
            gj4.n(gt1.I, composer, materializedSwitchRow);
            bp5.D((Boolean) openNowState.getValue(), null, null, false, null, composer, 48, 60);
            dk4.g(composer, zm4.o(gr2.b, 8.0f));
            String phoneText = d2.phoneText();
            y45 switchLabelStyle = ((gd5) composer.j(id5.a)).l;
            long switchLabelColor = ((z70) composer.j(b80.a)).s;
            g45.b(phoneText, ut3.K(gr2.b, 0.0f, 2.0f, 0.0f, 0.0f, 13), switchLabelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, switchLabelStyle, composer, 48, 0, 131064);
            // Closes the switch row; the spacer and save control that follow sit in the column.
            composer.p(true);
            dk4.g(composer, zm4.f(gr2.b, 8.0f));
            jr2 f = zm4.f(zm4.d(gr2.b, 1.0f), 48.0f);
            // The save callback is rebuilt when any of its nine captured values changes. These
            // checks match the SavePlaceLambda constructor arguments one for one, so any new
            // captured value needs its own check here too.
            boolean changedInstance3 = composer.h(viewModel) | composer.f(titleState) | composer.h(rubric2) | composer.f(phoneState) | composer.f(emailState) | composer.f(tagsState) | composer.h(hoursDraft) | composer.f(nameState) | composer.f(websiteState);
            Object rememberedValue12 = composer.O();
            if (changedInstance3 || rememberedValue12 == wb0.a) {
                SavePlaceLambda savePlaceLambda = new SavePlaceLambda(viewModel, rubric2, hoursDraft, titleState, phoneState, emailState, tagsState, nameState, websiteState);
                composer.k0(savePlaceLambda);
                rememberedValue12 = savePlaceLambda;
            }
            // The button content slot is created anew on every call, capturing d2 and
            // addressState, and is wrapped by v9.O with a fixed key.
            ComposableSlot composableSlot = new ComposableSlot(d2, addressState, (byte) 0);
            ra0 buttonContent = v9.O(1078823521, composableSlot, composer);
            // SavePlaceLambda is an Action2; the button takes its invoke.
            ie0.b((gk1) ((Action2) rememberedValue12)::invoke, f, this.enabled, null, null, null, null, null, buttonContent, composer, 805306416, 504);
            String finalText = d2.finalText();
            y45 finalTextStyle = ((gd5) composer.j(id5.a)).l;
            long finalTextColor = ((z70) composer.j(b80.a)).s;
            g45.b(finalText, ut3.I(gr2.b, 0.0f, 8.0f, 1), finalTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, finalTextStyle, composer, 48, 0, 131064);
            dk4.g(composer, zm4.f(gr2.b, 24.0f));
            // Closes the outer column opened at the start, after the final 24.0f spacer.
            composer.p(true);
        } else {
            composer.U();
        }
        return te5.a;
    }
}
