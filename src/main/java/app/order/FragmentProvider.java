/*
 * A Function0 whose kind, set at construction, selects what it yields for a fragment: a dependency
 * from the fragment's Koin scope, the fragment itself, or its host activity.
 */
package app.order;

import dependency.ActivityDependency;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class FragmentProvider implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProvider(Fragment owner, int i) {
        kind = i;
        fragment = owner;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 look up RecapHolder and ActivityDependency; kind 1 and any unlisted kind
        // return the fragment; kind 2 calls requireActivity, which throws when the fragment is not
        // attached.
        switch (kind) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.a(RecapHolder.class), null, null);
            case 1:
                return fragment;
            case 2:
                return fragment.requireActivity();
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(Reflection.a(ActivityDependency.class), null, null);
            default:
                return fragment;
        }
    }
}
