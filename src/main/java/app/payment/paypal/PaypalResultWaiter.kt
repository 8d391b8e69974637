package app.payment.paypal

import kotlinx.coroutines.Job
import app.coroutines.ResultWrapper
import app.ui2.EventChannelFactory

class PaypalResultWaiter {

    companion object {
        /**
         * Held in the companion, so one pending job is shared by all instances.
         */
        private var pendingJob: Job? = null
    }

    suspend fun awaitPaymentResult(): ResultWrapper {
        pendingJob?.cancel(null)
        val job = EventChannelFactory.create()
        pendingJob = job
        return job.receiveResult()
    }
}
