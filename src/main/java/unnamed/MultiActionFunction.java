/*
 * One Callback3 whose behavior is picked by caseId, set at construction together with a target
 * object. invoke casts the target and the argument to the types that case expects and runs one
 * small action, such as adding picked photos to review state, starting or tearing down a compose
 * effect, drawing a Drawable, or fetching through the app repository. Any throwable from a case is
 * rethrown unchanged, checked ones included. A caseId with no case of its own, such as 0, 7 or 8,
 * falls to the default photo-picking branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.maplibre.android.maps.MapView;

import tm.takmyn.TakmynApp;
import tm.takmyn.core.model.TrafficProbe;

public final class MultiActionFunction implements Callback3 {
    public final byte caseId;
    /**
     * Each branch casts this object; its type must match caseId or invoke throws a
     * ClassCastException.
     */
    public final Object target;

    // The car map reports camera mode changes to its listener under this name.
    public final Object onModeChanged(final Object mode) {
        return invoke(mode);
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (caseId) {
                default: {
                    final ScreenViewModel screenViewModel = (ScreenViewModel) this.target;
                    final List list = (List) o;
                    // A null list fails here with a NullPointerException before any state is read.
                    list.getClass();
                    final MutableOrgDetailsFlow stateFlow = screenViewModel.stateFlow;
                    final WriteState writeState = (WriteState) stateFlow.getValue();
                    final List newPhotos = writeState.newPhotos;
                    // at most 10 photos in total across new, existing and uploaded ones
                    final int n2 = 10 - newPhotos.size() - writeState.existingPhotos.size();
                    final List uploadedPhotos = writeState.uploadedPhotos;
                    final int n = n2 - uploadedPhotos.size();
                    int max = 0;
                    // Clamping at zero means an already full state picks nothing, e.g. 4 new, 5
                    // existing and 3 uploaded photos give 10 - 12 = -2, so max stays 0.
                    if (n >= 0) {
                        max = n;
                    }
                    final Iterable asIterable = CollectionOps.asIterable(list);
                    final ArrayList picked = new ArrayList<>();
                    candidates:
                    for (final Object next : asIterable) {
                        final Uri uri = (Uri) next;
                        // A URI is skipped if it is already in newPhotos or equals the uri of any
                        // uploaded photo.
                        if (!newPhotos.contains(uri)) {
                            if (!uploadedPhotos.isEmpty()) {
                                final Iterator iterator = uploadedPhotos.iterator();
                                while (iterator.hasNext()) {
                                    if (Equality.areEqual(((UploadedPhoto) iterator.next()).uri, uri)) {
                                        continue candidates;
                                    }
                                }
                            }
                            picked.add(next);
                        }
                    }
                    // CollectionOps.take trims the candidates to max; state is replaced only when
                    // something remains, so an empty result leaves stateFlow untouched.
                    final Collection take = CollectionOps.take(picked, max);
                    if (!take.isEmpty()) {
                        // Mask 4063 sets every copyWith bit except 0x20, so only newPhotos
                        // changes: it becomes the old list plus the taken URIs, and the other
                        // passed values are ignored.
                        stateFlow.set(null, WriteState.copyWith(writeState, 0, null, null, null, null, CollectionOps.plus(newPhotos, take), false, false, false, null, null, null, 4063));
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    final VoiceGuide voiceGuide = (VoiceGuide) this.target;
                    ((androidx.compose.runtime.DisposableEffectScope) o).getClass();
                    // Starts the guide when the effect enters composition; the returned result
                    // releases it when the effect is disposed.
                    voiceGuide.start();
                    return (androidx.compose.runtime.DisposableEffectResult) voiceGuide::release;
                }
                case 11: {
                    final StopDetailsViewModel viewModel = (StopDetailsViewModel) this.target;
                    ((androidx.compose.runtime.DisposableEffectScope) o).getClass();
                    // Nothing runs on entry; on disposal the view model is marked inactive and
                    // removed from the app's map controller.
                    return (androidx.compose.runtime.DisposableEffectResult) () -> { viewModel.setActive(false); viewModel.app.mapController().remove(viewModel); };
                }
                case 10: {
                    final TextStateOwner owner = (TextStateOwner) this.target;
                    final String s5 = (String) o;
                    s5.getClass();
                    final ObservableState state = owner.state;
                    state.getClass();
                    // Replaces the owner's observable text with the new string; a null string
                    // fails before the write.
                    state.set(null, s5);
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    final HashSet set2 = (HashSet) this.target;
                    final TrafficProbe s6 = (TrafficProbe) o;
                    s6.getClass();
                    // Returns a Boolean telling whether the target set holds the probe.
                    return set2.contains(s6);
                }
                case 6: {
                    final androidx.compose.foundation.interaction.PressInteraction.Press payload = (androidx.compose.foundation.interaction.PressInteraction.Press) this.target;
                    ((Callback3) o).invoke(payload);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    final androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
                    final androidx.compose.ui.graphics.Canvas canvas = drawScope.getDrawContext().getCanvas();
                    final long size = ComposeInternalNamesKt.size(drawScope.getDrawContext());
                    // the packed size holds the float bits of width (high) and height (low)
                    final int width = (int) Float.intBitsToFloat((int) (size >> 32));
                    final Drawable drawable = (Drawable) this.target;
                    // Width and height are truncated toward zero to whole pixels, e.g. 120.7 by
                    // 48.2 gives bounds 0,0,120,48; the drawable then paints onto the native
                    // canvas behind the compose canvas.
                    drawable.setBounds(0, 0, width, (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                    drawable.draw(androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas));
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    ((Context) o).getClass();
                    // Returns the stored map view as is; the context is only null-checked.
                    return (MapView) this.target;
                }
                case 3: {
                    final androidx.car.app.CarContext carContext = (androidx.car.app.CarContext) this.target;
                    ((MapFollowMode) o).getClass();
                    // Redraws whichever screen is on top of the stack.
                    try {
                        carContext.getCarService(androidx.car.app.ScreenManager.class).getTop().invalidate();
                        return UnitValue.INSTANCE;
                    }
                    catch (final Throwable t) {
                        return UnitValue.INSTANCE;
                    }
                }
                case 2: {
                    final TakmynApp takmynApp = (TakmynApp) this.target;
                    ((FetchKey) o).getClass();
                    // Returns whatever the repository's fetch returns for this key, unchanged.
                    return takmynApp.getContainer().repository.fetch((FetchKey) o);
                }
                case 1: {
                    final BiCallback callback = (BiCallback) this.target;
                    final CodecHolder holder = CodecRegistry.defaultHolder;
                    final SavedEntry entry = (SavedEntry) o;
                    // Passes the entry's current state value and its stored value decoded by the
                    // default codec.
                    callback.invoke(entry.state.getValue(), holder.codec.decode(entry.value));
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MultiActionFunction(final NavigationSession host, final androidx.car.app.CarContext carContext) {
        // The host is not kept; this constructor always builds the screen-refresh case 3 around
        // the car context.
        this.caseId = 3;
        this.target = carContext;
    }

    public MultiActionFunction(final Object target, final byte caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
