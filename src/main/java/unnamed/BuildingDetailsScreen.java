/*
 * Draws a building's header and a row of four action buttons from a BuildingDetails that may be
 * null, a fallback BuildingItem, label text from ExtendedContext and the current BuildingUiState.
 * The title falls back from the building name, to the address, to the item's name, to the
 * not-available label. The subtitle joins the remaining facts with " · ". Each button's action
 * object is kept on the composer and only rebuilt when one of the values it captures changes. Open
 * and save receive whether details exist as their fifth argument; share and edit receive false
 * there.
 */
package unnamed;

import android.content.Context;

import tm.takmyn.core.model.BuildingDetails;

/**
 * Holds everything one rendering pass needs, captured at construction; all rendering happens in b.
 */
public final class BuildingDetailsScreen implements xk1 {
    public final cy2 backStack;
    /**
     * May be null; every read below checks for null first, and the open, save and share actions
     * capture it as is.
     */
    public final BuildingDetails buildingDetails;
    public final BuildingItem buildingItem;
    public final ExtendedContext labels;
    /**
     * Read through getValue and cast to BuildingUiState, so it must hold that type whenever b
     * runs.
     */
    public final cu2 buildingState;
    /**
     * Chooses the save button's icon and label but is not among the inputs that rebuild its
     * action.
     */
    public final boolean saved;
    public final Context context;
    public final BuildingViewModel dataSource;
    public final MapSearchViewModel mapViewModel;
    public final AppContainer container;

    public BuildingDetailsScreen(cy2 navBackStack, BuildingDetails buildingDetails, BuildingItem buildingItem, ExtendedContext labels, cu2 buildingState, boolean saved, Context context, BuildingViewModel dataSource, MapSearchViewModel mapViewModel, AppContainer container) {
        this.backStack = navBackStack;
        this.buildingDetails = buildingDetails;
        this.buildingItem = buildingItem;
        this.labels = labels;
        this.buildingState = buildingState;
        this.saved = saved;
        this.context = context;
        this.dataSource = dataSource;
        this.mapViewModel = mapViewModel;
        this.container = container;
    }

    /**
     * Always returns te5.a. The second argument is cast to sl1 and the third is unboxed as an int
     * of flag bits.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        sl1 composer = (sl1) obj2;
        int changed = (Integer) obj3;
        // Only bits 0x01 and 0x10 of changed are read. For example, changed = 16 passes (0, false)
        // to R. When R returns false, nothing is laid out and only U is called.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            // Header row: title/subtitle column followed by the back button
            gr2 modifier = gr2.b;
            jr2 headerModifier = ut3.K(zm4.d(modifier, 1.0F), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            lq centerVertically = gt1.r;
            s64 headerPolicy = p64.a(mj.a, centerVertically, composer, 48);
            // Each layout node repeats this order: read the key hash and locals, materialize the
            // modifier, call d0, then k(constructor) when S is true or n0 otherwise, then set the
            // policy, locals, key hash and modifier.
            int headerKeyHash = Long.hashCode(composer.T);
            vh3 headerLocals = composer.l();
            jr2 headerMaterialized = k12.E(composer, headerModifier);
            composer.d0();
            boolean inserting = composer.S;
            f72 constructor = m72.X;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            cb0 setMeasurePolicy = gt1.K;
            gj4.n(setMeasurePolicy, composer, headerPolicy);
            cb0 setLocals = gt1.J;
            gj4.n(setLocals, composer, headerLocals);
            Integer headerKey = headerKeyHash;
            cb0 setKeyHash = gt1.L;
            gj4.n(setKeyHash, composer, headerKey);
            gj4.m(composer);
            cb0 setModifier = gt1.I;
            gj4.n(setModifier, composer, headerMaterialized);
            // The same c82(1.0F, true) is given to this column and to each of the four buttons.
            c82 columnWeight = new c82(1.0F, true);
            l80 columnPolicy = j80.a(mj.c, gt1.u, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            vh3 columnLocals = composer.l();
            jr2 columnMaterialized = k12.E(composer, columnWeight);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            gj4.n(setMeasurePolicy, composer, columnPolicy);
            gj4.n(setLocals, composer, columnLocals);
            z63.t(columnKeyHash, composer, setKeyHash, composer);
            gj4.n(setModifier, composer, columnMaterialized);
            BuildingDetails buildingDetails = this.buildingDetails;
            // Null details count as not approximate, so no "≈ " prefix, italic style or
            // approximate label appears.
            boolean approximate = buildingDetails != null && buildingDetails.approximate;
            String entrancesText = null;
            String name;
            // A name for which nt4.X is true is treated as missing, which lets the address take
            // over the title.
            if (buildingDetails == null || (name = buildingDetails.name) == null || nt4.X(name)) {
                name = null;
            }
            String address;
            String addressText;
            if (buildingDetails != null && (address = buildingDetails.address) != null) {
                // For example, an approximate address "Main 5" becomes "≈ Main 5" wherever it is
                // shown.
                addressText = approximate ? "≈ ".concat(address) : address;
            } else {
                addressText = null;
            }
            BuildingItem item = this.buildingItem;
            ExtendedContext labels = this.labels;
            String title;
            // For example, with no usable name, no address and item.name null, the title is
            // labels.notAvailable().
            if (name == null) {
                if (addressText == null) {
                    title = item.name;
                    if (title == null) {
                        title = labels.notAvailable();
                    }
                } else {
                    title = addressText;
                }
            } else {
                title = name;
            }
            gx0 localTypography = id5.a;
            y45 titleStyle = ((gd5) composer.j(localTypography)).g;
            ic1 fontStyle;
            // The ic1(1) style applies only when an approximate address or the item name stands in
            // for the missing name.
            if (approximate && name == null) {
                fontStyle = new ic1(1);
            } else {
                fontStyle = null;
            }
            g45.b(title, null, 0L, 0L, fontStyle, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110558);
            // The address moves to the subtitle only when a name already fills the title, so it is
            // never shown twice.
            String secondaryAddress = addressText != null && name != null ? addressText : null;
            String approximateText = labels.approximateLocation();
            if (!approximate) {
                approximateText = null;
            }
            String resolvedAddress = ((BuildingUiState) this.buildingState.getValue()).resolvedAddress;
            if (resolvedAddress != null) {
                String currentAddress;
                if (buildingDetails != null) {
                    currentAddress = buildingDetails.address;
                } else {
                    currentAddress = null;
                }
                // The resolved address is only shown when the building has no address of its own
                if (currentAddress != null && !nt4.X(currentAddress)) {
                    resolvedAddress = null;
                }
            } else {
                resolvedAddress = null;
            }
            Integer floors;
            String floorsText;
            if (buildingDetails != null && (floors = buildingDetails.floors) != null) {
                floorsText = labels.floorsLabel(floors.intValue());
            } else {
                floorsText = null;
            }
            if (buildingDetails != null) {
                // Assumes entrances is non-null when details exist. A count of zero gives no
                // entrances label.
                int entrances = buildingDetails.entrances.size();
                Integer entranceCount = entrances;
                if (entrances <= 0) {
                    entranceCount = null;
                }
                if (entranceCount != null) {
                    entrancesText = labels.entrancesLabel(entranceCount.intValue());
                }
            }
            // The five parts keep this order: secondary address, approximate marker, resolved
            // address, floors, entrances.
            String joined = n70.f0(bk.a0(new String[]{secondaryAddress, approximateText, resolvedAddress, floorsText, entrancesText}), " · ", null, null, null, 62);
            // When the joined text makes nt4.X true, for example when every part is null, the
            // not-available label is shown instead.
            String subtitle = nt4.X(joined) ? labels.notAvailable() : joined;
            y45 subtitleStyle = ((gd5) composer.j(localTypography)).k;
            g45.b(subtitle, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    131066);
            // Ends the title/subtitle column; the back button that follows sits in the header row.
            composer.p(true);
            cy2 navBackStack = this.backStack;
            boolean backStackChanged = composer.h(navBackStack);
            // The stored object is reused unless one of the composer.h checks above is true or the
            // slot still holds the wb0.a marker; then a new action is built and stored with k0.
            Object backAction = composer.O();
            Object empty = wb0.a;
            if (backStackChanged || backAction == empty) {
                backAction = new BuildingDetailsScreenAction(navBackStack, (byte) 1);
                composer.k0(backAction);
            }
            ap2.f((gk1) backAction, null, false, null, null, v9.O(-90950362, new IconContent(labels, (byte) 19), composer), composer, 1572864, 62);
            composer.p(true);
            // Action buttons row
            jr2 buttonsModifier = ut3.H(zm4.d(modifier, 1.0F), 8.0F, 8.0F);
            // Uses mj.e and a flag value of 6, where the header row used mj.a and 48.
            s64 buttonsPolicy = p64.a(mj.e, centerVertically, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.T);
            vh3 buttonsLocals = composer.l();
            jr2 buttonsMaterialized = k12.E(composer, buttonsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            gj4.n(setMeasurePolicy, composer, buttonsPolicy);
            gj4.n(setLocals, composer, buttonsLocals);
            z63.t(buttonsKeyHash, composer, setKeyHash, composer);
            gj4.n(setModifier, composer, buttonsMaterialized);
            ow1 notifyUpcoming = tr0.J();
            String openLabel = labels.openLabel();
            c82 openWeight = new c82(1.0F, true);
            boolean hasDetails = buildingDetails != null;
            // The cast below requires the back stack to be a NavBackStack at runtime, otherwise a
            // ClassCastException is thrown.
            boolean openChanged = composer.h(buildingDetails) | composer.h(navBackStack);
            Object openAction = composer.O();
            if (openChanged || openAction == empty) {
                openAction = new BuildingNotifier(buildingDetails, (NavBackStack) navBackStack);
                composer.k0(openAction);
            }
            // The open button is the only one given true as its fourth argument.
            ActionButtons.button(notifyUpcoming, openLabel, openWeight, true, hasDetails, (Action2) openAction, composer, 3072, 32);
            boolean saved = this.saved;
            ow1 saveButton = saved ? rr.p() : v9.z();
            String likeLabel = saved ? labels.savedLabel() : labels.saveLabel();
            c82 likeWeight = new c82(1.0F, true);
            boolean canSave = buildingDetails != null;
            Context context = this.context;
            boolean contextChanged = composer.h(context);
            BuildingViewModel dataSource = this.dataSource;
            boolean dataSourceChanged = contextChanged | composer.h(dataSource);
            MapSearchViewModel viewModel = this.mapViewModel;
            // The save action is rebuilt when context, dataSource, mapViewModel or labels changes;
            // toggling saved alone reuses it.
            boolean likeChanged = dataSourceChanged | composer.h(viewModel) | composer.h(labels);
            Object likeAction = composer.O();
            if (likeChanged || likeAction == empty) {
                likeAction = new DispatchTask2(context, dataSource, viewModel, labels, (byte) 1);
                composer.k0(likeAction);
            }
            ActionButtons.button(saveButton, likeLabel, likeWeight, false, canSave, (Action2) likeAction, composer, 0, 40);
            ow1 iconRes = rk4.r();
            String shareLabel = labels.shareLabel();
            c82 shareWeight = new c82(1.0F, true);
            AppContainer container = this.container;
            // The share action captures the container, the item, the context and details that may
            // be null.
            boolean shareChanged = composer.h(container) | composer.h(item) | composer.h(context) | composer.h(buildingDetails);
            Object shareAction = composer.O();
            if (shareChanged || shareAction == empty) {
                shareAction = new DispatchTask2(container, item, context, buildingDetails, (byte) 2);
                composer.k0(shareAction);
            }
            ActionButtons.button(iconRes, shareLabel, shareWeight, false, false, (Action2) shareAction, composer, 0, 56);
            ow1 imageVector = b14.m();
            String editLabel = labels.editLabel();
            c82 editWeight = new c82(1.0F, true);
            // The edit action depends on the back stack, details and item, and uses tag 5 for
            // StateMachineTask.
            boolean editChanged = composer.h(navBackStack) | composer.h(buildingDetails) | composer.h(item);
            Object editAction = composer.O();
            if (editChanged || editAction == empty) {
                editAction = new StateMachineTask(navBackStack, buildingDetails, item, (byte) 5);
                composer.k0(editAction);
            }
            ActionButtons.button(imageVector, editLabel, editWeight, false, false, (Action2) editAction, composer, 0, 56);
            // Ends the action buttons row.
            composer.p(true);
        } else {
            composer.U();
        }
        return te5.a;
    }
}
