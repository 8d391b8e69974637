/*
 * Zero-argument supplier tied to an OrderQrCodeFragment, whose index chooses what invoke returns.
 * Indexes 0 and 1 query the fragment's Koin scope with the DispatcherProvider and AnalyticsTracker
 * classes respectively. Any other index returns the fragment's argument Bundle.
 */
package app.order.recap;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.coroutine.DispatcherProvider;

import tracking.AnalyticsTracker;

import fr.rallelix.mcdplus.ui.order.recap.OrderQrCodeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class QrCodeFragmentSupplier implements Function0 {
    // Selects which value this supplier returns.
    public final int index;
    /**
     * The index never changes after construction, so each instance always yields the same kind of
     * value.
     */
    public final OrderQrCodeFragment fragment;

    public QrCodeFragmentSupplier(OrderQrCodeFragment orderQrCodeFragment, int i) {
        this.index = i;
        this.fragment = orderQrCodeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).c(Reflection.a(DispatcherProvider.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).c(Reflection.a(AnalyticsTracker.class), null, null);
            default:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // Arguments are mandatory: a fragment created without a Bundle makes invoke throw
                // IllegalStateException naming the fragment, rather than return null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
    }
}
