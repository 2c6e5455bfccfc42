// Stand-in for androidx InputContentInfoCompat's impl: content URI, description, link URI.
package q0

import android.content.ClipDescription
import android.net.Uri

interface j_2 {
    fun getDescription(): ClipDescription?
    fun h(): Uri?
    fun l(): Uri?
    fun k()
    fun e(): Any?
}
