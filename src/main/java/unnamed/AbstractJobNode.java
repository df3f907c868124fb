/*
 * Detaches a job-attached node from its JobHandle when notifyCompletion runs. If the handle's
 * state is this node, that state is swapped for AppUi.SENTINEL. If the state is a Configurable
 * with a non-null list, this node is unlinked by pointing its next at a RemovedMarker. Each step
 * is a compare-and-swap that is retried or re-read when another thread changes the state first.
 * The job field must be set before getJob, notifyCompletion or toString run.
 */
package unnamed;

public abstract class AbstractJobNode extends NodeBase implements Incomplete, Configurable {
    /**
     * Assigned from outside; while it is null, getJob rejects it, and so do notifyCompletion and
     * toString.
     */
    public JobHandle job;

    @Override
    public final void notifyCompletion() {
        JobHandle parentJob = getJob();
        while (true) {
            Object tempNext = parentJob.getState();
            if (!(tempNext instanceof AbstractJobNode)) {
                if (tempNext instanceof Configurable && ((Configurable) tempNext).getConfig() != null) {
                    // Unlink this node from its list
                    while (true) {
                        Object mark = getNext();
                        // A marker as next means this node has already been marked removed.
                        if (mark instanceof RemovedMarker) {
                            return;
                        }
                        // A node linked to itself is in no list, so there is nothing to unlink.
                        if (mark == this) {
                            return;
                        }
                        NodeBase iterRemove = (NodeBase) mark;
                        // The successor's marker is stored in its removedRef field and reused once
                        // created, so repeated attempts share one marker.
                        RemovedMarker markerNode = (RemovedMarker) UnsafeHolder.unsafe.getObjectVolatile(iterRemove, NodeBase.removedRefOffset);
                        if (markerNode == null) {
                            markerNode = new RemovedMarker(iterRemove);
                            UnsafeHolder.unsafe.putObjectVolatile(iterRemove, NodeBase.removedRefOffset, markerNode);
                        }
                        do {
                            // Swapping next for the marker deletes this node logically, and
                            // helpRemove on the successor completes the unlink; a failed swap
                            // retries while next is unchanged, otherwise the outer loop re-reads
                            // next.
                            if (UnsafeHolder.unsafe.compareAndSwapObject(this, NodeBase.stateOffset, mark, markerNode)) {
                                iterRemove.helpRemove();
                                return;
                            }
                        } while (UnsafeHolder.unsafe.getObjectVolatile(this, NodeBase.stateOffset) == mark);
                    }
                }
                // Any other state holds no reference to this node.
                return;
            }
            // The job state is a different node, so nothing here points to this one.
            if (tempNext != this) {
                return;
            }
            EmptyNodeState temp = AppUi.SENTINEL;
            do {
                if (UnsafeHolder.unsafe.compareAndSwapObject(parentJob, JobHandle.stateOffset, tempNext, temp)) {
                    return;
                }
            } while (UnsafeHolder.unsafe.getObjectVolatile(parentJob, JobHandle.stateOffset) == tempNext);
        }
    }

    public boolean isCancelling() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final NodeList getConfig() {
        return null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + CollectionsKt.identityHex(this) + "[job@" + CollectionsKt.identityHex(getJob()) + ']';
    }

    public final JobHandle getJob() {
        JobHandle jobHandle = this.job;
        if (jobHandle != null) {
            return jobHandle;
        }
        Objects2.throwUninitialized("job");
        throw null;
    }

    public abstract void onCancelled(Throwable th);
}
