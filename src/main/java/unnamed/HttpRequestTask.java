/*
 * Background task that runs in one of two modes, chosen by which constructor is used. Mode 0
 * performs one HTTP request and reports the outcome to that request's result or error callbacks.
 * Mode 1 runs a pending task and passes any throwable to the common error handler.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class HttpRequestTask extends BackgroundTask {

    public final byte kind;

    public final Object payload;

    public HttpRequestTask(RequestPayload request) {
        super((byte) 1);
        this.kind = 0;
        this.payload = request;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch(kind) {
            case 0:
                {
                    RequestPayload request = (RequestPayload) payload;
                    HttpURLConnection connection = null;
                    handled: {
                        try {
                            // The URL is built from the request's endpoint and parameters before
                            // the connection opens. A failure here reaches the outer catch and
                            // becomes onError.
                            connection = request.openConnection(Singleton.buildUrl(request.endpoint, request.params));
                            int responseCode = connection.getResponseCode();
                            // A 200 response is parsed when a parser is set, and a parse failure
                            // is reported as an ApiException. Without a parser, and also for a
                            // 204, the result is null.
                            if (responseCode == 200) {
                                EmptyDatabase parser = request.parser;
                                if (parser == null) {
                                    request.onResult(null);
                                } else {
                                    try {
                                        request.onResult(parser.parse(connection));
                                    } catch (Throwable e1) {
                                        request.onError(new ApiException(e1));
                                    }
                                }
                            } else if (responseCode == 204) {
                                request.onResult(null);
                            } else {
                                // Any other status is reported with its code and the server's
                                // message.
                                request.onError(new ApiException("Server response code - " + responseCode + " " + connection.getResponseMessage()));
                            }
                            break handled;
                        } catch (Throwable e1) {
                            // The connection is disconnected in finally even if onError itself
                            // throws. The early return skips the second disconnect.
                            try {
                                request.onError(new ApiException(e1));
                            } finally {
                                ConnectionUtils.disconnectQuietly(connection);
                            }
                            return;
                        }
                    }
                    // On the normal path the connection is disconnected once, after the result or
                    // error has been delivered.
                    ConnectionUtils.disconnectQuietly(connection);
                    return;
                }
            default:
                try {
                    ((PendingTask) payload).execute();
                } catch (Throwable e1) {
                    // Failures of the pending task are passed to the handler and never leave run.
                    CommonHelpers.handleError(e1);
                }
        }
    }

    public HttpRequestTask(PendingTask payload) {
        super((byte) 1);
        this.kind = 1;
        this.payload = payload;
    }
}
