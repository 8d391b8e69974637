package dj0

import kotlinx.coroutines.flow.SharingStarted

/**
 * Adapter: the first commit's obfuscated name for the companion of kotlinx.coroutines' SharingStarted, whose
 * properties its callers read by letter (`stateIn(scope, l1_2.b, initial)`). Inferred by declaration order, as
 * app.restaurants.ui.TypographyNames does: Eagerly is a, Lazily is b.
 */
@Suppress("ClassName")
object l1_2 {
    val a: SharingStarted get() = SharingStarted.Eagerly
    val b: SharingStarted get() = SharingStarted.Lazily
}
