/*
 * Abstract, empty base type; its subclasses share only this supertype.
 */
package app.config;

public abstract class SecretBase {
}
