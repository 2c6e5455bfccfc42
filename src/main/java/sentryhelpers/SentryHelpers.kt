/*
 * sdkHintOf turns a null hint into null without calling Sentry; otherwise both functions delegate
 * to Sentry's utilities.
 */
package sentryhelpers

import io.sentry.DateUtils
import io.sentry.util.HintUtils
import java.util.Date

object SentryHelpers {
    fun sdkHintOf(hint: io.sentry.Hint?): Any? = hint?.let { HintUtils.getSentrySdkHint(it) }

    fun currentDate(): Date = DateUtils.getCurrentDateTime()
}
