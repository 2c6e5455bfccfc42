// Stand-in for the session handle: hands on to a real io.sentry.Session; i mirrors its status.
package io.sentry;

import java.util.Date;

public class c4_2 {
    public final Session s;
    public b4_2 i;

    public c4_2(Session s) {
        this.s = s;
        i = b4_2.valueOf(s.getStatus().name());
    }

    public boolean d(b4_2 state, String userAgent, boolean addError, String mechanism) {
        boolean changed = s.update(state == null ? null : Session.State.valueOf(state.name()), userAgent, addError, mechanism);
        i = b4_2.valueOf(s.getStatus().name());
        return changed;
    }

    public void b(Date timestamp) {
        s.end(timestamp);
        i = b4_2.valueOf(s.getStatus().name());
    }
}
