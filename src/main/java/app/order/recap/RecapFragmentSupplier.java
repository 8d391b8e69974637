package app.order.recap;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui3.RetrievalScreens;

import app.order.RecapHolder;

import com.md.mcdonalds.gomcdo.R;

import fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * One Function0 type serves several values of the same fragment. The index fixed at construction
 * picks which value every call returns, and each call looks the value up again.
 */
public final class RecapFragmentSupplier implements Function0 {
    // Selects which value this supplier returns.
    public final int index;
    public final OrderRecapFragment fragment;

    public RecapFragmentSupplier(OrderRecapFragment orderRecapFragment, int i) {
        this.index = i;
        this.fragment = orderRecapFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).c(Reflection.a(RecapHolder.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.fragment).c(Reflection.a(OrderRecapText.class), null, null);
            case 2:
                return RetrievalScreens.findNavController(this.fragment).b.f(R.id.order_recap_graph);
            case 3:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // A fragment opened without a bundle fails fast here instead of handing null to
                // the caller.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            // Any index other than 0 to 3 returns the fragment itself.
            default:
                return this.fragment;
        }
    }
}
