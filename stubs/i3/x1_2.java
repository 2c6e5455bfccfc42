// Stand-in for the ads SDK's IVideoController: takes the video lifecycle callbacks.
package i3;

import android.os.RemoteException;

public interface x1_2 {
    void Q3(v2_2 callbacks) throws RemoteException;
}
