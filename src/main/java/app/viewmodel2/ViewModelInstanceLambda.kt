/*
 * Returns PreferencesViewModel.preferences each time it is invoked.
 */
package app.viewmodel2

object ViewModelInstanceLambda : () -> Any {
  override fun invoke(): Any = PreferencesViewModel.preferences
}
