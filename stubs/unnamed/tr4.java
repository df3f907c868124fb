package unnamed;

/** kotlinx.coroutines.Job (as x22) as a launched job is kept under this shrunk name; b14.LaunchedJob is one. */
public interface tr4 extends x22 {
}
