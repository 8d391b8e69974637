/*
 * Extends k_2 with 255 for variant 1, otherwise 512, plus 2; f yields a lambda returning this, and
 * g an identity lambda.
 */
package analytics.customvar

import com.google.crypto.tink.shaded.protobuf.k_2

class HashingSpec(private val variant: Int) : k_2(
    if (variant == 1) 255 else 512,
    2
) {

    private val initializer: () -> Any = { this }

    private val transform: (Any?) -> Any? = { it }

    override fun f(): Function0<*> = initializer

    override fun g(): Function1<*, *> = transform
}
