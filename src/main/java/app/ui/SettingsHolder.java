/*
 * Holds one composable lambda per settings section kind. Each one wraps the matching SettingsItems
 * singleton once, so list items can reuse it.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsHolder {
  public static final ComposableLambdaImpl ABOUT;
  public static final ComposableLambdaImpl AUDIO;
  public static final ComposableLambdaImpl HAPTIC;
  public static final ComposableLambdaImpl VISUAL;

  static {
    VISUAL = new ComposableLambdaImpl(1520157515, false, SettingsItems.VISUAL);
    HAPTIC = new ComposableLambdaImpl(1512158541, false, SettingsItems.HAPTIC);
    AUDIO = new ComposableLambdaImpl(-639324594, false, SettingsItems.AUDIO);
    ABOUT = new ComposableLambdaImpl(-655322542, false, SettingsItems.ABOUT);
  }
}
