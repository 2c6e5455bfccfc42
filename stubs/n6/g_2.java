// Stand-in for FirebaseApp: the default app, created on first use.
package n6;

public final class g_2 {
    private static g_2 app;

    public static synchronized g_2 b() {
        if (app == null) app = new g_2();
        return app;
    }
}
