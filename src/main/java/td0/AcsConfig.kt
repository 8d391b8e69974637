package td0

/** Adapter: DorneVexViewModel imports the login's authorization settings under this name (app.acs.AcsConfig). */
typealias AcsConfig = app.acs.AcsConfig
