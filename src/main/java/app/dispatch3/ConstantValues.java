/*
 * Four shared ContextHolder constants, each wrapping a fixed value with a second argument of 0:
 * the integer 4, DefaultFactory.INSTANCE, Boolean.TRUE and the double 1.0.
 */
package app.dispatch3;

import image.decode.DefaultFactory;

public abstract class ConstantValues {
    public static final ContextHolder FOUR = new ContextHolder(Integer.valueOf(4), 0);
    public static final ContextHolder NULL_VALUE = new ContextHolder(DefaultFactory.INSTANCE, 0);
    public static final ContextHolder TRUE_VALUE = new ContextHolder(Boolean.TRUE, 0);
    public static final ContextHolder ONE_DOUBLE = new ContextHolder(Double.valueOf(1.0d), 0);
}
