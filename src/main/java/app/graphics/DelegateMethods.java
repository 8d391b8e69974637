/*
 * Looks up DelegateHolder's getDelegate method once, when the class loads, through
 * ComposeReflection.findMethod.
 */
package app.graphics;

import compose.layout.DelegateHolder;

import java.lang.reflect.Method;

public abstract class DelegateMethods {
   public static final Method delegateGetter;

   static {
      delegateGetter = ComposeReflection.findMethod(DelegateHolder.class, "getDelegate");
   }
}
