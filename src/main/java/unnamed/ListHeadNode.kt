/*
 * A node serving as list head that refuses removal: u always throws and s returns false.
 */
package unnamed

open class ListHeadNode : LockFreeLinkedListNode() {
    // the head itself cannot be removed
    override fun u(): Boolean = cannotRemoveHead()
    override fun s(): Boolean = false
    fun cannotRemoveHead(): Nothing = throw IllegalStateException("head cannot be removed")

    /**
     * Starts from j(), follows k() and stops on coming back to this head.
     */
    inline fun forEachNode(function: (LockFreeLinkedListNode) -> Unit) {
        var s = j() as LockFreeLinkedListNode
        while (s != this) {
            function(s)
            s = s.k()
        }
    }
}
