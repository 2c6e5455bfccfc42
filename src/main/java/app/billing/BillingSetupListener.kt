/*
 * JvmStatic lets Java call onBillingSetupFinished directly on the class. The result's b is printed
 * to standard output.
 */
package app.billing

// The app's billing setup listener: logs the setup result.
class BillingSetupListener {
    companion object {
        @JvmStatic
        fun onBillingSetupFinished(result: n2.f_2) {
            println("billing setup finished: ${result.b}")
        }
    }
}
