package app.graphics;

import androidx.compose.ui.node.NodeChain;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * Holds NodeChain's getHead method and its headToTail method, both looked up once through
 * ComposeReflection.findMethod when the class loads.
 */
public abstract class NodeChainMethods {
   public static final Method headGetter;
   public static final Method headToTailMethod;

   static {
      headGetter = ComposeReflection.findMethod(NodeChain.class, "getHead");
      // The parameter types pick the headToTail overload that takes one Function1.
      Class[] parameterTypes = new Class[]{Function1.class};
      headToTailMethod = ComposeReflection.findMethod(NodeChain.class, "headToTail", parameterTypes);
   }
}
