package app.nodes

/** A node of a doubly linked list that can be marked for removal (DebugLogWriter's chains). */
class ListNode {
    @JvmField var prev: ListNode? = null
    @JvmField var next: ListNode? = null
    @JvmField var marked: Boolean = false
}
