/*
 * A shared field-less StringUtils2 object used the same everywhere.
 */
package app.events

import app.ui2.StringUtils2

object HomeTabClicked : StringUtils2()
