package app.session

import app.dallebex.DalleBexRepository

/** The customer's order session: Koin's definition (app.di6.DefinitionFactory kind 16) passes DalleBexRepository. */
typealias CustomerSessionStore = DalleBexRepository
