/*
 * Composable and state callbacks that share one receiver and pick their behaviour from a byte.
 * Variants 0 and 3 lay out a route chip row for a TransitRouteSummary or a StopRoute. Variants 1,
 * 2, 4 and 8 forward the composer to a screen composable for their receiver. Every other byte
 * treats the receiver as a ScreenViewModel and writes the two Integer arguments into its write
 * state. Each path returns te5.a.
 */
package unnamed;

import tm.takmyn.core.model.StopRoute;
import tm.takmyn.core.model.TransitRouteSummary;

public final class RouteRowFunction implements wk1 {
    /**
     * Selects the branch in invoke; receiver must have the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final byte variant;
    public final Object receiver;

    /**
     * The int argument is ignored; both constructors store the same two values.
     */
    public RouteRowFunction(Object source, int unused, byte b) {
        this.variant = b;
        this.receiver = source;
    }

    public RouteRowFunction(Object obj, byte b) {
        this.variant = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        te5 unitValue = te5.a;
        f72 nodeFactory = m72.X;
        gr2 baseModifier = gr2.b;
        Object obj3 = this.receiver;
        switch (b) {
            case 0: {
                TransitRouteSummary route = (TransitRouteSummary) obj3;
                sl1 composer = (sl1) obj;
                int intValue = (Integer) obj2;
                // The second argument to composer.R is false only when the low two bits of the
                // flags equal 2, e.g. flags 6 (binary 110) give false and 5 gives true; when R
                // returns false the row is not built and composer.U() runs instead.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    jr2 sizeModifier = zm4.a(baseModifier, 56.0f, 32.0f);
                    kq verticalAlignment = gt1.v;
                    l80 measurePolicy = j80.a(mj.d, verticalAlignment, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    vh3 localMap = composer.l();
                    jr2 materialized = k12.E(composer, sizeModifier);
                    composer.d0();
                    // Exactly one of composer.k with the node factory or composer.n0 runs, chosen
                    // by composer.S, before the gj4 calls store measurePolicy, localMap, the key
                    // and the materialized modifier; composer.p(true) then closes the row.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(gt1.K, composer, measurePolicy);
                    gj4.n(gt1.J, composer, localMap);
                    Integer key = compositeKey;
                    gj4.n(gt1.L, composer, key);
                    gj4.m(composer);
                    gj4.n(gt1.I, composer, materialized);
                    String displayRef = route.ref;
                    // When Strings.X returns true for the ref, the chip shows "•" instead of the
                    // ref.
                    String text = Strings.X(displayRef) ? "•" : displayRef;
                    // The chip gets size 28 with the route kind and colour, and its seventh
                    // argument is the negation of isRunning, so a running route passes false.
                    RouteChip.render(text, route.kind, route.color, null, false, 28.0f, !route.isRunning, composer, 221184, 8);
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            }
            case 1: {
                TransitList it = (TransitList) obj3;
                sl1 composer = (sl1) obj;
                ((Integer) obj2).getClass();
                TransitComposables.RouteDetailsScreen(it, composer, vr0.a0(1));
                break;
            }
            case 2: {
                RouteItem data = (RouteItem) obj3;
                sl1 composer = (sl1) obj;
                ((Integer) obj2).getClass();
                RouteComposables.showRouteDetails(data, composer, vr0.a0(1));
                break;
            }
            case 3: {
                StopRoute item = (StopRoute) obj3;
                sl1 composer = (sl1) obj;
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // Same row as variant 0, but sized with zm4.o and 56 alone and built from mj.c
                    // with flag 48, instead of zm4.a with 56 by 32, mj.d and 54.
                    jr2 sizeModifier = zm4.o(baseModifier, 56.0f);
                    kq verticalAlignment = gt1.v;
                    l80 measurePolicy = j80.a(mj.c, verticalAlignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.T);
                    vh3 localMap = composer.l();
                    jr2 materialized = k12.E(composer, sizeModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    gj4.n(gt1.K, composer, measurePolicy);
                    gj4.n(gt1.J, composer, localMap);
                    Integer key = compositeKey;
                    gj4.n(gt1.L, composer, key);
                    gj4.m(composer);
                    gj4.n(gt1.I, composer, materialized);
                    String displayRef = item.ref;
                    String text = Strings.X(displayRef) ? "•" : displayRef;
                    RouteChip.render(text, item.kind, item.color, null, false, 28.0f, !item.isRunning, composer, 221184, 8);
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            }
            case 4: {
                StopItem stopItem = (StopItem) obj3;
                sl1 composer = (sl1) obj;
                ((Integer) obj2).getClass();
                UiHelpers.StopDetailsScreen(stopItem, composer, vr0.a0(1));
                break;
            }
            case 8: {
                WriteReview review = (WriteReview) obj3;
                sl1 composer = (sl1) obj;
                ((Integer) obj2).getClass();
                UiHelpers.RouteDetailsScreen(review, composer, vr0.a0(1));
                break;
            }
            // Any variant other than 0 to 4 and 8, including 5 to 7, lands here.
            default: {
                ScreenViewModel viewModel = (ScreenViewModel) obj3;
                Integer type = (Integer) obj;
                type.getClass();
                Integer status = (Integer) obj2;
                status.getClass();
                gs4 stateFlow = viewModel.stateFlow;
                // The new state copies the current one with pd3(type, status) in the tenth
                // argument slot. The mask 3583 is 4095 minus 512: the low twelve bits are set
                // except bit 9, which is that slot's position, so the mask singles out the one
                // argument being replaced.
                stateFlow.n(null, WriteState.copyWith((WriteState) stateFlow.getValue(), 0, null, null, null, null, null, false, false, false, new pd3(type, status), null, null, 3583));
                break;
            }
        }
        return unitValue;
    }
}
