/*
 * Forwards a result, an error and close to the owner under indexes 0, 1 and 2, with the argument
 * packed into an array.
 */
package app.bridge.zipline

internal class ResumeCallback(
  val owner: PoiDatasheet,
) : Measurable {
  override fun onResult(value: Any?) = owner.dispatch(this, 0, arrayOf<Any?>(value)) as Unit

  override fun onError(e: Throwable) = owner.dispatch(this, 1, arrayOf<Any?>(e)) as Unit

  override fun close() = owner.dispatch(this, 2, emptyArray<Any?>()) as Unit
}
