/*
 * Adds nothing to NodeBaseIterator; it passes the root node and step iterators straight through.
 */
package app.collections.persistent;

public final class NodeIterator extends NodeBaseIterator {
    public NodeIterator(MapNode mapNode, StepIterator[] stepIteratorArr) {
        super(mapNode, stepIteratorArr);
    }
}
