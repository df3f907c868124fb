package unnamed;

/** kotlinx.coroutines.Job as view models keep their launched jobs (b14.LaunchedJob is one). */
public interface CoroutineJob extends x22 {
}
