/*
 * Holds TextLayoutNode's getLayoutNode method, which is looked up once through ComposeReflection
 * when the class loads.
 */
package app.graphics;

import java.lang.reflect.Method;

import text.TextLayoutNode;

public abstract class LayoutNodeHolderMethods {
   public static final Method layoutNodeGetter = ComposeReflection.findMethod(TextLayoutNode.class, "getLayoutNode");
}
