package app.animation5

/**
 * Supplies a float when asked (a progress value read at draw time). Written from its callers:
 * `FloatPropertyAdapter` (the SAM adapter over a property reference) overrides `invoke(): Float`; the left-out
 * readers (`app.draw.LabelContent`, `app.coroutine.tasks.DispatchFunction`, permission's part file) cast to it
 * and call `invoke()`.
 */
fun interface FloatSupplier {
    fun invoke(): Float
}
