/*
 * Looks up LayoutNode's getParent, getNodes, getOwner and getChildren methods once, when the class
 * loads. It also builds a callable for the internal draw method, whose name carries
 * ComposeReflection.internalNameSuffix. The overload that takes only a DrawCanvas is tried first.
 * If that fails, the overload that also takes a GraphicsLayer is tried. Each is wrapped in a
 * LayoutNodeInvoker with a variant argument of 0 or 1.
 */
package app.graphics;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.LayoutNode;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import drawing.DrawCanvas;

public abstract class LayoutNodeMethods {
   public static final Method childrenGetter;
   public static final Function2 drawInvoker;
   public static final Method nodesGetter;
   public static final Method ownerGetter;
   public static final Method parentGetter;

   static {
      parentGetter = ComposeReflection.findMethod(LayoutNode.class, "getParent");
      nodesGetter = ComposeReflection.findMethod(LayoutNode.class, "getNodes");
      ownerGetter = ComposeReflection.findMethod(LayoutNode.class, "getOwner");
      childrenGetter = ComposeReflection.findMethod(LayoutNode.class, "getChildren");
      Object result;

      try {
         // Any Throwable is caught and kept as a failure value rather than thrown, so the fallback
         // lookup below still gets to run.
         result = new LayoutNodeInvoker(LayoutNode.class.getDeclaredMethod("draw" + ComposeReflection.internalNameSuffix, DrawCanvas.class), 0);
      } catch (Throwable failure) {
         result = ResultKt.createFailure(failure);
      }

      // Fall back to the draw overload that also takes a GraphicsLayer.
      if (Result.a(result) != null) {
         try {
            result = new LayoutNodeInvoker(
               LayoutNode.class.getDeclaredMethod("draw" + ComposeReflection.internalNameSuffix, DrawCanvas.class, GraphicsLayer.class), 1
            );
         } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
         }
      }

      // If both lookups failed, the last failure is thrown here, which makes this class's
      // initialization fail and with it any later use of this class.
      ResultKt.throwOnFailure(result);
      drawInvoker = (Function2)result;
   }
}
