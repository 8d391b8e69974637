package app.ui3

/**
 * Names a screen for the view-model observers: the id an [app.events3.EventConsumer] is tagged with, so that a
 * one-off event is handed once to each observing screen, and again to no screen of the same class when it is
 * re-created (the id is the class's name, not the instance's).
 */
object ScreenTags {
    fun nameOf(owner: Any): String = owner::class.simpleName ?: owner.javaClass.name
}
