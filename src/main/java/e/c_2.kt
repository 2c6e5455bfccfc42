package e

// The notification-permission result callback: prints whether it was granted.
class c_2(kind: Int) {
    fun a(result: Any?) {
        println("notification permission granted: $result")
    }
}
