/*
 * Models a view node and serializes it, along with any nested child nodes, into an org.json tree.
 * A node is built by either constructor, and toJson turns its fields into keys, recursing into
 * child nodes.
 */
package app.forms

import app.network3.JsonMetadataBuilder
import app.style.NodeStyle
import org.json.JSONArray
import org.json.JSONObject

class JsonView {

    /**
     * Assigns references, so the copy shares the same children list, webViewChildren object and
     * any mutable style or metadata with the original.
     */
    constructor(other: JsonView) {
        nodeId = other.nodeId
        heatmapId = other.heatmapId
        metadata = other.metadata

        children = other.children
        webViewChildren = other.webViewChildren

        style = other.style
        format = other.format
        version = other.version
    }

    constructor()

    var nodeId = ""
    var heatmapId: String? = null
    var metadata = JsonMetadataBuilder().toJson()

    var children: MutableList<JsonView>? = null
    var webViewChildren: JSONObject? = null

    var style = NodeStyle().toJson()
    var format = 1
    var version = 1

    fun toJson(): JSONObject {
        return JSONObject().apply {
            put("id", nodeId)
            heatmapId?.let {
                put("heatmap_id", it)
            }

            put("style", style)
            put("format", format)
            put("metadata", metadata)

            children?.also {
                val array = JSONArray()
                // Each child serializes through its own toJson, so the recursion goes one call
                // deeper per level of nesting.
                it.map { v -> v.toJson() }
                    .forEach(array::put)
                put("children", array)
            }

            // put replaces an existing key, so when both are set, webViewChildren overrides the
            // children array.
            webViewChildren?.also {
                put("children", it)
            }
        }
    }

    override fun toString(): String {
        return "JsonView{" +
                "id=\\'" + nodeId + "\\', " +
                "heatmapId=" + heatmapId + ", " +
                "metadata=" + metadata + ", " +
                "children=" + children + ", " +
                "webViewChildren=" + webViewChildren + ", " +
                "externalChildren=" + null + ", " +
                "style=" + style + ", " +
                "format=" + format +
                '}'.toString()
    }
}
