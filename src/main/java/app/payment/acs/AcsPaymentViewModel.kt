package app.payment.acs

import android.content.Intent
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.payment.environment.PaymentEnvironment

class AcsPaymentViewModel(
    intent: Intent,
    putExtraLabel: String?,
    val resultSink: PaymentEnvironment
) : ErrorHandlingViewModel() {
    // ChallengeSink(0) in the first commit: the screens' view-model base (ErrorHandlingViewModel) with its
    // defaults; errors get the default handling.
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false

    init {
        launch {
            // Shows the ACS page passed in the start intent.
            intent.getParcelableExtra<LoadWebContent>(putExtraLabel)?.let { setState(it) }
        }
    }
}
