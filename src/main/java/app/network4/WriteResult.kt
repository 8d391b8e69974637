/*
 * Wraps a nullable NetworkResponse, keeping the data class's generated toString and equality.
 */
package app.network4

public data class WriteResult(
  public val response: NetworkResponse?,
)
