// Stand-in for the ads SDK's VideoLifecycleCallbacks binder wrapper: carries the callbacks to the controller.
package i3;

import com.google.android.gms.internal.ads.sb0;

public final class v2_2 {
    public final sb0 a;

    public v2_2(sb0 callbacks) {
        a = callbacks;
    }
}
