package app.network4

/**
 * Only the response is stored, yet toString still reports a request field.
 */
public data class ReadResult(
  public val response: NetworkResponse?,
) {
  // The request part is always absent, so it is printed as null.
  override fun toString(): String = "ReadResult(request=null, response=$response)"
}
