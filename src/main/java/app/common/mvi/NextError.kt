package app.common.mvi

/**
 * Written (exists nowhere): the ingredients screen's event when its choice has no next choice to personalize
 * (talradex.ChoiceNavigator.findNextCustomizableChoice gives none); PersonalizeObserver then leaves the personalize
 * screens. A plain event with no fields, as PersonalizeNoOp.
 */
object NextError : PersonalizeBase()
