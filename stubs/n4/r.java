// Stand-in for the Play Games options builder (GamesOptions.Builder): API level, account, run token and flags.
package n4;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class r {
    public int a;
    public GoogleSignInAccount c;
    public String d;
    public o4.k_2 e;

    public Object a() {
        return new Options(this);
    }

    // The built, immutable options.
    public static final class Options {
        public final int a;
        public final GoogleSignInAccount c;
        public final String d;
        public final o4.k_2 e;

        Options(r b) {
            a = b.a;
            c = b.c;
            d = b.d;
            e = b.e;
        }
    }
}
