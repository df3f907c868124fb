/*
 * Immutable bundle of text styling values: one TextSelectionColors reference and many long
 * attributes. Variants are made through copy, where 16L in a long slot or null for fontFamily
 * keeps the current value. withFontFamily builds on copy to replace only fontFamily.
 * selectAltColor and selectColor map three boolean flags onto one of four stored values by fixed
 * precedence. equals and hashCode cover every field in constructor order, so any field added later
 * must be threaded through the constructor, copy, withFontFamily, equals and hashCode together.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;

public final class TextStyleAttrs {
    /**
     * Long attributes are compared with ColorComparator.same in equals and folded into hashCode in
     * constructor order. copy reads 16L as keep-current, so copy can never change a field to
     * exactly 16L; only the constructor can store that value.
     */
    public final long background;
    public final long baselineShift;
    public final long blendAlpha;
    public final long borderColor;
    public final long color;
    public final long decorationColor;
    public final long decorationThickness;
    public final long disabledColor;
    /**
     * The only reference-typed attribute. copy treats null here as keep-current, and hashCode
     * calls its hashCode directly, so it must be non-null before an instance is hashed.
     */
    public final TextSelectionColors fontFamily;
    public final long fontSize;
    public final long fontStyle;
    public final long fontWeight;
    public final long focusedColor;
    public final long glowColor;
    public final long glowRadius;
    public final long gradientAngle;
    public final long gradientEnd;
    public final long gradientStart;
    public final long haloColor;
    public final long haloWidth;
    public final long hoveredColor;
    public final long letterSpacing;
    public final long lineHeight;
    public final long maskAlpha;
    public final long outlineColor;
    public final long outlineWidth;
    public final long placeholderColor;
    public final long pressedColor;
    public final long selectedColor;
    public final long shadowColor;
    public final long strokeColor;
    public final long strokeWidth;
    public final long textElevation;
    public final long textIndent;
    public final long textOffsetX;
    public final long textOffsetY;
    public final long textOpacity;
    public final long textPadding;
    public final long textRotation;
    public final long textScale;
    public final long textSkew;
    public final long tintColor;
    public final long wordSpacing;

    /**
     * Stores each argument unchanged, with no checks. Parameters run colors first, then
     * fontFamily, then the remaining longs. copy, withFontFamily, equals and hashCode follow this
     * order, while the fields are declared alphabetically, so match arguments by name rather than
     * by declaration position.
     */
    public TextStyleAttrs(long color, long background, long disabledColor, long focusedColor, long hoveredColor,
            long pressedColor, long selectedColor, long placeholderColor, long borderColor, long shadowColor,
            TextSelectionColors fontFamily, long fontSize, long letterSpacing, long lineHeight, long textIndent,
            long fontWeight, long fontStyle, long decorationColor, long decorationThickness, long wordSpacing,
            long baselineShift, long strokeWidth, long strokeColor, long outlineWidth, long outlineColor,
            long glowColor, long glowRadius, long haloColor, long haloWidth, long tintColor, long maskAlpha,
            long blendAlpha, long gradientStart, long gradientEnd, long gradientAngle, long textScale,
            long textOffsetX, long textOffsetY, long textRotation, long textSkew, long textOpacity,
            long textElevation, long textPadding) {
        this.color = color;
        this.background = background;
        this.disabledColor = disabledColor;
        this.focusedColor = focusedColor;
        this.hoveredColor = hoveredColor;
        this.pressedColor = pressedColor;
        this.selectedColor = selectedColor;
        this.placeholderColor = placeholderColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.decorationColor = decorationColor;
        this.decorationThickness = decorationThickness;
        this.wordSpacing = wordSpacing;
        this.baselineShift = baselineShift;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.outlineWidth = outlineWidth;
        this.outlineColor = outlineColor;
        this.glowColor = glowColor;
        this.glowRadius = glowRadius;
        this.haloColor = haloColor;
        this.haloWidth = haloWidth;
        this.tintColor = tintColor;
        this.maskAlpha = maskAlpha;
        this.blendAlpha = blendAlpha;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.gradientAngle = gradientAngle;
        this.textScale = textScale;
        this.textOffsetX = textOffsetX;
        this.textOffsetY = textOffsetY;
        this.textRotation = textRotation;
        this.textSkew = textSkew;
        this.textOpacity = textOpacity;
        this.textElevation = textElevation;
        this.textPadding = textPadding;
    }

    /**
     * Passes every current value back into copy, so only fontFamily can change. Null keeps the
     * current fontFamily. A long that already holds 16L goes in as the keep marker and so also
     * keeps its own value. Either way the result matches the input in every other field.
     */
    public static TextStyleAttrs withFontFamily(TextStyleAttrs textStyleAttrs, TextSelectionColors fontFamily) {
        return textStyleAttrs.copy(
                textStyleAttrs.color, textStyleAttrs.background, textStyleAttrs.disabledColor,
                textStyleAttrs.focusedColor, textStyleAttrs.hoveredColor, textStyleAttrs.pressedColor, textStyleAttrs.selectedColor,
                textStyleAttrs.placeholderColor, textStyleAttrs.borderColor, textStyleAttrs.shadowColor, fontFamily,
                textStyleAttrs.fontSize, textStyleAttrs.letterSpacing, textStyleAttrs.lineHeight,
                textStyleAttrs.textIndent, textStyleAttrs.fontWeight, textStyleAttrs.fontStyle, textStyleAttrs.decorationColor,
                textStyleAttrs.decorationThickness, textStyleAttrs.wordSpacing, textStyleAttrs.baselineShift, textStyleAttrs.strokeWidth,
                textStyleAttrs.strokeColor, textStyleAttrs.outlineWidth, textStyleAttrs.outlineColor,
                textStyleAttrs.glowColor, textStyleAttrs.glowRadius, textStyleAttrs.haloColor, textStyleAttrs.haloWidth,
                textStyleAttrs.tintColor, textStyleAttrs.maskAlpha, textStyleAttrs.blendAlpha,
                textStyleAttrs.gradientStart, textStyleAttrs.gradientEnd, textStyleAttrs.gradientAngle,
                textStyleAttrs.textScale, textStyleAttrs.textOffsetX, textStyleAttrs.textOffsetY,
                textStyleAttrs.textRotation, textStyleAttrs.textSkew, textStyleAttrs.textOpacity,
                textStyleAttrs.textElevation, textStyleAttrs.textPadding);
    }

    // A value of 16L (or a null font family) keeps the current value.
    public final TextStyleAttrs copy(long color, long background, long disabledColor, long focusedColor,
            long hoveredColor, long pressedColor, long selectedColor, long placeholderColor, long borderColor,
            long shadowColor, TextSelectionColors fontFamily, long fontSize, long letterSpacing, long lineHeight,
            long textIndent, long fontWeight, long fontStyle, long decorationColor, long decorationThickness,
            long wordSpacing, long baselineShift, long strokeWidth, long strokeColor, long outlineWidth,
            long outlineColor, long glowColor, long glowRadius, long haloColor, long haloWidth, long tintColor,
            long maskAlpha, long blendAlpha, long gradientStart, long gradientEnd, long gradientAngle,
            long textScale, long textOffsetX, long textOffsetY, long textRotation, long textSkew,
            long textOpacity, long textElevation, long textPadding) {
        // The first six slots resolve into locals and the rest below overwrite their own
        // parameters; both forms apply the same rule. Example: copy(5L, 16L, and 16L for every
        // later long, null) returns a new object whose color is 5L, with every other value taken
        // from this.
        long colorVal = color != 16L ? color : this.color;
        long backgroundVal = background != 16L ? background : this.background;
        long disabledColorVal = disabledColor != 16L ? disabledColor : this.disabledColor;
        long focusedColorVal = focusedColor != 16L ? focusedColor : this.focusedColor;
        long hoveredColorVal = hoveredColor != 16L ? hoveredColor : this.hoveredColor;
        long pressedColorVal = pressedColor != 16L ? pressedColor : this.pressedColor;
        if (selectedColor == 16L) {
            selectedColor = this.selectedColor;
        }
        if (placeholderColor == 16L) {
            placeholderColor = this.placeholderColor;
        }
        if (borderColor == 16L) {
            borderColor = this.borderColor;
        }
        if (shadowColor == 16L) {
            shadowColor = this.shadowColor;
        }
        // For the one reference field, null is the keep marker in place of 16L.
        TextSelectionColors fontFamilyVal = fontFamily == null ? this.fontFamily : fontFamily;
        if (fontSize == 16L) {
            fontSize = this.fontSize;
        }
        if (letterSpacing == 16L) {
            letterSpacing = this.letterSpacing;
        }
        if (lineHeight == 16L) {
            lineHeight = this.lineHeight;
        }
        if (textIndent == 16L) {
            textIndent = this.textIndent;
        }
        if (fontWeight == 16L) {
            fontWeight = this.fontWeight;
        }
        if (fontStyle == 16L) {
            fontStyle = this.fontStyle;
        }
        if (decorationColor == 16L) {
            decorationColor = this.decorationColor;
        }
        if (decorationThickness == 16L) {
            decorationThickness = this.decorationThickness;
        }
        if (wordSpacing == 16L) {
            wordSpacing = this.wordSpacing;
        }
        if (baselineShift == 16L) {
            baselineShift = this.baselineShift;
        }
        if (strokeWidth == 16L) {
            strokeWidth = this.strokeWidth;
        }
        if (strokeColor == 16L) {
            strokeColor = this.strokeColor;
        }
        if (outlineWidth == 16L) {
            outlineWidth = this.outlineWidth;
        }
        if (outlineColor == 16L) {
            outlineColor = this.outlineColor;
        }
        if (glowColor == 16L) {
            glowColor = this.glowColor;
        }
        if (glowRadius == 16L) {
            glowRadius = this.glowRadius;
        }
        if (haloColor == 16L) {
            haloColor = this.haloColor;
        }
        if (haloWidth == 16L) {
            haloWidth = this.haloWidth;
        }
        if (tintColor == 16L) {
            tintColor = this.tintColor;
        }
        if (maskAlpha == 16L) {
            maskAlpha = this.maskAlpha;
        }
        if (blendAlpha == 16L) {
            blendAlpha = this.blendAlpha;
        }
        if (gradientStart == 16L) {
            gradientStart = this.gradientStart;
        }
        if (gradientEnd == 16L) {
            gradientEnd = this.gradientEnd;
        }
        if (gradientAngle == 16L) {
            gradientAngle = this.gradientAngle;
        }
        if (textScale == 16L) {
            textScale = this.textScale;
        }
        if (textOffsetX == 16L) {
            textOffsetX = this.textOffsetX;
        }
        if (textOffsetY == 16L) {
            textOffsetY = this.textOffsetY;
        }
        if (textRotation == 16L) {
            textRotation = this.textRotation;
        }
        if (textSkew == 16L) {
            textSkew = this.textSkew;
        }
        if (textOpacity == 16L) {
            textOpacity = this.textOpacity;
        }
        if (textElevation == 16L) {
            textElevation = this.textElevation;
        }
        if (textPadding == 16L) {
            textPadding = this.textPadding;
        }
        // The result is always a new object, even when every argument was a keep marker, and this
        // instance is never changed.
        return new TextStyleAttrs(colorVal, backgroundVal, disabledColorVal, focusedColorVal, hoveredColorVal,
                pressedColorVal, selectedColor, placeholderColor, borderColor, shadowColor, fontFamilyVal, fontSize,
                letterSpacing, lineHeight, textIndent, fontWeight, fontStyle, decorationColor, decorationThickness,
                wordSpacing, baselineShift, strokeWidth, strokeColor, outlineWidth, outlineColor, glowColor,
                glowRadius, haloColor, haloWidth, tintColor, maskAlpha, blendAlpha, gradientStart, gradientEnd,
                gradientAngle, textScale, textOffsetX, textOffsetY, textRotation, textSkew, textOpacity,
                textElevation, textPadding);
    }

    /**
     * Precedence runs in parameter order: false z returns disabledColor; otherwise z2 returns
     * focusedColor; otherwise z3 returns color; otherwise background. Example: (true, false, true)
     * returns color, and (false, true, true) returns disabledColor because z is checked first.
     */
    public final long selectAltColor(boolean z, boolean z2, boolean z3) {
        if (!z) {
            return this.disabledColor;
        }
        if (z2) {
            return this.focusedColor;
        }
        if (z3) {
            return this.color;
        }
        return this.background;
    }

    /**
     * Same precedence as selectAltColor over a different set of four fields: false z returns
     * lineHeight, then z2 returns textIndent, then z3 returns fontSize, else letterSpacing.
     * Example: (true, true, false) returns textIndent.
     */
    public final long selectColor(boolean z, boolean z2, boolean z3) {
        if (!z) {
            return this.lineHeight;
        }
        if (z2) {
            return this.textIndent;
        }
        if (z3) {
            return this.fontSize;
        }
        return this.letterSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut. The class is final, so the instanceof check below accepts only
        // TextStyleAttrs itself.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleAttrs)) {
            return false;
        }
        TextStyleAttrs textStyleAttrs = (TextStyleAttrs) obj;
        int stability = ColorConstants.STABLE;
        // Stops at the first differing field, in constructor order. Long fields go through
        // ColorComparator.same rather than ==, and fontFamily goes through StringUtils.areEqual.
        if (!ColorComparator.same(this.color, textStyleAttrs.color) || !ColorComparator.same(this.background, textStyleAttrs.background) || !ColorComparator.same(this.disabledColor, textStyleAttrs.disabledColor) || !ColorComparator.same(this.focusedColor, textStyleAttrs.focusedColor) || !ColorComparator.same(this.hoveredColor, textStyleAttrs.hoveredColor) || !ColorComparator.same(this.pressedColor, textStyleAttrs.pressedColor) || !ColorComparator.same(this.selectedColor, textStyleAttrs.selectedColor) || !ColorComparator.same(this.placeholderColor, textStyleAttrs.placeholderColor) || !ColorComparator.same(this.borderColor, textStyleAttrs.borderColor) || !ColorComparator.same(this.shadowColor, textStyleAttrs.shadowColor) || !StringUtils.areEqual(this.fontFamily, textStyleAttrs.fontFamily) || !ColorComparator.same(this.fontSize, textStyleAttrs.fontSize) || !ColorComparator.same(this.letterSpacing, textStyleAttrs.letterSpacing) || !ColorComparator.same(this.lineHeight, textStyleAttrs.lineHeight) || !ColorComparator.same(this.textIndent, textStyleAttrs.textIndent) || !ColorComparator.same(this.fontWeight, textStyleAttrs.fontWeight) || !ColorComparator.same(this.fontStyle, textStyleAttrs.fontStyle) || !ColorComparator.same(this.decorationColor, textStyleAttrs.decorationColor) || !ColorComparator.same(this.decorationThickness, textStyleAttrs.decorationThickness) || !ColorComparator.same(this.wordSpacing, textStyleAttrs.wordSpacing) || !ColorComparator.same(this.baselineShift, textStyleAttrs.baselineShift) || !ColorComparator.same(this.strokeWidth, textStyleAttrs.strokeWidth) || !ColorComparator.same(this.strokeColor, textStyleAttrs.strokeColor) || !ColorComparator.same(this.outlineWidth, textStyleAttrs.outlineWidth) || !ColorComparator.same(this.outlineColor, textStyleAttrs.outlineColor) || !ColorComparator.same(this.glowColor, textStyleAttrs.glowColor) || !ColorComparator.same(this.glowRadius, textStyleAttrs.glowRadius) || !ColorComparator.same(this.haloColor, textStyleAttrs.haloColor) || !ColorComparator.same(this.haloWidth, textStyleAttrs.haloWidth) || !ColorComparator.same(this.tintColor, textStyleAttrs.tintColor) || !ColorComparator.same(this.maskAlpha, textStyleAttrs.maskAlpha) || !ColorComparator.same(this.blendAlpha, textStyleAttrs.blendAlpha) || !ColorComparator.same(this.gradientStart, textStyleAttrs.gradientStart) || !ColorComparator.same(this.gradientEnd, textStyleAttrs.gradientEnd) || !ColorComparator.same(this.gradientAngle, textStyleAttrs.gradientAngle) || !ColorComparator.same(this.textScale, textStyleAttrs.textScale) || !ColorComparator.same(this.textOffsetX, textStyleAttrs.textOffsetX) || !ColorComparator.same(this.textOffsetY, textStyleAttrs.textOffsetY) || !ColorComparator.same(this.textRotation, textStyleAttrs.textRotation) || !ColorComparator.same(this.textSkew, textStyleAttrs.textSkew) || !ColorComparator.same(this.textOpacity, textStyleAttrs.textOpacity) || !ColorComparator.same(this.textElevation, textStyleAttrs.textElevation) || !ColorComparator.same(this.textPadding, textStyleAttrs.textPadding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stability = ColorConstants.STABLE;
        // Folds the ten leading longs, color through shadowColor, starting from
        // Long.hashCode(color) * 31; each later step calls HashUtils.mix with multiplier 31.
        int head = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(Long.hashCode(this.color) * 31, 31, this.background), 31,
                this.disabledColor), 31, this.focusedColor), 31, this.hoveredColor), 31, this.pressedColor), 31,
                this.selectedColor), 31, this.placeholderColor), 31, this.borderColor), 31, this.shadowColor);
        // Adds fontFamily.hashCode() to the head and multiplies by 31, then mixes fontSize through
        // textElevation in constructor order. A null fontFamily makes this throw
        // NullPointerException.
        int tail = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                (this.fontFamily.hashCode() + head) * 31, 31, this.fontSize), 31, this.letterSpacing), 31,
                this.lineHeight), 31, this.textIndent), 31, this.fontWeight), 31, this.fontStyle), 31,
                this.decorationColor), 31, this.decorationThickness), 31, this.wordSpacing), 31,
                this.baselineShift), 31, this.strokeWidth), 31, this.strokeColor), 31, this.outlineWidth), 31,
                this.outlineColor), 31, this.glowColor), 31, this.glowRadius), 31, this.haloColor), 31,
                this.haloWidth), 31, this.tintColor), 31, this.maskAlpha), 31, this.blendAlpha), 31,
                this.gradientStart), 31, this.gradientEnd), 31, this.gradientAngle), 31, this.textScale), 31,
                this.textOffsetX), 31, this.textOffsetY), 31, this.textRotation), 31, this.textSkew), 31,
                this.textOpacity), 31, this.textElevation);
        // textPadding is added last with no further multiply, contributing just its Long.hashCode.
        return Long.hashCode(this.textPadding) + tail;
    }
}
