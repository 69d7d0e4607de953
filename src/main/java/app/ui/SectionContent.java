/*
 * Restart callback that recomposes ComposeHelpers.SettleScreen with the captured count, amount and
 * action. It reads and drops the changed value passed in, and passes on the captured flags with
 * the lowest bit set, through updateChangedFlags.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.breath.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
  public final int count;
  public final float amount;
  public final Function0 onAction;
  public final int changed;

  public SectionContent(int count, float amount, Function0 onAction, int changed) {
    this.count = count;
    this.amount = amount;
    this.onAction = onAction;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).intValue();
    ComposeHelpers.SettleScreen(this.count, this.amount, this.onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
