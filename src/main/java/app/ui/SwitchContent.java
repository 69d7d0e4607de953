/*
 * Restart callback for three small composables, chosen by kind. Kind 0 recomposes IconLabel with a
 * String and a no-argument action. Kind 1 recomposes SwitchRow with a String and a one-argument
 * action. Any other kind recomposes OrbColorChip with a VisualStyle and a no-argument action. The
 * changed argument is dropped, and the captured flags are reused with the lowest bit set.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.breath.ComposeHelpers;
import app.visuals.VisualStyle;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContent implements Function2 {
  public final int kind;
  public final Object target;
  public final boolean selected;
  public final Function action;
  public final int changed;

  /**
   * kind comes last in the parameter list. The caller must match the target and action types to
   * it, or the casts in invoke throw ClassCastException.
   */
  public SwitchContent(Object target, boolean selected, Function action, int changed, int kind) {
    this.kind = kind;
    this.target = target;
    this.selected = selected;
    this.action = action;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int kind = this.kind;
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    switch(kind) {
      case 0: {
        ComposeHelpers.IconLabel((String)this.target, this.selected, (Function0)this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      }
      case 1: {
        SettingsUtils.SwitchRow((String)this.target, this.selected, (Function1)this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      }
      default:
      {
        SettingsUtils.OrbColorChip((VisualStyle)this.target, this.selected, (Function0)this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      }
    }
  }
}
