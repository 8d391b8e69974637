/*
 * An empty abstract subclass of TreeNodeSelector that adds no members of its own.
 */
package core.base;

import app.ui2.TreeNodeSelector;

public abstract class CoreBaseTask extends TreeNodeSelector {
}
