package unnamed;

/** A status that failed with an error (ScreenContent kind 11 reads it from the failed route status). */
public class AppErrorHolder {
    public final AppError error;

    public AppErrorHolder(AppError error) {
        this.error = error;
    }
}
