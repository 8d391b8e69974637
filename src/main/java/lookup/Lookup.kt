package lookup

/**
 * Adapter: the repository that app.resolve's consent use cases (Resolver, Retrier) take and cast to
 * app.marketing.consent.SelsaVelRepository, under the name they import. No file holds it; the cast names the
 * repository, whose common type is domain.Repository.
 */
typealias Lookup = domain.Repository
