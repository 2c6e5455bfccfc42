/*
 * Maps an object to a creator-side object. Null input is allowed by the signature.
 */
package app.binder

interface BinderAdapter {
    fun toCreator(obj: Any?): Any?
}
