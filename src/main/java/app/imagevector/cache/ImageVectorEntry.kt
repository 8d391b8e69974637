/*
 * Pairs an ImageVector with an Int of configuration flags as one value.
 */
package app.imagevector.cache

import vector.ImageVector

data class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int) {
}
