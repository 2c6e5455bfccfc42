// Stand-in for the Play Billing client's shared BillingResult constants.
package n2;

public final class q_2 {
    public static final f_2 b = new f_2(3, "Billing service unavailable on device.");
    public static final f_2 c = new f_2(5, "Client is already in the process of connecting to billing service.");
    public static final f_2 d = new f_2(-2, "Play Store version installed does not support cross selling products.");
    public static final f_2 e = new f_2(6, "Internal error.");
    public static final f_2 f = new f_2(0, "");
    public static final f_2 g = new f_2(-1, "Service connection is disconnected.");
    public static final f_2 h = new f_2(-3, "Timeout communicating with service.");
    public static final f_2 i = new f_2(-2, "Current client doesn't support subscriptions.");
    public static final f_2 j = new f_2(-2, "Current client doesn't support multi-item purchases.");
    public static final f_2 k = new f_2(-2, "Current client doesn't support offer id token list.");
    public static final f_2 l = new f_2(-2, "Current client doesn't support purchases with ProductDetails.");
    public static final f_2 n = new f_2(5, "Missing purchases updated listener");

    public static f_2 a(int code, String msg) {
        return new f_2(code, msg);
    }
}
