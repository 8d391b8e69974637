/*
 * Lazy supplier bound to a RestaurantsFragment. By index, it yields the host activity, a
 * DaoProvider from the fragment's Koin scope, the fragment's arguments, or the fragment itself.
 */
package app.restaurants2;

import android.os.Bundle;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import data.DaoProvider;

import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class RestaurantsFragmentSupplier2 implements Function0 {

    public final int index;
    public final RestaurantsFragment fragment;

    public RestaurantsFragmentSupplier2(RestaurantsFragment restaurantsFragment, int i) {
        this.index = i;
        this.fragment = restaurantsFragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments;
        int i = this.index;
        RestaurantsFragment restaurantsFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment isn't attached,
                // so this index works only after attachment.
                return restaurantsFragment.requireActivity();
            case 1:
                // Resolved with no qualifier and no parameters; Koin throws if the scope has no
                // DaoProvider definition.
                return AndroidKoinScopeExtKt.getKoinScope(restaurantsFragment).get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null);
            case 2:
                arguments = restaurantsFragment.getArguments();
                // When the fragment was created without arguments, this fails fast with a message
                // naming the fragment instead of returning null.
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + restaurantsFragment + " has null arguments");
                }
                return arguments;
            // Indexes 3 and 4, and any unlisted value, all return the fragment itself.
            case 3:
                return restaurantsFragment;
            case 4:
                return restaurantsFragment;
        }
        return restaurantsFragment;
    }
}
