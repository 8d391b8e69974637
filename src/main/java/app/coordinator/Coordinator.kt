package app.coordinator

/**
 * What app/di6/AppModule.kt binds its DefaultCoordinator factory to (written: no class of this role in the project;
 * no caller uses a member).
 */
interface Coordinator
