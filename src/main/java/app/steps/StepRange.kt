package app.steps

/** Adapter: a step's place among a guest order's steps (progress.StepRange) under the name the payment choice's state imports. */
typealias StepRange = progress.StepRange
