// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyCatalogComposables.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: the shrunk Compose layout names x1.c_2 and
// x1.t1_2 exist nowhere (written as fillMaxSize and padding); the navigation callback took a RewardSimple where the
// screen's own event (LoyaltyCatalogEvents.NavigateToChoiceOrProduct) and the fragment carry a RewardSimple?.
package app.loyalty.catalog
@Composable
fun LoyaltyCatalogScreen(
    navigateToChoiceOrProduct: (Product, RewardSimple) -> Unit
) {
    Scaffold(
        modifier = x1.c_2.z(Modifier).then(x1.t1_2.c),
    ) { paddingValues ->
    }
}
@Composable
fun CatalogSection(
    navigateToChoiceOrProduct: (Product, RewardSimple) -> Unit
) {
}
@Composable
fun LoyaltyCatalogContent(
) {
    when (state) {
        is LoyaltyCatalogState.Error -> {
            Text(
                modifier = x1.c_2.u(modifier, LocalMcDoSpacing.current.medium),
            )
        }
    }
}
