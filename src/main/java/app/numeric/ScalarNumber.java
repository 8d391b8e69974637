/*
 * Empty abstract base whose subclasses, such as RoundingFormat, become Serializable.
 */
package app.numeric;

import java.io.Serializable;

public abstract class ScalarNumber implements Serializable {
}
