package app.session3

/**
 *  Creates a new instance of [LazyHolder].
 */
object NewHelperFactory : () -> LazyHolder {

    /**
     * Each call returns a new instance, and nothing is shared.
     */
    override fun invoke(): LazyHolder {
        return LazyHolder()
    }
}
