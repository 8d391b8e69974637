/*
 * An abstract subtype of ByteArrayHolder that declares no members of its own.
 */
package app.work.core;

public abstract class ResultBase extends ByteArrayHolder {
}
