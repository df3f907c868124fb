/*
 * Draws UI pieces for traffic alerts: alert cards, count and speed-limit badges, address and
 * location labels, captions, a background, a report card and a category filter. Every function
 * follows one pattern. It folds per-parameter change bits into $dirty and passes them to
 * composer.R, then either emits content or calls composer.U. Afterwards it stores a restart object
 * holding its own arguments on the scope from composer.t(). Strings come from
 * ConverterRegistry.current, and colors are either fixed constants or fields of composer.j(b80.a).
 * Cached objects read through composer.O are replaced via composer.k0 when an input field shows a
 * change or the slot holds wb0.a.
 */
package unnamed;

import java.util.List;

public abstract class ReportComponents {
    /**
     * These are fixed colors built by l12.e. addressRow fills its row with primaryTextColor, and
     * reportLocation fills its label with secondaryTextColor.
     */
    public static final long primaryTextColor = l12.e(4279722815L);
    public static final long secondaryTextColor = l12.e(4279192110L);

    /**
     * Draws one alert as a card with an icon, a type label and an accent color. The alert must be
     * non-null because getClass is called on it. anchor may be null, and then the card gets no
     * click modifier.
     */
    public static final void alertItem(CameraAlert alert, jr2 modifier, gk1 anchor, sl1 composer, int changed) {
        alert.getClass();
        String str = alert.type;
        composer.b0(-688241044);
        // $dirty holds one field per parameter: alert is 4 or 2, modifier is always 0x30, and
        // anchor is 256 or 128. With alert 2, anchor 128 and bit 0 clear, $dirty & 0x93 is 2 + 16
        // + 128 = 146, so the second argument to composer.R is false.
        int $dirty = changed | (composer.f(alert) ? 4 : 2) | 0x30 | (composer.h(anchor) ? 256 : 128);
        int dark = 0;
        jr2 labelModifier;
        if (composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            ExtendedContext stringLookup = ConverterRegistry.current(composer);
            int hasIcon;
            // hasIcon is 1 whenever details is non-null. Otherwise it is 1 only for the seven
            // listed types, and any other type gets rr.q() instead of iconForType.
            if (alert.details == null) {
                switch (str) {
                    case "accident":
                        hasIcon = 1;
                        break;
                    case "mobile_radar":
                        hasIcon = 1;
                        break;
                    case "hazard":
                        hasIcon = 1;
                        break;
                    case "police":
                        hasIcon = 1;
                        break;
                    case "roadworks":
                        hasIcon = 1;
                        break;
                    case "event_other":
                        hasIcon = 1;
                        break;
                    case "closure":
                        hasIcon = 1;
                        break;
                    default:
                        hasIcon = 0;
                        break;
                }
            } else {
                hasIcon = 1;
            }
            // With non-null details and an unlisted type, hasIcon is still 1, so iconForType falls
            // through to tr0.O(). event_other also reaches that default.
            ow1 icon = hasIcon != 0 ? iconForType(str) : rr.q();
            gx0 colorSchemeLocal = b80.a;
            // A dark surface gets the lighter variant of each accent color
            if (l12.L(((z70) composer.j(colorSchemeLocal)).p) < 0.5F) {
                dark = 1;
            }
            long containerColor;
            // hazard and roadworks share one color pair. accident, closure, event_other and every
            // unlisted type use the default pair, and dark picks the first value of each pair.
            switch (str) {
                case "mobile_radar":
                    containerColor = l12.e(dark != 0 ? 4294948685L : 4293284096L);
                    break;
                case "hazard":
                    containerColor = l12.e(dark != 0 ? 4294954112L : 4293880832L);
                    break;
                case "police":
                    containerColor = l12.e(dark != 0 ? 4287679225L : 4279592384L);
                    break;
                case "roadworks":
                    containerColor = l12.e(dark != 0 ? 4294954112L : 4293880832L);
                    break;
                default:
                    containerColor = l12.e(dark != 0 ? 4293892762L : 4292030255L);
                    break;
            }
            String tag = stringLookup.typeLabel(str);
            gr2 companion = gr2.b;
            jr2 clickModifier;
            // The card is clickable only when hasIcon is 1 and anchor is non-null. Otherwise the
            // plain gr2.b modifier is used.
            if (hasIcon != 0 && anchor != null) {
                clickModifier = oc5.O(companion, false, null, null, anchor, 15);
            } else {
                clickModifier = companion;
            }
            // The card uses a 14 corner shape, the scheme's p color and elevation 4. The icon,
            // tag, containerColor, stringLookup and alert are all handed to CardComposable.
            lv4.a(clickModifier, y14.a(14.0F), ((z70) composer.j(colorSchemeLocal)).p, 0L, 0.0F, 4.0F,
                    v9.O(2128322737, new CardComposable(icon, tag, containerColor, stringLookup, alert), composer),
                    composer, 12779520, 88);
            labelModifier = companion;
        } else {
            composer.U();
            labelModifier = modifier;
        }
        // The restart object gets gr2.b as its modifier when content was emitted, and the caller's
        // modifier when the branch was skipped. addressRow, speedLimitBadge and caption follow the
        // same rule.
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeScopeSetter(alert, labelModifier, anchor, changed, (byte) 15);
        }
    }

    /**
     * Draws count centered in a bordered circle of sizeDp. When changed2 has bit 2 set, sizeDp
     * defaults to 52 and its $dirty field is fixed at 0x30 instead of being tested.
     */
    public static final void countBadge(int count, float sizeDp, sl1 composer, int changed, int changed2) {
        composer.b0(-615906335);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | (composer.d(count) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        int sizeDefault = changed2 & 2;
        if (sizeDefault != 0) {
            $dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            $dirty |= composer.c(sizeDp) ? 32 : 16;
        }
        if (composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            if (sizeDefault != 0) {
                sizeDp = 52.0F;
            }
            ExtendedContext stringLookup = ConverterRegistry.current(composer);
            float density = ((pp0) composer.j(pc0.h)).T();
            // Font size scales with sizeDp, shrinks for counts of 100 or more, and treats a
            // density below 1 as 1. For example, count 7 with sizeDp 52 and density 2 gives 0.365
            // * 52 / 2 = 9.49. Count 120 at density 1 gives 0.31 * 52 = 16.12.
            long fontSizeSp = hi4.o((count >= 100 ? 0.31F : 0.365F) * sizeDp / (density < 1.0F ? 1.0F : density),
                    4294967296L);
            jr2 sizedBadge = zm4.k(gr2.b, sizeDp);
            x14 circleShape = y14.a;
            jr2 sizedBadge2 = k12.n(l12.p(sizedBadge, circleShape), u70.c, rr.v);
            long borderColor = l12.e(4292030255L);
            eq4 borderBrush = new eq4(borderColor);
            // Border width is 0.11 of the size, which is 5.72 for the default 52.
            jr2 finalBadgeModifier = sizedBadge2.d(new kr(0.11F * sizeDp, borderBrush, circleShape));
            // The cached IndexedConsumer is rebuilt when count's field reads 4, when composer.h
            // reports stringLookup, or when the slot holds wb0.a.
            boolean countChanged = ($dirty & 0xe) == 4 | composer.h(stringLookup);
            Object tmp = composer.O();
            if (countChanged || tmp == wb0.a) {
                tmp = new IndexedConsumer(stringLookup, count, (byte) 2);
                composer.k0(tmp);
            }
            jr2 afnModifier = ih4.a(finalBadgeModifier, (ik1) tmp);
            no2 measurePolicy = cs.c(gt1.m, false);
            int hashCode = Long.hashCode(composer.T);
            vh3 localMap = composer.l();
            jr2 modifierE = k12.E(composer, afnModifier);
            qb0.d.getClass();
            composer.d0();
            // composer.S chooses between k(m72.X) and n0(). The same choice, followed by the same
            // four gj4.n calls, appears in speedLimitBadge.
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, measurePolicy);
            gj4.n(gt1.J, composer, localMap);
            Integer compoundKey = hashCode;
            gj4.n(gt1.L, composer, compoundKey);
            gj4.m(composer);
            gj4.n(gt1.I, composer, modifierE);
            // The count is shown as its plain decimal string on a single line.
            g45.b(String.valueOf(count), null, u70.b, fontSizeSp, null, mc1.m, 0L, null, 0L, 0, false, 1, 0, null, null,
                    composer, 1573248, 27648, 237482);
            composer.p(true);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new CountBadgeUpdate(count, sizeDp, changed, changed2);
        }
    }

    /**
     * Draws a full-width row for locationInfo. A null locationInfo shows noLocationText. Otherwise
     * the row shows cityLabel(city), then ", ", then addressLine(street, houseNumber, postalCode).
     */
    public static final void addressRow(LocationInfo locationInfo, jr2 modifier, sl1 composer, int changed) {
        composer.b0(-1067703237);
        // modifier's field is fixed at 0x30, so only locationInfo (4 or 2), bit 0 and changed
        // decide whether $dirty & 0x13 equals 18.
        int $dirty = (composer.h(locationInfo) ? 4 : 2) | changed | 0x30;
        jr2 rowModifier;
        if (composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            ExtendedContext stringLookup = ConverterRegistry.current(composer);
            String addressText;
            if (locationInfo != null) {
                addressText = CancelSignal.concat(stringLookup.cityLabel(locationInfo.city), ", ",
                        stringLookup.addressLine(locationInfo.street, locationInfo.houseNumber, locationInfo.postalCode));
            } else {
                addressText = stringLookup.noLocationText();
            }
            x14 shape = y14.a(20.0F);
            rowModifier = gr2.b;
            jr2 fullWidth = zm4.d(rowModifier, 1.0F);
            boolean textChanged = composer.f(addressText);
            Object tmp = composer.O();
            // The DatabaseTask is rebuilt only when composer.f reports addressText or the slot
            // holds wb0.a, so an unchanged text keeps the same object.
            if (textChanged || tmp == wb0.a) {
                tmp = new DatabaseTask(addressText, (byte) 15);
                composer.k0(tmp);
            }
            jr2 tappableModifier = ih4.a(fullWidth, (ik1) tmp);
            ra0 content = v9.O(640451350, new AddressContent(locationInfo, stringLookup), composer);
            lv4.a(tappableModifier, shape, primaryTextColor, 0L, 0.0F, 8.0F, content, composer, 12779904, 88);
        } else {
            composer.U();
            rowModifier = modifier;
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new LocationRowUpdate(locationInfo, rowModifier, changed, (byte) 0);
        }
    }

    /**
     * Draws the report card and passes button and a DraggableContent body to rr.a. All six lambda
     * parameters are null-checked with getClass before anything is drawn, but tapHint is not.
     */
    public static final void reportCard(boolean expanded, float yOffset, String tapHint, boolean dragEnabled,
            ik1 onClick, ik1 onExpand, ik1 onCollapse, ik1 onVerticalDrag, gk1 content, gk1 button, sl1 composer,
            int changed) {
        onClick.getClass();
        onExpand.getClass();
        onCollapse.getClass();
        onVerticalDrag.getClass();
        content.getClass();
        button.getClass();
        composer.b0(-1110754605);
        int $dirty = changed | (composer.g(expanded) ? 4 : 2) | (composer.c(yOffset) ? 32 : 16)
                | (composer.f(tapHint) ? 256 : 128) | (composer.g(dragEnabled) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192) | (composer.h(onExpand) ? 131072 : 65536)
                | (composer.h(onCollapse) ? 1048576 : 524288) | (composer.h(onVerticalDrag) ? 8388608 : 4194304)
                | (composer.h(content) ? 67108864 : 33554432);
        // 0x12492493 picks bit 0 plus the low bit of ten fields, bits 1, 4, 7 and so on up to 28,
        // one field per parameter from expanded to button. The test is false only when the masked
        // value is 0x12492492, meaning every field reads its lower value and bit 0 is clear.
        // button's field comes only from changed.
        if (composer.R($dirty & 1, (0x12492493 & $dirty) != 306783378)) {
            ExtendedContext stringLookup = ConverterRegistry.current(composer);
            Object tmp = composer.O();
            // offsetAnim is created from yOffset only while the slot holds wb0.a, so the first
            // yOffset seeds it.
            if (tmp == wb0.a) {
                tmp = new be3(yOffset);
                composer.k0(tmp);
            }
            be3 offsetAnim = (be3) tmp;
            rr.a(button, v9.O(-1093852789, new ContentLambda(button, stringLookup, (byte) 4), composer), null, null,
                    v9.O(1539807239, new PanelLambda(stringLookup, (byte) 29), composer),
                    v9.O(1124480422, new DraggableContent(expanded, onClick, stringLookup, onExpand, content,
                            dragEnabled, onVerticalDrag, offsetAnim, tapHint, onCollapse), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new ReportCardUpdate(expanded, yOffset, tapHint, dragEnabled, onClick, onExpand, onCollapse,
                    onVerticalDrag, content, button, changed);
        }
    }

    public static final void background(gk1 content, sl1 composer, int changed) {
        content.getClass();
        composer.b0(-1713192839);
        int $dirty = (composer.h(content) ? 4 : 2) | changed;
        if (composer.R($dirty & 1, ($dirty & 3) != 2)) {
            ExtendedContext stringLookup = ConverterRegistry.current(composer);
            // Fills the full width with the scheme's n color and draws content inside a
            // ContentLambda that also gets stringLookup.
            long containerColor = ((z70) composer.j(b80.a)).n;
            lv4.a(zm4.d(gr2.b, 1.0F), null, containerColor, 0L, 0.0F, 0.0F,
                    v9.O(-1079107692, new ContentLambda(stringLookup, content), composer), composer, 12582918, 122);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new LambdaWrapper(content, changed, (byte) 2);
        }
    }

    // background under the name its restart block (LambdaWrapper kind 2) calls it by.
    public static final void render(Action2 content, ComposerScope composer, int changed) {
        background((gk1) content, (sl1) composer, changed);
    }

    public static final void categoryFilter(gk1 content, wk1 selectedTypes, boolean dragEnabled, sl1 composer,
            int changed) {
        content.getClass();
        selectedTypes.getClass();
        composer.b0(-565979942);
        // content has no field of its own here and arrives only through changed. selectedTypes is
        // 32 or 16, and dragEnabled is 256 or 128.
        int $dirty = changed | (composer.h(selectedTypes) ? 32 : 16) | (composer.g(dragEnabled) ? 256 : 128);
        if (composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            ExtendedContext stringLookup = ConverterRegistry.current(composer);
            // activeCategory starts as null and categorySearch starts as an empty string. Each is
            // created only while its slot holds wb0.a.
            Object tmp = composer.O();
            Object empty = wb0.a;
            if (tmp == empty) {
                tmp = li4.m(null);
                composer.k0(tmp);
            }
            cu2 activeCategory = (cu2) tmp;
            Object tmp2 = composer.O();
            if (tmp2 == empty) {
                tmp2 = li4.m("");
                composer.k0(tmp2);
            }
            cu2 categorySearch = (cu2) tmp2;
            // Seven primary categories are listed in display order. This list uses "other" where
            // alertItem uses "event_other".
            List primaryCategories = mm0.z(new String[]{"accident", "mobile_radar", "police", "roadworks", "closure",
                    "hazard", "other"});
            // $subKey is 1 only when dragEnabled's field reads 256, which forces a new
            // CategoryKey. A changed content does not set it.
            int $subKey = ($dirty & 0x380) == 256 ? 1 : 0;
            Object tmp3 = composer.O();
            if ($subKey != 0 || tmp3 == empty) {
                tmp3 = new CategoryKey(dragEnabled, content, (byte) 1);
                composer.k0(tmp3);
            }
            // The same activeCategory and categorySearch objects are passed to both
            // CategoryContent lambdas.
            rr.a((gk1) tmp3,
                    v9.O(-1054538462, new CategoryContent(dragEnabled, selectedTypes, activeCategory, categorySearch,
                            stringLookup, (byte) 2), composer),
                    null, v9.O(1593065892, new UiContentLambda(dragEnabled, content, stringLookup, (byte) 5), composer),
                    v9.O(-54297050, new CategoryIcon(stringLookup, (byte) 0), composer),
                    v9.O(-877978521, new CategoryContent(dragEnabled, primaryCategories, activeCategory, stringLookup,
                            categorySearch, (byte) 1), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new UiContentLambda((byte) 3, changed, content, selectedTypes, dragEnabled);
        }
    }

    // categoryFilter under the types its restart block (UiContentLambda kind 3) passes.
    public static final void categoryFilter(Action2 content, kotlin.jvm.functions.Function2 selectedTypes, boolean dragEnabled,
            Composer composer, int changed) {
        categoryFilter((gk1) content, (wk1) selectedTypes, dragEnabled, (sl1) composer, changed);
    }

    /**
     * Draws a row holding a card for costLimit. When epochSeconds is non-null, the row also holds
     * a countBadge showing it.
     */
    public static final void speedLimitBadge(Integer costLimit, Integer epochSeconds, boolean enabled, jr2 modifier,
            sl1 composer, int changed) {
        composer.b0(-1190337784);
        // modifier's field is fixed at 0xc00. The test masks bit 0 plus the fields of costLimit,
        // epochSeconds, enabled and modifier. 2 + 16 + 128 + 1024 = 1170 means none of them
        // reported a change.
        int $dirty = changed | (composer.f(costLimit) ? 4 : 2) | (composer.f(epochSeconds) ? 32 : 16)
                | (composer.g(enabled) ? 256 : 128) | 0xc00;
        jr2 modifier2;
        if (composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            ReviewStrings stringLookup = ConverterRegistry.current(composer);
            String numValueOf;
            // String.valueOf of an int is never null, so only a null costLimit gives the fallback
            // text.
            if (costLimit == null || (numValueOf = String.valueOf(costLimit.intValue())) == null) {
                numValueOf = "\u2013";
            }
            // The description text is built here. costLimit 50 with epochSeconds 30 gives "50
            // <unit>, <limitLabel> 30 <unit>". With epochSeconds null, it stops after "50 <unit>".
            StringBuilder builder = new StringBuilder(numValueOf);
            builder.append(' ');
            builder.append(stringLookup.speedUnit());
            if (epochSeconds != null) {
                builder.append(", ");
                builder.append(stringLookup.limitLabel());
                builder.append(' ');
                builder.append(epochSeconds.intValue());
                builder.append(' ');
                builder.append(stringLookup.speedUnit());
            }
            String description = builder.toString();
            boolean descriptionChanged = composer.f(description);
            Object tmp = composer.O();
            if (descriptionChanged || tmp == wb0.a) {
                tmp = new DatabaseTask(description, (byte) 16);
                composer.k0(tmp);
            }
            ik1 tooltip = (ik1) tmp;
            gr2 companion = gr2.b;
            jr2 clickModifier = ih4.a(companion, tooltip);
            lq verticalAlignment = gt1.s;
            ErrorLog alignment = new ErrorLog((byte) 19);
            s64 measurePolicy = p64.a(new kj(8.0F, true, alignment), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            vh3 localMap = composer.l();
            jr2 modifierE = k12.E(composer, clickModifier);
            qb0.d.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(m72.X);
            } else {
                composer.n0();
            }
            gj4.n(gt1.K, composer, measurePolicy);
            gj4.n(gt1.J, composer, localMap);
            Integer compoundKey = hashCode;
            gj4.n(gt1.L, composer, compoundKey);
            gj4.m(composer);
            gj4.n(gt1.I, composer, modifierE);
            x14 cardShape = y14.a;
            long cardColor;
            // When enabled is true the card uses a fixed color. Otherwise it reads the scheme's p
            // color between a0 and p(false).
            if (enabled) {
                composer.a0(-1750525411);
                composer.p(false);
                cardColor = l12.e(4292030255L);
            } else {
                composer.a0(-1750523853);
                cardColor = ((z70) composer.j(b80.a)).p;
                composer.p(false);
            }
            lv4.a(null, cardShape, cardColor, 0L, 0.0F, 4.0F,
                    v9.O(-510266169, new UiContentLambda((byte) 4, costLimit, stringLookup, enabled), composer),
                    composer, 12779520, 89);
            if (epochSeconds != null) {
                composer.a0(-1750493537);
                // $dirty >> 3 & 0xe moves epochSeconds' field (32 or 16) onto countBadge's count
                // field (4 or 2). changed2 = 2 makes the badge use its default size of 52, so the
                // 0.0F passed here is replaced.
                countBadge(epochSeconds, 0.0F, composer, $dirty >> 3 & 0xe, 2);
            } else {
                composer.a0(1569293462);
            }
            composer.p(false);
            composer.p(true);
            modifier2 = companion;
        } else {
            composer.U();
            modifier2 = modifier;
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new SpeedLimitUpdate((byte) 5, changed, costLimit, epochSeconds, modifier2, enabled);
        }
    }

    /**
     * Draws text on a card with a 12 corner shape. When changed2 has bit 4 set, italic defaults to
     * false and its $dirty field is fixed at 0x180, which gives 0x1b0 together with modifier's
     * 0x30.
     */
    public static final void caption(String text, jr2 modifier, boolean italic, sl1 composer, int changed,
            int changed2) {
        text.getClass();
        composer.b0(-1101420938);
        int base = (composer.f(text) ? 4 : 2) | changed;
        int $dirty = base | 0x30;
        int italicDefault = changed2 & 4;
        if (italicDefault != 0) {
            $dirty = base | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            $dirty |= composer.g(italic) ? 256 : 128;
        }
        jr2 captionModifier;
        if (composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            if (italicDefault != 0) {
                italic = false;
            }
            x14 cardShape = y14.a(12.0F);
            long longTextColor;
            // When italic is true the card takes the scheme's y color. Otherwise it takes p.
            if (italic) {
                composer.a0(-1903560156);
                longTextColor = ((z70) composer.j(b80.a)).y;
            } else {
                composer.a0(-1903558691);
                longTextColor = ((z70) composer.j(b80.a)).p;
            }
            composer.p(false);
            ra0 content = v9.O(1390425361, new CaptionContent(italic, text, (byte) 3), composer);
            gr2 companion = gr2.b;
            lv4.a(companion, cardShape, longTextColor, 0L, 0.0F, 4.0F, content, composer, 12779526, 88);
            captionModifier = companion;
        } else {
            composer.U();
            captionModifier = modifier;
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new CaptionUpdate(text, captionModifier, italic, changed, changed2);
        }
    }

    /**
     * Unlike addressRow, locationInfo must be non-null, and the caller's modifier is kept and
     * wrapped with the cached DatabaseTask. The label is locationPrefix, then a space, then the
     * address line.
     */
    public static final void reportLocation(LocationInfo locationInfo, jr2 modifier, sl1 composer, int changed) {
        locationInfo.getClass();
        composer.b0(-654104541);
        int $dirty = (composer.h(locationInfo) ? 4 : 2) | changed;
        if (composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            ExtendedContext stringLookup = ConverterRegistry.current(composer);
            String labelText = HashUtils.concat(stringLookup.locationPrefix(), " ",
                    stringLookup.addressLine(locationInfo.street, locationInfo.houseNumber, locationInfo.postalCode));
            x14 cardShape = y14.b(0.0F, 0.0F, 14.0F, 14.0F, 3);
            boolean labelChanged = composer.f(labelText);
            Object tmp = composer.O();
            if (labelChanged || tmp == wb0.a) {
                tmp = new DatabaseTask(labelText, (byte) 17);
                composer.k0(tmp);
            }
            jr2 labelModifier = ih4.a(modifier, (ik1) tmp);
            ra0 content = v9.O(1822665832, new AddressContent(stringLookup, locationInfo), composer);
            lv4.a(labelModifier, cardShape, secondaryTextColor, 0L, 0.0F, 0.0F, content, composer, 12583296, 120);
        } else {
            composer.U();
        }
        av3 scope = composer.t();
        if (scope != null) {
            scope.d = new LocationRowUpdate(locationInfo, modifier, changed, (byte) 1);
        }
    }

    /**
     * Maps six alert types to icons, while event_other and any unknown type get tr0.O(). A null
     * type throws, since a switch on a null String does.
     */
    public static final ow1 iconForType(String type) {
        switch (type) {
            case "accident":
                return ap2.w();
            case "mobile_radar":
                return rk4.s();
            case "hazard":
                return rk4.u();
            case "police":
                return vt0.Z();
            case "roadworks":
                return b14.q();
            case "closure":
                return hr5.z();
            default:
                break;
        }
        return tr0.O();
    }
}
