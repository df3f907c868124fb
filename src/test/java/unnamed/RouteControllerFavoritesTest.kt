/*
 * Exercises RouteController's favourites over a new in-memory Room AppDatabase for each test, so
 * no rows carry over from one test to the next. The store's calls suspend, so each test body runs
 * inside runBlocking. One test toggles a place on and off, and the other saves two targets into
 * the same "home" slot.
 */
package unnamed

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import tm.takmyn.data.db.AppDatabase

/** Favourites in the Room store: a place is kept once and toggled off; home is replaced, not doubled. */
@RunWith(RobolectricTestRunner::class)
// The app class is not in the build yet (build/excluded.txt): a plain Application hosts these.
@Config(application = android.app.Application::class)
class RouteControllerFavoritesTest {
    private fun store() = RouteController(Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build())

    @Test
    fun placeIsKeptOnceAndToggledOff() = runBlocking {
        val store = store()
        val cafe = FavoriteTarget("place", "Cafe", null, 37.9, 58.4, 42L, null, null, null)
        // syncRoutes works as a toggle: the first call returns true and the place is kept.
        assertTrue(store.syncRoutes(cafe))
        // With one row found after this call, fetchRouteById adds no second copy of the same
        // place.
        store.fetchRouteById(cafe, null)
        assertEquals(1, store.findFavorites(cafe).size)
        // The second toggle returns false and removes the place, so the count drops to zero.
        assertFalse(store.syncRoutes(cafe))
        assertEquals(0, store.findFavorites(cafe).size)
    }

    @Test
    fun savingHomeAgainReplacesTheOldOne() = runBlocking {
        val store = store()
        val first = store.saveFavoritePlace("home", FavoriteTarget("place", "Cafe", null, 37.9, 58.4, 42L, null, null, null))!!
        // Both saves go to the "home" slot, a place with id 42 and then a bare point.
        val second = store.saveFavoritePlace("home", FavoriteTarget("point", "Pin", null, 37.95, 58.38, null, null, null, null))!!
        assertEquals(second.clientId, (store.loadFavorites("home") as FavoriteEntity).clientId)
        // The slot ends up holding only the second entry, and the first one's clientId no longer
        // finds an active favourite.
        assertNull(store.findActiveFavorite(first.clientId))
    }
}
