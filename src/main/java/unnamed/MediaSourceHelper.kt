/*
 * Expands type aliases recursively and hosts a set of small platform and library callbacks. Alias
 * expansion starts at expandType, which sends the alias's expanded type through expandTypeAlias.
 * That method replaces type parameters using the scope's mapping and calls back into expandType
 * for nested aliases, with substituteArguments expanding each type argument in turn. Both
 * expansion paths merge annotation attributes entry by entry and carry the depth counter that
 * stops runaway recursion. The other members attach media data sources, lock a file with retries,
 * read a flag, and unwrap a task result according to the kind byte.
 */
package unnamed

import android.content.Intent
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.api.Api
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileLock
import java.util.concurrent.ConcurrentHashMap

/**
 * Only then() reads the kind byte, so instances differ only in how they unwrap a Task result.
 */
class MediaSourceHelper : MessageListener, ScrollListener, TextParserFactory, StreamLoaderFactory, FormLoadListener, OnUserEarnedRewardListener, FlagSupplier, Continuation<Any?, Any?>, MediaInitializer, ComponentBuilder, MapProvider {
    /**
     * The companion creates kinds 23, 26, 28 and 29, and the String constructor always stores 7.
     */
    @JvmField
    val kind: Byte

    constructor(kind: Byte) {
        this.kind = kind
    }

    /**
     * Whatever the text, kind is set to 7. The text must still split on '=' into at least two
     * parts that parse as Int, for example "3=4". Otherwise toInt throws NumberFormatException, or
     * it[1] throws IndexOutOfBoundsException when there is no '='.
     */
    constructor(kind: String) {
        this.kind = 7
        kind.split("=").let { it[0].toInt() ; it[1].toInt() }
    }

    /**
     * Builds a HashSet of the first group's keys and then checks each key of the second group
     * against it. Every entry in both groups must be an AnnotationEntry, or the cast throws.
     */
    fun compareSets(myAnnotations: AnnotationGroup, myAnnotations2: AnnotationGroup) {
        val set = HashSet<Any?>()
        val iterator = myAnnotations.iterator()
        while (iterator.hasNext()) {
            set.add((iterator.next() as AnnotationEntry).key())
        }
        val iterator2 = myAnnotations2.iterator()
        while (iterator2.hasNext()) {
            set.contains((iterator2.next() as AnnotationEntry).key())
        }
    }

    /**
     * Takes the alias owned by scope, expands its declared expanded type as an invariant
     * projection at the same depth, and then lays the use-site attributes and nullability over the
     * result.
     */
    fun expandType(scope: AliasScope, type: AttributeSet, isNullable: Boolean, depth: Int, withAbbreviation: Boolean): PlainTypeRef {
        var attributes = type
        val descriptor = scope.owner as AliasDescriptor
        // expandTypeAlias returns null only past depth 100, so at that point the !! throws instead
        // of returning a type.
        val expandedProjection = expandTypeAlias(SimpleProjection(descriptor.expandedType(), ProjectionKind.INVARIANT), scope, null, depth)!!
        var expanded = TypeConversions.asPlain(expandedProjection.type())
        // An error type is returned as it is, without merged attributes, nullability or
        // abbreviation.
        if (TypeChecks.isError(expanded)) {
            return expanded
        }
        expandedProjection.variance()
        compareSets(expanded.annotations, AttributeAnnotations.of(type))
        if (!TypeChecks.isError(expanded)) {
            if (TypeChecks.isError(expanded)) {
                attributes = expanded.attributes()
            } else {
                val expandedAttributes = expanded.attributes()
                val registry = AttributeSet.REGISTRY
                // If both sets are empty, attributes keeps the use-site set and no merge is built.
                if (!type.isEmpty() || !expandedAttributes.isEmpty()) {
                    // Merge the annotation attributes of both sets, entry by registered id
                    val merged = ArrayList<AnnotationAttr>()
                    // Each registered id is visited once, and an id with no entry in either set
                    // adds nothing to merged.
                    val ids = (registry.ids as ConcurrentHashMap<*, *>).values
                    for (id in ids) {
                        val index = (id as Number).toInt()
                        // The use-site entry comes first and the expanded type's entry second, so
                        // in a combined group the use-site annotations come before the expanded
                        // ones.
                        val first = type.entries.get(index) as AnnotationAttr?
                        val second = expandedAttributes.entries.get(index) as AnnotationAttr?
                        val attribute: AnnotationAttr? = if (first == null) {
                            second
                        } else if (second != null) {
                            val left = first.annotations
                            val right = second.annotations
                            // For example, left empty and right {B} gives {B}, while left {A} and
                            // right {B} gives a composite [A, B]. Left {A} with right empty keeps
                            // {A}, so no empty group is ever wrapped.
                            val combined: AnnotationGroup = if (left.isEmpty()) {
                                right
                            } else if (!right.isEmpty()) {
                                CompositeAnnotationGroup(arrayOf(left, right))
                            } else {
                                left
                            }
                            AnnotationAttr(combined)
                        } else {
                            first
                        }
                        if (attribute != null) {
                            merged.add(attribute)
                        }
                    }
                    attributes = AttributeRegistry.create(merged)
                }
            }
            expanded = TypeConversions.replace(expanded, null, attributes, 1)
        }
        // Nullability is applied after the attributes are replaced, so the result takes the
        // caller's isNullable flag.
        var result = TypeOps.markNullable(expanded, isNullable)
        // Only top-level calls ask for the abbreviation: a type built from the alias's
        // constructor, the original attributes and scope.items. The nested call from
        // expandTypeAlias passes false and attaches the substituted arguments instead.
        if (withAbbreviation) {
            val constructor = descriptor.typeConstructor
            result = TypeMerging.attach(result, TypeFactory.create(AttributeDefaults.DEFAULT, type, constructor, scope.items as List<*>, isNullable))
        }
        return result
    }

    /**
     * Returns the projection with aliases expanded and scope parameters substituted. It returns
     * null only when depth exceeds 100, after reporting the failure through Failures.fail with the
     * alias name.
     */
    fun expandTypeAlias(projection: Projection, scope: AliasScope, parameter: TypeParam?, depth: Int): Projection? {
        val descriptor = scope.owner as AliasDescriptor
        if (depth > 100) {
            Failures.fail(descriptor.name, "Too deep recursion while expanding type alias ")
            return null
        }
        // A star projection needs the declared parameter, so parameter must be non-null here or !!
        // throws.
        if (projection.isStar()) {
            return TypeOps.starProjection(parameter!!)
        }
        val type = projection.type()
        val classifier = type.shape().descriptor()
        // Only a type-parameter classifier is looked up in scope.mapping, and any other classifier
        // goes down the no-substitution path.
        val substitution: Projection? = if (classifier is TypeParam) {
            (scope.mapping as Map<*, *>)[classifier] as Projection?
        } else {
            null
        }
        if (substitution == null) {
            val plain = TypeConversions.asPlain(projection.type().unwrapped())
            // A type that is an error, or that has nothing matching EXPANDABLE, falls through to
            // the unchanged return below.
            if (!TypeChecks.isError(plain) && TypeOps.contains(plain, TypePredicates.EXPANDABLE, null)) {
                val shape = plain.shape()
                val target = shape.descriptor()
                shape.parameters.size
                plain.arguments().size
                if (target !is TypeParam) {
                    if (target is AliasDescriptor) {
                        // If this alias is already being expanded in an enclosing scope, an error
                        // type naming it is returned instead of recursing without end.
                        if (scope.encloses(target)) {
                            val names = arrayOf(target.name.text)
                            val recursive = ErrorTypes.create(ErrorKind.RECURSIVE_TYPE_ALIAS, *names)
                            return SimpleProjection(recursive, ProjectionKind.INVARIANT)
                        }
                        // Each argument is expanded against the declared parameter at the same
                        // index, one level deeper. There must be at least as many parameters as
                        // arguments, or get(index) throws.
                        val expandedArguments = plain.arguments().mapIndexed { index, argument ->
                            expandTypeAlias(argument as Projection, scope, shape.parameters.get(index) as TypeParam, depth + 1)
                        }
                        // zip stops at the shorter list, so extra parameters or arguments get no
                        // mapping entry.
                        val originals = target.typeConstructor.parameters.map { (it as TypeParam).original() }
                        val mapping = originals.zip(expandedArguments).toMap()
                        // The nested alias is expanded in a child scope that holds the expanded
                        // arguments. The use-site arguments, substituted in the current scope, are
                        // then attached to the result.
                        val expandedType = TypeMerging.attach(
                            expandType(AliasScope(scope, target, expandedArguments, mapping, 12.toByte()), plain.attributes(), plain.isNullable(), depth + 1, false),
                            substituteArguments(plain, scope, depth)
                        )
                        return SimpleProjection(expandedType, projection.variance())
                    }
                    // For a non-alias classifier, only the arguments are expanded, and the
                    // use-site variance is kept.
                    val substituted = substituteArguments(plain, scope, depth)
                    Substitutions.forType(substituted)
                    substituted.arguments().forEachIndexed { index, argument ->
                        val argumentProjection = argument as Projection
                        if (!argumentProjection.isStar()) {
                            val argumentType = argumentProjection.type()
                            if (!TypeOps.contains(argumentType, TypePredicates.PARAMETERIZED, null)) {
                                plain.arguments().get(index) as Projection
                                plain.shape().parameters.get(index) as TypeParam
                            }
                        }
                    }
                    return SimpleProjection(substituted, projection.variance())
                }
            }
            // The projection is returned unchanged, including its variance.
            return projection
        }
        if (substitution.isStar()) {
            return TypeOps.starProjection(parameter!!)
        }
        val substitutedType = substitution.type().unwrapped()
        var argumentVariance = substitution.variance()
        val projectionVariance = projection.variance()
        // A use-site variance overrides an invariant argument. For example, a projection of OUT
        // with a substitution of INVARIANT makes argumentVariance OUT.
        if (projectionVariance != argumentVariance && projectionVariance != ProjectionKind.INVARIANT && argumentVariance == ProjectionKind.INVARIANT) {
            argumentVariance = projectionVariance
        }
        val parameterVariance = parameter?.variance() ?: ProjectionKind.INVARIANT
        var resultVariance = ProjectionKind.INVARIANT
        // Continuing that example with a parameter of IN: the types differ and the parameter is
        // not invariant, but the argument variance is not invariant, so the result is OUT.
        if (parameterVariance == argumentVariance || parameterVariance == ProjectionKind.INVARIANT || argumentVariance != ProjectionKind.INVARIANT) {
            resultVariance = argumentVariance
        }
        compareSets(type.annotations, substitutedType.annotations)
        // The substituted type takes the use site's nullability, not its own.
        var result = TypeOps.markNullable(TypeConversions.asPlain(substitutedType), type.isNullable())
        var attributes = type.attributes()
        if (!TypeChecks.isError(result)) {
            if (TypeChecks.isError(result)) {
                attributes = result.attributes()
            } else {
                val resultAttributes = result.attributes()
                val registry = AttributeSet.REGISTRY
                if (!attributes.isEmpty() || !resultAttributes.isEmpty()) {
                    // Merge the annotation attributes of both sets, entry by registered id
                    val merged = ArrayList<AnnotationAttr>()
                    val ids = (registry.ids as ConcurrentHashMap<*, *>).values
                    for (id in ids) {
                        val index = (id as Number).toInt()
                        // Use-site attributes count as first here, so their annotations come
                        // before the substituted type's annotations when both exist.
                        val first = attributes.entries.get(index) as AnnotationAttr?
                        val second = resultAttributes.entries.get(index) as AnnotationAttr?
                        val attribute: AnnotationAttr? = if (first == null) {
                            second
                        } else if (second != null) {
                            val left = first.annotations
                            val right = second.annotations
                            val combined: AnnotationGroup = if (left.isEmpty()) {
                                right
                            } else if (!right.isEmpty()) {
                                CompositeAnnotationGroup(arrayOf(left, right))
                            } else {
                                left
                            }
                            AnnotationAttr(combined)
                        } else {
                            first
                        }
                        if (attribute != null) {
                            merged.add(attribute)
                        }
                    }
                    attributes = AttributeRegistry.create(merged)
                }
            }
            result = TypeConversions.replace(result, null, attributes, 1)
        }
        return SimpleProjection(result, resultVariance)
    }

    override fun onUserEarnedReward(p0: RewardItem) {
    }

    /**
     * Expands every argument one level deeper against its declared parameter, and replaces only
     * the arguments, leaving the attributes unchanged. A non-star result is marked nullable when
     * the original argument was nullable, for example String? substituted by Int. A star result is
     * kept as it is.
     */
    fun substituteArguments(type: PlainTypeRef, scope: AliasScope, depth: Int): PlainTypeRef {
        val shape = type.shape()
        val arguments = type.arguments().mapIndexed { index, argument ->
            val original = argument as Projection
            var substituted = expandTypeAlias(original, scope, shape.parameters.get(index) as TypeParam, depth + 1)!!
            if (!substituted.isStar()) {
                val variance = substituted.variance()
                val nullableType = TypeOps.markNullableIf(substituted.type(), original.type().isNullable())
                substituted = SimpleProjection(nullableType, variance)
            }
            substituted
        }
        return TypeConversions.replace(type, arguments, null, 2)
    }

    /**
     * source must be a ParcelFileDescriptor, or the cast throws. Its descriptor is passed on and
     * is not closed here.
     */
    override fun setExtractorSource(extractor: MediaExtractor, source: Any) {
        extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * The parser factory accepts no formats: canHandle always answers false and createParser
     * always throws.
     */
    override fun canHandle(format: FormatInfo): Boolean {
        return false
    }

    override fun createParser(format: FormatInfo): TextParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    /**
     * Returns 1 for every format and does not look at its argument.
     */
    override fun formatBehavior(format: FormatInfo): Int {
        return 1
    }

    /**
     * Takes an exclusive lock over the whole file, blocking until the lock is granted. Only an
     * IOException whose message contains the deadlock text is retried, and any other IOException,
     * including one with a null message, is thrown at once.
     */
    suspend fun lockFileWithRetry(fos: FileOutputStream): FileLock {
        // Retry with a doubling delay while the lock reports a deadlock
        var delay = 10L
        // The delays run 10, 20, 40 and so on up to 40960 ms, which is 13 sleeps totalling 81910
        // ms. When the delay doubles to 81920 the loop ends.
        while (delay <= 60000L) {
            try {
                return fos.channel.lock(0, Long.MAX_VALUE, false)
            } catch (e: IOException) {
                if (e.message?.contains("Resource deadlock would occur") == true) {
                    CoroutineTimers.sleep(delay)
                    delay = delay shl 1
                } else {
                    throw e
                }
            }
        }
        // This last attempt has no catch, so a deadlock error here reaches the caller.
        return fos.channel.lock(0, Long.MAX_VALUE, false)
    }

    override fun onScrollProgress(p0: Int, p1: Int, p2: Int, p3: Int) {
    }

    override fun onScrollLimit(p0: Int, p1: Int, p2: Int, p3: Boolean) {
    }

    /**
     * A new empty map is returned on every call, so nothing stored in it persists.
     */
    override fun getAll(): ConcurrentHashMap<Any, Any> {
        return ConcurrentHashMap()
    }

    /**
     * Runs the supplier first, then reads the boolean flag defined under the given key with a
     * default of false.
     */
    override fun getFlagValue(): Any {
        FlagInit.SUPPLIER.get()
        val enabled = FlagSource.INSTANCE.define(2, "45817640", false).get() as Boolean
        return enabled
    }

    override fun onMessage(innerHash: String) {
    }

    override fun onTrackAdded(stationId: String, track: String, customStationId: String?, speedboat: ReportDetails?, packageName: Boolean, playbackOverride: ReportCallback?) {
    }

    /**
     * Asks the registry for a loader from UrlModel to InputStream and wraps it with the byte 1.
     */
    override fun createDataSource(fileDescriptor: LoaderRegistry): StreamLoader {
        return LoaderWrapper(fileDescriptor.build(UrlModel::class.java, InputStream::class.java), 1.toByte())
    }

    override fun buildComponent(context: ComponentLookup): Any {
        return AnalyticsConnectorRegistrar.zza(context)
    }

    /**
     * Only logs the failure detail. The caller is not notified and nothing is retried.
     */
    override fun onFormLoadFailed(loadAndError: LoadError) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".plus(loadAndError.detail))
    }

    /**
     * As with the extractor, source must be a ParcelFileDescriptor and its descriptor stays open.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any) {
        retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
    }

    /**
     * For kind 23, the task's result must be a Bundle. Reading task.result on a failed task throws
     * instead of returning. An IntentResult is returned only when "notification_data" holds an
     * Intent, and null otherwise. Every other kind returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind.toInt()) {
            23 -> {
                val bundle = task.result as Bundle
                val intent: Intent? = bundle.getParcelable("notification_data")
                if (intent != null) IntentResult(intent) else null
            }
            else -> {
                val api: Api<*> = ApiHolder.API
                null
            }
        }
    }

    /**
     * Shared instances for kinds 23, 26, 28 and 29. Of these, only 23 behaves differently in
     * then().
     */
    companion object {
        @JvmField
        val NOTIFICATION_KIND = MediaSourceHelper(23.toByte())

        @JvmField
        val DISPATCH_KIND = MediaSourceHelper(26.toByte())

        @JvmField
        val SHARE_KIND = MediaSourceHelper(28.toByte())

        @JvmField
        val SYNC_KIND = MediaSourceHelper(29.toByte())

        /**
         * Copies the text into a fresh buffer and parses it as a path, passing false as the second
         * argument.
         */
        @JvmStatic
        fun parseDescriptor(string: String): FilePath {
            val sink = TextBuffer()
            sink.writeText(string)
            return PathParser.toPath(sink, false)
        }

        /**
         * File.toString gives the path exactly as the File was built, so a relative path stays
         * relative.
         */
        @JvmStatic
        fun parseFile(file: File): FilePath {
            return parseDescriptor(file.toString())
        }
    }
}
