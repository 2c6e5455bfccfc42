// Stand-in for Play services GmsClient: a client over a service binder; getService() gives the connected service interface.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public abstract class GmsClient {
    private final IBinder binder;
    private Object service;

    /**
     * Takes a binder directly; the real client binds itself.
     */
    protected GmsClient(IBinder service) {
        binder = service;
    }

    protected abstract Object createServiceInterface(IBinder service);

    public synchronized Object getService() {
        if (service == null) service = createServiceInterface(binder);
        return service;
    }
}
