// Stand-in for a Play Games API call run against the authenticated API.
package com.google.android.gms.games.internal;

import com.google.android.gms.tasks.Task;

public interface GamesApiCall {
    Task<Object> run(AuthenticatedApi api);
}
