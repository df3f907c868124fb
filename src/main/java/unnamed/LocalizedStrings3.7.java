package unnamed;
import java.util.List;

/**
 * Russian UI strings; some entries are taken from or delegated to other string sets.
 */
public final class LocalizedStrings3 implements 
    Clock3, 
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
	
	/**
	 * Entries that return a shared constant from LocalizedStrings, AddressFormatter or
	 * RussianStrings have no text of their own. Editing that constant changes this entry along
	 * with every other use of it. The class has no fields, and each method returns a literal or
	 * delegates, so any instance behaves the same.
	 */
	@Override
	public final String getWebsite() {
		return LocalizedStrings.REVIEW_RULES_TEXT;
	}

	@Override
	public final String getStopsLabel() {
		return "Остановки";
	}

	@Override
	public final String getPromotionsLabel() {
		return "Акции";
	}

	@Override
	public final String getSelectLabel() {
		return "Выбрать";
	}

	@Override
	public final String getVisibilityHint() {
		return "Видит, где вы, примерно";
	}

	@Override
	public final String getVoicePackTitle(String language) {
		// The language name is wrapped in «», the Russian quotation marks. The phrase starts in
		// lower case like the other fragments here, such as "вход " and "в сети".
		return StringJoin.concat("голосовой пакет «", language, "»");
	}

	@Override
	public final String getTrafficHelpText() {
		return "Помогать считать пробки";
	}

	@Override
	public final String getDragMapHint() {
		return "Двигайте карту, чтобы метка встала в нужное место";
	}

	@Override
	public final String getFeedbackPrompt() {
		return "Помогите сделать приложение лучше: что неудобно или чего не хватает?";
	}

	/**
	 * Organization-related texts all come from AddressFormatter constants, so their wording stays
	 * the same as wherever else those constants are used.
	 */
	@Override
	public final String getOrganizationsHere() {
		return AddressFormatter.ORGANIZATIONS_HERE;
	}

	@Override
	public final String getDepartNowLabel() {
		return "Отправление сейчас";
	}

	@Override
	public final String getOfflineRouteNote() {
		return "Офлайн-маршрут: построен без сети по скачанной карте, без учёта пробок";
	}

	@Override
	public final String getEnterLabel(String account) {
		// String.concat throws NullPointerException for a null account. An empty account leaves a
		// trailing space, "вход ".
		return "вход ".concat(account);
	}

	@Override
	public final String getLoadingMessage(String app) {
		return StringConcat.checkedConcat(app, "Загрузка Navexa ", app, "…");
	}

	/**
	 * Plain localization goes through LocaleStrings.VARIANT_4, but list joining uses VARIANT_11.
	 * The two are kept apart, and swapping one variant does not affect the other method.
	 */
	@Override
	public final String localize(String string) {
		return LocaleStrings.VARIANT_4.localize(string);
	}

	@Override
	public final String getConfirmLabel() {
		return "Расписание";
	}

	@Override
	public final String zoneLabel() {
		return "Нет подключения к интернету";
	}

	@Override
	public final String getOpeningHours() {
		return LocalizedStrings.MAP_LICENSE_TEXT;
	}

	@Override
	public final String getPhoneEntryHint() {
		return "Введите номер телефона — пришлём код в SMS. Пароль не нужен.";
	}

	@Override
	public final String getPasswordRecoveryLabel() {
		return "Восстановление пароля";
	}

	@Override
	public final String getOtherPhoneLocationOffText() {
		return "На телефоне друга выключена геолокация";
	}

	@Override
	public final String getAppUpdatesLabel() {
		return "Обновления приложения";
	}

	/**
	 * Number formatting is delegated to DateLabels.INSTANCE rather than written here. A change to
	 * count, amount, distance or value-with-unit output belongs in DateLabels and reaches every
	 * caller of that instance.
	 */
	@Override
	public final String formatCount(int number) {
		return DateLabels.INSTANCE.formatCount(number);
	}

	@Override
	public final String getEmailCodeSentMessage(String email) {
		// The email is appended after the colon and space. A null email throws
		// NullPointerException from String.concat.
		return "Код отправлен на почту аккаунта: ".concat(email);
	}

	@Override
	public final String formatAmount(double amount) {
		return DateLabels.INSTANCE.formatAmount(amount);
	}

	@Override
	public final String getCircleAroundClock() {
		return "Круглосуточно";
	}

	@Override
	public final String getFakeLocation() {
		return "Фиктивное местоположение";
	}

	@Override
	public final String getRemoveFromChildren() {
		return "Убрать из детей";
	}

	@Override
	public final String getAppNavigatorName() {
		return "Navexa — навигатор";
	}

	@Override
	public final String getAddedToFavorites() {
		return "Добавлено в избранное";
	}

	@Override
	public final String getNoOrganizations() {
		return AddressFormatter.NO_ORGANIZATIONS;
	}

	/**
	 * The minutes wording is produced by AddressFormatter.INSTANCE, so this class adds nothing to
	 * the value passed in.
	 */
	@Override
	public final String formatClosesInMinutes(int minutes) {
		return AddressFormatter.INSTANCE.formatClosesInMinutes(minutes);
	}

	@Override
	public final String getHasPaidZones() {
		return "Есть платные участки";
	}

	@Override
	public final String getSaveFavoritesHint() {
		return "Сохраняйте любимые места — они появятся здесь";
	}

	@Override
	public final String getCategoriesLabel() {
		return "Рубрикатор";
	}

	@Override
	public final String getFixAddressText() {
		return AddressFormatter.FIX_ADDRESS_TEXT;
	}

	@Override
	public final String getConfirmationCode() {
		return "Код подтверждения";
	}

	@Override
	public final String getOpenUntil(String closingTimeText) {
		// closingTimeText is used exactly as given, so the caller must already have formatted the
		// time. For example, "22:00" gives "Открыто до 22:00".
		return "Открыто до ".concat(closingTimeText);
	}

	@Override
	public final String formatDistance(double distance) {
		return DateLabels.INSTANCE.formatDistance(distance);
	}

	@Override
	public final String getRefreshLabel() {
		return "Обновить";
	}

	@Override
	public final String getNoGpsSensorsText() {
		return "Нет GPS (по датчикам)";
	}

	@Override
	public final String getHideFromAllFriendsText() {
		return "Скрыть меня от всех друзей, не выключая трансляцию";
	}

	@Override
	public final String getRoutesStopsScheduleLabel() {
		return "Маршруты, остановки, расписание";
	}

	@Override
	public final String getAccountIdLoginHint() {
		return "Где вы вошли через Navexa ID";
	}

	@Override
	public final String getWhereToPrompt() {
		return "Куда поедем?";
	}

	@Override
	public final String getSavePasswordLabel() {
		return "Сохранить пароль";
	}

	@Override
	public final String getKeyNotSupportedMessage() {
		return "Этот телефон не поддерживает ключи доступа (нужен Android 9+ и менеджер ключей доступа)";
	}

	@Override
	public final String bodyText() {
		return "Показать больше";
	}

	@Override
	public final String getNewAddressLabel() {
		return "Новый адрес";
	}

	@Override
	public final String formatValueWithUnit(double value, String unit) {
		return DateLabels.INSTANCE.formatValueWithUnit(value, unit);
	}

	@Override
	public final String getOwnLabel() {
		return "Свой…";
	}

	@Override
	public final String getOnlineLabel() {
		return "в сети";
	}

	@Override
	public final String getNoMovesTodayText() {
		return "Сегодня перемещений пока нет";
	}

	@Override
	public final String getLocationVisibilityText() {
		return "Местоположение видно друзьям без ограничения по времени";
	}

	@Override
	public final String getStopSharingLabel() {
		return "Перестать делиться";
	}

	@Override
	public final String getOtherLabel() {
		return "Другое";
	}

	@Override
	public final String getUntilEndOfDayLabel() {
		return "До конца дня";
	}

	@Override
	public final String getInvisibleHint() {
		return "Вы невидимы: друзья не видят, где вы, и ваш статус";
	}

	@Override
	public final String getOsmLicenseText() {
		return "Лицензия данных OpenStreetMap";
	}

	@Override
	public final String getNoTaxiServicesText() {
		return "Службы такси не найдены";
	}

	@Override
	public final String getBaseMapNote() {
		return "Без базовой карты страны карты городов будут видны только крупным планом.";
	}

	@Override
	public final String getCheckUpdatesLabel() {
		return "Проверить обновления";
	}

	@Override
	public final String getAllLabel() {
		return "Все";
	}

	@Override
	public final String getPrice() {
		return LocalizedStrings.AD_PERSONALIZATION_NOTE;
	}

	@Override
	public final String getContinueLabel() {
		return "Продолжить";
	}

	@Override
	public final String getInvalidCredentialsMessage() {
		return "Неверный телефон, эл. почта или пароль";
	}

	@Override
	public final String getMainLabel() {
		return "Основная";
	}

	@Override
	public final String getCorrectWorkingHours() {
		return "Правильные часы работы";
	}

	@Override
	public final String getDeleteLabel() {
		return "Удалить";
	}

	@Override
	public final String getDeleteCollectionLabel() {
		return "Удалить подборку";
	}

	@Override
	public final String getUnlinkLabel() {
		return "Отвязать";
	}

	@Override
	public final String getLoginFavoritesHint() {
		return "Войдите, чтобы избранное было на всех ваших устройствах";
	}

	@Override
	public final String getNoGpsHint() {
		return "Нет GPS — позиция по датчикам";
	}

	@Override
	public final String getEmptyMessage() {
		return "прибывает";
	}

	@Override
	public final String getCurrency() {
		return LocalizedStrings.COOKIE_POLICY_TITLE;
	}

	@Override
	public final String getExitAccountQuestion() {
		return "Выйти из аккаунта?";
	}

	@Override
	public final String getWalkingLabel() {
		return "Идёт пешком";
	}

	@Override
	public final String getOrLabel() {
		return "или";
	}

	@Override
	public final String getAddLabel() {
		return RussianStrings.ADD_LABEL;
	}

	@Override
	public final String getAccountBlockedMessage() {
		return "Аккаунт заблокирован";
	}

	@Override
	public final String joinItems(List items) {
		return LocaleStrings.VARIANT_11.joinItems(items);
	}

	@Override
	public final String getFingerprintLoginHint() {
		return "Входите по отпечатку или лицу — без SMS и пароля";
	}

	@Override
	public final String getOrganizationLabel() {
		return AddressFormatter.ORGANIZATION_LABEL;
	}

	@Override
	public final String getSmsRestrictionNote() {
		return "SMS-коды отправляются только на номера Туркменистана (+993)";
	}

	@Override
	public final String getVoiceName(String langCode) {
		// Only the exact code "tr" selects the Turkish voice name. Any other value, including "TR"
		// or "tr-TR", gets the English one. A null langCode throws NullPointerException, because
		// equals is called on it.
		return langCode.equals("tr") ? "Турецкий голос" : "Английский голос";
	}

	@Override
	public final String getShowPointLabel(String title) {
		// title follows a single space with no quoting. A null title throws NullPointerException
		// from String.concat.
		return "Показать точку ".concat(title);
	}

	@Override
	public final String getRouteLocationPermissionHint() {
		return "Чтобы строить маршрут от вас, разрешите доступ к геопозиции";
	}

	@Override
	public final String getLikeInAppLabel() {
		return "Как в приложении";
	}
}
