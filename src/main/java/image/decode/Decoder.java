/*
 * Decode step written in Kotlin suspend style, taking the caller's Continuation as its only
 * argument.
 */
package image.decode;

import kotlin.coroutines.Continuation;

public interface Decoder {
    Object decode(Continuation continuation);
}
