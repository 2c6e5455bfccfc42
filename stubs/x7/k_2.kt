// Stand-in for Kotlin's Reflection factory: the class reference of a Java class.
package x7

object k_2 {
    @JvmStatic
    fun a(c: Class<*>): c_2 = c_2(c)
}
