package app.ui;

import android.content.Context;
import android.view.View;
import app.feedback.FeedbackPlayer;
import app.sound.SoundPlayer;

/// Dispose callbacks: stops players, removes observers, listeners and pending interactions.
public final class DisposeAction implements F.J_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DisposeAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            // The sound player is disabled before it is stopped.
            case 0: {
                ((FeedbackPlayer) target).stop();
                SoundPlayer soundPlayer = (SoundPlayer) argument;
                soundPlayer.setEnabled(false);
                soundPlayer.stop();
                return;
            }
            case 1:
                ((androidx.lifecycle.t_2) target).e().f((LifecycleListener) argument);
                return;
            case 2: {
                ((l.b0_2) target).j.remove((l.b0_2) argument);
                return;
            }
            case 3: {
                l.b0_2 owner = (l.b0_2) target;
                // The argument's value is read at dispose time; when it is null, nothing is
                // removed.
                l.U_2 current = (l.U_2) ((l.V_2) argument).b.getValue();
                if (current != null) {
                    l.Y_2 entry = current.e;
                    owner.i.remove(entry);
                }
                return;
            }
            case 4: {
                ((l.b0_2) target).i.remove((l.Y_2) argument);
                return;
            }
            case 5:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((o0.P_2) argument);
                return;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((o0.Q_2) argument);
                return;
            case 7: {
                q.e0_2 holder = (q.e0_2) target;
                // Counts down the holder's users. Only the disposal that reaches zero clears the
                // view's tags and detaches listener t.
                if (--holder.s == 0) {
                    int viewTag = U0.o_2.a;
                    View view = (View) argument;
                    U0.j_2.b(view, null);
                    U0.o_2.a(view, null);
                    view.removeOnAttachStateChangeListener(holder.t);
                }
                return;
            }
            case 8: {
                ((s.M_2) target).c.add(argument);
                return;
            }
            default: {
                F.e0_2 state = (F.e0_2) target;
                p.l_2 current = (p.l_2) state.getValue();
                // An event is sent only when the state holds a value. The state is cleared even
                // when there is no interaction source to notify.
                if (current != null) {
                    p.k_2 event = new p.k_2(current);
                    p.j_2 interactions = (p.j_2) argument;
                    if (interactions != null) {
                        interactions.b(event);
                    }
                    state.setValue(null);
                }
                return;
            }
        }
    }
}
