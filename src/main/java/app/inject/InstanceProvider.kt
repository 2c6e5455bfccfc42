/*
 * A provider contract for a non-null object. SharedInstance.instance is a mutable static field
 * that starts as null until it is assigned.
 */
package app.inject

interface InstanceProvider {
    fun get(): Any
}

// The shared object InstanceProvider hands out; whoever builds it sets it.
object SharedInstance {
    @JvmField
    var instance: Any? = null
}
