/*
 * Wraps the shared text field StringUtils.coreTextField in two entry points, one driven by an
 * external Handler2 value and callback and one driven by a plain String. Each entry point records
 * a change flag for every argument and fills in defaults. It remembers derived callbacks and state
 * across compositions, then forwards everything to coreTextField with its flags re-packed into
 * that function's argument order. When the eighth argument is true, both entry points force the
 * forwarded count-like and decimals-like values to 1 and the boolean flag to false. On exit each
 * one registers a restart object that can re-invoke it with the same arguments.
 */
package unnamed;

public abstract class ComposableUtils {
    static {
        SizeUtil.of(40.0F, 40.0F);
    }

    /**
     * Shows an editable Handler2 value and routes each change through a remembered
     * LambdaDispatcher built from paths and onPathChange. $default bits 16, 512, 1024 and 2048
     * mark arguments left to defaults. $changed and $changed1 carry caller-known flags that let a
     * slot skip its own probe.
     */
    public static final void valueTextField(
        final Handler2 paths,
        final Callback3 onPathChange,
        Modifier2 modifier,
        final boolean enabled,
        final Session style,
        final InputOptions pathsColor,
        final Shapes pathsStyle,
        final boolean distanceUnit,
        int distanceDecimals,
        int pathsCount,
        Store pathsSharedState,
        Callback3 pathsSurfaceModifier,
        EventFlow pathsInteractionSource,
        TimedCallback pathsScrollState,
        Arrangement2 pathsShape,
        UiComposer $composer,
        int $changed,
        int $changed1,
        int $default
    ) {
        Callback3 surfaceModifier;
        $composer.startRestartGroup(-971111025);
        // Bit flags recording which arguments changed since the last composition.
        int $dirty = $changed;
        // Each argument owns a 3-bit slot starting at bit 1 (paths 2/4, onPathChange 16/32,
        // modifier 128/256, and so on), where the lower bit means unchanged and the higher bit
        // means changed; a slot is probed only when the caller left it zero.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(paths) ? 4 : 2);
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onPathChange) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }

        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedBoolean(enabled) ? 2048 : 1024;
        }

        // A defaulted fifth slot, the fixed false argument, gets both of its bits set (24576 =
        // 8192 + 16384).
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changedBoolean(false) ? 16384 : 8192;
        }

        if (($changed & 196608) == 0) {
            $dirty |= $composer.changed(style) ? 131072 : 65536;
        }

        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changed(pathsColor) ? 1048576 : 524288;
        }

        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changed(pathsStyle) ? 8388608 : 4194304;
        }

        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedBoolean(distanceUnit) ? 67108864 : 33554432;
        }

        // When distanceDecimals is defaulted (bit 512), its slot is marked unchanged without
        // calling changedInt, because the value is recomputed below.
        if (($changed & 805306368) == 0) {
            $dirty |= ($default & 512) == 0 && $composer.changedInt(distanceDecimals) ? 536870912 : 268435456;
        }

        // $dirty1 holds the slots of the remaining arguments in the same 3-bit layout; the
        // surfaceModifier slot is fixed at 384, and the scroll state is probed regardless of
        // $changed1.
        int defaultCount = $default & 1024;
        int $dirty1;
        if (defaultCount != 0) {
            $dirty1 = $changed1 | 6;
        } else {
            $dirty1 = $changed1 | ($composer.changedInt(pathsCount) ? 4 : 2);
        }

        int defaultSharedState = $default & 2048;
        if (defaultSharedState != 0) {
            $dirty1 |= 48;
        } else {
            $dirty1 |= $composer.changed(pathsSharedState) ? 32 : 16;
        }

        $dirty1 |= 384;

        if (($changed1 & 3072) == 0) {
            $dirty1 |= !$composer.changed(pathsInteractionSource) ? 1024 : 2048;
        }

        $dirty1 |= $composer.changed(pathsScrollState) ? 16384 : 8192;

        // The second argument is true when any slot differs from the all-unchanged pattern:
        // 306783378 is the sum of the ten unchanged bits (2 + 16 + 128 + ... + 268435456), and
        // 74898 is the sum of the first five. A single changed or unprobed slot therefore forces
        // the body to run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 74899) != 74898)) {
            $composer.startDefaults();
            Object empty = EmptyMarker.EMPTY;
            // When bit 0 of $changed is set and defaults are still valid, defaults are not
            // recomputed: the passed-in values, including pathsSurfaceModifier, are kept and only
            // the distanceDecimals slot is cleared.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 512) != 0) {
                    // -1879048193 is the complement of 0x70000000, so this clears bits 28 to 30,
                    // the distanceDecimals slot.
                    $dirty &= -1879048193;
                }

                surfaceModifier = pathsSurfaceModifier;
            } else {
                if (($default & 512) != 0) {
                    $dirty &= -1879048193;
                    // A defaulted distanceDecimals follows distanceUnit: it becomes 1 when
                    // distanceUnit is true and Integer.MAX_VALUE otherwise.
                    distanceDecimals = distanceUnit ? 1 : Integer.MAX_VALUE;
                }

                if (defaultCount != 0) {
                    pathsCount = 1;
                }

                if (defaultSharedState != 0) {
                    pathsSharedState = ByteCodec.defaultStore;
                }

                // The default surfaceModifier is created once and then read back on later
                // compositions; these remember calls take no key, so keep their order the same on
                // every run.
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ByteTagFunction((byte) 25);
                    $composer.updateRememberedValue(remembered);
                }

                surfaceModifier = (Callback3) remembered;
            }

            $composer.endDefaults();
            // When distanceUnit is true, the forwarded count and decimals become 1 and the boolean
            // flag becomes false, whatever was passed or defaulted; otherwise the given values
            // pass through unchanged.
            TextLayoutHelper colors = pathsColor.resolve(distanceUnit);
            boolean multiLine = !distanceUnit;
            int effectiveCount = distanceUnit ? 1 : pathsCount;
            int effectiveDecimals = distanceUnit ? 1 : distanceDecimals;
            // The dispatcher is rebuilt only when the paths slot reports changed ((dirty & 14) ==
            // 4) or the onPathChange slot does ((dirty & 112) == 32); the non-short-circuit |
            // evaluates both tests.
            boolean pathsChanged = ($dirty & 14) == 4 | ($dirty & 112) == 32;
            Object onChange = $composer.rememberedValue();
            if (pathsChanged || onChange == empty) {
                onChange = new LambdaDispatcher(paths, onPathChange, (byte) 8);
                $composer.updateRememberedValue(onChange);
            }

            Callback3 valueChange = (Callback3) onChange;
            // Shifting $dirty1 left by 9 moves its slots up three positions so that they line up
            // with coreTextField's argument positions.
            int shifted = $dirty1 << 9;
            // In the first flag word, 910 keeps the paths and modifier slots but drops the
            // onPathChange slot, because a new callback is passed. >> 6 & 7168 moves the style
            // slot from bits 16-18 to 10-12. The shared state, interaction source and scroll state
            // slots come from the shifted $dirty1, and 196608 fills the surfaceModifier slot. The
            // second word places the enabled and pathsStyle slots for the later arguments.
            StringUtils.coreTextField(
                paths,
                valueChange,
                modifier,
                style,
                pathsSharedState,
                surfaceModifier,
                pathsInteractionSource,
                pathsScrollState,
                multiLine,
                effectiveDecimals,
                effectiveCount,
                colors,
                pathsStyle,
                enabled,
                pathsShape,
                $composer,
                $dirty & 910 | $dirty >> 6 & 7168 | shifted & 57344 | 196608 | 3670016 & shifted | 29360128 & shifted,
                $dirty & 7168 | $dirty >> 15 & 896 | $dirty & 57344 | 196608
            );
        } else {
            // When the body is skipped, nothing is emitted and the restart object receives the
            // passed-in surfaceModifier.
            $composer.skipToGroupEnd();
            surfaceModifier = pathsSurfaceModifier;
        }

        // When a scope comes back, its updateBlock gets every argument as it stands after
        // defaulting, together with the caller's flag words.
        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ValueTextFieldRestart(
                paths,
                onPathChange,
                modifier,
                enabled,
                style,
                pathsColor,
                pathsStyle,
                distanceUnit,
                distanceDecimals,
                pathsCount,
                pathsSharedState,
                surfaceModifier,
                pathsInteractionSource,
                pathsScrollState,
                pathsShape,
                $changed,
                $changed1,
                $default
            );
        }
    }

    /**
     * Variant that takes a plain String: it keeps its own remembered Handler2 state, merges the
     * current text into it, and reports edits through a remembered StringValueUpdater. There is no
     * $default word, so every argument must be given explicitly.
     */
    public static final void stringTextField(
        final String text,
        final Callback3 actions,
        Modifier2 modifier,
        final boolean clickToCopy,
        Session copyFeedbackMessage,
        InputOptions paths,
        Shapes onCopyError,
        final boolean editMode,
        final int selectionManager,
        int swipeOffset,
        Store textStyle,
        Callback3 multiSelectState,
        EventFlow selectedIds,
        SolidColorBrush paddingValues,
        Arrangement2 onStartSelection,
        UiComposer $composer,
        int $changed
    ) {
        Callback3 surfaceModifier;
        $composer.startRestartGroup(2026950908);
        // Bit flags recording which arguments changed since the last composition.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | ($composer.changedInstance(actions) ? 32 : 16) | ($composer.changed(modifier) ? 256 : 128) | ($composer.changedBoolean(clickToCopy) ? 2048 : 1024) | ($composer.changedBoolean(false) ? 16384 : 8192) | ($composer.changed(copyFeedbackMessage) ? 131072 : 65536) | ($composer.changed(paths) ? 1048576 : 524288) | ($composer.changed(onCopyError) ? 8388608 : 4194304) | ($composer.changedBoolean(editMode) ? 67108864 : 33554432) | ($composer.changedInt(selectionManager) ? 536870912 : 268435456);
        // Unlike valueTextField, every slot here is probed regardless of $changed, and $dirty1
        // also always carries 196608 and a fixed 384 slot.
        int $dirty1 = 196608 | ($composer.changedInt(swipeOffset) ? 4 : 2) | ($composer.changed(textStyle) ? 32 : 16) | 384 | ($composer.changed(selectedIds) ? 2048 : 1024) | ($composer.changed(paddingValues) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378 || ($dirty1 & 74899) != 74898)) {
            $composer.startDefaults();
            Object empty = EmptyMarker.EMPTY;
            // This uses the same reuse path as valueTextField, with the passed multiSelectState
            // standing in for the remembered default.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                surfaceModifier = multiSelectState;
            } else {
                Object remembered = $composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ByteTagFunction((byte) 24);
                    $composer.updateRememberedValue(remembered);
                }

                surfaceModifier = (Callback3) remembered;
            }

            $composer.endDefaults();
            // The Handler2 state is seeded from the first text seen and kept across compositions;
            // later texts do not replace it but are combined with it by Handler2.withText below.
            Object valueHolder = $composer.rememberedValue();
            if (valueHolder == empty) {
                valueHolder = StateFactory.create(
                    new Handler2(
                        0L,
                        6,
                        text
                    )
                );
                $composer.updateRememberedValue(valueHolder);
            }

            InstallFlag valueState = (InstallFlag) valueHolder;
            Handler2 currentValue = Handler2.withText(
                (Handler2) valueState.getValue(),
                text
            );
            // The side effect is rebuilt from currentValue and valueState whenever the merged
            // value differs from the last run, and it is handed to runSideEffect on every run.
            boolean valueChanged = $composer.changed(currentValue);
            Object syncEffect = $composer.rememberedValue();
            if (valueChanged || syncEffect == empty) {
                syncEffect = new DispatchLambda2(currentValue, valueState, (byte) 12);
                $composer.updateRememberedValue(syncEffect);
            }

            CoroutineUtil.runSideEffect((Action2) syncEffect, $composer);
            // A second state holding the raw text is recreated whenever the text slot reports
            // changed, so it always starts from the newest text.
            boolean textChanged = ($dirty & 14) == 4;
            Object textHolder = $composer.rememberedValue();
            if (textChanged || textHolder == empty) {
                textHolder = StateFactory.create(text);
                $composer.updateRememberedValue(textHolder);
            }

            InstallFlag textState = (InstallFlag) textHolder;
            TextLayoutHelper colors = paths.resolve(editMode);
            boolean multiLine = !editMode;
            int effectiveOffset = editMode ? 1 : swipeOffset;
            int effectiveSelection = editMode ? 1 : selectionManager;
            // The updater depends on actions and both states, so it is rebuilt when textState is a
            // different object or the actions slot reports changed.
            boolean handlerChanged = $composer.changed(textState) | ($dirty & 112) == 32;
            Object onChange = $composer.rememberedValue();
            if (handlerChanged || onChange == empty) {
                onChange = new StringValueUpdater(actions, valueState, textState);
                $composer.updateRememberedValue(onChange);
            }

            Callback3 valueChange = (Callback3) onChange;
            int shifted = $dirty1 << 9;
            // Flags are packed as in valueTextField, except that 896 keeps only the modifier slot:
            // the text slot is dropped because currentValue, not text, is passed in first
            // position.
            StringUtils.coreTextField(
                currentValue,
                valueChange,
                modifier,
                copyFeedbackMessage,
                textStyle,
                surfaceModifier,
                selectedIds,
                paddingValues,
                multiLine,
                effectiveSelection,
                effectiveOffset,
                colors,
                onCopyError,
                clickToCopy,
                onStartSelection,
                $composer,
                $dirty & 896 | $dirty >> 6 & 7168 | shifted & 57344 | 196608 | 3670016 & shifted | 29360128 & shifted,
                $dirty >> 15 & 896 | $dirty & 7168 | $dirty & 57344 | 196608
            );
        } else {
            $composer.skipToGroupEnd();
            surfaceModifier = multiSelectState;
        }

        ScopeUpdate scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores the resolved surfaceModifier and the caller's $changed.
            scope.updateBlock = new StringTextFieldRestart(
                text,
                actions,
                modifier,
                clickToCopy,
                copyFeedbackMessage,
                paths,
                onCopyError,
                editMode,
                selectionManager,
                swipeOffset,
                textStyle,
                surfaceModifier,
                selectedIds,
                paddingValues,
                onStartSelection,
                $changed
            );
        }
    }
}
