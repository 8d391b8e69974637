/*
 * Resolves from the held scope on each invoke: kind 0 gets ResourceBundle, any other kind gets
 * ProfileRepository, unqualified and without parameters.
 */
package app.misc

import app.bundle2.ResourceBundle
import geofencing3.ProfileRepository
import scope.Scope

class ScopeResolver(val scope: Scope, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> scope.get<Any?>(ResourceBundle::class, null, null)
        else -> scope.get<Any?>(ProfileRepository::class, null, null)
    }

}
