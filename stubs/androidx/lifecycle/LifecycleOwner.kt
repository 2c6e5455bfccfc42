// Stand-in for androidx LifecycleOwner.
package androidx.lifecycle

/**
 * No lifecycle property here, unlike the library.
 */
interface LifecycleOwner
