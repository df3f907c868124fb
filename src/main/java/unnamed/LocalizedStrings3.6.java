package unnamed;
import java.util.List;
import java.util.Locale;

/**
 * Russian-language implementation of the string interfaces. Most methods return fixed text. A few
 * delegate to Locales.defaultStrings, Locales.secondaryStrings or PlaceStrings, or build text from
 * their arguments.
 */
public final class LocalizedStrings3 implements ExtendedContext, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {

    @Override
    public String getVoiceUnavailableMessage(String language) {
        String name = Locales.displayName(language);
        // Capitalise the first letter of the language name
        if (name.length() > 0) {
            // Only the first UTF-16 unit is taken. A letter stored as a surrogate pair is left
            // unchanged, and the rest of the name is kept as is.
            String first = String.valueOf(name.charAt(0));
            // Locale.ROOT makes the result independent of the device locale, so a Turkish default
            // cannot change how "i" is uppercased. For example, "русский" gives "Русский голос не
            // установлен на устройстве или не работает без интернета."
            String upper = first.toUpperCase(Locale.ROOT);
            name = upper + name.substring(1);
        }
        // The name comes first and the fixed sentence follows with a leading space.
        return name.concat(" голос не установлен на устройстве или не работает без интернета.");
    }

    @Override
    public String getChangeNumber() {
        return "Сменить номер";
    }

    @Override
    public String getRenameLabel() {
        return "Переименовать";
    }

    @Override
    public String getLaterLabel2() {
        return "Позже";
    }

    @Override
    public String getAllowLabel() {
        return "Разрешить";
    }

    @Override
    public String getUiCollapse() {
        // Reading INSTANCE makes sure the shared strings are initialised
        ToggleStrings toggleStrings = ToggleStrings.INSTANCE;
        return "Свернуть";
    }

    @Override
    public String getRouteAlreadySavedMessage() {
        return "Этот маршрут уже сохранён";
    }

    @Override
    public String getQueuedStatus() {
        return "В очереди";
    }

    @Override
    public String formatList(List list) {
        // List formatting is not done here; the shared default strings decide separators and
        // order.
        return Locales.defaultStrings.formatList(list);
    }

    @Override
    public String getAllRegionsDownloaded() {
        return "Все регионы скачаны";
    }

    @Override
    public String getMapTypeLabel() {
        return "Вид карты";
    }

    @Override
    public String getHouseNumbersAttribution() {
        return "Номера домов (примерные) — CDLA-Permissive-2.0";
    }

    @Override
    public String getNoAppIdKeyMessage() {
        return "На этом телефоне нет ключа Atlaso ID. Войдите по коду и создайте ключ.";
    }

    @Override
    public String getUpdateDownloadFailed() {
        return "Не удалось скачать обновление. Повторите попытку — загрузка продолжится с места остановки.";
    }

    @Override
    public String getSignInToReportPrompt() {
        return "Чтобы сообщить о событии на дороге, войдите в аккаунт в Профиле";
    }

    @Override
    public String getRejectedStatus() {
        return "Отклонено";
    }

    @Override
    public String getNoBranchesLabel() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Филиалов пока нет";
    }

    @Override
    public String getAddPhoneLabel() {
        return "Добавить телефон";
    }

    @Override
    public String getRouteLabel2() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Маршрут";
    }

    @Override
    public String getThemeLabel() {
        return "Тема";
    }

    @Override
    public String getOnMapLabel() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "На карте";
    }

    @Override
    public String getEditReplyLabel() {
        return "Изменить ответ";
    }

    @Override
    public String getRejectLabel() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Отклонить";
    }

    @Override
    public String getContactEmail() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "name@mail.example";
    }

    @Override
    public String getShowPhoneLabel() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Показывать мой номер телефона";
    }

    @Override
    public String getMessageSentThanks() {
        return "Спасибо! Сообщение отправлено";
    }

    @Override
    public String getPickOnMapLabel() {
        return "Указать на карте";
    }

    @Override
    public String getModerationNotice() {
        return "Отзывы и фото проверяются модератором перед публикацией.";
    }

    @Override
    public String getAddressLabel() {
        return "Адрес";
    }

    @Override
    public String getChecksumMismatchMessage() {
        return "Скачанный файл повреждён (не совпала сумма SHA-256). Скачайте заново.";
    }

    @Override
    public String getDescriptionLabel() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Описание";
    }

    @Override
    public String getHomeAddressPrompt() {
        return "Укажите, где ваш дом";
    }

    @Override
    public String getWorkLabel() {
        return "Работа";
    }

    @Override
    public String getSaveLabel2() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Сохранить";
    }

    @Override
    public String getFriendsLabel() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Мои друзья";
    }

    @Override
    public String getEstimatedFareLabel() {
        return "Примерная стоимость поездки";
    }

    @Override
    public String getUpdatesAvailablePrefix(int count) {
        // The count is appended as a plain decimal with no plural agreement, so 3 gives "Есть
        // обновления: 3".
        return "Есть обновления: " + count;
    }

    @Override
    public String getBranchesLabel() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Филиалы";
    }

    @Override
    public String getPhonesLabel() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Телефоны";
    }

    @Override
    public String getVoiceInstallPrompt() {
        return "Чтобы установить обновление, разрешите установку из Atlaso в настройках Android.";
    }

    @Override
    public String getTemporarilyUnavailable() {
        return "Временно не работает";
    }

    @Override
    public String getUnconfirmedLabel() {
        return "Не подтверждён";
    }

    @Override
    public String getReviewDeletedNotice() {
        return "Отзыв и ваша оценка будут удалены.";
    }

    @Override
    public String getOpeningHoursPrompt() {
        return "Указать часы работы";
    }

    @Override
    public String getReportLabel() {
        return "Сообщить";
    }

    @Override
    public String getSmsWithCoordinatesLabel() {
        CoordinateStrings coordinateStrings = CoordinateStrings.INSTANCE;
        return "SMS с координатами";
    }

    @Override
    public String getTestLabel() {
        return "тестовый";
    }

    @Override
    public String getVoicePackListUnavailable() {
        return "Список голосовых пакетов недоступен";
    }

    @Override
    public String getOfflineWarning() {
        return "Без неё карта и справочник не будут работать офлайн. Скачать заново можно в любой момент.";
    }

    @Override
    public String getReplyContactHint() {
        return "Телефон или эл. почта для ответа (необязательно)";
    }

    @Override
    public String getAddAnotherKeyLabel() {
        return "Добавить ещё ключ";
    }

    @Override
    public String formatCopiedFrom(String windowName, String sourceName) {
        // The window name comes before the source name. With ("окно", "файла") the result is
        // "Скопировано окно из файла". A null argument is written as "null" by string
        // concatenation.
        return "Скопировано " + windowName + " из " + sourceName;
    }

    @Override
    public String getStationaryLabel() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Стоит на месте";
    }

    @Override
    public String formatHoursAgo(int hours) {
        // The abbreviation "ч" reads the same for every count, so no plural form has to be chosen.
        // For example, 5 gives "5 ч назад", and negative or zero values pass through unchanged.
        return hours + " ч назад";
    }

    @Override
    public String getLocationSharingNote() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Кто где, как далеко и когда приедет. Ваше место видят только те друзья, которым вы разрешили.";
    }

    @Override
    public String formatMapStorage(String mapsSize, String freeSpace) {
        // Both sizes are inserted as already formatted strings. For example, ("1,2 ГБ", "8 ГБ")
        // gives "Карты занимают 1,2 ГБ · свободно на устройстве 8 ГБ".
        return "Карты занимают " + mapsSize + " · свободно на устройстве " + freeSpace;
    }

    @Override
    public String getAnonymousGpsNotice() {
        return "Отправлять анонимные GPS-точки во время движения. Они не связаны с вами и используются только для расчёта пробок.";
    }

    @Override
    public String getCancelLabel() {
        return "Все";
    }

    @Override
    public String getVoicePacksLabel() {
        return "Голосовые пакеты";
    }

    @Override
    public String getHeadingToMessage(String direction) {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Едет в: " + direction;
    }

    @Override
    public String getAllReviewsLabel() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Все отзывы";
    }

    @Override
    public String getCacheCleared() {
        return "Кэш очищен";
    }

    @Override
    public String getPlacePrimaryText() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        // The local copy of INSTANCE is only read. The text itself comes from the static field of
        // PlaceStrings.
        return PlaceStrings.primaryText;
    }

    @Override
    public String getPlaceSecondaryText() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return PlaceStrings.secondaryText;
    }

    @Override
    public String getCommonText() {
        CommonStrings commonStrings = CommonStrings.INSTANCE;
        return CommonStrings.sharedText;
    }

    @Override
    public String formatPlaceText(String text) {
        // Formatting is left entirely to the shared PlaceStrings instance.
        return PlaceStrings.INSTANCE.formatPlaceText(text);
    }

    @Override
    public String formatWithRequiredSize(String label, String size) {
        // A null label makes the StringBuilder constructor throw, while a null size is appended as
        // "null". For example, ("Москва", "300 МБ") gives "Москва · займёт 300 МБ".
        return new StringBuilder(label).append(" · займёт ").append(size).toString();
    }

    @Override
    public String formatLocaleText(String text) {
        // Delegates to the secondary string set rather than the default one used by formatList.
        return Locales.secondaryStrings.formatLocaleText(text);
    }

    @Override
    public String getAllOptionsLabel() {
        return "Все варианты";
    }

    @Override
    public String getSettingsLabel() {
        return "Настройки";
    }

    @Override
    public String getInstallLabel() {
        return "Установить";
    }

    @Override
    public String getAddressPlaceholder() {
        return "Адрес, место или организация";
    }

    @Override
    public String weekLabel() {
        ToggleStrings toggleStrings = ToggleStrings.INSTANCE;
        return "Свернуть";
    }

    @Override
    public String formatSavedTo(String folderName) {
        // The folder name is wrapped in Russian guillemets, so "Избранное" gives "Сохранено в
        // «Избранное»".
        return "Сохранено в «" + folderName + "»";
    }

    @Override
    public String extraText() {
        ToggleStrings toggleStrings = ToggleStrings.INSTANCE;
        return "Развернуть";
    }

    @Override
    public String getReplyHint() {
        return "Ваш ответ (пустой ответ удаляет его)";
    }

    @Override
    public String formatNotLoaded(String packName) {
        // The pack name goes after the separator, so "Алиса" gives "Не загружено · Алиса".
        return "Не загружено · " + packName;
    }

    @Override
    public String prefixWith(String label) {
        // The preposition is prepended with one space and the label is not changed; "10:00" gives
        // "с 10:00".
        return "с " + label;
    }

    @Override
    public String getUnpavedSectionsLabel() {
        return "Есть грунтовые участки";
    }

    @Override
    public String getLocationPermissionRationale() {
        return "Чтобы вести по маршруту, Atlaso нужен доступ к местоположению. Разрешите его на телефоне.";
    }

}
