/*
 * Rasterises a Compose ImageVector onto an Android Canvas backed by an ARGB bitmap. renderBitmap
 * scales the viewport to the bitmap. drawGroup then walks the vector tree depth first, applying
 * each group's transform. drawPath turns each path node into an android Path, fills it, then
 * strokes it.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.graphics.vector.toPath

/** RouteIconFactory's companion: draws the app's vector icons into bitmaps for the car screens. */
class RouteIconCompanion {
    companion object {
        /** Renders icon into a size by size bitmap, its viewport scaled to fill it. */
        @JvmStatic
        fun renderBitmap(icon: ImageVector, size: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // For example, a 24 by 24 viewport in a 96 pixel bitmap scales by 4 on each axis; a
            // viewport that is not square is stretched unevenly.
            canvas.scale(size / icon.viewportWidth, size / icon.viewportHeight)
            drawGroup(canvas, icon.root)
            return bitmap
        }

        private fun drawGroup(canvas: Canvas, group: VectorGroup) {
            // The save and restore pair keeps a group's transform off its siblings, while nested
            // groups add to their parent's transform.
            canvas.save()
            canvas.translate(group.translationX, group.translationY)
            canvas.rotate(group.rotation, group.pivotX, group.pivotY)
            // Canvas applies the last call to points first, so a point is scaled, then rotated
            // about the pivot, then translated.
            canvas.scale(group.scaleX, group.scaleY, group.pivotX, group.pivotY)
            for (node in group) {
                when (node) {
                    is VectorGroup -> drawGroup(canvas, node)
                    is VectorPath -> drawPath(canvas, node)
                }
            }
            canvas.restore()
        }

        private fun drawPath(canvas: Canvas, node: VectorPath) {
            val path = node.pathData.toPath(Path()).asAndroidPath()
            path.fillType = if (node.pathFillType == PathFillType.EvenOdd) android.graphics.Path.FillType.EVEN_ODD
                else android.graphics.Path.FillType.WINDING
            // The icons fill with a solid colour; any other brush is drawn black, the colour their builders use.
            val fill = node.fill
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = if (fill is SolidColor) fill.value.toArgb() else android.graphics.Color.BLACK
            // For example, an opaque colour with fillAlpha 0.5 gives alpha 127.
            paint.alpha = (paint.alpha * node.fillAlpha).toInt()
            if (fill != null) canvas.drawPath(path, paint)
            val stroke = node.stroke
            if (stroke is SolidColor && node.strokeLineWidth > 0f) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = node.strokeLineWidth
                // Setting the colour first resets alpha to the stroke colour's own, so the fill's
                // alpha does not carry into the stroke.
                paint.color = stroke.value.toArgb()
                paint.alpha = (paint.alpha * node.strokeAlpha).toInt()
                canvas.drawPath(path, paint)
            }
        }
    }
}
