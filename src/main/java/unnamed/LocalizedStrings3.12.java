package unnamed;

/**
 * Russian text for many string interfaces at once. Most members return a literal. Some return a
 * field of CommonStrings or delegate to AddressFormatter, RussianStrings or
 * LocaleStrings.VARIANT_5, so text for those keys is kept outside this class.
 */
public final class LocalizedStrings3 implements Clock3, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {

    @Override
    public final String getNoBlockedUsersMessage() {
        CommonStrings strings = CommonStrings.INSTANCE;
        // The text is read from a static field of CommonStrings, so a change there changes this
        // text too.
        return CommonStrings.noBlockedUsersMessage;
    }

    @Override
    public final String getUnknownLocationMessage() {
        RussianStrings strings = RussianStrings.INSTANCE;
        return "Не видит, где вы";
    }

    @Override
    public final String getSiteLimitedMessage() {
        return "Сайт больше не сможет получать ваши данные. Чтобы вернуться, войдите через Mapora ID снова.";
    }

    @Override
    public final String getMyLocationLabel2() {
        return "Моё местоположение";
    }

    @Override
    public final String getDeviceBlockedMessage() {
        return "Устройство заблокировано";
    }

    @Override
    public final String getLightThemeLabel() {
        return "Светлая";
    }

    @Override
    public final String getSampleRouteNoConnectionText() {
        return "Примерный маршрут без связи: интервалы и время ориентировочные";
    }

    @Override
    public final String getAddPhotoPrompt() {
        return "Войдите, чтобы добавить фото";
    }

    @Override
    public final String getBuildingAddressLicenseText() {
        return "Адреса зданий — CC0 1.0";
    }

    @Override
    public final String getDeviceLabel() {
        return "Это устройство";
    }

    @Override
    public final String getCodeSentToEmailText() {
        return "Код отправлен на привязанную к аккаунту почту";
    }

    @Override
    public final String getRevokeAccessNotice() {
        CommonStrings strings = CommonStrings.INSTANCE;
        // This key shares its text with CommonStrings.revokeAccessText.
        return CommonStrings.revokeAccessText;
    }

    @Override
    public final String getDataConflictMessage() {
        ErrorMessages strings = ErrorMessages.INSTANCE;
        return "Конфликт данных: запись уже существует или изменена";
    }

    @Override
    public final String getLayersLabel() {
        return "Слои";
    }

    @Override
    public final String getDarkThemeLabel() {
        return "Тёмная";
    }

    @Override
    public final String getReadyLabel() {
        return "Готово";
    }

    @Override
    public final String getEmptySelectionText() {
        return "В этой подборке пока пусто";
    }

    @Override
    public final String getDeviceTitle() {
        return "Устройство";
    }

    @Override
    public final String getRouteRebuildingText() {
        // The ellipsis is the single "…" character, not three dots. This keeps the string one
        // character shorter where width is tight.
        return "Перестраиваем маршрут…";
    }

    @Override
    public final String getPersonalDataNotice() {
        return "Личные данные, телефон, почта, пароль, ключи входа и устройства";
    }

    @Override
    public final String getFriendsAndChildrenLabel() {
        return "Друзья и дети";
    }

    @Override
    public final String formatCountLabel(int count) {
        // The Russian form for the count comes from AddressFormatter.formatReviewCount, not from a
        // literal here.
        return AddressFormatter.INSTANCE.formatReviewCount(count);
    }

    @Override
    public final String getTertiaryLabel() {
        CommonStrings strings = CommonStrings.INSTANCE;
        // This label's text is CommonStrings.whyShownQuestion.
        return CommonStrings.whyShownQuestion;
    }

    @Override
    public final String getAddWorkLabel() {
        return "Добавить работу";
    }

    @Override
    public final String getEntranceLabel(String entrance) {
        AddressFormatter strings = AddressFormatter.INSTANCE;
        // String.concat throws NullPointerException on a null argument, so the entrance must not
        // be null. The same holds for every concat-built text in this class.
        return "Подъезд ".concat(entrance);
    }

    @Override
    public final String getDownloadLabel() {
        return "Скачать";
    }

    @Override
    public final String getEntrancePlaceLabel() {
        return "Место подъезда";
    }

    @Override
    public final String getRouteEndLabel() {
        return "Конец маршрута";
    }

    @Override
    public final String getAddPointLabel() {
        return "Добавить точку";
    }

    @Override
    public final String getRowLabel() {
        return "Рядом";
    }

    @Override
    public final String getSendInviteLabel() {
        RussianStrings strings = RussianStrings.INSTANCE;
        return "Отправить приглашение";
    }

    @Override
    public final String getPayloadTooLargeMessage() {
        ErrorMessages strings = ErrorMessages.INSTANCE;
        return "Файл или запрос слишком большой";
    }

    @Override
    public final String getModeratorCommentText(String comment) {
        // The comment is appended after the prefix with no trimming, so an empty comment leaves a
        // trailing space.
        return "Комментарий модератора: ".concat(comment);
    }

    @Override
    public final String getValidAddressLabel() {
        return "Правильный адрес";
    }

    @Override
    public final String getEnableGeolocationLabel() {
        return "Включить геолокацию";
    }

    @Override
    public final String formatTemplate(int minutes, String distance, String time, String speed) {
        // The first parameter goes last in the output. For example, formatTemplate(15, "A",
        // "08:00", "22:00") gives "A 08:00–22:00 · примерно каждые 15 мин". The join between time
        // and speed is an en dash, not a hyphen.
        return distance + " " + time + "–" + speed + " · примерно каждые " + minutes + " мин";
    }

    @Override
    public final String getRubricLabel() {
        return "Рубрика";
    }

    @Override
    public final String getPhotoLoadFailedText(String label) {
        // The label follows the colon and space unchanged.
        return "Не удалось загрузить фото: ".concat(label);
    }

    @Override
    public final String getSelectedCountText(int count) {
        // The count is passed first and the prefix second. Joining is left to
        // StringTemplates.joinPrefix.
        return StringTemplates.joinPrefix(count, "Выбрано: ");
    }

    @Override
    public final String getUpdateFailedMessage() {
        return "Не удалось запустить установку обновления. Попробуйте ещё раз.";
    }

    @Override
    public final String getUpdateAvailableLabel() {
        return "Есть обновление";
    }

    @Override
    public final String getWorkLabel2() {
        return "Работа";
    }

    @Override
    public final String getFooterText() {
        return "Время прибытия рассчитано по интервалу движения";
    }

    @Override
    public final String getSendingToText(String targetLabel) {
        return "Отправление в ".concat(targetLabel);
    }

    @Override
    public final String getSortModeLabel(SortOrder sortOrder) {
        // The labels follow SortOrder's declaration order: 0 is relevance, 1 is distance and 2 is
        // rating. Reordering or inserting enum constants silently swaps these labels. A null
        // sortOrder throws NullPointerException here.
        int ordinal = sortOrder.ordinal();
        String label;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 reaches this call. If it returns normally, the caller
                    // gets null rather than a label.
                    ExhaustiveChecks.noBranchMatched();
                    return null;
                }
                label = "По рейтингу";
            } else {
                label = "По расстоянию";
            }
        } else {
            label = "По релевантности";
        }
        return label;
    }

    @Override
    public final String getRequestSentMessage() {
        return "Заявка отправлена. Мы свяжемся с вами для подтверждения";
    }

    @Override
    public final String updatedPrefix(String time) {
        RussianStrings strings = RussianStrings.INSTANCE;
        // This is lowercase because it is inserted mid-sentence after other text.
        return "обновлено ".concat(time);
    }

    @Override
    public final String getDelegatedLabel(String title) {
        // The title goes through LocaleStrings.VARIANT_5.poiTypeName rather than being shown as
        // given.
        return LocaleStrings.VARIANT_5.poiTypeName(title);
    }

    @Override
    public final String getChangeLabel() {
        ErrorMessages strings = ErrorMessages.INSTANCE;
        return "Изменить";
    }

    @Override
    public final String getRubricSearchLabel() {
        return "Поиск рубрики";
    }

    @Override
    public final String getTooManyAttemptsMessage() {
        return "Слишком много попыток. Попробуйте чуть позже";
    }

    @Override
    public final String getWorkTimeUnspecifiedText() {
        AddressFormatter strings = AddressFormatter.INSTANCE;
        return "Время работы не указано";
    }

    @Override
    public final String getClearLabel2() {
        return "Очистить";
    }

    @Override
    public final String getCaption() {
        return "Разрешить на телефоне";
    }

    @Override
    public final String getNoSatellitesText() {
        return "Спутников нет — по датчикам";
    }

    @Override
    public final String getParentsPlaceText() {
        return "Ваше место всегда передаётся родителям";
    }

    @Override
    public final String getEditReviewLabel() {
        return "Изменить мой отзыв";
    }

    @Override
    public final String getNoRouteFoundMessage() {
        return "Не удалось найти маршрут между этими точками";
    }

    @Override
    public final String getFinishLabel() {
        return "Завершить";
    }

    @Override
    public final String getBindEmailLabel() {
        return "Привяжите почту";
    }

    @Override
    public final String getHeaderText() {
        return "Транспорт";
    }

    @Override
    public final String getStopLabel() {
        return "Остановка";
    }

    @Override
    public final String getStreetNamesNote() {
        return "названия улиц произносит синтез речи";
    }

    @Override
    public final String getOrganizationNotFoundText() {
        return "Не нашли организацию? Расскажите о ней — после проверки модератором она появится на карте.";
    }

    @Override
    public final String getEditSelectionLabel() {
        return "Изменить подборку";
    }

    @Override
    public final String getLoadedPrefixText(String count) {
        // The middle dot with spaces separates the prefix from the count string as given. No
        // number formatting is done here.
        return "Загружено · ".concat(count);
    }

    @Override
    public final String getQuaternaryLabel() {
        CommonStrings strings = CommonStrings.INSTANCE;
        // This label's text is CommonStrings.deleteAccountTitle.
        return CommonStrings.deleteAccountTitle;
    }

    @Override
    public final String getZoomInLabel() {
        return "Приблизить";
    }

    @Override
    public final String getQuinaryLabel() {
        CommonStrings strings = CommonStrings.INSTANCE;
        // This label's text is CommonStrings.userBlockedMessage.
        return CommonStrings.userBlockedMessage;
    }

    @Override
    public final String getFriendNoSharingText() {
        RussianStrings strings = RussianStrings.INSTANCE;
        return "Друг сейчас не делится местоположением";
    }

    @Override
    public final String getSecurityLoginLabel() {
        return "Безопасность и вход";
    }

    @Override
    public final String getLoadingMapsLabel() {
        return "Загрузка карт";
    }

    @Override
    public final String getBeforePrefixText(String time) {
        AddressFormatter strings = AddressFormatter.INSTANCE;
        // This is a lowercase prefix for a time value. For example, "18:00" becomes "до 18:00".
        return "до ".concat(time);
    }

    @Override
    public final String getInvalidEmailMessage() {
        RussianStrings strings = RussianStrings.INSTANCE;
        return "Введите корректный адрес эл. почты";
    }

    @Override
    public final String getInvalidPhoneMessage() {
        return "Неверный телефон";
    }

    @Override
    public final String getNoAddressMessage() {
        return "Не указан адрес";
    }

    @Override
    public final String getDelegatedCountText(int count) {
        // The count wording comes from RussianStrings, not from a literal here.
        return RussianStrings.INSTANCE.getDelegatedCountText(count);
    }

    @Override
    public final String getRunningNowLabel() {
        return "Ходит сейчас";
    }

    @Override
    public final String getGooglePlayNotice() {
        return "Mapora теперь в Google Play";
    }

    @Override
    public final String getPickFriendNote() {
        return "Выберите друга — ему придёт запрос. После подтверждения вы всегда будете видеть, где он, и его путь за день.";
    }
}
