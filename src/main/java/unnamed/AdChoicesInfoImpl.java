/*
 * Builds ad-choices info once, at construction, from a raw remote object: the text falls back to
 * an empty string on a RemoteException, which is logged, and each image entry that is an IBinder
 * is wrapped into an AdChoicesImage.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class AdChoicesInfoImpl extends NativeAd.AdChoicesInfo {
    public final String text;
    public final ArrayList images = new ArrayList();

    public AdChoicesInfoImpl(RawAdChoices rawAdChoices) {
        String str;
        try {
            str = rawAdChoices.getText();
        } catch (RemoteException e) {
            zzo.zzg("", e);
            str = "";
        }
        this.text = str;
        try {
            for (Object obj : rawAdChoices.getImages()) {
                // Non-binder entries are skipped; a RemoteException mid-loop keeps the images
                // already added.
                RemoteImage remoteImage = obj instanceof IBinder ? RemoteImageStub.asInterface((IBinder) obj) : null;
                if (remoteImage != null) {
                    this.images.add(new AdChoicesImage(remoteImage));
                }
            }
        } catch (RemoteException e2) {
            zzo.zzg("", e2);
        }
    }

    @Override
    public final List getImages() {
        return this.images;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }
}
