/*
 * UiState variant for an active session, wrapping a non-null SessionSpec. Equality, hash and text
 * all come from the spec alone, so two Session objects with equal specs count as the same state
 * value.
 */
package app.ui;

import app.breathing.SessionSpec;
import kotlin.jvm.internal.Intrinsics;

public final class Session implements UiState {
  public final SessionSpec spec;

  public Session(SessionSpec spec) {
    Intrinsics.checkNotNullParameter(spec, "spec");
    this.spec = spec;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Session)) {
      return false;
    }
    return Intrinsics.areEqual(this.spec, ((Session) other).spec);
  }

  @Override
  public final int hashCode() {
    return this.spec.hashCode();
  }

  @Override
  public final String toString() {
    return "Session(spec=" + this.spec + ")";
  }
}
