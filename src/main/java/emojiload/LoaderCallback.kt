/*
 * An outcome callback: onLoaded receives the built Typeface, and onFailed receives the error,
 * which may be null.
 */
package emojiload

import android.graphics.Typeface

interface LoaderCallback {
    fun onLoaded(typeface: Typeface)

    fun onFailed(throwable: Throwable?)
}
