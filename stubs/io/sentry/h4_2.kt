// Stand-in for Sentry's SpanStatus under its obfuscated name (the real enum).
package io.sentry

typealias h4_2 = SpanStatus
