// Stand-in for androidx CancellationSignal.OnCancelListener.
package f0

interface e_2 {
    fun g()
}
