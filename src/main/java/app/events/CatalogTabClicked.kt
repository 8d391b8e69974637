/*
 * Field-less StringUtils2 object; every use shares one instance with default toString.
 */
package app.events

import app.ui2.StringUtils2

object CatalogTabClicked : StringUtils2()
