package ev

/** Adapter: DorneVexViewModel reads the app's build settings under this name (app.config.AppConfig). */
typealias AppConfig = app.config.AppConfig
