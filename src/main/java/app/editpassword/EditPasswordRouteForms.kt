package app.editpassword

import androidx.compose.runtime.Composable

/**
 * The call form of PasswordUpdateFragment (`EditPasswordRoute(onNavigateUp = …)`), handed on to [EditPasswordRoute],
 * whose back callback is named onBack.
 */
@Composable
fun EditPasswordRoute(onNavigateUp: () -> Unit) = EditPasswordRoute(onBack = onNavigateUp)
