// Stand-in for the Play Games service proxy (IGamesService).
package com.google.android.gms.games.internal;

import android.os.IBinder;
import com.google.android.gms.internal.ads.wc;

public final class GamesServiceProxy extends wc {
    public static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";

    public GamesServiceProxy(IBinder service) {
        super(service, DESCRIPTOR);
    }
}
