package app.delivery.cgu2;

/**
 * The partner terms' cache that ServiceDependencies holds; SharedStateCache is the one kept in
 * memory. No caller reads a member through this type, so it declares none.
 */
public interface CacheStore {
}
