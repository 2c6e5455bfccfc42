/*
 * A single-method task contract: perform takes nothing and returns nothing.
 */
package guard

interface GuardedTask {
    fun perform()
}
