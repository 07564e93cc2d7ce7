/*
 * Contract for a request that can run, be cancelled and receive I/O failures.
 */
package unnamed;

import java.io.IOException;

public interface CancellableRequest {
  void cancel();

  void execute();

  Response getRequest();

  void onFailure(Request request, IOException iOException);
}
