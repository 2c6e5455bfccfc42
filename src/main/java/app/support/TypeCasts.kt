/*
 * An identity function: it returns its argument unchanged, null included. JvmStatic makes it a
 * static method for Java.
 */
package app.support

object TypeCasts {
    @JvmStatic
    fun castElement(element: Any?): Any? = element
}
