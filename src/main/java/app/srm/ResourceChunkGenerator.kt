/*
 * Packs resources into gzip-compressed payloads built with toProto and yields them lazily, each no
 * larger than maxSize. The whole chunk is re-serialized and compressed after every addition, so
 * its size is measured exactly.
 */
package app.srm

import app.checkout.Checkout
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlin.sequences.Sequence
import kotlin.sequences.sequence

internal fun Checkout.chunkResources(versionCode: Int, resources: ArrayList<SrmResource>): Sequence<ByteArray> {
  return sequence {
    val job = CheckoutJob(
      versionCode = versionCode,
      appVersion = appVersion,
      maxSize = maxSize,
      chunk = mutableListOf(),
      serializedChunk = ByteArray(0),
    )

    var index = 0
    while (index < resources.size) {
      val resource = resources[index]
      job.chunk.add(resource)

      // Compressed sizes don't add up, so the chunk is rebuilt each time. For example, with
      // maxSize 100, [a]=40, [a,b]=90 and [a,b,c]=130, the 90-byte [a,b] payload is yielded and c
      // is retried alone.
      val tmpChunk = toProto(
        versionCode = job.versionCode,
        appVersion = job.appVersion,
        srmResources = job.chunk,
      ).toByteArray().compress()

      if (tmpChunk.size <= job.maxSize) {
        job.serializedChunk = tmpChunk
      } else {
        job.chunk.removeAt(job.chunk.lastIndex)
        if (job.chunk.isNotEmpty()) {
          // serializedChunk still holds the last payload that fit, which matches the chunk after
          // the removal.
          yield(job.serializedChunk)
          job.chunk.clear()
          job.serializedChunk = ByteArray(0)
          // Retry the same resource in a fresh chunk.
          continue
        } else {
          // A resource that exceeds maxSize on its own is logged and dropped.
          logger.error("Could not send resource '${resource.key}', size greater than $maxSize")
        }
      }
      index++
    }
    if (job.chunk.isNotEmpty()) {
      yield(job.serializedChunk)
    }
  }
}

private fun ByteArray.compress(): ByteArray {
  val byteArrayOutputStream = ByteArrayOutputStream()
  return GZIPOutputStream(byteArrayOutputStream).use { gzipStream ->
    gzipStream.write(this)
    // Closing writes the gzip trailer, so the buffer is complete only after this.
    gzipStream.close()
    byteArrayOutputStream.toByteArray()
  }
}

/**
 * Groups elements into consecutive pairs, with one trailing single element if the count is odd.
 */
fun <T> Iterator<T>.chunkSkipping(): Sequence<MutableList<T>> = sequence {
  var skip = 0
  var chunk = ArrayList<T>(2)

  for (element in this@chunkSkipping) {
    if (skip > 0) {
      skip--
      continue
    }

    chunk.add(element)
    if (chunk.size == 2) {
      yield(chunk)
      // Every yielded chunk is a separate list.
      chunk = ArrayList(2)
      skip = 0
    }
  }

  if (chunk.isNotEmpty()) {
    yield(chunk)
  }
}
