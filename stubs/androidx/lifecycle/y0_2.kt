// Stand-in for androidx ViewModelProvider.OnRequeryFactory: a factory told when a stored model is handed out again.
package androidx.lifecycle

abstract class y0_2
