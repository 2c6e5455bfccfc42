/*
 * Supplies a flag value. The non-null Any return type means implementations cannot hand Kotlin
 * callers a null.
 */
package app.flags

interface FlagSource {
    fun getFlagValue(): Any
}
