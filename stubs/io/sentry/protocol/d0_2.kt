// Stand-in for Sentry's user record as the app builds it: c = user id.
package io.sentry.protocol

class d0_2 {
    @JvmField
    var c: String? = null
}
