package unnamed;

// Stands for kotlin.jvm.functions.Function2 (a two-argument lambda: a composable's (composer, changed), a suspend
// block's (value, continuation), a callback's two values) under another invented name; wk1 is its shrunk name (the
// road-event report's send, AdComposable kind 2, is handed to ReportComponents.categoryFilter as one).
public interface BiCallback extends wk1 {
}
