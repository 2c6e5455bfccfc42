/*
 * A callback that receives a possibly null result, tagged with an integer id.
 */
package app.events

interface EventCallback {
    fun onResult(id: Int, result: Any?)
}
