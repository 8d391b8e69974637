package app.booking

// Emitted with the error that ended the upstream flow.
class ErrorState(
    val error: Throwable
) : BookingState()
