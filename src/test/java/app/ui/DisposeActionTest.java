/*
 * Checks that a PauseOnStopObserver added to a lifecycle pauses a running session when the
 * lifecycle drops to CREATED. After DisposeAction.dispose, the same drop leaves the session
 * running. The session state is set to RUNNING by hand, so no frames need to run.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import app.audio.AudioChannel;
import app.breathing.BreathSession;
import app.breathing.SessionSpec;
import app.breathing.SessionState;
import app.breathing.Techniques;
import app.haptics.HapticChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisposeActionTest {
    private LifecycleRegistry registry;

    @Test
    public void disposedObserverNoLongerPausesOnStop() {
        // The lambda reads the registry field only when it is called, so it can be built before
        // registry is assigned.
        LifecycleOwner owner = () -> registry;
        registry = new LifecycleRegistry(owner);
        BreathSession session = new BreathSession(new SessionSpec(Techniques.techniques.get(0).pattern, null), 0);
        PauseOnStopObserver observer = new PauseOnStopObserver(
                session, new HapticChannel(ApplicationProvider.getApplicationContext()), new AudioChannel());
        registry.addObserver(observer);
        registry.setCurrentState(Lifecycle.State.RESUMED);

        session.state = SessionState.RUNNING;
        // Going from RESUMED to CREATED dispatches ON_PAUSE and then ON_STOP, and ON_STOP is what
        // pauses the session.
        registry.setCurrentState(Lifecycle.State.CREATED);
        assertEquals(SessionState.PAUSED, session.state);

        session.state = SessionState.RUNNING;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        // dispose runs while RESUMED, so the following drop to CREATED is exactly the event that
        // paused the session before.
        new DisposeAction(owner, 1, observer).dispose();
        registry.setCurrentState(Lifecycle.State.CREATED);
        assertEquals(SessionState.RUNNING, session.state);
    }
}
