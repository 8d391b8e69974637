package help

/** The help screen's state holder; post hands an effect to the screen. */
interface HelpViewModel {
    suspend fun post(effect: HelpEffect)
}
