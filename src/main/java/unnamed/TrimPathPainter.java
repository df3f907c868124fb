/*
 * Draws a vector path with an optional fill and stroke, showing only a trimmed part of it. When
 * pathDirty is set, pathData is rebuilt into sourcePath. updateTrimPath then derives renderPath
 * from sourcePath, using trimStart, trimEnd and trimOffset as fractions of the path length.
 * onEvent rebuilds only what the dirty flags mark, draws the fill and then the stroke, and caches
 * the StrokeStyle until strokeStyleDirty is set. Code that changes these fields must set the
 * matching flag, or the change won't show.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathPainter extends Event {
    public List pathData;
    public float fillAlpha = 1.0f;
    public StrokeBrush fillBrush;
    public float strokeAlpha;
    public StrokeBrush strokeBrush;
    public int strokeCap;
    public int strokeJoin;
    public float strokeMiter;
    public float strokeWidth;
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    /**
     * pathDirty rebuilds sourcePath from pathData; trimDirty only recomputes the trimmed
     * renderPath.
     */
    public boolean pathDirty;
    public boolean trimDirty;
    public final PathWrapper sourcePath;
    public PathWrapper renderPath;
    public final LazyValue pathMeasure;
    public PathWrapper trimScratchPath;
    public StrokeStyle strokeStyle;
    public boolean strokeStyleDirty;

    public TrimPathPainter() {
        int defaultCap = PainterDefaults.defaultStrokeCap;
        this.pathData = EmptyList.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiter = 4.0f;
        this.trimEnd = 1.0f;
        this.pathDirty = true;
        this.strokeStyleDirty = true;
        this.sourcePath = PathFactory.create();
        this.renderPath = this.sourcePath;
        // The path measure is built lazily without synchronization. An untrimmed path returns
        // before reaching it, so it never creates one.
        this.pathMeasure = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer((byte)25));
    }

    @Override
    public final void onEvent(DrawScope drawScope) {
        if (this.pathDirty) {
            ExceptionUtil.fillPath(this.pathData, this.sourcePath);
            // A rebuilt source path always needs a new trim result.
            this.updateTrimPath();
        } else if (this.trimDirty) {
            this.updateTrimPath();
        }
        // Both flags clear after every draw, since the rebuild above has covered either change.
        this.pathDirty = false;
        this.trimDirty = false;
        StrokeBrush fillBrush = this.fillBrush;
        if (fillBrush != null) {
            // The fill is drawn before the stroke, so the stroke paints over it.
            DrawScope.drawPath$default(drawScope, this.renderPath, fillBrush, this.fillAlpha, null, 56);
        }
        StrokeBrush strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            StrokeStyle strokeStyle = this.strokeStyle;
            // The StrokeStyle is rebuilt only when flagged or not yet built, instead of once per
            // draw.
            if (this.strokeStyleDirty || strokeStyle == null) {
                this.strokeStyle = strokeStyle = new StrokeStyle(this.strokeWidth, this.strokeMiter, this.strokeCap, this.strokeJoin, 16);
                this.strokeStyleDirty = false;
            }
            DrawScope.drawPath$default(drawScope, this.renderPath, strokeBrush, this.strokeAlpha, strokeStyle, 48);
        }
    }

    public final void updateTrimPath() {
        float trimStart = this.trimStart;
        PathWrapper pathWrapper = this.sourcePath;
        // The full range 0 to 1 reuses sourcePath directly, with no copy.
        if (trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = pathWrapper;
            return;
        }
        PathWrapper current = this.renderPath;
        // A separate renderPath left from an earlier trim is rewound and reused. It keeps an
        // even-odd fill type and otherwise uses winding; the first trim allocates a new one.
        if (current != pathWrapper) {
            Path.FillType fillType = current.path.getFillType();
            Path.FillType evenOdd = Path.FillType.EVEN_ODD;
            boolean isEvenOdd = fillType == evenOdd;
            this.renderPath.rewind();
            this.renderPath.path.setFillType(isEvenOdd ? evenOdd : Path.FillType.WINDING);
        } else {
            this.renderPath = PathFactory.create();
        }

        LazyValue lazyValue = this.pathMeasure;
        ((PathMeasureHolder) lazyValue.getValue()).measure.setPath(pathWrapper.path, false);
        float length = ((PathMeasureHolder) lazyValue.getValue()).measure.getLength();
        float start = this.trimStart;
        float offset = this.trimOffset;
        // Start and end are shifted by trimOffset, wrapped into 0..1 with % 1, and scaled by the
        // length. For example, length 100, start 0.5, end 1.0 and offset 0.25 give 75 and 25. An
        // end of exactly 1 with offset 0 wraps to 0.
        float f3 = (start + offset) % 1.0f * length;
        float f4 = (this.trimEnd + offset) % 1.0f * length;
        // When the shifted start lies past the shifted end, the trim crosses the path's origin. It
        // is then built in two pieces: from the start to the path's end, then from 0 to the end
        // value.
        if (f3 > f4) {
            PathWrapper pathWrapper2 = this.trimScratchPath;
            if (pathWrapper2 == null) {
                pathWrapper2 = PathFactory.create();
                this.trimScratchPath = pathWrapper2;
            }
            // The scratch path is reset before each segment so that each append adds only that
            // piece.
            pathWrapper2.reset();
            ((PathMeasureHolder) lazyValue.getValue()).getSegment(f3, length, pathWrapper2);
            PathWrapper.appendPath(this.renderPath, pathWrapper2);
            pathWrapper2.reset();
            ((PathMeasureHolder) lazyValue.getValue()).getSegment(0.0f, f4, pathWrapper2);
            PathWrapper.appendPath(this.renderPath, pathWrapper2);
            return;
        }
        ((PathMeasureHolder) lazyValue.getValue()).getSegment(f3, f4, this.renderPath);
    }

    @Override
    public final String toString() {
        // The painter is described by its source path alone.
        return this.sourcePath.toString();
    }
}
