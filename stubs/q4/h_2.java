// Stand-in for the Play Games client (GamesClientImpl): its service is q4.i_2.
package q4;

import android.os.IBinder;

public final class h_2 extends e4.f_2 {
    public h_2(IBinder service) {
        super(service);
    }

    @Override
    protected Object b(IBinder service) {
        return new i_2(service);
    }
}
