/*
 * Produces a Bundle holding the state to save.
 */
package app.savedstate;

import android.os.Bundle;

public interface StateSaver {
    Bundle saveState();
}
