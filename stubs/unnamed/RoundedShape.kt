package unnamed

import androidx.compose.ui.graphics.Shape

/** A RoundedCornerShape (foundation) under the type name FriendListItem gives it: the held shape draws. */
class RoundedShape(private val shape: Shape) : Shape by shape
