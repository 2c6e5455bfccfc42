// Stand-in for a games configuration holder: the Application (c) and the sign-in options (d).
package io.sentry

class e3_2(@JvmField val c: Any?, @JvmField val d: Any?)
