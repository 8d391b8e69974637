package components

import androidx.compose.runtime.Composable
import app.ui.components.DeliveryCguParams

/** The generic error over a screen (app.ui.components.showGenericError) under the package some screens import it from. */
@Composable
fun showGenericError(genericError: DeliveryCguParams) = app.ui.components.showGenericError(genericError)
