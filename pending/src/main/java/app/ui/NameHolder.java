package app.ui;

import composables.ComposableBlock;

public abstract class NameHolder {
  public static final ComposableBlock NAME = new ComposableBlock(-789123954, NameContent.INSTANCE, false);
}
