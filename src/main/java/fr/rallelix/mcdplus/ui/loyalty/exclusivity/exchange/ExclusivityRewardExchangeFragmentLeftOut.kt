// Left out of the build (build/left-out.txt): the first commit's line that ExclusivityRewardExchangeFragment.kt no
// longer holds (1 line), moved here unchanged, in the declarations it stood in. Why: app.rewards.ui.ExchangeScreen
// (first commit) names its back callback navigateBack; an overload under this name would clash with it on the JVM.
package fr.rallelix.mcdplus.ui.loyalty.exclusivity.exchange
class ExclusivityRewardExchangeFragment: ComposeScreenFragment() {
    override fun Screen() {
        ExchangeScreen(
            onNavigateBackRequested = findNavController()::navigateUp
        )
    }
}
