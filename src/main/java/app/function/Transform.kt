/*
 * Maps one value to another. Both input and output may be null.
 */
package app.function

interface Transform {
    fun apply(value: Any?): Any?
}
