package dornevex.registration.nav;

/**
 * Empty abstract class with no members, so it declares nothing to inherit.
 */
public abstract class RegistrableMealVouchersBase {
}
