/*
 * Runs a breathing session frame by frame until it reaches DONE, passing each frame to a new
 * BreathingVibrationDriver built from the session, the haptic and audio channels, the spec and the
 * shared clock, state, signal and progress holders. Mutable refs made before the loop carry values
 * from one frame's driver to the next. The haptic channel is closed however the loop exits.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.audio.AudioChannel
import app.breathing.SessionSpec
import app.haptics.HapticChannel
import app.breathing.BreathSession
import app.breathing.SessionState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class PagePrefetchLoop(
    private val session: BreathSession,
    private val hapticChannel: HapticChannel,
    private val audioChannel: AudioChannel,
    private val specRef: SessionSpec,
    private val clockState: MutableLongState,
    private val sessionStateHolder: MutableState<Any?>,
    private val signalHolder: MutableState<Any?>,
    private val progressState: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // These refs are made once and passed to every BreathingVibrationDriver, so their values persist
        // between frames.
        val started = Ref.BooleanRef()
        // Starts at -1 rather than LongRef's default of 0.
        val counter = Ref.LongRef().apply { element = -1L }
        val result = Ref.ObjectRef<Any?>()
        // Seeded with the session's current state, so the first frame's driver never sees a null
        // value.
        val state = Ref.ObjectRef<SessionState>().apply { element = session.state }
        try {
            // Checked again after each frame's callback returns, so the loop ends at the first
            // check that finds DONE.
            while (session.state != SessionState.DONE) {
                withFrameNanos(
                    BreathingVibrationDriver(
                        started,
                        session,
                        counter,
                        audioChannel,
                        result,
                        hapticChannel,
                        specRef,
                        state,
                        clockState,
                        sessionStateHolder,
                        signalHolder,
                        progressState,
                    )
                )
            }
        } finally {
            // Reached after DONE, and also when the loop is cancelled inside withFrameNanos.
            hapticChannel.close()
        }
    }
}
