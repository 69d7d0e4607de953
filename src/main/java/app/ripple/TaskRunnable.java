/*
 * Runs one of several deferred jobs on a payload object, chosen by taskId. The jobs include
 * resetting a ripple, applying queued text-input commands, diffing accessibility text, showing the
 * soft keyboard, and a blocking audio synthesis loop. Others load emoji font metadata, send
 * lifecycle pause and stop events, run a pending runnable, replay a hover exit, check semantics,
 * and by default post further work to an executor. Each case casts the payload to the type its id
 * expects, so id and payload must be paired correctly at construction. Any throwable, checked or
 * not, leaves run unchanged through sneakyThrow.
 */
package app.ripple;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.audio.AudioChannel;
import app.audio.SynthType;
import app.audio.SynthVoice;

import kotlin.ranges.RangesKt;
import app.breathing.BreathPhase;

import kotlin.collections.CollectionsKt;

import common.CommonOps;

import compat.Casts;
import compat.KeyboardController;

import dispatch.SwitchRunnable;

import emoji.EmojiLoader;
import androidx.emoji2.text.MetadataRepo;

import kotlin.NoWhenBranchMatchedException;

import executor.PendingRunner;

import androidx.core.provider.FontsContractCompat.FontInfo;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import lifecycle.ProcessLifecycleState;
import listeners.ListenerRegistry;

import androidx.emoji2.text.EmojiCompat;

import platform.ComposeHostView;
import platform.NodeEntry;
import platform.NodeSnapshot;
import platform.ViewAccessibilityHelper;

import kotlin.jvm.internal.Intrinsics;

import semantics.Config;
import semantics.Node;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.concurrent.Executor;

import androidx.compose.ui.text.AnnotatedString;

import textinput.InputManagerHolder;
import textinput.TextInputCommand;
import textinput.TextInputService;

import app.translation.AccessibilityDelegate;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

import androidx.compose.runtime.collection.MutableVector;

import work.WorkScheduler;

/**
 * Runnable that performs one of several deferred actions, selected by {@code taskId}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Object the chosen job acts on; its required type depends on taskId.
     */
    public final Object payload;
    /**
     * Selects the job in run: ids 0 to 10 have their own cases, and any other id takes the
     * executor case.
     */
    public final int taskId;

    public TaskRunnable(int id, Object payload) {
        this.taskId = id;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Wraps every case so that a checked exception, such as InterruptedException from the
        // audio loop's sleep, can leave run, which declares none.
        try {
            switch (this.taskId) {
                case 0:
                    RippleView.runResetRipple((RippleView) this.payload);
                    break;
                case 1:
                    // Collapses the queued commands into at most one editor restart and one
                    // keyboard show or hide, then acts on them.
                    final TextInputService updateListener = (TextInputService) this.payload;
                    updateListener.frameCallback = null;
                    final MutableVector queue = updateListener.commandQueue;
                    final int size = queue.getSize();
                    // restartInput ends up holding the keyboard visibility to apply (null leaves
                    // it alone); requestedEditorState holds the last start or stop request (null
                    // means none).
                    Boolean restartInput = null;
                    Boolean requestedEditorState = null;
                    if (size > 0) {
                        final Object[] content = queue.getContent();
                        int index = 0;
                        do {
                            final TextInputCommand eventType = (TextInputCommand) content[index];
                            // Example: ordinal 1 followed by ShowKeyboard leaves
                            // requestedEditorState false, so the show is ignored, the keyboard is
                            // hidden and input is restarted.
                            switch (eventType.ordinal()) {
                                case 0:
                                    requestedEditorState = true;
                                    restartInput = requestedEditorState;
                                    break;
                                case 1:
                                    requestedEditorState = false;
                                    restartInput = requestedEditorState;
                                    break;
                                case 2:
                                case 3:
                                    // Show and hide requests are dropped while the latest editor
                                    // request is a stop.
                                    if (!Intrinsics.areEqual(requestedEditorState, false)) {
                                        restartInput = eventType == TextInputCommand.ShowKeyboard;
                                        break;
                                    }
                                    break;
                            }
                            index++;
                        } while (index < size);
                    }
                    // The queue is emptied before acting, so each command is applied in only one
                    // pass.
                    queue.clear();
                    final boolean b = Intrinsics.areEqual(requestedEditorState, true);
                    final InputManagerHolder outAttrs = updateListener.inputManager;
                    // For a start request, input is restarted before the keyboard is shown or
                    // hidden; for a stop request, it is restarted after.
                    if (b) {
                        ((InputMethodManager) ((Lazy) outAttrs.lazyManager).getValue()).restartInput((View) outAttrs.view);
                    }
                    if (restartInput != null) {
                        if (restartInput) {
                            ((KeyboardController) ((KeyboardController) outAttrs.keyboardController).impl).show();
                        } else {
                            ((KeyboardController) ((KeyboardController) outAttrs.keyboardController).impl).hide();
                        }
                    }
                    if (Intrinsics.areEqual(requestedEditorState, false)) {
                        ((InputMethodManager) ((Lazy) outAttrs.lazyManager).getValue()).restartInput((View) outAttrs.view);
                        break;
                    }
                    break;
                case 2:
                    // Reports text changes of semantics nodes since the last pass, then snapshots
                    // the current nodes for the next pass; nothing happens while the delegate is
                    // disabled.
                    final AccessibilityDelegate delegate = (AccessibilityDelegate) this.payload;
                    if (delegate.isEnabled()) {
                        final ComposeHostView view = delegate.view;
                        // Layout is brought up to date first, so the semantics tree read below
                        // reflects it.
                        view.measureAndLayout(true);
                        delegate.updateNode(view.getSemanticsOwner().getRootNode(), delegate.previousRoot);
                        delegate.updateSubtree(view.getSemanticsOwner().getRootNode(), delegate.previousRoot);
                        final IntObjectMap currentNodes = delegate.currentNodes();
                        final int[] keys = currentNodes.keys;
                        final long[] slotMetadata = currentNodes.metadata;
                        // Each metadata word holds eight control bytes, one per slot, and the scan
                        // covers groups 0 through lastGroup.
                        final int lastGroup = slotMetadata.length - 2;
                        final MutableIntObjectMap previousNodes = delegate.previousNodes;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = slotMetadata[group];
                                // Groups whose slots are all empty or deleted are skipped.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Groups before the last have 8 slots; for the last group the
                                    // shifted sign bit is 1, giving 7. Example: lastGroup 3 and
                                    // group 1 give ~(−2) = 1, and >>>31 turns that into 0, so 8.
                                    final int groupSize = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < groupSize; slot++) {
                                        // A control byte below 0x80 marks an occupied slot.
                                        if ((slots & 0xffL) < 128L) {
                                            // Slot index is group × 8 + slot: group 2, slot 5
                                            // reads keys[21].
                                            final int key = keys[(group << 3) + slot];
                                            final NodeSnapshot previous = (NodeSnapshot) previousNodes.get(key);
                                            final NodeEntry entry = (NodeEntry) currentNodes.get(key);
                                            final Node node = entry != null ? entry.node : null;
                                            if (node == null) {
                                                CommonOps.throwNoSuchElement("no value for specified key");
                                                throw null;
                                            }
                                            final Config config = node.config;
                                            final int id = node.id;
                                            final LinkedHashMap props = config.props;
                                            // A node with no earlier snapshot reports its text
                                            // whenever it has a text property.
                                            if (previous == null) {
                                                for (Map.Entry property : (Iterable<Map.Entry>) config) {
                                                    final Object propertyKey = property.getKey();
                                                    final SemanticsPropertyKey textKey = SemanticsProperties.INSTANCE.getText();
                                                    if (Intrinsics.areEqual(propertyKey, textKey)) {
                                                        final List list = (List) props.get(textKey);
                                                        // The first text entry, or null when the list is
                                                        // missing or empty, is reported with the node id.
                                                        delegate.notifyTextChanged(String.valueOf(list != null ? (AnnotatedString) CollectionsKt.firstOrNull(list)
                                                                : null), id);
                                                    }
                                                }
                                            } else {
                                                for (Map.Entry property : (Iterable<Map.Entry>) config) {
                                                    final SemanticsPropertyKey propertyKey = (SemanticsPropertyKey) property.getKey();
                                                    final SemanticsPropertyKey textKey = SemanticsProperties.INSTANCE.getText();
                                                    if (Intrinsics.areEqual(propertyKey, textKey)) {
                                                        final List previousList = (List) previous.config.props.get(textKey);
                                                        final AnnotatedString previousText = previousList != null ? (AnnotatedString) CollectionsKt.firstOrNull(previousList) : null;
                                                        final List currentList = (List) props.get(textKey);
                                                        final AnnotatedString currentText;
                                                        if (currentList != null) {
                                                            currentText = (AnnotatedString) CollectionsKt.firstOrNull(currentList);
                                                        } else {
                                                            currentText = null;
                                                        }
                                                        // A known node reports only when its first text
                                                        // entry differs from the one in its snapshot.
                                                        if (!Intrinsics.areEqual(previousText, currentText)) {
                                                            delegate.notifyTextChanged(String.valueOf(currentText), id);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Moves the next slot's control byte into the low byte for
                                        // the check above.
                                        slots >>= 8;
                                    }
                                    // A group shorter than 8 is the last one, so the scan stops
                                    // there.
                                    if (groupSize != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Snapshots are rebuilt from scratch from the current nodes, so nodes that
                        // disappeared are dropped.
                        previousNodes.clear();
                        // The node map is read again after the diff and each entry is copied into
                        // a NodeSnapshot.
                        final IntObjectMap updatedNodes = delegate.currentNodes();
                        final int[] updatedKeys = updatedNodes.keys;
                        final Object[] updatedValues = updatedNodes.values;
                        final long[] updatedMetadata = updatedNodes.metadata;
                        final int updatedLastGroup = updatedMetadata.length - 2;
                        if (updatedLastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = updatedMetadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    final int groupSize = 8 - (~(group - updatedLastGroup) >>> 31);
                                    for (int slot = 0; slot < groupSize; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            final int index = (group << 3) + slot;
                                            final int key = updatedKeys[index];
                                            final NodeEntry entry = (NodeEntry) updatedValues[index];
                                            previousNodes.put(key, new NodeSnapshot(entry.node, delegate.currentNodes()));
                                        }
                                        slots >>= 8;
                                    }
                                    if (groupSize != 8) {
                                        break;
                                    }
                                }
                                if (group == updatedLastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The root snapshot is replaced last, and the flag is cleared only after a
                        // completed pass.
                        delegate.previousRoot = new NodeSnapshot(view.getSemanticsOwner().getRootNode(), delegate.currentNodes());
                        delegate.checkingForChanges = false;
                        break;
                    }
                    break;
                case 3:
                    ((InputMethodManager) ((View) this.payload).getContext().getSystemService("input_method")).showSoftInput((View) this.payload, 0);
                    break;
                case 4:
                    // Runs on the calling thread until channel.running turns false, each pass
                    // rendering one buffer of stereo frames and writing it to the track; with no
                    // track, the job does nothing.
                    final AudioChannel channel = (AudioChannel) this.payload;
                    final AudioTrack track = channel.track;
                    if (track != null) {
                        // play is called once before the loop, so pausing only stops writing and
                        // does not pause the track.
                        track.play();
                        final float[] buf = new float[1024];
                        while (channel.running) {
                            // While paused, the loop polls every 20 ms and writes nothing.
                            if (channel.paused) {
                                Thread.sleep(20L);
                            } else {
                                final SynthVoice voice = channel.voice;
                                final BreathPhase phase = channel.phase;
                                final float progress = channel.phaseProgress;
                                float f = 0.0f;
                                Intrinsics.checkNotNullParameter(phase, "phase");
                                // Target amplitude by phase ordinal: 0 rises along a raised cosine
                                // from 0 to 0.8 (progress 0.5 gives 0.4); 1 holds 0.6; 2 falls
                                // from 0.6 to 0.05; 3 holds 0.05. Progress is first clamped to
                                // 0–1.
                                switch (phase.ordinal()) {
                                    case 0:
                                        f = (float) (0.5 - Math.cos(RangesKt.coerceIn(progress, 0.0F, 1.0F) * 3.141592653589793) * 0.5)
                                                * 0.8F;
                                        break;
                                    case 1:
                                        f = 0.6f;
                                        break;
                                    case 2:
                                        f = 0.6F - (float) (0.5
                                                - Math.cos(RangesKt.coerceIn(progress, 0.0F, 1.0F) * 3.141592653589793) * 0.5)
                                                * 0.55F;
                                        break;
                                    case 3:
                                        f = 0.05f;
                                        break;
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                                final float targetTexture = RangesKt.coerceIn(channel.breathFraction, 0.0f, 1.0f);
                                // These are only targets; the frame loop moves the actual values
                                // toward them gradually.
                                voice.targetAmplitude = f;
                                voice.targetTexture = targetTexture;
                                Arrays.fill(buf, 0.0f);
                                final SynthVoice synth = channel.voice;
                                // Largest change of amplitude and texture per sample (60 ms ramp at 44.1 kHz).
                                final float step = 1.0F / (44100 * 60L / 1000.0F);
                                final double frequency = synth.baseFrequency;
                                final double sampleRate = 44100;
                                // Phase increments in radians per sample, 2π·f / 44100, for the
                                // root and for 1.5×, 2×, 1.003× and 4× its frequency.
                                final double rootStep = frequency * 6.283185307179586 / sampleRate;
                                final double fifthStep = 1.5 * frequency * 6.283185307179586 / sampleRate;
                                final double octaveStep = 2.0 * frequency * 6.283185307179586 / sampleRate;
                                final double detuneStep = 1.003 * frequency * 6.283185307179586 / sampleRate;
                                final double chimeStep = frequency * 4.0 * 6.283185307179586 / sampleRate;
                                final double panStep = 0.9424777960769379 / sampleRate;
                                // A pending trigger restarts the chime only for GLASS voices, but
                                // the flag is cleared for every type.
                                if (synth.triggerPending && synth.type == SynthType.GLASS) {
                                    synth.chimeLevel = 1.0F;
                                    synth.chimePhase = 0.0;
                                }
                                synth.triggerPending = false;
                                // Renders 512 stereo frames, interleaved left and right.
                                for (int frame = 0; frame < 512; frame++) {
                                    // Each frame moves amplitude and texture toward their targets
                                    // by at most step (1/2646 ≈ 0.000378): a jump from 0.8 to 0.6
                                    // takes about 529 frames, roughly 12 ms.
                                    final float amplitude = synth.amplitude;
                                    final float amplitudeDelta = synth.targetAmplitude - amplitude;
                                    final float negativeStep = -step;
                                    synth.amplitude = RangesKt.coerceIn(amplitudeDelta, negativeStep, step) + amplitude;
                                    final float texture = synth.texture;
                                    synth.texture = RangesKt.coerceIn(synth.targetTexture - texture, negativeStep, step) + texture;
                                    // Wrapping at 2π keeps the accumulators small, so sine
                                    // precision does not drift during long playback. The root
                                    // wraps at 4π, so the hum's half phase runs through a whole turn.
                                    synth.rootPhase = (synth.rootPhase + rootStep) % 12.566370614359172;
                                    synth.fifthPhase = (synth.fifthPhase + fifthStep) % 6.283185307179586;
                                    synth.octavePhase = (synth.octavePhase + octaveStep) % 6.283185307179586;
                                    synth.detunePhase = (synth.detunePhase + detuneStep) % 6.283185307179586;
                                    synth.panPhase = (synth.panPhase + panStep) % 6.283185307179586;
                                    // Voice by type ordinal: 0 mixes root and fifth; 1 a four-part
                                    // chord with a slow stereo pan; 2 root and fifth plus a
                                    // decaying chime; 3 a hum at half the root phase plus smoothed
                                    // noise scaled by texture.
                                    final int typeIndex = synth.type.ordinal();
                                    float left;
                                    float right;
                                    if (typeIndex != 0) {
                                        if (typeIndex == 1) {
                                            final double root = Math.sin(synth.rootPhase) * 0.45;
                                            final double withFifth = Math.sin(synth.fifthPhase) * 0.25 + root;
                                            final double withOctave = Math.sin(synth.octavePhase) * 0.15 + withFifth;
                                            final float chord = (float) (Math.sin(synth.detunePhase) * 0.15 + withOctave);
                                            // pan lies in −0.25 to 0.25; at 0.25 the right channel
                                            // gets 1.25× the level and the left 0.75×.
                                            final float pan = (float) Math.sin(synth.panPhase) * 0.25F;
                                            final float level = chord * synth.amplitude * synth.masterLevel;
                                            right = level * (pan + 1.0F);
                                            left = (1.0F - pan) * level;
                                        } else if (typeIndex != 2) {
                                            if (typeIndex != 3) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            // Half the root phase sounds an octave below the root.
                                            final float hum = (float) Math.sin(synth.rootPhase * 0.5) * 0.5F;
                                            // White noise in −1 to 1 is smoothed into noiseLevel
                                            // with coefficient 0.08 before mixing.
                                            final float noise = synth.random.nextFloat() * 2.0F - 1.0F;
                                            final float noiseLevel = synth.noiseLevel;
                                            left = ((synth.noiseLevel = (noise - noiseLevel) * 0.08F + noiseLevel) * synth.texture * 0.4F + hum * 0.6F) * synth.amplitude
                                                    * synth.masterLevel;
                                            right = left;
                                        } else {
                                            final double root = Math.sin(synth.rootPhase) * 0.5;
                                            left = (float) (Math.sin(synth.fifthPhase) * 0.2 + root) * synth.amplitude * 0.35F * synth.masterLevel;
                                            // The chime decays by 0.9994 per frame and stops once
                                            // it is below 0.0001, about 15,350 frames (≈0.35 s)
                                            // after a trigger.
                                            if (synth.chimeLevel > 0.0001F) {
                                                final float chime = (float) Math.sin(synth.chimePhase = (synth.chimePhase + chimeStep) % 6.283185307179586);
                                                final float chimeLevel = synth.chimeLevel;
                                                synth.chimeLevel = chimeLevel * 0.9994F;
                                                left += chime * chimeLevel * 0.5F;
                                            }
                                            right = left;
                                        }
                                    } else {
                                        final double root = Math.sin(synth.rootPhase) * 0.7;
                                        left = (float) (Math.sin(synth.fifthPhase) * 0.3 + root) * synth.amplitude * synth.masterLevel;
                                        right = left;
                                    }
                                    // One-pole low-pass filter whose cutoff follows the texture.
                                    final float smoothing = synth.texture * 0.45F + 0.05F;
                                    final float previousLeft = synth.leftOut;
                                    final float filteredLeft = synth.leftOut = (left - previousLeft) * smoothing + previousLeft;
                                    final float previousRight = synth.rightOut;
                                    final float filteredRight = synth.rightOut = (right - previousRight) * smoothing + previousRight;
                                    final int sampleIndex = frame * 2;
                                    buf[sampleIndex] = filteredLeft;
                                    buf[sampleIndex + 1] = filteredRight;
                                }
                                // drive scales the mix before tanh, which keeps every sample
                                // inside −1 to 1 and rounds off peaks.
                                final float drive = channel.volume * channel.fadeLevel;
                                // While silenceSamples is positive, the whole buffer is zeroed;
                                // the count drops by 512 per buffer and stops at 0, so 1000 mutes
                                // two buffers.
                                final boolean muted = channel.silenceSamples > 0;
                                for (int i = 0; i < 1024; i++) {
                                    final float sample = buf[i];
                                    buf[i] = muted ? 0.0f : (float) Math.tanh((double) (sample * drive));
                                }
                                if (muted) {
                                    int remaining = channel.silenceSamples - 512;
                                    if (remaining < 0) {
                                        remaining = 0;
                                    }
                                    channel.silenceSamples = remaining;
                                }
                                // Writes all 1024 floats; mode 0 is AudioTrack.WRITE_BLOCKING, so
                                // playback paces the loop.
                                track.write(buf, 0, 1024, 0);
                            }
                        }
                        break;
                    }
                    break;
                case 5:
                    // Loads emoji metadata from a downloadable font and reports the result to the
                    // loader's callback; if the callback is already gone, nothing is loaded.
                    final EmojiLoader loader = (EmojiLoader) this.payload;
                    synchronized (loader.lock) {
                        if (loader.callback == null) {
                            // return leaves run directly, skipping the rest of this case.
                            return;
                        }
                    }
                    try {
                        final FontInfo font = loader.fetchFont();
                        final int resultCode = font.getResultCode();
                        if (resultCode == 2) {
                            synchronized (loader.lock) {
                            }
                        }
                        // Any result other than 0 becomes an exception, which the catch below
                        // reports through onFailed.
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        MetadataRepo emojiMetadata;
                        try {
                            // The trace sections are nested and each one is closed in a finally,
                            // so they stay balanced when a step throws.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            final Context context = loader.context;
                            final FontInfo[] fonts = new FontInfo[]{font};
                            Trace.beginSection("TypefaceCompat.createFromFontInfo");
                            final Typeface typeface;
                            try {
                                typeface = FontsContractCompat.buildTypeface(context, null, fonts);
                            } finally {
                                Trace.endSection();
                            }
                            final ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, font.getUri());
                            // A failed mmap or typeface build is also routed to onFailed.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                emojiMetadata = MetadataRepo.create(typeface, buffer);
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read again under the lock and checked for null, rather
                        // than relying on the check made before loading.
                        synchronized (loader.lock) {
                            final EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onLoaded(emojiMetadata);
                            }
                        }
                        // cleanUp runs after both success and failure.
                        loader.cleanUp();
                    } catch (Throwable error) {
                        synchronized (loader.lock) {
                            final EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                            if (callback != null) {
                                callback.onFailed(error);
                            }
                        }
                        loader.cleanUp();
                    }
                    break;
                case 6:
                    final ListenerRegistry registry = (ListenerRegistry) this.payload;
                    final Iterator it = registry.listeners.iterator();
                    if (it.hasNext()) {
                        Casts.fail(it.next());
                        throw null;
                    }
                    break;
                case 7:
                    // Sends ON_PAUSE when resumedCounter is 0, then ON_STOP when startedCounter is
                    // 0 and a pause was sent. Example: both counters at 0 send both events in that
                    // order; resumedCounter 1 with no earlier pause sends neither.
                    final ProcessLifecycleState lifecycleOwner = (ProcessLifecycleState) this.payload;
                    Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                    int resumedCount = lifecycleOwner.resumedCounter;
                    final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = lifecycleOwner.registry;
                    if (resumedCount == 0) {
                        lifecycleOwner.pauseSent = true;
                        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                    }
                    if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                        lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                        lifecycleOwner.stopSent = true;
                    }
                    break;
                case 8:
                    final PendingRunner runner = (PendingRunner) this.payload;
                    Intrinsics.checkNotNullParameter(runner, "this$0");
                    // The pending runnable is cleared after it runs, so each value set there runs
                    // once.
                    final Runnable runnable = runner.pending;
                    if (runnable != null) {
                        runnable.run();
                        runner.pending = null;
                        break;
                    }
                    break;
                case 9:
                    // Replays a held hover-exit event; lastMotionEvent must be non-null and must
                    // be ACTION_HOVER_EXIT (action 10), otherwise this throws.
                    final ComposeHostView hostView = (ComposeHostView) this.payload;
                    hostView.hoverExitPending = false;
                    final MotionEvent motionEvent = hostView.lastMotionEvent;
                    Intrinsics.checkNotNull(motionEvent);
                    if (motionEvent.getActionMasked() != 10) {
                        throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                    }
                    hostView.handleMotionEvent(motionEvent);
                    break;
                case 10:
                    // Refreshes layout and then checks semantics changes, each inside its own
                    // trace section, and clears the flag once both finish.
                    final ViewAccessibilityHelper helper = (ViewAccessibilityHelper) this.payload;
                    Trace.beginSection("measureAndLayout");
                    try {
                        helper.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        helper.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    helper.checkingForSemanticsChanges = false;
                    break;
                default:
                    // Any id outside 0 to 10 hands a SwitchRunnable with id 5 to the scheduler's
                    // executor.
                    final WorkScheduler scheduler = (WorkScheduler) this.payload;
                    ((Executor) scheduler.executor).execute(new SwitchRunnable(5, scheduler));
                    break;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged
        // without a ClassCastException.
        throw (T) thrown;
    }
}
