// Left out of the build (build/left-out.txt): the first commit's lines that the built
// GuestPersonalInformationViewModel.kt no longer holds (9 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of GuestPersonalInformationViewModel.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: 859ec400, f927b75a, ef0b8855, ff8f49c6, 3dfaced0.
package guest.personalinformation.viewmodel
import pods.AncvErrorCode
class GuestPersonalInformationViewModel(
) : ViewModel() {
    val _form = MutableStateFlow(DayBusinessHourDetailDto())
    val guestAccountEntry = if (mode == GuestPersonalInformationMode.ADD) {
        orderStepResolver.stepRange(AncvErrorCode.GUEST_PERSONAL_INFORMATION)
    } else null
    val uiState: StateFlow<DayBusinessHourDto> =
        FlowOperator(_form, _isSubmitting, CombinedStateLambda(this, null, 2))
            .stateIn(
                DayBusinessHourDto(
                    GuestFormFlags(false, false),
                    DayBusinessHourDetailDto(),
                )
            )
    init {
        viewModelScope.launch(block = DispatchSuspendLambda(this, null, 17))
    }
    suspend fun createGuestAccount(request: GuestAccountRequest) {
        val error = result.exception()
    }
    suspend fun loadPrefillState(): Any {
        val result = personalInfoRepository.processStep(AncvErrorCode.GUEST_PERSONAL_INFORMATION).getOrNull()
    }
}
