/*
 * Singleton subclass of SecretBase, reached through the shared Instance field.
 */
package app.config;

public final class SecretObject extends SecretBase {
    public static final SecretObject Instance = new SecretObject();
}
