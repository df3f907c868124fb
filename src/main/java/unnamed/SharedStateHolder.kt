/*
 * Wraps one backing object in `value`, and the byte `kind`, fixed at construction, tells which
 * type that object is. Each constructor sets both: for example 0 for sign-in storage, 3 for an
 * opened SQLite file, 4 for an AtomicBoolean, 20 for a header map and 23 for a preference store.
 * Every method casts `value` to the one type it needs, so a call works only on a holder of the
 * matching kind and otherwise throws ClassCastException. The companion keeps one shared kind-0
 * instance and runs SQL through a kind-3 holder.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import androidx.datastore.preferences.core.longPreferencesKey
import unnamed.CredentialCallback as ResultListener
import unnamed.PendingCall as SuspendedCall

class SharedStateHolder : RegistryFunction, FailureListener, ResultListener, ConnectionCallback,
    ActivityResultListener, ModelFactory, DiagnosticsListener, HandleProvider, ValueStore, AnimationDriver {

    /**
     * Chosen once by the constructor; apply and toString switch on it, while every other method
     * relies on it implicitly through its cast of `value`.
     */
    @JvmField
    val kind: Byte

    /**
     * The single backing object. runAndWatch may replace it with a promoted subscription manager,
     * which is why it is a var.
     */
    @JvmField
    var value: Any? = null

    // The patch database of the file kind (3), as the patch applier reads it.
    @JvmField
    var database: SQLiteDatabase? = null

    /**
     * Kind 18 starts with a 16-slot NodeVector, 19 enters a new ValuesStore, and 28 leaves value
     * null. Any other kind gets a NodeTreeSet ordered by NodeComparators.byDepth, which add and
     * remove later use.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            18 -> value = NodeVector(arrayOfNulls<LayoutEntry>(16))
            19 -> {
                val store = ValuesStore()
                value = store
                // A disposed store is stored but not entered. Entering an already entered store
                // fails, and isEntered is set only after prepare has run.
                if (!store.isDisposed) {
                    if (store.isEntered) {
                        RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.prepare()
                    store.isEntered = true
                }
            }
            28 -> {}
            else -> value = NodeTreeSet(NodeComparators.byDepth)
        }
    }

    constructor(j: View) {
        this.kind = 29.toByte()
        // On API 30 and above, the modern controller also gets its view field set explicitly;
        // older releases use the legacy controller. Both are built with 25.
        if (Build.VERSION.SDK_INT >= 30) {
            val dq = ModernInsetsController(j, 25)
            dq.view = j
            value = dq
        } else {
            value = LegacyInsetsController(j, 25)
        }
    }

    constructor(g: PreferenceStore) {
        this.kind = 23.toByte()
        this.value = g
    }

    /**
     * Generic form for kinds whose object is built elsewhere, such as the fragment used by apply's
     * kind-1 branch or a suspended call for onResult and onFailure.
     */
    constructor(g: Any?, kind: Byte) {
        this.value = g
        this.kind = kind
    }

    constructor(z: Boolean) {
        this.value = AtomicBoolean(z)
        this.kind = 4.toByte()
    }

    /**
     * Kind 20: the header values are moved into a LinkedHashMap that keeps their order, and
     * setCacheControl later writes into this map.
     */
    constructor(g: HeaderValues) {
        this.kind = 20.toByte()
        val a = g.headers
        val map = LinkedHashMap<Any?, Any?>()
        for (entry in a.entries) {
            map[entry.key] = ListUtils.copyOf(entry.value as Collection<*>)
        }
        this.value = map
    }

    /**
     * Kind 0: loads the saved account first, then, only when a default account name is stored,
     * looks up the options stored under a key scoped to that name and tries to parse them.
     */
    constructor(context: Context) {
        this.kind = 0.toByte()
        val g = SignInStorage.getInstance(context)
        this.value = g
        g.loadSavedAccount()
        val s = g.getValue("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(s)) {
            val x = SignInStorage.scopedKey("googleSignInOptions", s)
            val stringKey = g.getValue(x)
            if (stringKey != null) {
                try {
                    GoogleSignInOptions.b(stringKey)
                } catch (e: JSONException) {
                    // stored options that cannot be parsed are ignored
                }
            }
        }
    }

    /**
     * Kind 3: write-ahead logging is disabled before the database is published. value and database
     * point to the same connection, so execSql, queryRows and the patch applier share it.
     */
    constructor(file: File) {
        val db = SQLiteDatabase.openDatabase(
            file.absolutePath, null as SQLiteDatabase.CursorFactory?, 16
        )
        db.disableWriteAheadLogging()

        value = db
        database = db
        kind = 3.toByte()
    }

    fun translate(x: Float, y: Float) {
        (value as DrawingContext).transform().translate(x, y)
    }

    /**
     * Holds both this object's monitor and the storage's own lock. The lock is taken before the
     * try block, so the finally only unlocks after a successful lock. Editor.apply updates memory
     * at once and writes to disk asynchronously.
     */
    @Synchronized
    fun clearPreferences() {
        val g = this.value as SignInStorage
        val a = g.lock
        a.lock()
        try {
            val editor = g.preferences.edit()
            editor.clear()
            editor.apply()
        } finally {
            a.unlock()
        }

    }

    /**
     * Kind 1 resolves a registry from a fragment: its host's registry if the host is a
     * RegistryOwner, otherwise the activity's resultRegistry. Every other kind treats value as the
     * registry itself.
     */
    override fun apply(value: Any?): Any? {
        val kind = kind
        return when (kind) {
            1.toByte() -> {
                val g = this.value as HostedFragment
                val host = g.mHost
                if (host is RegistryOwner) {
                    host.getRegistry()
                } else g.requireActivity().resultRegistry
            }

            else -> this.value as ResultRegistry
        }
    }

    /**
     * Resumes only while the call is still pending, so a late or repeated callback after
     * resumption is dropped instead of resuming twice.
     */
    override fun onFailure(value: Any?) {
        val result = value as TaskException
        val g = this.value as SuspendedCall
        if (g.state() is PendingState) {
            g.resumeWith(Result.failure(result))
        }
    }

    // The credential callback's error is the same failure path.
    override fun onError(e: Any) = onFailure(e)

    /**
     * Takes the most recently launched request from the end of the queue. It logs a warning when
     * none is queued or when no fragment matches its who, and otherwise forwards the request code,
     * result code and data.
     */
    override fun onActivityResult(value: Any?) {
        val result = value as ActivityOutcome
        val g = this.value as FragmentManagerState
        val requestIndex = g.launchedRequests.pollLast() as LaunchedRequest?
        if (requestIndex == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
        } else {
            val requestWho = requestIndex.who
            val requestCode = requestIndex.requestCode
            val f = g.store.findByWho(requestWho)
            if (f == null) {
                LogHelper.warn("Activity result delivered for unknown Fragment ", requestWho, "FragmentManager")
            } else {
                f.onActivityResult(requestCode, result.resultCode, result.data)
            }
        }
    }

    /**
     * Scans a copy of the initializer array for the first entry whose modelClass equals the class
     * reference. That entry's factory builds the model from the extras. Without a matching entry,
     * factory or non-null model, it reports an illegal argument naming the class.
     */
    override fun create(c: Class<*>, zs: ModelExtras): ScopedModel? {
        val g = zs
        val key = ClassRefs.of(c)
        val g2 = value as Array<ModelInitializer>
        val copy = g2.copyOf(g2.size)
        var initializer: ModelInitializer? = null
        for (element in copy) {
            if (element!!.modelClass.equals(key)) {
                initializer = element
                break
            }
        }

        val b = initializer?.factory
        val model = if (initializer !== null && b !== null) {
            b.invoke(g) as ScopedModel?
        } else null
        if (model != null) {
            return model
        }
        Errors.illegalArgument(Strings.concat("No initializer set for given class ", key.qualifiedName()))
        return null
    }

    override fun getData(): DataFlow = (value as ValueStore).getData()

    /**
     * Maps the code to a name for logging; 9 and unknown codes give an empty string. Only 6, 7 and
     * 8 are logged as errors, with value as the throwable, and every code is set on the receiver.
     */
    override fun onResultReceived(resultCode: Int, value: Any?) {
        val str = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if ((resultCode == 6 || resultCode == 7) || resultCode == 8) {
            Log.e(
                "ProfileInstaller", str, value as Throwable?
            )
        }

        (this.value as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun getHandle(): StateHandle {
        return value as MutableStateHandle
    }

    /**
     * Status code 0 counts as success and requests the service with the client's scopes. Any other
     * code goes to the failure listener, but only when callbacks are set.
     */
    override fun onConnectionResult(value: ConnectionStatus) {
        val isSuccess = value.statusCode == 0
        val g = this.value as ServiceClient
        if (isSuccess) {
            g.requestService(null, g.scopes)
        } else {
            val oVar = g.callbacks
            oVar?.let { (it.listener as ConnectionFailureListener).onFailed(value) }

        }
    }

    /**
     * The function is wrapped with tag 0 before being passed to the underlying store's updateData.
     */
    override suspend fun updateData(wk: BinaryFunction): Any? {
        val o4 = TransformWrapper(wk, null, 0.toByte())
        return (value as ValueStore).updateData(o4)
    }

    /**
     * The decay settings come from value; the spec is built from 28, 0 and f2 and handed with the
     * scope, start value and callback to Animations.animate.
     */
    override suspend fun animate(nc: AnimationScope, f: Float, f2: Float, ik: SingleArgFunction): AnimationResult {
        val result = Animations.animate(nc, f, AnimationSpecs.create(28, 0.0f, f2), value as DecayConfig, ik)
        return result as AnimationResult
    }

    /**
     * Both add and remove require the node to be attached before the depth-ordered set is touched.
     */
    fun add(s: AttachableNode) {
        if (!s.isAttached()) {
            LayoutChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeTreeSet).add(s)
    }

    fun checkHandle() {
        value as ManagedHandle
    }

    /**
     * An empty argument array selects the execSQL overload without bind arguments.
     */
    fun execSql(s: String, bindArgs: Array<Any?>) {
        if (bindArgs.isEmpty()) {
            (value as SQLiteDatabase).execSQL(s)
        } else {
            (value as SQLiteDatabase).execSQL(s, bindArgs)
        }
    }

    override fun onResult(value: Any?) {
        val r = value as TaskResult
        val g = this.value as SuspendedCall
        if (g.state() is PendingState) {
            g.resumeWith(Result.success(r))
        }
    }

    /**
     * The store's data flow is mapped through MappedFlow with tag 8 for this key, then wrapped by
     * FlowOps.
     */
    fun observe(np: PreferenceKey): DataFlow {
        val f1 = (value as PreferenceStore).dataStore.getData()
        return FlowOps.wrap(MappedFlow(f1, np, 8.toByte()))
    }

    /**
     * Only kind 11 prints the set's contents; every other kind uses the default object string.
     */
    override fun toString(): String = when (kind) {
        11.toByte() -> (value as NodeTreeSet).toString()
        else -> super.toString()
    }

    fun remove(m: AttachableNode): Boolean {
        if (!m.isAttached()) {
            LayoutChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeTreeSet).remove(m)
    }

    // rotates around the pivot packed into l (x in the high bits, y in the low bits)
    fun rotate(f: Float, l: Long) {
        // Translating to the pivot, rotating, then translating back makes the rotation happen
        // about the pivot, not the origin. For example, a pivot of (10, 20) gives translate(10,
        // 20), rotate, translate(-10, -20).
        val fz1 = (value as DrawingContext).transform()
        val i = (l shr 32).toInt()
        val f2 = Float.fromBits(i)
        val i2 = (l and 4294967295L).toInt()
        fz1.translate(f2, Float.fromBits(i2))
        fz1.rotate(f)
        fz1.translate(-Float.fromBits(i), -Float.fromBits(i2))
    }

    // scales around the pivot packed into l (x in the high bits, y in the low bits)
    fun scale(f: Float, f2: Float, l: Long) {
        // Same translate, transform, translate-back pattern as rotate, so scaling is about the
        // pivot.
        val fz1 = (value as DrawingContext).transform()
        val i = (l shr 32).toInt()
        val f3 = Float.fromBits(i)
        val i2 = (l and 4294967295L).toInt()
        fz1.translate(f3, Float.fromBits(i2))
        fz1.scale(f, f2)
        fz1.translate(-Float.fromBits(i), -Float.fromBits(i2))
    }

    // shrinks the drawing size by the given insets and moves the origin to the left/top inset
    fun inset(f: Float, f2: Float, f3: Float, f4: Float) {
        // Example: a size of 100 x 50 with left 10, top 5, right 20 and bottom 15 gives 70 x 30,
        // and the origin then moves by (10, 5).
        val g = value as DrawingContext
        val fz1 = g.transform()
        val f5 = Float.fromBits((g.size() shr 32).toInt()) - (f3 + f)
        val f6 = Float.fromBits((g.size() and 4294967295L).toInt()) - (f4 + f2)
        // Width goes in the high 32 bits and height in the low 32. The height's bits are masked
        // because toLong sign-extends a negative bit pattern, which would otherwise overwrite the
        // width half.
        val a = (f5.toRawBits().toLong() shl 32) or (f6.toRawBits().toLong() and 4294967295L)
        if (!(Float.fromBits((a shr 32).toInt()) >= 0.0f && Float.fromBits((a and 4294967295L).toInt()) >= 0.0f)) {
            GeometryChecks.fail("Width and height must be greater than or equal to zero")
        }
        g.updateSize(a)
        fz1.translate(f, f2)
    }

    /**
     * Waits for the first emission of the store's data and looks the key up in that snapshot.
     */
    suspend fun read(f: PreferenceKey): Any? {
        val d = (value as PreferenceStore).dataStore.getData()
        val preferences = StdlibHelpers.first(d)
        return (preferences as PreferenceMap).get(f)
    }

    /**
     * Fails if the manager is gone. When a single-channel manager already watching another channel
     * is asked about e, it is promoted first. The thunk then runs with reads observed for e,
     * between begin and end.
     */
    fun runAndWatch(e: WatchedChannel, gk: Thunk): Any? {
        if (this.value as SubscriptionManager? == null) {
            WatchChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val g = this.value as SubscriptionManager?
        if (g is SingleChannelManager) {
            val f = g.channel
            if (f != null && !f.equals(e)) {
                // Promotion: every object tracked for the old channel is re-added to the new
                // manager, paired with that channel. The new manager is activated and the old one
                // disposed before value is replaced.
                val us = MultiChannelManager()
                val f1 = g.channel
                if (f1 == null) {
                    WatchChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val d = g.objects
                val c = us.subscriptions
                if (d == null) {
                    // With no object set, the single tracked object is the only one carried over.
                    val b = g.singleObject
                    c.add(Subscription(b, f1))
                } else {
                    val elements = d.elements
                    val metadata = d.metadata
                    // Metadata packs 8 slot bytes per Long, and elements index i1 * 8 + i3 matches
                    // a slot to its byte.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i1 = 0
                        while (true) {
                            var l = metadata[i1]
                            // only groups with at least one occupied slot are scanned
                            if (((l.inv() shl 7) and l and -9187201950435737472L) != -9187201950435737472L) {
                                // This is 8 for every group before lastIndex and 7 for the group
                                // at lastIndex. For example, with lastIndex 2, groups 0 and 1 scan
                                // 8 slots and group 2 scans 7, and the short group ends the loop
                                // below.
                                val i2 = 8 - ((i1 - lastIndex).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    // A slot byte below 128 has its high bit clear and counts as
                                    // occupied. Shifting by 8 brings the next slot's byte into the
                                    // low position.
                                    if ((l and 0xffL) < 128L) {
                                        val o = elements[(i1 shl 3) + i3]
                                        c.add(Subscription(o, f1))
                                    }
                                    l = l shr 8
                                }
                                if (i2 != 8) {
                                    break
                                }
                            }
                            if (i1 == lastIndex) {
                                break
                            }
                            i1++
                        }
                    }
                }
                us.activate()
                g.dispose()
                this.value = us
            }
        }
        val g1 = this.value as SubscriptionManager
        val ik = g1.readObserver(e)
        // The nested snapshot is restored before it is disposed. Both happen in finally blocks, so
        // a throwing thunk still leaves the previous snapshot current.
        val fp = Snapshots.current().takeNested(ik)
        g1.begin(e)
        val o = try {
            val fp1 = fp.enter()
            try {
                gk.invoke()
            } finally {
                NestedSnapshot.restore(fp1)
            }
        } finally {
            fp.dispose()
        }
        g1.end()
        return o
    }

    /**
     * The value and key are wrapped with tag 24 into a PreferenceWriter, which the store's edit
     * runs.
     */
    suspend fun write(np: PreferenceKey, o: Any?) {
        val qr5 = PreferenceWriter(o, np, 24.toByte())
        (value as PreferenceStore).edit(qr5)
    }

    // Favourites sync reads and writes its markers in the store (kind 23) under these names.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> get(key: PreferenceKey): T? = read(key) as T?

    suspend fun set(key: PreferenceKey, value: Any?) = write(key, value)

    // Friends keep until when location is shared (null = off) in the same store.
    suspend fun saveSharingUntil(until: Long?) = write(SHARING_UNTIL, until)

    /**
     * The key is lowercased with Locale.ROOT, so it does not vary with the device locale. Any
     * earlier list under "cache-control" is replaced by a one-element list.
     */
    fun setCacheControl(s: String) {
        val g = value as LinkedHashMap<Any?, Any?>
        val key = "Cache-Control".lowercase(Locale.ROOT)
        g[key] = ArrayLists.of(arrayOf(s))
    }

    /**
     * Counts the satellites used in the fix and collects their constellation types. A used
     * satellite whose carrier frequency, on API 26 and above, is below 1.3E9 sets the flag.
     * Example: 10 satellites with 6 used, one at 1.176E9, reports 6, 10 and true with the current
     * elapsedRealtime.
     */
    fun onGnssStatusChanged(g: GnssStatusWrapper) {
        val satellites = HashSet<Int>(4)
        val status = g.status
        var gpsFixCount = 0
        val satelliteCount = status.getSatelliteCount()
        var hasDangerSat = false
        for (i in 0..<satelliteCount) {
            if (status.usedInFix(i)) {
                ++gpsFixCount
                satellites.add(status.getConstellationType(i))
                if (Build.VERSION.SDK_INT >= 26 && GnssCompat.hasCarrierFrequency(status, i)) {
                    if (Build.VERSION.SDK_INT < 26) {
                        throw UnsupportedOperationException()
                    }

                    if (GnssCompat.carrierFrequency(status, i) < 1.3E9F) {
                        hasDangerSat = true
                    }
                }
            }
        }

        (value as GnssStatusListener).onStatus(
            GnssSummary(
                gpsFixCount,
                satelliteCount,
                satellites,
                hasDangerSat,
                SystemClock.elapsedRealtime()
            )
        )
    }

    /**
     * Holds the lazily created shared holder and static SQL helpers for kind-3 holders.
     */
    companion object {
        @JvmField
        var instance: SharedStateHolder? = null

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val SHARING_UNTIL = longPreferencesKey("friends_sharing_until") as PreferenceKey

        /**
         * The first call builds a kind-0 holder from the application context, which does not keep
         * an activity alive. Later calls return that same instance whatever context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): SharedStateHolder {
            synchronized(SharedStateHolder::class.java) {
                val appContext = context.applicationContext
                synchronized(SharedStateHolder::class.java) {
                    instance ?: run {
                        SharedStateHolder(appContext).also { instance = it }
                    }
                    return instance!!
                }
            }
        }

        /**
         * Runs the statement with no bind arguments, so execSql takes its plain execSQL path.
         */
        @JvmStatic
        fun execute(kt: SharedStateHolder, s: String) {
            kt.execSql(s, arrayOf())
        }

    /**
     * Returns each row as a list with one entry per column: the column's string, or null for SQL
     * NULL.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun queryRows(kt: SharedStateHolder, s: String): ArrayList<Any?> {
        val selectionArgs = arrayOf<String>()
        val cursor = (kt.value as SQLiteDatabase).rawQuery(s, selectionArgs)
        val rows = ArrayList<Any?>()
        try {
            while (cursor.moveToNext()) {
                val list = StdlibHelpers.until(0, cursor.columnCount)
                val values = ArrayList<Any?>(SizeUtils.sizeOrDefault(list, 10))
                for (nextInt: Int in list) {
                    values.add(if (cursor.isNull(nextInt)) null else cursor.getString(nextInt))
                }
                rows.add(values)
            }
        } catch (e: Throwable) {
            CloseUtils.closeFinally(cursor, e)
            throw e
        }
        cursor.close()
        return rows
    }
    }
}
