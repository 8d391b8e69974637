// Left out of the build (build/left-out.txt): the first commit's lines that the built AccountFragmentLambda.java no
// longer holds (68 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's
// AccountFragmentLambda.kt, before it became AccountFragmentLambda.java (README, converted files). The commits that
// changed the file give the proof for each: 8c396a87, 6e84959a, cea61e95, b298e5b5, c93f8c18, b10d33c9, bf316976.
// What was dropped, and the proof: The first commit's AccountFragmentLambda.kt became AccountFragmentLambda.java,
// same members and logic: it is written in the Compose compiler's output form, which Kotlin's Compose plugin
// rejects. Its kind 2 is created by no project file.
package account.menu
import app.ui3.AuthWalletSection
import ui.layout.SizeModifiers
import app.graphics.BrushFactory
import app.ui.buttons.ActionButton
import app.ui.barcode.ActivityScopedEffect
import app.compose.screens.ComposableLambdaFactory
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.ui.modifier.ModifierCompanion
import fr.rallelix.mcdplus.ui.account.AccountLoadConfig
// The index picks which composable body or result callback of the account screen runs.
class AccountFragmentLambda(val fragment: AccountFragment, val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * p and p2 are cast per index: a composer and its changed-flags int for the composable bodies,
     * or a result key and Bundle for index 2.
     */
    override fun invoke(p: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val composer = p as ComposerImpl
                val it = p2 as Int
                if (composer.shouldExecute(it and 0x1, it and 0x3 != 2)) {
                    val loyaltyViewModel = (fragment.dependencyLazy as Lazy<*>).value as LoyaltyViewModel2
                    ActivityScopedEffect(
                        null,
                        ComposableLambdaFactory.composableLambda(1491620612, AccountFragmentLambda(fragment, 1), composer),
                        composer,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p as ComposerImpl
                val it = p2 as Int
                if (composer.shouldExecute(it and 0x1, it and 0x3 != 2)) {
                    val modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, null, 3)
                    val brush = BrushFactory.solid(dimenToDp(composer, R.dimen.small))
                    val key = composer.changed(fragment)
                    var value = composer.rememberedValue()
                    if (key || value == ComposerEmpty.EMPTY) {
                        value = AccountFragmentAction(fragment, 1)
                        composer.updateRememberedValue(value)
                    }
                    AuthWalletSection.WalletAuthContent(
                        false,
                        true,
                        false,
                        value as kotlin.jvm.functions.Function0<kotlin.Unit>,
                        null,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                p as String
                p2 as Bundle
                // Removing the listener first means this callback runs once per registration. The
                // account data is then reloaded so the new user name shows.
                FragmentResultUtils.clearFragmentResultListener(fragment, "USER_NAME_CHANGED_KEY")
                val viewModel = fragment.getViewModel()
                viewModel.launchDataLoad(AccountLoadConfig.DEFAULT, RestaurantsListState(viewModel, null, 1))
            }
            else -> {
                val composer = p as ComposerImpl
                val it = p2 as Int
                if (composer.shouldExecute(it and 0x1, it and 0x3 != 2)) {
                    val key = composer.changed(fragment)
                    var value = composer.rememberedValue()
                    if (key || value == ComposerEmpty.EMPTY) {
                        value = AccountFragmentAction(fragment, 0)
                        composer.updateRememberedValue(value)
                    }
                    ActionButton(0, 3, composer, value as kotlin.jvm.functions.Function0<kotlin.Unit>, null, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return kotlin.Unit
    }
}
