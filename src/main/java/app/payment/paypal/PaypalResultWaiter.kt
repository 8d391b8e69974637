package app.payment.paypal

import app.coroutines.Job
import app.coroutines.ResultWrapper
import app.coroutines.receiveResult
import app.ui2.EventChannelFactory

class PaypalResultWaiter {

    companion object {
        /**
         * Held in the companion, so one pending job is shared by all instances.
         */
        private var pendingJob: Job? = null

        /**
         * The channel of the payment waiting for PayPal's result (MultiStateSuspendLambda kind 7 sends the
         * PaypalResponse to it); null when none waits. Written: named by its caller only.
         */
        val channel: Job? get() = pendingJob
    }

    suspend fun awaitPaymentResult(): ResultWrapper {
        pendingJob?.cancel(null)
        val job = EventChannelFactory.create<ResultWrapper>()
        pendingJob = job
        return try {
            job.receiveResult()
        } finally {
            if (pendingJob === job) pendingJob = null
        }
    }
}
