// Left out of the build (build/left-out.txt): the first commit's lines that AnimationBookingScreens.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AnimationBookingScreens.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: b057923b, 60345975, 8766652f.
package animation.ui
import app.ui3.drawablePainter
fun ConfirmationScreen(state: LoadedState, modifier: Modifier, onBackToHome: () -> Unit, onSeeDetails: () -> Unit, onAddToCalendar: () -> Unit) {
    Column(
    ) {
        Column {
            Image(
                painter = drawablePainter(R.drawable.animation_booking_confirmation),
            )
            MaterialTextComponents.Text(
            )
            MaterialTextComponents.Text(
            )
        }
    }
}
fun AnimationBookingScreen(
) {
    LaunchedEffect(Unit) {
        viewModel.launchEffect {
            if(!viewModel.skipNextEffect){
                viewModel.launchEffect {
                    if(state is LoadedState){
                        Logger.log("animation type ${state.animationBooking.animationType}")
                    }
                }
            } else {
            }
        }
    }
}
