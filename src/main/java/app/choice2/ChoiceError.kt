package app.choice2

data class ChoiceError(override val choiceInfo: ChoiceInfo) : TrackerFactoryHolder() {
    /**
     * toString prints the short state name Error instead of the class name.
     */
    override fun toString(): String = "Error(choiceInfo=$choiceInfo)"
}
