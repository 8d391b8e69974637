package offers

/**
 * A dependency of the home (HomeViewModel, app.lambda.ComposeFactoryFunction kind 27). No file reads a member
 * of it, and the definition that builds it (app.di6.ModuleDefinition 15, from two Koin lookups) names no type
 * for its two arguments, so it holds nothing.
 */
class OfferRepository
