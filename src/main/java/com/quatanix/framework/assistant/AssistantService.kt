package com.quatanix.framework.assistant

import android.content.Intent
import android.os.Bundle
import android.service.voice.VoiceInteractionService
import android.service.voice.VoiceInteractionSession
import android.service.voice.VoiceInteractionSessionService
import android.speech.RecognitionService
import app.ipc.IpcSignal
import ipc.Subscription

/**
 * The app's assistant side: the system runs it only while the app is the selected assistant. While
 * it runs it answers the app's ask (VoiceInteraction with "") with "1"; it also says so once when
 * ready, for an ask sent before it started.
 */
class AssistantService : VoiceInteractionService() {
    private var subscription: Subscription? = null

    override fun onReady() {
        super.onReady()
        subscription = IpcSignal.subscribe(this) { envelope, ctx ->
            if (envelope.signal == IpcSignal.VoiceInteraction && envelope.payload == "") {
                IpcSignal.VoiceInteraction.send(ctx, "1")
            }
        }
        IpcSignal.VoiceInteraction.send(this, "1")
    }

    override fun onDestroy() {
        subscription?.cancel()
        subscription = null
        super.onDestroy()
    }
}

// The session and recognition services the platform requires of an assistant (res/xml/assistant.xml).
class AssistantSessionService : VoiceInteractionSessionService() {
    override fun onNewSession(args: Bundle?) = VoiceInteractionSession(this)
}

class AssistantRecognitionService : RecognitionService() {
    override fun onStartListening(recognizerIntent: Intent?, listener: Callback?) {}
    override fun onCancel(listener: Callback?) {}
    override fun onStopListening(listener: Callback?) {}
}
