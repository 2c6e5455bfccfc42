// Stand-in for androidx ViewModelProvider's VIEW_MODEL_KEY: the extras key under which a model's store key travels.
package a4

object c_2 {
    @JvmField
    val f: Any = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY"
}
