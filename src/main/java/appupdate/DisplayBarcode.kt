/*
 * Holds one externalRef string as a PersonalizeBase data value, with equality generated from that
 * string.
 */
package appupdate

import app.common.mvi.PersonalizeBase

data class DisplayBarcode(val externalRef: String) : PersonalizeBase()
