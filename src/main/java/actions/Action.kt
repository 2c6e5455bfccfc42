/*
 * A contract with a single method, storeEvent, whose result may be any value or null.
 */
package actions

interface Action {
    fun storeEvent(): Any?
}
