// Stand-in for the Play Games authentication response: game run token and status.
package d5;

public final class m_2 {
    public final String a;
    public final Status b;

    public m_2(String a, boolean success) {
        this.a = a;
        b = new Status(success);
    }

    public static final class Status {
        private final boolean success;
        public final Object d = null; // resolution: the local stand-in has none

        Status(boolean success) {
            this.success = success;
        }

        public boolean r0() {
            return success;
        }
    }
}
