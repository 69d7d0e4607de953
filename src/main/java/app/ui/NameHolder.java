/*
 * Holds the NameContent singleton, wrapped once as a composable lambda so callers can reuse it.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NameHolder {
  public static final ComposableLambdaImpl NAME = new ComposableLambdaImpl(-789123954, false, NameContent.INSTANCE);
}
