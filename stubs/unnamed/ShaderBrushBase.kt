package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size

// Stands for androidx.compose.ui.graphics.ShaderBrush; the app's brushes take the size packed in a long.
abstract class ShaderBrushBase : androidx.compose.ui.graphics.ShaderBrush() {
    abstract fun createShader(size: Long): Shader

    override fun createShader(size: Size): Shader =
        createShader((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL))
}
