package dornevex.registration.nav

/**
 * The meal-voucher list's first state (RegistrableMealVouchersViewModel's `AuthRepository.INSTANCE`, the shrinker's
 * name): nothing loaded yet. Written from that one use; [MealVouchersLoaded] follows once the providers are known.
 */
object AuthRepository : RegistrableMealVouchersBase()
