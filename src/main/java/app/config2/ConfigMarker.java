/*
 * Declares no members, so implementing it only brings in the LookupCache type.
 */
package app.config2;

import app.lookup.LookupCache;

public interface ConfigMarker extends LookupCache
{
}
