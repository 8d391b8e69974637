/*
 * Holds a resource's bytes and MIME type. Equality and hashing use only the key, so resources
 * sharing a key match regardless of their data.
 */
package app.srm

class SrmResource(

  val data: ByteArray,

  val key: String,

  val mimeType: String,

) {

  // Resources are identified by their key only.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SrmResource

    return key == other.key
  }

  override fun hashCode() = key.hashCode()

  override fun toString() = "SrmResource(key=$key, data=${data.contentToString()}, mimeType=$mimeType)"
}
