/*
 * Lazily supplies one dependency for the orders history fragment, picked by mode: 0 fetches
 * DaoProvider and 1 fetches OrderRecapText from the fragment's Koin scope, and any other mode
 * returns the fragment itself.
 */
package app.order.history;

import app.dao.DaoProvider;
import app.order.recap.OrderRecapText;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import fr.rallelix.mcdplus.ui.account.orders.OrdersHistoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class OrdersDependencyProvider implements Function0 {
    public final int mode;
    public final OrdersHistoryFragment fragment;

    public OrdersDependencyProvider(OrdersHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The lookup runs on every invoke; this class keeps no result, so each call asks
                // the scope again.
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(Reflection.getOrCreateKotlinClass(OrderRecapText.class), null, null);
            default:
                return this.fragment;
        }
    }
}
