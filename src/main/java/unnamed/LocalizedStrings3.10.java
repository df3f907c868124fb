package unnamed;

import java.time.LocalDate;
import java.util.List;

// Russian localizations
public final class LocalizedStrings3 implements ExtendedContext, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {

    @Override
    public final String formatRideDelay(String when, boolean tomorrow) {
        // The empty string keeps the argument list the same length whether or not tomorrow is set.
        // The trailing spaces in "завтра " and "в " are the only separators between the parts, so
        // removing them runs the words together.
        return HashUtils.join("Сейчас не ходит · первый рейс примерно ", tomorrow ? "завтра " : "", "в ", when);
    }

    @Override
    public final String getOfficeLabel() {
        return "Офис";
    }

    @Override
    public final String getPickOnMapHint() {
        return "Укажите на карте";
    }

    @Override
    public final String getAwaitingConfirmationText() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Ожидает подтверждения";
    }

    @Override
    public final String menuText() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Предыдущая страница";
    }

    @Override
    public final String getCarLabel() {
        return "Авто";
    }

    @Override
    public final String getParentRoleLabel() {
        return "Родитель";
    }

    @Override
    public final String getDepartedLabel() {
        return "Поехали";
    }

    @Override
    public final String getMapCreditNotice() {
        return "Картографические данные: © OpenStreetMap contributors, по лицензии Open Database License (ODbL).";
    }

    @Override
    public final String getInvalidCodeMessage() {
        return "Неверный или просроченный код";
    }

    @Override
    public final String formatPlural(String variant, String phrase, Integer forms) {
        // Calling getClass() on variant throws NullPointerException for a null variant before
        // anything is delegated. The phrase and forms arguments are passed on unchecked and may be
        // null.
        variant.getClass();
        // The plural handling lives in the shared delegate, so this class adds no Russian plural
        // rules of its own. Swapping the delegate changes plurals for every caller of this method.
        return InteractionHolder.pluralDelegate.formatPlural(variant, phrase, forms);
    }

    @Override
    public final String getChangeEmailLabel() {
        return "Изменить почту";
    }

    @Override
    public final String getPrivacyLabel2() {
        return "Приватность";
    }

    @Override
    public final String nameText() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Поиск";
    }

    @Override
    public final String getDefaultTitle() {
        MenuStrings m = MenuStrings.INSTANCE;
        // The value is read from a static field of MenuStrings, so it reflects that field's
        // current content at call time rather than a literal fixed in this class.
        return MenuStrings.defaultTitle;
    }

    @Override
    public final String getUnnamedLabel() {
        return "Без имени";
    }

    @Override
    public final String getNextLabel() {
        return "Ежедневно";
    }

    @Override
    public final String getExitLabel() {
        return "Выйти";
    }

    @Override
    public final String getAcceptedLabel() {
        return "Принято";
    }

    @Override
    public final String getInvisibleLabel() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Невидимка";
    }

    @Override
    public final String getSecondaryCaption() {
        MenuStrings m = MenuStrings.INSTANCE;
        return MenuStrings.secondaryCaption;
    }

    @Override
    public final String getNoLastHourText() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "За последний час следа нет";
    }

    @Override
    public final String getNeutralCaption() {
        MenuStrings m = MenuStrings.INSTANCE;
        return MenuStrings.neutralCaption;
    }

    @Override
    public final String getDeleteAccessKeyPrompt() {
        return "Удалить ключ доступа?";
    }

    @Override
    public final String getCancelLabel2() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return SettingsStrings.cancelLabel;
    }

    @Override
    public final String getExactLocationNotice() {
        RussianStrings r = RussianStrings.INSTANCE;

        // The 24-hour retention stated here is a literal and is not derived from any value in this
        // class.
        return "Только при точном местоположении; след хранится 24 часа";
    }

    @Override
    public final String getChildLabel() {
        return "Ребёнок";
    }

    @Override
    public final String getPasswordLabel() {
        return "Пароль";
    }

    @Override
    public final String getNoReviewsText() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return "Отзывов пока нет";
    }

    @Override
    public final String getPhoneLabel() {
        return "Телефон";
    }

    @Override
    public final String formatResendHint(int retryAfter) {
        // retryAfter is passed through unconverted, so the caller must supply the count in the
        // unit that the "с" suffix names.
        return MessageBuilder.build("Повторно отправить код можно через ", retryAfter, " с");
    }

    @Override
    public final String getUpdateLabel() {
        return "Обновить";
    }

    @Override
    public final String getArrivedText() {
        return "Вы приехали";
    }

    @Override
    public final String getSyncFailedText() {
        return "Не удалось синхронизировать, попробуем позже";
    }

    @Override
    public final String getUpdateAllLabel() {
        return "Обновить всё";
    }

    @Override
    public final String transformText2(String text) {
        // The getClass() call throws NullPointerException for null text before the delegate is
        // reached.
        text.getClass();
        return InteractionHolder.textDelegate.transformText2(text);
    }

    @Override
    public final String getAccountLinkedText() {
        return "Эта почта привязана к другому аккаунту";
    }

    @Override
    public final String getLinkButtonLabel() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return SettingsStrings.linkButtonLabel;
    }

    @Override
    public final String getPromotionsLabel() {
        return "Акции";
    }

    @Override
    public final String getVisibilityText() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Видит, где вы, точно";
    }

    @Override
    public final List getItemList() {
        MenuStrings m = MenuStrings.INSTANCE;
        // The returned list is the static MenuStrings.items object. Changes made to it through
        // this reference are seen by every other reader of that field.
        return MenuStrings.items;
    }

    @Override
    public final String getServerOfflineMessage() {
        return "Сервер недоступен — показаны только загруженные карты";
    }

    @Override
    public final String formatDate(LocalDate endDate) {
        // Date formatting is taken from the DialogStrings singleton, so the output follows that
        // class rather than any rule defined here.
        return DialogStrings.INSTANCE.formatDate(endDate);
    }

    @Override
    public final String getCostDisclaimer() {
        return "Стоимость рассчитана по тарифу и может отличаться";
    }

    @Override
    public final String getRefreshLabel() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return SettingsStrings.refreshLabel;
    }

    @Override
    public final String getHideLabel() {
        return "Скрыть";
    }

    @Override
    public final String getFeatureDescription() {
        return "Подробная карта, справочник, поиск и маршруты без интернета";
    }

    @Override
    public final String getFeaturesLabel() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return "Особенности";
    }

    @Override
    public final String getMyLocationLabel() {
        return "Моё местоположение";
    }

    @Override
    public final String getOneHourLabel() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "1 час";
    }

    @Override
    public final String getMarkerLabel() {
        return "Значок";
    }

    @Override
    public final String pageText() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Загрузка…";
    }

    @Override
    public final String pathText() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Слишком много запросов, подождите немного";
    }

    @Override
    public final String getLoginLabel() {
        return "Войти";
    }

    @Override
    public final String getLocationSharingNotice() {
        RussianStrings r = RussianStrings.INSTANCE;

        // The update intervals in this text are fixed literals. Nothing here reads them from
        // settings, so changing the actual send frequency leaves the text unchanged unless it is
        // edited too.
        return "Ваше местоположение видят только друзья, которым вы это разрешили. В движении оно отправляется каждые 10–15 секунд, на месте — раз в минуту.";
    }

    @Override
    public final String getVoiceSearchLabel() {
        return "Голосовой поиск";
    }

    @Override
    public final String getAccessKeyHint() {
        return "Чтобы использовать ключ доступа, включите блокировку экрана (ПИН-код, графический ключ или отпечаток).";
    }

    @Override
    public final String getFuelPricesLabel() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return "Цены на топливо";
    }

    @Override
    public final String getPreviousLabel() {
        return "Нет связи — данные из офлайн-карты, интервалы ориентировочные";
    }

    @Override
    public final String getPhoneMissingText() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "В вашем аккаунте нет номера телефона";
    }

    @Override
    public final String localizeKey(String key) {
        // A null key fails here with NullPointerException rather than inside the delegate.
        key.getClass();
        return InteractionHolder.keyDelegate.localizeKey(key);
    }

    @Override
    public final String getShareLabel() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return "Поделиться";
    }

    @Override
    public final String getApproxLocationText() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Примерное местоположение (~1 км)";
    }

    @Override
    public final String getVisibilityNotice() {
        // This text states that the child cannot hide, stop sharing or remove the parent. It is
        // only a string, so it does not enforce any of those rules.
        return "Он(а) всегда будет видеть, где вы, и ваш путь за день. Скрыться, выключить передачу или удалить родителя будет нельзя — это может сделать только родитель.";
    }

    @Override
    public final String getAgreedLabel() {
        return "Согласен";
    }

    @Override
    public final String getUsefulLabel() {
        return "Полезные";
    }

    @Override
    public final String getUnderReviewLabel() {
        return "На проверке";
    }

    @Override
    public final String formatPhone(String number) {
        DialogStrings d = DialogStrings.INSTANCE;
        // Concatenation throws NullPointerException for a null number. The denominator is fixed at
        // 5, so "4" yields "4 из 5" whatever the argument holds.
        return number.concat(" из 5");
    }

    @Override
    public final String getNewFriendNotice() {
        return "Новое уведомление в разделе «Друзья»";
    }

    @Override
    public final String formatGreeting(String name) {
        return TextConcat.join(name, "Добро пожаловать, ", name, "!");
    }

    @Override
    public final String qualityText() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Пауза";
    }

    @Override
    public final String getHighRatingLabel() {
        return "С высокой оценкой";
    }

    @Override
    public final String getRequestSentNotice() {
        return "Запрос отправлен: ребёнок должен подтвердить его на своём телефоне";
    }

    @Override
    public final String getMoreLabel() {
        MenuStrings m = MenuStrings.INSTANCE;
        return "Ещё";
    }

    @Override
    public final String getPhoneNumberHint() {
        return "Номер +993, национальная почта sanly.tm и резервные адреса";
    }

    @Override
    public final String getReportErrorLabel() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return "Сообщить об ошибке";
    }

    @Override
    public final String normalizeLabel(String label) {
        // A null label is rejected here with NullPointerException before normalization is
        // delegated.
        label.getClass();
        return InteractionHolder.labelDelegate.normalizeLabel(label);
    }

    @Override
    public final String formatCount2(int count) {
        // Count formatting is taken from the SettingsStrings singleton, so any plural endings come
        // from that class and not from this one.
        return SettingsStrings.INSTANCE.formatCount2(count);
    }

    @Override
    public final String getMailLabel() {
        return "Почта";
    }

    @Override
    public final String getLoadSettingsLabel() {
        return "Настройки загрузки";
    }

    @Override
    public final String getConnectedAppsText() {
        return "Подключённые приложения и сайты";
    }

    @Override
    public final String getNotVoicePackageText() {
        return "Файл не является голосовым пакетом Takmyn";
    }

    @Override
    public final String getTodayPrefixed(String text) {
        // Null text throws NullPointerException at entry. For example, "3 км" becomes "За сегодня:
        // 3 км", with no separator added beyond the literal's trailing space.
        text.getClass();
        return "За сегодня: ".concat(text);
    }
}
