/*
 * Looks up three Modifier.Node accessors once, when the class loads: getKindSet, getChild and
 * getCoordinator. Callers reuse these Method objects instead of looking them up on every call.
 */
package app.graphics;

import androidx.compose.ui.Modifier$Node;

import java.lang.reflect.Method;

public abstract class ModifierNodeMethods {
   public static final Method childGetter;
   public static final Method coordinatorGetter;
   public static final Method kindSetGetter;

   static {
      kindSetGetter = ComposeReflection.findMethod(Modifier$Node.class, "getKindSet");
      childGetter = ComposeReflection.findMethod(Modifier$Node.class, "getChild");
      coordinatorGetter = ComposeReflection.findMethod(Modifier$Node.class, "getCoordinator");
   }
}
