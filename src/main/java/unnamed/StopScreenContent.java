/*
 * Renders one of ten screen fragments chosen by the kind byte: a place details tab body (0), a
 * loading, error or item list (1), a review form (2), two list hosts (3 and 5), a presence picker
 * (4), a place action sheet (6), a search header (7), a stop header with actions (8) and a transit
 * lines sheet header (9). Each constructor fixes kind and spreads its arguments over resources and
 * the six Object slots in its own order, and b, or the private body for that kind, casts the slots
 * back. A slot's meaning is therefore set by the constructor that built the instance. Every body
 * follows one path: a composer.R check picks between emitting content and calling composer.U,
 * handler and content objects are stored with composer.k0 and read back with composer.O, and te5.a
 * is returned.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import tm.takmyn.core.model.AppConfig;
import tm.takmyn.core.model.Features;
import tm.takmyn.core.model.FriendPresence;
import tm.takmyn.core.model.MyPresence;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.StopDetails;

/**
 * Implements xk1 through b alone. The ten constructors are the only places kind is assigned, and
 * each one writes a different value from 0 to 9.
 */
public final class StopScreenContent implements xk1 {

    // Selects which composable body b runs.
    public final byte kind;
    /**
     * first through sixth hold different types for each kind. Check the constructor for a kind
     * before changing any cast in b or the private bodies, because a slot holding the wrong type
     * fails only at the cast, with a ClassCastException.
     */
    public final Object first;
    public final Object sixth;
    /**
     * The one slot with a fixed type, shared by every kind. It is the source of the labels each
     * body reads and is passed on to most of the content and handler objects.
     */
    public final ExtendedContext resources;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    /**
     * Kind 8 constructor, read by the default branch of b. details goes in first, stop in second,
     * stopName in third, container in fourth, navController in fifth and context in sixth. details
     * may be null, in which case the default branch takes the location from stop.
     */
    public StopScreenContent(StopDetails details, StopItem stop, cy2 navController, ExtendedContext resources, String stopName, AppContainer container, Context context) {
        kind = 8;
        this.first = details;
        this.second = stop;
        this.fifth = navController;
        this.resources = resources;
        third = stopName;
        this.fourth = container;
        this.sixth = context;
    }

    /**
     * Kind 3 body: fills the column with a list whose whole content comes from one ScrollContent
     * built over the stored values. Compared with kind 5's body, first holds the view model here
     * and the list call gets null where kind 5 passes its list state.
     */
    private final Object listContent(Object scope, Object composerArg, Object changedArg) {
        ds4 fourthState = (ds4) this.fourth;
        ItemsViewModel viewModel = (ItemsViewModel) this.first;
        ds4 secondState = (ds4) this.second;
        ItemsRepository repository = (ItemsRepository) third;
        cy2 navController = (cy2) this.fifth;
        FriendCallback host = (FriendCallback) this.sixth;
        m80 columnScope = (m80) scope;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        // A null scope throws NullPointerException here, before any composer call is made.
        columnScope.getClass();
        // The low bits of changed describe the scope argument. When bits 1 and 2 (mask 6) are both
        // clear, composer.f(columnScope) fills them in, with 4 for true and 2 for false. Example:
        // changed 0 with f returning false becomes 2. changed 18 already has bit 1 set, so it is
        // left as it is.
        if ((changed & 6) == 0) {
            changed |= composer.f(columnScope) ? 4 : 2;
        }
        // The second argument is false only when, under mask 0x13, bits 1 and 4 are set and bit 0
        // is clear. Traced: 18 & 0x13 = 18 gives false, 2 & 0x13 = 2 gives true, and 19 & 0x13 =
        // 19 gives true. The first argument passes bit 0 along on its own.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            // A width fraction of 1.0 goes through zm4.d and is then handed to m80.a together with
            // the column scope.
            jr2 modifier = m80.a(columnScope, zm4.d(gr2.b, 1.0F));
            nc3 padding = ut3.f(24.0F);
            boolean fourthChanged = composer.f(fourthState);
            ExtendedContext resources = this.resources;
            // The non-short-circuit | makes every composer.f and composer.h call run on every
            // pass. The number and order of calls made on composer therefore stay the same
            // whichever input changed. Switching to || would skip the later checks once one of
            // them returned true.
            boolean invalid = composer.h(resources) | fourthChanged | composer.h(viewModel) | composer.f(secondState)
                    | composer.h(repository) | composer.h(navController) | composer.h(host);
            Object content = composer.O();
            // A new ScrollContent is built and handed to composer.k0 when any check returned true,
            // or when composer.O returns the wb0.a sentinel. Otherwise the object read through
            // composer.O is reused as it is.
            if (invalid || content == wb0.a) {
                content = new ScrollContent(fourthState, resources, viewModel, repository, navController, host, secondState);
                composer.k0(content);
            }
            // Padding of 24 on every side comes from the ut3.f(24.0F) built above. The stored
            // content is cast to ik1 for this call.
            k70.j(modifier, null, padding, null, null, null, false, null, (ik1) content, composer, 384, 506);
        } else {
            // Taken when composer.R returned false. Nothing is emitted, and the method still
            // returns te5.a.
            composer.U();
        }
        return te5.a;
    }

    /**
     * Kind 4 body: a title, then a j70.g call whose ScrollContent receives the option list built
     * below. That list holds a hidden choice, one entry per preset and a trailing custom entry,
     * each a Triple of emoji, label and a selected flag.
     */
    private final Object presenceContent(Object scope, Object composerArg, Object changedArg) {
        cu2 sixthState = (cu2) this.sixth;
        gi0 coroutineScope = (gi0) this.first;
        PresenceEditor editor = (PresenceEditor) this.second;
        FriendCallback host = (FriendCallback) third;
        cu2 fifthState = (cu2) this.fifth;
        ds4 myPresenceState = (ds4) this.fourth;
        m80 columnScope = (m80) scope;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // Never reassigned, so the hidden entry's flag is true only when presence is null and
        // false otherwise.
        boolean hiddenWhenSet = false;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            // presence is the status of the MyPresence held in the fourth slot and may be null.
            // Every later step treats null as nothing chosen.
            FriendPresence presence = ((MyPresence) myPresenceState.getValue()).status;
            ExtendedContext resources = this.resources;
            String title = resources.presenceTitle();
            // The title style is field g of the gd5 read through composer.j(id5.a), the same field
            // the place and search titles use.
            y45 titleStyle = ((gd5) composer.j(id5.a)).g;
            mc1 fontWeight = mc1.l;
            gr2 modifierCompanion = gr2.b;
            g45.b(title, ut3.K(modifierCompanion, 20.0F, 0.0F, 20.0F, 12.0F, 2), 0L, 0L, null, fontWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 1572912, 0, 131004);
            // True when the current emoji is not one of the preset options.
            boolean custom;
            // There are three outcomes. A null presence gives false. A non-empty option list in
            // which l12.n matches some option's f against presence.emoji gives false. An empty
            // list, or one where no option matches, leaves presetSearch and gives true. Example:
            // presets with emojis A and B and a current emoji C end the do-while at the hasNext
            // check, so custom is true.
            customCheck: {
                if (presence != null) {
                    List options = resources.presenceOptions();
                    presetSearch: {
                        if (options == null || !options.isEmpty()) {
                            Iterator iterator = options.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break presetSearch;
                                }
                            } while (!l12.n(((pd3) iterator.next()).f, presence.emoji));
                            custom = false;
                            break customCheck;
                        }
                    }
                    custom = true;
                } else {
                    custom = false;
                }
            }
            // Entries are added in a fixed order: hidden first, presets in resource order, custom
            // last. With three presets the list holds five Triples, and the custom entry is always
            // the final one.
            List items = mm0.k();
            String hiddenLabel = resources.presenceHiddenLabel();
            Boolean hiddenSelected = presence == null ? true : hiddenWhenSet;
            // The hidden entry's label comes from resources.presenceHiddenLabel(). Its emoji is
            // the fixed surrogate pair shown.
            items.add(new Triple("\ud83d\ude48", hiddenLabel, hiddenSelected));
            // presenceOptions() is called a second time here instead of reusing the list searched
            // above. Each pd3 supplies the emoji in f and the label in g.
            for (pd3 option : (List<pd3>) resources.presenceOptions()) {
                String emoji = (String) option.f;
                String label = (String) option.g;
                // With no presence, null is passed to l12.n for every preset.
                Boolean selected = l12.n(presence != null ? presence.emoji : null, emoji);
                items.add(new Triple(emoji, label, selected));
            }
            // custom can be true only when presence is non-null. In that case the label is the
            // current free text, or an empty string when that text is null. Otherwise the entry
            // shows resources.presenceCustomLabel().
            String customLabel;
            if (custom) {
                if (presence != null) {
                    customLabel = presence.text;
                } else {
                    customLabel = null;
                }
                if (customLabel == null) {
                    customLabel = "";
                }
            } else {
                customLabel = resources.presenceCustomLabel();
            }
            Boolean customSelected = custom;
            items.add(new Triple("\ud83d\udcac", customLabel, customSelected));
            // The list handed to the content, and used as the first change check, is the result of
            // mm0.f(items) rather than items itself.
            List options = mm0.f(items);
            cp1 columns = new cp1();
            jr2 modifier = ut3.I(zm4.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            l8 firstAlignment = new l8((byte) 19);
            kj firstSpacing = new kj(10.0F, true, firstAlignment);
            l8 secondAlignment = new l8((byte) 19);
            kj secondSpacing = new kj(10.0F, true, secondAlignment);
            // Both kj spacings use 10 units, and padding of 28 comes from ut3.f(28.0F).
            nc3 padding = ut3.f(28.0F);
            // options is built anew on each pass and is the first value checked. The remaining
            // checks cover the two cu2 slots, the coroutine scope, the editor, host and resources.
            boolean invalid = composer.h(options) | composer.f(sixthState) | composer.h(coroutineScope) | composer.h(editor)
                    | composer.h(host) | composer.h(resources) | composer.f(fifthState);
            Object content = composer.O();
            if (invalid || content == wb0.a) {
                content = new ScrollContent(options, sixthState, coroutineScope, editor, host, resources, fifthState);
                composer.k0(content);
            }
            j70.g(columns, modifier, null, padding, secondSpacing, firstSpacing, null, false, null, (ik1) content, composer,
                    1772592, 916);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Kind 5 body: the same scope handling as kind 3, but the list call receives the cb2 from
     * first as its second argument. The content is an ItemsContent tagged with byte 4, built from
     * sixth, resources, second, third, fourth and fifth.
     */
    private final Object stateListContent(Object scope, Object composerArg, Object changedArg) {
        cb2 listState = (cb2) this.first;
        cu2 sixthState = (cu2) this.sixth;
        ListSelection selection = (ListSelection) this.second;
        ds4 fourthState = (ds4) this.fourth;
        cy2 navController = (cy2) this.fifth;
        FriendCallback host = (FriendCallback) third;
        m80 columnScope = (m80) scope;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.f(columnScope) ? 4 : 2;
        }
        // The same 0x13 mask test as in listContent: only bits 1 and 4 set with bit 0 clear skip
        // the body.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            jr2 modifier = m80.a(columnScope, zm4.d(gr2.b, 1.0F));
            nc3 padding = ut3.f(24.0F);
            boolean sixthChanged = composer.f(sixthState);
            ExtendedContext resources = this.resources;
            boolean invalid = composer.h(resources) | sixthChanged | composer.h(selection) | composer.f(fourthState)
                    | composer.h(navController) | composer.h(host);
            Object content = composer.O();
            if (invalid || content == wb0.a) {
                // The trailing byte differs for each use of ItemsContent: 4 here, 3 in case 1 of b
                // and 5 in case 2.
                content = new ItemsContent(sixthState, resources, selection, host, fourthState, navController, (byte) 4);
                composer.k0(content);
            }
            // Unlike kind 3's call, listState is passed in the second position, and the final mask
            // is 504 rather than 506.
            k70.j(modifier, listState, padding, null, null, null, false, null, (ik1) content, composer, 384, 504);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Body for kind 9, the transit lines sheet's header (the lines themselves are ScreenContent kind 16): the kind
     * of transport shown ("public transport" for all) with a close button that leaves the screen, then one chip
     * per kind of transport; a chip shows only that kind's lines, picked again it shows all of them.
     */
    private final Object linesSheetHeader(Object scope, Object composerArg, Object changedArg) {
        TransitRouteDetailsViewModel viewModel = (TransitRouteDetailsViewModel) first;
        cy2 backStack = (cy2) fifth;
        InstallFlag filterState = (InstallFlag) sixth;
        ExtendedContext resources = this.resources;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            // filter is the current value of the sixth slot. A null value means no transport kind
            // is picked.
            String filter = (String) filterState.getValue();
            // Example: a null filter shows resources.publicTransport(), and a mode string m shows
            // resources.translate(m).
            String title = filter == null ? resources.publicTransport() : resources.translate(filter);
            // The close slot is a v9.O wrapper keyed -1279455174 around a lambda that renders
            // ap2.f with an IconContent byte 19 icon. Its click calls backStack.popToRoot() and
            // returns te5.a.
            ra0 close = v9.O(-1279455174, (wk1) (closeComposer, closeChanged) -> {
                ap2.f((gk1) () -> {
                    backStack.popToRoot();
                    return te5.a;
                }, null, false, null, null, v9.O(-90950362, new IconContent(resources, (byte) 19), closeComposer),
                        closeComposer, 1572864, 62);
                return te5.a;
            }, composer);
            // AppUi.listItem receives the title and the close slot, with the composer passed
            // through Composer.real.
            AppUi.listItem(title, null, null, null, close, null, 0, null, Composer.real(composer), 0, 66);
            kj chipSpacing = new kj(8.0F, true, new l8((byte) 19));
            // Chips are built inside the k70.k content lambda, spaced 8 apart. For each entry of
            // TransitComposables.transitModes, one item is added through
            // ListScope.of(listScope).real.item, with the mode as its first argument.
            k70.k(null, null, null, chipSpacing, null, null, false, null, (ik1) listScope -> {
                for (Object mode : TransitComposables.transitModes) {
                    ListScope.of(listScope).real.item(mode, null,
                            (kotlin.jvm.functions.Function3) (itemScope, chipComposer, chipChanged) -> {
                                // A chip is marked selected when mode.equals(filter), so a null
                                // filter selects no chip. Its click calls viewModel.selectKind
                                // with that mode, and its label is resources.translate(mode).
                                Renderer.filterChip(mode.equals(filter), (kotlin.jvm.functions.Function0) () -> {
                                    viewModel.selectKind((String) mode);
                                    return te5.a;
                                }, (kotlin.jvm.functions.Function2) (labelComposer, labelChanged) -> {
                                    Texts.text(resources.translate((String) mode), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, null, labelComposer, 0, 0, 131071);
                                    return te5.a;
                                }, null, false, null, null, null, null, null, chipComposer, 0, 0xf0);
                                return te5.a;
                            });
                }
                return te5.a;
            }, composer, 24576, 495);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Kind 6 body: a column holding the place title, an optional coordinates line and two action
     * rows. Their handlers, ActionTask and SecondaryActionHandler, are built from the stored
     * location, context, description, name, container and onDone.
     */
    private final Object placeSheetContent(Object scope, Object composerArg, Object changedArg) {
        String name = (String) third;
        GeoPoint location = (GeoPoint) this.first;
        Context context = (Context) this.second;
        String description = (String) this.fourth;
        gk1 onDone = (gk1) this.fifth;
        AppContainer container = (AppContainer) this.sixth;
        m80 columnScope = (m80) scope;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            gr2 modifierCompanion = gr2.b;
            // Full width, passed through v9.U with v9.P, with 16 units of bottom padding applied
            // through ut3.K.
            jr2 modifier = ut3.K(v9.U(zm4.d(modifierCompanion, 1.0F), v9.P), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            l80 columnPolicy = j80.a(mj.c, gt1.u, composer, 0);
            // From here to gj4.n(gt1.I, ...), every block in this class repeats the same fixed
            // sequence. It reads the key from composer.T, then composer.l() and k12.E, calls
            // composer.d0, and branches on composer.S between composer.k(m72.X) and composer.n0.
            // Finally it passes the policy, local map, key and modifier to gj4.n, with gj4.m
            // between key and modifier. Each such opening is paired with a composer.p(true) later
            // in the same branch.
            int compositeKey = Long.hashCode(composer.T);
            vh3 localMap = composer.l();
            jr2 materialized = k12.E(composer, modifier);
            qb0.d.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, columnPolicy);
            gj4.n(gt1.J, composer, localMap);
            Integer key = compositeKey;
            gj4.n(gt1.L, composer, key);
            gj4.m(composer);
            gj4.n(gt1.I, composer, materialized);
            ExtendedContext resources = this.resources;
            String title;
            // name becomes the title unless it is null or nt4.X(name) returns true. Both of those
            // cases fall back to resources.placeFallbackTitle().
            if (name != null) {
                if (!nt4.X(name)) {
                    title = name;
                } else {
                    title = null;
                }
                if (title == null) {
                    title = resources.placeFallbackTitle();
                }
            } else {
                title = resources.placeFallbackTitle();
            }
            gx0 typography = id5.a;
            y45 titleStyle = ((gd5) composer.j(typography)).g;
            g45.b(title, ut3.H(modifierCompanion, 20.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 131068);
            // location must be non-null, because its lat and lon are read here unconditionally.
            String coordinates = ColorMath.formatCoordinates(location.lat, location.lon);
            // Coordinates are shown only when they differ from the title.
            if (!l12.n(name != null ? nt4.s0(name).toString() : null, coordinates)) {
                // Each branch opens a group with its own a0 key and closes it with p(false), so
                // both paths make the same number of calls.
                composer.a0(521308005);
                y45 coordinatesStyle = ((gd5) composer.j(typography)).k;
                long coordinatesColor = ((z70) composer.j(b80.a)).s;
                g45.b(coordinates, ut3.K(ut3.I(modifierCompanion, 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                        coordinatesColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, coordinatesStyle, composer,
                        48, 0, 131064);
                composer.p(false);
            } else {
                composer.a0(521590973);
                composer.p(false);
            }
            String primaryTitle = resources.primaryActionTitle();
            String primarySubtitle = resources.primaryActionSubtitle();
            ra0 primaryIcon = v9.f;
            boolean primaryInvalid = composer.h(context) | composer.h(resources) | composer.h(location)
                    | composer.f(description) | composer.f(onDone);
            Object primaryClick = composer.O();
            Object empty = wb0.a;
            // Rebuilt when context, resources, location, description or onDone changes, or when
            // composer.O returns wb0.a. ActionTask receives a LatLng2 made from location's
            // coordinates, and onDone::invoke, which creates a new bound reference on each
            // rebuild.
            if (primaryInvalid || primaryClick == empty) {
                Action2 handler = new ActionTask(context, resources, new LatLng2(location.lat, location.lon), description, onDone::invoke);
                composer.k0(handler);
                primaryClick = handler;
            }
            CommonComponents.actionRow(primaryTitle, null, primarySubtitle, primaryIcon, null, null, 0,
                    (Action2) primaryClick, composer, 3072, 114);
            String secondaryTitle = resources.secondaryActionTitle();
            String secondarySubtitle = resources.secondaryActionSubtitle();
            ra0 secondaryIcon = v9.g;
            // Adds container and name to the primary row's checks, because SecondaryActionHandler
            // also takes these two.
            boolean secondaryInvalid = composer.h(container) | composer.h(location) | composer.h(context)
                    | composer.h(resources) | composer.f(name) | composer.f(description) | composer.f(onDone);
            Object secondaryClick = composer.O();
            if (secondaryInvalid || secondaryClick == empty) {
                SecondaryActionHandler handler = new SecondaryActionHandler(container, onDone, location, resources,
                        context, name, description);
                composer.k0(handler);
                secondaryClick = handler;
            }
            // The stored value is cast to gk1 here, while the primary row casts its handler to
            // Action2.
            CommonComponents.actionRow(secondaryTitle, null, secondarySubtitle, secondaryIcon, null, null, 0,
                    (gk1) secondaryClick, composer, 3072, 114);
            // Closes the column opened before the title.
            composer.p(true);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Kind 7 body: a header row with the search title and a close button. Below that row come a
     * text field bound to the sixth slot's query and a row of chips built by RowItemsContent from
     * the view model and three ds4 states.
     */
    private final Object searchContent(Object scope, Object composerArg, Object changedArg) {
        SearchViewModel viewModel = (SearchViewModel) this.first;
        ds4 fourthState = (ds4) this.fourth;
        ds4 secondState = (ds4) this.second;
        ds4 thirdState = (ds4) third;
        cy2 navController = (cy2) this.fifth;
        ds4 queryState = (ds4) this.sixth;
        m80 columnScope = (m80) scope;
        sl1 composer = (sl1) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            gr2 modifierCompanion = gr2.b;
            // Full width, with 16 units of start padding and 4 of end padding.
            jr2 rowModifier = ut3.K(zm4.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 4.0F, 0.0F, 10);
            lq verticalAlignment = gt1.s;
            s64 rowPolicy = p64.a(mj.a, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            vh3 localMap = composer.l();
            jr2 materialized = k12.E(composer, rowModifier);
            qb0.d.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, rowPolicy);
            gj4.n(gt1.J, composer, localMap);
            Integer key = compositeKey;
            gj4.n(gt1.L, composer, key);
            gj4.m(composer);
            gj4.n(gt1.I, composer, materialized);
            ExtendedContext resources = this.resources;
            String title = resources.searchTitle();
            y45 titleStyle = ((gd5) composer.j(id5.a)).g;
            g45.b(title, new c82(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131068);
            boolean navChanged = composer.h(navController);
            Object onClose = composer.O();
            Object empty = wb0.a;
            if (navChanged || onClose == empty) {
                // StopSheetClose byte 25 holds navController. The default branch of b uses byte 27
                // with the same class.
                onClose = new StopSheetClose(navController, (byte) 25);
                composer.k0(onClose);
            }
            ap2.f((gk1) onClose, null, false, null, null, v9.O(1085682958, new StopScreenLabels(resources, (byte) 27), composer),
                    composer, 1572864, 62);
            // Closes the header row, so the text field and chips are emitted after the row rather
            // than inside it.
            composer.p(true);
            // query is read from the sixth slot each time this body runs and is passed as the
            // field's value.
            String query = (String) queryState.getValue();
            x14 fieldShape = y14.a(16.0F);
            gx0 colorScheme = b80.a;
            // Two of the color arguments to o01.r take field p of the z70 read through
            // composer.j(b80.a).
            b25 fieldColors = o01.r(0L, ((z70) composer.j(colorScheme)).p, ((z70) composer.j(colorScheme)).p, composer,
                    2147483599);
            jr2 fieldModifier = ut3.H(zm4.d(modifierCompanion, 1.0F), 12.0F, 4.0F);
            boolean viewModelChanged = composer.h(viewModel);
            Object onValueChange = composer.O();
            // Only the view model is checked, so a single ValueChangeHandler byte 10 is reused for
            // as long as the view model stays the same.
            if (viewModelChanged || onValueChange == empty) {
                onValueChange = new ValueChangeHandler(viewModel, (byte) 10);
                composer.k0(onValueChange);
            }
            // The first v9.O slot wraps StopScreenLabels byte 28. The second wraps TrailingContent
            // byte 8 over viewModel, queryState and resources. Both wrapped objects are created on
            // each pass rather than stored with k0.
            iu0.e(query, (ik1) onValueChange, fieldModifier, false, null, null,
                    v9.O(732150277, new StopScreenLabels(resources, (byte) 28), composer), ie0.s,
                    v9.O(42318787, new TrailingContent(viewModel, queryState, resources, (byte) 8), composer), null, null,
                    false, null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 918552960, 12582912, 1965176);
            nc3 chipsPadding = new nc3(12.0F, 4.0F, 12.0F, 4.0F);
            kj chipsSpacing = new kj(6.0F, true, new l8((byte) 19));
            // The chips depend on the fourth, second and third states plus the view model and
            // resources. A change in any of them builds a new RowItemsContent byte 13.
            boolean chipsInvalid = composer.f(fourthState) | composer.h(viewModel) | composer.h(resources)
                    | composer.f(secondState) | composer.f(thirdState);
            Object chipsContent = composer.O();
            if (chipsInvalid || chipsContent == empty) {
                RowItemsContent rowContent = new RowItemsContent(viewModel, fourthState, resources, secondState,
                        thirdState, (byte) 13);
                composer.k0(rowContent);
                chipsContent = rowContent;
            }
            k70.k(null, null, chipsPadding, chipsSpacing, null, null, false, null, (ik1) chipsContent, composer, 24960,
                    491);
        } else {
            composer.U();
        }
        return te5.a;
    }

    /**
     * Dispatches on kind. Cases 0, 1 and 2 and the default branch are written inline, while kinds
     * 3 to 7 and 9 go to the private bodies above. The locals below copy every slot and a few
     * shared constants once so the inline cases can cast them. Each path returns te5.a whether or
     * not anything was emitted.
     */
    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        ij column = mj.c;
        gr2 modifierCompanion = gr2.b;
        te5 unit = te5.a;
        f72 nodeFactory = m72.X;
        Object empty = wb0.a;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Merged into changed when composer.f(innerPadding) returns false; 4 is used
                    // when it returns true.
                    int unchanged = 2;
                    PlaceDetailsViewModel viewModel = (PlaceDetailsViewModel) first;
                    DetailsTab tab = (DetailsTab) second;
                    String placeName = (String) third;
                    ds4 state = (ds4) fourth;
                    cy2 navController = (cy2) fifth;
                    // Read only by the reviews branch, which passes it into ListItemsContent.
                    cu2 sixthState = (cu2) sixth;
                    lc3 innerPadding = (lc3) scope;
                    sl1 composer = (sl1) composerArg;
                    int changed = (Integer) changedArg;
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(innerPadding) ? 4 : unchanged;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // The box covers ut3.F over zm4.c and innerPadding, and holds exactly one
                        // of the states chosen below.
                        jr2 modifier = ut3.F(zm4.c, innerPadding);
                        no2 boxPolicy = cs.c(gt1.i, false);
                        int compositeKey = Long.hashCode(composer.T);
                        vh3 localMap = composer.l();
                        jr2 materialized = k12.E(composer, modifier);
                        qb0.d.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, boxPolicy);
                        gj4.n(gt1.J, composer, localMap);
                        Integer key = compositeKey;
                        gj4.n(gt1.L, composer, key);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        // Checks run in a fixed order: loading wins over error, and error wins
                        // over tab content. Example: loading true with an error set still shows
                        // only the indicator.
                        if (((PlaceDetailsState) state.getValue()).loading) {
                            composer.a0(764908256);
                            CommonComponents.loadingIndicator(null, composer, 0);
                            composer.p(false);
                        } else {
                            AuthError error = ((PlaceDetailsState) state.getValue()).error;
                            ExtendedContext resources = this.resources;
                            if (error != null) {
                                composer.a0(764909956);
                                AuthError currentError = ((PlaceDetailsState) state.getValue()).error;
                                currentError.getClass();
                                String message = currentError.message(resources);
                                boolean viewModelChanged = composer.h(viewModel);
                                Object retry = composer.O();
                                if (viewModelChanged || retry == empty) {
                                    // RetryAction byte 8 over the view model is rebuilt only when
                                    // composer.h(viewModel) returns true or the slot is empty.
                                    retry = new RetryAction(viewModel, (byte) 8);
                                    composer.k0(retry);
                                }
                                CommonComponents.errorMessage(0, 2, (gk1) retry, composer, null, message);
                                composer.p(false);
                            } else if (tab.key.equals("photos")) {
                                composer.a0(-2057454677);
                                // Each tab checks its own list (photos, reviews or entries). When
                                // that list is empty, it shows CommonComponents.emptyMessage with
                                // placeName and resources.emptyListText().
                                if (((PlaceDetailsState) state.getValue()).photos.isEmpty()) {
                                    composer.a0(-2057438185);
                                    CommonComponents.emptyMessage(placeName, resources.emptyListText(), null, null, composer,
                                            0, 12);
                                    composer.p(false);
                                } else {
                                    composer.a0(-2057317812);
                                    bp1 gridCells = new bp1();
                                    if (gu0.a(110.0F, 0.0F) <= 0) {
                                        oy1.a("Provided min size should be larger than zero.");
                                    }
                                    nc3 padding = new nc3(4.0F, 4.0F, 4.0F, 4.0F);
                                    boolean invalid = composer.f(state) | composer.h(navController) | composer.h(resources);
                                    Object content = composer.O();
                                    if (invalid || content == empty) {
                                        // GridContent byte 21 takes state, navController and
                                        // resources, the same three values checked above.
                                        content = new GridContent(state, navController, resources, (byte) 21);
                                        composer.k0(content);
                                    }
                                    j70.g(gridCells, null, null, padding, null, null, null, false, null, (ik1) content,
                                            composer, 3072, 1014);
                                    composer.p(false);
                                }
                                // Closes the photos group opened with a0(-2057454677). The inner
                                // empty or grid group was closed just before.
                                composer.p(false);
                            } else if (tab.key.equals("reviews")) {
                                composer.a0(-2056191799);
                                if (((PlaceDetailsState) state.getValue()).reviews.isEmpty()) {
                                    composer.a0(-2056231913);
                                    CommonComponents.emptyMessage(placeName, resources.emptyListText(), null, null, composer,
                                            0, 12);
                                    composer.p(false);
                                } else {
                                    composer.a0(-2056053973);
                                    nc3 padding = ut3.f(24.0F);
                                    // Reviews add sixthState to the checks, because
                                    // ListItemsContent byte 11 also takes it.
                                    boolean invalid = composer.f(state) | composer.h(navController) | composer.h(resources)
                                            | composer.f(sixthState);
                                    Object content = composer.O();
                                    if (invalid || content == empty) {
                                        content = new ListItemsContent(state, navController, sixthState, resources,
                                                (byte) 11);
                                        composer.k0(content);
                                    }
                                    k70.j(null, null, padding, null, null, null, false, null, (ik1) content, composer,
                                            384, 507);
                                    composer.p(false);
                                }
                                composer.p(false);
                            } else {
                                composer.a0(-2053213443);
                                if (((PlaceDetailsState) state.getValue()).entries.isEmpty()) {
                                    composer.a0(-2053220201);
                                    CommonComponents.emptyMessage(placeName, resources.emptyListText(), null, null, composer,
                                            0, 12);
                                    composer.p(false);
                                } else {
                                    composer.a0(-2053077539);
                                    nc3 padding = ut3.f(24.0F);
                                    // The entries list depends only on state and resources, so
                                    // StateListContent byte 9 is kept when navController changes.
                                    boolean invalid = composer.f(state) | composer.h(resources);
                                    Object content = composer.O();
                                    if (invalid || content == empty) {
                                        content = new StateListContent(state, resources, (byte) 9);
                                        composer.k0(content);
                                    }
                                    k70.j(null, null, padding, null, null, null, false, null, (ik1) content, composer,
                                            384, 507);
                                    composer.p(false);
                                }
                                composer.p(false);
                            }
                        }
                        // Closes the box opened before the loading check.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    int unchanged = 2;
                    gi0 coroutineScope = (gi0) first;
                    AppContainer container = (AppContainer) second;
                    FriendCallback host = (FriendCallback) third;
                    // items come from the sixth slot and the error text from the fourth, as stored
                    // by the kind 1 constructor.
                    ds4 itemsState = (cu2) sixth;
                    ds4 errorState = (cu2) fourth;
                    cu2 fifthState = (cu2) fifth;
                    lc3 innerPadding = (lc3) scope;
                    sl1 composer = (sl1) composerArg;
                    int changed = (Integer) changedArg;
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(innerPadding) ? 4 : unchanged;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        jr2 fillMaxSize = zm4.c;
                        jr2 modifier = ut3.F(fillMaxSize, innerPadding);
                        no2 boxPolicy = cs.c(gt1.i, false);
                        int compositeKey = Long.hashCode(composer.T);
                        vh3 localMap = composer.l();
                        jr2 materialized = k12.E(composer, modifier);
                        qb0.d.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(gt1.K, composer, boxPolicy);
                        gj4.n(gt1.J, composer, localMap);
                        Integer key = compositeKey;
                        gj4.n(gt1.L, composer, key);
                        gj4.m(composer);
                        gj4.n(gt1.I, composer, materialized);
                        List items = (List) itemsState.getValue();
                        // There are four outcomes, in order. Error text with no items shows the
                        // error. No items yet shows the loading indicator. An empty list shows
                        // resources.noItemsText(). Anything else shows the list. Example: error
                        // "x" with items [] still shows the no-items text, because the error is
                        // shown only while items is null.
                        if ((String) errorState.getValue() != null && items == null) {
                            composer.a0(-321689723);
                            String error = (String) errorState.getValue();
                            error.getClass();
                            Object retry = composer.O();
                            // There are no change checks here. The BooleanToggleAction byte 20
                            // over fifthState is created once, when composer.O first returns
                            // wb0.a, and reused after that.
                            if (retry == empty) {
                                retry = new BooleanToggleAction((ChannelHolder) fifthState, (byte) 20);
                                composer.k0(retry);
                            }
                            CommonComponents.errorMessage(384, 2, (gk1) retry, composer, null, error);
                            composer.p(false);
                        } else if (items == null) {
                            composer.a0(-321687725);
                            CommonComponents.loadingIndicator(null, composer, 0);
                            composer.p(false);
                        } else {
                            boolean isEmpty = items.isEmpty();
                            ExtendedContext resources = this.resources;
                            if (isEmpty) {
                                composer.a0(-1382332646);
                                String text = resources.noItemsText();
                                long textColor = ((z70) composer.j(b80.a)).s;
                                // Padding of 16 surrounds the text, and its color is field s of
                                // the z70 read through composer.j(b80.a).
                                g45.b(text, ut3.G(modifierCompanion, 16.0F), textColor, 0L, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, null, composer, 48, 0, 262136);
                                composer.p(false);
                            } else {
                                composer.a0(-321678298);
                                boolean invalid = composer.h(items) | composer.h(coroutineScope) | composer.h(container)
                                        | composer.h(host) | composer.h(resources);
                                Object content = composer.O();
                                if (invalid || content == empty) {
                                    // ItemsContent byte 3 receives items, coroutineScope,
                                    // container, host, resources and fifthState.
                                    ItemsContent itemsContent = new ItemsContent(items, coroutineScope, container, host,
                                            resources, fifthState, (byte) 3);
                                    composer.k0(itemsContent);
                                    content = itemsContent;
                                }
                                // The list gets fillMaxSize (zm4.c) directly, the same value the
                                // box's modifier was built from.
                                k70.j(fillMaxSize, null, null, null, null, null, false, null, (ik1) content, composer, 6,
                                        510);
                                composer.p(false);
                            }
                        }
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    // Slots as stored by the kind 2 constructor: form state in sixth, onDone in
                    // second, container in third and auth state in fourth.
                    ScreenViewModel viewModel = (ScreenViewModel) first;
                    cu2 formState = (cu2) sixth;
                    Action2 onDone = (Action2) second;
                    AppContainer container = (AppContainer) third;
                    ds4 authState = (cu2) fourth;
                    cy2 navController = (cy2) fifth;
                    // AppUi.titledScreen applies the screen's padding itself and hands over the column scope: the form then gets none.
                    lc3 innerPadding = scope instanceof lc3 ? (lc3) scope : new nc3(0.0f, 0.0f, 0.0f, 0.0f);
                    sl1 composer = (sl1) composerArg;
                    int changed = (Integer) changedArg;
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.f(innerPadding) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // The column covers the padded area and goes through v9.U with v9.O and
                        // through eo2.N with eo2.I(composer) and true. ut3.G then adds 16 units of
                        // padding on every side.
                        jr2 modifier = ut3.G(eo2.N(v9.U(ut3.F(zm4.c, innerPadding), v9.O), eo2.I(composer), true), 16.0F);
                        l80 columnPolicy = j80.a(column, gt1.u, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        vh3 localMap = composer.l();
                        jr2 materialized = k12.E(composer, modifier);
                        qb0.d.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        // The four gt1 setters are kept in locals because the star row below opens
                        // a second block with the same setters.
                        cb0 setMeasurePolicy = gt1.K;
                        gj4.n(setMeasurePolicy, composer, columnPolicy);
                        cb0 setLocalMap = gt1.J;
                        gj4.n(setLocalMap, composer, localMap);
                        Integer key = compositeKey;
                        cb0 setCompositeKey = gt1.L;
                        gj4.n(setCompositeKey, composer, key);
                        gj4.m(composer);
                        cb0 setModifier = gt1.I;
                        gj4.n(setModifier, composer, materialized);
                        boolean signedIn = ((NotificationSettings) authState.getValue()).isSignedIn();
                        ExtendedContext resources = this.resources;
                        // Signed-out users see a card before the form. CardContent byte 0 receives
                        // resources and navController.
                        if (!signedIn) {
                            composer.a0(-1875617569);
                            x14 cardShape = y14.a(14.0F);
                            long cardColor = ((z70) composer.j(b80.a)).h;
                            lv4.a(ut3.K(zm4.d(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7), cardShape, cardColor,
                                    0L, 0.0F, 0.0F,
                                    v9.O(-1391203322, new CardContent(resources, navController, (byte) 0), composer),
                                    composer, 12582918, 120);
                            composer.p(false);
                        } else {
                            composer.a0(-1874674394);
                            composer.p(false);
                        }
                        // The title is resources.editReviewTitle() when the form has an
                        // existingReview, and resources.writeReviewTitle() otherwise.
                        g45.b(ReviewFormState.of(formState.getValue()).existingReview != null ? resources.editReviewTitle()
                                : resources.writeReviewTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, ((gd5) composer.j(id5.a)).h, composer, 0, 0, 131070);
                        dk4.g(composer, zm4.f(modifierCompanion, 8.0F));
                        // The star row is spaced 4 apart. It is opened with its own d0 and closed
                        // by the p(true) straight after the loop.
                        kj starSpacing = new kj(4.0F, true, new l8((byte) 19));
                        jr2 rowModifier = k70.S(modifierCompanion);
                        s64 rowPolicy = p64.a(starSpacing, gt1.r, composer, 6);
                        int rowKey = Long.hashCode(composer.T);
                        vh3 rowLocalMap = composer.l();
                        jr2 rowMaterialized = k12.E(composer, rowModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(setMeasurePolicy, composer, rowPolicy);
                        gj4.n(setLocalMap, composer, rowLocalMap);
                        // z63.t is called here in place of the Integer boxing plus
                        // gj4.n(setCompositeKey, ...) and gj4.m steps the column used.
                        z63.t(rowKey, composer, setCompositeKey, composer);
                        gj4.n(setModifier, composer, rowMaterialized);
                        composer.a0(-339937757);
                        // One selectable star per rating value 1..5.
                        for (int star = 1; star < 6; star++) {
                            // Example with rating 3: stars 1 to 3 use pi4.d(), and stars 4 and 5
                            // use si4.k(). A rating of 0 gives si4.k() for all five.
                            ow1 icon = star <= ReviewFormState.of(formState.getValue()).rating ? pi4.d() : si4.k();
                            String label = resources.ratingLabel(star);
                            // When nt4.X(label) returns true, the star's number becomes its label
                            // instead.
                            if (nt4.X(label)) {
                                label = String.valueOf(star);
                            }
                            long tint = ((z31) composer.j(e55.d)).d;
                            jr2 starModifier = l12.p(zm4.k(modifierCompanion, 48.0F), y14.a);
                            // Only the star equal to the rating is marked selected. Stars below it
                            // share the same icon but are not selected.
                            boolean selected = star == ReviewFormState.of(formState.getValue()).rating;
                            t04 role = new t04(3);
                            // composer.d(star) joins the checks so that each iteration's handler
                            // carries its own star number. The DispatchInvoker byte 4 holds
                            // viewModel and that number.
                            boolean invalid = composer.h(viewModel) | composer.d(star);
                            Object onClick = composer.O();
                            if (invalid || onClick == empty) {
                                onClick = new DispatchInvoker(viewModel, star, (byte) 4);
                                composer.k0(onClick);
                            }
                            uv1.a(icon, label, ut3.G(b14.D(starModifier, selected, false, role, (gk1) onClick, 10), 6.0F),
                                    tint, composer, 0, 0);
                        }
                        // p(false) ends the a0(-339937757) group around the loop, and p(true) ends
                        // the star row.
                        composer.p(false);
                        composer.p(true);
                        // The rating text appears only for ratings above 0 and uses
                        // resources.ratingLabel for the current rating.
                        if (ReviewFormState.of(formState.getValue()).rating > 0) {
                            composer.a0(-1873627586);
                            String ratingText = resources.ratingLabel(ReviewFormState.of(formState.getValue()).rating);
                            y45 ratingStyle = ((gd5) composer.j(id5.a)).k;
                            g45.b(ratingText, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, ratingStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.a0(-1873483002);
                            composer.p(false);
                        }
                        dk4.g(composer, zm4.f(modifierCompanion, 12.0F));
                        String text = ReviewFormState.of(formState.getValue()).text;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object setText = composer.O();
                        if (viewModelChanged || setText == empty) {
                            // A MethodReference1 naming ScreenViewModel.setText(String) on this
                            // view model, kept until the view model changes.
                            MethodReference1 reference = new MethodReference1(1, viewModel, ScreenViewModel.class,
                                    "setText", "setText(Ljava/lang/String;)V", 0, (byte) 19);
                            composer.k0(reference);
                            setText = reference;
                        }
                        ik1 onTextChange = (ik1) setText;
                        v52 keyboardOptions = new v52(3, 0, 0, 126);
                        jr2 fieldModifier = zm4.h(zm4.d(modifierCompanion, 1.0F), 140.0F, 0.0F, 2);
                        iu0.e(text, (ik1) onTextChange, fieldModifier, false, null,
                                v9.O(1562718370, new StopScreenLabels(resources, (byte) 6), composer), null, null, null, null,
                                v9.O(-1646128075, new StateContent(formState, (byte) 4), composer), false, null,
                                keyboardOptions, null, false, 0, 5, null, null, composer, 1573248, 805503360, 7827384);
                        String hint = resources.reviewTextHint();
                        y45 hintStyle = o01.A(composer).l;
                        g45.b(hint, null, o01.y(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                hintStyle, composer, 0, 0, 131066);
                        dk4.g(composer, zm4.f(modifierCompanion, 8.0F));
                        g45.b(resources.tagsTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                o01.A(composer).i, composer, 0, 0, 131070);
                        dk4.g(composer, zm4.f(modifierCompanion, 6.0F));
                        // Both lists are read from the current form value and checked with
                        // composer.h, while formState and onDone are checked with composer.f.
                        List tagOptions = ReviewFormState.of(formState.getValue()).tagOptions;
                        List selectedTags = ReviewFormState.of(formState.getValue()).selectedTags;
                        kj tagSpacing = new kj(8.0F, true, new l8((byte) 19));
                        boolean tagsInvalid = composer.h(tagOptions) | composer.f(formState) | composer.h(viewModel)
                                | composer.h(resources) | composer.h(selectedTags) | composer.f(onDone);
                        Object tagsContent = composer.O();
                        if (tagsInvalid || tagsContent == empty) {
                            // ItemsContent byte 5 receives the tag options, the selected tags,
                            // viewModel, formState, resources and onDone.
                            ItemsContent content = new ItemsContent(tagOptions, selectedTags, viewModel, formState,
                                    resources, onDone, (byte) 5);
                            composer.k0(content);
                            tagsContent = content;
                        }
                        k70.k(null, null, null, tagSpacing, null, null, false, null, (ik1) tagsContent, composer, 24576,
                                495);
                        String tagsHint = resources.tagsHint();
                        y45 tagsHintStyle = o01.A(composer).l;
                        long tagsHintColor = o01.y(composer).s;
                        g45.b(tagsHint, ut3.K(modifierCompanion, 0.0F, 6.0F, 0.0F, 0.0F, 13), tagsHintColor, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, tagsHintStyle, composer, 48, 0, 131064);
                        // failed decides the path. A failed form shows
                        // CommonComponents.errorMessage with the message, or an empty string when
                        // that is null, plus a retry ActionTask2 byte 29. Otherwise a non-null
                        // message is shown in color w after the z63.w call with 8.0F.
                        if (ReviewFormState.of(formState.getValue()).failed) {
                            composer.a0(-1868480811);
                            String message = ReviewFormState.of(formState.getValue()).message;
                            String shownMessage = message == null ? "" : message;
                            boolean retryChanged = composer.h(viewModel);
                            Object retry = composer.O();
                            if (retryChanged || retry == empty) {
                                retry = new ActionTask2(viewModel, (byte) 29);
                                composer.k0(retry);
                            }
                            CommonComponents.errorMessage(0, 2, (Action2) retry, composer, null, shownMessage);
                            composer.p(false);
                        } else {
                            composer.a0(-1868361833);
                            String message = ReviewFormState.of(formState.getValue()).message;
                            if (message == null) {
                                composer.a0(-1868361834);
                                composer.p(false);
                            } else {
                                z63.w(composer, -1868361833, modifierCompanion, 8.0F, composer);
                                g45.b(message, null, o01.y(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 0, 0, 262138);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                        dk4.g(composer, zm4.f(modifierCompanion, 16.0F));
                        // The submit area is shown only to signed-in users, and the auth state is
                        // read again at this point.
                        if (((NotificationSettings) authState.getValue()).isSignedIn()) {
                            composer.a0(-1868096659);
                            boolean submitChanged = composer.h(viewModel);
                            Object submit = composer.O();
                            if (submitChanged || submit == empty) {
                                BoundMethodReference reference = new BoundMethodReference(0, viewModel, ScreenViewModel.class,
                                        "submit", "submit()V", 0, (byte) 29);
                                composer.k0(reference);
                                submit = reference;
                            }
                            Action2 onSubmit = (Action2) submit;
                            int rating = ReviewFormState.of(formState.getValue()).rating;
                            // canSubmit needs a rating from 1 to 5, with none of submitting,
                            // uploading or failed set. Example: rating 4 while uploading gives
                            // false, and rating 0 gives false whatever the flags are.
                            boolean canSubmit = 1 <= rating && rating < 6
                                    && !ReviewFormState.of(formState.getValue()).submitting
                                    && !ReviewFormState.of(formState.getValue()).uploading
                                    && !ReviewFormState.of(formState.getValue()).failed;
                            jr2 buttonModifier = zm4.h(zm4.d(modifierCompanion, 1.0F), 48.0F, 0.0F, 2);
                            // onSubmit::invoke adapts the BoundMethodReference to submit() into
                            // the gk1 that ie0.b takes. A new adapter is created on every pass.
                            ie0.b(onSubmit::invoke /* the Button's onClick is a gk1 */, buttonModifier, canSubmit, null, null, null, null, null,
                                    v9.O(-318579272, new ComposableSlot(resources, formState, (byte) 14), composer),
                                    composer, 805306416, 504);
                            AppConfig config = container.configStore.current();
                            Features features;
                            // The notice is hidden only when config and its features are both
                            // present and reviewsPremoderation is false. A missing config or
                            // missing features shows resources.submitNotice().
                            if (config != null && (features = config.features) != null && !features.reviewsPremoderation) {
                                composer.a0(-1867071706);
                                composer.p(false);
                            } else {
                                composer.a0(-1867249088);
                                String notice = resources.submitNotice();
                                y45 noticeStyle = o01.A(composer).l;
                                long noticeColor = o01.y(composer).s;
                                g45.b(notice, ut3.K(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), noticeColor, 0L, null,
                                        null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 48, 0, 131064);
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.a0(-1867057818);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                return listContent(scope, composerArg, changedArg);
            case 4:
                return presenceContent(scope, composerArg, changedArg);
            case 5:
                return stateListContent(scope, composerArg, changedArg);
            case 6:
                return placeSheetContent(scope, composerArg, changedArg);
            case 7:
                return searchContent(scope, composerArg, changedArg);
            case 9:
                return linesSheetHeader(scope, composerArg, changedArg);
            default:
                {
                    StopDetails details = (StopDetails) first;
                    StopItem stop = (StopItem) second;
                    cy2 navController = (cy2) fifth;
                    String stopName = (String) third;
                    AppContainer container = (AppContainer) fourth;
                    Context context = (Context) sixth;
                    m80 columnScope = (m80) scope;
                    sl1 composer = (sl1) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Kind 8 body: a header row with a text column and a close button, then an
                    // actions row. The column holds the stop label, stopName and, when details has
                    // routes, their joined labels.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        jr2 headerModifier = ut3.K(zm4.d(modifierCompanion, 1.0F), 16.0F, 0.0F, 4.0F, 0.0F, 10);
                        lq verticalAlignment = gt1.r;
                        s64 headerPolicy = p64.a(mj.a, verticalAlignment, composer, 48);
                        int headerKey = Long.hashCode(composer.T);
                        vh3 headerLocalMap = composer.l();
                        jr2 headerMaterialized = k12.E(composer, headerModifier);
                        qb0.d.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        cb0 setMeasurePolicy = gt1.K;
                        gj4.n(setMeasurePolicy, composer, headerPolicy);
                        cb0 setLocalMap = gt1.J;
                        gj4.n(setLocalMap, composer, headerLocalMap);
                        Integer key = headerKey;
                        cb0 setCompositeKey = gt1.L;
                        gj4.n(setCompositeKey, composer, key);
                        gj4.m(composer);
                        cb0 setModifier = gt1.I;
                        gj4.n(setModifier, composer, headerMaterialized);
                        // The column is given c82(1.0F, true), the same value the search title
                        // uses in kind 7.
                        c82 titleWeight = new c82(1.0F, true);
                        l80 titlePolicy = j80.a(column, gt1.u, composer, 0);
                        int titleKey = Long.hashCode(composer.T);
                        vh3 titleLocalMap = composer.l();
                        jr2 titleMaterialized = k12.E(composer, titleWeight);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(setMeasurePolicy, composer, titlePolicy);
                        gj4.n(setLocalMap, composer, titleLocalMap);
                        z63.t(titleKey, composer, setCompositeKey, composer);
                        gj4.n(setModifier, composer, titleMaterialized);
                        ExtendedContext resources = this.resources;
                        String label = resources.stopLabel();
                        gx0 typography = id5.a;
                        y45 labelStyle = ((gd5) composer.j(typography)).n;
                        gx0 colorScheme = b80.a;
                        g45.b(label, null, ((z70) composer.j(colorScheme)).a, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, labelStyle, composer, 0, 0, 131066);
                        g45.b(stopName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                                ((gd5) composer.j(typography)).g, composer, 0, 24960, 110590);
                        // The routes line appears only when details exists and details.routes is
                        // non-empty. The routes are passed to n70.f0 with ", " and a
                        // LabelTransform byte 0 over resources, which is kept until resources
                        // changes.
                        if (details != null && !details.routes.isEmpty()) {
                            composer.a0(-1337786328);
                            List lines = details.routes;
                            boolean resourcesChanged = composer.h(resources);
                            Object transform = composer.O();
                            if (resourcesChanged || transform == empty) {
                                transform = new LabelTransform(resources, (byte) 0);
                                composer.k0(transform);
                            }
                            String joinedLines = n70.f0(lines, ", ", null, null, (ik1) transform, 30);
                            y45 linesStyle = ((gd5) composer.j(typography)).l;
                            g45.b(joinedLines, null, ((z70) composer.j(colorScheme)).s, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, linesStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.a0(-1337533864);
                            composer.p(false);
                        }
                        // This p(true) ends the text column. The one after the close button ends
                        // the header row.
                        composer.p(true);
                        boolean navChanged = composer.h(navController);
                        Object onClose = composer.O();
                        if (navChanged || onClose == empty) {
                            onClose = new StopSheetClose(navController, (byte) 27);
                            composer.k0(onClose);
                        }
                        ap2.f((gk1) onClose, null, false, null, null,
                                v9.O(-286387214, new StopScreenLabels(resources, (byte) 2), composer), composer, 1572864, 62);
                        composer.p(true);
                        GeoPoint location;
                        // The location comes from details' coordinates when details is non-null,
                        // even if stop has a location. Otherwise it comes from stop.location's lat
                        // and lon, or is null, which drops the two place buttons.
                        if (details != null) {
                            location = new GeoPoint(details.latitude, details.longitude);
                        } else {
                            location = stop.location == null ? null : new GeoPoint(stop.location.lat, stop.location.lon);
                        }
                        jr2 actionsModifier = ut3.H(zm4.d(modifierCompanion, 1.0F), 8.0F, 6.0F);
                        s64 actionsPolicy = p64.a(mj.e, verticalAlignment, composer, 6);
                        int actionsKey = Long.hashCode(composer.T);
                        vh3 actionsLocalMap = composer.l();
                        jr2 actionsMaterialized = k12.E(composer, actionsModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        gj4.n(setMeasurePolicy, composer, actionsPolicy);
                        gj4.n(setLocalMap, composer, actionsLocalMap);
                        z63.t(actionsKey, composer, setCompositeKey, composer);
                        gj4.n(setModifier, composer, actionsMaterialized);
                        if (location != null) {
                            composer.a0(140758146);
                            // PlaceRef carries the location, stopName, the stop label, the string
                            // "stop" and stop.id boxed as a Long. stop must therefore be non-null
                            // on this path.
                            PlaceRef ref = new PlaceRef(location.latitude, location.longitude, stopName,
                                    resources.stopLabel(), "stop", Long.valueOf(stop.id), 64);
                            ow1 firstIcon = tr0.J();
                            String firstLabel = resources.placeActionLabel();
                            c82 firstWeight = new c82(1.0F, true);
                            // Both place buttons check navController and ref. ref is a new
                            // PlaceRef on each pass and is checked with composer.h.
                            boolean firstInvalid = composer.h(navController) | composer.h(ref);
                            Object firstClick = composer.O();
                            if (firstInvalid || firstClick == empty) {
                                // The two PlaceAction objects differ only in their byte: 2 for the
                                // first button and 3 for the second.
                                firstClick = new PlaceAction(navController, ref, (byte) 2);
                                composer.k0(firstClick);
                            }
                            CommonComponents.actionButton(firstIcon, firstLabel, firstWeight, true, false,
                                    (gk1) firstClick, composer, 3072, 48);
                            ow1 secondIcon = vr0.H();
                            String secondLabel = resources.secondaryPlaceActionLabel();
                            c82 secondWeight = new c82(1.0F, true);
                            boolean secondInvalid = composer.h(navController) | composer.h(ref);
                            Object secondClick = composer.O();
                            if (secondInvalid || secondClick == empty) {
                                secondClick = new PlaceAction(navController, ref, (byte) 3);
                                composer.k0(secondClick);
                            }
                            CommonComponents.actionButton(secondIcon, secondLabel, secondWeight, false, false,
                                    (gk1) secondClick, composer, 0, 56);
                            composer.p(false);
                        } else {
                            composer.a0(141331863);
                            composer.p(false);
                        }
                        // The stop action is shown whether or not a location was found.
                        // DispatchTask2 byte 18 takes container, stop, context and stopName.
                        ow1 stopIcon = rk4.r();
                        String stopActionLabel = resources.stopActionLabel();
                        c82 stopWeight = new c82(1.0F, true);
                        boolean stopInvalid = composer.h(container) | composer.h(stop) | composer.h(context)
                                | composer.f(stopName);
                        Object stopClick = composer.O();
                        if (stopInvalid || stopClick == empty) {
                            stopClick = new DispatchTask2(container, stop, context, stopName, (byte) 18);
                            composer.k0(stopClick);
                        }
                        CommonComponents.actionButton(stopIcon, stopActionLabel, stopWeight, false, false,
                                (kotlin.jvm.functions.Function0) stopClick, composer, 0, 56);
                        // Closes the actions row.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 5 constructor, read by stateListContent. listState goes in first, selection in second,
     * host in third, fourthState in fourth, navController in fifth and sixthState in sixth.
     */
    public StopScreenContent(cb2 listState, InstallFlag sixthState, ExtendedContext resources, ListSelection selection, InstallFlag fourthState, cy2 navController, FriendCallback host) {
        kind = 5;
        this.first = listState;
        this.sixth = sixthState;
        this.resources = resources;
        this.second = selection;
        this.fourth = fourthState;
        this.fifth = navController;
        third = host;
    }

    /**
     * Kind 3 constructor, read by listContent. viewModel goes in first, secondState in second,
     * repository in third, fourthState in fourth, navController in fifth and host in sixth. Kind 5
     * keeps host in third instead.
     */
    public StopScreenContent(cu2 fourthState, ExtendedContext resources, ItemsViewModel viewModel, cu2 secondState, ItemsRepository repository, cy2 navController, FriendCallback host) {
        kind = 3;
        this.fourth = fourthState;
        this.resources = resources;
        this.first = viewModel;
        this.second = secondState;
        third = repository;
        this.fifth = navController;
        this.sixth = host;
    }

    /**
     * Kind 1 constructor, read by case 1 of b. coroutineScope goes in first, container in second,
     * host in third, errorState in fourth, fifthState in fifth and itemsState in sixth.
     */
    public StopScreenContent(ExtendedContext resources, gi0 coroutineScope, AppContainer container, FriendCallback host, cu2 itemsState, cu2 errorState, cu2 fifthState) {
        kind = 1;
        this.resources = resources;
        this.first = coroutineScope;
        this.second = container;
        third = host;
        this.sixth = itemsState;
        this.fourth = errorState;
        this.fifth = fifthState;
    }

    /**
     * Kind 4 constructor, read by presenceContent. myPresenceState goes in fourth, where that body
     * reads the current status from.
     */
    public StopScreenContent(ExtendedContext resources, cu2 sixthState, gi0 coroutineScope, PresenceEditor editor, FriendCallback host, cu2 fifthState, cu2 myPresenceState) {
        kind = 4;
        this.resources = resources;
        this.sixth = sixthState;
        this.first = coroutineScope;
        this.second = editor;
        third = host;
        this.fifth = fifthState;
        this.fourth = myPresenceState;
    }

    /**
     * Kind 0 constructor, read by case 0 of b. The parameters after resources map to the slots
     * first through sixth in order.
     */
    public StopScreenContent(ExtendedContext resources, PlaceDetailsViewModel viewModel, DetailsTab tab, String placeName, cu2 state, cy2 navController, cu2 sixthState) {
        kind = 0;
        this.resources = resources;
        this.first = viewModel;
        this.second = tab;
        third = placeName;
        this.fourth = state;
        this.fifth = navController;
        this.sixth = sixthState;
    }

    /**
     * Kind 2 constructor, read by case 2 of b. formState goes to sixth and onDone to second, so
     * the parameter order does not follow the slot order.
     */
    public StopScreenContent(ExtendedContext resources, ScreenViewModel viewModel, InstallFlag formState, Action2 onDone, AppContainer container, InstallFlag authState, cy2 navController) {
        kind = 2;
        this.resources = resources;
        this.first = viewModel;
        this.sixth = formState;
        this.second = onDone;
        third = container;
        this.fourth = authState;
        this.fifth = navController;
    }

    /**
     * Kind 7 constructor, read by searchContent. queryState in sixth feeds the text field, and
     * second, third and fourth feed the chips.
     */
    public StopScreenContent(SearchViewModel viewModel, cu2 fourthState, ExtendedContext resources, cu2 secondState, cu2 thirdState, cy2 navController, cu2 queryState) {
        kind = 7;
        this.first = viewModel;
        this.fourth = fourthState;
        this.resources = resources;
        this.second = secondState;
        third = thirdState;
        this.fifth = navController;
        this.sixth = queryState;
    }

    /**
     * Kind 6 constructor, read by placeSheetContent. name goes in third, location in first,
     * context in second, description in fourth, onDone in fifth and container in sixth. location
     * must be non-null for that body.
     */
    public StopScreenContent(AppContainer container, gk1 onDone, GeoPoint location, ExtendedContext resources, Context context, String name, String description) {
        kind = 6;
        third = name;
        this.resources = resources;
        this.first = location;
        this.second = context;
        this.fourth = description;
        this.fifth = onDone;
        this.sixth = container;
    }

    /**
     * Kind 9, the transit lines list's sheet (TransitComposables.RouteDetailsScreen): viewModel goes in first,
     * lineState in second, favoritesState in third, selectionState in fourth, the back stack in fifth, and
     * filterState in sixth.
     */
    public StopScreenContent(TransitRouteDetailsViewModel viewModel, InstallFlag lineState, ExtendedContext resources, InstallFlag favoritesState, InstallFlag selectionState, NavBackStack backStack, InstallFlag filterState) {
        kind = 9;
        this.first = viewModel;
        this.second = lineState;
        this.resources = resources;
        third = favoritesState;
        this.fourth = selectionState;
        this.fifth = backStack;
        this.sixth = filterState;
    }
}
