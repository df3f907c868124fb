package unnamed;

import java.util.List;

/*
 * Russian interface strings.
 */
public final class LocalizedStrings3 implements ExtendedContext, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, ContextHolder, LocalizedStringsInterface {
    /**
     * The class holds no fields beyond these constants, so one shared instance serves every
     * caller.
     */
    public static final LocalizedStrings3 INSTANCE = new LocalizedStrings3();

    /**
     * This tags the strings in this class as the Russian set.
     */
    public static final Language STORE = Language.RU;

    @Override
    public String getAboutAppTitle() {
        return "О приложении";
    }

    @Override
    public String getAccessKeyExistsMessage() {
        return "Ключ доступа для этого аккаунта уже сохранён на этом устройстве.";
    }

    @Override
    public String getApproximateHint() {
        // This promises the same "~1 км" radius as the approximate label. Keep the two strings
        // consistent.
        return "Примерное: только район в пределах ~1 км, без скорости и следа. Точные координаты этому другу не передаются никогда.";
    }

    @Override
    public String getApproximateLabel() {
        return "Примерное (~1 км)";
    }

    @Override
    public String getAssignedLabel() {
        return "Задан";
    }

    @Override
    public String getChangePasswordLabel() {
        return "Сменить пароль";
    }

    @Override
    public String getChargingLabel() {
        return "заряжается";
    }

    @Override
    public String getCodeExpiredError() {
        return "Срок действия кода истёк. Запросите новый код";
    }

    @Override
    public String getDailyHoursLabel() {
        // The opening hours are part of the literal text, so changing them means editing this
        // string.
        return "Ежедневно 09:00–21:00";
    }

    @Override
    public String getDeleteLabel() {
        return "Отдалить";
    }

    @Override
    public String getDeletePointLabel() {
        return "Удалить точку";
    }

    @Override
    public String getEntranceNumberLabel() {
        return "Номер подъезда";
    }

    @Override
    public String getExitLabel() {
        return "Выход";
    }

    @Override
    public String getFavoritesKeptMessage() {
        return "Избранное и отзывы останутся в вашем аккаунте.";
    }

    @Override
    public String getGetCodeLabel() {
        return "Получить код";
    }

    @Override
    public String getHereLabel() {
        return "Я здесь";
    }

    @Override
    public String getHideNextLabel() {
        return "Скрыть след";
    }

    @Override
    public String getInfoVerified() {
        return "Информация проверена";
    }

    @Override
    public String getInvalidNameError() {
        return "Неверное название";
    }

    @Override
    public String getInvalidRequestError() {
        return "Некорректный запрос или данные";
    }

    @Override
    public String getKeyLoginWarning() {
        return "С этим ключом больше нельзя будет войти.";
    }

    @Override
    public String getLaterLabel() {
        return "Позже";
    }

    @Override
    public String getLocationAccessLabel() {
        return "Доступ к местоположению";
    }

    @Override
    public String getLoginKeyFailed() {
        return "Не удалось выполнить вход по ключу доступа. Попробуйте ещё раз или войдите по коду.";
    }

    @Override
    public String getLoginServicesTitle() {
        return "Сервисы, где вы вошли через Northwind ID";
    }

    @Override
    public String getMakeMainLabel() {
        return "Сделать основной";
    }

    @Override
    public String getMapSymbolsLicense() {
        return "Значки карты — CC0 1.0 (общественное достояние)";
    }

    @Override
    public String getNameLabel() {
        return "Название";
    }

    @Override
    public String getNewPlaceLabel() {
        return "Новое место";
    }

    @Override
    public String getNoAccessLabel() {
        return "Нет доступа";
    }

    @Override
    public String getNoRouteSelected() {
        return "Маршрут не выбран";
    }

    @Override
    public String getNoTollRoadsLabel() {
        return "Без грунтовых дорог";
    }

    @Override
    public String getNotSpecified() {
        return "Не указано";
    }

    @Override
    public String getOfflineDataNotice() {
        return "Карты, справочник и голос навигатора, встроенные в приложение, копируются на устройство. Это делается один раз.";
    }

    @Override
    public String getOfflineMapSetup() {
        return "Установка офлайн-карт";
    }

    @Override
    public String getOfflineRouteLabel() {
        return "Офлайн-маршрут";
    }

    @Override
    public String getPasskeyHint() {
        return "Учётная запись сотрудника: для этого действия войдите в приложение с ключом доступа (Passkey)";
    }

    @Override
    public String getPasswordLabel() {
        return "Пароль";
    }

    @Override
    public String getPhoneLabel() {
        return "Телефон";
    }

    @Override
    public String getPlaceSearchHint() {
        return "Место, адрес или организация";
    }

    /**
     * The + operator turns null arguments into the text "null" rather than throwing. This differs
     * from the concat-based formatters in this class.
     */
    @Override
    public String formatProfit(String place, String price) {
        return "Прибытие в " + place + " · " + price;
    }

    @Override
    public String formatRelativeHint(int minutes) {
        // The Russian text comes entirely from MessageStrings, and this class adds nothing of its
        // own.
        return MessageStrings.INSTANCE.formatRelativeHint(minutes);
    }

    @Override
    public String getShowTrailLabel() {
        return "Показывать след за последний час";
    }

    @Override
    public String translate(String comment) {
        // Translation is handed to the shared TEXT_STRINGS holder, so a change there affects this
        // language too.
        return InteractionHolder.TEXT_STRINGS.translate(comment);
    }

    @Override
    public String formatBreak(String breakTime, String nextSessionTime) {
        // The wording is produced by SettingsStrings, and both times are passed through unchanged.
        return SettingsStrings.INSTANCE.formatBreak(breakTime, nextSessionTime);
    }

    @Override
    public String getYourNameHint() {
        return "Ваше имя";
    }

    @Override
    public String formatInsufficientSpace(String neededGb, String freeGb) {
        // The fixed pieces read "нужно ещё <neededGb> (свободно <freeGb>)". Both sizes arrive as
        // strings the caller has already formatted, and no unit is added here.
        return MessageBuilder.finish(Logger3.startBuilder(neededGb, freeGb, "Недостаточно места на устройстве: нужно ещё ", neededGb, " (свободно "), freeGb, "). Освободите место и повторите.");
    }

    @Override
    public String getUnlinkError() {
        return "Нельзя отвязать: для входа нужен телефон или другая почта";
    }

    /**
     * This returns the shared list itself, not a copy, so a change made through it reaches every
     * caller.
     */
    @Override
    public List<String> getDayNames() {
        return DateLabels.DAY_NAMES;
    }

    @Override
    public String translateMode(String mode) {
        return InteractionHolder.MODE_STRINGS.translateMode(mode);
    }

    @Override
    public String getShareLocationLabel() {
        return "Делиться местоположением";
    }

    @Override
    public String getShowMoreLabel() {
        return "Показать ещё";
    }

    /**
     * String.concat throws NullPointerException when the receiver is null, so childName must not
     * be null.
     */
    @Override
    public String formatChildInvite(String childName) {
        return childName.concat(" хочет добавить вас как ребёнка");
    }

    /**
     * concat throws NullPointerException for a null argument, so styledText must not be null.
     */
    @Override
    public String formatNow(String styledText) {
        return "Сейчас: ".concat(styledText);
    }

    @Override
    public String getSelectLabel() {
        return "Выбрать";
    }

    @Override
    public String getSortingLabel() {
        return "Сортировка";
    }

    @Override
    public String getCloseLabel() {
        return "Закрыть";
    }

    @Override
    public String getTaxiServicesLabel() {
        return "Службы такси";
    }

    @Override
    public String getSendTimeLabel() {
        return "Время отправления";
    }

    @Override
    public String getSharingWithFriendsHint() {
        return "Вы показываете местоположение друзьям";
    }

    @Override
    public String formatTransferCount(int transfers) {
        // Zero and negative counts both get the fixed phrase "без пересадок", so no number is
        // shown for them.
        if (transfers <= 0) {
            return "без пересадок";
        }
        // Russian needs three noun forms after a number, as in 1 пересадка, 3 пересадки and 5
        // пересадок. EffectRunner.pluralize picks the form, so keep the three words in this order.
        return MessageBuilder.numberWithSuffix(transfers, " ", EffectRunner.pluralize(transfers, "пересадка", "пересадки", "пересадок"));
    }

    @Override
    public String getNextPageLabel() {
        return "Следующая страница";
    }

    @Override
    public String formatMinutesLateTraffic(int delay) {
        return MessageBuilder.wrapNumber("+", delay, " мин из-за пробок");
    }

    @Override
    public String getVoiceSearchUnavailable() {
        return "Голосовой поиск недоступен на этом телефоне";
    }

    @Override
    public String getProfileBasicsLabel() {
        return "Имя, фото и основные данные профиля";
    }

    @Override
    public String getProfileLabel() {
        return "Профиль";
    }

    @Override
    public String getYourNameLabel() {
        return "Ваше имя";
    }

    @Override
    public String formatSessionsCompleted(int count) {
        // The number follows a colon, so the noun never has to agree with it and no plural forms
        // are needed.
        return MessageBuilder.prefixedNumber(count, "Завершено сеансов: ");
    }

    @Override
    public String getReportErrorLabel() {
        return "Сообщить об ошибке";
    }

    @Override
    public String getSearchHereLabel() {
        return "Искать здесь";
    }

    @Override
    public String getRemovedFromFavorites() {
        return "Удалено из избранного";
    }

    /**
     * time must not be null, because concat throws on a null argument.
     */
    @Override
    public String closedUntilTomorrowAt(String time) {
        return "Закрыто, откроется завтра в ".concat(time);
    }

    @Override
    public String formatProfile(String name, String email, String phone) {
        // PresenceStrings builds the profile line, and the arguments are passed through unchanged.
        return PresenceStrings.INSTANCE.formatProfile(name, email, phone);
    }

    @Override
    public String getSharingStatusText() {
        // Like the getters below, this text is kept as a constant in another class and is only
        // returned here.
        return MessageStrings.SHARING_STATUS_TEXT;
    }

    @Override
    public String getGeneralNotice() {
        return GeneralStrings.GENERAL_NOTICE;
    }

    @Override
    public String getGeneralHint() {
        return GeneralStrings.GENERAL_HINT;
    }

    @Override
    public String getPlaceDetailsText() {
        return SettingsStrings.PLACE_DETAILS_TEXT;
    }

    @Override
    public String getRecentPlacesLabel() {
        return "Недавние места";
    }

    @Override
    public String getPresenceStatusText() {
        return PresenceStrings.PRESENCE_STATUS_TEXT;
    }

    @Override
    public String getGeneralTitle() {
        return GeneralStrings.GENERAL_TITLE;
    }

    @Override
    public String getGeneralMessage() {
        return GeneralStrings.GENERAL_MESSAGE;
    }

    @Override
    public String getMoreDetailsLabel() {
        return "Подробнее";
    }

    @Override
    public String getWhatsHereLabel() {
        return "Что здесь?";
    }
}
