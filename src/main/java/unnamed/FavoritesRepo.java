package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

import tm.takmyn.ui.favorites.SyncingFavoritesRepository;

/**
 * The saved places on the map: one GeoJSON overlay ("tk-favorites") whose circle, glyph and label
 * layers MapLayerFunction kind 6 builds; each favourite is a point with its title, colour and the
 * glyph image TakmynApp registers (tk-fav-star/home/work).
 */
public final class FavoritesRepo {
    public static final FavoritesRepoCompanion Companion = new FavoritesRepoCompanion();
    public final AppContainer container;
    public final SyncingFavoritesRepository favorites;
    public final SharedStateHolder sharedState;
    public final FeatureLayerProvider layerProvider;
    // The overlay under the name the map controller registers it by (addListener).
    public final FeatureLayerProvider listener;
    // The flag BackgroundTaskCoroutine kind 10 keeps in step with its state; on a switch to true it launches
    // TaskContinuation kind 7 (built only with a FavoritesRepo), which empties the overlay.
    public final gs4 activeState = gs4.of(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE));

    public FavoritesRepo(AppContainer container, SyncingFavoritesRepository favorites, SharedStateHolder sharedState) {
        this.container = container;
        this.favorites = favorites;
        this.sharedState = sharedState;
        this.layerProvider = new FeatureLayerProvider("favorites", true, new MapLayerFunction((byte) 6));
        this.listener = this.layerProvider;
    }

    /** Replaces the overlay's points with the given favourites (deleted ones are left out). */
    public final void showPlaces(List places) {
        ArrayList<Feature> features = new ArrayList<>();
        for (Object item : places) {
            FavoriteEntity entity = (FavoriteEntity) item;
            if (entity.deleted) {
                continue;
            }
            Feature feature = Feature.fromGeometry(Point.fromLngLat(entity.lon, entity.lat));
            feature.addStringProperty("title", entity.title);
            feature.addStringProperty("color", entity.color != null ? entity.color : "#F5A623");
            feature.addStringProperty("glyph", "home".equals(entity.kind) ? "tk-fav-home" : "work".equals(entity.kind) ? "tk-fav-work" : "tk-fav-star");
            features.add(feature);
        }
        this.layerProvider.collection = FeatureCollection.fromFeatures(features);
        this.layerProvider.refresh();
    }

    /**
     * The glyph drawn inside a favourite's circle: a plain white shape 14 dp wide (a star, a
     * house, a briefcase), scaled by the screen density.
     */
    public static Bitmap renderIcon(float density, FavoriteKind kind) {
        int size = Math.max(1, Math.round(14.0F * density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        float s = size;
        Path path = new Path();
        switch (kind) {
            case HOME:
                path.moveTo(s * 0.5F, s * 0.08F);
                path.lineTo(s * 0.95F, s * 0.5F);
                path.lineTo(s * 0.82F, s * 0.5F);
                path.lineTo(s * 0.82F, s * 0.92F);
                path.lineTo(s * 0.18F, s * 0.92F);
                path.lineTo(s * 0.18F, s * 0.5F);
                path.lineTo(s * 0.05F, s * 0.5F);
                path.close();
                break;
            case WORK:
                path.addRoundRect(new RectF(s * 0.08F, s * 0.3F, s * 0.92F, s * 0.88F), s * 0.1F, s * 0.1F, Path.Direction.CW);
                path.addRect(new RectF(s * 0.35F, s * 0.14F, s * 0.65F, s * 0.3F), Path.Direction.CW);
                break;
            default:
                // Five outer points with inner points between them, starting at the top.
                for (int i = 0; i < 10; i++) {
                    double angle = Math.PI * i / 5.0 - Math.PI / 2.0;
                    float r = (i % 2 == 0 ? 0.48F : 0.2F) * s;
                    float x = s * 0.5F + (float) (r * Math.cos(angle));
                    float y = s * 0.52F + (float) (r * Math.sin(angle));
                    if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
                }
                path.close();
                break;
        }
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
