package unnamed;

// ReportFormViewModel's companion object; callers read no member of it.
public final class ReportFormCompanion {
}
