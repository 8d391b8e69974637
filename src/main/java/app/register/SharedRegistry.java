/*
 * Builds a single static ModuleBuilder when the class loads, by passing a fresh builder to the
 * invoke method of h00.b_2, and exposes it as registry.
 */
package app.register;

import app.modules.ModuleBuilder;

public abstract class SharedRegistry {
   public static final ModuleBuilder registry;

   static {
      h00.b_2 configurator = new h00.b_2(11);
      ModuleBuilder builder = new ModuleBuilder();
      configurator.invoke(builder);
      registry = builder;
   }
}
