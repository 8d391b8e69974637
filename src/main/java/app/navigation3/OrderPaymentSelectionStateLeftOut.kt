// Left out of the build (build/left-out.txt): the first commit's lines that OrderPaymentSelectionState.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: the built app.viewmodel
// ViewModelMarker (Java) takes no type argument, and PaymentInstrument.Option (its Selectable.Registered and
// Category) exists nowhere; the built lines hold untyped markers whose Loaded lists the options
// (OrderPaymentSelectionOptions.kt).
package app.navigation3

data class OrderPaymentSelectionState(
    val selectableRegisteredPaymentInstrumentOptionsState: ViewModelMarker<List<PaymentInstrument.Option.Selectable.Registered>>,
    val paymentCategoryOptionsState: ViewModelMarker<List<PaymentInstrument.Option.Category>>,
) : UiState() {
    companion object {
        @JvmStatic
        fun withOptions(
            newSelectableOptions: ViewModelMarker<List<PaymentInstrument.Option.Selectable.Registered>>,
            newCategoryOptions: ViewModelMarker<List<PaymentInstrument.Option.Category>>
        ): OrderPaymentSelectionState {
        }
    }
}
