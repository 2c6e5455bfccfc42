// Stand-in for the Play Games API manager: signs the local player in (no Play Games service is used).
package d5;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

import app.util.MultiRoleHolder;

public final class l_2 {
    public final AtomicReference<j_2> a = new AtomicReference<>(j_2.UNAUTHENTICATED);
    public final Queue<k_2> c = new ConcurrentLinkedQueue<>();
    public final AtomicReference<TaskCompletionSource<Object>> d = new AtomicReference<>(new TaskCompletionSource<>());
    public final AtomicReference<p_2> e = new AtomicReference<>();
    public final Object f; // the application context the games API runs in

    l_2(Context app) {
        f = app;
    }

    // A failed attempt: back to signed out, the attempt answers false.
    public void d(TaskCompletionSource<Object> source, Object request, Object resolution, boolean answered, boolean hadCall) {
        a.set(j_2.UNAUTHENTICATED);
        source.trySetResult(false);
    }

    // Answers AuthenticationResult(signed in): at once, or when the running attempt (source) ends.
    public static Task<Object> a(AtomicReference<j_2> state, TaskCompletionSource<?> source) {
        TaskCompletionSource<Object> out = new TaskCompletionSource<>();
        if (state.get() == j_2.AUTHENTICATING) {
            source.getTask().addOnCompleteListener(a0_2.INSTANCE,
                    t -> out.setResult(new com.google.android.gms.games.AuthenticationResult(t.isSuccessful() && Boolean.TRUE.equals(t.getResult()))));
        } else {
            out.setResult(new com.google.android.gms.games.AuthenticationResult(state.get() == j_2.AUTHENTICATED));
        }
        return out.getTask();
    }

    // Signs in unless signed in or signing in: the local games service answers the connect request with
    // this install's player, on the main looper, and MultiRoleHolder's authentication role completes it.
    public static Task<Object> b(com.google.android.gms.games.internal.GamesClientWrapper wrapper) {
        l_2 m = (l_2) wrapper.delegate;
        if (m.a.compareAndSet(j_2.UNAUTHENTICATED, j_2.AUTHENTICATING)) {
            TaskCompletionSource<Object> source = new TaskCompletionSource<>();
            m.d.set(source);
            TaskCompletionSource<Object> connect = new TaskCompletionSource<>();
            connect.getTask().addOnCompleteListener(a0_2.INSTANCE, new MultiRoleHolder(new g0_2(wrapper, null), m, source, 0));
            new Handler(Looper.getMainLooper()).post(() -> connect.setResult(new m_2(m.playerId(), true)));
        }
        return a(m.a, m.d.get());
    }

    // Per-install player id, kept in the app's preferences.
    private String playerId() {
        SharedPreferences prefs = ((Context) f).getSharedPreferences("play_games", Context.MODE_PRIVATE);
        String id = prefs.getString("player_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", id).apply();
        }
        return id;
    }
}
