/*
 * Builds one shared KeyedLambda at class load, wrapping a ComposeLambda created with argument 7.
 */
package app.advantages;

import app.compose.KeyedLambda;

import app.delivery.ui.ComposeLambda;

public abstract class DefaultConfigHolder {
    public static final KeyedLambda defaultConfig;

    static {
        ComposeLambda content = new ComposeLambda(7);
        defaultConfig = new KeyedLambda(content, false, -1489603547);
    }
}
