/*
 * Builds one ModuleBuilder when the class loads by passing a new builder to LambdaDispatcher case
 * 0, then exposes that configured builder as settings.
 */
package app.misc;

import modules.ModuleBuilder;

public abstract class WoosmapSettingsHolder {

    public static final ModuleBuilder settings;

    static {
        LambdaDispatcher dispatcher = new LambdaDispatcher(0);
        ModuleBuilder builder = new ModuleBuilder();
        dispatcher.invoke(builder);

        settings = builder;
    }
}
