package progress

/**
 * Where a step stands in a guest order's steps (OrderStepResolver.stepProgress): its [position],
 * from 1, of [count] steps; the step indicator draws it.
 */
data class StepRange(
    val position: Int,
    val count: Int,
)
