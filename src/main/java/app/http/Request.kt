/*
 * Request is a fixed snapshot of a RequestBuilder. The constructor reads the builder's untyped
 * fields a to e with casts, and a() writes them back into a builder made with the marker
 * constructor, so a changed copy can be built. toString prints the method and url, then the
 * headers with some values masked, then the tags unless they are the default.
 */
package app.http

import kotlin.Pair

class Request {

    val url: x_2
    val method: String
    val headers: v_2

    val body: RequestBody?
    val tags: kl0.c_2

    @JvmField var f: g_2? = null

    constructor(builder: RequestBuilder) {
        // The url is required: building from a builder whose url was never set throws
        // IllegalStateException here, so RequestBuilder.h must run first.
        this.url = builder.a as x_2? ?: throw IllegalStateException("url == null")
        this.method = builder.b as String

        // The headers are made from the builder's b4.g_2 accumulator, which the no-arg
        // RequestBuilder constructor always sets.
        this.headers = (builder.c as b4.g_2).e()
        this.body = builder.d as RequestBody?
        this.tags = builder.e as kl0.c_2
    }

    fun a(): RequestBuilder {
        val h0 = RequestBuilder(0)
        h0.a = this.url
        h0.b = this.method
        h0.d = this.body
        h0.e = this.tags
        h0.c = this.headers.e()
        return h0
    }

    override fun toString(): String {
        val sb = StringBuilder(32)
        sb.append("Request{method=")
        sb.append(this.method)
        sb.append(", url=")
        sb.append(this.url)
        val c1 = this.headers
        val size = c1.size
        // With no headers the whole headers section is left out, giving for example
        // "Request{method=GET, url=...}".
        if (size != 0) {
            sb.append(", headers=[")

            val iterator = c1.iterator()
            var i1 = 0
            while (iterator.hasNext()) {

                val o = iterator.next()

                val next = i1 + 1

                val pair = o as Pair<*, *>
                val a1 = pair.first as String
                val second = pair.second as String
                var b = second

                // The separator goes only before the second and later entries, so two headers
                // print as "[A:1, B:2]".
                if (i1 > 0) {
                    sb.append(", ")
                }
                sb.append(a1)
                sb.append(':')

                // When this check is true for a header name, its value is printed as two block
                // characters instead of the real text.
                val flag = wj0.e_2.l(a1)
                if (flag) {
                    b = "\u2588\u2588"
                }
                sb.append(b)

                i1 = next
            }

            sb.append(']')
        }
        val a1 = wj0.a_2.a
        val e = this.tags
        // Tags print only when they differ from wj0.a_2.a, which is the value the no-arg
        // RequestBuilder constructor stores.
        if (e != a1) {
            sb.append(", tags=")
            sb.append(e)
        }
        sb.append('}')
        return sb.toString()
    }
}
