/*
 * State value carrying only a ChoiceInfo, also exposed by getTrackerFactory.
 */
package app.choice2

data class ChoiceLoading(val choiceInfo: ChoiceInfo) : TrackerFactoryHolder() {
    override fun getTrackerFactory(): ChoiceInfo = choiceInfo

    override fun toString(): String = "Loading(choiceInfo=$choiceInfo)"
}
