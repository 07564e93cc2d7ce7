/*
 * Contract for a byte source: open a DataSpec to get a length, read through ByteReader, expose the
 * URI and response headers, then close.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource extends ByteReader {

    long open(DataSpec spec) throws UnsupportedEncodingException, OpenException, SourceAccessException;

    void addTransferListener(NetworkStateTracker listener);

    Uri getUri();

    /**
     * Sources without headers inherit an empty, immutable map.
     */
    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws CloseException, StreamCloseException, ReleaseException, ResourceCloseException, DataCloseException;
}
