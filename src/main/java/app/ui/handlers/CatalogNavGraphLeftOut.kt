// Left out of the build (build/left-out.txt): the first commit's lines that CatalogNavGraph.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: the screen's modifier is written in R8 names
// of Compose's layout functions (x1.t1_2.c is fillMaxSize(fraction); x1.c_2.z is known under no name); the built
// line fills the window.
package app.ui.handlers
@Composable
fun CatalogScreen(
) {
    Scaffold(
        modifier = x1.t1_2.c(x1.c_2.z(Modifier), 1.0f),
    )
}
