package editcard

import app.base.BaseUiEvent

/**
 * The one event the card edition's screen reacts to (app.ui.compose2.SwitchLambda kind 1, which EditPaymentCardScreen's
 * compiled EditPaymentCardContent observes): it opens the screen's bottom sheet. Written from that caller; inferred:
 * it is the delete notice that EditPaymentCardViewModel's showDeleteCardNotice sends (the sheet's one action is
 * onConfirmDeleteCardClicked, the fragment's deleteCard), despite its name.
 */
object CardSavedEvent : BaseUiEvent()
