package viewmodels

/** Written from the restaurants screen: a screen that names the view models it observes. */
interface ViewModelsHost {
    fun getViewModels(): List<Any>
}
