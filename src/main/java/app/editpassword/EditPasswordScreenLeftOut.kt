// Left out of the build (build/left-out.txt): the first commit's lines that EditPasswordScreen.kt no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: they name the screens' event helpers
// through app.events2's file facade (EventComposables, which Kotlin can't name: app.designsystem.EventComposables
// is imported instead) and Compose layout functions by their R8 names (x1.t1_2.c read as fillMaxWidth(1f); x1.c_2.A
// known under no name, dropped; x1.i_2.c and p3.c_2.m read as Arrangement.Top and Alignment.CenterHorizontally:
// inferred).
package app.editpassword
import app.events2.EventComposables
fun EditPasswordRoute(
) {
    Scaffold(
        modifier = x1.c_2.A(x1.t1_2.c(Modifier, 1.0f)),
    )
}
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
fun EditPasswordActionButton(
) {
    PrimaryButton(
        modifier = x1.t1_2.c(modifier, 1.0f),
    )
}
