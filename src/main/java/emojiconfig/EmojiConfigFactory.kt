/*
 * Finds a system-installed emoji font provider and wraps a FontRequest for it in an EmojiConfig.
 * The fetch itself happens later, in the FontMetadataLoader the config holds.
 */
package emojiconfig

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.FontRequest
import app.tasks.FontMetadataLoader

class EmojiConfig(val metadataLoader: FontMetadataLoader)

object EmojiConfigFactory {
    // A config for the installed system emoji font provider, or null when there is none.
    fun create(context: Context): EmojiConfig? {
        val pm = context.packageManager
        // Only providers from system apps qualify: (flags and FLAG_SYSTEM) != 0, since infix and
        // binds tighter than !=. Entries without providerInfo are skipped, and the first match
        // wins.
        val provider = pm.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            .map { it.providerInfo }
            .firstOrNull { it != null && it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0 }
            ?: return null
        // A missing signingInfo gives an empty signer list, so the request then carries one empty
        // certificate set.
        val signers = pm.getPackageInfo(provider.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            .signingInfo?.apkContentsSigners.orEmpty()
        val request = FontRequest(
            provider.authority, provider.packageName, "emojicompat-emoji-font",
            listOf(signers.map { it.toByteArray() })
        )
        return EmojiConfig(FontMetadataLoader(context, request))
    }
}
