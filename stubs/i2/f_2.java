// Stand-in for WorkManager's SystemIdInfo: a work spec id and its system id.
package i2;

public final class f_2 {
    public final String a;
    public final int b;

    public f_2(String workSpecId, int systemId) {
        a = workSpecId;
        b = systemId;
    }
}
