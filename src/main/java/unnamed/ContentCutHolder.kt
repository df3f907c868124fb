package unnamed

/**
 * OrgDetailsContent2's close button (kind 7) and the photo viewer bar's (PhotoPagerScreen, kind 8): the top entry leaves
 * the back stack, the screen under it shows.
 */
class ContentCutHolder(@JvmField val backStack: NavBackStack, @JvmField val kind: Byte) : Action2 {
    override fun invoke(): Any? {
        val stack = backStack.stackFlow.value as List<*>
        if (stack.size > 1) backStack.setStack(ArrayList(stack.subList(0, stack.size - 1)))
        return Unit2.INSTANCE
    }
}
