package unnamed;

import kotlin.random.Random;

/** Stands for kotlin.random.Random under an invented name; Logs.DEFAULT hands on to Random.Default. */
public abstract class LogLevel extends Random {
}
