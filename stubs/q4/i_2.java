// Stand-in for the Play Games service proxy (IGamesService).
package q4;

import android.os.IBinder;
import com.google.android.gms.internal.ads.wc;

public final class i_2 extends wc {
    public static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";

    public i_2(IBinder service) {
        super(service, DESCRIPTOR);
    }
}
