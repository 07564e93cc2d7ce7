/*
 * Sends tracking packets over HTTP, first to a fixed primary URL and then, if needed, to a relay
 * host. send accepts only packets whose URL matches the primary URL. It picks the starting
 * endpoint from a shared session snapshot and tries at most the two endpoints within one timeout
 * budget. Each attempt builds its own client from the throttle's shared client, with per-attempt
 * timeouts, a resolver, an event listener and a status-capturing interceptor. Outcomes update the
 * session state, and failures go to the error handler rather than being thrown.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class MatomoPacketSender implements PacketSender {

    public final RequestThrottle requestConfig;
    /**
     * Total time budget in milliseconds for one send. It is read once at the start of each send
     * and may be written from other threads.
     */
    public volatile int timeoutMillis;
    /**
     * Holds an AtomicReference session snapshot and its own clock. Every change goes through
     * updateAndGet with a RecordSuccess, ResetRelay or RecordPrimaryFailure function.
     */
    public final SessionStore sessionState;
    /**
     * Its value is added to timeoutMillis to form the deadline, so it must count in milliseconds.
     */
    public final Function0 clock;
    /**
     * Receives the last attempt error, or an IllegalArgumentException for a rejected destination.
     * send reports these here instead of throwing them.
     */
    public final Function1 errorHandler;
    public final WebUrl primaryUrl;
    public final WebUrl relayUrl;

    public MatomoPacketSender() {
        RequestThrottle throttle = new RequestThrottle((byte) 2);
        SessionStore store = new SessionStore((byte) 23);
        DispatchingSupplier supplier = new DispatchingSupplier((byte) 0);
        ModuleConfig handler = new ModuleConfig((byte) 14);
        WebUrlBuilder primaryBuilder = new WebUrlBuilder();
        primaryBuilder.parse(null, "https://matomo.tracker.example/matomo.php");
        WebUrl primary = primaryBuilder.build();
        WebUrlBuilder relayBuilder = new WebUrlBuilder();
        relayBuilder.parse(null, "https://matomo-ru.tracker.example/matomo.php");
        WebUrl relay = relayBuilder.build();
        requestConfig = throttle;
        sessionState = store;
        clock = supplier;
        errorHandler = handler;
        primaryUrl = primary;
        relayUrl = relay;
        // Starts at the same 5000 ms that setTimeoutMillis allows as its maximum.
        timeoutMillis = 5000;
    }

    @Override
    public final void setTimeoutMillis(long millis) {
        // Clamped to 1..5000 before the int cast, so the cast cannot overflow. For example 0
        // becomes 1, and 60000 becomes 5000.
        timeoutMillis = (int) SharedUtils.coerceIn(millis, 1L, 5000L);
    }

    @Override
    public final boolean send(MatomoPacket packet) {
        try {
            Endpoint primary = Endpoint.PRIMARY;
            Endpoint relay = Endpoint.RELAY;
            String url = packet.url;
            // A null URL throws NullPointerException here, before any request. The outer catch
            // propagates it.
            url.getClass();
            JSONObject data = packet.data;
            String body;
            // Without JSON data the body stays null. That leads to a GET with no headers beyond
            // User-Agent.
            if (data != null) {
                body = data.toString();
            } else {
                body = null;
            }
            WebUrl target = null;
            try {
                WebUrlBuilder builder = new WebUrlBuilder();
                builder.parse(null, url);
                target = builder.build();
            } catch (IllegalArgumentException e) {}
            if (target != null) {
                String targetScheme = target.scheme;
                WebUrl expected = this.primaryUrl;
                // Scheme, host, port and path must equal the primary URL's, and user name,
                // password and fragment must be empty. A query string may differ, so the primary
                // URL plus a query is accepted.
                if (EqualityUtils.areEqual(targetScheme, expected.scheme) && EqualityUtils.areEqual(target.host, expected.host) && target.port == expected.port && target.encodedPath().equals(expected.encodedPath()) && target.username.length() == 0 && target.password.length() == 0 && target.fragment == null) {
                    SessionStore store = this.sessionState;
                    SessionSnapshot snapshot = (SessionSnapshot) ((AtomicReference) store.state).get();
                    Endpoint chosen;
                    // The relay is chosen while the snapshot's relayUntil is later than the
                    // store's clock, and the primary otherwise. The Session records the key and
                    // the starting endpoint, so later updates can check which choice they belong
                    // to.
                    Session session = new Session(snapshot.sessionKey, chosen = snapshot.relayUntil > ((Number) ((Function0) store.clock).invoke()).longValue() ? relay : primary);
                    Endpoint other = chosen == primary ? relay : primary;
                    int timeout = this.timeoutMillis;
                    // Each attempt may use at most half the budget, never less than 1 ms. For
                    // example 5000 gives 2500 per attempt, and a budget of 1 gives half 0, which
                    // is raised to 1.
                    long deadline = ((Number) this.clock.invoke()).longValue() + timeout;
                    int half = timeout / 2;
                    if (half < 1) {
                        half = 1;
                    }
                    Map headers;
                    if (body == null) {
                        headers = EmptyMapHolder.INSTANCE;
                    } else {
                        HeaderMapBuilder headerBuilder = new HeaderMapBuilder();
                        headerBuilder.put("Content-Type", "application/json");
                        headerBuilder.put("charset", "utf-8");
                        headers = headerBuilder.build();
                    }
                    byte[] bytes;
                    if (body != null) {
                        bytes = body.getBytes(CharsetConstants.UTF_8);
                        bytes.getClass();
                        // Compress the body when a content encoding header is present
                        compressed: {
                            if (headers.containsKey("Content-Encoding")) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                Throwable gzipError;
                                gzipFailed: {
                                    GZIPOutputStream gzip;
                                    try {
                                        gzip = new GZIPOutputStream(stream);
                                    } catch (Throwable thrown) {
                                        gzipError = thrown;
                                        break gzipFailed;
                                    }
                                    try {
                                        gzip.write(bytes);
                                    } catch (Throwable thrown) {
                                        try {
                                            throw thrown;
                                        } catch (Throwable rethrown) {
                                            try {
                                                CloseableUtils.closeFinally(gzip, thrown);
                                                throw rethrown;
                                            } catch (Throwable closeError) {
                                                gzipError = closeError;
                                                break gzipFailed;
                                            }
                                        }
                                    }
                                    try {
                                        gzip.close();
                                        bytes = stream.toByteArray();
                                    } catch (Throwable thrown) {
                                        gzipError = thrown;
                                        break gzipFailed;
                                    }
                                    stream.close();
                                    break compressed;
                                }
                                try {
                                    throw gzipError;
                                } finally {
                                    CloseableUtils.closeFinally(stream, gzipError);
                                }
                            }
                        }
                    } else {
                        bytes = null;
                    }
                    IOException lastError = null;
                    // Attempts run in the order chosen endpoint, then the other one. Leaving the
                    // loop early skips the second endpoint.
                    attempts: for (Endpoint endpoint : (List<Endpoint>) CollectionUtils.listOf(new Endpoint[]{chosen, other})) {
                        if (Thread.currentThread().isInterrupted()) {
                            // An interrupted thread ends the send at once, without passing any
                            // earlier error to the handler.
                            return false;
                        }
                        // The remaining time is clamped to Integer.MAX_VALUE before the int cast.
                        // When the deadline has passed, the loop stops and any earlier error is
                        // still reported.
                        long remaining = deadline - ((Number) this.clock.invoke()).longValue();
                        if (remaining > 2147483647L) {
                            remaining = 2147483647L;
                        }
                        int remainingMillis = (int) remaining;
                        if (remainingMillis <= 0) {
                            break;
                        }
                        WebUrl previousTarget;
                        // For the relay, the scheme, host, port and path are replaced and the
                        // query is kept. previousTarget keeps the primary form so a later fallback
                        // can switch back to it.
                        if (endpoint == primary) {
                            previousTarget = target;
                        } else {
                            WebUrlBuilder urlBuilder = target.newBuilder();
                            urlBuilder.scheme(relayUrl.scheme);
                            urlBuilder.host(relayUrl.host);
                            urlBuilder.port(relayUrl.port);
                            String encodedPath = relayUrl.encodedPath();
                            previousTarget = target;
                            // A relay path that does not start with "/" ends the send with false.
                            if (!StringUtils.startsWith(encodedPath, "/", false)) {
                                ErrorUtils.illegalArgument("unexpected encodedPath: ".concat(encodedPath));
                                return false;
                            }
                            urlBuilder.resolvePath(0, encodedPath.length(), encodedPath);
                            target = urlBuilder.build();
                        }
                        RequestThrottle throttle = this.requestConfig;
                        String method = bytes == null ? "GET" : "POST";
                        // The per-attempt cap is the smaller of half the budget and the time left.
                        // With 5000 ms, if the first attempt fails after 2500 ms, the second gets
                        // about min(2500, 2500).
                        int min = Math.min(half, remainingMillis);
                        // These holders are new for each attempt, so flags and status from one
                        // endpoint never carry over to the next.
                        AtomicBoolean eventFlag = new AtomicBoolean(false);
                        AtomicBoolean intercepted = new AtomicBoolean(false);
                        AtomicInteger statusCode = new AtomicInteger(0);
                        ClientBuilder clientBuilder = ((HttpClient) throttle.client).newBuilder();
                        // The resolver is created with the per-attempt limit. The route database
                        // is cleared when the resolver differs, so routes found through another
                        // resolver are not reused.
                        HostResolver resolver = (HostResolver) ((Function1) throttle.resolverFactory).invoke(min);
                        resolver.getClass();
                        if (!resolver.equals(clientBuilder.dns)) {
                            clientBuilder.routeDatabase = null;
                        }
                        clientBuilder.dns = resolver;
                        long minMillis = min;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        unit.getClass();
                        // Call, connect, read and write all get the same per-attempt limit.
                        clientBuilder.callTimeout = DurationUtils.checkDuration(minMillis, unit);
                        clientBuilder.connectTimeout = DurationUtils.checkDuration(minMillis, unit);
                        clientBuilder.readTimeout = DurationUtils.checkDuration(minMillis, unit);
                        clientBuilder.writeTimeout = DurationUtils.checkDuration(minMillis, unit);
                        FlaggingEventListener eventListener = new FlaggingEventListener(eventFlag);
                        clientBuilder.eventListenerFactory = new ListenerFactory(eventListener, (byte) 4);
                        StatusCaptureInterceptor interceptor = new StatusCaptureInterceptor(intercepted, statusCode);
                        clientBuilder.networkInterceptors.add(interceptor);
                        HttpClient client = new HttpClient(clientBuilder);
                        SqlKeyValueStore requestBuilder = new SqlKeyValueStore((byte) 14);
                        requestBuilder.url = target;
                        String userAgent = (String) throttle.userAgent;
                        // A missing user agent is sent as an empty header value rather than being
                        // left out.
                        if (userAgent == null) {
                            userAgent = "";
                        }
                        requestBuilder.header("User-Agent", userAgent);
                        // The content headers are added after User-Agent.
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            requestBuilder.header((String) entry.getKey(), (String) entry.getValue());
                        }
                        HttpBody requestBody;
                        if (bytes != null) {
                            int initToken = RequestBodies.initToken;
                            MediaTypeParser parser = MediaTypes.PARSER;
                            requestBody = BodyUtils.create(6, MediaTypeUtils.parse("application/json"), bytes);
                        } else {
                            requestBody = null;
                        }
                        requestBuilder.method(method, requestBody);
                        HttpRequest request = new HttpRequest(requestBuilder);
                        HttpCall call = new HttpCall(client, request);
                        Object result;
                        outcome: {
                            IOException failureCause;
                            failed: {
                                HttpResponse response;
                                try {
                                    response = FirebasePerfOkHttpClient.execute(call);
                                } catch (IOException callError) {
                                    failureCause = callError;
                                    break failed;
                                }
                                try {
                                    // A response with any code is turned into a status result and
                                    // then closed. A failure while closing is handled like a call
                                    // failure.
                                    result = new HttpStatusResult(response.code);
                                } catch (Throwable thrown) {
                                    try {
                                        throw thrown;
                                    } catch (Throwable rethrown) {
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            CloseableUtils.closeFinally(response, thrown);
                                            throw rethrown;
                                        } catch (IOException closeError) {
                                            failureCause = closeError;
                                            break failed;
                                        }
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    response.close();
                                    break outcome;
                                } catch (IOException closeError) {
                                    failureCause = closeError;
                                }
                            }
                            // If the interceptor captured a non-zero status before the exception,
                            // the attempt is treated as an HTTP response with that status, not as
                            // a network failure.
                            if (statusCode.get() != 0) {
                                result = new HttpStatusResult(statusCode.get());
                            } else {
                                // When the call's own deadline fired, no event flag was set and
                                // the thread is not interrupted, the interruption is rewrapped as
                                // a SocketTimeoutException. The retry check below then moves to
                                // the other endpoint instead of stopping.
                                if (!eventFlag.get() && failureCause instanceof InterruptedIOException && call.deadlineReached && !Thread.currentThread().isInterrupted()) {
                                    SocketTimeoutException deadlineError = new SocketTimeoutException("Matomo connection deadline exceeded");
                                    deadlineError.initCause(failureCause);
                                    failureCause = deadlineError;
                                }
                                result = new HttpFailureResult(failureCause, eventFlag.get());
                            }
                        }
                        if (result instanceof HttpStatusResult) {
                            HttpStatusResult status = (HttpStatusResult) result;
                            int code = status.code;
                            // Only 200 and 204 count as delivered. The success is recorded against
                            // this endpoint and session at the store's current time.
                            if (code == 200 || code == 204) {
                                SessionStore sessions = this.sessionState;
                                endpoint.getClass();
                                long longValue = ((Number) ((Function0) sessions.clock).invoke()).longValue();
                                ((AtomicReference) sessions.state).updateAndGet(new RecordSuccess(endpoint, session, longValue, sessions));
                                return true;
                            }
                            SessionStore sessions = this.sessionState;
                            endpoint.getClass();
                            // A failure on the relay, in a session that started on the relay,
                            // resets the relay state for that session.
                            if (endpoint == relay && session.endpoint == relay) {
                                ((AtomicReference) sessions.state).updateAndGet(new ResetRelay(session));
                            }
                            // Non-success HTTP statuses are not retried on the other endpoint. The
                            // status is reported as an IOException.
                            lastError = new IOException(StringConcat.withPrefix(status.code, "Matomo HTTP "));
                            break;
                        }
                        if (!(result instanceof HttpFailureResult)) {
                            IllegalArgs.noWhenBranchMatched();
                            return false;
                        }
                        SessionStore sessions = this.sessionState;
                        endpoint.getClass();
                        if (endpoint == relay && session.endpoint == relay) {
                            ((AtomicReference) sessions.state).updateAndGet(new ResetRelay(session));
                        }
                        HttpFailureResult failure = (HttpFailureResult) result;
                        if (failure.flagged) {
                            SessionStore flaggedSessions = this.sessionState;
                            // A flagged failure on the primary, in a session that started on the
                            // primary, is recorded with the current time unless the thread was
                            // interrupted.
                            if (endpoint == primary && session.endpoint == primary && !Thread.currentThread().isInterrupted()) {
                                long longValue = ((Number) ((Function0) flaggedSessions.clock).invoke()).longValue();
                                ((AtomicReference) flaggedSessions.state).updateAndGet(new RecordPrimaryFailure(session, longValue, flaggedSessions));
                            }
                        }
                        lastError = failure.error;
                        // Flagged failures and interruptions end the attempts without trying the
                        // other endpoint.
                        if (failure.flagged || Thread.currentThread().isInterrupted()) {
                            break;
                        }
                        // Try the other endpoint only for network-level failures, following at most 8 causes
                        Throwable cause = lastError;
                        int depth = 0;
                        while (depth < 8) {
                            // SocketTimeoutException is tested before InterruptedIOException, its
                            // superclass, so timeouts move to the other endpoint while other
                            // interruptions stop. For example, an IOException wrapping a
                            // ConnectException fails the first test, the walk moves to the cause,
                            // and the ConnectException triggers the fallback.
                            if (!(cause instanceof SocketTimeoutException)) {
                                if (cause instanceof InterruptedIOException) {
                                    break;
                                }
                                if (!(cause instanceof UnknownHostException) && !(cause instanceof ConnectException) && !(cause instanceof NoRouteToHostException) && !(cause instanceof SSLException) && !(cause instanceof SocketException)) {
                                    cause = cause.getCause();
                                    if (cause != null) {
                                        depth++;
                                        continue;
                                    }
                                    break;
                                }
                            }
                            // Restores the primary-form URL before the next attempt, so the relay
                            // rewrite always starts from it.
                            target = previousTarget;
                            continue attempts;
                        }
                        // Reaching the depth limit, or a cause chain without a matching type, ends
                        // the attempts.
                        break;
                    }
                    // lastError stays null when the deadline passed before any attempt, and then
                    // nothing is reported.
                    if (lastError != null) {
                        this.errorHandler.invoke(lastError);
                    }
                    return false;
                }
            }
            this.errorHandler.invoke(new IllegalArgumentException("Unexpected Matomo packet destination"));
            return false;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing: send finishes each packet before it returns and keeps no queue here.
     */
    @Override
    public final void flush() {
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
