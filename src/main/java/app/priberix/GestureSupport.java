package app.priberix;

/**
 * Declares no members and extends PribeRix unchanged.
 */
public abstract class GestureSupport extends PribeRix {
}
