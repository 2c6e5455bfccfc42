// Stand-in for the Play services binder proxy base (zza): writes the interface token and transacts on the remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class wc implements IInterface {
    private final IBinder a;
    private final String b;

    public wc(IBinder binder, String descriptor) {
        a = binder;
        b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }

    public Parcel G0() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(b);
        return p;
    }

    public void F2(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            a.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
