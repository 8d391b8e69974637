/*
 * Supplies a CatalogParams whose config is always ConfigDefaults.EMPTY and whose store is built
 * around a fresh Object.
 */
package app.camera.info;

public final class SessionHolder implements CatalogParams {

    public final InjectionStatusContinuation store;

    public SessionHolder() {
        final Object object = new Object();
        this.store = new InjectionStatusContinuation(object);
    }

    @Override
    public final DayBusinessHourMapper getConfig() {
        return ConfigDefaults.EMPTY;
    }
}
