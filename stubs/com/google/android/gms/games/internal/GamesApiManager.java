// Stand-in for the Play Games API manager: signs the local player in (no Play Games service is used).
package com.google.android.gms.games.internal;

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

public final class GamesApiManager {
    public final AtomicReference<AuthenticationState> authenticationState = new AtomicReference<>(AuthenticationState.UNAUTHENTICATED);
    public final Queue<QueuedRequest> pendingRequests = new ConcurrentLinkedQueue<>();
    public final AtomicReference<TaskCompletionSource<Object>> authenticationSource = new AtomicReference<>(new TaskCompletionSource<>());
    public final AtomicReference<AuthenticatedApi> authenticatedApi = new AtomicReference<>();
    public final Object context; // the application context the games API runs in

    GamesApiManager(Context app) {
        context = app;
    }

    // A failed attempt: back to signed out, the attempt answers false.
    public void onAuthenticationFailed(TaskCompletionSource<Object> source, Object request, Object resolution, boolean answered, boolean hadCall) {
        authenticationState.set(AuthenticationState.UNAUTHENTICATED);
        source.trySetResult(false);
    }

    // Answers AuthenticationResult(signed in): at once, or when the running attempt (source) ends.
    public static Task<Object> isAuthenticated(AtomicReference<AuthenticationState> state, TaskCompletionSource<?> source) {
        TaskCompletionSource<Object> out = new TaskCompletionSource<>();
        if (state.get() == AuthenticationState.AUTHENTICATING) {
            source.getTask().addOnCompleteListener(DirectExecutor.INSTANCE,
                    t -> out.setResult(new com.google.android.gms.games.AuthenticationResult(t.isSuccessful() && Boolean.TRUE.equals(t.getResult()))));
        } else {
            out.setResult(new com.google.android.gms.games.AuthenticationResult(state.get() == AuthenticationState.AUTHENTICATED));
        }
        return out.getTask();
    }

    // Signs in unless signed in or signing in: the local games service answers the connect request with
    // this install's player, on the main looper, and MultiRoleHolder's authentication role completes it.
    public static Task<Object> signIn(GamesClientWrapper wrapper) {
        GamesApiManager m = (GamesApiManager) wrapper.delegate;
        if (m.authenticationState.compareAndSet(AuthenticationState.UNAUTHENTICATED, AuthenticationState.AUTHENTICATING)) {
            TaskCompletionSource<Object> source = new TaskCompletionSource<>();
            m.authenticationSource.set(source);
            TaskCompletionSource<Object> connect = new TaskCompletionSource<>();
            connect.getTask().addOnCompleteListener(DirectExecutor.INSTANCE, new MultiRoleHolder(new GamesApiRequest(wrapper, null), m, source, 0));
            // Always succeeds with a local id, unlike Play Games sign-in, which goes through the
            // Play Games service and can fail or need consent.
            new Handler(Looper.getMainLooper()).post(() -> connect.setResult(new AuthenticationResponse(m.playerId(), true)));
        }
        return isAuthenticated(m.authenticationState, m.authenticationSource.get());
    }

    // Per-install player id, kept in the app's preferences.
    private String playerId() {
        SharedPreferences prefs = ((Context) context).getSharedPreferences("play_games", Context.MODE_PRIVATE);
        String id = prefs.getString("player_id", null);
        if (id == null) {
            // Random per install, unlike a Play Games player id, which follows the signed-in
            // account.
            id = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", id).apply();
        }
        return id;
    }
}
