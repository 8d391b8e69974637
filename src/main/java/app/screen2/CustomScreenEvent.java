/*
 * Pairs a name with a provider and hands both unchanged to NamedValue, adding no behaviour of its
 * own.
 */
package app.screen2;

import app.json2.NamedValue;

import provider.EatTypeProvider2;

public final class CustomScreenEvent extends NamedValue {

    public CustomScreenEvent(String name, EatTypeProvider2 dalleBexProvider) {
        super(name, dalleBexProvider);
    }
}
