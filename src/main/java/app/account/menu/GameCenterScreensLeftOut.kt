// Left out of the build (build/left-out.txt): the first commit's lines that the built GameCenterScreens.kt no longer
// holds, moved here unchanged, in the declarations they stood in. Why: the top bar, its icon set and colours
// (app.ui.components.McDTopBar, app.ui.icons.McDIcons, app.ui.theme.colors) and the strings of the loyalty and
// accessibility modules (loyalty.R, accessibility.R) exist nowhere: the built file draws the app's ScreenTopBar with
// the app's strings; the event composables' arguments are named as app.events2's (events, flow).
package app.account.menu
import app.ui.components.McDTopBar
import app.ui.icons.McDIcons
import app.ui.theme.colors
fun OptionsScreenContent(
) {
    ObserveEvents(
        flowOfEvents = authRepository,
    )
}
fun GameCenterScreen(
) {
    val events = rememberFlowInScope(incomingEvents = accountMenuViewModel.eventsFlow)
    Scaffold(
        topBar = {
            McDTopBar(
                title = stringResource(id = loyalty.R.string.game_center),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = McDIcons.ArrowLeft_24,
                            contentDescription = stringResource(id = accessibility.R.string.back_button_content_description),
                            tint = colors.primaryWhite,
                        )
                    }
                },
            )
        },
    )
}
