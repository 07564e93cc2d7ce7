/*
 * Sends form-style HTTP requests and, for urls that start with baseUrl, retries on the hosts in
 * fallbackUrls in index order. fetch picks a starting index from the static urlIndexCache. request
 * makes the call through HttpEngine or an HttpURLConnection and hands the response text to a
 * converter. On success, rememberIndex stores the index that worked, so later fetches for the same
 * baseUrl start there. resolveUrl turns an index into a concrete url, where -1 means the url is
 * used unchanged, and each failure moves forward through the indexes by a recursive call to
 * request.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.brivano.world.R;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FallbackUrlFetcher {
    // Last fallback index that worked, per base url.
    public static final ConcurrentHashMap<String, Integer> urlIndexCache = new ConcurrentHashMap<>();
    /**
     * May be null if the system service lookup returns null; request then treats the device as
     * offline.
     */
    public final ConnectivityManager connectivityManager;
    public final Context context;
    /**
     * An empty baseUrl turns off fallback handling: resolveUrl yields null for every index of 0 or
     * more, no retry target is found and rememberIndex stores nothing.
     */
    public String baseUrl;
    public final boolean localeEnabled;
    public final boolean postRequest;
    /**
     * Positions in this list are the fallback indexes; an entry is tried only if resolveUrl can
     * map the requested url onto it.
     */
    public List<String> fallbackUrls;
    public final String userAgent;
    /**
     * Used only for the url as given (index -1); every fallback index uses 60000 instead.
     */
    public int timeoutMillis;

    public FallbackUrlFetcher(Context context) {
        this.localeEnabled = true;
        this.postRequest = true;
        this.timeoutMillis = 30000;
        this.baseUrl = "";
        this.fallbackUrls = EmptyListHolder.LIST;
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Built once from the http.agent system property and sent as the User-Agent header on
        // every request.
        this.userAgent = UserAgentFormatter.format(System.getProperty("http.agent"), ";");
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.context = context;
    }

    /**
     * When bit 2 of i is set, the passed map is replaced by a new empty one, so a caller may pass
     * null for it in that case; the converter's result is cast to String.
     */
    public static String fetch(FallbackUrlFetcher fallbackUrlFetcher, String str, HashMap hashMap, int i) {
        if ((i & 2) != 0) {
            hashMap = new HashMap<>();
        }
        HashMap<String, List<String>> hashMap2 = new HashMap<>();
        // A cached index is used only while it still resolves for this url, otherwise -1 starts
        // from the url as given; e.g. a cached 2 with only two fallback entries resolves to null
        // and the request starts at -1.
        Integer num = urlIndexCache.get(fallbackUrlFetcher.baseUrl);
        return (String) fallbackUrlFetcher.request(str, hashMap, hashMap2, (num == null || fallbackUrlFetcher.resolveUrl(num.intValue(), str) == null) ? -1 : num.intValue(), null, new StringMapper((byte) 7));
    }

    /**
     * Keys are appended unencoded and values are URL-encoded as UTF-8; single-valued pairs come
     * first, then one pair per list element, e.g. {a: "x y"} and {b: ["1","2"]} give
     * a=x+y&b=1&b=2, two empty maps give an empty string, and pair order within a map follows
     * HashMap iteration.
     */
    public static String encodeParams(HashMap hashMap, HashMap hashMap2) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = hashMap.entrySet().iterator();
        // Shared by both loops, so the first pair written, from either map, gets no leading &.
        boolean z = true;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            if (z) {
                z = false;
            } else {
                sb.append("&");
            }
            sb.append(str);
            sb.append("=");
            sb.append(URLEncoder.encode(str2, "UTF-8"));
        }
        Iterator it2 = hashMap2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            String str3 = (String) entry2.getKey();
            Iterator it3 = ((List) entry2.getValue()).iterator();
            while (it3.hasNext()) {
                String str4 = (String) it3.next();
                if (z) {
                    z = false;
                } else {
                    sb.append("&");
                }
                sb.append(str3);
                sb.append("=");
                sb.append(URLEncoder.encode(str4, "UTF-8"));
            }
        }
        return sb.toString();
    }

    // Performs the request; on failure retries with the next fallback url that can serve it.
    public final Object request(String str, HashMap<String, String> hashMap, HashMap<String, List<String>> hashMap2, int i, Integer num, Function1<? super String, ?> function1) {
        boolean z = this.postRequest;
        Exception e2;
        try {
            ConnectivityManager cm = this.connectivityManager;
            NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
            // With no active network this throws an IOException with a localized message, which
            // then goes through the same retry handling as any other failure.
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                throw new IOException(this.context.getString(R.string.no_internet_connexion));
            }
            
            // Works on a copy so _locale never lands in the caller's map; recursive retries pass
            // the original map and add it again.
            HashMap<String, String> queries = new HashMap<>(hashMap);
            if (this.localeEnabled) {
                Locale language = ConfigLocales.of(this.context.getResources().getConfiguration()).get(0);
                String locale = language != null ? language.getLanguage() : null;
                if (locale == null) {
                    locale = "";
                }
                queries.put("_locale", locale);
            }
            
            // A null here (index out of range, or url outside baseUrl) becomes an IOException and
            // so feeds the retry logic.
            String finalUrl = resolveUrl(i, str);
            if (finalUrl == null) {
                throw new IOException("No fallback url for index " + i + ": " + str);
            }
            
            Log.i("MY_DEBUG", finalUrl + "?" + encodeParams(queries, hashMap2));
            
            int baseTimeout = this.timeoutMillis;
            if (i >= 0) {
                baseTimeout = 60000;
            }
            int effectiveTimeout = (num != null) ? num.intValue() : 0;
            // Worked numbers: num null gives baseTimeout; num 20000 with baseTimeout 30000 gives
            // min = 20000; num 20000 with a timeoutMillis of 0 at index -1 gives 20000. The same
            // value serves as both connect and read timeout.
            int effectiveTimeout2 = (num == null) ? baseTimeout : (baseTimeout <= 0) ? effectiveTimeout : Math.min(baseTimeout, effectiveTimeout);
            
            String acceptLanguage = "";
            Locale headerLocale = ConfigLocales.of(this.context.getResources().getConfiguration()).get(0);
            if (headerLocale != null) {
                String language = headerLocale.getLanguage();
                if (language != null) {
                    acceptLanguage = language;
                }
            }
            
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("Accept-Encoding", "gzip");
            pairs[1] = new Pair("User-Agent", this.userAgent);
            pairs[2] = new Pair("Accept-Language", acceptLanguage);
            // A LinkedHashMap keeps the headers in insertion order when they are applied.
            LinkedHashMap headers = new LinkedHashMap<>(MapCapacity.forSize(3));
            MapFill.putAll(headers, pairs);
            headers.put("connexion", "keep-alive");
            
            Log.i("MY_DEBUG", "isPost=" + z);
            
            String response;
            // Urls that HttpEngine accepts take the in-memory path; all others go through a
            // Firebase-instrumented HttpURLConnection.
            if (HttpEngine.supports(finalUrl)) {
                if (z) {
                    headers.put("Content-Type", "application/x-www-form-urlencoded");
                }
                String method = z ? "POST" : "GET";
                byte[] body = null;
                if (z) {
                    String queryString = encodeParams(queries, hashMap2);
                    Charset charset = StandardCharsets.UTF_8;
                    byte[] bytes = queryString.getBytes(charset);
                    
                    body = bytes;
                }
                
                HttpResult result = HttpEngine.execute(new HttpRequestSpec(finalUrl, method, effectiveTimeout2, effectiveTimeout2, headers, body, true, 0));
                // Any status of 400 or more becomes a FileNotFoundException, so HttpEngine errors
                // reach the same retry path as connection errors.
                if (result.status >= 400) {
                    throw new FileNotFoundException(finalUrl);
                }
                // The body is decoded with the reported content encoding, which matters because
                // gzip is requested.
                response = StreamText.read(new ByteArrayInputStream(result.body), result.contentEncoding());
            } else {
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(finalUrl).openConnection());
                HttpURLConnection urlConnection = (HttpURLConnection) connection;
                urlConnection.setReadTimeout(effectiveTimeout2);
                urlConnection.setConnectTimeout(effectiveTimeout2);
                urlConnection.setInstanceFollowRedirects(true);
                
                for (Object header : headers.entrySet()) {
                    Map.Entry entry = (Map.Entry) header;
                    urlConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                
                if (z) {
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);
                    
                    OutputStream os = urlConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
                    writer.write(encodeParams(queries, hashMap2));
                    writer.flush();
                    writer.close();
                    os.close();
                } else {
                    urlConnection.setRequestMethod("GET");
                }
                
                urlConnection.connect();
                // For error responses HttpURLConnection throws an IOException here, and the catch
                // below routes it to the retry logic.
                InputStream inputStream = urlConnection.getInputStream();
                
                response = StreamText.read(inputStream, urlConnection.getContentEncoding());
            }
            
            // Conversion runs inside the try, so a converter failure also triggers fallback;
            // rememberIndex is reached only after both the request and the conversion succeed.
            Object converted = function1.invoke(response);
            rememberIndex(i);
            return converted;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            e2 = e;
        }
        // Fallbacks are tried unless the failure is a NonRetryableException that is not also a
        // RetryableException; such failures skip to the final rethrow unchanged.
        if (!(e2 instanceof NonRetryableException) || e2 instanceof RetryableException) {
            e2.printStackTrace();
            Integer nextIdx = null;
            // Only urls that start with baseUrl can move to a fallback; the search starts just
            // past the current index (so from -1 it begins at 0) and skips entries for which
            // resolveUrl returns null.
            if (this.baseUrl.length() != 0 && StringMatch.startsWith(str, this.baseUrl, false)) {
                int i2 = i + 1;
                loop0:
                while (i2 < this.fallbackUrls.size()) {
                    if (resolveUrl(i2, str) != null) {
                        nextIdx = Integer.valueOf(i2);
                        break loop0;
                    }
                    i2 = i2 + 1;
                }
            }
            if (nextIdx != null) {
                Log.i("MY_DEBUG", "backup url " + this.fallbackUrls.get(nextIdx.intValue()));
                // Each recursion uses a larger index, so depth is bounded by fallbackUrls.size();
                // e.g. with three fallbacks and every host failing, indexes -1, 0, 1, 2 run and
                // then the error is thrown.
                return request(str, hashMap, hashMap2, nextIdx.intValue(), num, function1);
            }
            // With no fallback left, a RetryableException is rethrown as-is; anything else is
            // wrapped with a localized generic message and the original as cause.
            if (e2 instanceof RetryableException) {
                throw sneakyThrow(e2);
            }
            throw sneakyThrow(new Exception(this.context.getString(R.string.une_erreur_est_survenue), e2));
        }
        throw sneakyThrow(e2);
    }

    // Maps a url onto the fallback host at the given index; a negative index keeps the url.
    public final String resolveUrl(int i, String str) {
        // A negative index means no substitution, whatever baseUrl holds.
        if (i < 0) {
            return str;
        }
        String str2 = (String) ListAccess.getOrNull(i, this.fallbackUrls);
        // Swaps the baseUrl prefix for the fallback entry and keeps the rest, e.g. baseUrl B,
        // entry F and url B + "/items" give F + "/items".
        if (str2 != null && this.baseUrl.length() != 0 && StringMatch.startsWith(str, this.baseUrl, false)) {
            return str2.concat(str.substring(this.baseUrl.length()));
        }
        return null;
    }

    public final void rememberIndex(int i) {
        // Negative indexes are never stored, so a success on the url as given leaves any earlier
        // cached index in place.
        if (i < 0 || this.baseUrl.length() <= 0) {
            return;
        }
        if (i < this.fallbackUrls.size()) {
            // The cache is static and keyed by baseUrl, so every instance with the same baseUrl
            // shares this choice.
            urlIndexCache.put(this.baseUrl, Integer.valueOf(i));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave request without a throws clause; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
