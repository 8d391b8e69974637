package domain

/**
 * The common type of the data repositories (app.marketing.consent.SelsaVelRepository implements it; lookup.Lookup
 * names it where the consent use cases take a repository and cast it back). Written: no file holds it, and no
 * caller reads a member of it.
 */
interface Repository
