package unnamed;
import java.util.List;

/**
 * Russian-language strings for every interface listed. Most members return fixed literals. Members
 * that need grammar or formatting pass the work to shared helpers, and several first read another
 * holder's INSTANCE so that holder's class is initialized.
 */
public final class LocalizedStrings3
		implements ExtendedContext, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {

	@Override
	public String mobileTrafficHint() {
		return "Чтобы не тратить мобильный трафик";
	}

	@Override
	public String imageText() {
		// reading the holder's instance makes sure its class is initialized
		DateLabels labels = DateLabels.INSTANCE;
		return "Раздел в разработке";
	}

	@Override
	public String useful() {
		return "Полезно";
	}

	@Override
	public String workplacePrompt() {
		return "Укажите, где ваша работа";
	}

	@Override
	public String getLoadingMessage() {
		return "Маршруты не найдены";
	}

	@Override
	public String tollFreeRoads() {
		return "Без платных дорог";
	}

	@Override
	public String workingHours() {
		return "Пн–Пт 09:00–18:00";
	}

	@Override
	public String publish() {
		return "Опубликовать";
	}

	@Override
	public String childStayNote() {
		return "Ребёнок останется в друзьях, но больше не будет обязан всегда показывать, где он.";
	}

	@Override
	public String clearCacheNote() {
		return "Будут удалены временные файлы и кэш карты. Скачанные карты и избранное останутся.";
	}

	@Override
	public String invalidAddress() {
		return "Неверный адрес";
	}

	@Override
	public String also() {
		return "Также";
	}

	@Override
	public String getPluralForm(int i) {
		// The abbreviation "мин" does not change with the number, so no plural choice is needed.
		// For example, 5 gives "примерно каждые 5 мин".
		return StringConcat.textNumberText("примерно каждые ", i, " мин");
	}

	@Override
	public String setPassword() {
		return "Задать пароль";
	}

	@Override
	public String accountExistsQuestion() {
		return "Уже есть аккаунт?";
	}

	@Override
	public String addressLinkLimit() {
		// The count 3 is written into the literal and does not come from any value, so the text
		// stays the same whatever the limit elsewhere is.
		return "Можно привязать не больше 3 адресов";
	}

	@Override
	public String myEdits() {
		return "Мои правки";
	}

	@Override
	public String comment() {
		return "Комментарий";
	}

	@Override
	public String deleteReviewQuestion() {
		return "Удалить отзыв?";
	}

	@Override
	public String addChild() {
		return "Добавить ребёнка";
	}

	@Override
	public String voicePrompts() {
		return "Голосовые подсказки";
	}

	@Override
	public List listOptions() {
		// Reading INSTANCE initializes LocalizedStrings2 before tips is returned. The list itself
		// is shared, not copied.
		LocalizedStrings2 holder = LocalizedStrings2.INSTANCE;
		return LocalizedStrings2.tips;
	}

	@Override
	public String seesMe() {
		// Reading INSTANCE forces RussianStrings to initialize, the same pattern imageText uses
		// with DateLabels.
		RussianStrings strings = RussianStrings.INSTANCE;
		return "Видит меня";
	}

	@Override
	public String hideStatus() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "Не показывать статус";
	}

	@Override
	public String privacyOption() {
		// If SELECT_STATUS_PROMPT is a compile-time String constant, the compiler inlines it and
		// reading it does not initialize RussianStrings. In that case only the INSTANCE read
		// guarantees the initialization.
		RussianStrings strings = RussianStrings.INSTANCE;
		return RussianStrings.SELECT_STATUS_PROMPT;
	}

	@Override
	public String downloadAll() {
		return "Скачать всё";
	}

	@Override
	public String localizeText(String text) {
		// Text rules stay in the shared LocaleStrings helpers, and this class only forwards to
		// them.
		return LocaleStrings.textLocalizer.localizeText(text);
	}

	@Override
	public String next() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "След";
	}

	@Override
	public String updateDeadline() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "Обновить срок";
	}

	@Override
	public String transformText(String text) {
		return RussianTurnFormatter.INSTANCE.normalizeDistance(text);
	}

	@Override
	public String speedUnitKmh() {
		return "км/ч";
	}

	@Override
	public String invalidWorkingHours() {
		return "Неверные часы работы";
	}

	@Override
	public String photoSentMessage(int i) {
		// The colon form keeps the number apart from the noun, so no plural agreement is needed.
		// For example, 2 gives "Отправлено фото: 2. Они появятся после проверки".
		return StringConcat.textNumberText("Отправлено фото: ", i, ". Они появятся после проверки");
	}

	@Override
	public String fileCorrupted() {
		return "Файл повреждён, скачайте его заново";
	}

	@Override
	public String alreadyLinked() {
		return "Уже привязана";
	}

	@Override
	public String create() {
		return "Создать";
	}

	@Override
	public String placeNotDefined() {
		LocalizedStrings2 holder = LocalizedStrings2.INSTANCE;
		return "Ваше место ещё не определено";
	}

	@Override
	public String chooseCategory() {
		return "Выберите рубрику";
	}

	@Override
	public String where() {
		return "Куда";
	}

	@Override
	public String reviews() {
		AddressFormatter formatter = AddressFormatter.INSTANCE;
		return "Отзывы";
	}

	@Override
	public String locationVisibleUntil(String until) {
		RussianStrings strings = RussianStrings.INSTANCE;
		// String.concat throws NullPointerException for a null argument. The value is appended
		// exactly as passed, so the caller has to supply it already formatted.
		return "Местоположение видно друзьям до ".concat(until);
	}

	@Override
	public String iAmOwner() {
		AddressFormatter formatter = AddressFormatter.INSTANCE;
		return "Я владелец";
	}

	@Override
	public String unlockToViewData() {
		return "Разблокируйте экран, чтобы открыть личные данные";
	}

	@Override
	public String lowRating() {
		return "С низкой оценкой";
	}

	@Override
	public String keyText() {
		DateLabels labels = DateLabels.INSTANCE;
		return "Свернуть";
	}

	@Override
	public String definingAddress() {
		return "Определяем адрес…";
	}

	@Override
	public String formatCount3(int i) {
		return LocaleStrings.countFormatter.formatCount3(i);
	}

	@Override
	public String definingLocation() {
		return "Определяем местоположение…";
	}

	@Override
	public String showFavoritesOnMap() {
		return "Показывать избранное на карте";
	}

	@Override
	public String minutesAgo(int i) {
		return NumberText.numberWithText(i, " мин назад");
	}

	@Override
	public String noMutualFriends() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "Этого человека больше нет среди ваших друзей.";
	}

	@Override
	public String unblock() {
		return "Разблокировать";
	}

	@Override
	public String addPhone() {
		return "Добавить телефон";
	}

	@Override
	public String weatherAttribution() {
		return "Погода: MET Norway (Метеорологический институт Норвегии), CC BY 4.0";
	}

	@Override
	public String language() {
		return "Язык";
	}

	@Override
	public String lightTheme() {
		return "Светлая";
	}

	@Override
	public String baseMapDescription() {
		return "Базовая карта и междугородние дороги всей страны — нужна для любого города";
	}

	@Override
	public String moveUp() {
		return "Переместить выше";
	}

	@Override
	public String continueLoading() {
		return "Продолжить загрузку";
	}

	@Override
	public String correctName() {
		return "Правильное название";
	}

	@Override
	public String addPhoto() {
		return "Добавить фото";
	}

	@Override
	public String noRoutesHint() {
		return "Подходящих маршрутов транспорта не найдено. Попробуйте пешком или на такси.";
	}

	@Override
	public String sendFailed() {
		return "Не удалось отправить сообщение";
	}

	@Override
	public String showPassword() {
		return "Показать пароль";
	}

	@Override
	public String getBackLabel() {
		return "Через эту остановку не проходят маршруты";
	}

	@Override
	public String lineText() {
		DateLabels labels = DateLabels.INSTANCE;
		return "Нет сети — показаны сохранённые данные";
	}

	@Override
	public String organizationClosed2() {
		return "Организация закрылась";
	}

	@Override
	public String placesCount(int i) {
		// The forms go in the Russian order one, few, many. This gives "1 место", "3 места", "5
		// мест", and also "21 место" but "11 мест".
		return StringConcat.numberTextText(i, " ", Plurals.select(i, "место", "места", "мест"));
	}

	@Override
	public String countLabel(int i) {
		return AddressFormatter.INSTANCE.countLabel(i);
	}

	@Override
	public String showOnMap() {
		return "Показать на карте";
	}

	@Override
	public String waitingChildConfirmation() {
		return "Ждём подтверждения на телефоне ребёнка";
	}

	@Override
	public String sensorsDescription() {
		return "Датчики (компас, акселерометр) и привязка к дорогам: точка не прыгает и продолжает движение, когда GPS пропадает. Немного увеличивает расход батареи, пока карта на экране.";
	}

	@Override
	public String clearHistory() {
		return "Очистить историю поиска и маршрутов";
	}

	@Override
	public String walkingLabel(String speed) {
		// Throws NullPointerException when speed is null, because String.concat does not accept
		// null.
		return "пешком ".concat(speed);
	}

	@Override
	public String findTaxi() {
		return "Найти такси";
	}

	@Override
	public String removeFavoriteQuestion() {
		return "Удалить из избранного?";
	}

	@Override
	public String combineWithSpace(String line, String text) {
		return LocaleStrings.lineCombiner.combineWithSpace(line, text);
	}

	@Override
	public String stopsCount(int i) {
		// Same form order as placesCount, giving "1 остановка", "4 остановки", "12 остановок".
		return StringConcat.numberTextText(i, " ", Plurals.select(i, "остановка", "остановки", "остановок"));
	}

	@Override
	public String wrapText(String text) {
		return AddressFormatter.INSTANCE.wrapText(text);
	}

	@Override
	public String schemeName() {
		// Reading INSTANCE makes sure LocalizedStrings is initialized even if unblockAction is an
		// inlined constant.
		LocalizedStrings strings = LocalizedStrings.INSTANCE;
		return LocalizedStrings.unblockAction;
	}

	@Override
	public String tileSchemeAttribution() {
		return "Схема векторных тайлов — CC BY 4.0";
	}

	@Override
	public String whatsWrong() {
		return "Что не так?";
	}

	@Override
	public String carLabel(String distance) {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "на авто ".concat(distance);
	}
}
