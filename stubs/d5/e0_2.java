// Stand-in for the Play Games sign-in client: a context and its options.
package d5;

import android.content.Context;

public final class e0_2 {
    public final Context a;
    public final c0_2 b;

    public e0_2(Context a, c0_2 b) {
        this.a = a;
        this.b = b;
    }
}
