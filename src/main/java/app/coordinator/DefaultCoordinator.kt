package app.coordinator

/**
 * The Coordinator that app/di6/AppModule.kt and app/di6/DefinitionDispatcher2.kt build (written: no class of this
 * role in the project; no caller uses a member).
 */
class DefaultCoordinator : Coordinator
