// Left out of the build (build/left-out.txt): the first commit's lines that ParamComposeAdapter.java no longer
// holds (23 lines), moved here unchanged, in the declarations they stood in. Why: lines of ParamComposeAdapter.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c41100f5, 22a46829, cea61e95, b298e5b5.
package app.compose;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import lambdas.ComposableLambda;
import app.ui.modifier.Modifier2;
import ui.layout.PaddingValues;
import ui.layout.PaddingValues2;
/**
 * Wraps one of five composable calls as a two-argument function. The constructor parameter names
 * match the slots that invoke reads (first to fourth, flag, intArg, secondIntArg), and id picks
 * which call those slots feed.
 */
public final class ParamComposeAdapter implements Function2 {
    /**
     * The slot types match the casts in invoke's default branch, which calls rewardCard.
     */
    public ParamComposeAdapter(String firstArg, String secondArg, OfferCardTheme thirdArg, boolean flag, Modifier2 fourthArg, int intArg, int secondIntArg) {
    }
    /**
     * Parameter order differs from the slot names. The name, not the position, decides which cast
     * in invoke's selector branch (case 3) reads each value.
     */
    public ParamComposeAdapter(String firstArg, Modifier2 thirdArg, boolean flag, String fourthArg, Function0 secondArg, int intArg, int secondIntArg) {
    }
    /**
     * Matches the casts of case 4, permissionDialog.
     */
    public ParamComposeAdapter(Function0 secondArg, Function0 thirdArg, Modifier2 firstArg, Function0 fourthArg, boolean flag, int intArg, int secondIntArg) {
    }
    /**
     * Feeds case 2 (selectableCard), whose third slot is PaddingValues2.
     */
    public ParamComposeAdapter(Modifier2 firstArg, boolean flag, PaddingValues2 thirdArg, Function0 secondArg, ComposableLambda fourthArg, int intArg, int secondIntArg) {
    }
    /**
     * Feeds case 1 (toggleCard), whose third slot is PaddingValues rather than PaddingValues2.
     */
    public ParamComposeAdapter(boolean flag, Modifier2 firstArg, PaddingValues thirdArg, Function0 secondArg, ComposableLambda fourthArg, int intArg, int secondIntArg) {
    }
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        switch (id) {
            case 0: {
                int updateChangedFlags = ComposeUtils.updateChangedFlags(secondIntArg | 1);
            }
            case 1: {
                // ORing in 1 forces the low bit on, so intArg 6 becomes 7 while 7 stays 7. Cases 1
                // to 4 take their flags from intArg and pass secondIntArg on unchanged as the last
                // argument.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(intArg | 1);
                ComposeComponentsKt.toggleCard(this.flag, (Modifier2) first, (PaddingValues) third, (Function0) second, (ComposableLambda) fourth, composer, updateChangedFlags, secondIntArg);
            }
            case 2: {
                int updateChangedFlags = ComposeUtils.updateChangedFlags(intArg | 1);
                ComponentsKt.selectableCard((Modifier2) first, this.flag, (PaddingValues2) third, (Function0) second, (ComposableLambda) fourth, composer, updateChangedFlags, secondIntArg);
            }
            case 3: {
                int updateChangedFlags = ComposeUtils.updateChangedFlags(intArg | 1);
                SelectorComposablesKt.selector((String) first, (Modifier2) third, this.flag, (String) fourth, (Function0) second, composer, updateChangedFlags, secondIntArg);
            }
            case 4: {
                int updateChangedFlags = ComposeUtils.updateChangedFlags(intArg | 1);
                PermissionDialogsKt.permissionDialog((Function0) second, (Function0) third, (Modifier2) first, (Function0) fourth, this.flag, composer, updateChangedFlags, secondIntArg);
            }
            default: {
                // The roles swap here, as in case 0. secondIntArg feeds the flags, and intArg goes
                // to rewardCard as an ordinary argument before the composer.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(secondIntArg | 1);
                RewardComposables.rewardCard((String) first, (String) second, (OfferCardTheme) third, this.flag, (Modifier2) fourth, intArg, composer, updateChangedFlags);
            }
        }
    }
}
