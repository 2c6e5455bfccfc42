// Stand-in for the ads SDK's VideoController.VideoLifecycleCallbacks.
package com.google.android.gms.internal.ads;

public abstract class sb0 {
}
