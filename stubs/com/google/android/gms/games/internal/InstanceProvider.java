// Stand-in for the Play services instance provider: always gives the instance it was made with.
package com.google.android.gms.games.internal;

public final class InstanceProvider implements ComponentProvider {
    private final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object provide() {
        return instance;
    }
}
