/*
 * Abstract serializable base type with no members of its own.
 */
package app.events3;

import java.io.Serializable;

public abstract class SerializableUiState implements Serializable {
}
