// Stand-in for androidx InputContentInfoCompat, for its impl interface: content URI, description, link URI.
package androidx.core.view.inputmethod

import android.content.ClipDescription
import android.net.Uri

class InputContentInfoCompat {
    /**
     * No releasePermission here, unlike the library's impl interface.
     */
    interface InputContentInfoCompatImpl {
        fun getDescription(): ClipDescription?
        fun getContentUri(): Uri?
        fun getLinkUri(): Uri?
        fun requestPermission()
        fun getInputContentInfo(): Any?
    }
}
