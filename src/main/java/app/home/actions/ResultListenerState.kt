package app.home.actions

import app.base.BaseUiEvent

/**
 * The change button of the home's not-eligible-favourite-restaurant dialog was pressed: HomeResultCallback mode 1
 * (the dialog's MESSAGE_DIALOG_RESULT) launches HomeEffectContinuation 12, which sends it. Written:
 * the class exists nowhere, and only that send names it. No branch of the home's event handler (CustomerService,
 * first commit included) answers it, so it changes nothing on screen.
 */
data object ResultListenerState : BaseUiEvent()
