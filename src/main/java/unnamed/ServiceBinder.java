/*
 * Declares an Android binder interface whose calls take strings or ObjectHandle values, report
 * boolean active and ready states, and hand back text, an asset, a key list, an id, a wrapper
 * handle and a controller.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface ServiceBinder extends IInterface {
    void handleAction(String str);

    boolean attachTo(ObjectHandle handle);

    boolean detachFrom(ObjectHandle handle);

    void setTarget(ObjectHandle handle);

    String getText(String str);

    AssetData getAsset(String str);

    List getKeys();

    String getId();

    void release();

    void record();

    ObjectHandle getWrapper();

    boolean isActive();

    boolean isReady();

    void reset();

    ControllerHandle getController();
}
