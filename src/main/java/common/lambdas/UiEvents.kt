package common.lambdas

/** The name change's one-shot events (NameValidationViewModel.events); written: no file holds the type. */
interface UiEvents
