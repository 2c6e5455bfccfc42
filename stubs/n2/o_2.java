// Stand-in for the Play Billing client's log-event factory: events are log lines.
package n2;

public final class o_2 {
    public static Object a(int reason, int operation, f_2 result) {
        return "reason=" + reason + " op=" + operation + " code=" + result.b + " msg=" + result.c;
    }

    public static Object b(int operation) {
        return "success op=" + operation;
    }
}
