/*
 * Builds a comparable fingerprint of a view from its perceptual hash, size fields, visibility,
 * text and wireframe mode. The init block joins these into a hex string key for exact lookups.
 * matches tolerates small colour and hash differences but requires every other field to be equal.
 */
package app.touch

import hashing.PerceptualHash
import app.masking.ViewLight

/**
 * Fingerprint of a view, used to tell whether two views look alike.
 */
class ViewFingerprint(
    val hash: PerceptualHash,
    viewLight: ViewLight
) {
    val key: String
    val positionX = viewLight.width
    val positionY = viewLight.height
    val visible = viewLight.visible
    val text: String

    /** "wpm" when the view's wireframe ratio is exactly one, "wpl" otherwise. */
    val mode: String

    init {
        // Combines the fields with multiplier 31, and visible counts as 1 only when true, so null
        // and false give the same key. With hash code 1, positionX 2, positionY 3 and visible
        // true: 31 * (31 * (31 + 2) + 3) + 1 = 31807, hex "7c3f", so empty text in mode wpm gives
        // the key "7c3f.wpm".
        val baseHash = 31 * (31 * (31 * hash.hashCode() + positionX) + positionY) + (if (visible == true) 1 else 0)
        val baseKey = Integer.toHexString(baseHash)

        mode = if (viewLight.wireframeRatio == 1f) "wpm" else "wpl"

        text = viewLight.text?.toString().orEmpty()

        // The text part is added only for non-empty text, so empty and null text share a key.
        this.key = if (text.isEmpty()) {
            "$baseKey.$mode"
        } else {
            "$baseKey.$mode.${Integer.toHexString(text.hashCode())}"
        }
    }

    fun matches(otherFingerprint: ViewFingerprint): Boolean {
        val otherPerceptualHash = otherFingerprint.hash

        // colourDifferent returns 1 for colours within tolerance, so 1 here means alike; each
        // 64-bit hash may differ in at most 16 bits.
        return visible == otherFingerprint.visible &&
                positionX == otherFingerprint.positionX &&
                positionY == otherFingerprint.positionY &&
                colourDifferent(hash.color, otherPerceptualHash.color, 8) == 1 &&
                hammingDistance(hash.primaryHash, otherPerceptualHash.primaryHash) <= 16 &&
                hammingDistance(hash.secondaryHash, otherPerceptualHash.secondaryHash) <= 16 &&
                text == otherFingerprint.text &&
                mode == otherFingerprint.mode
    }

    /** Returns 1 when every channel of the two colours is within [tolerance], 0 otherwise. */
    private fun colourDifferent(a: Int, b: Int, tolerance: Int): Int {
        // Splits each Int into four bytes, highest first, and each pair must differ by at most
        // tolerance. For example, 0xFF102030 and 0xFF18202A differ by 0, 8, 0 and 6, all within 8,
        // which gives 1.
        val ar = a shr 24 and 0xFF
        val ag = a shr 16 and 0xFF
        val ab = a shr 8 and 0xFF
        val aa = a and 0xFF

        val br = b shr 24 and 0xFF
        val bg = b shr 16 and 0xFF
        val bb = b shr 8 and 0xFF
        val ba = b and 0xFF

        return if (Math.abs(ar - br) <= tolerance &&
            Math.abs(ag - bg) <= tolerance &&
            Math.abs(ab - bb) <= tolerance &&
            Math.abs(aa - ba) <= tolerance
        ) {
            1
        } else {
            0
        }
    }

    private fun hammingDistance(a: Long, b: Long): Int {
        var distance = 0
        run {
            var i = 0
            while (i < 64) {
                // Counts the positions where the bits differ across all 64, the sign bit included,
                // since each shifted bit is masked to one; 0b1011 and 0b0001 give 2.
                distance += (a shr i and 1L xor (b shr i and 1L)).toInt()
                i++
            }
        }
        return distance
    }
}
