// Left out of the build (build/left-out.txt): the first commit's lines that PhoneVerificationViewModel.java no
// longer holds (15 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PhoneVerificationViewModel.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: cc0b49c7, 7a707929, 267bbe0e, cea61e95, bbba7b44.
package app.phone;
import app.compose.screens.ComposeUtils;
import app.compose.screens.MutableBooleanState;
import app.channel.Job;
import app.flow.ChannelFlowWrapper;
import app.flow.FlowSource;
import app.flow.FlowUtils;
import app.flow.MutableStateFlow;
public final class PhoneVerificationViewModel extends ViewModel {
    public final FlowSource phoneNumberFlow;
    public final Job eventChannel;
    public final ChannelFlowWrapper eventFlow;
    public final MutableBooleanState inputState;
    public PhoneVerificationViewModel(RestaurantSelector dataStore, PhoneRules analytics, RegistrationFlow navigator) {
        this.phoneNumberState = FlowUtils.createStateFlow(PhoneNumberLoading.INSTANCE);
        this.phoneNumberFlow = new FlowSource(this.phoneNumberState);
        this.eventFlow = FlowUtils.asFlow(this.eventChannel);
        this.inputState = ComposeUtils.createState("");
    }
}
