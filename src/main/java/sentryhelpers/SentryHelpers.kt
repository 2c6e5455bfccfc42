package sentryhelpers

import io.sentry.DateUtils
import io.sentry.util.HintUtils
import java.util.Date

object SentryHelpers {
    fun sdkHintOf(hint: io.sentry.x_2?): Any? = hint?.let { HintUtils.getSentrySdkHint(it.a) }

    fun currentDate(): Date = DateUtils.getCurrentDateTime()
}
