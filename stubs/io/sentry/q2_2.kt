// Stand-in for Sentry's event base (SentryBaseEvent): the top-level fields an event JSON fills.
package io.sentry

import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User

open class q2_2 {
    @JvmField var eventId: SentryId? = null // event_id
    @JvmField val contexts = Contexts() // contexts
    @JvmField var sdk: SdkVersion? = null // sdk
    @JvmField var request: Request? = null // request
    @JvmField var tags: Map<String, String>? = null // tags
    @JvmField var release: String? = null // release
    @JvmField var environment: String? = null // environment
    @JvmField var platform: String? = null // platform
    @JvmField var user: User? = null // user
    @JvmField var serverName: String? = null // server_name
    @JvmField var dist: String? = null // dist
    @JvmField var breadcrumbs: List<*>? = null // breadcrumbs
    @JvmField var debugMeta: DebugMeta? = null // debug_meta
    @JvmField var extra: Map<String, Any>? = null // extra
}
