// Stand-in for Play services GmsClient: a client over a service binder; y() gives the connected service interface.
package e4;

import android.os.IBinder;

public abstract class f_2 {
    private final IBinder a;
    private Object b;

    protected f_2(IBinder service) {
        a = service;
    }

    protected abstract Object b(IBinder service);

    public synchronized Object y() {
        if (b == null) b = b(a);
        return b;
    }
}
