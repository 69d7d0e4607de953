package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.breath.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamContent implements Function2 {
  public final Integer count;
  public final Function0 onPrimary;
  public final Function0 onSecondary;
  public final Function0 onBack;
  public final Function0 onDismiss;
  public final String label;
  public final boolean enabled;
  public final boolean active;
  public final boolean highlighted;
  public final boolean expanded;
  public final boolean locked;
  public final int changed;
  public final int changed1;

  public ParamContent(String label, Integer count, boolean enabled, boolean active, boolean highlighted, boolean expanded, boolean locked, Function0 onPrimary, Function0 onSecondary, Function0 onBack, Function0 onDismiss, int changed, int changed1) {
    this.label = label;
    this.count = count;
    this.enabled = enabled;
    this.active = active;
    this.highlighted = highlighted;
    this.expanded = expanded;
    this.locked = locked;
    this.onPrimary = onPrimary;
    this.onSecondary = onSecondary;
    this.onBack = onBack;
    this.onDismiss = onDismiss;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).intValue();
    ComposeHelpers.SessionScreen(this.label, this.count, this.enabled, this.active, this.highlighted, this.expanded, this.locked, this.onPrimary, this.onSecondary, this.onBack, this.onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
    return Unit.INSTANCE;
  }
}
