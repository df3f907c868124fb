package unnamed;

/**
 * Russian text for the app's many string interfaces. Most methods return fixed literals. A few
 * reuse text or plural logic from other string classes, so those labels change whenever their
 * source changes.
 */
public final class LocalizedStrings3 implements ExtendedContext, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {

    @Override
    public final String voicePackageHint(String language) {
        // The language name is placed mid-sentence. It names the synthesis voice that reads
        // Turkmen prompts when no Turkmen voice package is installed. The settings path in the
        // text must match the real menu labels.
        return MessageBuilder.concat("Туркменского голосового пакета нет: подсказки на туркменском читает ", LocaleStrings.languageName(language), " голос синтеза речи. Скачайте туркменский голосовой пакет в разделе Настройки → Навигатор → Голос и голосовые пакеты.");
    }

    @Override
    public final String retryWithDifferentQueryHint() {
        return "Попробуйте изменить запрос или фильтры";
    }

    @Override
    public final String quoteText() {
        DateLabels dateLabels = DateLabels.INSTANCE;
        return "Открыть";
    }

    @Override
    public final String locationUpdateNotice() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Запрос отправлен: местоположение обновится в течение минуты";
    }

    @Override
    public final String addHomeLabel() {
        return "Добавить дом";
    }

    @Override
    public final String otherAppNoLocationAccess() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "У приложения друга нет доступа к геолокации";
    }

    @Override
    public final String quantityText() {
        DateLabels dateLabels = DateLabels.INSTANCE;
        return "Takmyn";
    }

    @Override
    public final String streetNamesIrrelevant() {
        return "названия улиц не произносятся";
    }

    @Override
    public final String childrenOnMapHint() {
        return "Здесь будут ваши дети: их место на карте вам видно всегда";
    }

    @Override
    public final String choosePointLabel() {
        return "Выберите точку";
    }

    @Override
    public final String deleteAccountLabel() {
        return "Удаление аккаунта";
    }

    @Override
    public final String increasedAccuracyLabel() {
        return "Повышенная точность";
    }

    @Override
    public final String offlineMapSizeHint(String sizeText) {
        return ColorUtils.checkedConcat(sizeText, "Карта, справочник и поиск будут работать без интернета. Размер: ", sizeText, ".");
    }

    @Override
    public final String securitySettingsLabel() {
        return "Пароль, ключи входа (Passkey) и активные сеансы";
    }

    @Override
    public final String getActionLabel() {
        return "Стоимость проезда";
    }

    @Override
    public final String clearCacheLabel() {
        return "Очистить кэш";
    }

    @Override
    public final String pluralLabel(int value) {
        // Plural wording is delegated to the RussianStrings instance, so this class follows its
        // rules for any value.
        return RussianStrings.INSTANCE.pluralLabel(value);
    }

    @Override
    public final String leftSiteMessage() {
        return "Вы вышли с сайта";
    }

    @Override
    public final String messageLabel() {
        return "Сообщение";
    }

    @Override
    public final String nothingYetLabel() {
        return "Пока ничего нет";
    }

    @Override
    public final String phoneNumberExample() {
        return "Например: 65 123456";
    }

    @Override
    public final String messageSentThanks() {
        return "Спасибо! Сообщение отправлено";
    }

    @Override
    public final String ratingLabel(int stars) {
        // Maps a star count to a word: 1 gives "Ужасно", 2 "Плохо", 3 "Нормально", 4 "Хорошо".
        // Every other value, including 5, 0 and negatives, falls through to "Отлично", so
        // out-of-range input never yields an empty label.
        return stars != 1 ? stars != 2 ? stars != 3 ? stars != 4 ? "Отлично" : "Хорошо" : "Нормально" : "Плохо" : "Ужасно";
    }

    @Override
    public final String searchHistoryLabel() {
        return "История поиска";
    }

    @Override
    public final String cannotRequestSelfMessage() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Нельзя отправить запрос самому себе";
    }

    @Override
    public final String invalidFloorMessage() {
        return "Неверная этажность";
    }

    @Override
    public final String sitesAndAppsLabel() {
        return "Сайты и приложения";
    }

    @Override
    public final String routeServerUnavailableMessage() {
        return "Сервер маршрутов недоступен. Попробуйте немного позже.";
    }

    @Override
    public final String gpsWeakLabel() {
        return "GPS слабый";
    }

    @Override
    public final String homeWorkPlacesLabel(int count) {
        // Only a positive count goes to MessageBuilder.appendNumber with the "and more" prefix.
        // Zero or a negative count gets the fixed generic wording, so the label never shows a
        // count of nothing.
        return count > 0 ? MessageBuilder.appendNumber(count, "Дом, работа и ещё ") : "Дом, работа и ваши места";
    }

    @Override
    public final String notFoundNearbyMessage(String place) {
        return MessageBuilder.concat("Не найдено. Показаны рядом: «", place, "»");
    }

    @Override
    public final String phoneNumberLabel() {
        return "Номер телефона";
    }

    @Override
    public final String noGpsSignalLabel() {
        return "Нет сигнала GPS";
    }

    @Override
    public final String sourceText() {
        DateLabels dateLabels = DateLabels.INSTANCE;
        return "Сервер сейчас работает только на чтение. Сохраните изменения чуть позже";
    }

    @Override
    public final String commentOptionalLabel() {
        return "Комментарий (необязательно)";
    }

    @Override
    public final String shareLocationHint() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Когда вы делитесь местоположением";
    }

    @Override
    public final String offlineResultsLabel() {
        return "Результаты из офлайн-справочника";
    }

    @Override
    public final String trafficJamsLabel2() {
        return "Пробки";
    }

    @Override
    public final String phraseCountLabel(int count) {
        // The three word forms go in Russian plural order: the form for 1, the form for 2–4 and
        // the form for 5 and up. For example, 1 pairs with "фраза", 3 with "фразы" and 5 with
        // "фраз". Keep this order if the forms change.
        return MessageBuilder.numberWithText(count, " ", AppUtils2.pluralize(count, "фраза", "фразы", "фраз"));
    }

    @Override
    public final String syncedWithAccountLabel() {
        return "Синхронизировано с аккаунтом";
    }

    @Override
    public final String intermediatePointLabel() {
        return "Промежуточная точка";
    }

    @Override
    public final String defaultLabel() {
        LocalizedStrings2 localizedStrings2 = LocalizedStrings2.INSTANCE;
        // Returns text shared with LocalizedStrings2, so editing it there changes this label too.
        return LocalizedStrings2.atWork;
    }

    @Override
    public final String resendCodeLabel() {
        return "Отправить код ещё раз";
    }

    @Override
    public final String accessKeyCreatedMessage() {
        return "Ключ доступа создан";
    }

    @Override
    public final String myStatusLabel() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Мой статус";
    }

    @Override
    public final String getMessage() {
        return "Посмотрите на телефон";
    }

    @Override
    public final String placeholderLabel() {
        AddressFormatter addressFormatter = AddressFormatter.INSTANCE;
        // The title comes from AddressFormatter, so the wording is kept in one place rather than
        // copied here.
        return AddressFormatter.TITLE_SEARCH_IN_BUILDING;
    }

    @Override
    public final String changeOrderLabel() {
        return "Изменить порядок";
    }

    @Override
    public final String voiceHintsLabel() {
        return "Голосовые подсказки";
    }

    @Override
    public final String signOutOtherDevicesLabel() {
        return "Выйти на всех других устройствах";
    }

    @Override
    public final String loginToReviewMessage() {
        return "Войдите, чтобы оценивать отзывы";
    }

    @Override
    public final String callLabel() {
        AddressFormatter addressFormatter = AddressFormatter.INSTANCE;
        return "Позвонить";
    }

    @Override
    public final String mapDirectoryDescription() {
        return "Карта и справочник организаций Туркменистана: поиск, маршруты, общественный транспорт и офлайн-карты.";
    }

    @Override
    public final String nearbyLabel(String name) {
        AddressFormatter addressFormatter = AddressFormatter.INSTANCE;
        // String.concat throws NullPointerException for a null name, so callers must pass a
        // non-null place name.
        return "рядом: ".concat(name);
    }

    @Override
    public final String updateLabel() {
        return "Обновить";
    }

    @Override
    public final String locationNotShownLabel() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Не показывает местоположение";
    }

    @Override
    public final String reviewPublishedMessage() {
        return "Отзыв опубликован";
    }

    @Override
    public final String offlineArrivalHint() {
        LocalizedStrings2 localizedStrings2 = LocalizedStrings2.INSTANCE;
        return "Дойдёт и без интернета; координаты открываются в поиске Takmyn";
    }

    @Override
    public final String secondaryLabel() {
        LocalizedStrings localizedStrings = LocalizedStrings.INSTANCE;
        // Reuses the LocalizedStrings text, so any change there also shows up here.
        return LocalizedStrings.dataRequestText;
    }

    @Override
    public final String voiceFallbackHint() {
        return "Сначала пробуется выбранный голос, а если он не установлен — другой.";
    }

    @Override
    public final String telephoneLabel() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Телефон";
    }

    @Override
    public final String getErrorMessage() {
        return "Маршруты через остановку";
    }

    @Override
    public final String enableSoundLabel() {
        return "Включить звук";
    }

    @Override
    public final String mapLoadingMessage(String mapName) {
        // String.concat throws NullPointerException for a null mapName, so a map name must be
        // known before this message is built.
        return "Загрузка карты: ".concat(mapName);
    }

    @Override
    public final String irreversibleDeleteAccountMessage() {
        return "Безвозвратное удаление аккаунта и личных данных";
    }

    @Override
    public final String myPhotosLabel() {
        return "Мои фото";
    }

    @Override
    public final String favoritesLabel() {
        return "Избранное";
    }

    @Override
    public final String saveToCollectionLabel() {
        return "Сохранить в подборку";
    }

    @Override
    public final String tertiaryLabel() {
        LocalizedStrings localizedStrings = LocalizedStrings.INSTANCE;
        // Reuses the LocalizedStrings text, so both places always show the same wording.
        return LocalizedStrings.complainAdAction;
    }

    @Override
    public final String accountNotFoundMessage() {
        return "Аккаунт не найден";
    }

    @Override
    public final String altPluralLabel(int value) {
        // Delegates to AddressFormatter, so the result for any value matches what that formatter
        // returns.
        return AddressFormatter.INSTANCE.altPluralLabel(value);
    }

    @Override
    public final String nothingFoundLabel() {
        return "Ничего не нашлось";
    }

    @Override
    public final String checkingUpdatesLabel() {
        return "Проверка обновлений…";
    }
}
