package app.ui;

import app.breathing.SessionSpec;
import kotlin.jvm.internal.Intrinsics;

public final class Session implements UiState {
  public final SessionSpec spec;

  public Session(SessionSpec sessionSpec) {
    Intrinsics.checkNotNullParameter(sessionSpec, "spec");
    this.spec = sessionSpec;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Session)) {
      return false;
    }
    return Intrinsics.areEqual(this.spec, ((Session) obj).spec);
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
