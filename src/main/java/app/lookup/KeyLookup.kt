/*
 * A lookup keyed by the marker type LookupKey, with clear. Null keys are allowed.
 */
package app.lookup

interface KeyLookup {
    fun lookup(key: LookupKey?): Any?

    fun clear()
}

interface LookupKey
