package app.common.mvi

import app.events3.UiState

/**
 * The ingredients screen's state after a failure (IngredientViewModel.onError sets it). Written from its one caller:
 * the error's message (may be null) and the exception.
 */
class ErrorState(val message: String?, val exception: Exception) : UiState()
