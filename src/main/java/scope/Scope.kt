package scope

/** Koin's scope, under the name the first commit's definition helpers import it by (app.misc.ScopeResolver). */
typealias Scope = org.koin.core.scope.Scope
