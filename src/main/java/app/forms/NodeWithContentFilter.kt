package app.forms

import app.paging.CaptureNode

/**
 * Only include nodes whose content is set
 */
object NodeWithContentFilter : (CaptureNode) -> Boolean {
    /**
     * Only a null content() rejects a node; any non-null value passes.
     */
    override fun invoke(node: CaptureNode) =
        node.content() != null
}
