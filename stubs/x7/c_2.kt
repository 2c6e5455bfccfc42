// Stand-in for Kotlin's ClassReference: a class, plus the arity of each Kotlin function type.
package x7

class c_2(@JvmField val jClass: Class<*>) {
    companion object {
        @JvmField
        val FUNCTION_CLASSES: Map<Class<*>, Int> = (0..22).associateBy({ Class.forName("kotlin.jvm.functions.Function$it") }, { it })
    }
}
