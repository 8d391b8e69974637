package app.orderscreen

import screens.ScreenTypeTutorial

/**
 * The holder of the order screen to open next. Koin's single app.di4.ServiceDefinitionsA 18 builds it from
 * [source], all it holds here. The home, cart, payment and order-recap view models only receive it; the
 * tutorial publishes the tutorial screen it shows ([publishEvent]).
 */
class OrderScreenHolder(
    val source: OrderScreenSource,
) {
    /** The tutorial screen last shown (written from tutorial.TutorialViewModel, its one caller; nothing reads it yet). */
    var tutorialScreen: ScreenTypeTutorial? = null
        private set

    fun publishEvent(screen: ScreenTypeTutorial) {
        tutorialScreen = screen
    }
}
