package app.ui;

import composables.ComposableBlock;

public abstract class AnimatedTextHolder {
  public static final ComposableBlock CONTENT = new ComposableBlock(282600996, AnimatedTextContent.INSTANCE, false);
}
