package app.register.phone

import app.di4.Result2
import common.lambdas.AnimationScope

/**
 * Extension function qui gère le résultat de l'opération en utilisant getOrThrow.
 *
 * @throws Exception si l'opération a échoué, l'exception sera propagée.
 */
suspend fun Result2<Unit>.complete() = this.getOrThrow()

/**
 * Termine la portée donnée
 * @param scope Portée de l'animation à gérer
 */
suspend fun complete(scope: AnimationScope) {
    // Shares its name with Result2.complete but takes the scope as an argument.
    scope.finish()
}
