/*
 * Declares no members of its own; it only implements NetworkDefaults.
 */
package app.interop;

import app.network4.NetworkDefaults;

public final class InteropPlaceholder implements NetworkDefaults {
}
