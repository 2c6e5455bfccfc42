// Stand-in for the Play Games service proxy (IGamesService).
package com.google.android.gms.games.internal;

import android.os.IBinder;
import com.google.android.aidl.BaseProxy;

public final class GamesServiceProxy extends BaseProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";

    public GamesServiceProxy(IBinder service) {
        super(service, DESCRIPTOR);
    }
}
