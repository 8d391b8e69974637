package payment

/**
 * A dependency of the home (HomeViewModel, app.lambda.ComposeFactoryFunction kind 27). No project file
 * defines how it is built or reads a member of it, so it holds nothing.
 */
class PaymentSessionStore
