// Stand-in for the Play Games client (GamesClientImpl): its service is GamesServiceProxy.
package com.google.android.gms.games.internal;

import android.os.IBinder;

public final class GamesClientImpl extends com.google.android.gms.common.internal.GmsClient {
    public GamesClientImpl(IBinder service) {
        super(service);
    }

    @Override
    protected Object createServiceInterface(IBinder service) {
        return new GamesServiceProxy(service);
    }
}
