/*
 * One class implements many unrelated callback interfaces, and many of its overrides are empty or
 * return a fixed answer; its only field, mode, is read only by getFlagValue. Three methods share
 * one table of nine subtitle MIME types: supportsFormat accepts them, cueBehavior maps each to a
 * code and create builds a parser for each. loadCategoriesSuspend caches category lists in
 * CategoryCache under the current user key and lets concurrent callers share one pending request,
 * while storeCategories writes only for the key still current. The companion fetches categories
 * over HTTP, registers a WebView message listener for attestation and starts attestation from
 * "attest" requests.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.node.LayoutNode
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.internal.util.client.zzq
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.Gson
import io.bidmachine.BidToken
import io.bidmachine.ExpirationListener
import java.io.IOException
import java.io.InputStream
import java.util.HashMap
import org.json.JSONObject

/**
 * The mode byte is fixed at construction; the companion presets use 27, 28 and 29, and
 * getFlagValue gives 27 its own branch.
 */
open class SdkHelper(
    @JvmField val mode: Byte,
) : MediaSeeker,
    SessionHooks,
    LoadCallback,
    TypeMatcher,
    StreamLoaderFactory,
    OnUserEarnedRewardListener,
    ExpirationListener, PointerHitSource, LinkHandler, CaptionParserFactory, FlagSupplier,
    zzq {
    /**
     * Both arguments are ignored and the mode is always 26.
     */
    constructor(config: ModuleConfig, context: ModuleContext) : this(26)

    /**
     * The owner argument is discarded; only the mode is kept.
     */
    constructor(owner: Any?, mode: Byte) : this(mode)

    final override fun onLoadFailed(
        loadTask: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException?,
        errorCount: Int,
    ): LoadAction {
        val task = loadTask as SegmentLoadTask
        // Every failure gets the same answer whatever the error or errorCount, so failed segment
        // loads are never retried; the cast above throws for any task that is not a
        // SegmentLoadTask.
        return LoadActions.dontRetry
    }

    final override fun begin() {}

    final override fun end() {}

    final override fun matchesExactly(type: TypeRef): Boolean = false

    final override fun createSeekMap(): SeekIndex = UnseekableIndex(-9223372036854775807L)

    final override fun adjustTime(timeUs: Long): Long = timeUs

    final override fun typeCode(): Int = 8

    // The pointer type passed on is always 1, whatever the caller asked for.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    final override fun hitTestChild(
        node: LayoutNode,
        pointerPosition: Long,
        hitResults: HitResults,
        pointerType: Int,
        isInLayer: Boolean,
    ) {
        val coordinator = node.outerCoordinator
        // The position arrives in the parent's coordinates and is mapped into the node's own space
        // before the node's coordinator hit-tests it.
        val localPosition = coordinator.fromParentPosition(pointerPosition)
        node
            .outerCoordinator
            .hitTest(
                LayoutCoordinator.semanticsSource,
                localPosition,
                hitResults,
                1,
                isInLayer,
            )
    }

    final override fun interceptOutOfBounds(
        hitResults: HitResults,
        node: LayoutNode,
    ): Boolean = false

    /**
     * Takes the type's upper bound, marks it non-nullable, and then asks whether the result still
     * counts as nullable.
     */
    final override fun matchesNullable(type: TypeRef): Boolean =
        TypeTests.isNullable(
            TypeNullability.withNullability(TypeBounds.upper(type), false),
        )

    final override fun onLoadCanceled(
        loadTask: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
        released: Boolean,
    ) {
        val task = loadTask as SegmentLoadTask
    }

    final override fun shouldHitTestChildren(node: LayoutNode): Boolean {
        val config = node.G()
        // A node with no config lets its children be hit-tested; only a config with blocksChildren
        // set stops it.
        return !(config != null && config.blocksChildren)
    }

    /**
     * Example: "application/pgs" gives 2, "text/vtt" gives 1; the trailing 0 is reached only if
     * Errors.illegalArgument returns instead of throwing.
     */
    final override fun cueBehavior(format: TrackFormat): Int =
        when (format.sampleMimeType) {
            "application/dvbsubs", "application/pgs", "application/x-mp4-vtt", "application/x-quicktime-tx3g", "application/vobsub" -> {
                2
            }

            "text/vtt", "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> {
                1
            }

            else -> {
                Errors.illegalArgument("Unsupported MIME type: ${format.sampleMimeType}")
                0
            }
        }

    /**
     * Each MIME type here also appears in supportsFormat and cueBehavior, so a new format has to
     * be added in all three places.
     */
    final override fun create(format: TrackFormat): CaptionParser? =
        when (val mimeType = format.sampleMimeType) {
            "application/dvbsubs" -> {
                // The DVB, tx3g, SSA and VobSub parsers are built from the format's
                // initializationData; the other parsers take no format data.
                val list = format.initializationData
                DvbCaptionParser(list)
            }

            "application/pgs" -> {
                ModeParser(17)
            }

            "application/x-mp4-vtt" -> {
                ModeCodec(24)
            }

            "text/vtt" -> {
                ModeHolder(13)
            }

            "application/x-quicktime-tx3g" -> {
                val list2 = format.initializationData
                ListModeParser(list2, 1)
            }

            "text/x-ssa" -> {
                val bytes = format.initializationData
                SsaCaptionParser(bytes)
            }

            "application/vobsub" -> {
                val list = format.initializationData
                VobsubCaptionParser(list)
            }

            "application/x-subrip" -> {
                SubripCaptionParser()
            }

            "application/ttml+xml" -> {
                TtmlCaptionParser()
            }

            else -> {
                Errors.illegalArgument("Unsupported MIME type: $mimeType")
                null
            }
        }

    final override fun onLoadFinished(
        loadTask: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
    ) {
        val task = loadTask as SegmentLoadTask
    }

    final override fun supportsFormat(format: TrackFormat): Boolean {
        val str = format.sampleMimeType
        // Callers can check this first to avoid the unsupported-type branch in create and
        // cueBehavior.
        return "text/x-ssa" == str ||
            "text/vtt" == str ||
            "application/x-mp4-vtt" == str ||
            "application/x-subrip" == str ||
            "application/x-quicktime-tx3g" == str ||
            "application/pgs" == str ||
            "application/vobsub" == str ||
            "application/dvbsubs" == str ||
            "application/ttml+xml" == str
    }

    final override fun onExpired(baseAd: Any) {
        // The argument must be a BidToken; after logging, its id is handed on and its ad request
        // is destroyed.
        val bidToken = baseAd as BidToken
        AdLog.debug("BidTokenManager", TokenMessage(bidToken, 1))
        io.bidmachine.p.c(bidToken.id)
        bidToken.destroyAdRequest()
    }

    final override fun onUserEarnedReward(rewardItem: RewardItem) {}

    final override fun handleLink(
        source: LinkSource,
        uri: Uri,
        slot: SlotKey,
        context: Context,
    ): Boolean = false

    @Synchronized
    fun storeCategories(userId: String, categories: CategoryList?) {
        // Writes only while userId is still the cache key, so a late result for an earlier user
        // cannot overwrite a newer user's cache.
        if (Objects2.areEqual(CategoryCache.cacheKey, userId)) {
            CategoryCache.cached = categories
        }
    }

    final override fun read(input: MediaInput): Long = -1L

    // Keyed by type constructor when the last parameter is captured from an outer declaration, else by index.
    fun createSubstitution(typeConstructor: TypeConstructorRef, arguments: List<*>): TypeSubstitutionRef {
        val parameters = typeConstructor.parameters
        val lastParameter = parameters.lastOrNull() as TypeParameterRef?
        if (lastParameter != null && lastParameter.isCapturedFromOuterDeclaration()) {
            // Pairs each parameter's type constructor with the argument at the same position; zip
            // stops at the shorter list, so with parameters [A, B] and arguments [x] the map is
            // {A: x}.
            val map = typeConstructor.parameters
                .map { (it as TypeParameterRef).typeConstructor() }
                .zip(arguments)
                .toMap()
            return MapSubstitution(map, 1)
        }
        // The unchecked casts assume every parameter is a TypeParameterRef and every argument a
        // TypeProjectionRef; the two arrays are matched by index.
        @Suppress("UNCHECKED_CAST")
        return IndexedSubstitution(
            (parameters as Collection<TypeParameterRef>).toTypedArray(),
            (arguments as Collection<TypeProjectionRef>).toTypedArray(),
            false,
        )
    }

    final override fun startSeek(position: Long) {}

    // Returns the cached list for the current key, or shares one pending request; falls back to a direct fetch on failure.
    suspend fun loadCategoriesSuspend(): CategoryList? {
        val app = AppInstance.instance
        if (app == null) {
            Preconditions2.failState("MyGestionApp must be initialized.")
            return null
        }
        val urlHost = app.userKey()

        // A changed user key clears both the cached list and the pending request, so data fetched
        // for the previous key is never returned.
        synchronized(this@SdkHelper) {
            if (!Objects2.areEqual(CategoryCache.cacheKey, urlHost)) {
                CategoryCache.cached = null
                CategoryCache.pending = null
                CategoryCache.cacheKey = urlHost
            }
        }

        // The cached value is read without the lock; a hit returns at once without starting a
        // request.
        CategoryCache.cached?.let { return it }

        // Reusing or starting the request inside the lock means callers that arrive together share
        // one fetch instead of each starting their own.
        val deferred = synchronized(this@SdkHelper) {
            CategoryCache.pending ?: CoroutineBuilders.startAsync(CategoryCache.scope, null, CategoryFetchBlock(urlHost, null, 2), 3)
                .also { CategoryCache.pending = it }
        }

        return try {
            // Success is stored through CategoryCache.loader's storeCategories, which drops the
            // result if the key changed while waiting.
            val kx = deferred.await() as CategoryList?
            CategoryCache.loader.storeCategories(urlHost, kx)
            kx
        } catch (e: Exception) {
            synchronized(this@SdkHelper) {
                // The pending slot is cleared only if it still holds this failed request, so a
                // newer request started meanwhile is kept.
                if (Objects2.areEqual(CategoryCache.pending, deferred)) {
                    CategoryCache.pending = null
                }
            }

            // The direct fetch runs on the IO scheduler, its result is returned without being
            // cached, and any exception from it reaches the caller.
            CoroutineBuilders.runWithContext(IoScheduler.instance, CategoryFetchBlock(urlHost, null, 1)) as CategoryList?
        }
    }

    open fun fillScreenBounds(rect: Rect, v: View) {
        val metrics: DisplayMetrics = v.resources.displayMetrics
        // The rectangle starts at the origin and spans the whole display in pixels; the view's own
        // position and size are not used.
        rect.set(0, 0, metrics.widthPixels, metrics.heightPixels)
    }

    open fun onMove(target: DrawTarget, x: Int, y: Int) {}

    final override fun build(registry: LoaderRegistry): StreamLoader {
        // Wraps whatever loader the registry has for UrlModel to InputStream.
        return StreamUrlLoader(registry.loaderFor(UrlModel::class.java, InputStream::class.java))
    }

    final override fun getFlagValue(): Any {
        // MODE_27 takes the first branch with default false; every other mode, including 26, 28
        // and 29, takes the second with default true.
        return when (mode) {
            27.toByte() -> {
                // The holder's value is fetched and discarded before the flag is read.
                FlagState.holder.get()
                FlagRegistry.instance
                    .define(6, "45784434", false)
                    .get() as Boolean
            }

            else -> {
                FlagState.holder.get()
                FlagRegistry.instance
                    .define(17, "45770773", true)
                    .get() as Boolean
            }
        }
    }

    final override fun zza(p0: Any?): Any? {
        // A null binder yields null rather than a proxy.
        val binder = p0 as IBinder? ?: return null
        val queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy")
        // If the binder already exposes a local FlagSupplierProxy, it is returned as is; otherwise
        // a new proxy wraps the binder.
        if (queryLocalInterface is FlagSupplierProxy) {
            return queryLocalInterface
        }
        return FlagSupplierProxy(binder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy")
    }

    companion object {
        /**
         * Mutable and shared by every caller; nothing in this class assigns it.
         */
        @JvmField
        var current: SdkHelper? = null

        @JvmField
        val MODE_27 = SdkHelper(27)

        @JvmField
        val MODE_28 = SdkHelper(28)

        @JvmField
        val MODE_29 = SdkHelper(29)

        @JvmStatic
        fun fetchCategories(userId: String): CategoryList? {
            val app = AppInstance.instance
            if (app != null) {
                val repository = app.apiConfig()
                try {
                    val baseUrl = repository.baseUrl as String
                    val companyId = repository.companyId as String

                    // The language comes from the first locale of the context's current
                    // configuration.
                    val locale = LocaleCompat.fromConfiguration((repository.context as Context).resources.configuration).get(0)
                    val language = locale.language

                    val urlSuffix = "categorie_gpt/list/ANDROID"

                    // No separator is inserted after baseUrl, so it must end with a slash; for
                    // baseUrl "B/", company "c", user "u" and language "fr" the result is
                    // "B/categorie_gpt/list/ANDROID/c/u/fr".
                    val fullUrl = "$baseUrl${urlSuffix}/$companyId/$userId/$language"

                    // The request is sent with no extra headers.
                    val headers = HashMap<String, String>()

                    val response = (repository.httpClient as HttpFetcher).get(fullUrl, headers)

                    return Gson().fromJson(response, CategoryList::class.java)
                } catch (e: Exception) {
                    // The error is logged twice and then rethrown, so the caller still sees it.
                    e.printStackTrace()
                    Log.e("ERROR", e.message ?: "")
                    throw e
                }
            } else {
                // If failState returns instead of throwing, the caller gets null.
                Preconditions2.failState("MyGestionApp must be initialized.")
                return null
            }
        }

        @JvmStatic
        fun addOmidListener(webView: WebView) {
            // The bridge wraps the given WebView together with a new SdkHelper of mode 20, and the
            // listener below is registered on the bridge's view.
            val bridge = AttestationBridge(webView, SdkHelper(20))
            val target = bridge.webView
            try {
                // Returns quietly when the WebView lacks the message-listener feature or its
                // support classes are absent at runtime.
                if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
                    return
                }
            } catch (e: NoClassDefFoundError) {
                return
            }
            try {
                // Any listener already registered under this name is removed first, so repeated
                // calls leave exactly one.
                WebCompat.removeMessageListener(target, "omidJsAttestationListener")
                val listener = AttestationMessageListener(bridge)
                WebCompat.addMessageListener(target, "omidJsAttestationListener", hashSetOf("*"), listener)
            } catch (e: Exception) {
                Log.e("OMIDLIB", "Error adding WebView listener", e)
            }
        }

        @JvmStatic
        fun handleAttestation(type: String, args: JSONObject) {
            // Only "attest" messages are handled; other types are ignored.
            if ("attest" == type) {
                try {
                    val mechanism = args.getString("mechanism")
                    val version = args.getString("version")
                    val attestationMap = JsonMaps.toMap(args.getJSONObject("attestationArgs"))
                    // The top-level version is copied into the argument map and overwrites any
                    // "version" key already there; a missing field or bad JSON is caught, logged
                    // and dropped.
                    attestationMap["version"] = version
                    AttestationRunner.start(OmidState.instance.context.applicationContext, mechanism, AttestationArgs(attestationMap))
                } catch (e: Exception) {
                    Log.e("OMIDLIB", "Error processing attestation request", e)
                }
            }
        }
    }
}
