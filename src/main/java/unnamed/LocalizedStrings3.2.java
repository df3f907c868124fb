package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Russian text for all the string interfaces listed. Each method either returns a fixed literal or
 * hands off to another formatter, so any wording owned by those classes has to be changed there,
 * not here.
 */
public final class LocalizedStrings3 implements
        _ExtendedContextKt,
        UnitFormatter,
        SpeedLimitStrings,
        AccountStrings,
        MapStrings,
        NavigationStrings,
        ReviewStrings,
        LocalizedStrings5,
        CollectionStrings,
        WaypointStrings,
        SessionStrings,
        FriendsStrings,
        StringKeys,
        StringResources,
        OfflineStrings,
        SharingStrings,
        ContentPolicyText,
        TextProvider,
        RatingStrings,
        LocalizedStringsInterface {
    @Override
    @NotNull
    public final String answerPublishedLabel() {
        return "Ответ опубликован";
    }

    @Override
    @NotNull
    public final String reviewReplyLabel() {
        return "Ответ на отзыв";
    }

    @Override
    @NotNull
    public final String generalListTitle() {
        return "Общий список";
    }

    @Override
    @NotNull
    public final String searchResultsFor(@NotNull String query) {
        // The query is inserted as given. There is no trimming, escaping or length limit at this
        // point.
        return CancelSignal.concat("Показаны результаты для «", query, "»");
    }

    @Override
    @NotNull
    public final String passkeyLabel() {
        return "Ключ доступа (Passkey)";
    }

    @Override
    @NotNull
    public final String endTime() {
        DateLabels instance = DateLabels.INSTANCE;
        return "Войдите в аккаунт";
    }

    @Override
    @NotNull
    public final String routeBuiltHint() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Когда в навигаторе построен маршрут, друзья видят, куда вы едете и во сколько приедете";
    }

    @Override
    @NotNull
    public final String navigatorTitle() {
        return "Навигатор";
    }

    @Override
    @NotNull
    public final String profitLabel() {
        return "Прибытие";
    }

    @Override
    @NotNull
    public final String accuracyWithSatellites(int i, Integer num) {
        String str;
        if (num != null) {
            int intValue = num.intValue();
            // pluralize gets the singular, few and many forms in that order. Reordering them would
            // give the wrong grammatical form for the count.
            str = " · " + intValue + " " + AppUtils2.pluralize(intValue, "спутник", "спутника", "спутников");
        } else {
            // The empty string means a null satellite count leaves no trailing separator.
            str = "";
        }
        return "±" + i + " м" + str;
    }

    @Override
    @NotNull
    public final String locationStaleMessage() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Местоположение могло устареть";
    }

    @Override
    @NotNull
    public final String autoUpdateLabel() {
        return "Обновлять автоматически";
    }

    @Override
    @NotNull
    public final String answerDeletedLabel() {
        return "Ответ удалён";
    }

    @Override
    @NotNull
    public final String getDescription() {
        return "Включите геолокацию на телефоне";
    }

    @Override
    @NotNull
    public final String darkThemeLabel() {
        return "Тёмная";
    }

    @Override
    @NotNull
    public final String locationDisabledLabel() {
        return "Геолокация выключена";
    }

    @Override
    @NotNull
    public final String defaultSettingLabel() {
        AddressFormatter instance = AddressFormatter.INSTANCE;
        // The text comes from an AddressFormatter constant. Editing it there also changes every
        // other place that uses the constant.
        return AddressFormatter.TEXT_STREET_OR_DISTRICT;
    }

    @Override
    @NotNull
    public final String voiceAlertsLabel() {
        return "Голосом о манёврах и камерах";
    }

    @Override
    @NotNull
    public final String notDownloadedLabel() {
        return "Не скачаны";
    }

    @Override
    @NotNull
    public final String updatesVerifiedLabel() {
        return "Обновления проверены";
    }

    @Override
    @NotNull
    public final String myReviewsTitle() {
        return "Мои отзывы";
    }

    @Override
    @NotNull
    public final String exitConfirmation(@NotNull String str) {
        // str goes to concatWith twice, as its first argument and between the quote marks. Both
        // places must get the same value.
        return ColorUtils.concatWith(str, "Выйти из «", str, "»?");
    }

    @Override
    @NotNull
    public final String camerasLabel() {
        return "Камеры";
    }

    @Override
    @NotNull
    public final String offlineMapHint(@NotNull String str) {
        return ColorUtils.concatWith(str, "Похоже, интернет медленный. Скачайте карту один раз (", str, ") — и она будет работать быстро и без сети.");
    }

    @Override
    @NotNull
    public final String justNowLabel() {
        return "только что";
    }

    @Override
    @NotNull
    public final String sampleCodeText() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "65 123456";
    }

    @Override
    @NotNull
    public final String weakGpsSignalMessage() {
        return "Слабый сигнал GPS: включите «Высокую точность» в настройках геолокации или выйдите из помещения";
    }

    /**
     * The same literal appears in navigatorTitle. Each copy has to be edited separately to keep
     * them the same.
     */
    @Override
    @NotNull
    public final String navigatorLabel() {
        return "Навигатор";
    }

    @Override
    @NotNull
    public final String startSharingLabel() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Начать делиться";
    }

    @Override
    @NotNull
    public final String greetingText() {
        DateLabels instance = DateLabels.INSTANCE;
        return "Назад";
    }

    @Override
    @NotNull
    public final String defaultMenuLabel() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        // The text belongs to LocalizedStrings, so it changes whenever that field changes.
        return LocalizedStrings.aboutPartnerTitle;
    }

    @Override
    @NotNull
    public final String installFromFileLabel() {
        return "Установить из файла";
    }

    @Override
    @NotNull
    public final String photoCounterLabel(int i, int i2) {
        // Both counts go to concatPair together with the prefix and the separator. Nothing here
        // checks that i is no greater than i2.
        return CancelSignal.concatPair(i, i2, "Фото: ", " из ");
    }

    @Override
    @NotNull
    public final String nameVisibleNotice() {
        return "Имя видно в ваших отзывах и друзьям";
    }

    @Override
    @NotNull
    public final String anonymousDataNotice() {
        return "Во время навигации Mapora будет отправлять анонимные данные о движении (координаты и скорость). Они используются только для расчёта пробок и не связаны с вами. Отключить можно в настройках в любой момент.";
    }

    @Override
    @NotNull
    public final String sentRequestsLabel() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Отправленные запросы";
    }

    @Override
    @NotNull
    public final String photosLabel() {
        return "Фотографии";
    }

    @Override
    @NotNull
    public final String passwordLoginLabel() {
        return "Войти по паролю";
    }

    @Override
    @NotNull
    public final String accountManagementLabel() {
        return "Управление аккаунтом Mapora ID";
    }

    @Override
    @NotNull
    public final String routeInTakmynLabel() {
        return "Маршрут в Mapora";
    }

    @Override
    @NotNull
    public final String embeddedMapsErrorMessage() {
        return "Не удалось установить встроенные карты";
    }

    @Override
    @NotNull
    public final String getStringById(int i) {
        // Builds the count, a space, and the plural form of "stop" chosen for i. Zero and negative
        // counts are passed through unchanged.
        return CancelSignal.concatCount(i, " ", AppUtils2.pluralize(i, "остановка", "остановки", "остановок"));
    }

    @Override
    @NotNull
    public final String voiceUnavailableLabel() {
        return "голос недоступен";
    }

    @Override
    @NotNull
    public final String placeCountLabel(int i) {
        // Same pattern as the stop count, using the three forms of "place".
        return CancelSignal.concatCount(i, " ", AppUtils2.pluralize(i, "место", "места", "мест"));
    }

    @Override
    @NotNull
    public final String transferredLabel() {
        return "Переехала";
    }

    @Override
    @NotNull
    public final String headerText() {
        DateLabels instance = DateLabels.INSTANCE;
        return "Сервер недоступен";
    }

    @Override
    @NotNull
    public final String deleteLabel() {
        return "Удалить";
    }

    @Override
    @NotNull
    public final String selectItemLabel(@NotNull String str) {
        // As with exitConfirmation, str is passed both as the first argument and as the quoted
        // text.
        return ColorUtils.concatWith(str, "Выбрать «", str, "»");
    }

    @Override
    @NotNull
    public final String versionAvailableLabel(@NotNull String str, @NotNull String str2) {
        // Example: ("2.0", "x") gives "Доступна версия 2.0 · x". Both parts are inserted as they
        // are, with no formatting.
        return "Доступна версия " + str + " · " + str2;
    }

    @Override
    @NotNull
    public final String incomingRequestsLabel() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Входящие запросы";
    }

    @Override
    @NotNull
    public final String enableGeolocationLabel() {
        return "Включить геолокацию";
    }

    @Override
    @NotNull
    public final String removeFriendPrompt() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Удалить из друзей?";
    }

    @Override
    @NotNull
    public final String trafficJamsLabel() {
        return "Пробки";
    }

    @Override
    @NotNull
    public final String allowLabel() {
        return "Разрешить";
    }

    @Override
    @NotNull
    public final String noHighwaysLabel() {
        return "Без магистралей";
    }

    @Override
    @NotNull
    public final String loginByEmailHint() {
        return "Следующие входы — по коду на почту, без SMS. Подойдёт национальная sanly.tm или любая другая.";
    }

    @Override
    @NotNull
    public final String voicePacksLabel() {
        return "Голос и голосовые пакеты";
    }

    @Override
    @NotNull
    public final String workTimeLabel() {
        AddressFormatter instance = AddressFormatter.INSTANCE;
        return "Время работы";
    }

    @Override
    @NotNull
    public final String insufficientStorageMessage() {
        return "Недостаточно места на устройстве";
    }

    @Override
    @NotNull
    public final String parentsSeeLocationMessage(@NotNull String str) {
        // String.concat throws NullPointerException on a null argument, so the @NotNull contract
        // is what keeps this call working.
        return "Родители видят, где вы: ".concat(str);
    }

    @Override
    @NotNull
    public final String validPhonesLabel() {
        return "Правильные телефоны";
    }

    @Override
    @NotNull
    public final String mapSectionLabel() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        return LocalizedStrings.privacyPolicyTitle;
    }

    @Override
    @NotNull
    public final String ownerLabel() {
        return "Я владелец";
    }

    @Override
    @NotNull
    public final String downloadOverMobileQuestion() {
        return "Скачать через мобильный интернет?";
    }

    @Override
    @NotNull
    public final String resolvedLocalizedText(@NotNull String str, @NotNull String str2, Integer num) {
        // num may be null and is handed on unchanged. What happens for null is decided inside
        // RussianTurnFormatter.
        return RussianTurnFormatter.INSTANCE.format(str, str2, num).text();
    }

    @Override
    @NotNull
    public final String activityLabel(@NotNull String str) {
        return "Активность: ".concat(str);
    }

    @Override
    @NotNull
    public final String offlineQueueNotice() {
        return "Нет интернета: отправим, когда появится связь";
    }

    @Override
    @NotNull
    public final String appVersionLabel() {
        // The version and build number are a literal. They do not follow the build, so they only
        // change when this string is edited.
        return "Версия 1.4.3 (17)";
    }

    @Override
    @NotNull
    public final String unitsLabel() {
        AddressFormatter instance = AddressFormatter.INSTANCE;
        return AddressFormatter.TEXT_COORDINATES;
    }

    @Override
    @NotNull
    public final String infoText() {
        DateLabels instance = DateLabels.INSTANCE;
        return "Превышено время ожидания ответа сервера";
    }

    @Override
    @NotNull
    public final String changeNameLabel() {
        return "Изменить имя";
    }

    @Override
    @NotNull
    public final String formattedSettingText(@NotNull String str, String str2) {
        // str2 may be null. The text for the null case comes from AddressFormatter.
        return AddressFormatter.INSTANCE.formatOpenUntil(str, str2);
    }

    @Override
    @NotNull
    public final String getTitle3() {
        return "Остановки";
    }

    @Override
    @NotNull
    public final String requestCountText(int i) {
        // All plural handling for the request count lives in RussianStrings. This method adds
        // nothing to it.
        return RussianStrings.INSTANCE.requestCountText(i);
    }

    @Override
    @NotNull
    public final String transformedText(String str, @NotNull String str2) {
        // str may be null and is passed on as it is.
        return LocalizedStrings2.INSTANCE.transformedText(str, str2);
    }

    @Override
    @NotNull
    public final String changePhotoLabel() {
        return "Сменить фото";
    }

    @Override
    @NotNull
    public final String mapLayerLabel() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        return LocalizedStrings.termsOfUseTitle;
    }

    @Override
    @NotNull
    public final String offlineDownloadHint() {
        return "Скачайте карту и справочник, чтобы пользоваться ими без интернета";
    }

    @Override
    @NotNull
    public final String itemLabel() {
        DateLabels instance = DateLabels.INSTANCE;
        return "Отмена";
    }

    @Override
    @NotNull
    public final String regionsSummaryLabel(int i, @NotNull String str) {
        // Example: (3, "x") gives "Регионов: 3 · x". The count is printed as a bare number,
        // without a plural form.
        return "Регионов: " + i + " · " + str;
    }

    @Override
    @NotNull
    public final String selectPointHint() {
        return "Коснитесь карты, чтобы выбрать точку";
    }
}
