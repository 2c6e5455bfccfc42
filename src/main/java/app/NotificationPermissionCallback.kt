/*
 * The result is printed through its toString, so a null result prints as null. On Android, println
 * output goes to logcat.
 */
package app

// The notification-permission result callback: prints whether it was granted.
class NotificationPermissionCallback(kind: Int) {
    fun onResult(result: Any?) {
        println("notification permission granted: $result")
    }
}
