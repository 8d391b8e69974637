package viewmodels

/**
 * The view models that a screen lists for its base to observe (ComposeScreenFragment.items). Written from its
 * caller, the registration's thanks screen.
 */
fun listOfViewModels(vararg viewModels: Any): List<Any> = viewModels.toList()
