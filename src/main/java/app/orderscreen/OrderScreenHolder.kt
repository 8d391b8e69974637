package app.orderscreen

/**
 * The holder of the order screen to open next. Koin's single app.di4.ServiceDefinitionsA 18 builds it from
 * [source], all it holds here. The home, cart, payment and order-recap view models only receive it; the
 * tutorial's publishEvent(ScreenTypeTutorial(...)) is not a member yet (screenstate's screen types exist nowhere).
 */
class OrderScreenHolder(
    val source: OrderScreenSource,
)
