package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tm.takmyn.ui.edit.RejectedEdit;

/**
 * Kind 29 (TaskDispatcher kind 7): drops one rejected edit from the review list, by its local id
 * only; the rest of the rejected edit is not used.
 */
public final class EditTask extends qv4 implements wk1 {
    public final EditsRepository repository;
    public final RejectedEdit edit;
    public final byte kind;
    public int label;

    public EditTask(EditsRepository repository, RejectedEdit edit, vg0 completion, byte kind) {
        super(2, completion);
        this.repository = repository;
        this.edit = edit;
        this.kind = kind;
    }

    @Override
    public final vg0 create(Object value, vg0 completion) {
        return new EditTask(this.repository, this.edit, completion, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = ug0.ofReceiver(obj); obj2 = vg0.of((kotlin.coroutines.Continuation) obj2);
        return ((EditTask) create(obj, (vg0) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // label is set before the call, since the resume may come on another thread first
                this.label = 1;
                if (this.repository.edits.removeRejectedEdit(this.edit.localId, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return UnitValue.INSTANCE;
    }
}
