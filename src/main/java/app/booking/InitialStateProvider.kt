package app.booking

// Kind 0 asks the owner's factory for the state, any other kind builds it from the owner's flow and config.
class InitialStateProvider(
    val kind: Int,
    val owner: FlowCombiner
) : () -> Any? {
    /**
     * Nothing is cached; every call re-runs the factory or builds a new CombinedFlow.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> owner.stateFactory.invoke()
            else -> CombinedFlow(owner.flow, owner.config)
        }
    }
}
