package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** Arrangement.spacedBy (SpacedAligned) under another name the app's layouts give it; see kj. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: (Int, LayoutDirection) -> Int) :
    kj(space, rtlMirror, alignment)
