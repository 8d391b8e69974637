package user

/**
 * The signed-in customer as the customer repository's cached read gives it (RefreshableSource.fetchCached, which the
 * built CustomerRepository answers with an AuthenticatedUser); PaymentProcessor reads its id.
 */
typealias UserDetailsDto = AuthenticatedUser
