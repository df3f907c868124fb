package unnamed

/** The owner NavTaskContinuation kind 4 hands to its scoped block (ScopedBlock kind 2); nothing builds kind 4. */
interface ScopedWorker
