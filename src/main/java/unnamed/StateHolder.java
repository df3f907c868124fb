package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
  public final StateSource source;
  /**
   * Holds null until a state is set.
   */
  public final AtomicReference current = new AtomicReference<>(null);
  // The registry ArgumentTask kind 2 registers with (unset: nothing builds that kind).
  public HandlerRegistry registry;
  // The state TaskRunner kind 2 (built nowhere) reads through; nothing sets it.
  public ValueState state;

  public StateHolder(StateSource source) {
    this.source = source;
  }
}
