package app.ui;

import composables.ComposableBlock;

public abstract class SettingsHolder {
  public static final ComposableBlock ABOUT;
  public static final ComposableBlock AUDIO;
  public static final ComposableBlock HAPTIC;
  public static final ComposableBlock VISUAL;

  static {
    VISUAL = new ComposableBlock(1520157515, SettingsItems.VISUAL, false);
    HAPTIC = new ComposableBlock(1512158541, SettingsItems.HAPTIC, false);
    AUDIO = new ComposableBlock(-639324594, SettingsItems.AUDIO, false);
    ABOUT = new ComposableBlock(-655322542, SettingsItems.ABOUT, false);
  }
}
