/*
 * Restart callback that recomposes ComposeHelpers.DoneScreen with the captured count, amount and
 * two actions. The changed value passed in is read and dropped, and the captured flags are passed
 * on with the lowest bit set, through updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.breath.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TwoSlotContent implements Function2 {
  public final int count;
  public final float amount;
  public final Function0 onAction;
  public final Function0 onSecondaryAction;
  public final int changed;

  public TwoSlotContent(int count, float amount, Function0 onAction, Function0 onSecondaryAction, int changed) {
    this.count = count;
    this.amount = amount;
    this.onAction = onAction;
    this.onSecondaryAction = onSecondaryAction;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).intValue();
    ComposeHelpers.DoneScreen(this.count, this.amount, this.onAction, this.onSecondaryAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
