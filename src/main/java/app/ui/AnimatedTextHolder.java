/*
 * Holds the AnimatedTextContent singleton, wrapped once as a composable lambda so callers can
 * reuse it.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimatedTextHolder {
  public static final ComposableLambdaImpl CONTENT = new ComposableLambdaImpl(282600996, false, AnimatedTextContent.INSTANCE);
}
