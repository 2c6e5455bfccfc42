// Stand-in for androidx ViewModelProvider, for its nested types (the provider itself is a role of app.util.MultiRoleHolder).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.measurement.l4_2

class ViewModelProvider {
    // ViewModelProvider.Factory: the newer create overloads fall back to the class-only one.
    interface Factory {
        fun create(modelClass: Class<*>): ViewModel

        fun create(modelClass: Class<*>, extras: CreationExtras): ViewModel = create(modelClass)

        fun create(modelClass: x7.c_2, extras: CreationExtras): ViewModel = create(l4_2.getJavaClass(modelClass), extras)
    }

    // ViewModelProvider.OnRequeryFactory: a factory told when a stored model is handed out again.
    abstract class OnRequeryFactory

    class NewInstanceFactory {
        companion object {
            // The extras key under which a model's store key travels.
            @JvmField
            val VIEW_MODEL_KEY: Any = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY"
        }
    }
}
