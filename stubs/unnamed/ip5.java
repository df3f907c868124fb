package unnamed;

import androidx.work.WorkRequest;

// Stands for androidx.work.WorkRequest.Builder: e(constraints) = setConstraints.
public abstract class ip5 {
    public final WorkRequest.Builder<?, ?> builder;

    protected ip5(WorkRequest.Builder<?, ?> builder) {
        this.builder = builder;
    }

    public final ip5 e(hf0 constraints) {
        builder.setConstraints(constraints.constraints);
        return this;
    }
}
