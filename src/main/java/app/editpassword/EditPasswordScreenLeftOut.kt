// Left out of the build (build/left-out.txt): the first commit's lines that the built EditPasswordScreen.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: they name the EventComposables facade
// (a JVM file name Kotlin can't import; its one-argument RememberEventState is rememberFlowInScope) and the
// shrunk Compose layout names x1.c_2.A, x1.t1_2.c, x1.i_2.c, p3.c_2.m (Modifier.fillMaxSize, fillMaxWidth,
// Arrangement.Top, Alignment.CenterHorizontally; inferred from their use), which the build does not hold.
package app.editpassword
import app.events2.EventComposables
@Composable
fun EditPasswordRoute(
) {
    val events = EventComposables.RememberEventState(viewModel.events)
    Scaffold(
        modifier = x1.c_2.A(x1.t1_2.c(Modifier, 1.0f)),
    ) { paddingValues ->
    }
}
@Composable
fun EditPasswordContent(
) {
    Column(
        verticalArrangement = x1.i_2.c,
        horizontalAlignment = p3.c_2.m
    ) {
        Text(
            modifier = x1.t1_2.c(Modifier, 1.0f),
        )
        Text(
            modifier = x1.t1_2.c(Modifier, 1.0f),
        )
    }
}
@Composable
fun EditPasswordActionButton(
) {
    PrimaryButton(
        modifier = x1.t1_2.c(modifier, 1.0f),
    )
}
