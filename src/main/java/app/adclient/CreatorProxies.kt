/*
 * Each proxy is an IInterface over a remote IBinder, and asBinder hands back that same binder.
 * Binder IPC relies on asBinder to pass an interface object across processes.
 */
package app.adclient

import android.os.IBinder
import android.os.IInterface

// Ads creator proxies: they only wrap the remote binder (there is no remote creator).
class OutOfContextTesterCreatorProxy(private val remote: IBinder) : IInterface {
    override fun asBinder(): IBinder = remote
}

class AdLoaderBuilderCreatorProxy(private val remote: IBinder) : IInterface {
    override fun asBinder(): IBinder = remote
}

class AdManagerCreatorProxy(private val remote: IBinder) : IInterface {
    override fun asBinder(): IBinder = remote
}
