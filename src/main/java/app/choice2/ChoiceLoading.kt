package app.choice2

data class ChoiceLoading(override val choiceInfo: ChoiceInfo) : TrackerFactoryHolder() {
    /**
     * toString prints the short state name Loading instead of the class name.
     */
    override fun toString(): String = "Loading(choiceInfo=$choiceInfo)"
}
