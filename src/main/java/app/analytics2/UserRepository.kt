package app.analytics2

/**
 * The current user's source PaymentProcessor takes (the first commit's Koin definition, app.di4.DependencyDefinition
 * kind 20, passes an Analytics in its place): this package's Analytics, whose getCurrentUser is its fetchUser.
 */
typealias UserRepository = Analytics
