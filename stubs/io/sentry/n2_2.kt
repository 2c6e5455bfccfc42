// Stand-in for the Sentry static API (Sentry): the active span and the user, handed on to the real Sentry.
package io.sentry

import io.sentry.protocol.User

object n2_2 {
    @JvmStatic
    fun c(): t0_2? = Sentry.getSpan()?.let(::t0_2)

    @JvmStatic
    fun f(user: io.sentry.protocol.d0_2) = Sentry.setUser(User().apply { id = user.c })
}
