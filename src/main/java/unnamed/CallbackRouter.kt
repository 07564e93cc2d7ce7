/*
 * Routes callbacks from many unrelated interfaces through one class that keeps a single untyped
 * target. These cover ad listeners, media controls, profile install results, web messages, fling
 * animation, file encoding, RTSP headers and snapshot subscriptions. Each constructor stores one
 * kind of object in target, and each method casts target to the type it needs. So the constructor
 * chosen decides which methods can be called: a method expecting a different type throws
 * ClassCastException at its cast. Most methods unwrap target and forward to it. runAndWatch is the
 * only method that replaces target after construction.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.webkit.WebView

import androidx.profileinstaller.ProfileInstallReceiver

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.android.material.sidesheet.SideSheetBehavior

import io.bidmachine.AdProcessCallback

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Collections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

class CallbackRouter : PAGInterstitialAdInteractionListener, InterstitialMediaListener, FileEncoder, DataLoaderFactory, FlingAnimator, InstallDiagnosticsCallback, BindListener, CacheKeyUpdater, WebMessageListenerBoundaryInterface, AdPhaseListener, CompanionAdListener, CompanionExpiryListener, FileSource, HandleFactory {
    /**
     * Set by a constructor. runAndWatch may later swap a single-channel manager held here for a
     * promoted multi-channel one.
     */
    @JvmField
    var target: Any? = null

    constructor()

    /**
     * Kind 13 stores an empty SparseArray and 16 an 8-byte ByteBuffer that update reuses for each
     * long. Every other value stores a HeaderValuesBuilder; the RTSP constructor passes 7, so it
     * lands in that branch.
     */
    constructor(kind: Byte) {
        target = when (kind.toInt()) {
            13 -> SparseArray<Any>()
            16 -> ByteBuffer.allocate(8)
            else -> HeaderValuesBuilder(17.toByte(), false)
        }
    }

    constructor(value: Any?) {
        target = value
    }

    constructor(behavior: SideSheetBehavior<*>) {
        target = behavior
        TaggedTask(this, 21.toByte())
    }

    /**
     * Walks the descriptor bytes as tag, length and body records. It returns the formats from the
     * last tag-134 record, or the FormatList already held in target when there is none. Each entry
     * in such a record is a 3-byte language, a flags byte, an aspect byte and one skipped byte.
     */
    fun getClosedCaptionFormats(info: StreamDescriptorInfo): List<*> {
        val reader = ByteArrayReader(info.descriptorBytes as ByteArray)
        var formats: List<*> = target as FormatList
        while (reader.bytesLeft() > 0) {
            val tag = reader.readUnsignedByte()
            val length = reader.readUnsignedByte()
            // Taken before the body is read. Unknown tags are then skipped whole, and a caption
            // body read to any length still realigns on the next record.
            val nextPosition = reader.position + length
            // 134: caption service descriptor
            if (tag == 134) {
                val list = ArrayList<StreamFormat>()
                formats = list
                // Only the low five bits count entries, so a record lists at most 31 formats.
                val count = reader.readUnsignedByte() and 0x1f
                for (i in 0 until count) {
                    val language = reader.readString(3, StandardCharsets.UTF_8)
                    val flags = reader.readUnsignedByte()
                    // For flags 0x85 the top bit is set, giving CEA-708 on channel 0x85 and 0x3f =
                    // 5. For 0x05 the format is CEA-608 and the channel is always 1.
                    val isDigital = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = flags and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val aspectFlags = reader.readUnsignedByte().toByte()
                    reader.skipBytes(1)
                    val initializationData: List<ByteArray>?
                    if (isDigital) {
                        val codecData = CodecDataConstants.data
                        // The single init byte is 1 when bit 0x40 of the aspect byte is set and 0
                        // otherwise. CEA-608 formats get no init data.
                        initializationData = Collections.singletonList(
                            if ((aspectFlags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0),
                        )
                    } else {
                        initializationData = null
                    }
                    val builder = FormatBuilder()
                    builder.setSampleMimeType(mimeType)
                    builder.language = language
                    builder.accessibilityChannel = channel
                    builder.initializationData = initializationData
                    list.add(StreamFormat(builder))
                }
            }
            // Jumps to the end of the record whatever was read, so the loop runs until no bytes
            // remain.
            reader.setPosition(nextPosition)
        }
        return formats
    }

    override fun onFinished() {
    }

    override fun onVideoError() {
        Logger.error(null, "DoubleInterstitialCardPresenter.InterstitialMediaListenerImpl: Error video playing")
    }

    /**
     * Acts as a three-way toggle. A playing player is paused, a stopped player past position zero
     * resumes, and a player at position zero starts the banner's video from the beginning. Each
     * step is reported to the state listener when one is set.
     */
    override fun onPlayPauseClicked() {
        val presenter = target as InterstitialMediaPresenter
        val player = presenter.player
        if (player != null) {
            if (player.isPlaying()) {
                presenter.pause()
                presenter.stateListener?.onPaused()
            } else if (presenter.player!!.getPosition() > 0L) {
                presenter.resume()
                presenter.stateListener?.onResumed()
            } else {
                val banner = presenter.banner
                if (banner != null) {
                    val listener = presenter.stateListener
                    // Starting needs a banner, a listener, a player and a view. onStarting is sent
                    // even when the banner has no video data, and then nothing plays.
                    if (listener != null && presenter.player != null && presenter.playerView != null) {
                        val mediaData = banner.mediaData as VideoData?
                        listener.onStarting()
                        if (mediaData != null) {
                            if (!presenter.player!!.isMuted()) {
                                // Audio focus is requested only when sound is on. "audio" is
                                // Context.AUDIO_SERVICE, 3 is STREAM_MUSIC and 2 is
                                // AUDIOFOCUS_GAIN_TRANSIENT, with the presenter as the focus
                                // listener.
                                val audioManager = presenter.playerView!!.context.applicationContext
                                    .getSystemService("audio") as AudioManager?
                                audioManager?.requestAudioFocus(presenter, 3, 2)
                            }
                            // The presenter becomes the player's listener and the view is attached
                            // before play, so the first playback events reach it.
                            presenter.player!!.setListener(presenter)
                            presenter.player!!.attachView(presenter.playerView)
                            presenter.play(mediaData)
                        }
                    }
                }
            }
        }
    }

    override fun onMuteToggled() {
        val presenter = target as InterstitialMediaPresenter
        val player = presenter.player
        if (player != null) {
            player.toggleMute()
            // Reports the state after the toggle: true means sound is now on.
            presenter.stateListener?.onSoundChanged(!presenter.player!!.isMuted())
        }
    }

    override fun onShown() {}

    constructor(context: Context, s: String, s1: String) {
        target = ContextBinding(context, s, s1)
    }

    override fun onAdClicked() {
        (target as InterstitialAdAdapter).adCallback?.reportAdClicked()
    }

    override fun onAdShowed() {
        // The open event fires before the impression, and neither fires without a callback.
        val adapter = target as InterstitialAdAdapter
        val callbackAdapter = adapter.adCallback
        if (callbackAdapter != null) {
            callbackAdapter.onAdOpened()
            adapter.adCallback!!.reportAdImpression()
        }
    }

    override fun onAdDismissed() {
        val callbackAdapter = (target as InterstitialAdAdapter).adCallback
        callbackAdapter?.onAdClosed()
    }

    constructor(density: ScreenDensity) {
        val friction = FlingDefaults.friction
        // Example: at density 2.0 the coefficient is 2 × 386.0878 × 160 × 0.84, about 103,780.
        // 386.0878 is standard gravity in inches per second squared, and 160 is dp per inch.
        val physics = FlingPhysics(0)
        physics.friction = friction
        // deceleration coefficient scaled to the screen density
        physics.physicalCoefficient = density.density * 386.0878f * 160.0f * 0.84f
        target = physics
    }

    /**
     * Animates from 0 at the given velocity toward |offset| signed by the velocity, using the
     * stored FlingAnimationSpec. A zero velocity gives a zero target, because signum(0) is 0.
     */
    override fun animateFling(
        scrollScope: FlingScrollScope,
        offset: Float,
        velocity: Float,
        progress: FlingProgressCallback,
        completion: FlingCompletion,
    ): Any? {
        val state = AnimationStates.create(28, 0.0f, velocity)
        val distance = Math.abs(offset)
        val o = FlingAnimations.animate(
            scrollScope,
            Math.signum(velocity) * distance,
            offset,
            state,
            target as FlingAnimationSpec,
            progress,
            completion,
        )
        // The suspension marker is passed through untouched so the caller suspends; any other
        // value is the finished result.
        return if (o === CoroutineState.COROUTINE_SUSPENDED) o else o as FlingResult
    }

    /**
     * Maps the code to its name; 9 and unknown codes give an empty message. It logs the message
     * and always forwards the code to the receiver.
     */
    override fun onInstallResult(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are failures and are logged as errors with data as the cause. For them
        // data must be a Throwable or null, or the cast throws.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }

        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Feeds the key bytes, then the long as eight big-endian bytes from the shared buffer. Value
     * 1L adds 00 00 00 00 00 00 00 01.
     */
    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val longValue = value as Long
        digest.update(keyBytes)
        // Every call on this instance shares the buffer, so writing and reading it happen under
        // its lock. The position is reset so putLong always fills bytes 0 to 7.
        synchronized(target as ByteBuffer) {
            ((target as ByteBuffer) as Buffer).position(0)
            digest.update((target as ByteBuffer).putLong(longValue).array())
        }
    }

    /**
     * Unwraps the raw boundary objects into app types: each port gets a DelegatingHandle and the
     * payload becomes WebMessageData. The reply proxy peer is fetched or created through
     * getOrCreatePeer before the listener is called.
     */
    override fun onPostMessage(view: WebView, handler: InvocationHandler, uri: Uri, flag: Boolean, handler1: InvocationHandler) {
        val iBoundaryInterface =
            Conversions.castToBoundary(WebMessageBoundaryInterface::class.java, handler) as WebMessageBoundaryInterface
        val ports = iBoundaryInterface.getPorts()
        val portHandles = arrayOfNulls<DelegatingHandle>(ports.size)
        for (i in ports.indices) {
            val portHandle = DelegatingHandle(13.toByte(), false)
            portHandle.delegate = Conversions.castToBoundary(
                WebMessagePortBoundaryInterface::class.java,
                ports[i],
            ) as WebMessagePortBoundaryInterface
            portHandles[i] = portHandle
        }

        // With array-buffer support the typed payload is read; otherwise the plain string data is
        // used. An unknown payload type gives null.
        val message =
            if (WebFeatureFlags.arrayBufferMessages.isSupported()) {
                val iBoundaryInterface1 =
                    Conversions.castToBoundary(
                        WebMessagePayloadBoundaryInterface::class.java,
                        iBoundaryInterface.getMessagePayload(),
                    ) as WebMessagePayloadBoundaryInterface

                // 0: string payload, 1: array buffer payload
                when (iBoundaryInterface1.getType()) {
                    0 -> WebMessageData(iBoundaryInterface1.getAsString())
                    1 -> WebMessageData(iBoundaryInterface1.getAsArrayBuffer())
                    else -> null
                }
            } else {
                WebMessageData(iBoundaryInterface.getData())
            }

        // A null message is dropped and the listener is not called.
        if (message != null) {
            val iBoundaryInterface1: IsomorphicObjectBoundaryInterface =
                Conversions.castToBoundary(
                    JsReplyProxyBoundaryInterface::class.java,
                    handler1,
                ) as JsReplyProxyBoundaryInterface
            val orCreatePeer =
                iBoundaryInterface1.getOrCreatePeer(TaggedCallable(iBoundaryInterface1, 3.toByte())) as ReplyProxy

            (target as PostMessageListener).onPostMessage(view, message, uri, flag, orCreatePeer)
        }
    }

    /**
     * Names the two features handled in onPostMessage: message listening and array-buffer
     * payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Copies the whole stream into file through a pooled 64 KiB buffer. It returns true only when
     * every byte was written and the output closed. An IOException returns false and is logged
     * when DEBUG logging (level 3) is enabled. The input stream is left open for the caller.
     */
    override fun encode(data: Any?, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val pool = target as BufferPool
        val buffer = pool.obtain(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Closing again covers the failure path and does nothing further after a successful
            // close. The buffer goes back to the pool in every case.
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            pool.release(buffer)
        }
        return success
    }

    /**
     * Builds an RTSP header set: kind 7 makes target a HeaderValuesBuilder. User-Agent and CSeq
     * are always added, and Session only when an id is given.
     */
    constructor(sessionId: String?, cseq: Int) : this(7.toByte()) {
        addHeader("User-Agent", "AndroidXMedia3/1.11.1")
        addHeader("CSeq", cseq.toString())
        if (sessionId != null) {
            addHeader("Session", sessionId)
        }
    }

    fun dispatchMetadata(event: MetadataEvent) {
        val player = (target as MetadataDispatcher)
        // Does nothing when the dispatcher has no output. The dispatcher itself is passed along
        // with the event.
        player.output?.onMetadata(event, player)
    }

    /**
     * Trims both parts and normalizes the name, then appends the value to that name's list. The
     * map and the list are created on first use, and a repeated name keeps every value in call
     * order.
     */
    fun addHeader(key: String, value: String) {
        val b = target as HeaderValuesBuilder

        val name = HeaderNames.normalize(key.trim())
        val trimmedValue = value.trim()

        NullChecks.checkEntry(name, trimmedValue)

        var c = b.valueBuilders as InsertionOrderMap?
        if (c == null) {
            c = InsertionOrderMap(0.toByte())
            c.flags = 3
            b.valueBuilders = c
        }
        var kd = c.get(name) as ListBuilder?
        if (kd == null) {
            kd = ListBuilders.withExpectedSize(4)
            var map = b.valueBuilders as InsertionOrderMap?
            if (map == null) {
                map = InsertionOrderMap(0.toByte())
                map.flags = 3
                b.valueBuilders = map
            }
            map.put(name, kd)
        }
        kd.add(trimmedValue)
    }

    fun addHeaders(list: List<*>) {
        for (i in 0..<list.size) {
            val s = list[i] as String
            val separator = RtspMessages.separator
            // Splits on the first colon and at most one following space. "CSeq: 3" gives CSeq and
            // 3, and "Transport: a:b" keeps "a:b" as the value because of the limit of 2. Lines
            // with no colon are skipped.
            val strings = s.split(Regex(":\\s?"), 2)
            if (strings.size == 2) {
                addHeader(strings[0], strings[1])
            }
        }
    }

    /**
     * Runs the task built from s on the I/O dispatcher and suspends until it finishes.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendRequest(s: String) {
        // the task built for s runs on the I/O dispatcher
        withContext(
            Dispatchers.IO,
            RouterTask(this, s, null, 20.toByte()) as suspend CoroutineScope.() -> Any?,
        )
    }

    fun onLoadFailed(slot: AdSlot, error: AdError) {
        val code = error.code
        val handler = target as AdLoadHandler
        // code 6 finishes the load without reporting a failure
        if (code.toInt() == 6) {
            (handler as AdLoadTask).finishSilently()
            return
        }
        // Every other code is converted and reported as a load failure through the task's process
        // callback.
        val loadError = Conversions.toLoadError(error)
        ((handler as AdLoadTask).processCallback as AdProcessCallback).processLoadFail(loadError)
    }

    override fun buildLoader(registry: LoaderRegistry): DataLoader {
        // Builds the loader from the stored Resources and the registry's loader for turning a Uri
        // into an AssetFileDescriptor.
        return AssetResourceLoader(target as Resources, registry.getLoader(Uri::class.java, AssetFileDescriptor::class.java))
    }

    /**
     * Runs block inside a nested snapshot whose reads are recorded for channel, then commits the
     * observed subscriptions. A single-channel manager asked to watch a second channel is first
     * promoted. The new multi-channel manager holds the old subscriptions, each tagged with the
     * old channel.
     */
    fun runAndWatch(channel: SubscriptionChannel, block: () -> Any?): Any? {
        // A null target means the manager was disposed, and the call fails.
        if ((target as SubscriptionManager?) == null) {
            StateChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as SubscriptionManager?
        if (manager is SingleChannelManager) {
            val current = manager.channel
            // Promotion happens only when the manager already has a different channel. A manager
            // with no channel yet, or with the same one, is used as it is.
            if (current != null && current != channel) {
                val promoted = MultiChannelManager()
                val previousChannel = manager.channel
                if (previousChannel == null) {
                    StateChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptionSet = manager.subscriptions
                val promotedSubscriptions = promoted.subscriptions
                // Without a set, the manager holds a single subscription, which is copied on its
                // own.
                if (subscriptionSet == null) {
                    val subscription = manager.subscription!!
                    promotedSubscriptions.add(ChannelSubscription(subscription, previousChannel))
                } else {
                    // each metadata long holds eight slot bytes; a byte below 0x80 marks a filled slot
                    val elements = subscriptionSet.elements
                    val metadata = subscriptionSet.metadata
                    // Groups 0 to size - 2 are scanned. With fewer than two metadata longs nothing
                    // is copied.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slots = metadata[i]
                            // Skips a group when every byte has its top bit set and its lowest bit
                            // clear, a pattern no filled slot has.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Count is 8 for every group before lastIndex and 7 for the group
                                // at lastIndex. With lastIndex 3, i = 3 gives (0).inv() ushr 31 =
                                // 1, so count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        // The slot index is the group number times 8 plus the byte
                                        // position, so byte 2 of group 1 is element 10.
                                        val element = elements[(i shl 3) + j]
                                        promotedSubscriptions.add(ChannelSubscription(element, previousChannel))
                                    }
                                    // Moves the next slot's byte into the low 8 bits.
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The promoted manager is committed before the old one is released, and then it
                // replaces the old one in target.
                promoted.commit()
                manager.release()
                target = promoted
            }
        }
        val watcher = target as SubscriptionManager
        val readObserver = watcher.readObserverFor(channel)
        // Reads made inside block are reported to the channel's read observer through the nested
        // snapshot.
        val snapshot = SnapshotAccess.current().takeNested(readObserver)
        watcher.beginWatching(channel)
        // The previous snapshot is restored and the nested one disposed even if block throws.
        // Commit is reached only on a normal return.
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                block()
            } finally {
                StateSnapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        watcher.commit()
        return result
    }

    override fun getFile(): File {
        return target as File
    }

    override fun createHandle(): Any {
        val node = target as ComponentNode
        // The handle is made for the node's parent, which must be a non-null ComponentNode.
        return ComponentHandle(node.parent as ComponentNode, 0.toByte())
    }

    override fun onAdFinished() {
        (target as CompanionAdController).finish()
    }

    override fun onAdClicked(tag: String, tap: ClickTracker) {
        tap.track()
        val controller = target as CompanionAdController
        controller.handleClick(controller.activeCompanion, tag)
    }

    /**
     * Logs the expiry and emits EXPIRED. The companion is cleared and the controller reset only
     * while one is active.
     */
    override fun onAdExpired(error: AdError) {
        val controller = target as CompanionAdController
        SessionLogger.debug(controller.logTag, "handleCompanionExpired - %s", error)
        val event = CompanionEvent.EXPIRED
        val listener = controller.eventListener
        if (listener != null) {
            listener.onEvent(event)
        }
        if (controller.activeCompanion != null) {
            controller.clearCompanion()
            controller.reset(true)
        }
    }

    override fun onAdError(error: AdError) {
        (target as CompanionAdController).handleError(error)
    }

    override fun onBindComplete(listener: BindCallback) {
        val controller = target as CompanionAdController
        // With binding disabled, the listener is never called.
        if (controller.settings.bindEnabled) {
            CompanionAdController.prepareBind(controller)
            listener.onBound(null, controller, false)
        }
    }

    override fun onAdFailureFromContent(error: AdError) {
        (target as CompanionAdController).handleError(error)
    }

    /**
     * Attaches the phase with the manager in both roles and sets a completion handle on it. It
     * then posts the placeholder-loaded step to the main thread.
     */
    override fun onAdLoaded(phase: AdPhase) {
        val manager = target as AdPhaseManager
        val tag = manager.logTag
        AdLogger.log(tag, "onAdPhaseLoaded (%s)", false, phase)
        phase.attach(manager, manager)
        phase.completionHandler = DelegatingHandle(manager, 19.toByte())
        AdLogger.log(tag, "notifyPlaceholderLoaded", false)
        MainThread.post(TaggedRunnable(manager, 1.toByte()))
    }

    override fun onPhaseError(phase: AdPhase, reason: AdFailure) {
    }

    override fun onAdFailed(phase: AdPhase, reason: AdFailure) {
        // Logged with the flag set to true, unlike the loaded message, and then the phase is
        // aborted.
        AdLogger.log((target as AdPhaseManager).logTag, "onAdPhaseFailToLoad (%s) - %s", true, phase, reason)
        phase.abort()
    }

    override fun onAdRelease(phase: AdPhase) {
        phase.release()
    }
}
