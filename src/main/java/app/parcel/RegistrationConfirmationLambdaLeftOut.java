// Left out of the build (build/left-out.txt): the first commit's lines that RegistrationConfirmationLambda.java no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RegistrationConfirmationLambda.java edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: a1c6069f, 954c0fcb, 966aa6e9.
package app.parcel;
import app.ui2.KoinScopeUtils;
import app.ui3.RetrievalScreens;
import dao.DaoProvider;
public final class RegistrationConfirmationLambda implements Function0 {
    public final Object invoke() {
        switch (i) {
            case 0:
                return KoinScopeUtils.getKoinScope(registrationConfirmationFragment).get(Reflection.a(DaoProvider.class), null, null);
            case 1:
                return RetrievalScreens.findNavController(registrationConfirmationFragment).backStack.getEntry(R.id.register_graph);
        }
    }
}
