package data.loyalty.model

/**
 * The callback a repository call creates alongside its error builder (app.marketing.consent.SelsaVelRepository
 * creates one per consent update and reads nothing from it). Written: no file holds it and no caller reads a
 * member, so it has none.
 */
class CoroutineCallback
