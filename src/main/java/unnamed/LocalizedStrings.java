/*
 * Holds the Russian interface text for the moderation and legal screens: complaint reasons, notes
 * on why an ad is shown, prompts for blocking users, legal document titles, consent wording,
 * operator details and a map disclaimer. The text lives in public static final fields, so callers
 * read it without an instance, while INSTANCE serves where a ContentPolicyText value is expected.
 * blockUserWarning is the one override whose text depends on its argument, joining a nickname into
 * a fixed warning through ColorUtils.concat.
 */
package unnamed;

import java.util.List;

public final class LocalizedStrings implements ContentPolicyText {

	/**
	 * Shared instance for code that takes the interface type; since every field is static, any
	 * instance reads the same text.
	 */
	public static final LocalizedStrings INSTANCE = new LocalizedStrings();

	/**
	 * Six reasons for reporting content, in display order, ending with a catch-all "other"; the
	 * raw List type means the compiler does not check that entries are strings.
	 */
	public static final List contentReportReasons = CollectionUtils.listOf("Спам или реклама", "Оскорбления или ненависть", "Ложная информация", "Личные данные", "Незаконный контент", "Другое");
	/**
	 * Label telling the user that the comment added to a complaint is optional.
	 */
	public static final String commentLabel = "Комментарий (необязательно)";
	public static final String complaintSentMessage = "Жалоба отправлена. Модераторы её проверят.";
	public static final String aboutPartnerTitle = "Об этом партнёре";
	public static final String whyShownQuestion = "Почему это показано?";
	/**
	 * This note and the next answer whyShownQuestion: the ad is chosen by city and by the place
	 * being viewed on the map, not by personal data, account or search history.
	 */
	public static final String adLocationNote = "Это объявление подобрано по городу и месту, которое вы смотрите на карте.";
	public static final String adPersonalizationNote = "Объявления не подбираются по вашим личным данным, аккаунту и истории поиска.";
	public static final String complainAdAction = "Пожаловаться на объявление";
	public static final String adIssueQuestion = "Что не так с объявлением?";
	/**
	 * Four ad complaint reasons, also ending with "other"; this list is shorter than
	 * contentReportReasons, so a position in one does not match the same position in the other.
	 */
	public static final List adReportReasons = CollectionUtils.listOf("Неприемлемое или недопустимое", "Ложное или вводит в заблуждение", "Не относится к этому месту", "Другое");
	/**
	 * Action label, then the confirmation title and the result message; blockUserWarning below
	 * supplies the confirmation body.
	 */
	public static final String blockUserAction = "Заблокировать пользователя";
	public static final String blockUserQuestion = "Заблокировать пользователя?";
	public static final String userBlockedMessage = "Пользователь заблокирован";
	/**
	 * Title and empty-list message for the list of blocked users, followed by the unblock action
	 * and its result message.
	 */
	public static final String blockedUsersTitle = "Заблокированные пользователи";
	public static final String noBlockedUsersMessage = "Вы никого не блокировали";
	public static final String unblockAction = "Разблокировать";
	public static final String userUnblockedMessage = "Пользователь разблокирован";
	/**
	 * Heading of the legal section, followed by the titles of each document down to account and
	 * data deletion.
	 */
	public static final String legalDocumentsTitle = "Правовые документы";
	public static final String legalCenterTitle = "Правовой центр и сведения об Операторе";
	public static final String privacyPolicyTitle = "Политика конфиденциальности";
	public static final String termsOfUseTitle = "Условия использования";
	public static final String refundPolicyTitle = "Политика возврата и отказа от услуг";
	public static final String cookiePolicyTitle = "Политика Cookie и локального хранилища";
	public static final String thirdPartyDataTitle = "Открытые данные и сторонние сервисы";
	public static final String deleteAccountTitle = "Удаление аккаунта и данных";
	/**
	 * Consent wording: acceptance of the terms and privacy policy, review moderation rules, and
	 * two confirmations that entered details are accurate, the second also affirming authority to
	 * represent an organization.
	 */
	public static final String acceptTermsText = "Я принимаю Условия использования и Политику конфиденциальности.";
	public static final String reviewRulesText = "Отзывы проходят модерацию. Строго запрещены клевета и оскорбления, персональные данные третьих лиц без согласия, а также снимки военных, пограничных и режимных объектов.";
	public static final String confirmAccuracyText = "Подтверждаю достоверность сведений, отсутствие сведений о военных/режимных объектах и принимаю Условия использования.";
	public static final String confirmAuthorityText = "Подтверждаю достоверность указанных сведений и полномочия представлять организацию, а также принимаю Условия использования и Политику конфиденциальности.";
	/**
	 * Prompt asking the user to sign in before a complaint can be made.
	 */
	public static final String signInToComplainText = "Войдите, чтобы пожаловаться";
	public static final String operatorTitle = "Оператор сервиса и персональных данных";
	/**
	 * Newline characters split this into six lines: operator, registration, location, contact
	 * e-mail, support phone and data hosting, so a view showing it has to keep line breaks.
	 */
	public static final String operatorDetailsText = "Оператор: Индивидуальный предприниматель (Hususy telekeçi) Петров Пётр\nГосударственная регистрация: Свидетельство № 0000000 (Şahadatnama № 0000000)\nМестонахождение: Туркменистан, г. Ашхабад (Türkmenistan, Aşgabat ş.)\nОфициальный e-mail: info@operator.example (приём обращений 24/7; ответ по запросам субъектов персональных данных — не позднее 1 рабочего дня по ст. 27 Закона № 519-V)\nТелефон поддержки: +99300000000 (12:00–18:00)\nХостинг и локализация БД: КЭ «TürkmenTelekom» (hosting.example) — 100% на территории Туркменистана (ч. 2 ст. 12 Закона № 519-V)";
	/**
	 * Disclaimer that the map is built on open data and is not an official state map, and that
	 * routes are for reference only while drivers must follow traffic rules.
	 */
	public static final String mapLicenseText = "Картографическая и навигационная оговорка (Закон Туркменистана № 75-II «О геодезической и картографической деятельности»): Takmyn является электронной информационно-справочной системой ориентирования на базе открытых данных (OpenStreetMap ODbL, Overture Maps CDLA-Permissive-2.0, Wikidata CC0), не использует материалы Государственного картографо-геодезического фонда Туркменистана и не является официальной государственной топографической, геодезической или кадастровой картой. Маршруты навигатора носят справочный характер — водитель обязан соблюдать ПДД и дорожные знаки.";
	/**
	 * Explains how a person or sole trader can have their public directory entry removed, either
	 * through the error report action or by e-mail, within one working day.
	 */
	public static final String dataRequestText = "Согласно ч. 2 ст. 6 Закона Туркменистана № 519-V сведения о конкретном лице или ИП в общедоступном справочнике исключаются в любое время по его первому требованию (через «Сообщить об ошибке» или на info@operator.example) в течение 1 рабочего дня.";

	@Override
	public String G4() {
		throw null;
	}

	@Override
	public String I() {
		throw null;
	}

	@Override
	public String block() {
		throw null;
	}

	@Override
	public String report() {
		throw null;
	}

	@Override
	public String L9() {
		throw null;
	}

	@Override
	public String reportUser() {
		throw null;
	}

	@Override
	public String Oc() {
		throw null;
	}

	@Override
	public String P1() {
		throw null;
	}

	@Override
	public String P3() {
		throw null;
	}

	@Override
	public String T6() {
		throw null;
	}

	@Override
	public String Tg() {
		throw null;
	}

	@Override
	public String Xe() {
		throw null;
	}

	@Override
	public String Yb() {
		throw null;
	}

	@Override
	public String Za() {
		throw null;
	}

	@Override
	public String c0() {
		throw null;
	}

	@Override
	public String cb() {
		throw null;
	}

	@Override
	public String ec() {
		throw null;
	}

	@Override
	public String ga() {
		throw null;
	}

	@Override
	public String m3() {
		throw null;
	}

	@Override
	public String n2() {
		throw null;
	}

	@Override
	public String n8() {
		throw null;
	}

	@Override
	public String na() {
		throw null;
	}

	@Override
	public List o9() {
		throw null;
	}

	@Override
	public String reportAnError() {
		throw null;
	}

	@Override
	public List r3() {
		throw null;
	}

	@Override
	public String r9() {
		throw null;
	}

	/**
	 * Confirmation body for blocking a user: their reviews and photos are hidden, they cannot send
	 * friend requests, and an existing friendship is removed. The nickname is passed first and
	 * again between the quoted prefix and the suffix; how the four arguments are joined is left to
	 * ColorUtils.concat.
	 */
	@Override
	public String blockUserWarning(String nickname) {
		return ColorUtils.concat(nickname, "Вы не будете видеть отзывы и фото пользователя «", nickname, "», он не сможет добавить вас в друзья. Если вы друзья, дружба будет удалена.");
	}

	@Override
	public String sh() {
		throw null;
	}

	@Override
	public String u3() {
		throw null;
	}

	@Override
	public String v() {
		throw null;
	}

	@Override
	public String v9() {
		throw null;
	}

	@Override
	public String w2() {
		throw null;
	}

	@Override
	public String wd() {
		throw null;
	}

	@Override
	public String z3() {
		throw null;
	}

	@Override
	public String z5() {
		throw null;
	}

	@Override
	public String termsLabel() {
		throw null;
	}

	@Override
	public String Bd() {
		throw null;
	}

	@Override
	public String Df() {
		throw null;
	}

	@Override
	public String Dg() {
		throw null;
	}
}
