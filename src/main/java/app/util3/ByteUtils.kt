/*
 * Holds byte-level helpers and a one-time crash handler installer. attachCrashReporter wraps the
 * existing default uncaught-exception handler in a CrashReporter when project config enables it,
 * and the CrashReporter.attached flag stops it from installing twice. The other functions compare
 * byte ranges, check offset and count bounds, and render bytes and ints as hex through
 * HexDigits.digits.
 */
package app.util3

import app.di7.ServiceLocator
import crash.CrashReporter
import hex.HexDigits

internal object ByteUtils {
      internal fun attachCrashReporter() {
          with(CrashReporter.logger) {
              debug("Trying to attach Crash reporter...")

              // A missing ServiceLocator instance, sync or config counts as disabled.
              val isCrashHandlerEnabled =
                  ServiceLocator.instance?.sync?.projectConfiguration()?.crashHandler ?: false

              if (isCrashHandlerEnabled) {
                  if (CrashReporter.attached) {
                      debug("The Crash reporter is already attached, aborting")
                      return
                  }

                  // The current handler is captured before it is replaced and is passed into the
                  // CrashReporter.
                  val existingDefaultUncaughtExceptionHandler =
                      Thread.getDefaultUncaughtExceptionHandler()

                  val uncaughtExceptionHandler =
                      CrashReporter(existingDefaultUncaughtExceptionHandler)

                  Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)

                  CrashReporter.attached = true
                  debug("The Crash reporter has been successfully attached")
              } else {
                  debug("The Crash reporter could not be attached because it was disabled from Project Config")
              }
          }

      }

    internal fun regionMatches(
        first: ByteArray,
        first_offset: Int,
        second: ByteArray,
        second_offset: Int,
        length: Int
    ): Boolean {
        // Bounds are not checked, so any index past either array throws. A length of zero or less
        // returns true.
        for (i in 0 until length) {
            val firstByte = first[i + first_offset]
            val secondByte = second[i + second_offset]
            if (firstByte != secondByte) return false
        }
        return true
    }

    internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // The bitwise or is negative if either operand is negative. Testing size - offset avoids
        // the overflow that offset + byteCount could cause. For example, size 10, offset 4 and
        // byteCount 7 throws because 6 < 7.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    internal fun Byte.byteToHex(): String = kotlin.text.buildString {
        val digits = HexDigits.digits
        val b = this@byteToHex.toInt()
        // The byte is sign-extended to an Int, but masking keeps only the nibble, so -1 reads as
        // nibbles 15 and 15.
        append(digits[b shr 4 and 0xf])
        append(digits[b and 0xf])
    }

    internal fun Int.intToHex(): String {
        // Without this case, the skip loop would drop all eight digits and return an empty string.
        if (this == 0) return "0"
        val digits = HexDigits.digits
        // Each digit is one nibble, highest first. Masking makes the arithmetic shift of negative
        // values harmless, so 0x1A gives six zero digits followed by the digits for 1 and 10.
        val result = charArrayOf(
            digits[this shr 28 and 0xf],
            digits[this shr 24 and 0xf],
            digits[this shr 20 and 0xf],
            digits[this shr 16 and 0xf],
            digits[this shr 12 and 0xf],
            digits[this shr 8 and 0xf],
            digits[this shr 4 and 0xf],
            digits[this and 0xf]
        )
        var i = 0

        // Skip the leading zero digits
        while (i < 8) {
            if(result[i] == '0') {
                i++
            } else break
        }
        return result.concatToString(i, 8)
    }

}
