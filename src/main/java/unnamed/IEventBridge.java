/*
 * Android IInterface for logging timestamped, named events with a Bundle, and for reading a
 * version.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IEventBridge extends IInterface {
	void logEvent(long timestamp, Bundle data, String name, String origin);
	int getVersion();
}
