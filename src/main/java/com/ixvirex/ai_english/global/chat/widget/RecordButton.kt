/*
 * A press-and-hold voice recorder. Pressing the button checks the microphone permission, starts a
 * MediaRecorder that writes AAC audio to a new cache file, and shows a dialog. Lifting the finger
 * stops the recording and passes the path and the rounded length in seconds to onRecordFinished.
 * The recorder field is the only state start and stop share: start sets it, and stop clears it
 * before doing anything else, so a repeated up or cancel event finds null and returns at once.
 */
package com.ixvirex.ai_english.global.chat.widget

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ixvirex.ai_english.databinding.DialogRecordBinding
import java.io.File

/**
 * Records a voice message into the cache directory while held; releasing it hands over the file
 * and its length in seconds, a cancelled touch or a recording under a second is dropped.
 */
class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    /**
     * Called in place of recording when RECORD_AUDIO is not granted; the button itself never
     * requests the permission.
     */
    var onPermissionNeeded: (() -> Unit)? = null
    var onRecordFinished: ((path: String, duration: Int) -> Unit)? = null
    private var recorder: MediaRecorder? = null
    private lateinit var file: File
    private var startTime = 0L
    private val dialogBinding by lazy { DialogRecordBinding.inflate(LayoutInflater.from(context)) }
    private val dialog by lazy { Dialog(context).apply { setContentView(dialogBinding.root) } }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    onPermissionNeeded?.invoke()
                    // Returning false from the down event means this view gets no further events
                    // from that gesture, so stop is never reached without a recording.
                    return false
                }
                isPressed = true
                start()
            }
            MotionEvent.ACTION_UP -> stop(true)
            MotionEvent.ACTION_CANCEL -> stop(false)
        }
        return true
    }

    @Suppress("DEPRECATION")
    private fun start() {
        // Each press gets a new file named by the current epoch milliseconds.
        file = File(context.cacheDir, "${System.currentTimeMillis()}.m4a")
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        // The clock starts only after the recorder has started, so setup time is not counted in
        // the duration.
        startTime = SystemClock.elapsedRealtime()
        dialogBinding.rcAudioStateText.text = "正在录音，松开发送"
        dialog.show()
    }

    private fun stop(send: Boolean) {
        // Null when no recording is running. Taking the recorder and clearing the field first
        // makes stop act at most once per recording.
        val recorder = recorder ?: return
        this.recorder = null
        isPressed = false
        // stop() throws when nothing was recorded yet.
        val stopped = runCatching { recorder.stop() }.isSuccess
        recorder.release()
        dialog.dismiss()
        val millis = SystemClock.elapsedRealtime() - startTime
        if (send && stopped && millis >= 1000) {
            // The duration is rounded to the nearest second, for example 1499 ms gives (1499 +
            // 500) / 1000 = 1 and 1500 ms gives 2. Takes under 1000 ms never reach this line.
            onRecordFinished?.invoke(file.absolutePath, ((millis + 500) / 1000).toInt())
        } else {
            // Reached on cancel, on a failed stop, or on a take that is too short; the toast
            // appears only when the finger was lifted, not on cancel.
            file.delete()
            if (send) Toast.makeText(context, "录音时间太短", Toast.LENGTH_SHORT).show()
        }
    }
}
