/*
 * Compose UI functions for transit routes, plus a list of six transport mode strings.
 * RouteDetailsScreen obtains a TransitRouteDetailsViewModel through the current store owner, binds
 * six of its state holders and hands them to a sheet scaffold through two content lambdas.
 * RouteSummaryRow builds one route card whose subtitle joins the kind, frequency and fare labels.
 * Both functions follow the same shape: a change mask from the composer, the body only when R
 * accepts it, and a closing updateBlock holding the same arguments.
 */
package unnamed;

import java.util.List;

import tm.takmyn.core.model.TransitRouteSummary;

public abstract class TransitComposables {
    /**
     * The order is kept as listed; allowed below refers to this same list object, not a copy.
     */
    public static final List transitModes = CollectionUtils.listOf(new String[]{"bus", "trolleybus", "minibus", "tram", "train", "ferry"});
    // The same modes as the stop screen's route list reads them (DispatchLambda's route filter).
    public static final List allowed = transitModes;

    // The source is the transit lines list destination (TransitList, "transit_list": optionally one kind of transport).
    public static final void RouteDetailsScreen(TransitList source, sl1 composer, int i) {
        // A null source throws here, before the composer is touched.
        source.getClass();
        composer.b0(1150673157);
        // The mask takes 4 when f returns true and 2 otherwise; e.g. i 0 with f false gives 2, and
        // (2 & 3) == 2 makes the second R argument false.
        int i2 = (composer.f(source) ? 4 : 2) | i;
        if (composer.R(i2 & 1, (i2 & 3) != 2)) {
            AppContainer appContainer = (AppContainer) composer.j(ContextHolder2.CURRENT);
            NavBackStack navigationHost = (NavBackStack) composer.j(ComposeUtils.defaultTheme);
            // The initializer is rebuilt when the source bits equal 4, when h returns true for
            // appContainer, or when nothing is stored yet; | does not short-circuit, so h is
            // called every time.
            boolean changed = (i2 & 14) == 4 | composer.h(appContainer);
            Object rememberedValue = composer.O();
            if (changed || rememberedValue == EmptyMarker.EMPTY) {
                rememberedValue = new RouteDetailsInit(appContainer, source, (byte) 0);
                composer.k0(rememberedValue);
            }
            Callback3 initializer = (Callback3) rememberedValue;
            androidx.lifecycle.ViewModelStoreOwner storeOwner = StoreOwnerLocal.current(composer);
            // Without a store owner the function logs and returns early, which also skips the
            // updateBlock step at the end.
            if (storeOwner == null) {
                ErrorLog.log("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // The view model is resolved by class with a factory combining FactoryLambda kind 1
            // and the remembered initializer, plus the owner's creation extras.
            TransitRouteDetailsViewModel viewModel = (TransitRouteDetailsViewModel) Hashing2.resolveViewModel(JvmClassMapping.of(TransitRouteDetailsViewModel.class), storeOwner, CancelSignal.viewModelFactory(TransitRouteDetailsViewModel.class, new FactoryLambda((byte) 1), initializer), AuthScreenUtils.getCreationExtras(storeOwner), composer);
            InstallFlag routes = ComposeFieldBinder.bind(viewModel.routesState, null, composer, 7);
            InstallFlag stops = ComposeFieldBinder.bind(viewModel.stopsState, null, composer, 7);
            InstallFlag favorites = ComposeFieldBinder.bind(viewModel.favoritesState, null, composer, 7);
            InstallFlag line = ComposeFieldBinder.bind(viewModel.lineState, null, composer, 7);
            un0 dispatcher = bt0.a;
            // filter is the only binding given an initial value, oj2.a.k, and a last argument of 3
            // instead of 7.
            InstallFlag filter = ComposeFieldBinder.bind(viewModel.filterState, oj2.a.k, composer, 3);
            InstallFlag selection = ComposeFieldBinder.bind(viewModel.selectionState, null, composer, 7);
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            // The first lambda gets the view model with line, favorites, selection, filter and
            // navigation; the second gets routes and stops. The sheet state starts
            // PartiallyExpanded.
            SheetScaffolds.scaffold(SheetScaffolds.rememberState(androidx.compose.material3.SheetValue.PartiallyExpanded, composer), 180.0f, null, 0.0f, false, null, DelayUtils.lambda(-1446685044, new StopScreenContent(viewModel, line, strings, favorites, selection, navigationHost, filter), composer), DelayUtils.lambda(-1387464307, new ScreenContent(routes, strings, viewModel, stops, navigationHost, (byte) 16), composer), composer, 113246256, 124);
        } else {
            composer.U();
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // RouteRowFunction kind 1 holds source and i.
            scopeUpdate.updateBlock = new RouteRowFunction(source, i, (byte) 1);
        }
    }

    public static final void RouteSummaryRow(TransitRouteSummary s, Action2 onClick, sl1 composer, int i) {
        composer.b0(-892428169);
        // The mask takes 4 or 2 for s and 32 or 16 for onClick; with f and h both false and i 0 it
        // is 18, and (18 & 19) == 18 gives R false as its second argument, while either change
        // gives true.
        int i2 = (composer.f(s) ? 4 : 2) | i | (composer.h(onClick) ? 32 : 16);
        if (composer.R(i2 & 1, (i2 & 19) != 18)) {
            ExtendedContext strings = ConverterRegistry.resolveFrom(composer);
            String normalizedKindLabel = strings.translate(s.kind);
            String fareLabel = null;
            String frequencyLabel;
            // A route that is not running shows the not-running label and never a frequency, even
            // when a headway is set.
            if (!s.isRunning) {
                frequencyLabel = strings.notRunningLabel();
            } else {
                Number headway = s.headwayNowMin;
                if (headway != null) {
                    // Headways of zero, below zero or NaN count as missing; e.g. 7.6 passes and
                    // goes through DensityUtils.roundToInt before getPluralForm.
                    if (!(headway.doubleValue() > 0.0)) {
                        headway = null;
                    }
                    if (headway != null) {
                        frequencyLabel = strings.getPluralForm(DensityUtils.roundToInt(headway.doubleValue()));
                    } else {
                        frequencyLabel = null;
                    }
                } else {
                    frequencyLabel = null;
                }
            }
            Number fare = s.fare;
            // The fare is shown regardless of running state, only when above zero, and is
            // formatted with the TMT unit.
            if (fare != null) {
                if (!(fare.doubleValue() > 0.0)) {
                    fare = null;
                }
                if (fare != null) {
                    fareLabel = strings.formatValueWithUnit(fare.doubleValue(), "TMT");
                }
            }
            // listOfNotNull drops missing parts, so with no frequency the subtitle is only the
            // kind and fare labels joined by " · ", with no empty separators.
            String joinToString$default = ArrayStats.joinToString(ArrayStats.listOfNotNull(new String[]{normalizedKindLabel, frequencyLabel, fareLabel}), " · ", null, null, null, 62);
            String name = s.name;
            // A blank name falls back to kind and ref joined through combineWithSpace; the card
            // also receives onClick and a RouteRowFunction kind 0 lambda holding s.
            AppUi.showRouteCard(Strings.isBlank(name) ? strings.combineWithSpace(s.kind, s.ref) : name, null, joinToString$default, DelayUtils.lambda(-1646840656, new RouteRowFunction(s, (byte) 0), composer), RouteComposables2.summaryContent, null, 0, onClick, composer, (i2 << 18) & 29360128 | 27648, 98);
        } else {
            composer.U();
        }
        ScopeUpdate scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // ComposeLambda3 kind 26 holds s, onClick and i.
            scopeUpdate.updateBlock = new ComposeLambda3(s, onClick, i, (byte) 26);
        }
    }
}
