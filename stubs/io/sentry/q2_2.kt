// Stand-in for Sentry's event base (SentryBaseEvent): the top-level fields an event JSON fills.
package io.sentry

import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User

open class q2_2 {
    @JvmField var b: SentryId? = null // event_id
    @JvmField val c = Contexts() // contexts
    @JvmField var d: SdkVersion? = null // sdk
    @JvmField var f: Request? = null // request
    @JvmField var g: Map<String, String>? = null // tags
    @JvmField var h: String? = null // release
    @JvmField var i: String? = null // environment
    @JvmField var j: String? = null // platform
    @JvmField var k: User? = null // user
    @JvmField var m: String? = null // server_name
    @JvmField var n: String? = null // dist
    @JvmField var o: List<*>? = null // breadcrumbs
    @JvmField var p: DebugMeta? = null // debug_meta
    @JvmField var q: Map<String, Any>? = null // extra
}
