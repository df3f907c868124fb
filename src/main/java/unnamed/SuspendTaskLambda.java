/*
 * Bundles five three-argument suspend lambdas in one class, picked by caseId. invoke casts its
 * first two arguments, makes a fresh instance of the same case with the continuation from its
 * third, stores the arguments in input and other, and runs invokeSuspend on it. invokeSuspend
 * reads them back and returns its result without suspending. Case 0 decides whether location is
 * usable, case 1 turns the app config announcement into a NotificationItem unless it expired or
 * was dismissed, and the other three cases pair their inputs.
 */
package unnamed;

import android.location.Location;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.chrono.ChronoZonedDateTime;

import tm.takmyn.core.model.AppConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendTaskLambda extends SuspendLambda implements ComposableChild {
    /**
     * Fixed at construction, so each instance serves exactly one of the five branches in invoke
     * and invokeSuspend.
     */
    public final byte caseId;
    /**
     * Carries the first invoke argument into invokeSuspend; its type depends on caseId.
     */
    public Object input;
    /**
     * Carries the second invoke argument into invokeSuspend, except in case 0, where it holds the
     * captured LocationSource.
     */
    public Object other;

    /**
     * Constructor for case 0 only; the LocationSource it keeps is handed on to every instance that
     * invoke creates.
     */
    public SuspendTaskLambda(LocationSource locationSource, Continuation continuation) {
        super(3, continuation);
        caseId = 0;
        other = locationSource;
    }

    @Override
    public final Object invoke(Object input, Object other, Object p3) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (caseId) {
            case 0: {
                PermissionState status = (PermissionState) input;
                Continuation continuation = (Continuation) p3;
                // In case 0 the second invoke argument is ignored and the new instance reuses the
                // captured LocationSource.
                SuspendTaskLambda task = new SuspendTaskLambda((LocationSource) this.other, continuation);
                task.input = status;
                // invokeSuspend is called directly with the unit value as its result, so the
                // answer comes back at once.
                return task.invokeSuspend(unit);
            }
            case 1: {
                AppConfig appConfig = (AppConfig) input;
                NotificationSettings request = (NotificationSettings) other;
                Continuation continuation = (Continuation) p3;
                SuspendTaskLambda task = new SuspendTaskLambda(3, continuation, (byte) 1);
                task.input = appConfig;
                task.other = request;
                return task.invokeSuspend(unit);
            }
            case 2: {
                DataState dataState = (DataState) input;
                ViewState viewState = (ViewState) other;
                Continuation continuation = (Continuation) p3;
                SuspendTaskLambda task = new SuspendTaskLambda(3, continuation, (byte) 2);
                task.input = dataState;
                task.other = viewState;
                return task.invokeSuspend(unit);
            }
            case 3: {
                PermissionState status = (PermissionState) input;
                Location location = (Location) other;
                Continuation continuation = (Continuation) p3;
                SuspendTaskLambda task = new SuspendTaskLambda(3, continuation, (byte) 3);
                task.input = status;
                task.other = location;
                return task.invokeSuspend(unit);
            }
            default: {
                String key = (String) input;
                DataState dataState = (DataState) other;
                Continuation continuation = (Continuation) p3;
                SuspendTaskLambda task = new SuspendTaskLambda(3, continuation, (byte) 4);
                task.input = key;
                task.other = dataState;
                return task.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z = false;
        switch (caseId) {
            case 0: {
                PermissionState status = (PermissionState) this.input;
                ResultUtils.throwOnFailure(result);
                // Location counts as usable only when the state is neither NO_PERMISSION nor
                // DISABLED and the source's settings report enabled; a granted state with settings
                // off gives false.
                return status != PermissionState.NO_PERMISSION && status != PermissionState.DISABLED && ((LocationSource) this.other).settings.isEnabled() ? true : z;
            }
            case 1: {
                AppConfig appConfig = (AppConfig) this.input;
                NotificationSettings request = (NotificationSettings) this.other;
                ResultUtils.throwOnFailure(result);
                // The configured announcement, unless it has expired or was dismissed
                NotificationItem visibleItem = null;
                // A null config gives null, as does an announcement that is neither a JSON
                // primitive nor a JSON object.
                if (appConfig != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    kotlinx.serialization.json.JsonElement message = appConfig.announcement;
                    NotificationItem notificationItem;
                    if (message instanceof kotlinx.serialization.json.JsonPrimitive) {
                        // A primitive announcement is plain text: null or blank text gives no
                        // item, and otherwise the id is the decimal hash of the text, so "Hi" gets
                        // id "2337", with title, url and level left null.
                        String text = JsonNumbers.stringOrNull((kotlinx.serialization.json.JsonPrimitive) message);
                        if (text != null && Strings.isBlank(text)) {
                            text = null;
                        }
                        if (text != null) {
                            notificationItem = new NotificationItem(String.valueOf(text.hashCode()), text, null, null, null);
                        } else {
                            notificationItem = null;
                        }
                    } else if (message instanceof kotlinx.serialization.json.JsonObject) {
                        // An object announcement may carry an until time, which is trimmed and
                        // parsed first with DateTimes.parse and, failing that, as an ISO-8601
                        // instant.
                        String until = AppConfig.readString("until", message);
                        String untilText;
                        if (until != null) {
                            untilText = Strings.trim(until).toString();
                        } else {
                            untilText = null;
                        }
                        Long untilMillis;
                        if (untilText != null) {
                            ZoneOffset offset = DateTimes.DEFAULT_OFFSET;
                            ChronoZonedDateTime time = DateTimes.parse(untilText);
                            Instant instant;
                            if (time != null && (instant = time.toInstant()) != null) {
                                untilMillis = instant.toEpochMilli();
                            } else {
                                Object parsed;
                                try {
                                    parsed = Instant.parse(untilText).toEpochMilli();
                                } catch (Throwable e) {
                                    // A parse error becomes a FailureResult and then null, so an
                                    // until value that cannot be parsed acts like no expiry at
                                    // all.
                                    parsed = new FailureResult(e);
                                }
                                untilMillis = (Long) (parsed instanceof FailureResult ? null : parsed);
                            }
                        } else {
                            untilMillis = null;
                        }
                        // The item is built only when there is no until time or it lies after now;
                        // an until one second in the past hides the announcement.
                        if (untilMillis == null || untilMillis > currentTimeMillis) {
                            // Text comes from the first key present among text, body, message and
                            // title; if none is present there is no item.
                            String text = AppConfig.readString("text", message);
                            if (text == null) {
                                text = AppConfig.readString("body", message);
                                if (text == null) {
                                    text = AppConfig.readString("message", message);
                                    if (text == null) {
                                        text = AppConfig.readString("title", message);
                                    }
                                }
                            }
                            if (text != null) {
                                String id = AppConfig.readString("id", message);
                                String itemId = id == null ? String.valueOf(text.hashCode()) : id;
                                String title = AppConfig.readString("title", message);
                                // The title is kept apart only when it differs from the text, so
                                // an announcement with only a title shows it once, as its text.
                                String itemTitle = title != null && !title.equals(text) ? title : null;
                                String url = AppConfig.readString("url", message);
                                // url falls back to link, and level falls back to kind; a missing
                                // id falls back to the text hash as for primitives.
                                String itemUrl = url == null ? AppConfig.readString("link", message) : url;
                                String level = AppConfig.readString("level", message);
                                String itemLevel = level == null ? AppConfig.readString("kind", message) : level;
                                notificationItem = new NotificationItem(itemId, text, itemTitle, itemUrl, itemLevel);
                            } else {
                                notificationItem = null;
                            }
                        } else {
                            notificationItem = null;
                        }
                    } else {
                        notificationItem = null;
                    }
                    // An item whose id equals the dismissed id is dropped, so editing the text of
                    // an id-less announcement changes its id and shows it again.
                    if (notificationItem != null && !StringUtils.areEqual(notificationItem.id, request.dismissedId)) {
                        visibleItem = notificationItem;
                    }
                }
                return visibleItem;
            }
            case 2: {
                DataState dataState = (DataState) this.input;
                ViewState viewState = (ViewState) this.other;
                ResultUtils.throwOnFailure(result);
                // Case 2 just pairs the data state with the view state.
                return new Pair(dataState, viewState);
            }
            case 3: {
                PermissionState status = (PermissionState) this.input;
                Location location = (Location) this.other;
                ResultUtils.throwOnFailure(result);
                // Case 3 pairs the permission state with whether a location was given, not with
                // the location itself.
                Boolean hasLocation = location != null ? true : z;
                return new Pair(status, hasLocation);
            }
            default: {
                String key = (String) this.input;
                DataState dataState = (DataState) this.other;
                ResultUtils.throwOnFailure(result);
                // The default case pairs the key with its data state.
                return new Pair(key, dataState);
            }
        }
    }

    /**
     * Constructor for cases 1 to 4, where i is the arity handed to SuspendLambda, always 3 from
     * invoke, and input and other are filled in afterwards.
     */
    public SuspendTaskLambda(int i, Continuation completion, byte id) {
        super(i, completion);
        caseId = id;
    }
}
