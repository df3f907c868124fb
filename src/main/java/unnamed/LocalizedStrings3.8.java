package unnamed;

import java.util.List;

/**
 * Russian text for every string interface the class implements. Most methods return fixed
 * literals. The rest forward to other string holders, so their wording is changed there.
 */
public final class LocalizedStrings3 implements ExtendedContext, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {
    /**
     * The single shared instance that callers use in place of constructing the class.
     */
    public static final LocalizedStrings3 INSTANCE;
    public static final Language STORE;

    @Override
    public String getLicenses() {
        return "Лицензии";
    }

    @Override
    public String getAction() {
        return "Задайте в Takmyn на телефоне";
    }

    @Override
    public String formatWaitMinutes(int minutes) {
        // The number is passed apart from its fixed text. The prefix ends with "~" and the suffix
        // starts with a space, so 5 yields "ожидание ~5 мин" when the three parts are joined in
        // order.
        return TextJoin.wrapNumber("ожидание ~", minutes, " мин");
    }

    @Override
    public String getOpenSettings() {
        return "Открыть настройки";
    }

    @Override
    public String getCheckVoice() {
        return "Проверить голос";
    }

    @Override
    public String getMoveDown() {
        return "Переместить ниже";
    }

    @Override
    public String getFavorites() {
        return "Избранное";
    }

    @Override
    public String getRouteAddedToFavorites() {
        return "Маршрут добавлен в избранное";
    }

    @Override
    public String getThanksDataSent() {
        return "Спасибо! Данные отправлены на проверку";
    }

    @Override
    public String getWantToAddFriends() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Хочет добавить вас в друзья";
    }

    @Override
    public String getEmailLabel() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Эл. почта";
    }

    @Override
    public String getByDirection() {
        return "По направлению движения";
    }

    @Override
    public String getTitle4() {
        AddressFormatter instance = AddressFormatter.INSTANCE;
        // The title is the constant held by AddressFormatter.
        return AddressFormatter.TITLE;
    }

    @Override
    public String getQuantityString(int minutes) {
        // The plus sign belongs to the prefix, so 7 yields "+7 мин" under the same three-part
        // join.
        return TextJoin.wrapNumber("+", minutes, " мин");
    }

    @Override
    public String getName() {
        return "Название";
    }

    @Override
    public String getSpare() {
        return "Запасная";
    }

    @Override
    public String getEnterHomeAddress() {
        return "Укажите адрес дома";
    }

    @Override
    public String getMapFontLicense() {
        return "Шрифты карты — SIL Open Font License 1.1";
    }

    @Override
    public String formatSpeechSynthesis(String engine, String voice) {
        String voiceSuffix;
        if (voice != null) {
            voiceSuffix = TextJoin.wrapText(" (", voice, ")");
        } else {
            voiceSuffix = null;
        }
        // A null voice becomes "" here, so the text has no suffix. With engine "E" and voice "V"
        // the result reads "синтез речи (V), E". With a null voice it reads "синтез речи, E".
        return TextConcat.join4("синтез речи", voiceSuffix == null ? "" : voiceSuffix, ", ", engine);
    }

    @Override
    public String getFrom() {
        return "Откуда";
    }

    @Override
    public String getAllMaps() {
        return "Все карты";
    }

    @Override
    public String getPrompt() {
        return "Маршрут не перестроен";
    }

    @Override
    public String formatDelegatedTime(int minutes) {
        // The wording comes from AddressFormatter, so edits belong there. This method only
        // forwards the minutes.
        return AddressFormatter.INSTANCE.formatDelegatedTime(minutes);
    }

    @Override
    public String formatCollectionDeleted(String collectionName) {
        // The name appears inside guillemets. The rest of the sentence is fixed text that tells
        // the user the collection's places move to the general list.
        return StringChecks.wrapChecked(collectionName, "Подборка «", collectionName,
                "» будет удалена, её места перейдут в общий список.");
    }

    @Override
    public String getLoginToSeeFriends() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Войдите, чтобы видеть друзей на карте";
    }

    @Override
    public String getSharedLabel() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        // The label is a constant shared with LocalizedStrings. Changing it there changes it here
        // too.
        return LocalizedStrings.SHARED_LABEL;
    }

    @Override
    public String getBuildingRoute() {
        return "Строим маршрут…";
    }

    @Override
    public String formatClosedUntil(String date) {
        AddressFormatter instance = AddressFormatter.INSTANCE;
        // String.concat throws NullPointerException for a null date, so callers must pass a value.
        return "Закрыто до ".concat(date);
    }

    @Override
    public String getNoBuildingOnMap() {
        return "Нет здания на карте";
    }

    @Override
    public String getAddOrganization() {
        return "Добавить организацию";
    }

    @Override
    public String getMap() {
        return "Карта";
    }

    @Override
    public String getOtherAccountNumber() {
        return "Этот номер привязан к другому аккаунту";
    }

    @Override
    public String getOpensOnWebsite() {
        BaseLayer instance = BaseLayer.INSTANCE;
        return "Откроется на карте на сайте, а если есть Takmyn — в приложении";
    }

    @Override
    public String formatDelegatedDistance(int meters) {
        // The distance text is built by RussianStrings, and this class adds nothing to it.
        return RussianStrings.INSTANCE.formatDelegatedDistance(meters);
    }

    @Override
    public String getFriendsLocation() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Местоположение для друзей";
    }

    @Override
    public String getRegister() {
        return "Зарегистрироваться";
    }

    @Override
    public String getOwnerDescription() {
        return "Как владелец вы сможете менять данные организации, отвечать на отзывы и публиковать акции. Мы свяжемся с вами для подтверждения.";
    }

    @Override
    public String formatEditFailed(String editId) {
        return StringChecks.wrapChecked(editId, "Не удалось отправить правку (", editId, "): отклонено сервером");
    }

    @Override
    public String getMoveToCollection() {
        return "Переместить в подборку";
    }

    @Override
    public String formatAddedToQueue(String name) {
        return StringChecks.wrapChecked(name, "«", name, "» добавлен в очередь загрузки");
    }

    @Override
    public List getSharedOptions() {
        RussianStrings instance = RussianStrings.INSTANCE;
        // The field itself is returned, so every caller gets the same list object.
        return RussianStrings.STATUS_OPTIONS;
    }

    @Override
    public String getHome() {
        return "Дом";
    }

    @Override
    public String getConfirmTimeoutMessage() {
        return "Время подтверждения истекло. Попробуйте ещё раз.";
    }

    @Override
    public String getReviewsLoginHint() {
        return "Войдите, чтобы писать отзывы, синхронизировать избранное и делиться местоположением с друзьями";
    }

    @Override
    public String getNoAccountQuestion() {
        return "Нет аккаунта?";
    }

    @Override
    public String getVolume() {
        return "Громкость";
    }

    @Override
    public String getCategoriesNotLoaded() {
        return "Рубрики не загружены — подключитесь к интернету";
    }

    @Override
    public String getRetryLabel() {
        return "Сейчас не ходит";
    }

    @Override
    public String getEmailShort() {
        return "Эл. почта";
    }

    @Override
    public String formatDownload(String fileName) {
        // Dereferencing fileName makes a null argument throw NullPointerException on entry, before
        // any text is built.
        fileName.getClass();
        return "Скачать · ".concat(fileName);
    }

    @Override
    public String getChange() {
        return "Изменить";
    }

    @Override
    public String getAll() {
        return "Все";
    }

    @Override
    public String formatSize(long bytes) {
        // The bytes are a long, so sizes past the int range (about 2 GB) are not cut off. The unit
        // names go from smallest to largest.
        return GeoMath.formatBytes(bytes, "КБ", "МБ", "ГБ", true);
    }

    @Override
    public String groupLabel() {
        DialogStrings instance = DialogStrings.INSTANCE;
        return "Скопировано";
    }

    @Override
    public String getHistoryCleared() {
        return "История очищена";
    }

    @Override
    public String getOpenStreetMap() {
        return "OpenStreetMap";
    }

    @Override
    public String getNotYetUsed() {
        return "Ещё не использовался";
    }

    @Override
    public String getWhatIsYourName() {
        return "Как вас зовут?";
    }

    @Override
    public String getNew() {
        return "Новые";
    }

    @Override
    public String getSendRequest() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Отправить запрос";
    }

    @Override
    public String getHost() {
        return "Гость";
    }

    @Override
    public String getSharedMessage() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        // This text is shared with LocalizedStrings in the same way.
        return LocalizedStrings.SHARED_MESSAGE;
    }

    @Override
    public String getCodeEmailHint() {
        return "Пришлём код на эту почту. Если аккаунта нет, он будет создан.";
    }

    @Override
    public String goalText() {
        DialogStrings instance = DialogStrings.INSTANCE;
        return "Ошибка на сервере";
    }

    @Override
    public String getMapVersionsCheckHint() {
        // The "once a day" wording is fixed text and does not follow any check interval.
        return "Новые версии карт и справочника проверяются раз в сутки";
    }

    @Override
    public String getSyncing() {
        return "Синхронизация…";
    }

    @Override
    public String getFriends() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Друзья";
    }

    @Override
    public String getThen() {
        return "Затем";
    }

    @Override
    public Language getStore() {
        return STORE;
    }

    @Override
    public String formatWithYou(String text) {
        // A null text throws NullPointerException here rather than yielding a partial string.
        text.getClass();
        RussianStrings instance = RussianStrings.INSTANCE;
        return text.concat(" от вас");
    }

    @Override
    public String formatDelegatedName(String name) {
        // A null name is rejected here, before the call reaches LocalizedStrings.
        name.getClass();
        return LocalizedStrings.INSTANCE.formatDelegatedName(name);
    }

    @Override
    public String formatDeleteMap(String mapName) {
        return TextJoin.wrapText("Удалить карту «", mapName, "»?");
    }

    @Override
    public String getKeyStoreError() {
        return "Не удалось сохранить новый ключ доступа. Попробуйте ещё раз.";
    }

    @Override
    public String hintText() {
        DialogStrings instance = DialogStrings.INSTANCE;
        // The hint is DialogStrings' constant, not a copy of its wording.
        return DialogStrings.HINT_TEXT;
    }

    @Override
    public String getLastLogin() {
        return "Последний вход";
    }

    @Override
    public String formatQuantity(int quantity) {
        // The text is taken as is from DialogStrings.
        return DialogStrings.INSTANCE.formatQuantity(quantity);
    }

    @Override
    public String getSharedNotice() {
        BaseLayer instance = BaseLayer.INSTANCE;
        // The notice text belongs to BaseLayer.
        return BaseLayer.SHARED_NOTICE;
    }

    @Override
    public String getData() {
        return "Данные";
    }

    @Override
    public String getDataAfterModeration() {
        return "Данные появятся на карте после проверки модератором.";
    }

    @Override
    public String getSynthesis() {
        return "Синтез речи";
    }

    @Override
    public String getFeedback() {
        return "Обратная связь";
    }

    @Override
    public String formatHereWith(String name) {
        RussianStrings instance = RussianStrings.INSTANCE;
        // As with the other concat calls, a null name throws NullPointerException.
        return "здесь с ".concat(name);
    }

    @Override
    public String getLatestVersionInstalled() {
        return "Установлена последняя версия";
    }

    @Override
    public String getYourReview() {
        return "Ваш отзыв";
    }

    @Override
    public String getFriendsShort() {
        return "Друзья";
    }

    @Override
    public String getWifiOnly() {
        return "Только по Wi-Fi";
    }

    @Override
    public String getLocationAccuracy() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Точность местоположения";
    }

    @Override
    public String getKeyLimitMessage() {
        // The limit of 20 is literal text and is not read from any setting. It has to be edited by
        // hand if the real limit changes.
        return "Достигнут предел: 20 ключей доступа. Чтобы добавить новый, удалите один из старых.";
    }
}
