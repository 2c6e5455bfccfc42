// Stand-in for a Play Games API call run against the authenticated API.
package d5;

import com.google.android.gms.tasks.Task;

public interface b_2 {
    Task<Object> a(p_2 api);
}
