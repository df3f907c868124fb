/*
 * File-system wrapper that forwards each operation to a delegate t61 and adds three behaviours.
 * Metadata for a symlink is rebuilt as a new k61. Writes through F first create missing parent
 * directories. Directory listings are copied into a fresh list that is passed through r70.N.
 * Parent creation uses s to test existence and i, which forwards to the delegate, to create each
 * directory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DelegatingFileSystem extends t61 {
    public final t61 delegate;

    public DelegatingFileSystem(t61 delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final k61 A(og3 path) {
        path.getClass();
        k61 metadata = this.delegate.A(path);
        if (metadata == null) {
            return null;
        }
        // Metadata without a symlink target is returned as is; otherwise a new k61 is built from
        // the same field values.
        og3 symlinkTarget = (og3) metadata.d;
        if (symlinkTarget == null) {
            return metadata;
        }
        boolean isRegularFile = metadata.b;
        boolean isDirectory = metadata.c;
        Long size = (Long) metadata.e;
        Long createdAt = (Long) metadata.f;
        Long lastModifiedAt = (Long) metadata.g;
        Long lastAccessedAt = (Long) metadata.h;
        Map extras = (Map) metadata.i;
        extras.getClass();
        return new k61(isRegularFile, isDirectory, symlinkTarget, size, createdAt, lastModifiedAt, lastAccessedAt, extras);
    }

    @Override
    public final y42 E(og3 path) {
        return this.delegate.E(path);
    }

    @Override
    public final rm4 F(og3 path, boolean z) {
        og3 parent = path.c();
        if (parent != null) {
            // Create the missing parent directories, outermost first.
            oj missingParents = new oj();
            // The walk up stops at the first ancestor that s reports as existing, or at the root.
            // Example: for a/b/c/d.txt with only a present, a/b/c and then a/b are prepended, so i
            // runs for a/b before a/b/c.
            while (parent != null && !s(parent)) {
                missingParents.addFirst(parent);
                parent = parent.c();
            }
            Iterator it = missingParents.iterator();
            while (it.hasNext()) {
                i((og3) it.next());
            }
        }
        // The write goes on to the delegate with the same flag only after the parents exist.
        return this.delegate.F(path, z);
    }

    @Override
    public final hq4 R(og3 path) {
        path.getClass();
        return this.delegate.R(path);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final rm4 e(og3 path) {
        return this.delegate.e(path);
    }

    @Override
    public final void h(og3 source, og3 target) {
        target.getClass();
        this.delegate.h(source, target);
    }

    @Override
    public final void i(og3 path) {
        path.getClass();
        this.delegate.i(path);
    }

    @Override
    public final void j(og3 path) {
        path.getClass();
        this.delegate.j(path);
    }

    @Override
    public final String toString() {
        return xv3.a(DelegatingFileSystem.class).c() + "(" + this.delegate + ')';
    }

    @Override
    public final List v(og3 path) {
        // Each child is checked non-null while copying. The copy, not the delegate's iterable, is
        // handed to r70.N and returned.
        Iterable<og3> children = this.delegate.v(path);
        ArrayList arrayList = new ArrayList();
        for (og3 child : children) {
            child.getClass();
            arrayList.add(child);
        }
        r70.N(arrayList);
        return arrayList;
    }
}
