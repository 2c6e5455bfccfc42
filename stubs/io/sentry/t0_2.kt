// Stand-in for Sentry's ISpan under its obfuscated name: hands on to the real span.
package io.sentry

class t0_2(private val span: ISpan) {
    fun s(op: String, description: String): t0_2 = t0_2(span.startChild(op, description))

    fun a(status: h4_2) {
        span.status = status
    }

    fun u() = span.finish()
}
