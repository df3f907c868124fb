/*
 * Jetpack Compose code for a vertically draggable panel with anchored positions, a tappable
 * overlay drawn from a color and a value that targets 1 or 0, and the remembered panel state they
 * use. RouteSearchPanel resolves default arguments, taking a state from rememberSheetState when
 * bit 4 of defaults is set. It builds callback objects around that state, the header and a value
 * from eo2.q, and hands them with a content lambda to qu0.d. RouteSearchSection assembles a
 * modifier chain around its sheetState and draws it through lv4.a. An object read back from the
 * composer is replaced and written with k0 only when a bit or composer test calls for it, or when
 * it equals wb0.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class RouteSearchLayouts {
    public static final long TOP_CENTER_ORIGIN = og5.c(0.5F, 0.0F);

    /**
     * changed carries the caller's three-bit groups per parameter, header at bits 1-3 and
     * sheetState at bits 7-9. defaults is tested only for bit 4, which belongs to sheetState.
     * Header and sheetState are the only parameters tested through the composer; the other groups
     * get fixed bits.
     */
    public static final void RouteSearchPanel(gk1 header, jr2 modifier, ol4 sheetState, float fraction, boolean enabled,
            kk4 slot, long containerColor, long contentColor, long scrimColor, wk1 headerComposable,
            wk1 footerComposable, yq2 panelState, ra0 content, sl1 composer, int changed, int defaults) {
        composer.b0(1904798512);
        // If the caller left header's group empty, it becomes 4 or 2 by composer.h(header); 0x30
        // then fills modifier's group unconditionally.
        int dirty = ((changed & 6) == 0 ? (composer.h(header) ? 4 : 2) | changed : changed) | 0x30;
        ol4 state;
        // With defaults bit 4 set, the passed sheetState is not tested and 128 is recorded, since
        // the state may be replaced below.
        if ((changed & 0x180) == 0) {
            int stateBits;
            if ((defaults & 4) == 0) {
                state = sheetState;
                if (composer.f(sheetState)) {
                    stateBits = 256;
                } else {
                    stateBits = 128;
                }
            } else {
                state = sheetState;
                stateBits = 128;
            }
            dirty |= stateBits;
        } else {
            state = sheetState;
        }
        // 0x6c00 sets fixed bits in the fraction and enabled groups. The groups at 0x30000,
        // 0x180000, 0xc00000 and 0x30000000 get 0x10000, 0x80000, 0x400000 and 0x10000000, but
        // only where changed left them empty.
        int dirtyParams = dirty | 0x6c00;
        if ((0x30000 & changed) == 0) {
            dirtyParams = 0x16c00 | dirty;
        }
        if ((0x180000 & changed) == 0) {
            dirtyParams |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyParams |= 0x400000;
        }
        int dirtyAll = 0x6000000 | dirtyParams;
        if ((0x30000000 & changed) == 0) {
            dirtyAll = 0x16000000 | dirtyParams;
        }
        jr2 modifierValue;
        yq2 panelStateValue;
        kk4 shapeValue;
        wk1 headerValue;
        wk1 footerValue;
        // 306783378 is 0x12492492, the mask without bit 0. So the second argument is false only
        // when bit 0 is clear and every group has its lowest bit set, which is value 2 for header
        // or 16 for modifier.
        if (composer.R(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            composer.W();
            int flags;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                // 0x8e00ffff keeps only bits 0-15, 25-27 and 31. sheetState's group is also
                // cleared when defaults bit 4 is set, although state keeps the passed sheetState.
                flags = ((defaults & 4) != 0 ? dirtyAll & ~0x380 : dirtyAll) & 0x8e00ffff;
                modifierValue = modifier;
                shapeValue = slot;
                headerValue = headerComposable;
                footerValue = footerComposable;
                panelStateValue = panelState;
            } else {
                // Fill in the default arguments
                if ((defaults & 4) != 0) {
                    // Passing defaults 3 sets bit 1 for rememberSheetState, so skipPartially is
                    // false there. Clearing the group makes the later state tests ask
                    // composer.f(state).
                    state = rememberSheetState(0, 3, composer);
                    dirtyAll &= ~0x380;
                }
                // Apart from state, every default below is applied whichever defaults bits are
                // set, replacing the passed fraction, shape, colors, composables, panel state,
                // modifier and enabled.
                fraction = pr.b;
                pr sheetDefaults = pr.a;
                shapeValue = qk4.c(rr.x, composer);
                containerColor = b80.d(rr.w, composer);
                // contentColor is derived from the containerColor resolved on the previous line,
                // so these two assignments must keep their order.
                contentColor = b80.b(containerColor, composer);
                scrimColor = u70.b(0.32F, b80.d(l12.m, composer));
                flags = dirtyAll & 0x8e00ffff;
                ra0 defaultHeader = wa0.a;
                va0 defaultFooter = va0.o;
                panelStateValue = new yq2();
                gr2 defaultModifier = gr2.b;
                headerValue = defaultHeader;
                footerValue = defaultFooter;
                modifierValue = defaultModifier;
                enabled = true;
            }
            composer.q();
            zr2 spatial = zr2.DefaultSpatial;
            dr4 spatialSpec = hs0.W(spatial, composer);
            dr4 sheetSpec = hs0.W(spatial, composer);
            dr4 fastSpec = hs0.W(zr2.FastEffects, composer);
            // Worked values for the state test used below: group 256 gives 128 and the test is
            // true without a composer call; group 128 gives 256 and the test is false; an empty
            // group gives 384 and defers to composer.f(state).
            int stateChanged = flags & 0x380 ^ 0x180;
            // The terms are joined with | rather than ||, so each composer.h call runs even when
            // an earlier term is already true.
            boolean specsChanged = (stateChanged > 256 && composer.f(state) || (flags & 0x180) == 256)
                    | composer.h(sheetSpec) | composer.h(fastSpec) | composer.h(spatialSpec);
            Object specsValue = composer.O();
            Object empty = wb0.a;
            // The object is rebuilt when any test is true or when the value read back is wb0.a;
            // the new object is then written with k0.
            if (specsChanged || specsValue == empty) {
                specsValue = new na(state, sheetSpec, fastSpec, spatialSpec, (byte) 11);
                composer.k0(specsValue);
            }
            eo2.k((gk1) specsValue, composer);
            Object scopeValue = composer.O();
            // No inputs are tested, so the eo2.q result is created only on a wb0.a read and reused
            // afterwards.
            if (scopeValue == empty) {
                scopeValue = eo2.q(composer);
                composer.k0(scopeValue);
            }
            gi0 scope = (gi0) scopeValue;
            boolean hideInvalid = (stateChanged > 256 && composer.f(state) || (flags & 0x180) == 256)
                    | composer.h(scope);
            int headerChanged = flags & 0xe;
            // A header group of 4 from the entry check forces a new qq2 even when the other tests
            // are false.
            boolean hideChanged = hideInvalid | headerChanged == 4;
            Object hideValue = composer.O();
            if (hideChanged || hideValue == empty) {
                hideValue = new qq2(state, scope, header);
                composer.k0(hideValue);
            }
            gk1 hideAction = (gk1) hideValue;
            boolean settleChanged = composer.h(scope)
                    | (stateChanged > 256 && composer.f(state) || (flags & 0x180) == 256) | headerChanged == 4;
            Object settleValue = composer.O();
            if (settleChanged || settleValue == empty) {
                settleValue = new l2(scope, state, header, (byte) 19);
                composer.k0(settleValue);
            }
            ik1 settleAction = (ik1) settleValue;
            Object progressValue = composer.O();
            // progress has no inputs either, so the kr5.a(0.0F) value is made once and is shared
            // by the dismiss object, the content lambda and qu0.d.
            if (progressValue == empty) {
                progressValue = kr5.a(0.0F);
                composer.k0(progressValue);
            }
            af progress = (af) progressValue;
            boolean dismissChanged = headerChanged == 4
                    | ((stateChanged > 256 && composer.f(state) || (flags & 0x180) == 256) | composer.h(scope)
                            | composer.h(progress));
            Object dismissValue = composer.O();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new na(state, scope, progress, header);
                composer.k0(dismissValue);
            }
            qu0.d((gk1) dismissValue, contentColor, panelStateValue, progress,
                    v9.O(1010026864, new uq2(scrimColor, hideAction, state, panelStateValue, progress, scope,
                            settleAction, modifierValue, fraction, enabled, shapeValue, containerColor, contentColor,
                            headerValue, footerValue, content), composer),
                    composer, 29056);
            em2 anchors = state.d.d();
            ql4 expanded = ql4.Expanded;
            // Only when the anchors from state.d.d() contain ql4.Expanded is a tq2 object passed
            // to eo2.g with the state; otherwise only the a0 and p(false) pair runs, with its own
            // key.
            if (anchors.a.containsKey(expanded)) {
                composer.a0(748459762);
                int stateInvalid = stateChanged > 256 && composer.f(state) || (flags & 0x180) == 256 ? 1 : 0;
                Object expandValue = composer.O();
                if (stateInvalid != 0 || expandValue == empty) {
                    expandValue = new tq2(state, null, (byte) 2);
                    composer.k0(expandValue);
                }
                eo2.g((wk1) expandValue, composer, state);
                composer.p(false);
            } else {
                composer.a0(748521266);
                composer.p(false);
            }
        } else {
            // Here the passed values go unchanged to rq2: no defaults are resolved, and state is
            // the passed sheetState.
            composer.U();
            modifierValue = modifier;
            headerValue = headerComposable;
            footerValue = footerComposable;
            panelStateValue = panelState;
            shapeValue = slot;
        }
        av3 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // rq2 gets the resolved values, including any state from rememberSheetState, together
            // with the original changed and defaults.
            recomposeScope.d = new rq2(header, modifierValue, state, fraction, enabled, shapeValue, containerColor,
                    contentColor, scrimColor, headerValue, footerValue, panelStateValue, content, changed, defaults);
        }
    }

    /**
     * Every parameter is tested through the composer and there is no defaults mask. The parameters
     * after slot move into a second bit set, dirtyRest, which starts again at bit 1.
     */
    public static final void RouteSearchSection(af animator, gi0 configProvider, gk1 dismissCallback,
            ik1 settleCallback, jr2 modifier, ol4 sheetState, float maxWidth, boolean enabled, kk4 slot,
            long containerColor, long contentColor, float elevation, wk1 headerComposable, wk1 footerComposable,
            ra0 arrangement, sl1 composer, int changed) {
        gt1 alignment = gt1.D;
        composer.b0(-37400432);
        int dirtyLambdas = changed | (composer.h(animator) ? 32 : 16) | (composer.h(configProvider) ? 256 : 128)
                | (composer.h(dismissCallback) ? 2048 : 1024);
        int dirtyCallbacks = dirtyLambdas | (composer.h(settleCallback) ? 16384 : 8192);
        int dirty = dirtyCallbacks | (composer.f(modifier) ? 131072 : 65536)
                | (composer.f(sheetState) ? 1048576 : 524288) | (composer.c(maxWidth) ? 8388608 : 4194304)
                | (composer.g(enabled) ? 67108864 : 33554432) | (composer.f(slot) ? 536870912 : 268435456);
        int dirtyRest = (composer.e(containerColor) ? 4 : 2) | (composer.e(contentColor) ? 32 : 16)
                | (composer.c(elevation) ? 256 : 128) | (!composer.h(headerComposable) ? 1024 : 2048)
                | (composer.h(footerComposable) ? 16384 : 8192) | (composer.h(arrangement) ? 131072 : 65536);
        // 74898 is 0x12492, the same rule applied to dirtyRest's six groups. So a test result in
        // either set can make the second argument true.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyRest & 0x12493) != 74898)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            String paneTitle = li4.h(2131755094, composer);
            jr2 sized = zm4.d(zm4.q(alignment.j(modifier, gt1.j), 0.0F, maxWidth, 1), 1.0F);
            jr2 dragModifier = gr2.b;
            Object empty = wb0.a;
            if (enabled) {
                composer.a0(-1582035383);
                // sheetState's group sits at bits 19-21 here: 1048576 makes the test true, 524288
                // makes it false, and an empty group defers to composer.f(sheetState).
                int connectionInvalid = (dirty & 0x380000 ^ 0x180000) > 1048576 && composer.f(sheetState)
                        || (dirty & 0x180000) == 1048576 ? 1 : 0;
                Object connectionValue = composer.O();
                if (connectionInvalid != 0 || connectionValue == empty) {
                    gc5 sheetDefaults = ll4.a;
                    connectionValue = new kl4(sheetState, settleCallback);
                    composer.k0(connectionValue);
                }
                dragModifier = v9.I(dragModifier, (jy2) connectionValue, null);
                composer.p(false);
            } else {
                composer.a0(-1582020872);
                composer.p(false);
            }
            // The drag connection follows the size modifiers and comes before the anchor, drag,
            // semantics, offset and layer modifiers added next.
            jr2 combined = sized.d(dragModifier);
            c8 draggableState = sheetState.d;
            c8 anchoredState = sheetState.d;
            int stateChanged = dirty & 0x380000 ^ 0x180000;
            int anchorsInvalid = stateChanged > 1048576 && composer.f(sheetState)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object anchorsValue = composer.O();
            if (anchorsInvalid != 0 || anchorsValue == empty) {
                anchorsValue = new b0(sheetState, (byte) 28);
                composer.k0(anchorsValue);
            }
            jr2 anchored = k12.v(combined, draggableState, (wk1) anchorsValue);
            b8 dragState = anchoredState.f;
            boolean dragEnabled = enabled && sheetState.d();
            boolean dragging = anchoredState.k.getValue() != null;
            // Only settleCallback's group value 16384 rebuilds the fn2 object; the composer is not
            // asked here.
            int settleChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object dragStoppedValue = composer.O();
            if (settleChanged != 0 || dragStoppedValue == empty) {
                dragStoppedValue = new fn2((byte) 1, null, settleCallback);
                composer.k0(dragStoppedValue);
            }
            xk1 onDragStopped = (xk1) dragStoppedValue;
            jr2 draggable = zv0.a(anchored, dragState, h83.Vertical, dragEnabled, null, dragging, onDragStopped,
                    false, 168);
            boolean titleChanged = composer.f(paneTitle);
            Object semanticsValue = composer.O();
            if (titleChanged || semanticsValue == empty) {
                semanticsValue = new op(paneTitle, (byte) 11);
                composer.k0(semanticsValue);
            }
            jr2 withSemantics = ih4.b(draggable, false, (ik1) semanticsValue);
            // The int cast truncates toward zero before the clamp; for example, 12.9 becomes 12,
            // and -3.5 becomes -3 and then 0.
            int rawOffset = (int) anchoredState.i.h();
            // Negative offsets are clamped to zero
            int offset = rawOffset < 0 ? 0 : rawOffset;
            jr2 withOffset = hr5.w(withSemantics, new q71(offset));
            int layerStateInvalid = stateChanged > 1048576 && composer.f(sheetState)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0;
            // The q82 layer object is rebuilt when animator's group value is 32 or
            // composer.h(animator) is true, and also when the sheetState test is true.
            int layerInvalid = ((dirty & 0x70) == 32 || composer.h(animator) ? 1 : 0) | layerStateInvalid;
            Object layerValue = composer.O();
            if (layerInvalid != 0 || layerValue == empty) {
                layerValue = new q82(sheetState, animator, (byte) 6);
                composer.k0(layerValue);
            }
            jr2 surfaceModifier = l12.G(l12.G(withOffset, (ik1) layerValue), new qr(sheetState, (byte) 1));
            ra0 surfaceContent = v9.O(728743275, new vq2(footerComposable, animator, sheetState, headerComposable,
                    arrangement, dismissCallback, configProvider, enabled), composer);
            // dirtyRest << 6 moves the containerColor, contentColor and elevation groups (4, 32,
            // 256) to 256, 2048 and 16384, which are lv4.a's third to fifth groups. dirty >> 24 &
            // 0x70 moves slot's group from bits 28-30 to bits 4-6, lv4.a's second group.
            int shifted = dirtyRest << 6;
            lv4.a(surfaceModifier, slot, containerColor, contentColor, elevation, 0.0F, surfaceContent, composer,
                    dirty >> 24 & 0x70 | 0xc00000 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 96);
        } else {
            composer.U();
        }
        av3 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new oq2(animator, configProvider, dismissCallback, settleCallback, modifier, sheetState,
                    maxWidth, enabled, slot, containerColor, contentColor, elevation, headerComposable,
                    footerComposable, arrangement, changed);
        }
    }

    /**
     * The groups are color at bits 1-3, onDismiss at 4-6, visible at 7-9, and a fourth group
     * filled from composer.g(true). 0x493 against 1170 (0x492) applies the same enable rule to
     * these four groups and bit 0.
     */
    public static final void AnimatedProgress(long color, gk1 onDismiss, boolean visible, sl1 composer, int changed) {
        composer.b0(-391613911);
        int dirty = changed | (composer.e(color) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16)
                | (composer.g(visible) ? 256 : 128) | (composer.g(true) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // 16L marks an unspecified color: nothing is drawn then
            if (color != 16L) {
                composer.a0(-1438582326);
                // The target is 1 when visible and 0 otherwise; the value returned by cf.b is
                // stored with the color in hr4.
                float target = visible ? 1.0F : 0.0F;
                dr4 spec = hs0.W(zr2.DefaultEffects, composer);
                dr4 defaultSpec = cf.a;
                Object empty = wb0.a;
                // This is an identity comparison with cf.a; only when it holds is a stored
                // k12.N(0, 0, 0.01, 3) used instead, rebuilt when composer.c(0.01F) is true.
                if (spec == defaultSpec) {
                    composer.a0(1144115775);
                    boolean thresholdChanged = composer.c(0.01F);
                    Object springValue = composer.O();
                    if (thresholdChanged || springValue == empty) {
                        springValue = k12.N(0.0F, 0.0F, 0.01F, 3);
                        composer.k0(springValue);
                    }
                    spec = (dr4) springValue;
                    composer.p(false);
                } else {
                    composer.a0(1144225701);
                    composer.p(false);
                }
                ds4 alpha = cf.b(target, oc5.f0, spec, null, "FloatAnimation", composer, 0, 0);
                String label = li4.h(2131755050, composer);
                composer.a0(-1438283579);
                // onDismiss's group value 32 rebuilds the wq2 handler; the q82 semantics object is
                // also rebuilt when composer.f(label) is true.
                int dismissBits = dirty & 0x70;
                int dismissChanged = dismissBits == 32 ? 1 : 0;
                Object handlerValue = composer.O();
                if (dismissChanged != 0 || handlerValue == empty) {
                    handlerValue = new wq2(onDismiss, (byte) 0);
                    composer.k0(handlerValue);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                jr2 tapModifier = sv4.b(gr2.b, onDismiss, handler);
                boolean semanticsChanged = dismissBits == 32 | composer.f(label);
                Object semanticsValue = composer.O();
                if (semanticsChanged || semanticsValue == empty) {
                    semanticsValue = new q82(label, onDismiss, (byte) 7);
                    composer.k0(semanticsValue);
                }
                jr2 withSemantics = ih4.b(tapModifier, true, (ik1) semanticsValue);
                composer.p(false);
                jr2 filled = zm4.c.d(withSemantics);
                // A color group of 4 rebuilds hr4 even when composer.f(alpha) is false.
                boolean colorChanged = (dirty & 0xe) == 4;
                boolean drawChanged = composer.f(alpha) | colorChanged;
                Object drawValue = composer.O();
                if (drawChanged || drawValue == empty) {
                    drawValue = new hr4(color, alpha);
                    composer.k0(drawValue);
                }
                k12.i(0, (ik1) drawValue, composer, filled);
                composer.p(false);
            } else {
                composer.a0(-1437676103);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        av3 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new am2(color, onDismiss, visible, changed);
        }
    }

    /**
     * bounds.w packs two floats, and its high 32 bits are read as the width. A NaN or zero width
     * returns 1. Otherwise the result is 1 minus the rr0.x value over 0 and min(48 × bounds.y.a(),
     * width) at progress, divided by the width.
     */
    public static final float horizontalFraction(bz3 bounds, float progress) {
        float width = Float.intBitsToFloat((int) (bounds.w >> 32));
        return !Float.isNaN(width) && width != 0.0F
                ? 1.0F - rr0.x(0.0F, Math.min(bounds.y.a() * 48.0F, width), progress) / width : 1.0F;
    }

    /**
     * Works like horizontalFraction but reads the low 32 bits as the height and uses a factor of
     * 24 instead of 48; a NaN or zero height likewise returns 1.
     */
    public static final float verticalFraction(bz3 bounds, float progress) {
        float height = Float.intBitsToFloat((int) (bounds.w & 0xffffffffL));
        return !Float.isNaN(height) && height != 0.0F
                ? 1.0F - rr0.x(0.0F, Math.min(bounds.y.a() * 24.0F, height), progress) / height : 1.0F;
    }

    /**
     * skipPartially is true only when defaults bit 1 is clear; RouteSearchPanel passes defaults 3,
     * which gives false, and changed 0.
     */
    public static final ol4 rememberSheetState(int changed, int defaults, sl1 composer) {
        boolean changedDefault = true;
        boolean skipPartially;
        if ((defaults & 1) != 0) {
            skipPartially = false;
        } else {
            skipPartially = true;
        }
        Object confirmValue = composer.O();
        Object empty = wb0.a;
        if (confirmValue == empty) {
            // No inputs are tested, so this xb2 object is created once and reused as
            // confirmChange.
            confirmValue = new xb2((byte) 7);
            composer.k0(confirmValue);
        }
        ik1 confirmChange = (ik1) confirmValue;
        int flags = changed & 0xe | 0x180;
        gc5 sheetDefaults = ll4.a;
        float positionalThreshold = pr.c;
        float velocityThreshold = pr.d;
        pp0 density = (pp0) composer.j(pc0.h);
        boolean positionalChanged = composer.f(density) | composer.c(positionalThreshold);
        Object positionalValue = composer.O();
        if (positionalChanged || positionalValue == empty) {
            positionalValue = new jl4(density, positionalThreshold, (byte) 0);
            composer.k0(positionalValue);
        }
        gk1 positional = (gk1) positionalValue;
        boolean velocityChanged = composer.f(density) | composer.c(velocityThreshold);
        Object velocityValue = composer.O();
        if (velocityChanged || velocityValue == empty) {
            velocityValue = new jl4(density, velocityThreshold, (byte) 1);
            composer.k0(velocityValue);
        }
        gk1 velocity = (gk1) velocityValue;
        // The inputs list skipPartially, confirmChange and a constant false.
        Object[] inputs = {skipPartially, confirmChange, Boolean.FALSE};
        ce4 saveFunction = new ce4((byte) 22);
        bd restoreFunction = new bd(skipPartially, positional, velocity, confirmChange);
        g53 saver = new g53(saveFunction, restoreFunction, (byte) 5);
        // With changed's group empty, 0 ^ 6 = 6 > 4, so composer.g(skipPartially) decides; a group
        // of 4 yields true directly, and a group of 2 or 6 yields false.
        boolean skipChanged = ((flags & 0xe ^ 6) <= 4 || !composer.g(skipPartially)) && (flags & 6) != 4
                ? false : changedDefault;
        boolean stateChanged = composer.f(positional) | skipChanged | composer.f(velocity) | composer.f(confirmChange)
                | composer.g(false);
        Object initValue = composer.O();
        if (stateChanged || initValue == empty) {
            // The new fm starts from ql4.Hidden and is rebuilt whenever any of the tests above is
            // true.
            fm init = new fm((byte) 1, positional, velocity, ql4.Hidden, confirmChange, skipPartially);
            composer.k0(init);
            initValue = init;
        }
        // qu0.H gets the inputs array, the g53 object pairing ce4 and bd, and the stored fm; its
        // result is cast to ol4.
        return (ol4) qu0.H(inputs, saver, (gk1) initValue, composer, 0);
    }
}
