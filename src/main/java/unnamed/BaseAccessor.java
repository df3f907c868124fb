/*
 * Abstract base class whose single value field holds one of several kinds of state, chosen by the
 * constructor: an OpenAddressMap, a bare Object, an ArrayList, a ViewState or an Unsafe. Each
 * helper casts value to the type it needs. A helper called on an instance built with a different
 * constructor therefore throws ClassCastException. getCachedList memoizes resolved lists by int
 * key. isVisibleState compares a view's observed state with an expected one. findAndMark,
 * addIfMatch and addEntry append Entry records to the list. probeUnsafe looks up Unsafe methods by
 * reflection. Subclasses supply the primitive get and put accessors and the lifecycle methods.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import sun.misc.Unsafe;

abstract public class BaseAccessor {
    public final Object value;

    /**
     * The byte selects the kind of state: 2 gives an empty OpenAddressMap, 3 a plain Object, and
     * any other value an ArrayList. For example, b = 5 yields the list form used by addEntry.
     */
    public BaseAccessor(byte b) {
        switch (b) {
            case 2:
                OpenAddressMap defaults = Defaults.INSTANCE;
                this.value = new OpenAddressMap();
                return;
            case 3:
                this.value = new Object();
                return;
            default:
                this.value = new ArrayList();
                return;
        }
    }

    /**
     * Requires the map form. A hit returns the cached list for i unchanged. On a miss, the
     * provider loads the list, each element is resolved with j into a new list, and that list is
     * cached and returned. Later calls with the same i ignore both j and the provider, so they get
     * the list resolved with the first j.
     */
    public List getCachedList(ListProvider listProvider, int i, long j) {
        OpenAddressMap openAddressMap = (OpenAddressMap) this.value;
        List list = (List) openAddressMap.get(i);
        if (list != null) {
            return list;
        }
        List loadList = listProvider.load(i);
        int size = loadList.size();
        ArrayList arrayList = new ArrayList(size);
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(((IndexedSource) loadList.get(i2)).resolve(j));
        }
        openAddressMap.put(i, arrayList);
        return arrayList;
    }

    /**
     * Requires the ViewState form. It returns true when the observed code equals
     * viewState.expected, or when neither of them is 2. For example, observed 3 with expected 4
     * gives true, while observed 2 with expected 4 gives false.
     */
    public boolean isVisibleState() {
        ViewState viewState = (ViewState) this.value;
        View view = viewState.owner.mView;
        // 0: no view, 2: visible, 3: gone, 4: invisible or fully transparent
        int i = 0;
        if (view != null) {
            i = 4;
            // The branch is skipped only for a VISIBLE view whose alpha is 0, which keeps code 4.
            // An INVISIBLE view also keeps 4 because visibility 4 matches no case below.
            if (view.getAlpha() != 0.0f || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                if (visibility == 0) {
                    i = 2;
                } else if (visibility == 8) {
                    i = 3;
                } else if (visibility != 4) {
                    // A visibility outside 0, 4 and 8 is logged and treated as a mismatch.
                    ErrorLog.warn(CancelSignal.format(visibility, "Unknown visibility "));
                    return false;
                }
            }
        }
        int i2 = viewState.expected;
        return i == i2 || !(i == 2 || i2 == 2);
    }

    /**
     * Records an entry only when obj equals the EmptyMarker singleton; sourceInfo is passed on,
     * and obj2 is not read.
     */
    public void addIfMatch(int i, Object obj, SourceInfo sourceInfo, Object obj2) {
        if (!StringUtils.isEqual(obj, EmptyMarker.INSTANCE)) {
            return;
        }
        addEntry(i, sourceInfo, null);
    }

    // Checks that every Unsafe accessor used by the subclasses is available
    public boolean probeUnsafe() {
        Unsafe unsafe = (Unsafe) this.value;
        // Without an Unsafe instance, none of the accessors can work.
        if (unsafe == null) {
            return false;
        }
        // getMethod throws for any missing signature, and the throw is caught below, so true means
        // all nine methods were found with these exact parameter types.
        try {
            Class<?> cls = unsafe.getClass();
            cls.getMethod("objectFieldOffset", Field.class);
            cls.getMethod("arrayBaseOffset", Class.class);
            cls.getMethod("arrayIndexScale", Class.class);
            Class cls2 = Long.TYPE;
            cls.getMethod("getInt", Object.class, cls2);
            cls.getMethod("putInt", Object.class, cls2, Integer.TYPE);
            cls.getMethod("getLong", Object.class, cls2);
            cls.getMethod("putLong", Object.class, cls2, cls2);
            cls.getMethod("getObject", Object.class, cls2);
            cls.getMethod("putObject", Object.class, cls2, Object.class);
            return true;
        } catch (Throwable th) {
            ErrorReporter.report(th);
            return false;
        }
    }

    /**
     * Depth-first search of sourceInfo's children for obj, compared by identity. A node with no
     * child list counts as a match and records an entry with i. On a match, each enclosing level
     * records an entry with 0 after its child does, so entries are appended innermost first. A
     * child that is neither LeafSource nor SourceInfo ends the search with false.
     */
    public boolean findAndMark(int i, SourceInfo sourceInfo, Object obj) {
        ArrayList arrayList = sourceInfo.children;
        if (arrayList == null) {
            addEntry(i, sourceInfo, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            if (obj2 instanceof LeafSource) {
                if (obj2 == obj) {
                    addEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else if (obj2 instanceof SourceInfo) {
                if (findAndMark(i, (SourceInfo) obj2, obj)) {
                    addEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else {
                sw.n(obj2, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    /**
     * Requires the list form. The new Entry keeps only i, and its other two fields are null.
     */
    public void addEntry(int i, SourceInfo sourceInfo, Object obj) {
        Entry entry = new Entry(i, null, null);
        ((ArrayList) this.value).add(entry);
    }

    public BaseAccessor(ViewState viewState) {
        // getClass() throws NullPointerException for a null argument, so value is never null on
        // this path.
        viewState.getClass();
        this.value = viewState;
    }

    public BaseAccessor(Unsafe unsafe) {
        this.value = unsafe;
    }

    public abstract void bind(ValueCodec valueCodec);

    public abstract boolean getBoolean(long j, Object obj);

    public abstract double getDouble(long j, Object obj);

    public abstract float getFloat(long j, Object obj);

    public abstract boolean isSupported();

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(byte b, long j, Object obj);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract void reset();

    public abstract void dispose();

    public abstract Callback3 createRecord(ValueCodec valueCodec);

    public abstract void setOwner(JobHandle jobHandle);
}
