/*
 * Zero-argument function that returns either an AccountDeepLinkFragment's arguments bundle or the
 * fragment itself, depending on the kind given at construction.
 */
package navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.account.deeplink.AccountDeepLinkFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentsProvider implements Function0 {
    public final int kind;
    public final AccountDeepLinkFragment fragment;

    public FragmentArgumentsProvider(AccountDeepLinkFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            // Kind 0 requires the arguments to be set; a fragment without them fails with an
            // IllegalStateException whose message embeds the fragment's toString between "Fragment
            // " and " has null arguments".
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                obj = "Fragment ";
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(obj);
                stringBuilder.append(fragment);
                stringBuilder.append(" has null arguments");
                throw new IllegalStateException(stringBuilder.toString());
            // Every kind other than 0 returns the fragment itself without checking its arguments.
            default:
                return this.fragment;
        }
    }
}
