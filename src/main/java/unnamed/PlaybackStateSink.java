/*
 * Binder interface that receives playback state updates; each delivery can fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateSink extends IInterface {
    void onPlaybackState(PlaybackStateCompat playbackStateCompat) throws RemoteException;
}
