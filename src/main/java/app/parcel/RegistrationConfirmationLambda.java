/*
 * Supplies one of three values tied to a registration confirmation fragment, chosen by classId
 * each time invoke() runs. Case 0 resolves a DaoProvider from the fragment's Koin scope with no
 * qualifier or parameters. Case 1 fetches the back stack entry for register_graph from the
 * fragment's NavController. Any other value returns the fragment itself.
 */
package app.parcel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;


import com.md.mcdonalds.gomcdo.R;

import app.dao.DaoProvider;

import fr.rallelix.mcdplus.ui.register.confirm.RegistrationConfirmationFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.fragment.NavHostFragment;

public final class RegistrationConfirmationLambda implements Function0 {
    // Selects which value invoke() returns
    public final int classId;
    public final RegistrationConfirmationFragment fragment;

    public RegistrationConfirmationLambda(RegistrationConfirmationFragment registrationConfirmationFragment, int i) {
        this.classId = i;
        this.fragment = registrationConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        RegistrationConfirmationFragment registrationConfirmationFragment = this.fragment;
        switch (i) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(registrationConfirmationFragment).get(Reflection.a(DaoProvider.class), null, null);
            case 1:
                return NavHostFragment.findNavController(registrationConfirmationFragment).backStack.getEntry(R.id.register_graph);
            default:
                return registrationConfirmationFragment;
        }
    }
}
