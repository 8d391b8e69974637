// Left out of the build (build/left-out.txt): the first commit's lines that the built FlagSupplier.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FlagSupplier.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 0e9241c9.
package app.feature2;
public final class FlagSupplier implements Function0 {
    public final Object invoke() {
        switch (i) {
            case 0:
                obj = Boolean.valueOf(registerVerifyPhoneState.isLoading);
            case 2:
                obj = Boolean.valueOf(registerVerifyPhoneState.isLoading);
        }
    }
}
