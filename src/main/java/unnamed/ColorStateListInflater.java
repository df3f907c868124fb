/*
 * Builds an Android ColorStateList from a selector XML resource. createFromXml skips to the first
 * start tag and hands the parser to createFromXmlInner. For each item child, that method reads a
 * color, an optional alpha multiplier and an optional lightness target, and collects the item's
 * other attributes as a state spec; both are appended to growing parallel arrays. A color given by
 * a resource id that is not a plain color int is inflated recursively and reduced to its default
 * color. When a lightness target is present, a CAM16 search replaces the color with one of that
 * lightness and the same hue, and the arrays are then trimmed and passed to the ColorStateList
 * constructor.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, reused by every getValue call on that thread. The recursive
     * inflation reuses the same instance, which works because the outer value is no longer read
     * once the recursion starts.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /**
     * The parser must be positioned before the root element. Events 2 and 1 are XmlPullParser
     * START_TAG and END_DOCUMENT, so reaching the end without any start tag throws.
     */
    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws IOException, XmlPullParserException {
        int eventType;
        // Taken before advancing: the attribute set follows the parser, so once the parser is on
        // an item it exposes that item's attributes.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        do {
            eventType = parser.next();
            if (eventType == 2) {
                break;
            }
        } while (eventType != 1);
        if (eventType != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return createFromXmlInner(resources, parser, attrs, theme);
    }

    /**
     * Expects the parser on the selector start tag; any other root name throws, and the message
     * includes the parser's position.
     */
    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        // Only direct children of the selector are read and deeper elements are skipped. The loop
        // ends at the selector's own end tag (3 is END_TAG) or at the end of the document.
        int innerDepth = parser.getDepth() + 1;
        // Starts with room for 20 items; both arrays grow further down as needed.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;
        while (true) {
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                // With a theme, styled attributes can resolve theme references; without one, the
                // attributes are read from the resources alone.
                TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attrs, ColorStateListAttrs.COLOR_STATE_LIST_ITEM) : theme.obtainStyledAttributes(attrs, ColorStateListAttrs.COLOR_STATE_LIST_ITEM, 0, 0);
                // Index 0 holds the item's color; -1 means it was not given as a resource
                // reference.
                int resourceId = obtainAttributes.getResourceId(0, -1);
                int color;
                if (resourceId != -1) {
                    TypedValue value = (TypedValue) typedValueCache.get();
                    if (value == null) {
                        value = new TypedValue();
                        typedValueCache.set(value);
                    }
                    resources.getValue(resourceId, value, true);
                    // Types 28..31 are plain color ints; anything else may be a nested color state list
                    if (value.type < 28 || value.type > 31) {
                        try {
                            // A reference to another color state list contributes only its default
                            // color. If that inflation fails, the attribute is read directly as a
                            // color.
                            color = createFromXml(resources, resources.getXml(resourceId), theme).getDefaultColor();
                        } catch (Exception e) {
                            color = obtainAttributes.getColor(0, -65281);
                        }
                    } else {
                        color = obtainAttributes.getColor(0, -65281);
                    }
                } else {
                    color = obtainAttributes.getColor(0, -65281);
                }
                // Index 1 wins over index 3 when both are present. With neither, the multiplier
                // stays 1, and if there is also no valid lightness the color is left untouched.
                float alphaMod = 1.0f;
                if (obtainAttributes.hasValue(1)) {
                    alphaMod = obtainAttributes.getFloat(1, 1.0f);
                } else if (obtainAttributes.hasValue(3)) {
                    alphaMod = obtainAttributes.getFloat(3, 1.0f);
                }
                // Index 2 is read only on API 31 and later; otherwise, or when index 2 is absent,
                // index 4 is used. The default of -1 marks that no lightness target was given.
                float lStar = Build.VERSION.SDK_INT >= 31 && obtainAttributes.hasValue(2) ? obtainAttributes.getFloat(2, -1.0f) : obtainAttributes.getFloat(4, -1.0f);
                // Recycled before the state loop, which reads from attrs and not from this array.
                obtainAttributes.recycle();
                int attributeCount = attrs.getAttributeCount();
                // Sized for the worst case where every attribute is a state; trimStateSet later
                // cuts it to stateCount.
                int[] stateSpec = new int[attributeCount];
                int stateCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attrs.getAttributeNameResource(index);
                    // Apart from the color, the alpha and two other attribute ids, each attribute
                    // becomes a state id. The id is negated when its boolean value is false, so a
                    // state set to false is stored as minus that state's id.
                    if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha && attributeNameResource != 2130968620 && attributeNameResource != 2130968765) {
                        int nextCount = stateCount + 1;
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[stateCount] = attributeNameResource;
                        stateCount = nextCount;
                    }
                }
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                // A lightness outside 0..100, including the -1 default, is ignored.
                boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                if (alphaMod != 1.0f || hasLStar) {
                    // Scales the existing alpha and rounds; for example, alpha 255 with multiplier
                    // 0.5 gives (int)(127.5 + 0.5) = 128, and the result is then clamped to
                    // 0..255.
                    int alpha = (int) (Color.alpha(color) * alphaMod + 0.5f);
                    int clampedAlpha;
                    if (alpha < 0) {
                        clampedAlpha = 0;
                    } else {
                        clampedAlpha = 255;
                        if (alpha <= 255) {
                            clampedAlpha = alpha;
                        }
                    }
                    // Labeled so that a match on the first pass can jump straight to the alpha
                    // step with the found color.
                    lStarSearch:
                    {
                        if (hasLStar) {
                            // Look for a color with the requested lightness, keeping the hue and as much chroma as possible
                            Cam16Color baseCam = Cam16Color.fromColor(color);
                            float hue = baseCam.hue;
                            float chroma = baseCam.chroma;
                            ViewingEnvironment conditions = ViewingEnvironment.DEFAULT;
                            // When chroma is under 1, or the target rounds to 0 or 100, the color
                            // comes from argbFromLstar alone and no search is done.
                            if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                float clampedHue;
                                // Hue is clamped into 0..360 before candidates are built.
                                if (hue < 0.0f) {
                                    clampedHue = 0.0f;
                                } else {
                                    clampedHue = Math.min(360.0f, hue);
                                }
                                float lowChroma = 0.0f;
                                float midChroma = chroma;
                                boolean firstPass = true;
                                Cam16Color best = null;
                                // Outer loop bisects chroma. lowChroma is the highest chroma that
                                // produced a match and chroma is the lowest that failed, and the
                                // loop stops once they are less than 0.4 apart. Because chroma is
                                // at least 1 here, the loop runs at least once.
                                while (Math.abs(lowChroma - chroma) >= 0.4f) {
                                    float bestLDelta = 1000.0f;
                                    float high = 100.0f;
                                    float low = 0.0f;
                                    float bestDeltaE = 1000.0f;
                                    Cam16Color candidate = null;
                                    // Inner loop bisects CAM16 lightness J between 0 and 100 at a
                                    // fixed chroma and hue, moving toward the target L*, until the
                                    // interval is no wider than 0.01.
                                    while (Math.abs(low - high) > 0.01f) {
                                        float mid = (high - low) / 2.0f + low;
                                        // Each probe is converted to ARGB so that its L* is
                                        // measured from the actual color value.
                                        int argb = Cam16Color.fromJch(mid, midChroma, clampedHue).toColor(ViewingEnvironment.DEFAULT);
                                        float red = ColorMath.linearized(Color.red(argb));
                                        float green = ColorMath.linearized(Color.green(argb));
                                        float blue = ColorMath.linearized(Color.blue(argb));
                                        float[] yRow = ColorMath.SRGB_TO_XYZ[1];
                                        // Relative luminance Y from the linearized channels, using
                                        // the second row of the sRGB-to-XYZ matrix and divided by
                                        // 100.
                                        float y = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0f;
                                        float resultLStar;
                                        // CIE L* from Y: linear below the 0.008856 threshold and
                                        // cube root above it.
                                        if (y <= 0.008856452f) {
                                            resultLStar = y * 903.2963f;
                                        } else {
                                            resultLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                        }
                                        float lDelta = Math.abs(lStar - resultLStar);
                                        // A probe within 0.2 of the target is kept only if its hue
                                        // has not drifted. It is compared with the same J and
                                        // chroma at the requested hue, and the distance 1.41 *
                                        // d^0.63 must be at most 1.
                                        if (lDelta < 0.2f) {
                                            Cam16Color found = Cam16Color.fromColor(argb);
                                            Cam16Color reference = Cam16Color.fromJch(found.lightness, found.chroma, clampedHue);
                                            float dJ = found.jstar - reference.jstar;
                                            float dA = found.astar - reference.astar;
                                            float dB = found.bstar - reference.bstar;
                                            float deltaE = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
                                            if (deltaE <= 1.0f) {
                                                bestDeltaE = deltaE;
                                                bestLDelta = lDelta;
                                                candidate = found;
                                            }
                                        }
                                        // Stops early only on an exact match. Otherwise bisection
                                        // goes on, and any later probe that passes replaces the
                                        // earlier candidate.
                                        if (bestLDelta == 0.0f && bestDeltaE == 0.0f) {
                                            break;
                                        }
                                        if (resultLStar < lStar) {
                                            low = mid;
                                        } else {
                                            high = mid;
                                        }
                                    }
                                    // The first pass tries the original chroma, and a match ends
                                    // the search at once. Otherwise chroma is halved toward
                                    // lowChroma for the next pass; for example, 40 becomes 20.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.toColor(conditions);
                                            break lStarSearch;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                        firstPass = false;
                                    } else {
                                        if (candidate == null) {
                                            chroma = midChroma;
                                        } else {
                                            best = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = (chroma - lowChroma) / 2.0f + lowChroma;
                                    }
                                }
                                // If no reduced chroma produced a match, the color falls back to
                                // argbFromLstar.
                                if (best == null) {
                                    color = ColorMath.argbFromLstar(lStar);
                                } else {
                                    color = best.toColor(conditions);
                                }
                            } else {
                                color = ColorMath.argbFromLstar(lStar);
                            }
                        }
                    }
                    // The alpha is applied last and replaces the alpha of whichever color was
                    // chosen.
                    color = (0xffffff & color) | (clampedAlpha << 24);
                }
                int nextSize = listSize + 1;
                // Grows to twice the current count, or to 8 when four items or fewer are held.
                // With the initial 20 slots, this first happens at the 21st item and gives 40
                // slots.
                if (nextSize > colorList.length) {
                    int[] grownColors = new int[listSize > 4 ? listSize * 2 : 8];
                    System.arraycopy(colorList, 0, grownColors, 0, listSize);
                    colorList = grownColors;
                }
                colorList[listSize] = color;
                // The spec array grows by the same rule, so both arrays keep the same length.
                if (nextSize > stateSpecList.length) {
                    int[][] grownSpecs = new int[listSize > 4 ? listSize * 2 : 8][];
                    System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                    stateSpecList = grownSpecs;
                }
                stateSpecList[listSize] = trimStateSet;
                listSize = nextSize;
            }
        }
        // Copies trimmed to listSize; a selector with no items gives empty arrays.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }
}
