/*
 * Holds the radio list shown to the UI and the paging, filter, sort and search state that decides
 * which page is fetched next, and steps the player forward and back through that list. The
 * constructor registers itself on the app and restores the cache, search text, filter tab, filter
 * state, sort order and last played radio from settings. reload and loadRadios turn the current
 * state into a LoadRequest through buildRequest and launch one LoadRadiosTask at a time on a
 * background scope. Each reload bumps requestId, so writeCache ignores results from older
 * requests. Liking, playback and location changes also start background tasks on the same scope.
 */
package unnamed

import android.location.Location
import android.util.Log
import androidx.core.os.ConfigurationCompat
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RadioListManager(val app: MyGestionApp, initial: String) {

    /**
     * The SupervisorJob keeps one failed child task from cancelling the scope and the other tasks
     * running in it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The load in flight. loadRadios starts no second load while this one is active, and reload
     * cancels it first.
     */
    var loadJob: Job? = null
    /**
     * reload, the page fetch in nextRadio and the snapshot in writeCache all synchronize on this
     * object, so their check-and-launch and read-then-build steps do not interleave.
     */
    val lock = Any()

    /**
     * Built on first access to value, which happens only when writeCache persists a snapshot.
     */
    val cacheStore: Lazy<RadioListCacheStore> = lazy(CacheStoreInitializer(this))

    val throttler = RequestThrottle()

    /**
     * reload compares this with the new request's cache key to decide whether the current list can
     * stay on screen. It is volatile so that reads on other threads see the latest write.
     */
    @Volatile
    var lastCacheKey: RadioCacheKey? = null
    /**
     * Each reload increments this, and buildRequest stamps the current value on every request so
     * isCurrentRequest can later reject stale ones.
     */
    val requestId = AtomicLong(0)

    // Cache snapshot for UI, see [radiosView]
    val radios = MutableStateFlow<List<RadioListItem>>(emptyList())
    val radiosView = radios.asStateFlow()

    // Loading state, see [loadStateView]
    val loadState = MutableStateFlow(LoadState(null, false, false))
    val loadStateView = loadState.asStateFlow()

    /**
     * The page that loadRadios requests next. reload resets it to 1.
     */
    var page: Int = 1
    var searchQuery: String = ""

    val filterState = MutableStateFlow(FilterState(0))

    val category = MutableStateFlow<Category?>(null)
    val sortOrder = MutableStateFlow(SortOrder.DATE_DESC)
    val city = MutableStateFlow<City?>(null)
    val filter = MutableStateFlow(FilterTab("POPULAR"))

    val radioCache = MutableStateFlow(RadioListCache(0))

    val lastLocation = MutableStateFlow<Location?>(null)


    init {
        app.radioListManager = this

        // A parse failure or a zero-length stored value falls back to a fresh RadioListCache(0).
        // When parsing succeeds, the object's radios and metadata are replaced with empty ones.
        radioCache.value =
            try {
                val json = app.settings.read(39)
                if (json.length > 0) {
                    Gson().fromJson(
                        json,
                        RadioListCache::class.java
                    )?.apply {
                        radios = ArrayList()
                        metadata = ListMetadata(0)
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: RadioListCache(0)

        // Non-liked radios first, liked radios after them
        radioCache.value.run {
            // partition keeps the original order inside each group. For example, [A liked, B, C
            // liked, D] becomes [B, D, A, C].
            radios = ArrayList(
                radios.partition { it.isLiked }.let { (liked, others) -> others + liked }
            )
        }

        radios.value = radioCache.value.radios

        searchQuery = app.settings.readOrDefault(31, "")

        filter.value = app.settings.loadFilterTab()
        filterState.value = app.settings.loadFilterState()
        // This must run after filterState is loaded, because it reads the radio stored there.
        selectDefaultRadio()

        val sortOrderValue = app.settings.read(47)
        // An empty stored value maps to DATE_DESC. Any other value must exactly match a SortOrder
        // name, because valueOf throws otherwise.
        sortOrder.value = SortOrder.valueOf(sortOrderValue.ifEmpty { "DATE_DESC" })

        // Restore the last selected radio when nothing valid is playing
        val service = app.player.currentService()
        if (service != null) {
            val currentRadio =
                service.currentRadio
            if (!service.isPlaying() || currentRadio.value.catalogId <= 0) {
                val saved =
                    app.settings.read(30)
                // A zero or negative id is ignored. If the id is not found among the Radio items
                // of the restored list, the current radio is left unchanged.
                val lastId = saved.ifEmpty { "0" }.toInt()
                if (lastId > 0) {
                    val radioToSet = radios.value
                        .filterIsInstance<Radio>().firstOrNull { it.id == lastId }
                    radioToSet?.let {
                        currentRadio.value = it
                    }
                }
            }
        }
    }

    /**
     * Leaves the state alone when the stored radio already has a positive catalogId. Otherwise it
     * picks the first recently played radio with a positive catalogId and no customSource, falling
     * back to the first Radio in the list, and persists the choice. A failed history read counts
     * as empty, and if nothing is found the state is not written.
     */
    fun selectDefaultRadio() {
        if (filterState.value.radio.catalogId > 0) {
            return
        }

        val recentlyPlayedRadios = try {
            app.settings.recentlyPlayed().load()
        } catch (error: Exception) {
            Log.w("GestionRadio", "Unable to read recently played radios for alarm", error)
            emptyList()
        }

        var selected: Radio? = filterState.value.radio
        if (selected == null || selected.catalogId <= 0) {
            val radios = radios.value
            selected = recentlyPlayedRadios.firstOrNull { radio ->
                radio.catalogId > 0 && radio.customSource == null
            }

            if (selected == null) {
                selected = radios.filterIsInstance<Radio>().firstOrNull()
            }
        }

        val chosenRadio =
            selected
        if (chosenRadio != null) {
            saveFilterState(
                filterState.value.copy(
                    radio = chosenRadio
                )
            )
        }
    }

    /**
     * A cache key is built only when the search is blank, no category is selected and the tab code
     * is one of the seven listed. villeId is filled only on the LOCAL tab and is empty when no
     * city is set. On FOR_YOU, topIds is the sorted set of positive radio ids from the listening
     * stats, so ids 7, 3, 7 and 0 give "3,7".
     */
    fun buildRequest(i: Int): LoadRequest {
        val f = filter.value
        val c = category.value?.let { listOf(it) } ?: emptyList()
        val instance = MyGestionApp.instance
            ?: throw IllegalStateException("MyGestionApp must be initialized.")

        val countryCode = instance.countryCode()
        val search = searchQuery
        val sort = sortOrder.value
        val villeId = if (f.code == "LOCAL") city.value?.id ?: "" else ""
        val ctx = app

        val code = f.code
        val cacheKey: RadioCacheKey? =
            if (search.isBlank() && c.isEmpty() &&
                (code == "POPULAR" || code == "FAVORIS" ||
                        code == "RECENT" || code == "FOR_YOU" ||
                        code == "LOCAL" || code == "NOUVEAUTE" ||
                        code == "DISCOVER")
            ) {

                // This is the language of the first configured locale, or empty when there is
                // none.
                val locale = ConfigurationCompat.getLocales(ctx.context.resources.configuration)[0]?.language ?: ""

                val topIds = if (f.code == "FOR_YOU") {
                    ctx.settings.listeningStats().asSequence()
                        .map { it.radioId }
                        .filter { it > 0 }
                        .distinct()
                        .sorted()
                        .joinToString(",")
                } else ""

                val identityKey = ctx.identity.key as String

                RadioCacheKey(
                    identityKey,
                    countryCode,
                    locale,
                    f.code,
                    f.code == "FAVORIS",
                    ArrayList(),
                    villeId,
                    sort,
                    topIds
                )
            } else null

        return LoadRequest(
            requestId.get(), i, countryCode, search, f, c,
            villeId, sort, cacheKey
        )
    }

    /**
     * Throws if no player service is bound. When the current radio's id is -1, the first Radio in
     * the list, or else Radio(0), becomes current before the next one is chosen.
     */
    fun nextRadio(): Radio? {
        val service = app.player.currentService()!!
        val currentRadio = service.currentRadio

        if (currentRadio.value.id == -1) {
            currentRadio.value =
                radios.value.firstOrNull { it is Radio } as Radio? ?: Radio(0)
        }

        // Fetch the next page when approaching the end of the list
        if (indexOf(currentRadio.value) == (radios.value.size - 6) && !loadState.value.endReached) {
            synchronized(lock) { loadRadios() }
        }

        val size = radios.value.size
        if (size <= 0) return null

        if (currentRadio.value.id == -1) {
            return radios.value.asSequence()
                .filterIsInstance<Radio>()
                .firstOrNull() ?: Radio(0)
        }

        // Past the end, the index wraps to 0. An unknown current radio gives index -1, so the
        // search starts at 0. drop then skips to that index and the first Radio at or after it is
        // returned, so non-Radio entries are passed over. The result is null if no Radio follows.
        var nextIndex = indexOf(currentRadio.value) + 1
        if (nextIndex >= size) {
            nextIndex = 0
        }

        return radios.value.asSequence()
            .drop(if (nextIndex >= 0) nextIndex else 0)
            .filterIsInstance<Radio>()
            .firstOrNull()
    }

    /**
     * Matches only Radio items, by id. Returns -1 for null or for an id that is not in the list.
     */
    fun indexOf(radio: Radio?): Int {
        return radios.value.indexOfFirst {
            it is Radio && radio != null && it.id == radio.id
        }
    }

    fun lastRadio(): Radio? {
        val service = app.player.currentService()!!
        val currentRadio = service.currentRadio
        val idx = indexOf(currentRadio.value)
        // At index 0 the whole list is taken, so the last Radio is returned as a wrap-around. With
        // the current radio at 3, the result is the last Radio among indices 0 to 2. With -1,
        // nothing is taken and the result is null.
        val lastIdx = if (idx == 0) radios.value.size else idx
        return radios.value.asSequence()
            .take(if (lastIdx < 0) 0 else lastIdx)
            .filterIsInstance<Radio>()
            .lastOrNull()
    }

    fun isCurrentRequest(request: LoadRequest): Boolean =
        request.requestId == requestId.get()

    suspend fun writeCache(request: LoadRequest) {
        // The snapshot is taken under the lock, and only while the request still has a cache key
        // and is current. The FAVORIS filter keeps only liked radios, and metadata and likedCount
        // are carried over from radioCache.
        val cacheData = synchronized(lock) {
            val cacheKey = request.cacheKey
            if (cacheKey != null && isCurrentRequest(request)) {
                val filtered =
                    radios.value.filterIsInstance<Radio>()
                        .filter { cacheKey.filter != "FAVORIS" ||
                                it.isLiked
                        }

                val updatedCache = radioCache.value.run {
                    RadioListCache(
                        ArrayList(filtered),
                        metadata,
                        likedCount
                    )
                }
                Pair(cacheKey, updatedCache)
            } else {
                null
            }
        }

        if (cacheData == null) return

        try {
            val store = cacheStore.value
            withContext(
                Dispatchers.IO,
                RadioCommandTask(store, cacheData.first, cacheData.second)
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the enclosing coroutine still stops. Any other write
            // failure is only logged.
            throw e
        } catch (e: Exception) {
            Log.w("GestionRadio", "Unable to write radio-list cache", e)
        }
    }

    fun playRadio(radio: Radio?,
                  listener: Listener?,
                  onDone: OnDone?) {

        // The throttle token, the listener and onDone all run before the same-radio check, so they
        // fire even when playback is only toggled.
        if (radio == null) return

        val service = app.player

        // A radio counts as the same only while something is playing and the bound service's
        // current radio has the same id.
        val sameRadio = if (service.isPlaying()) {
            val playing = service.boundService?.currentRadio?.value
            playing != null && radio.id == playing.id
        } else {
            false
        }

        val token = throttler.nextToken()

        listener?.onBeforePlay()
        if (onDone != null) {
            OnDone.fire(onDone)
        }

        if (sameRadio) {
            service.togglePlayback(false)
            return
        }

        // open.fm CDN streams without a "t" query parameter are played through the throttled task
        val hasOpenFmLink = radio.streamUrls.any { url ->
            url.contains("//stream-cdn", ignoreCase = true) &&
                    url.contains(".open.fm/", ignoreCase = true) &&
                    !Pattern.compile(
                        "[?&]t=",
                        Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
                    ).matcher(url).find()
        }

        if (hasOpenFmLink) {
            val stagedRadio =
                radio.copy(streamUrls = radio.streamUrls.toMutableList())

            val wv = RetryLoadTask(
                this,
                stagedRadio,
                token,
                service
            )

            throttler.runLatest(
                scope,
                token,
                wv
            )
            return
        }

        service.play(radio)
    }

    fun reload(): Job? {
        // requestId is bumped before loadRadios, so the new request carries the new id and the
        // results of older requests fail isCurrentRequest. Because a cancelled job is no longer
        // active, loadRadios is not blocked by the job just cancelled.
        return synchronized(lock) {
            loadJob?.cancel(null)
            requestId.incrementAndGet()
            page = 1

            val cache = buildRequest(1).cacheKey
            // The list stays on screen only when the new key is non-null, equals lastCacheKey and
            // the list already holds a Radio. Otherwise it is cleared.
            val hasCache =
                cache != null &&
                        cache == lastCacheKey &&
                        radios.value.any { it is Radio }

            loadState.update { LoadState.restart(it, 1) }

            if (!hasCache) {
                radios.value = emptyList()
                lastCacheKey = null
            }

            loadRadios()
        }
    }

    fun reportLoadFailure(
        operation: String,
        error: Exception?,
        current: FilterTab,
        kind: String,
        loadedRadios: Int?
    ) {
        // The country code lookup throws if the app instance is missing. That happens outside
        // runCatching, so the exception reaches the caller.
        val customKeys = mutableMapOf(
            "diagnostic_type" to "radio_list_load",
            "failure_kind" to kind,
            "package" to app.context.packageName,
            "code_pays" to (MyGestionApp.instance
                ?: throw IllegalStateException("MyGestionApp must be initialized.")).countryCode(),
            "page" to page.toString(),
            "filter" to current.code,
            "search_length" to searchQuery.length.toString(),
            "has_search" to searchQuery.isNotBlank().toString(),
            "liked" to (current.code == "FAVORIS").toString(),
            "category_id" to (category.value?.let { it.id.toString() } ?: ""),
            "ville_id" to (city.value?.id ?: ""),
            "sorted_by" to sortOrder.value.name,
            "current_radio_count" to radios.value.filterIsInstance<Radio>().size.toString()
        ).apply {
            // loaded_count is added only when a count is given, and the exception and cause fields
            // only when an error is given.
            loadedRadios?.let { put("loaded_count", it.toString()) }
        }

        error?.let {
            customKeys["exception_type"] = it.javaClass.name
            customKeys["exception_message"] = it.message.orEmpty()
            it.cause?.let { cause ->
                customKeys["cause_type"] = cause.javaClass.name
                customKeys["cause_message"] = cause.message.orEmpty()
            }
        }

        // Failures inside the handler are swallowed, and with no handler set nothing is reported.
        runCatching {
            CrashReporting.handler?.invoke(
                operation,
                error,
                customKeys
            )
        }
    }

    fun loadRadios(): Job? {
        val job = loadJob
        // Returns null without starting anything while a load is active or once the end has been
        // reached.
        if (job != null && job.isActive || loadState.value.endReached) return null
        val request = buildRequest(page)

        val loadRadiosTask = LoadRadiosTask(
            this,
            request
        )

        loadJob = scope.launch(block = loadRadiosTask)
        return loadJob
    }

    fun saveFilterState(filter: FilterState) {
        filterState.value = filter
        app.settings.write(40, Gson().toJson(filter))
    }

    fun setSearchQuery(s: String) {
        searchQuery = s
        app.settings.write(31, s)
    }

    fun setFilter(tab: FilterTab) {
        filter.value = tab
        // The LOCAL tab is set in memory but not persisted.
        if (filter.value.code != "LOCAL") {
            app.settings.write(42, Gson().toJson(tab))
        }
    }

    fun toggleLike(radio: Radio) {
        val stagedRadio = radio.copy(isLiked = !radio.isLiked)

        val cacheValue = radioCache.value
        // The count moves from the radio's old state: a liked radio with a count of 4 drops it to
        // 3.
        val likedCount = if (radio.isLiked)
            cacheValue.likedCount - 1
        else
            cacheValue.likedCount + 1
        radioCache.value = cacheValue.copy(likedCount = likedCount)

        radios.update { list ->
            list.map {
                if (it is Radio &&
                    it.id == stagedRadio.id)
                    stagedRadio else it
            }
        }

        // Mise à jour du lecteur
        val service = app.player.currentService()
        val playing = service?.currentRadio?.value
        if (playing != null && playing.id == stagedRadio.id) {
            val currentService = app.player.currentService()
            if (currentService != null) {
                // The service is reset only when the toggled copy has a different catalogId from
                // its current radio. The second refresh argument is true when the status value is
                // 0.
                if (stagedRadio.catalogId != currentService.currentRadio.value.catalogId) {
                    currentService.reset()
                }
                currentService.currentRadio.value = stagedRadio

                currentService.refreshRadio(
                    stagedRadio,
                    currentService.status.value.toInt() == 0,
                    false
                )
            }
        }

        // The saved snapshot holds only the Radio items of the current list.
        val snapshot = RadioListCache(0).apply {
            radios = ArrayList(this@RadioListManager.radios.value.filterIsInstance<Radio>())
        }

        app.settings.saveRadioCache(snapshot)

        val saveRadioTask = SaveRadioTask(
            this,
            stagedRadio,
            likedCount
        )

        scope.launch(block = saveRadioTask)

        // After the save task, either the add-like or the remove-like command is launched,
        // depending on the new state.
        if (stagedRadio.isLiked) {
            scope.launch(
                Dispatchers.IO,
                block = RadioCommandTask(
                    "CMD_ADD_LIKE",
                    this,
                    stagedRadio.id.toString()
                )
            )
            return
        }
        scope.launch(
            Dispatchers.IO,
            block = RadioCommandTask(
                "CMD_REMOVE_LIKE",
                this,
                stagedRadio.id.toString()
            )
        )
    }

    fun updateLocation(location: Location) {
        val previous = lastLocation.value
        lastLocation.value = location
        // The new location is always stored, but the task runs only for the first fix or after a
        // move of more than 1000 metres.
        if (previous != null && previous.distanceTo(location) <= 1000f) {
            return
        }
        scope.launch(
            Dispatchers.IO,
            block = LocationUpdateTask(
                this,
                location
            )
        )
    }
}
