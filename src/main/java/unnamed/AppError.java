package unnamed;

/** The error a failed route status carries (ScreenContent kind 11). */
public interface AppError {
}
