package app.choice

/**
 * The cache of the choices selected for a product, by the product's ref and the choice's label
 * (app.choice3.ChoiceCache is the one implementation; ProductRepository, ChoiceContentRepository and
 * CartChoiceResolver take it). Written: the type exists nowhere; its members are the three
 * ChoiceCache overrides, putChoice's parameter names as CartChoiceResolver names them.
 */
interface ChoiceCacheContract {
    fun getChoice(productRef: String, choiceLabel: String): List<ChoiceSelected>?

    fun getChoices(productRef: String): Map<String, List<ChoiceSelected>>?

    fun putChoice(productId: String, slotName: String, choices: List<ChoiceSelected>)
}
