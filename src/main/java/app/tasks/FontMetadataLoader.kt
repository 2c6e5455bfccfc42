/*
 * Builds the emoji Typeface from a font provider and reports through LoaderCallback. A bad status,
 * a null Typeface or any thrown error reaches onFailed.
 */
package app.tasks

import android.content.Context
import android.provider.FontRequest
import android.provider.FontsContract
import emojiload.LoaderCallback
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

// Fetches the emoji font from its provider on the executor (the caller's thread when none is set).
class FontMetadataLoader(private val context: Context, private val request: FontRequest) {
    /**
     * Guards executor, since load may read it on one thread while another sets it.
     */
    val lock = Any()
    var executor: ThreadPoolExecutor? = null

    fun load(callback: LoaderCallback) {
        // The executor is read once per load, so changing it later affects only later loads.
        val runOn: Executor = synchronized(lock) { executor } ?: Executor { it.run() }
        runOn.execute {
            try {
                val result = FontsContract.fetchFonts(context, null, request)
                // Any status other than STATUS_OK becomes a RuntimeException carrying the code.
                // The catch below passes it to onFailed.
                if (result.statusCode != FontsContract.FontFamilyResult.STATUS_OK) {
                    throw RuntimeException("fetchFonts failed (${result.statusCode})")
                }
                val typeface = FontsContract.buildTypeface(context, null, result.fonts)
                    ?: throw RuntimeException("Failed to load the emoji font")
                callback.onLoaded(typeface)
            } catch (t: Throwable) {
                callback.onFailed(t)
            }
        }
    }
}
