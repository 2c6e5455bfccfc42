/*
 * A fun interface, so a Kotlin lambda can be passed wherever a StoreFunction is expected, as
 * loadEvents and findContextId do.
 */
package eventstore

// A step run on the store; obj is a SQLiteDatabase or a Cursor, depending on the step.
fun interface StoreFunction {
    fun apply(obj: Any?): Any?
}
