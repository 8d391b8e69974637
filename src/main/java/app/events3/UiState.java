/*
 * Serializable root type that EmptyUiState and VehicleUiState extend.
 */
package app.events3;

import java.io.Serializable;

public class UiState implements Serializable {
}
