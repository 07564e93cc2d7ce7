/*
 * A single class that plays many unrelated roles: the kind byte chosen by the constructor decides
 * the role, and the four untyped slots first to fourth hold that role's state. Each method casts
 * the slots to the types its role expects, so a method only works on a holder built by the
 * matching constructor. The roles include an SQLite-backed cache index, a chained variable scope
 * for an interpreter, an annotation-argument collector, pointer-event dispatch, banner and ad-load
 * callbacks, visibility-timed event tracking, delayed connection removal, weak resource references
 * and fling vectors. Some roles also need setup after construction: the cache index needs setUid
 * before it touches the database, and the event tracker needs setView before it can fire anything.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerCallbacks
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.zzt
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.net.Socket
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/**
 * The kind byte is read only by the kind-based constructors and toString. Everywhere else the slot
 * types are fixed only by casts, so calling a method meant for another role fails with a
 * ClassCastException or a NullPointerException.
 */
class StateHolder private constructor(
    @JvmField
    val kind: Byte,
    @JvmField
    var first: Any?, @JvmField
    var second: Any?, @JvmField
    var third: Any?, @JvmField
    var fourth: Any?
) : CacheIndexStorage, AnnotationArgumentsVisitor, SourceHolder, ResultHandler, SuccessHandler, BannerCallbacks,
    ListSource, ComponentProvider, MessageConfigurer, AdLoadCallback, AsyncStep {

    /**
     * Kinds 7, 11 and 26 get fixed setups, and kind 11 leaves all four slots null. Every other
     * kind becomes a weak-reference resource tracker: first is the active map, second is a
     * single-thread executor and third is the reference queue.
     */
    constructor(kind: Byte) : this(kind, null, null, null, null) {
        when (kind.toInt()) {
            7 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
                third = ArrayList<Any?>(0)
                // The list is presized through Iterables.sizeOrDefault, with 10 passed as the
                // default. The loop adds one fresh ExtensionState per extension, and the cast
                // means every registered extension must be a DefaultExtension.
                val extensions = ExtensionRegistry.all() as Iterable<Extension>
                val states = ArrayList<Any?>(Iterables.sizeOrDefault(extensions, 10))
                for (extension in extensions) {
                    extension as DefaultExtension
                    states.add(ExtensionState())
                }
                fourth = states
            }

            11 -> {
            }

            26 -> {
                first = HashMap<Any?, Any?>()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = HashMap<Any?, Any?>()
            }

            else -> {
                val executor = Executors.newSingleThreadExecutor(ResourceThreadFactory(0))
                first = HashMap<ResourceKey, ResourceReference>()
                third = ReferenceQueue<Any?>()
                // Every slot is assigned before execute is called, so the background task always
                // sees the map, executor and queue in place.
                second = executor
                // Background task that drains the reference queue of released resources.
                executor.execute(TaskRunnable(this, 3))
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) : this(kind, first, second, third, null)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) :
        this(kind, first, second, third, fourth)

    /**
     * The Boolean only makes this signature differ from the five-argument constructor above, and
     * its value is never read. Note that the first argument goes into fourth.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Byte, reordered: Boolean) :
        this(kind, first, second, third, fourth)

    /**
     * Scope layout: first holds this scope's own variables, second the enclosing scope (null at
     * the root), third the shared interpreter and fourth the names that assign and declare must
     * not change.
     */
    constructor(parent: StateHolder?, interpreter: Interpreter?) : this(
        24,
        HashMap<String, Value?>(),
        parent,
        interpreter,
        HashMap<String, Any?>()
    )

    constructor(first: String?, second: String?, third: String?, fourth: String?) :
        this(15, first, second, third, fourth) {
        val release = Build.VERSION.RELEASE
    }

    /**
     * A null byte sequence becomes ByteSequence.EMPTY, so first is never null for kind 25.
     */
    constructor(bytes: ByteSequence?, options: RequestOptions?, context: CallContext?, parser: ResponseParser?) : this(
        25,
        if (bytes != null) ImmutableBytes.copyOf(bytes) else ByteSequence.EMPTY,
        options,
        context,
        parser
    )

    constructor(source: ComponentSource?) : this(27, source, null, EmptyValue.INSTANCE, null)

    /**
     * Each map goes through the HashMap copy constructor, a shallow copy, so later puts on this
     * holder do not reach the bundle's maps.
     */
    constructor(bundle: MapBundle) : this(
        26,
        HashMap<Any?, Any?>(bundle.primary as Map<*, *>),
        HashMap<Any?, Any?>(bundle.secondary as Map<*, *>),
        HashMap<Any?, Any?>(bundle.tertiary as Map<*, *>),
        HashMap<Any?, Any?>(bundle.quaternary as Map<*, *>)
    )

    /**
     * Kind 3 keeps the application context and default settings, and sets the fallback store only
     * when the context is null. Any other kind requires a non-null context, because the non-null
     * assertion throws otherwise, and opens a private SharedPreferences file.
     */
    constructor(context: Context?, kind: Byte) : this(kind, null, null, null, null) {
        when (kind.toInt()) {
            3 -> {
                second = context?.applicationContext
                third = DefaultSettings.DEFAULT
                if (context == null) {
                    fourth = FallbackStore.EMPTY
                }
            }

            else -> {
                first = HashMap<Any?, Any?>()
                val applicationContext = context!!.applicationContext
                second = applicationContext
                val sharedPreferences = context.getSharedPreferences("org.matomo.sdk", 0)
                third = sharedPreferences
                fourth = DispatcherFactory(14)
            }
        }
    }

    /**
     * The Any() in third is the lock shared by scheduleRemoval and cancelRemoval. The linked map
     * in fourth holds the pending removal task for each connection.
     */
    constructor(handlerHolder: HandlerHolder?, callback: ExpiryCallback?) :
        this(12, handlerHolder, callback, Any(), LinkedHashMap<TrackedConnection, Runnable>())

    /**
     * The slots are reordered here: tracker in first, view in second, metrics in third and config
     * in fourth.
     */
    constructor(view: View?, config: ViewConfig?, tracker: ViewTracker?, metrics: ViewMetrics?) :
        this(20, tracker, view, metrics, config)

    /**
     * Source and sink are created after delegation because both take this holder, so the socket
     * must already sit in first.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) : this(5, socket, AtomicInteger(), null, null) {
        third = SocketSource(this)
        fourth = SocketSink(this)
    }

    /**
     * Dispatch state starts as Unknown, and the coordinates in first stay null until assigned,
     * which makes dispatchEvent and endDispatch report an illegal state until then.
     */
    constructor(filter: PointerFilter?) : this(10, null, DispatchState.Unknown, null, filter)

    /**
     * The fling vectors in third and fourth start null and are created lazily by velocityAt and
     * targetValue.
     */
    constructor(c: CallbackRouter?) : this(kind = 13, first = c, second = null, third = null, fourth = null)

    constructor(loader: Toolkit?, name: Name?, collector: AnnotationCollector?) :
        this(4, ArrayList<Any?>(), loader, name, collector)

    /**
     * The sparse array holds the pending changes keyed by entry id, where null means a deletion.
     * The uid and table name in third and fourth come from setUid.
     */
    constructor(helper: CacheDatabaseHelper?) : this(1, helper, SparseArray<CachedEntry?>(), null, null)

    /**
     * If state is Dispatching but the coordinates are missing, it reports an illegal state and
     * returns before the state change below. In every other case the state ends as NotDispatching.
     */
    fun endDispatch(event: PointerEvent) {
        if ((second as DispatchState) == DispatchState.Dispatching) {
            val coordinates = first as NodeCoordinates?
            if (coordinates == null) {
                Errors.illegalState("layoutCoordinates not set")
                return
            }
            // The zero offset is converted through the coordinates to get the offset handed to the
            // dispatcher.
            val offset = coordinates.toRoot(0L)
            val filter = fourth as PointerFilter
            PointerDispatch.dispatch(event, offset, ActionBlock(filter, 24), true)
        }
        second = DispatchState.NotDispatching
    }

    /**
     * The task is stored under the lock before it is posted, so cancelRemoval can find it. The
     * delay is 5400000 milliseconds. Scheduling the same connection twice replaces the stored
     * task, so cancelRemoval later removes only the newer one from the handler.
     */
    fun scheduleRemoval(connection: TrackedConnection) {
        val task = RemovalTask(this, connection, 22)
        synchronized(third!!) {
            (fourth as LinkedHashMap<TrackedConnection, Runnable>).put(connection, task)
        }
        ((first as HandlerHolder).handler as Handler).postDelayed(task, 5400000L)
    }

    /**
     * The interpreter receives this scope, so any names the value uses resolve through this
     * scope's chain.
     */
    fun evaluate(value: Value): Value {
        return (third as Interpreter).evaluate(this, value)
    }

    /**
     * Each of the four providers is called once per provide, in slot order, and the results are
     * combined into one holder.
     */
    override fun provide(): CompositeHolder {
        val service = (first as ValueProvider).provide() as ServiceComponent
        val config = (second as ConfigProvider).provide()
        val request = (third as ValueProvider).provide() as RequestComponent
        val events = (fourth as ValueProvider).provide() as EventComponent
        return CompositeHolder(service, config, request, events, 27)
    }

    // Evaluates the statements in order and stops at the first control value.
    fun evaluateAll(block: StatementBlock): Value {
        // An empty block returns UNDEFINED. When a statement yields a control value, that value
        // itself is returned so the caller can act on it.
        var result: Value = Value.UNDEFINED
        val iterator = block.indices()
        while (iterator.hasNext()) {
            val index = iterator.next() as Int
            result = (third as Interpreter).evaluate(this, block.statementAt(index))
            if (result is ControlValue) {
                break
            }
        }
        return result
    }

    /**
     * The child's parent is this scope and it shares the interpreter, but it starts with empty
     * variable and constant maps of its own.
     */
    fun fork(): StateHolder {
        return StateHolder(this, third as Interpreter)
    }

    /**
     * Walks the parent chain and returns true at the first scope whose own map has the key. For
     * example, a child without x whose parent holds x returns true.
     */
    fun isDefined(s: String): Boolean {
        if ((first as HashMap<*, *>).containsKey(s)) {
            return true
        }
        val d: StateHolder? = second as StateHolder?
        if (d != null) {
            return d.isDefined(s)
        }
        return false
    }

    fun createSet(set: Set<*>): ReadOnlySet {
        return ReadOnlySet(set)
    }

    // Assigns to the scope that defines the name; constants are left unchanged.
    fun assign(s: String, value: Value?) {
        val values = first as HashMap<String, Value?>
        if ((!values.containsKey(s)) && ((second as StateHolder?)?.isDefined(s) ?: false)) {
            (second as StateHolder?)?.assign(s, value)
            return
        }
        if (((fourth as HashMap<*, *>).containsKey(s))) {
            return
        }
        if (value == null) {
            values.remove(s)
        } else {
            values[s] = value
        }
    }

    override fun addArgument(literal: ClassLiteral) {
        (first as ArrayList<Any?>).add(KClassValue(LiteralValue(literal)))
    }

    /**
     * Unlike assign, declare always writes to this scope, which shadows any parent binding of the
     * same name. Protected names are skipped, and null removes the entry.
     */
    fun declare(s: String, value: Value?) {
        if ((fourth as HashMap<*, *>).containsKey(s)) {
            return
        }
        val values = first as HashMap<String, Value?>
        if (value == null) {
            values.remove(s)
        } else {
            values[s] = value
        }
    }

    /**
     * The nearest scope that holds the name wins. If no scope in the chain holds it, the failure
     * message "<name> is not defined" is raised, and null is returned if raise returns.
     */
    fun lookup(s: String): Value? {
        val values = first as HashMap<String, Value?>
        if (values.containsKey(s)) {
            return values[s]
        }
        val d: StateHolder? = second as StateHolder?
        if (d != null) {
            return d.lookup(s)
        }
        Failures.raise(Concat.join(s, " is not defined"))
        return null
    }

    /**
     * The nested annotation gets its own fresh argument list, and the loader's collector for it is
     * wrapped together with this visitor.
     */
    override fun addAnnotation(classId: ClassId): ArgumentVisitor {
        val arguments = ArrayList<Any?>()
        val collector = (second as Toolkit).loadAnnotation(classId, SourceElement.NO_SOURCE, arguments)
        return NestedAnnotationVisitor(collector, this, arguments)
    }

    override fun getSecondList(): ArrayList<Any?> {
        return (second as ArrayList<Any?>)
    }

    override fun getFirstList(): ArrayList<Any?> {
        return (first as ArrayList<Any?>)
    }

    /**
     * Marks the entry for writing at the next incremental store. A later update for the same id
     * replaces the earlier one, so only the latest version is written.
     */
    override fun onUpdate(entry: CachedEntry) {
        (second as SparseArray<CachedEntry?>).put(entry.id, entry)
    }

    /**
     * A stored version of -1 is treated as "no index exists for this uid". Any SQLException is
     * rethrown as DatabaseIoException.
     */
    override fun exists(): Boolean {
        val version: Int
        try {
            val readableDatabase = (first as CacheDatabaseHelper).readableDatabase
            val uid = third as String
            version = TableVersions.getVersion(readableDatabase, 1, uid)
        } catch (e: SQLException) {
            throw DatabaseIoException(e)
        }
        return version != -1
    }

    /**
     * Everything runs in one transaction, and endTransaction in the finally block rolls back
     * unless setTransactionSuccessful was reached. The version row is deleted only if the versions
     * table is listed in sqlite_master, and the index table is dropped either way.
     */
    override fun delete() {
        val helper: SQLiteOpenHelper = first as CacheDatabaseHelper
        val uid = third as String
        try {
            val tableName = "ExoPlayerCacheIndex" + uid
            val writableDatabase = helper.writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                val tableVersion = TableVersions.tableVersion
                try {
                    val description = EnvironmentInfo.description
                    if (DatabaseUtils.queryNumEntries(
                            writableDatabase, "sqlite_master", "tbl_name = ?",
                            arrayOf("ExoPlayerVersions")
                        ) > 0L
                    ) {
                        writableDatabase.delete(
                            "ExoPlayerVersions", "feature = ? AND instance_uid = ?",
                            arrayOf("1", uid)
                        )
                    }
                } catch (e: SQLException) {
                    throw DatabaseIoException(e)
                }
                writableDatabase.execSQL("DROP TABLE IF EXISTS " + tableName)
                writableDatabase.setTransactionSuccessful()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw DatabaseIoException(e)
        }
    }

    // Writes only the entries changed since the last store; null marks a removed entry.
    override fun storeIncremental(entries: HashMap<String, CachedEntry>) {
        // With nothing pending, the method returns without opening the database.
        val pending = second as SparseArray<CachedEntry?>
        if (pending.size() == 0) {
            return
        }
        try {
            val writableDatabase = (first as CacheDatabaseHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                var i = 0
                // For example, pending {3 -> entryA, 5 -> null} replaces row 3 and deletes row 5.
                while (i < pending.size()) {
                    val entry = pending.valueAt(i)
                    if (entry == null) {
                        val keyAt = pending.keyAt(i)
                        val tableName = fourth as String
                        writableDatabase.delete(tableName, "id = ?", arrayOf(Integer.toString(keyAt)))
                    } else {
                        writeEntry(writableDatabase, entry)
                    }
                    i++
                }
                writableDatabase.setTransactionSuccessful()
                // Pending changes are cleared only after the transaction is marked successful, so
                // a failed write leaves them in place for the next attempt.
                pending.clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw DatabaseIoException(e)
        }
    }

    override fun setUid(l: Long) {
        // Hex text of the value, read as unsigned: 255 gives "ff" and -1 gives "ffffffffffffffff".
        // The table name derived from it is what the storage methods read from fourth.
        val uid = java.lang.Long.toHexString(l)

        this.third = uid
        this.fourth = Joiner.join("ExoPlayerCacheIndex", uid)
    }

    /**
     * Builds the device and app sub-messages from copies, sets the type from first, version from
     * second and platform from third, writes both back, then sets the id from fourth. copyOnWrite
     * is called before every write through instance.
     */
    override fun populate(builder: RequestMessageBuilder) {
        val deviceBuilder: GeneratedMessageBase<*, *> =
            (builder.instance as RequestMessage).getDeviceInfo().toBuilder() as DeviceInfoBuilder
        val type = first as DeviceType?
        deviceBuilder.copyOnWrite()
        (deviceBuilder.instance as DeviceInfo).setType(type)
        builder.copyOnWrite()
        (builder.instance as RequestMessage).setDeviceInfo(deviceBuilder.build() as DeviceInfo)
        val appBuilder: GeneratedMessageBase<*, *> =
            (builder.instance as RequestMessage).getAppInfo().toBuilder() as AppInfoBuilder
        val version = second as String?
        appBuilder.copyOnWrite()
        (appBuilder.instance as AppInfo).setVersion(version)
        val platform = third as PlatformType?
        appBuilder.copyOnWrite()
        (appBuilder.instance as AppInfo).setPlatform(platform)
        builder.copyOnWrite()
        (builder.instance as RequestMessage).setAppInfo(appBuilder.build() as AppInfo)
        val id = fourth as String?
        builder.copyOnWrite()
        (builder.instance as RequestMessage).setId(id)
    }

    override fun getSource(): Source {
        return third as SocketSource
    }

    override fun getThirdList(): ArrayList<Any?> {
        return (third as ArrayList<Any?>)
    }

    // Recreates the table and writes every entry.
    override fun storeFully(entries: HashMap<String, CachedEntry>) {
        // initializeTable drops and recreates the table, so rows for entries missing from the map
        // disappear. The pending set is cleared because the full write supersedes it.
        try {
            val writableDatabase = (first as CacheDatabaseHelper).writableDatabase
            writableDatabase.beginTransactionNonExclusive()
            try {
                initializeTable(writableDatabase)
                for (entry in entries.values) {
                    writeEntry(writableDatabase, entry)
                }
                writableDatabase.setTransactionSuccessful()
                (second as SparseArray<*>).clear()
            } finally {
                writableDatabase.endTransaction()
            }
        } catch (e: SQLException) {
            throw DatabaseIoException(e)
        }
    }

    /**
     * Converts a raw value through the loader's module. An unsupported value becomes an ErrorValue
     * naming the argument, so the list still gains exactly one element per value.
     */
    override fun addValue(o: Any?) {
        val arguments = first as ArrayList<Any?>
        val loader = second as Toolkit
        val name = third as Name?
        var constant: ConstantValue? = ConstantValues.create(o, loader.module as ModuleDescriptor?)
        if (constant == null) {
            val message = "Unsupported annotation argument: " + name
            constant = ErrorValue(message)
        }
        arguments.add(constant)
    }

    /**
     * If the annotation class has a parameter with this name, the compacted list is stored as an
     * ArrayValue of that parameter's type. Otherwise, only for the "value" argument of a
     * repeatable container, the nested annotation values are unwrapped into the collector's
     * targets and other elements are ignored. Any other name is dropped.
     */
    override fun finishArguments() {
        val collector = fourth as AnnotationCollector
        val name = third as Name
        val arguments = first as ArrayList<Any?>
        val parameter = Parameters.find(name, collector.classDescriptor as ClassDescriptor?)
        if (parameter != null) {
            val values = collector.arguments as HashMap<Name, Any?>
            val list = EventLogger.compact(arguments)
            val type = parameter.type
            values[name] = ArrayValue(list, type)
            return
        }
        if ((collector.loader as Toolkit).isRepeatableContainer(collector.classId as ClassId?) &&
            Checks.areEqual(name.asString(), "value")
        ) {
            val annotationValues = ArrayList<AnnotationValue>()
            for (any in arguments) {
                if (any is AnnotationValue) {
                    annotationValues.add(any)
                }
            }
            val targets = collector.targets as MutableCollection<AnnotationDescriptor?>
            for (annotationValue in annotationValues) {
                targets.add(annotationValue.value as AnnotationDescriptor?)
            }
        }
    }

    /**
     * The continuation resumes only while it is still active. This callback uses the function in
     * third, while onSuccess uses the one in second; both receive the receiver from fourth.
     */
    override fun onResult(event: ResultEvent) {
        val continuation = first as MessageSink
        if (continuation.state() !is ActiveState) {
            return
        }
        continuation.resumeWith((third as (Any?, Any?) -> Any?).invoke(fourth as Receiver?, event))
    }

    /**
     * When removed is true, any pending change for the id is dropped outright. Otherwise a null is
     * queued, which storeIncremental turns into a row deletion.
     */
    override fun onRemove(entry: CachedEntry, removed: Boolean) {
        val pending = second as SparseArray<CachedEntry?>
        val id = entry.id
        if (removed) {
            pending.delete(id)
            return
        }
        pending.put(id, null)
    }

    override fun addPair(classId: ClassId, name: Name) {
        (first as ArrayList<Any?>).add(EnumValue(classId, name))
    }

    @Throws(IOException::class)
    override fun load(entries: HashMap<String, CachedEntry>, ids: SparseArray<String>) {
        val helper: SQLiteOpenHelper = first as CacheDatabaseHelper
        // Loading requires that no changes are pending.
        StateChecks.checkState((second as SparseArray<*>).size() == 0)
        try {
            val readableDatabase = helper.readableDatabase
            val uid = third as String
            // Any stored version other than 1, including none, recreates an empty table in its own
            // transaction before reading.
            if (TableVersions.getVersion(readableDatabase, 1, uid) != 1) {
                val writableDatabase = helper.writableDatabase
                writableDatabase.beginTransactionNonExclusive()
                try {
                    initializeTable(writableDatabase)
                    writableDatabase.setTransactionSuccessful()
                } finally {
                    writableDatabase.endTransaction()
                }
            }
            val tableName = fourth as String
            val cursor: Cursor = helper.readableDatabase.query(tableName, columns, null, null, null, null, null)
            cursor.use {
                // Columns are read by index in the order of columns: 0 is id, 1 is key and 2 is
                // the metadata blob.
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(0)
                    val key = cursor.getString(1)
                    val blob = cursor.getBlob(2)
                    val stream = ByteArrayInputStream(blob)
                    val metadata = Toolkit.readMetadata(DataInputStream(stream))
                    entries[key] = CachedEntry(id, key, metadata)
                    ids.put(id, key)
                }
            }
        } catch (e: SQLiteException) {
            // Both output maps are cleared so the caller never sees a partial load. Only
            // SQLiteException is caught here.
            entries.clear()
            ids.clear()
            throw DatabaseIoException(e)
        }
    }

    override fun getSink(): Sink {
        return fourth as SocketSink
    }

    /**
     * Each banner callback acts only if the request in fourth is still the controller's current
     * one, so callbacks from a superseded request are ignored.
     */
    override fun onBannerClicked() {
        val controller = third as BannerController
        if (BannerController.isCurrent(controller, fourth as BannerRequest?)) {
            val d = controller.listener
            d?.onClicked()
        }
    }

    override fun onBannerExpired() {

    }

    override fun onBannerFailedToLoad() {
        val controller = third as BannerController
        if (BannerController.isCurrent(controller, fourth as BannerRequest?)) {
            val d = controller.listener
            d?.onFailed()
        }
    }

    override fun onBannerLoaded(height: Int, precache: Boolean) {
        if (!BannerController.isCurrent(third as BannerController, fourth as BannerRequest?)) {
            return
        }
        // The banner is shown on the activity in first, and then the container in second is asked
        // to lay out again.
        Appodeal.show(first as Activity, 64)
        (second as FrameLayout).requestLayout()
    }

    override fun onBannerShowFailed() {
        val controller = third as BannerController
        if (BannerController.isCurrent(controller, fourth as BannerRequest?)) {
            val d = controller.listener
            d?.onFailed()
        }
    }

    override fun onBannerShown() {

    }

    /**
     * Like onResult, the continuation resumes only while active, here through the function in
     * second.
     */
    override fun onSuccess(result: Any?) {
        val continuation = first as MessageSink
        if (continuation.state() !is ActiveState) {
            return
        }
        continuation.resumeWith((second as (Any?, Any?) -> Any?).invoke(fourth as Receiver?, result))
    }

    /**
     * After this, fourth is null, so updateOffsets finds no view and any queued ranged events get
     * their start reset.
     */
    fun clearCallbacks() {
        (fourth as WeakReference<*>?)?.clear()
        ((second as RequestThrottle).items as MutableList<*>).clear()
        ((first as RequestThrottle).items as MutableList<*>).clear()
        fourth = null
    }

    // Fires the timed events reached at the given position and the visibility-range events that
    // completed or expired, then sends the fired batch to the sink.
    fun updateOffsets(position: Float, duration: Float) {
        // Without a live view, visibility is 0 and the context is null.
        val viewRef = fourth as WeakReference<*>?
        val view = viewRef?.get() as View?
        val visibility: Double
        val context: Context?
        if (view != null) {
            visibility = ViewVisibility.percentVisible(view).toDouble()
            context = view.context
        } else {
            context = null
            visibility = 0.0
        }
        val rangedEvents = (second as RequestThrottle).items as MutableList<RangedEvent>
        val timedQueue = first as RequestThrottle
        val timedEvents = timedQueue.items as MutableList<TimedEvent>
        // With both queues empty, nothing happens and nothing is sent.
        if (!timedEvents.isEmpty() || !rangedEvents.isEmpty()) {
            if (context != null) {
                val fired = timedQueue.newBatch()
                val firedEvents = fired.items as MutableList<Any?>
                val iterator = timedEvents.iterator()
                while (iterator.hasNext()) {
                    val event = iterator.next()
                    var time = event.time
                    // A time of -1 means the event is positioned by percentage. For example, 25
                    // percent of a duration of 40 gives time 10, and percentage is set to -1 so
                    // the conversion happens only once.
                    if (time == -1.0f) {
                        val percentage = event.percentage
                        if (percentage >= 0.0f) {
                            time = percentage * duration / 100.0f
                            event.time = time
                            event.percentage = -1.0f
                        }
                    }
                    // A reached event is removed whether or not it fires. It is added to the batch
                    // only if the view is at or above its threshold and it expects visibility, or
                    // below the threshold and it expects invisibility.
                    if (Floats.compare(time, position) != 1) {
                        iterator.remove()
                        val threshold = event.visibilityThreshold
                        val expectVisible = event.expectVisible
                        if (if (threshold <= visibility) expectVisible else !expectVisible) {
                            firedEvents.add(event)
                        }
                    }
                }
                val remaining = duration - position
                val rangedIterator = rangedEvents.iterator()
                while (rangedIterator.hasNext()) {
                    val event = rangedIterator.next()
                    val threshold = event.visibilityThreshold
                    val onVisible = event.onVisible
                    val length = event.length
                    val start = event.startTime
                    val belowThreshold = visibility < threshold
                    val notStarted = start < 0.0f
                    // When the time left is shorter than the required length and the event is not
                    // currently counting, it can no longer complete. It is removed, and it fires
                    // only if it is not an on-visible event.
                    if (Floats.compare(remaining, length) == -1 && (belowThreshold || notStarted)) {
                        if (!onVisible) {
                            firedEvents.add(event)
                        }
                        rangedIterator.remove()
                        continue
                    }
                    // Dropping below the threshold restarts the count, and the next visible update
                    // sets a new start.
                    if (belowThreshold) {
                        event.startTime = -1.0f
                        continue
                    }
                    if (notStarted) {
                        event.startTime = position
                        continue
                    }
                    // For example, length 2, start 3 and position 5 give an elapsed time of 2, so
                    // the event completes, fires if it is on-visible, and is removed.
                    if (Floats.compare(position - start, length) != -1) {
                        if (onVisible) {
                            firedEvents.add(event)
                        }
                        rangedIterator.remove()
                    }
                }
                // The batch is sent even when no event fired.
                Singleton.send(fired, third as EventSink?)
                return
            }
            // Without a context, ranged counts are reset and timed events stay queued.
            val iterator = rangedEvents.iterator()
            while (iterator.hasNext()) {
                iterator.next().startTime = -1.0f
            }
        }
    }

    /**
     * A null view clears an existing reference but keeps the reference object. A null view with no
     * reference stores a reference to null, and a non-null view replaces the reference.
     */
    fun setView(view: View?) {
        if (view == null) {
            val f = fourth as WeakReference<*>?
            if (f != null) {
                f.clear()
                return

            }
        }
        fourth = WeakReference<View?>(view)
    }

    @Synchronized
    fun activate(key: ResourceKey, resource: EngineResource) {
        // The new reference is registered with the queue drained by the background task.
        val reference = ResourceReference(key, resource, third as ReferenceQueue<EngineResource>)
        val previous = (first as HashMap<ResourceKey, ResourceReference>).put(key, reference)
        if (previous != null) {
            // The replaced reference loses its resource and is cleared, and a cleared reference is
            // not enqueued, so cleanupReference never sees it.
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * replaceOrThrow overwrites the row with the same id primary key. Failures surface as
     * SQLException, which the callers wrap.
     */
    fun writeEntry(database: SQLiteDatabase, entry: CachedEntry) {
        val stream = ByteArrayOutputStream()
        Toolkit.writeMetadata(entry.metadata, DataOutputStream(stream))
        val bytes = stream.toByteArray()
        val values = ContentValues()
        values.put("id", entry.id)
        values.put("key", entry.key)
        values.put("metadata", bytes)
        val tableName = fourth as String
        database.replaceOrThrow(tableName, null, values)
    }

    override fun toString(): String {
        // Only kind 5 gives its own text, the socket's string. Every other kind uses the default
        // Object text.
        when (kind.toInt()) {
            5 -> {
                val connectedSocket: String = (first as Socket).toString()
                return connectedSocket
            }

            7 -> return super.toString()
            11 -> return super.toString()
            13 -> return super.toString()
            15 -> return super.toString()
            24 -> return super.toString()
            26 -> return super.toString()
            else -> return super.toString()
        }
    }

    fun cancelRemoval(connection: TrackedConnection) {
        // This uses the same lock as scheduleRemoval. An unknown connection leaves the handler
        // untouched.
        val task: Runnable? = synchronized(third!!) {
            (fourth as LinkedHashMap<TrackedConnection, Runnable>).remove(connection)
        }
        if (task != null) {
            ((first as HandlerHolder).handler as Handler).removeCallbacks(task)
        }
    }

    // Drops a cleared reference and hands a cacheable resource back to the listener.
    fun cleanupReference(reference: ResourceReference) {
        // Map removal and the checks run under the holder lock shared with activate. The listener
        // is called after the lock is released.
        val resource: Resource = synchronized(this) {
            (first as HashMap<*, *>).remove(reference.key)
            if (!reference.isCacheable) {
                return
            }
            reference.resource ?: return
        }
        val engineResource = EngineResource(resource, true, false, reference.key, fourth as ResourceListener)
        (fourth as ResourceListener).onResourceReleased(reference.key, engineResource)
    }

    /**
     * If any change is already consumed, the event ends the current dispatch instead of starting a
     * new one.
     */
    fun dispatchEvent(event: PointerEvent, consume: Boolean) {
        val filter = fourth as PointerFilter
        val changes = event.changes as List<*>
        val size = changes.size
        for (index in 0 until size) {
            if ((changes[index] as PointerChange).isConsumed()) {
                endDispatch(event)
                return
            }
        }
        val coordinates = first as NodeCoordinates?
        if (coordinates != null) {
            PointerDispatch.dispatch(event, coordinates.toRoot(0L), DispatchBlock(this, filter, 8), false)
            // Only when the dispatch left the state Dispatching are the changes optionally
            // consumed and the internal event marked, as consumed unless the filter passes events
            // through.
            if ((second as DispatchState) == DispatchState.Dispatching) {
                if (consume) {
                    val count = changes.size
                    for (index in 0 until count) {
                        (changes[index] as PointerChange).consume()
                    }
                }
                val internalEvent = event.internalEvent
                if (internalEvent != null) {
                    internalEvent.consumed = !filter.passThrough
                }
            }
            return
        }
        Errors.illegalState("layoutCoordinates not set")
    }

    /**
     * The target vector is created once and reused, so every call overwrites and returns the same
     * object. Per dimension the code computes distance = exp(constant * deceleration) * friction *
     * magnitude and sets target = start + sign(speed) * distance, so a zero speed leaves that
     * dimension at its start.
     */
    fun targetValue(initialValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        var target = fourth as VectorValue?
        if (target == null) {
            target = initialValue.newInstance()
            fourth = target
        }
        val size = target.size()
        var index = 0
        var vector: VectorValue?
        while (true) {
            vector = fourth as VectorValue?
            if (index >= size) {
                break
            }
            if (vector == null) {
                Checks.throwUninitialized("targetVector")
                throw NullPointerException()
            }
            val router = first as CallbackRouter
            val start = initialValue.get(index)
            val speed = initialVelocity.get(index)
            val calculator = router.calculator as FlingCalculator
            val deceleration = calculator.deceleration(speed)
            val scale = (calculator.friction * calculator.magnitude).toDouble()
            val distance = (Math.exp(1.7362676463664735 * deceleration) * scale).toFloat()
            vector.set(Math.signum(speed) * distance + start, index)
            index++
        }
        if (vector == null) {
            Checks.throwUninitialized("targetVector")
            throw NullPointerException()
        }
        return vector
    }

    /**
     * The velocity vector is also reused across calls. Per dimension it computes velocity = sign *
     * coefficient * distance / duration * 1000, giving units per second from a duration in
     * milliseconds.
     */
    fun velocityAt(playTimeNanos: Long, initialValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        var velocity = third as VectorValue?
        if (velocity == null) {
            velocity = initialValue.newInstance()
            third = velocity
        }
        val size = velocity.size()
        var index = 0
        var vector: VectorValue?
        while (true) {
            vector = third as VectorValue?
            if (index >= size) {
                break
            }
            if (vector == null) {
                Checks.throwUninitialized("velocityVector")
                throw NullPointerException()
            }
            val router = first as CallbackRouter
            val speed = initialVelocity.get(index)
            // For example, 50,000,000 ns is 50 ms, and with a fling duration of 200 ms the spline
            // is sampled at 0.25.
            val playTimeMillis = playTimeNanos / 1000000L
            val info = (router.calculator as FlingCalculator).flingInfo(speed)
            val durationMillis = info.duration
            val coefficient = FlingSpline.interpolate(
                if (durationMillis > 0L) playTimeMillis.toFloat() / durationMillis else 1.0f
            ).velocityCoefficient
            vector.set(Math.signum(info.initialVelocity) * coefficient * info.distance / durationMillis * 1000.0f, index)
            index++
        }
        if (vector == null) {
            Checks.throwUninitialized("velocityVector")
            throw NullPointerException()
        }
        return vector
    }

    /**
     * Records version 1 for this uid before recreating the table. Callers invoke it inside an open
     * transaction, so the version row and the table change commit together.
     */
    fun initializeTable(database: SQLiteDatabase) {
        val uid = third as String
        TableVersions.setVersion(database, 1, uid)
        val tableName = fourth as String
        database.execSQL("DROP TABLE IF EXISTS " + tableName)
        database.execSQL(
            "CREATE TABLE " + (fourth as String?) +
                " (id INTEGER PRIMARY KEY NOT NULL,key TEXT NOT NULL,metadata BLOB NOT NULL)"
        )
    }

    override fun onError(throwable: Throwable) {
        val flag: BooleanFlag = Flags.bannerErrorLogging
        if (zzba.zzc().a(flag) as Boolean) {
            com.google.android.gms.ads.internal.util.zze.zzb("Banner ad failed to load", throwable)
        }
        // Everything below runs under the loader's lock, so it cannot interleave with onLoaded for
        // the same loader.
        val loader = fourth as BannerLoader
        synchronized(loader) {
            val component = third as AdComponent
            val error = CloseableUtils.toError(throwable, (component.configProvider.provide() as AdConfig).requestInfo)
            loader.error = error
            (component.reporterProvider.provide() as ErrorReporter).report(error)
            ErrorLog.record(error.zza, "BannerAdLoader.onFailure", throwable)
            // The listener is notified only if the load was still in progress. The count is read
            // under the counter's own lock.
            if (loader.isLoading) {
                loader.markFailed()
                val listener = loader.listener
                val counter = loader.counter
                val count = synchronized(counter) { counter.count }
                listener.onFailed(count)
            }
            // The event goes to the tracker when the tracking flag is on and a tracker exists;
            // otherwise it is built and sent through the loader's sender.
            val tracker = if (FeatureFlags.trackingEnabled.get() as Boolean) first as Tracker? else null
            if (tracker != null) {
                tracker.setError(error)
                val builder = second as EventBuilder
                builder.setThrowable(throwable)
                builder.setSuccess(false)
                tracker.add(builder)
                tracker.flush()
            } else {
                val sender = loader.sender
                val builder = second as EventBuilder
                builder.setError(error)
                builder.setThrowable(throwable)
                builder.setSuccess(false)
                sender.send(builder.build())
            }
        }
    }

    override fun onLoaded(result: Any?) {
        val loader = fourth as BannerLoader
        val ad: LoadedAd? = result as BannerAd?
        synchronized(loader) {
            if (ad != null) {
                ad.markReceived()
            }
            if (loader.isLoading) {
                loader.markLoaded()
            }
            val tracker = if (FeatureFlags.trackingEnabled.get() as Boolean) first as Tracker? else null
            if (tracker != null) {
                tracker.setPrimaryId(ad!!.response.identifier)
                tracker.setSecondaryId(ad.request.identifier)
                val builder = second as EventBuilder
                builder.setSuccess(true)
                tracker.add(builder)
                tracker.flush()
            } else {
                val sender = loader.sender
                val builder = second as EventBuilder
                builder.setPrimaryId(ad!!.response.identifier)
                builder.setSecondaryId(ad.request.identifier)
                builder.setSuccess(true)
                sender.send(builder.build())
            }
        }
    }

    override fun runJavascript(engine: Any?) {
        val jsEngine = engine as JsEngine
        com.google.android.gms.ads.internal.util.zze.zza("callJs > getEngine: Promise fulfilled")
        val input = second
        val promise = third as Promise
        val call = fourth as JsCall
        val lease = first as EngineLease
        try {
            zzt.zzc()
            // The handler is registered under a random id before the call so the result can be
            // matched back to this promise. On success the lease passes to that handler and is not
            // released here.
            val callId = UUID.randomUUID().toString()
            CallRegistry.instance.register(callId, CallResultHandler(call, lease, promise))
            val message = JSONObject()
            message.put("id", callId)
            message.put("args", (call.encoder as ArgumentEncoder).encode(input))
            val function = call.function as String?
            val webViewEngine = jsEngine as WebViewEngine
            webViewEngine.invoke(function, message.toString())
            return
        } catch (e: Exception) {
            // On any failure the promise fails and the lease is released in the finally block.
            try {
                promise.setException(e)
                val zza = com.google.android.gms.ads.internal.util.zze.zza
                zzo.zzg("Unable to invokeJavascript", e)
            } finally {
                lease.release()
            }
            return
        }
    }

    /**
     * The input is not read; the load uses the request, response and context captured in the
     * slots.
     */
    override fun invoke(input: Any?): Any? {
        val pipeline = first as Pipeline
        val request = second as AdRequest?
        val response = third as AdResponse?
        val context = fourth as AdContext?
        return (pipeline.loader as AdLoader).load(request, response, context)
    }

    companion object {
        @Volatile
        @JvmField
        var instance: StateHolder? = null

        /**
         * The column order fixes the indexes that load reads.
         */
        @JvmField
        val columns: Array<String> = arrayOf<String>("id", "key", "metadata")

        /**
         * Builds a kind-16 tracker with the timed queue in first, the ranged queue in second and
         * the sink in third. The view in fourth is attached later through setView.
         */
        @JvmStatic
        fun create(settings: TrackerSettings, sink: EventSink?): StateHolder {
            val timedEvents = settings.timedEvents(2)
            val rangedEvents = settings.rangedEvents(2)
            return StateHolder(timedEvents, rangedEvents, sink, 16)
        }
    }
}
