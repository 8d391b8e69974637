package app.lambda2

/**
 * Singleton function that takes no arguments and always returns `null`.
 */
object NullLambda : Function0<Any?> {

    /**
     * @return Always `null`.
     */
    override fun invoke(): Any? {
        // Stateless, so the one shared instance can serve every caller.
        return null
    }
}
