package unnamed;

// kotlinx.coroutines.Job as the decompiled coroutine code names it (cancel, isActive,
// getCancellationException keep their real names).
public interface DeferredJob extends x22 {
}
