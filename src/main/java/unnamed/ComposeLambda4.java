/*
 * Provides three-argument drawing callbacks whose code is picked by the kind byte, with state
 * holding the data to draw. Kind 4 draws one lv4.a block per attribute of an OrgDetails. Kind 5
 * lays out a list of TransitSection objects as walk and route rows split by separator icons. Every
 * other kind draws an ApkUpdateCard from an UpdateState read out of a value holder. Each branch
 * first tests the change flags in p3, then either draws or calls composer.U, and returns te5.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import tm.takmyn.core.model.Attribute;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.TransitRouteRef;
import tm.takmyn.core.model.TransitSection;

/**
 * One class serves several callbacks: the kind byte given to the constructor selects the branch in
 * b, so state must have the type that branch casts it to.
 */
public final class ComposeLambda4 implements xk1 {

    public final Object state;
    public final byte kind;

    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        gr2 baseModifier = gr2.b;
        te5 unit = te5.a;
        Object state = this.state;
        switch (kind) {
            case 4:
                {
                    OrgDetails orgDetails = (OrgDetails) state;
                    y91 scope = (y91) p1;
                    sl1 composer = (sl1) p2;
                    int changed = ((Integer) p3).intValue();
                    scope.getClass();
                    // Masks bits 0x11 and compares the result with 16: changed = 16 gives a false
                    // flag, while changed = 0 or 17 gives a true one. The flag and the low bit go
                    // to composer.R, whose result picks between drawing and composer.U.
                    boolean shouldRecompose = (changed & 0x11) != 16;
                    if (composer.R(changed & 1, shouldRecompose)) {
                        // The attributes list is cast unchecked to List<Attribute>. Each entry
                        // gets its own lv4.a call, with y14.a(16.0f), the G field of the value
                        // read through b80.a, and an AttributeContent that wraps the attribute
                        // with tag 2.
                        for (Attribute attr : (List<Attribute>) orgDetails.attributes) {
                            lv4.a(null, y14.a(16.0f), ((z70) composer.j(b80.a)).G, 0L, 0.0f, 0.0f,
                                    v9.O(-1891199568, new AttributeContent(attr, (byte) 2), composer), composer, 12582912, 121);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    cb0 updater1 = gt1.I;
                    cb0 updater2 = gt1.L;
                    cb0 updater3 = gt1.J;
                    cb0 updater4 = gt1.K;
                    ArrayList sections = (ArrayList) state;
                    y91 scope = (y91) p1;
                    sl1 composer = (sl1) p2;
                    int changed = ((Integer) p3).intValue();
                    lq alignment = gt1.s;
                    scope.getClass();
                    // When bits 2 and 4 (mask 6) are both clear, the result of composer.f(scope)
                    // sets one of them, so the test below always sees one set.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    // Example: changed = 16 with composer.f false becomes 18, and 18 & 0x13 = 18
                    // gives false. Changed = 0 with composer.f true becomes 4, which gives true.
                    boolean shouldRefresh = (changed & 0x13) != 18;
                    if (composer.R(changed & 1, shouldRefresh)) {
                        // Sections are read by position, with a separate index that counts the
                        // sections already handled, so index is 0 only for the first one.
                        int size = sections.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object next = sections.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                mm0.I();
                                throw null;
                            }
                            TransitSection section = (TransitSection) next;
                            // Three sections get two separator icons. Both branches open a group
                            // with their own key and close it with p(false), so the number of a0/p
                            // pairs is the same either way.
                            if (index > 0) {
                                // Separator icon between consecutive sections
                                composer.a0(-953448929);
                                ow1 icon = pt0.C();
                                long color = ((z70) composer.j(b80.a)).s;
                                uv1.a(icon, null, zm4.k(baseModifier, 16.0f).d(new gi5()), color, composer, 48, 0);
                                composer.p(false);
                            } else {
                                composer.a0(-953190947);
                                composer.p(false);
                            }
                            // Walk sections get an icon and a minute count; all other sections get
                            // a route chip, up to two alternatives and an optional +n label. Both
                            // rows follow the same sequence: d0, then k(nodeFactory) when
                            // composer.S is set or n0 otherwise, then the four updaters applied to
                            // the measure policy, local map, key hash and modifier, then the
                            // content, then p(true) and p(false).
                            boolean walk = section.isWalk();
                            f72 nodeFactory = m72.X;
                            if (walk) {
                                composer.a0(-953146369);
                                gi5 rowModifier = new gi5();
                                s64 measurePolicy = p64.a(mj.a, alignment, composer, 48);
                                int keyHash = Long.hashCode(composer.T);
                                vh3 localMap = composer.l();
                                jr2 modifier = k12.E(composer, rowModifier);
                                qb0.d.getClass();
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.n0();
                                }
                                gj4.n(updater4, composer, measurePolicy);
                                gj4.n(updater3, composer, localMap);
                                z63.t(keyHash, composer, updater2, composer);
                                gj4.n(updater1, composer, modifier);
                                ow1 walkIcon = vr0.z();
                                jr2 walkModifier = zm4.k(baseModifier, 18.0f);
                                gx0 colorLocal = b80.a;
                                uv1.a(walkIcon, null, walkModifier, ((z70) composer.j(colorLocal)).s, composer, 432, 0);
                                // Duration in whole minutes, at least one
                                int minShown = 1;
                                // Seconds are divided by 60.0 before eo2.K. A result below 1, such
                                // as 0, is replaced by 1, while a result of 7 is shown as 7.
                                int walkCount = eo2.K(section.durationSeconds / 60.0);
                                if (walkCount >= minShown) {
                                    minShown = walkCount;
                                }
                                String walkText = String.valueOf(minShown);
                                y45 labelStyle = ((gd5) composer.j(id5.a)).m;
                                g45.b(walkText, null, ((z70) composer.j(colorLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.a0(-952631242);
                                TransitRouteRef route = section.route;
                                List alternatives = section.alternatives;
                                gi5 rowModifier = new gi5();
                                // Unlike the walk row, which passes mj.a and 48, this row passes a
                                // kj built from 3.0f and an l8 with tag 19, plus 54.
                                s64 measurePolicy = p64.a(new kj(3.0f, true, new l8((byte) 19)), alignment, composer, 54);
                                int keyHash = Long.hashCode(composer.T);
                                vh3 localMap = composer.l();
                                jr2 modifier = k12.E(composer, rowModifier);
                                qb0.d.getClass();
                                composer.d0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.n0();
                                }
                                gj4.n(updater4, composer, measurePolicy);
                                gj4.n(updater3, composer, localMap);
                                z63.t(keyHash, composer, updater2, composer);
                                gj4.n(updater1, composer, modifier);
                                // A section with no route still opens a group (key -1821938370)
                                // before the shared p(false), so the group count matches the case
                                // with a chip.
                                if (route != null) {
                                    composer.a0(1603794664);
                                    RouteChip.render(route.ref, route.kind, route.color, null, false, 0.0f, false, composer, 0, 120);
                                } else {
                                    composer.a0(-1821938370);
                                }
                                composer.p(false);
                                // At most two alternatives are shown, the rest as a "+n" label
                                composer.a0(1603796937);
                                for (TransitRouteRef ref : (List<TransitRouteRef>) n70.v0(alternatives, 2)) {
                                    RouteChip.render(ref.ref, ref.kind, ref.color, null, false, 0.0f, false, composer, 24576, 104);
                                }
                                composer.p(false);
                                // Counts the alternatives beyond the two drawn. Five alternatives
                                // give 3 and the text from z63.g(3, "+"); two or fewer give zero
                                // or less, and only an empty group is opened and closed.
                                int remaining = alternatives.size() - 2;
                                if (remaining > 0) {
                                    composer.a0(-1821792701);
                                    String moreText = z63.g(remaining, "+");
                                    y45 moreStyle = ((gd5) composer.j(id5.a)).n;
                                    g45.b(moreText, null, ((z70) composer.j(b80.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, moreStyle, composer, 0, 0, 131066);
                                } else {
                                    composer.a0(-1821674498);
                                }
                                composer.p(false);
                                // p(true) is paired with the d0 call that started the row, and
                                // p(false) with the a0 that opened this branch; the walk branch
                                // ends the same way.
                                composer.p(true);
                                composer.p(false);
                            }
                            index = nextIndex;
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // Default kind: state is cast to cu2 and read through ds4.getValue, so its
                    // current value must be an UpdateState.
                    ds4 valueState = (cu2) state;
                    dg scope = (dg) p1;
                    sl1 composer = (sl1) p2;
                    int changed = ((Integer) p3).intValue();
                    scope.getClass();
                    // Same 0x11 test as kind 4, written with an explicit flag: only a masked value
                    // of exactly 16 leaves shouldRecompose false.
                    int counter = changed & 17;
                    boolean shouldRecompose = false;
                    if (counter != 16) {
                        shouldRecompose = true;
                    }
                    if (composer.R(changed & 1, shouldRecompose)) {
                        UpdateState apkInfo = (UpdateState) valueState.getValue();
                        // The card receives true, a modifier built from zm4.d(baseModifier, 1.0f)
                        // and then ut3.H with 12.0f and 6.0f, and the flags 432.
                        VoicePackScreensKt.ApkUpdateCard(apkInfo, true, ut3.H(zm4.d(baseModifier, 1.0f), 12.0f, 6.0f), composer, 432);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Neither argument is checked here, so a state of the wrong type fails only when b casts it
     * for the chosen kind.
     */
    public ComposeLambda4(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
