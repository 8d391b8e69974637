/*
 * Empty marker interface; implementing it adds no methods, only a type tag.
 */
package app.coroutine6;

public interface AuthEvent {}
