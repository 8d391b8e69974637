package app.lifecycle4

/**
 * A holder of session state that the app's Koin modules bind their stores to (app/di/AppKoinModule.kt binds many
 * singles to it; CartContract, LookupCache and PreOrderContext extend it). Written: no class of this name or role in the
 * project, and no caller uses a member.
 */
interface ModelState
