/*
 * Runs one of many small jobs chosen by the type byte, casting payload to the type that job
 * expects. Many cases only hand the payload to another class or call a single method on it. The
 * larger ones build and send a Base64 metrics message, tick two countdown views down by 200 ms per
 * run, flush batched logs outside the batcher's lock, run and reschedule a ticker's tasks, and
 * step a countdown controller. Nothing is shared between instances; all state lives in the
 * payload.
 */
package unnamed

import android.util.Base64
import android.view.View
import io.bidmachine.InitializationCallback
import io.bidmachine.protobuf.InitRequest
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONArray
import org.json.JSONObject

/**
 * The payload has to match what its type's case expects, otherwise the cast throws a
 * ClassCastException; types 0 to 27 have their own case and any other value falls to the last one.
 */
class TaskRunnable(
    @JvmField val payload: Any?,
    @JvmField val type: Byte,
) : Runnable {

    override fun run() {
        when (type.toInt()) {
            0 -> {
                val callback = payload as InitializationCallback
                callback.onInitialized()
            }
            1 -> {
                // The handle is cleared after being called, so running the same payload again does
                // nothing.
                payload as SentryHandleHolder
                val handle = payload.handle
                if (handle != null) {
                    handle.a_4()
                    payload.handle = null
                }
            }
            2 -> {
                payload as yads.kb0
                payload.d()
            }
            3 -> {
                payload as MetricMessage
                val jsonObject: JSONObject = JSONObject()
                try {
                    // Every parameter becomes a top-level key, and events go into an "events"
                    // array of type and value objects.
                    for ((key, value) in payload.params.entries) {
                        jsonObject.put(key as String, value)
                    }
                    val eventsJson: JSONArray = JSONArray()
                    jsonObject.put("events", eventsJson)
                    for ((key, value) in payload.events.entries) {
                        val valueJson: JSONObject = JSONObject()
                        valueJson.put("type", key)
                        valueJson.put("value", value)
                        eventsJson.put(valueJson)
                    }
                } catch (_: Throwable) {
                }

                // Exceptions while building are ignored, so a partly built object is still logged
                // and sent.
                val message = jsonObject.toString()
                Logger.debug(null, "MetricMessage: Send metrics message - \n $message")

                // Base64.DEFAULT inserts line breaks into longer output; the encoded text is the
                // POST body.
                val b64Message = Base64.encodeToString(message.toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)
                HttpSender().post("https://sdk.mail.ru/sdk/ms/", b64Message, null)
            }
            4 -> {
                payload as CloseTimerView
                // Seconds left are reported first; with 400 ms runs report 0.4, then 0.2, then
                // 0.0, and the third run shows the close button.
                payload.timerListener?.onTick(payload.remainingMs / 1000.0)

                val ms = payload.remainingMs
                if (ms > 0L) {
                    payload.remainingMs = ms - 200L
                } else {
                    payload.closeButton.setCloseVisible(true)
                    val listener = payload.timerListener
                    // The tick task is unscheduled only when a listener is set; without one, later
                    // runs keep reporting 0 or less and showing the button again.
                    if (listener != null) {
                        listener.onComplete(true)
                        payload.scheduler.unschedule(payload.tickTask)
                    }
                }
            }
            5 -> {
                payload as LogBatcher
                // The pending map is swapped for an empty one under the payload's lock, so logs
                // added during sending go into the new map and the posts below run without holding
                // the lock.
                val entries = synchronized(payload) {
                    val pending = payload.pendingLogs
                    payload.pendingLogs = HashMap()
                    pending
                }

                val requestData = payload.sessionInfo
                for ((key, value) in entries) {
                    val category = key as LogCategory
                    val bucket = value as LogBucket
                    // Each category's own records go in one request and each slot's records in a
                    // separate one; a failed post is swallowed and the remaining posts still go
                    // out.
                    if (bucket.records.isNotEmpty()) {
                        val requestEntity = LogRequest(requestData, category, bucket.records)
                        try {
                            val json = EmptyDatabase.toJson(requestEntity).toString()
                            HttpSender().post("https://sdk.mail.ru/sdk/log/v2", json, null)
                        } catch (_: Throwable) {}
                    }
                    for ((slotKey, slotValue) in bucket.slots.entries) {
                        val slot = slotKey as SlotKey
                        val eventList = slotValue as SlotLog
                        if (eventList.records.isNotEmpty()) {
                            val requestEntity = LogRequest(requestData, category, slot, eventList.records)
                            try {
                                val json = EmptyDatabase.toJson(requestEntity).toString()
                                HttpSender().post("https://sdk.mail.ru/sdk/log/v2", json, null)
                            } catch (_: Throwable) {}
                        }
                    }
                }
            }
            6 -> {
                payload as yads.mh3
                yads.mh3.a(payload)
            }
            7 -> {
                payload as ObjectRef<*>
                yads.oh0.b(payload)
            }
            8 -> {
                payload as yads.pb3
                yads.pb3.a(payload)
            }
            9 -> {
                payload as com.my.tracker.obfuscated.q2
                payload.a()
            }
            10 -> {
                payload as RepeatingTicker
                synchronized(payload) {
                    // The keys are copied first so a task that changes the map does not break the
                    // loop; all tasks run while the payload's lock is held.
                    val keys = ArrayList(payload.tasks.keys)
                    for (element in keys) {
                        (element as Runnable).run()
                    }
                    // Rescheduling happens only while tasks remain, so an empty map stops the
                    // ticker.
                    if (payload.tasks.keys.isNotEmpty()) {
                        payload.handler.postDelayed(payload.tickRunnable, payload.intervalMs)
                    }
                }
            }
            11 -> {
                payload as DialogOwner
                val holder = payload.holder as ModeHolder
                (holder.target as AdDialog).dismiss()
            }
            12 -> {
                payload as yads.t62
                yads.r62.a(payload)
            }
            13 -> {
                payload as CountdownController
                // Mode 0 finishes at once; mode 1 subtracts 200 ms and reschedules while time
                // remains, so 200 ms finishes on the first run; any other mode reschedules without
                // counting down and finishes only once remainingMs is 0 or less.
                val mode = payload.mode.toInt()
                if (mode != 0) {
                    if (mode == 1) {
                        payload.remainingMs -= 200L
                    }
                    if (payload.remainingMs > 0L) {
                        payload.scheduleTick()
                        return
                    }
                }
                payload.finish()
            }
            14 -> {
                payload as yads.rp2
                payload.b()
            }
            15 -> {
                payload as InitRequest.Builder
                // Writes a fixed all-zero identifier into the builder.
                payload.setIfa("00000000-0000-0000-0000-000000000000")
            }
            16 -> {
                payload as yads.t61
                yads.t61.a(payload)
            }
            17 -> {
                payload as NativeAdHost
                val nativeAd = payload.adView
                val views = arrayOf(payload.closeView)
                // The close view is registered only while the ad view is visible; otherwise the
                // run does nothing.
                if (nativeAd.visibility == View.VISIBLE) {
                    nativeAd.registerViews(0, *views)
                }
            }
            18 -> {
                payload as io.appmetrica.analytics.impl.u1
                payload.e()
            }
            19 -> {
                io.appmetrica.analytics.impl.u1.a(payload as Array<Any?>)
            }
            20 -> {
                payload as yads.uj
                payload.b()
            }
            21 -> {
                payload as RewardTimer
                val progress = payload.progress
                progress.setProgress(payload.remainingMs / 1000.0)
                val dtMs = payload.remainingMs
                // Counts down like case 4, but at zero the task is always unscheduled and the
                // progress state is marked finished.
                if (dtMs > 0L) {
                    payload.remainingMs = dtMs - 200L
                } else {
                    payload.closeControl.show()
                    payload.scheduler.unschedule(payload.tickTask)
                    progress.complete()
                    (progress.state as ProgressState).finished = true
                }
            }
            22 -> {
                payload as yads.l00
                yads.vt1.a(payload)
            }
            23 -> {
                payload as yads.vt1
                yads.vt1.a(payload)
            }
            24 -> {
                payload as yads.vg
                yads.wg.a(payload)
            }
            25 -> {
                payload as yads.xc2
                yads.xc2.a(payload)
            }
            26 -> {
                payload as io.appmetrica.analytics.impl.y0
                payload.o()
            }
            27 -> {
                payload as yads.y92
                yads.y92.a(payload)
            }
            else -> {
                // Every type outside 0 to 27 ends here, so its payload must be this class.
                payload as com.my.tracker.obfuscated.z0
                payload.a()
            }
        }
    }
}
