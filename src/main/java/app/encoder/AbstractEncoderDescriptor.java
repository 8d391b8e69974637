/*
 * Empty abstract base that implements EncoderDescriptor and leaves all three of its methods to
 * subclasses.
 */
package app.encoder;

public abstract class AbstractEncoderDescriptor implements EncoderDescriptor {
}
