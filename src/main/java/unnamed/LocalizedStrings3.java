/*
 * Supplies every Russian user-interface text that the app requests through its many string
 * interfaces. It is a single instance that keeps no state. Most methods return a fixed literal.
 * Others forward the call to shared holders such as SettingsStrings, DateLabels, MessageStrings,
 * RussianStrings, LocalizedStrings, LocalizedStrings2 or one of the LocaleStrings variants, so
 * that one text lives in one place and is reused here. Methods that take arguments splice them
 * into Russian sentences, and several pick a noun form by count through RussianPlural,
 * EffectRunner or similar helpers. Some methods just call another method of this class, so editing
 * the target text also changes every method that calls it.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import java.util.Locale;
import java.time.LocalDate;

/*
 * Russian interface strings.
 */
public final class LocalizedStrings3 implements ExtendedContext, Clock3, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {
    /**
     * The one shared instance, created when the class is initialised. The class declares no
     * instance fields, so this object carries no state, and every method's result depends only on
     * its arguments and on the static holders it reads.
     */
    public static final LocalizedStrings3 INSTANCE = new LocalizedStrings3();

    /**
     * Language tag that getStore hands back, so code holding only the interface can tell which
     * language these texts are in. Keep it in step with the literals below, which are all Russian.
     */
    public static final Language STORE = Language.RU;

    @Override
    public String aboutSectionTitle() {
        return "О приложении";
    }

    @Override
    public String passkeyAlreadySaved() {
        return "Ключ доступа для этого аккаунта уже сохранён на этом устройстве.";
    }

    /**
     * Long explanation that pairs with the short approximateLocation label below and with
     * approximateText further down. All three state the same ~1 km precision as plain text, so a
     * change to that distance has to be made in each literal separately.
     */
    @Override
    public String approximateLocationDescription() {
        return "Примерное: только район в пределах ~1 км, без скорости и следа. Точные координаты этому другу не передаются никогда.";
    }

    @Override
    public String approximateLocation() {
        return "Примерное (~1 км)";
    }

    /**
     * Short form that agrees with the masculine noun «пароль». It is the opposite state to
     * passwordNotSet, which reads «Не задан», so the two show as a matching pair in the password
     * row.
     */
    @Override
    public String setButton() {
        return "Задан";
    }

    @Override
    public String changePassword() {
        return "Сменить пароль";
    }

    @Override
    public String chargingText() {
        return "заряжается";
    }

    @Override
    public String codeExpired() {
        return "Срок действия кода истёк. Запросите новый код";
    }

    @Override
    public String dailyHoursExample() {
        return "Ежедневно 09:00–21:00";
    }

    @Override
    public String zoomOut() {
        return "Отдалить";
    }

    @Override
    public String removeStop() {
        return "Удалить точку";
    }

    @Override
    public String entranceNumber() {
        return "Номер подъезда";
    }

    @Override
    public String getOff() {
        return "Выход";
    }

    @Override
    public String savedPlacesStay() {
        return "Избранное и отзывы останутся в вашем аккаунте.";
    }

    @Override
    public String getCode() {
        return "Получить код";
    }

    @Override
    public String imHere() {
        return "Я здесь";
    }

    @Override
    public String hideTrail() {
        return "Скрыть след";
    }

    @Override
    public String verifiedLabel() {
        return "Информация проверена";
    }

    @Override
    public String wrongNameLabel() {
        return "Неверное название";
    }

    @Override
    public String ageLabel() {
        return "Некорректный запрос или данные";
    }

    @Override
    public String noLongerSignIn() {
        return "С этим ключом больше нельзя будет войти.";
    }

    @Override
    public String later() {
        return "Позже";
    }

    @Override
    public String locationAccess() {
        return "Доступ к местоположению";
    }

    @Override
    public String passkeyVerificationFailed() {
        return "Не удалось выполнить вход по ключу доступа. Попробуйте ещё раз или войдите по коду.";
    }

    @Override
    public String connectedServicesTitle() {
        return "Сервисы, где вы вошли через Northwind ID";
    }

    @Override
    public String makeMain() {
        return "Сделать основной";
    }

    @Override
    public String mapIconsLicense() {
        return "Значки карты — CC0 1.0 (общественное достояние)";
    }

    public String getNameLabel() {
        return "Название";
    }

    @Override
    public String newPlace() {
        return "Новое место";
    }

    @Override
    public String accessDenied() {
        return "Нет доступа";
    }

    @Override
    public String noRouteSelected() {
        return "Маршрут не выбран";
    }

    @Override
    public String avoidUnpavedRoads() {
        return "Без грунтовых дорог";
    }

    @Override
    public String notSet() {
        return "Не указано";
    }

    @Override
    public String builtInMapsCopying() {
        return "Карты, справочник и голос навигатора, встроенные в приложение, копируются на устройство. Это делается один раз.";
    }

    @Override
    public String installingOfflineMaps() {
        return "Установка офлайн-карт";
    }

    @Override
    public String getSubtitle() {
        return "Офлайн-маршрут";
    }

    @Override
    public String staffKeyRequiredText() {
        return "Учётная запись сотрудника: для этого действия войдите в приложение с ключом доступа (Passkey)";
    }

    @Override
    public String password() {
        return "Пароль";
    }

    @Override
    public String phoneText() {
        return "Телефон";
    }

    @Override
    public String searchHint() {
        return "Место, адрес или организация";
    }

    /**
     * Builds the text with plain + concatenation, so a null place or price prints as the word null
     * instead of throwing. For example, place "A" and price "5 TMT" give «Прибытие в A · 5 TMT».
     * The one-argument arriveAt further down is a separate overload with different, lowercase
     * wording.
     */
    @Override
    public String arriveAt(String place, String price) {
        return "Прибытие в " + place + " · " + price;
    }

    /**
     * Keeps no wording of its own. Both the Russian text and the way the number is placed come
     * from MessageStrings.INSTANCE, so any change to this message belongs there.
     */
    @Override
    public String altitudeText(int minutes) {
        return MessageStrings.INSTANCE.altitudeText(minutes);
    }

    @Override
    public String showTrailLastHour() {
        return "Показывать след за последний час";
    }

    /**
     * Hands the comment text to the LocaleStrings.VARIANT_11 implementation. joinItems and
     * fallbackPair further down call the same variant, so all three share whatever rules that
     * variant applies.
     */
    @Override
    public String translate(String comment) {
        return LocaleStrings.VARIANT_11.translate(comment);
    }

    /**
     * Both times are passed through unchanged to SettingsStrings.INSTANCE, which decides the
     * wording and how the range between the break and the next session is shown.
     */
    @Override
    public String breakRangeLabel(String breakTime, String nextSessionTime) {
        return SettingsStrings.INSTANCE.breakRangeLabel(breakTime, nextSessionTime);
    }

    @Override
    public String yourName() {
        return "Ваше имя";
    }

    /**
     * The pieces go to the helpers in the order they read in the sentence: the opening text,
     * neededGb, the text before the free amount, freeGb, and finally the closing request to free
     * space. Both sizes are also passed first to startBuilder as separate arguments.
     */
    @Override
    public String notEnoughStorageNeeded(String neededGb, String freeGb) {
        return MessageBuilder.finish(Logger3.startBuilder(neededGb, freeGb, "Недостаточно места на устройстве: нужно ещё ", neededGb, " (свободно "), freeGb, "). Освободите место и повторите.");
    }

    @Override
    public String cannotUnlink() {
        return "Нельзя отвязать: для входа нужен телефон или другая почта";
    }

    /**
     * Returns the static list from DateLabels itself instead of building a new one. Every caller
     * therefore receives the same list object, and quickList does the same with the full weekday
     * names.
     */
    @Override
    public List<String> badgeList() {
        return DateLabels.weekdaysShort;
    }

    /**
     * Forwards the mode to the LocaleStrings.VARIANT_8 implementation. localizedSubtypeName
     * further down also calls into VARIANT_8, so a change in that variant affects both.
     */
    @Override
    public String routeTo(String mode) {
        return LocaleStrings.VARIANT_8.routeTo(mode);
    }

    @Override
    public String shareRoute() {
        return "Делиться местоположением";
    }

    @Override
    public String showMore() {
        return "Показать ещё";
    }

    /**
     * The name is put first because the Russian sentence starts with the person who makes the
     * request. String.concat is called on childName, so a null name throws NullPointerException
     * before any text is built.
     */
    @Override
    public String wantsToAddYouAsChild(String childName) {
        return childName.concat(" хочет добавить вас как ребёнка");
    }

    /**
     * String.concat throws NullPointerException when its argument is null, so styledText must be
     * present. It is appended after the fixed «Сейчас: » prefix without any further formatting.
     */
    @Override
    public String nowLabel(String styledText) {
        return "Сейчас: ".concat(styledText);
    }

    @Override
    public String selectActionLabel() {
        return "Выбрать";
    }

    @Override
    public String sort() {
        return "Сортировка";
    }

    @Override
    public String closeLabel() {
        return "Закрыть";
    }

    @Override
    public String servicesHeader() {
        return "Службы такси";
    }

    @Override
    public String departureLabel() {
        return "Время отправления";
    }

    @Override
    public String sharingWithFriends() {
        return "Вы показываете местоположение друзьям";
    }

    /**
     * Turns a transfer count into a phrase for a journey. Zero or fewer transfers use a fixed
     * wording, and any positive count is written as a number followed by the matching noun form.
     */
    @Override
    public String formatLegs(int transfers) {
        // This check catches zero and any negative value, so the plural helper below only ever
        // receives counts of 1 or more. A count of 0 reads «без пересадок» rather than «0
        // пересадок».
        if (transfers <= 0) {
            return "без пересадок";
        }
        // The three words are the Russian forms used after 1, after 2–4 and after 5 or more, in
        // that order, and EffectRunner.pluralize chooses among them. Russian grammar pairs 3 with
        // the second form, so 3 should appear as «3 пересадки».
        return MessageBuilder.numberWithSuffix(transfers, " ", EffectRunner.pluralize(transfers, "пересадка", "пересадки", "пересадок"));
    }

    @Override
    public String nextPage() {
        return "Следующая страница";
    }

    /**
     * MessageBuilder.wrapNumber places the delay between a leading «+» and the suffix about
     * traffic jams. A delay of 7 therefore belongs in the slot after the plus sign.
     */
    @Override
    public String minutesLabel(int delay) {
        return MessageBuilder.wrapNumber("+", delay, " мин из-за пробок");
    }

    @Override
    public String voiceUnavailable() {
        return "Голосовой поиск недоступен на этом телефоне";
    }

    @Override
    public String profileScopeDescription() {
        return "Имя, фото и основные данные профиля";
    }

    @Override
    public String profileTab() {
        return "Профиль";
    }

    @Override
    public String yourNameLabel() {
        return "Ваше имя";
    }

    /**
     * The pattern «noun in genitive plural, colon, number» avoids Russian count agreement, so no
     * plural helper is needed. regionsSize, photosSent, selectedCountText and entrancesLabel use
     * the same trick.
     */
    @Override
    public String sessionsEnded(int count) {
        return MessageBuilder.prefixedNumber(count, "Завершено сеансов: ");
    }

    @Override
    public String reportError() {
        return "Сообщить об ошибке";
    }

    @Override
    public String searchThisArea() {
        return "Искать здесь";
    }

    @Override
    public String removedFromSaved() {
        return "Удалено из избранного";
    }

    /**
     * The wording states both the current closed state and the opening time, so time should be a
     * ready-formatted clock value. A null time throws NullPointerException in String.concat.
     */
    @Override
    public String opensTomorrowAt(String time) {
        return "Закрыто, откроется завтра в ".concat(time);
    }

    /**
     * Keeps no Russian text of its own. The name, email and phone are passed unchanged to
     * LocalizedStrings2.INSTANCE, which builds the whole sharing message.
     */
    @Override
    public String LQRCodeSharingMessage(String name, String email, String phone) {
        return LocalizedStrings2.INSTANCE.LQRCodeSharingMessage(name, email, phone);
    }

    /**
     * Returns the shared constant from MessageStrings directly, so this hint always shows the same
     * text as every other place that reads PRIVACY_LABEL.
     */
    @Override
    public String sharingHint() {
        return MessageStrings.PRIVACY_LABEL;
    }

    /**
     * This getter and the three similar ones below return GeneralStrings constants as they are.
     * Their text is edited in GeneralStrings, not here.
     */
    public String getGeneralNotice() {
        return GeneralStrings.GENERAL_NOTICE;
    }

    public String getGeneralHint() {
        return GeneralStrings.GENERAL_HINT;
    }

    public String getPlaceDetailsText() {
        return SettingsStrings.PLACE_DETAILS_TEXT;
    }

    /**
     * Heading that pairs with getHint further down, which returns the empty-list message «Недавних
     * мест нет» for the same list of recent places.
     */
    @Override
    public String getTitle() {
        return "Недавние места";
    }

    public String getPresenceStatusText() {
        return PresenceStrings.PRESENCE_STATUS_TEXT;
    }

    public String getGeneralTitle() {
        return GeneralStrings.GENERAL_TITLE;
    }

    public String getGeneralMessage() {
        return GeneralStrings.GENERAL_MESSAGE;
    }

    @Override
    public String details() {
        return "Подробнее";
    }

    @Override
    public String whatsHere() {
        return "Что здесь?";
    }


    @Override
    @NotNull
    public final String replyPublished() {
        return "Ответ опубликован";
    }

    @Override
    @NotNull
    public final String replyToReview() {
        return "Ответ на отзыв";
    }

    @Override
    @NotNull
    public final String general() {
        return "Общий список";
    }

    /**
     * The query is wrapped in the Russian «» quotation marks by CancelSignal.concat, which
     * receives the opening text, the query and the closing mark as three pieces.
     */
    @Override
    @NotNull
    public final String searchResultsFor(@NotNull String query) {
        return CancelSignal.concat("Показаны результаты для «", query, "»");
    }

    @Override
    @NotNull
    public final String passkey() {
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
    public final String routeSharingInfo() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Когда в навигаторе построен маршрут, друзья видят, куда вы едете и во сколько приедете";
    }

    @Override
    @NotNull
    public final String navigationSection() {
        return "Навигатор";
    }

    @Override
    @NotNull
    public final String arrivalLabel() {
        return "Прибытие";
    }

    /**
     * Formats a GPS accuracy reading. The satellite count is boxed so that it can be missing, and
     * a missing count simply drops that part of the text.
     */
    @Override
    @NotNull
    public final String accuracyWithSatellites(int i, Integer num) {
        String str;
        // With num == null only the metre part is produced, so i=12 gives «±12 м». With num=3 the
        // tail « · 3 » is followed by whichever of the three noun forms RussianPlural.select
        // returns for 3.
        if (num != null) {
            int intValue = num.intValue();
            str = " · " + intValue + " " + RussianPlural.select(intValue, "спутник", "спутника", "спутников");
        } else {
            str = "";
        }
        // The accuracy value is placed after the «±» sign with no rounding or unit conversion
        // here, so callers pass whole metres.
        return "±" + i + " м" + str;
    }

    @Override
    @NotNull
    public final String locationOutOfDate() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Местоположение могло устареть";
    }

    @Override
    @NotNull
    public final String updateAutomatically() {
        return "Обновлять автоматически";
    }

    @Override
    @NotNull
    public final String replyDeleted() {
        return "Ответ удалён";
    }

    @Override
    @NotNull
    public final String getDescription() {
        return "Включите геолокацию на телефоне";
    }

    @Override
    @NotNull
    public final String dark() {
        return "Тёмная";
    }

    @Override
    @NotNull
    public final String locationOffText() {
        return "Геолокация выключена";
    }

    /**
     * Reads the constant straight from SettingsStrings. The line before it only touches
     * SettingsStrings.INSTANCE, and the text itself lives in that holder.
     */
    @Override
    @NotNull
    public final String streetOrMicrodistrict() {
        SettingsStrings instance = SettingsStrings.INSTANCE;
        return SettingsStrings.TEXT_STREET_OR_DISTRICT;
    }

    @Override
    @NotNull
    public final String spokenTurnsAndCameras() {
        return "Голосом о манёврах и камерах";
    }

    @Override
    @NotNull
    public final String notDownloaded() {
        return "Не скачаны";
    }

    @Override
    @NotNull
    public final String updatesChecked() {
        return "Обновления проверены";
    }

    @Override
    @NotNull
    public final String myReviews() {
        return "Мои отзывы";
    }

    /**
     * The str argument is passed twice to ColorUtils.concatWith: once as a leading argument and
     * once in its place between the «» marks. choose(String) and slowInternetDownloadMap use the
     * same call shape.
     */
    @Override
    @NotNull
    public final String signOutOf(@NotNull String str) {
        return ColorUtils.concatWith(str, "Выйти из «", str, "»?");
    }

    @Override
    @NotNull
    public final String cameras() {
        return "Камеры";
    }

    @Override
    @NotNull
    public final String slowInternetDownloadMap(@NotNull String str) {
        return ColorUtils.concatWith(str, "Похоже, интернет медленный. Скачайте карту один раз (", str, ") — и она будет работать быстро и без сети.");
    }

    @Override
    @NotNull
    public final String justNow() {
        return "только что";
    }

    /**
     * Sample number with eight digits, the count that enterTurkmenNumber asks for.
     * phoneHintExample shows the same digits after «Например: », so keep the two samples alike.
     */
    @Override
    @NotNull
    public final String phoneExample() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "65 123456";
    }

    @Override
    @NotNull
    public final String weakGpsHint() {
        return "Слабый сигнал GPS: включите «Высокую точность» в настройках геолокации или выйдите из помещения";
    }

    @Override
    @NotNull
    public final String navigation() {
        return "Навигатор";
    }

    @Override
    @NotNull
    public final String sharingChannelName() {
        return "Передача геопозиции";
    }

    @Override
    @NotNull
    public final String startSharing() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Начать делиться";
    }

    @Override
    @NotNull
    public final String backLabel() {
        DateLabels instance = DateLabels.INSTANCE;
        return "Назад";
    }

    /**
     * Returns LocalizedStrings.aboutPartnerTitle. The text is kept in LocalizedStrings, and this
     * method adds nothing to it.
     */
    @Override
    @NotNull
    public final String G4() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        return LocalizedStrings.aboutPartnerTitle;
    }

    @Override
    @NotNull
    public final String installFromFile() {
        return "Установить из файла";
    }

    /**
     * CancelSignal.concatPair receives both counts and the two fixed pieces. The first number
     * belongs after «Фото: » and the second after « из », so 2 and 5 fill the gaps of «Фото: 2 из
     * 5».
     */
    @Override
    @NotNull
    public final String progressText(int i, int i2) {
        return CancelSignal.concatPair(i, i2, "Фото: ", " из ");
    }

    @Override
    @NotNull
    public final String nameShownHint() {
        return "Имя видно в ваших отзывах и друзьям";
    }

    /**
     * Long consent text for sharing traffic data. trafficDataDescription and helpMeasureTraffic
     * describe the same option more briefly, and each one is a separate literal.
     */
    @Override
    @NotNull
    public final String trafficDataConsent() {
        return "Во время навигации Mapora будет отправлять анонимные данные о движении (координаты и скорость). Они используются только для расчёта пробок и не связаны с вами. Отключить можно в настройках в любой момент.";
    }

    @Override
    @NotNull
    public final String sentRequests() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Отправленные запросы";
    }

    @Override
    @NotNull
    public final String photos() {
        return "Фотографии";
    }

    @Override
    @NotNull
    public final String signInWithPassword() {
        return "Войти по паролю";
    }

    @Override
    @NotNull
    public final String manageAccount() {
        return "Управление аккаунтом Mapora ID";
    }

    @Override
    @NotNull
    public final String routeInApp() {
        return "Маршрут в Mapora";
    }

    @Override
    @NotNull
    public final String builtInMapsInstallFailed() {
        return "Не удалось установить встроенные карты";
    }

    /**
     * Counts stops as number, space and a noun form chosen by RussianPlural.select.
     * kilometersLabel further down produces the same kind of phrase with the same three nouns but
     * through StringConcat.numberTextText instead of CancelSignal.concatCount.
     */
    @Override
    @NotNull
    public final String getStringById(int i) {
        return CancelSignal.concatCount(i, " ", RussianPlural.select(i, "остановка", "остановки", "остановок"));
    }

    @Override
    @NotNull
    public final String noVoiceAvailable() {
        return "голос недоступен";
    }

    /**
     * Same nouns as placesCount further down, but joined through CancelSignal.concatCount. Wording
     * changes to one of them do not reach the other.
     */
    @Override
    @NotNull
    public final String placeCount(int i) {
        return CancelSignal.concatCount(i, " ", RussianPlural.select(i, "место", "места", "мест"));
    }

    @Override
    @NotNull
    public final String orgMovedLabel() {
        return "Переехала";
    }

    @Override
    @NotNull
    public final String serverUnreachable() {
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
    public final String choose(@NotNull String str) {
        return ColorUtils.concatWith(str, "Выбрать «", str, "»");
    }

    /**
     * Both arguments are placed either side of « · » with plain concatenation. For example, "2.0"
     * and "12 МБ" give «Доступна версия 2.0 · 12 МБ».
     */
    @Override
    @NotNull
    public final String updateAvailableText(@NotNull String str, @NotNull String str2) {
        return "Доступна версия " + str + " · " + str2;
    }

    @Override
    @NotNull
    public final String incomingRequests() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Входящие запросы";
    }

    @Override
    @NotNull
    public final String turnOnLocation() {
        return "Включить геолокацию";
    }

    @Override
    @NotNull
    public final String removeFriendQuestion() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Удалить из друзей?";
    }

    @Override
    @NotNull
    public final String traffic() {
        return "Пробки";
    }

    @Override
    @NotNull
    public final String allow() {
        return "Разрешить";
    }

    @Override
    @NotNull
    public final String avoidHighways() {
        return "Без магистралей";
    }

    @Override
    @NotNull
    public final String codeByEmailInfo() {
        return "Следующие входы — по коду на почту, без SMS. Подойдёт национальная sanly.tm или любая другая.";
    }

    @Override
    @NotNull
    public final String voiceAndVoicePacks() {
        return "Голос и голосовые пакеты";
    }

    @Override
    @NotNull
    public final String hoursTitle() {
        SettingsStrings instance = SettingsStrings.INSTANCE;
        return "Время работы";
    }

    @Override
    @NotNull
    public final String notEnoughStorage() {
        return "Недостаточно места на устройстве";
    }

    /**
     * The text after the colon is whatever the caller passes. String.concat rejects a null
     * argument with NullPointerException.
     */
    @Override
    @NotNull
    public final String parentsSeeYou(@NotNull String str) {
        return "Родители видят, где вы: ".concat(str);
    }

    @Override
    @NotNull
    public final String correctPhones() {
        return "Правильные телефоны";
    }

    @Override
    @NotNull
    public final String sh() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        return LocalizedStrings.privacyPolicyTitle;
    }

    @Override
    @NotNull
    public final String imTheOwner() {
        return "Я владелец";
    }

    @Override
    @NotNull
    public final String downloadOverMobileData() {
        return "Скачать через мобильный интернет?";
    }

    /**
     * RussianTurnFormatter builds a result object, and only its text() is returned here. The boxed
     * num may be null and is passed on unchanged.
     */
    @Override
    @NotNull
    public final String genericInstruction(@NotNull String str, @NotNull String str2, Integer num) {
        return RussianTurnFormatter.INSTANCE.format(str, str2, num).text();
    }

    @Override
    @NotNull
    public final String active(@NotNull String str) {
        return "Активность: ".concat(str);
    }

    @Override
    @NotNull
    public final String noInternetWillSend() {
        return "Нет интернета: отправим, когда появится связь";
    }

    @Override
    @NotNull
    public final String versionLabel() {
        return "Версия 1.4.3 (17)";
    }

    @Override
    @NotNull
    public final String coordinates() {
        SettingsStrings instance = SettingsStrings.INSTANCE;
        return SettingsStrings.TEXT_COORDINATES;
    }

    @Override
    @NotNull
    public final String infoText() {
        DateLabels instance = DateLabels.INSTANCE;
        return "Превышено время ожидания ответа сервера";
    }

    @Override
    @NotNull
    public final String changeName() {
        return "Изменить имя";
    }

    @Override
    @NotNull
    public final String closesOnDayAt(@NotNull String str, String str2) {
        return SettingsStrings.INSTANCE.closesOnDayAt(str, str2);
    }

    @Override
    @NotNull
    public final String getTitle3() {
        return "Остановки";
    }

    @Override
    @NotNull
    public final String speedText(int i) {
        // The text comes from MessageStrings, the Russian StringResources table (en and tk use theirs).
        return MessageStrings.INSTANCE.speedText(i);
    }

    /**
     * Mirror of closesOnDayAt's contract: str may be null while str2 may not. Both go to
     * LocalizedStrings2.INSTANCE without change.
     */
    @Override
    @NotNull
    public final String formatShareText(String str, @NotNull String str2) {
        return LocalizedStrings2.INSTANCE.formatShareText(str, str2);
    }

    @Override
    @NotNull
    public final String changePhoto() {
        return "Сменить фото";
    }

    @Override
    @NotNull
    public final String termsLabel() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        return LocalizedStrings.termsOfUseTitle;
    }

    @Override
    @NotNull
    public final String downloadForOffline() {
        return "Скачайте карту и справочник, чтобы пользоваться ими без интернета";
    }

    @Override
    @NotNull
    public final String itemLabel() {
        DateLabels instance = DateLabels.INSTANCE;
        return "Отмена";
    }

    /**
     * Plain concatenation, so a count of 3 and a size of "1,2 ГБ" give «Регионов: 3 · 1,2 ГБ». The
     * counted noun comes before the colon, so no plural form is needed.
     */
    @Override
    @NotNull
    public final String regionsSize(int i, @NotNull String str) {
        return "Регионов: " + i + " · " + str;
    }

    @Override
    @NotNull
    public final String tapMapToChoose() {
        return "Коснитесь карты, чтобы выбрать точку";
    }


    @Override
    public final String voiceLanguage() {
        return "Язык подсказок";
    }

    @Override
    public final String passwordNotSet() {
        return "Не задан — вы входите по коду";
    }

    @Override
    public final String overview() {
        return "Обзор";
    }

    @Override
    public final String getRecentLabel() {
        return "Недавние";
    }

    @Override
    public final String faceNorth() {
        return "Повернуть на север";
    }

    /**
     * «Выходной» means a day off in a weekly timetable. It is different from closedNow
     * («Закрыто»), which describes the current moment, and from closedText, which says the
     * business has shut for good.
     */
    @Override
    public final String closedLabel() {
        SettingsStrings addressFormatter = SettingsStrings.INSTANCE;
        return "Выходной";
    }

    @Override
    public final String writeReviewTitle() {
        return "Написать отзыв";
    }

    @Override
    public final String hideHistory() {
        return "Скрыть историю";
    }

    @Override
    public final String publicTransport() {
        return "Общественный транспорт";
    }

    @Override
    public final String joinText() {
        DialogStrings dialogStrings = DialogStrings.INSTANCE;
        return "Позвонить";
    }

    @Override
    public final String saved() {
        SettingsStrings addressFormatter = SettingsStrings.INSTANCE;
        return "Сохранено";
    }

    @Override
    public final String recentRoutes() {
        return "Недавние маршруты";
    }

    /**
     * Builds the short apartment label «кв. » plus the given number or range.
     */
    @Override
    public final String apartments(String number) {
        // getClass() is called only so that a null number fails here with NullPointerException,
        // before any text is built. The same explicit check appears in several methods below.
        number.getClass();
        SettingsStrings addressFormatter = SettingsStrings.INSTANCE;
        return "кв. ".concat(number);
    }

    @Override
    public final String emptyListText() {
        return "Фотографий пока нет";
    }

    @Override
    public final String navigator() {
        return "Навигатор";
    }

    @Override
    public final String setWorkAddress() {
        return "Укажите адрес работы";
    }

    @Override
    public final String replyLabel() {
        return "Ответить";
    }

    /**
     * Plain + concatenation joins the count, a middle dot and the name. The getClass() call
     * rejects a null name up front, while the int count can never be null.
     */
    @Override
    public final String regionsDownloaded(int count, String name) {
        name.getClass();
        return "Скачано регионов: " + count + " · " + name;
    }

    @Override
    public final String hideFromMap() {
        return "Скрыть с карты";
    }

    @Override
    public final String houseNumbersAttribution() {
        return "Часть номеров домов: Overture Maps Foundation (CDLA-Permissive-2.0; источники записей Meta, Microsoft, Foursquare — Apache-2.0, AllThePlaces — CC0) и Wikidata (CC0). Номера со знаком «≈» примерные: вычислены по соседним домам.";
    }

    @Override
    public final String updateInstallingText() {
        return "Установка обновления…";
    }

    @Override
    public final String northUp() {
        return "Север сверху";
    }

    @Override
    public final String passkeysLoadFailed() {
        return "Не удалось загрузить ключи доступа. Нажмите, чтобы повторить.";
    }

    @Override
    public final String report() {
        LocalizedStrings localized = LocalizedStrings.INSTANCE;
        return "Пожаловаться";
    }

    @Override
    public final String orgClosedLabel() {
        SettingsStrings addressFormatter = SettingsStrings.INSTANCE;
        return "Организация больше не работает";
    }

    @Override
    public final String passwordTooWeak() {
        return "Этот пароль слишком простой. Выберите другой, более сложный.";
    }

    @Override
    public final String board() {
        return "Посадка";
    }

    @Override
    public final String ownerReplyLabel() {
        SettingsStrings addressFormatter = SettingsStrings.INSTANCE;
        return "Ответ владельца";
    }

    /**
     * Builds the help text shown when no Turkmen voice pack is installed. An extra sentence about
     * the Turkish voice is added only for one language code.
     */
    @Override
    public final String turkmenVoicePackHint(String languageCode) {
        // equals is called on languageCode, so a null code throws NullPointerException. The match
        // is exact and case-sensitive: only "tr" adds the Turkish instructions. That sentence
        // starts with a space so that it follows the main paragraph's full stop cleanly.
        String turkishHint = languageCode.equals("tr")
                ? " Турецкий голос: Настройки Android → Синтез речи → Установка голосовых данных → Türkçe."
                : "";
        // The paragraph is split across concat calls only to keep the lines short. The pieces join
        // with no separator, so each piece keeps its own leading or trailing space. Splitting it
        // differently must preserve those spaces.
        return "Скачайте туркменский голосовой пакет ниже. Без пакета используется "
                .concat("туркменский голос синтеза речи (например, бесплатная программа eSpeak NG: ")
                .concat("установите её и выберите в настройках синтеза речи), а если его нет — ")
                .concat("туркменский текст читает английский или турецкий голос (выбор ниже).") + turkishHint;
    }

    @Override
    public final String hasFerry() {
        return "Есть паромная переправа";
    }

    @Override
    public final String stopoverReached() {
        return "Промежуточная точка пройдена";
    }

    @Override
    public final String home() {
        return "Дом";
    }

    @Override
    public final String streetNamesCount(int count) {
        // Picks the Russian plural form that fits the count.
        return CancelSignal.numberWithText(count, " ", EffectRunner.pluralForm(count, "название улицы", "названия улиц", "названий улиц"));
    }

    @Override
    public final String signedOut() {
        return "Вы вышли из аккаунта";
    }

    @Override
    public final String whatsOnTheRoad() {
        return "Что на дороге?";
    }

    @Override
    public final String all() {
        return "Все";
    }

    @Override
    public final String forgotPassword() {
        return "Забыли пароль?";
    }

    @Override
    public final String ttsUnavailable() {
        return "Синтез речи недоступен — голосовые подсказки отключены";
    }

    @Override
    public final String personalInfo() {
        return "Личные данные";
    }

    @Override
    public final String opensOnWeekdayAt(int index, String text) {
        return SettingsStrings.INSTANCE.opensOnWeekdayAt(index, text);
    }

    @Override
    public final String placeOnMap() {
        return "Место на карте";
    }

    /**
     * Describes which speech-synthesis voice reads Turkmen prompts. The language adjective comes
     * from LocaleStrings.russianVoiceLanguage, which is also used by missingVoicePackNotice,
     * voiceNotInstalled and streetNamesReadBy.
     */
    @Override
    public final String guidanceVoiceDescription(String code, String detail) {
        String language = LocaleStrings.russianVoiceLanguage(code);
        // A null detail leaves detailPart null, which the join below replaces with nothing, so no
        // empty parentheses appear. A detail "X" is wrapped as « (X)» and appended after the word
        // for the voice.
        String detailPart = detail != null ? CancelSignal.concatThree(" (", detail, ")") : null;
        return HashUtils.concatFour("туркменские подсказки читает ",
                language,
                " голос синтеза речи",
                detailPart == null ? "" : detailPart);
    }

    @Override
    public final String noThanks() {
        return "Нет, спасибо";
    }

    @Override
    public final String linkText() {
        DialogStrings dialogStrings = DialogStrings.INSTANCE;
        return "Панель";
    }

    @Override
    public final String L9() {
        LocalizedStrings localized = LocalizedStrings.INSTANCE;
        return LocalizedStrings.legalCenterTitle;
    }

    @Override
    public final String emailDelayHint() {
        return "Письмо может идти несколько минут, проверьте и папку «Спам».";
    }

    @Override
    public final String mapErrorLabel() {
        return "Ошибка на карте";
    }

    @Override
    public final String buildingLabel() {
        SettingsStrings addressFormatter = SettingsStrings.INSTANCE;
        return SettingsStrings.TITLE_ENTRANCE;
    }

    @Override
    public final String offlineMaps() {
        return "Офлайн-карты";
    }

    @Override
    public final String onlyParentCanDo() {
        return "Это может сделать только родитель";
    }

    @Override
    public final String signInToWriteReview() {
        return "Войдите, чтобы написать отзыв";
    }

    @Override
    public final String enterTurkmenNumber() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Введите 8 цифр номера Туркменистана";
    }

    /**
     * Both values are passed first as separate arguments and again in reading order. done follows
     * «Загрузка: » and total is appended after « из ». pausedProgress further down builds the same
     * shape with a different prefix.
     */
    @Override
    public final String downloadingProgress(String done, String total) {
        return ColorUtils.newBuilder(done, total, "Загрузка: ", done, " из ").append(total).toString();
    }

    @Override
    public final String requestSent() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Запрос отправлен";
    }

    @Override
    public final String monthLabel() {
        DialogStrings dialogStrings = DialogStrings.INSTANCE;
        return "Поделиться";
    }

    @Override
    public final String showMyTrip() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Показывать поездку (куда и когда приеду)";
    }

    @Override
    public final String inviteText() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Добавь меня в друзья на карте ExampleMaps: https://maps.example/app";
    }

    /**
     * The null check through getClass() makes a missing destination fail at once. Otherwise the
     * destination is appended after the colon and space as given.
     */
    @Override
    public final String codeSentTo(String code) {
        code.getClass();
        return "Код подтверждения отправлен: ".concat(code);
    }

    @Override
    public final String stepByStep() {
        return "Пошаговое описание";
    }

    @Override
    public final String getLabel() {
        return "Нет сети и офлайн-карты. Скачайте карту на телефоне.";
    }

    @Override
    public final String noTransitConnection() {
        return "Нет связи с сервером маршрутов. Чтобы маршруты на транспорте строились и без связи, скачайте карту города в разделе «Офлайн-карты».";
    }

    @Override
    public final String noGpsSignal() {
        return "Нет сигнала GPS";
    }

    @Override
    public final String locationPermissionNeeded() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Чтобы делиться местоположением, нужен доступ к геолокации";
    }

    @Override
    public final String todaysHistory() {
        return "История за день";
    }

    @Override
    public final String mute() {
        return "Выключить звук";
    }


   /**
    * Part of the child-sharing rules, along with childStaysFriend and parentConsentDescription.
    * All three describe the same restrictions in separate literals, so a change in the rules needs
    * each text checked.
    */
   @Override
   public final String familyLockedText() {
      return "Пока вы добавлены как ребёнок, скрыться и выключить передачу нельзя";
   }

   @Override
   public final String closedNow() {
      // reading INSTANCE makes sure the holder object is initialized
      SettingsStrings instance = SettingsStrings.INSTANCE;
      return "Закрыто";
   }

   @Override
   public final String photosShrunk() {
      return "Фото уменьшаются перед отправкой — это экономит мобильный трафик";
   }

   @Override
   public final String exact() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Точное";
   }

   @Override
   public final String otherSessionsEnded() {
      return "Сеансы на всех устройствах, кроме этого, будут завершены.";
   }

   @Override
   public final String turkmenVoiceMissingRussian() {
      return "На устройстве нет туркменского голоса, поэтому подсказки звучат на русском. Скачайте туркменский голосовой пакет в разделе Настройки → Навигатор → Голос и голосовые пакеты.";
   }

   @Override
   public final String apartmentsHint() {
      return "Квартиры, например 1–20";
   }

   @Override
   public final String deviceLocationOff() {
      return "Геолокация на устройстве выключена";
   }

   @Override
   public final String themeSystemLabel() {
      return "Как в системе";
   }

   @Override
   public final String directions() {
      CommonStrings instance = CommonStrings.INSTANCE;
      return "Маршруты";
   }

   @Override
   public final String friendsOnMap() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Ваши друзья на карте";
   }

   @Override
   public final String notSharingYourLocation() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Вы не делитесь местоположением";
   }

   @Override
   public final String speedLimit() {
      return "Ограничение скорости";
   }

   @Override
   public final String downloadAccountData() {
      return "Выгрузка копии данных аккаунта в формате JSON";
   }

   @Override
   public final String offRouteOfflineStatus() {
      return "Нет связи — маршрут не перестроен";
   }

   @Override
   public final String passkeyDeleted() {
      return "Ключ удалён";
   }

   /**
    * Maps a server role name to its Russian label. The comparison is exact and case-sensitive.
    */
   @Override
   public final String roleLabel(String role) {
      // A switch on a String throws NullPointerException when role is null. Any value other than
      // the three listed, including an empty string or different capitalisation, falls to the
      // ordinary-user label.
      switch (role) {
         case "moderator":
            return "Модератор";
         case "business":
            return "Бизнес-аккаунт";
         case "admin":
            return "Администратор";
         default:
            return "Пользователь";
      }
   }

   @Override
   public final String reportUser() {
      ComplaintStrings instance = ComplaintStrings.INSTANCE;
      return "Пожаловаться на пользователя";
   }

   @Override
   public final String position() {
      return "Должность";
   }

   @Override
   public final String turkmenTextReadBy() {
      return "Без туркменского голоса туркменский текст читает";
   }

   @Override
   public final String offRouteStatus() {
      return "Вы ушли с маршрута";
   }

   @Override
   public final String noTimeLimit() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Без ограничения";
   }

   @Override
   public final String friendsSeeDestination() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Друзья увидят пункт назначения и время прибытия";
   }

   @Override
   public final String newPassword() {
      return "Новый пароль";
   }

   @Override
   public final String offlineRouteNoTraffic() {
      return "Офлайн-маршрут — без учёта пробок";
   }

   @Override
   public final String continueLabel() {
      CommonStrings instance = CommonStrings.INSTANCE;
      return "Продолжить";
   }

   @Override
   public final String direction() {
      return "Направление";
   }

   @Override
   public final String route() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Маршрут";
   }

   @Override
   public final String couldNotVerifyPasskey() {
      return "Не удалось подтвердить ключ доступа. Проверьте подключение к интернету или войдите по одноразовому коду.";
   }

   @Override
   public final String breakLabel() {
      return "Перерыв";
   }

   @Override
   public final String dataSourcesTitle() {
      return "Источники данных";
   }

   @Override
   public final String tellOthersAboutPlace() {
      return "Расскажите об этом месте";
   }

   @Override
   public final String reviewSentForModeration() {
      return "Отзыв отправлен на проверку";
   }

   @Override
   public final String turnOnDeviceLocation() {
      return "Включите геолокацию на устройстве, чтобы видеть себя на карте";
   }

   public final String getReportTitle() {
      ComplaintStrings instance = ComplaintStrings.INSTANCE;
      return ComplaintStrings.reportTitle;
   }

   /**
    * Returns «Что видит » followed by the given name. A null name throws NullPointerException in
    * String.concat.
    */
   @Override
   public final String Od(String name) {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Что видит ".concat(name);
   }

   @Override
   public final String droppedPin() {
      SettingsStrings instance = SettingsStrings.INSTANCE;
      return SettingsStrings.TEXT_POINT_ON_MAP;
   }

   @Override
   public final String websiteOrSocial() {
      return "Сайт или соцсеть";
   }

   @Override
   public final String entranceLabel() {
      return "Нет подъезда или он указан неверно";
   }

   @Override
   public final String noInternetWillSync() {
      return "Нет интернета — синхронизируем, когда появится связь";
   }

   @Override
   public final String tooManyCodeAttempts() {
      return "Превышено число попыток ввода кода. Запросите новый код";
   }

   public final String getReportHint() {
      ComplaintStrings instance = ComplaintStrings.INSTANCE;
      return ComplaintStrings.reportHint;
   }

   /**
    * Pairs with fromPlace. This one uses the preposition «до» (up to), while fromPlace uses «с»
    * (from); both put the caller's text after a single space.
    */
   @Override
   public final String toPlace(String endpoint) {
      return "до ".concat(endpoint);
   }

   @Override
   public final String P1() {
      ComplaintStrings instance = ComplaintStrings.INSTANCE;
      return LocalizedStrings.complaintSentMessage;
   }

   @Override
   public final String hidePassword() {
      return "Скрыть пароль";
   }

   /**
    * Empty-state text for the list titled by getTitle («Недавние места»). The genitive plural is
    * used because the noun follows a negation.
    */
   @Override
   public final String getHint() {
      return "Недавних мест нет";
   }

   @Override
   public final String messengerLink() {
      ShareLinkStrings instance = ShareLinkStrings.INSTANCE;
      return "Ссылкой в мессенджеры и соцсети";
   }

   @Override
   public final String osmBaseMapCredit() {
      return "© OpenStreetMap contributors — основные данные карты";
   }

   @Override
   public final String reviewDeleted() {
      return "Отзыв удалён";
   }

   @Override
   public final String newCollection() {
      return "Новая подборка";
   }

   @Override
   public final String getSaveLabel() {
      CommonStrings instance = CommonStrings.INSTANCE;
      return "Сохранить";
   }

   @Override
   public final String getHint2() {
      return "Номер или название маршрута";
   }

   @Override
   public final String couldNotDetermineLocation() {
      return "Не удалось определить ваше местоположение. Выберите начальную точку вручную.";
   }

   @Override
   public final String defaultStartLabel() {
      return "Начало маршрута";
   }

   @Override
   public final String yourRating() {
      return "Ваша оценка";
   }

   /**
    * The limit of eight stops is written into the literal rather than passed as a parameter, so a
    * different limit means editing this text. maxEmailsLinked and passkeyLimitReached also state
    * fixed numbers.
    */
   @Override
   public final String maxStops() {
      return "Можно добавить не больше 8 промежуточных точек";
   }

   @Override
   public final String presenceHiddenLabel() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return MessageStrings.HIDDEN_LABEL;
   }

   /**
    * Returns the full weekday names list from DateLabels as a raw List. badgeList returns the
    * short names list in the same way.
    */
   @Override
   public final List quickList() {
      CommonStrings instance = CommonStrings.INSTANCE;
      return DateLabels.weekdaysFull;
   }

   @Override
   public final String okLabel() {
      CommonStrings instance = CommonStrings.INSTANCE;
      return "\u041e\u041a";
   }

   @Override
   public final String noInternetOfflineRoutes() {
      return "Нет интернета. Без сети маршруты строятся по офлайн-картам — скачайте карту этого района в разделе «Офлайн-карты» или подключитесь к сети.";
   }


    /**
     * The language adjective is inserted in the middle of a sentence, so russianVoiceLanguage has
     * to return a lower-case form that fits after «читает ». voiceNotInstalled capitalises that
     * same value because it starts its sentence with it.
     */
    @Override
    public final String missingVoicePackNotice(String language) {
        return MessageBuilder.concat("Туркменского голосового пакета нет: подсказки на туркменском читает ", LocaleStrings.russianVoiceLanguage(language), " голос синтеза речи. Скачайте туркменский голосовой пакет в разделе Настройки → Навигатор → Голос и голосовые пакеты.");
    }

    @Override
    public final String tryDifferentQuery() {
        return "Попробуйте изменить запрос или фильтры";
    }

    @Override
    public final String openLabel() {
        DateLabels dateLabels = DateLabels.INSTANCE;
        return "Открыть";
    }

    @Override
    public final String locationRequestSent() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Запрос отправлен: местоположение обновится в течение минуты";
    }

    @Override
    public final String addFirstFavoriteTitle() {
        return "Добавить дом";
    }

    @Override
    public final String noPermissionText() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "У приложения друга нет доступа к геолокации";
    }

    @Override
    public final String appName() {
        DateLabels dateLabels = DateLabels.INSTANCE;
        return "Takmyn";
    }

    @Override
    public final String streetNamesNotSpoken() {
        return "названия улиц не произносятся";
    }

    @Override
    public final String childrenPlaceholder() {
        return "Здесь будут ваши дети: их место на карте вам видно всегда";
    }

    @Override
    public final String chooseAPoint() {
        return "Выберите точку";
    }

    @Override
    public final String deleteAccountTitle() {
        return "Удаление аккаунта";
    }

    @Override
    public final String enhancedAccuracy() {
        return "Повышенная точность";
    }

    /**
     * sizeText is passed once as a leading argument to ColorUtils.checkedConcat and once between
     * the fixed text and the final full stop.
     */
    @Override
    public final String offlineMapSize(String sizeText) {
        return ColorUtils.checkedConcat(sizeText, "Карта, справочник и поиск будут работать без интернета. Размер: ", sizeText, ".");
    }

    @Override
    public final String securityDescription() {
        return "Пароль, ключи входа (Passkey) и активные сеансы";
    }

    @Override
    public final String getActionLabel() {
        return "Стоимость проезда";
    }

    @Override
    public final String clearCacheTitle() {
        return "Очистить кэш";
    }

    @Override
    public final String lowBatteryText(int value) {
        // The text comes from MessageStrings, the Russian StringResources table (en and tk use theirs).
        return MessageStrings.INSTANCE.lowBatteryText(value);
    }

    @Override
    public final String signedOutOfSite() {
        return "Вы вышли с сайта";
    }

    @Override
    public final String message() {
        return "Сообщение";
    }

    @Override
    public final String nothingHereYet() {
        return "Пока ничего нет";
    }

    /**
     * Placeholder text that shows the same sample number as phoneExample behind «Например: ».
     */
    @Override
    public final String phoneHintExample() {
        return "Например: 65 123456";
    }

    @Override
    public final String messageSent() {
        return "Спасибо! Сообщение отправлено";
    }

    /**
     * Maps a star count to a word through nested conditionals that test 1, 2, 3 and 4 in turn. So
     * 1 gives «Ужасно», 2 «Плохо», 3 «Нормально» and 4 «Хорошо». Every other value, including 5, 0
     * and negatives, gives «Отлично».
     */
    @Override
    public final String ratingLabel(int stars) {
        return stars != 1 ? stars != 2 ? stars != 3 ? stars != 4 ? "Отлично" : "Хорошо" : "Нормально" : "Плохо" : "Ужасно";
    }

    @Override
    public final String recentSearches() {
        return "История поиска";
    }

    @Override
    public final String cannotRequestYourself() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Нельзя отправить запрос самому себе";
    }

    @Override
    public final String buildingLevelsLabel() {
        return "Неверная этажность";
    }

    @Override
    public final String sitesAndApps() {
        return "Сайты и приложения";
    }

    @Override
    public final String routingServerUnavailable() {
        return "Сервер маршрутов недоступен. Попробуйте немного позже.";
    }

    @Override
    public final String weakGps() {
        return "GPS слабый";
    }

    /**
     * A positive count gives «Дом, работа и ещё » followed by the number through
     * MessageBuilder.appendNumber. Zero or a negative count gives the generic phrase instead, so
     * «ещё 0» never appears.
     */
    @Override
    public final String homeWorkAndMore(int count) {
        return count > 0 ? MessageBuilder.appendNumber(count, "Дом, работа и ещё ") : "Дом, работа и ваши места";
    }

    /**
     * The place name is placed inside «» after the not-found text, and the three pieces are joined
     * by MessageBuilder.concat.
     */
    @Override
    public final String nearestTo(String place) {
        return MessageBuilder.concat("Не найдено. Показаны рядом: «", place, "»");
    }

    @Override
    public final String phoneNumber() {
        return "Номер телефона";
    }

    @Override
    public final String noGpsSignalTitle() {
        return "Нет сигнала GPS";
    }

    @Override
    public final String sourceText() {
        DateLabels dateLabels = DateLabels.INSTANCE;
        return "Сервер сейчас работает только на чтение. Сохраните изменения чуть позже";
    }

    @Override
    public final String commentOptional() {
        return "Комментарий (необязательно)";
    }

    @Override
    public final String whileSharingLocation() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Когда вы делитесь местоположением";
    }

    @Override
    public final String offlineDirectoryResults() {
        return "Результаты из офлайн-справочника";
    }

    @Override
    public final String trafficLayer() {
        return "Пробки";
    }

    /**
     * Count phrase for recorded voice phrases. RussianPlural.select picks from the forms for 1,
     * for 2–4 and for 5 or more, in the order given, and MessageBuilder.numberWithText places a
     * space between the number and the noun.
     */
    @Override
    public final String phrasesCount(int count) {
        return MessageBuilder.numberWithText(count, " ", RussianPlural.select(count, "фраза", "фразы", "фраз"));
    }

    @Override
    public final String syncedWithAccount() {
        return "Синхронизировано с аккаунтом";
    }

    @Override
    public final String stop() {
        return "Промежуточная точка";
    }

    @Override
    public final String locationShareHint() {
        LocalizedStrings2 localizedStrings2 = LocalizedStrings2.INSTANCE;
        return LocalizedStrings2.WORK_TITLE;
    }

    @Override
    public final String resendCode() {
        return "Отправить код ещё раз";
    }

    @Override
    public final String passkeyCreated() {
        return "Ключ доступа создан";
    }

    @Override
    public final String myStatus() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Мой статус";
    }

    @Override
    public final String getMessage() {
        return "Посмотрите на телефон";
    }

    @Override
    public final String searchInBuilding() {
        SettingsStrings addressFormatter = SettingsStrings.INSTANCE;
        return SettingsStrings.TITLE_SEARCH_IN_BUILDING;
    }

    @Override
    public final String reorder() {
        return "Изменить порядок";
    }

    @Override
    public final String voiceGuidance() {
        return "Голосовые подсказки";
    }

    @Override
    public final String signOutOtherDevices() {
        return "Выйти на всех других устройствах";
    }

    @Override
    public final String signInToRateReviews() {
        return "Войдите, чтобы оценивать отзывы";
    }

    @Override
    public final String callButton() {
        SettingsStrings addressFormatter = SettingsStrings.INSTANCE;
        return "Позвонить";
    }

    @Override
    public final String appDescription() {
        return "Карта и справочник организаций Туркменистана: поиск, маршруты, общественный транспорт и офлайн-карты.";
    }

    /**
     * The line before it only touches SettingsStrings.INSTANCE. The result is the fixed prefix
     * «рядом: » plus the caller's name.
     */
    @Override
    public final String nearPlace(String name) {
        SettingsStrings addressFormatter = SettingsStrings.INSTANCE;
        return "рядом: ".concat(name);
    }

    @Override
    public final String update() {
        return "Обновить";
    }

    @Override
    public final String hiddenLocation() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Не показывает местоположение";
    }

    @Override
    public final String reviewPublished() {
        return "Отзыв опубликован";
    }

    @Override
    public final String smsWorksOffline() {
        LocalizedStrings2 localizedStrings2 = LocalizedStrings2.INSTANCE;
        return "Дойдёт и без интернета; координаты открываются в поиске Takmyn";
    }

    @Override
    public final String Yb() {
        LocalizedStrings localizedStrings = LocalizedStrings.INSTANCE;
        return LocalizedStrings.dataRequestText;
    }

    @Override
    public final String voiceFallbackHint() {
        return "Сначала пробуется выбранный голос, а если он не установлен — другой.";
    }

    @Override
    public final String phoneLabel() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Телефон";
    }

    @Override
    public final String getErrorMessage() {
        return "Маршруты через остановку";
    }

    @Override
    public final String unmute() {
        return "Включить звук";
    }

    @Override
    public final String downloadingMap(String mapName) {
        return "Загрузка карты: ".concat(mapName);
    }

    @Override
    public final String deleteAccountMessage() {
        return "Безвозвратное удаление аккаунта и личных данных";
    }

    @Override
    public final String myPhotos() {
        return "Мои фото";
    }

    @Override
    public final String savedTab() {
        return "Избранное";
    }

    @Override
    public final String saveToCollection() {
        return "Сохранить в подборку";
    }

    @Override
    public final String na() {
        LocalizedStrings localizedStrings = LocalizedStrings.INSTANCE;
        return LocalizedStrings.complainAdAction;
    }

    @Override
    public final String accountNotFound() {
        return "Аккаунт не найден";
    }

    @Override
    public final String photosCount(int value) {
        return SettingsStrings.INSTANCE.photosCount(value);
    }

    @Override
    public final String noResultsMessage() {
        return "Ничего не нашлось";
    }

    @Override
    public final String updateCheckingText() {
        return "Проверка обновлений…";
    }


    /**
     * Starts a sentence with the voice's language adjective. The first letter is therefore raised
     * to upper case, while the rest is kept as russianVoiceLanguage returned it.
     */
    @Override
    public String voiceNotInstalled(String language) {
        // If the helper returned «английский», the result would begin «Английский голос не
        // установлен…». Other callers of the helper use its value mid-sentence, which is why the
        // capital is added here and not in the helper.
        String name = LocaleStrings.russianVoiceLanguage(language);
        // Capitalise the first letter of the language name
        if (name.length() > 0) {
            // Only the first char is upper-cased. Locale.ROOT keeps the result independent of the
            // device locale, so locale-specific casing rules such as the Turkish dotted i cannot
            // change the letter. Empty names skip this step entirely.
            String first = String.valueOf(name.charAt(0));
            String upper = first.toUpperCase(Locale.ROOT);
            name = upper + name.substring(1);
        }
        return name.concat(" голос не установлен на устройстве или не работает без интернета.");
    }

    @Override
    public String changeNumber() {
        return "Сменить номер";
    }

    @Override
    public String rename() {
        return "Переименовать";
    }

    // remindLater (en "Later", tk "Soňrak"); this method was named getLaterLabel2.
    @Override
    public String remindLater() {
        return "Позже";
    }

    @Override
    public String allowButton() {
        return "Разрешить";
    }

    @Override
    public String collapse() {
        // Reading INSTANCE makes sure the shared strings are initialised
        ToggleStrings toggleStrings = ToggleStrings.INSTANCE;
        return "Свернуть";
    }

    @Override
    public String routeAlreadySaved() {
        return "Этот маршрут уже сохранён";
    }

    @Override
    public String queued() {
        return "В очереди";
    }

    /**
     * Hands the raw list of scopes to LocaleStrings.VARIANT_10, which builds the whole sentence.
     * passkeysCount further down uses the same variant.
     */
    @Override
    public String consentScopes(List list) {
        return LocaleStrings.VARIANT_10.consentScopes(list);
    }

    @Override
    public String allRegionsDownloaded() {
        return "Все регионы скачаны";
    }

    @Override
    public String mapStyleTitle() {
        return "Вид карты";
    }

    @Override
    public String houseNumbersLicense() {
        return "Номера домов (примерные) — CDLA-Permissive-2.0";
    }

    @Override
    public String noPasskeyOnPhone() {
        return "На этом телефоне нет ключа Atlaso ID. Войдите по коду и создайте ключ.";
    }

    @Override
    public String downloadFailedText() {
        return "Не удалось скачать обновление. Повторите попытку — загрузка продолжится с места остановки.";
    }

    @Override
    public String signInToReportRoadEvent() {
        return "Чтобы сообщить о событии на дороге, войдите в аккаунт в Профиле";
    }

    @Override
    public String rejected() {
        return "Отклонено";
    }

    @Override
    public String noBranchesYet() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Филиалов пока нет";
    }

    @Override
    public String addPhoneButton() {
        return "Добавить телефон";
    }

    @Override
    public String directionsButton() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Маршрут";
    }

    @Override
    public String themeHeader() {
        return "Тема";
    }

    @Override
    public String onMap() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "На карте";
    }

    @Override
    public String replyExistsLabel() {
        return "Изменить ответ";
    }

    @Override
    public String decline() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Отклонить";
    }

    @Override
    public String emailPlaceholder() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "name@mail.example";
    }

    @Override
    public String showMyPhoneNumber() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Показывать мой номер телефона";
    }

    @Override
    public String reportSentMessage() {
        return "Спасибо! Сообщение отправлено";
    }

    @Override
    public String chooseOnMap() {
        return "Указать на карте";
    }

    @Override
    public String submitNotice() {
        return "Отзывы и фото проверяются модератором перед публикацией.";
    }

    @Override
    public String address() {
        return "Адрес";
    }

    @Override
    public String verifyFailedText() {
        return "Скачанный файл повреждён (не совпала сумма SHA-256). Скачайте заново.";
    }

    public String getDescriptionLabel() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Описание";
    }

    @Override
    public String showHome() {
        return "Укажите, где ваш дом";
    }

    @Override
    public String work() {
        return "Работа";
    }

    @Override
    public String saveLabel() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Сохранить";
    }

    @Override
    public String myFriends() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Мои друзья";
    }

    @Override
    public String estimatedFare() {
        return "Примерная стоимость поездки";
    }

    /**
     * The count is placed after a colon, so «Есть обновления: 3» needs no plural agreement. The
     * int is joined with plain concatenation.
     */
    @Override
    public String updatesAvailable(int count) {
        return "Есть обновления: " + count;
    }

    @Override
    public String branches() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Филиалы";
    }

    @Override
    public String phones() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Телефоны";
    }

    @Override
    public String allowInstallUpdates() {
        return "Чтобы установить обновление, разрешите установку из Atlaso в настройках Android.";
    }

    @Override
    public String orgTempClosedLabel() {
        return "Временно не работает";
    }

    @Override
    public String notConfirmed() {
        return "Не подтверждён";
    }

    @Override
    public String deleteReviewDescription() {
        return "Отзыв и ваша оценка будут удалены.";
    }

    @Override
    public String addOpeningHours() {
        return "Указать часы работы";
    }

    @Override
    public String reportButton() {
        return "Сообщить";
    }

    @Override
    public String smsWithCoordinates() {
        CoordinateStrings coordinateStrings = CoordinateStrings.INSTANCE;
        return "SMS с координатами";
    }

    @Override
    public String testText() {
        return "тестовый";
    }

    @Override
    public String voicePackListUnavailable() {
        return "Список голосовых пакетов недоступен";
    }

    @Override
    public String mapNeededOffline() {
        return "Без неё карта и справочник не будут работать офлайн. Скачать заново можно в любой момент.";
    }

    @Override
    public String replyContactHint() {
        return "Телефон или эл. почта для ответа (необязательно)";
    }

    @Override
    public String addAnotherPasskey() {
        return "Добавить ещё ключ";
    }

    /**
     * Both names are joined with the fixed words «Скопировано» and «из» by plain concatenation, so
     * a null value prints as null.
     */
    @Override
    public String copiedProgress(String windowName, String sourceName) {
        return "Скопировано " + windowName + " из " + sourceName;
    }

    @Override
    public String stationary() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Стоит на месте";
    }

    /**
     * The abbreviation «ч» stays the same for every number, so no plural helper is needed. For
     * example, 5 gives «5 ч назад».
     */
    @Override
    public String hoursAgo(int hours) {
        return hours + " ч назад";
    }

    @Override
    public String friendsOnMapDescription() {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Кто где, как далеко и когда приедет. Ваше место видят только те друзья, которым вы разрешили.";
    }

    /**
     * Two ready-formatted sizes are joined into one line with plain concatenation. Formatting the
     * sizes themselves is left to the caller, for example through formatCacheSize.
     */
    @Override
    public String mapsStorageUsage(String mapsSize, String freeSpace) {
        return "Карты занимают " + mapsSize + " · свободно на устройстве " + freeSpace;
    }

    @Override
    public String trafficDataDescription() {
        return "Отправлять анонимные GPS-точки во время движения. Они не связаны с вами и используются только для расчёта пробок.";
    }

    @Override
    public String getCancelLabel() {
        return "Все";
    }

    @Override
    public String voicePacks() {
        return "Голосовые пакеты";
    }

    @Override
    public String tripToText(String direction) {
        LiveLocationStrings liveStrings = LiveLocationStrings.INSTANCE;
        return "Едет в: " + direction;
    }

    @Override
    public String allReviews() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return "Все отзывы";
    }

    @Override
    public String cacheCleared() {
        return "Кэш очищен";
    }

    public String getPlacePrimaryText() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return PlaceStrings.primaryText;
    }

    public String getPlaceSecondaryText() {
        PlaceStrings placeStrings = PlaceStrings.INSTANCE;
        return PlaceStrings.secondaryText;
    }

    public String getCommonText() {
        CommonStrings commonStrings = CommonStrings.INSTANCE;
        return LocalizedStrings.blockedUsersTitle;
    }

    @Override
    public String floor(String text) {
        return SettingsStrings.INSTANCE.floor(text);
    }

    /**
     * new StringBuilder(label) throws NullPointerException for a null label, while a null size is
     * appended as the text null. For example, "Карта" and "1 ГБ" give «Карта · займёт 1 ГБ».
     */
    @Override
    public String withDuration(String label, String size) {
        return new StringBuilder(label).append(" · займёт ").append(size).toString();
    }

    @Override
    public String iconLabel(String text) {
        return LocaleStrings.VARIANT_6.iconLabel(text);
    }

    @Override
    public String allOptions() {
        return "Все варианты";
    }

    @Override
    public String settings() {
        return "Настройки";
    }

    @Override
    public String install() {
        return "Установить";
    }

    @Override
    public String addressSearchHint() {
        return "Адрес, место или организация";
    }

    @Override
    public String collapsePanel() {
        ToggleStrings toggleStrings = ToggleStrings.INSTANCE;
        return "Свернуть";
    }

    /**
     * The folder name is put inside Russian «» quotes with plain concatenation, so no null check
     * runs here.
     */
    @Override
    public String savedTo(String folderName) {
        return "Сохранено в «" + folderName + "»";
    }

    @Override
    public String expand() {
        ToggleStrings toggleStrings = ToggleStrings.INSTANCE;
        return "Развернуть";
    }

    @Override
    public String replyHint() {
        return "Ваш ответ (пустой ответ удаляет его)";
    }

    /**
     * Pairs with downloadedSize. The two share the « · » layout and differ only in the word before
     * it, «Не загружено» against «Загружено».
     */
    @Override
    public String notDownloadedSize(String packName) {
        return "Не загружено · " + packName;
    }

    /**
     * Plain concatenation after the preposition «с». A null label prints as null rather than
     * throwing, unlike toPlace, which uses String.concat.
     */
    @Override
    public String fromPlace(String label) {
        return "с " + label;
    }

    @Override
    public String hasUnpavedRoads() {
        return "Есть грунтовые участки";
    }

    @Override
    public String locationAccessNeeded() {
        return "Чтобы вести по маршруту, Atlaso нужен доступ к местоположению. Разрешите его на телефоне.";
    }

    /*
     * Russian UI strings; some entries are taken from or delegated to other string sets.
     */

	@Override
	public final String cb() {
		return LocalizedStrings.reviewRulesText;
	}

	@Override
	public final String transitStops() {
		return "Остановки";
	}

	@Override
	public final String offers() {
		return "Акции";
	}

	@Override
	public final String seesApproximately() {
		return "Видит, где вы, примерно";
	}

	/**
	 * Three pieces are passed to StringConcat.concat: the opening text with «, the language name,
	 * and the closing ». downloadMapQuestion and mobileDataWarning call a four-argument form of
	 * concat instead.
	 */
	@Override
	public final String voicePackQuoted(String language) {
		return StringConcat.concat("голосовой пакет «", language, "»");
	}

	@Override
	public final String helpMeasureTraffic() {
		return "Помогать считать пробки";
	}

	@Override
	public final String movePinHint() {
		return "Двигайте карту, чтобы метка встала в нужное место";
	}

	@Override
	public final String feedbackPrompt() {
		return "Помогите сделать приложение лучше: что неудобно или чего не хватает?";
	}

	@Override
	public final String businessesHere() {
		return SettingsStrings.TEXT_ORGANIZATIONS_HERE;
	}

	@Override
	public final String leaveNow() {
		return "Отправление сейчас";
	}

	@Override
	public final String offlineRouteDescription() {
		return "Офлайн-маршрут: построен без сети по скачанной карте, без учёта пробок";
	}

	/**
	 * The caller's text follows «вход » with a space. A null value throws NullPointerException in
	 * String.concat.
	 */
	@Override
	public final String entranceShort(String account) {
		return "вход ".concat(account);
	}

	/**
	 * app is passed first to StringConcat.checkedConcat and then again between the fixed prefix
	 * and the trailing ellipsis.
	 */
	@Override
	public final String updateDownloadingText(String app) {
		return StringConcat.checkedConcat(app, "Загрузка Navexa ", app, "…");
	}

	@Override
	public final String categoryName(String string) {
		return LocaleStrings.VARIANT_4.categoryName(string);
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
	public final String P3() {
		return LocalizedStrings.mapLicenseText;
	}

	@Override
	public final String phoneSignInHint() {
		return "Введите номер телефона — пришлём код в SMS. Пароль не нужен.";
	}

	@Override
	public final String resetPassword() {
		return "Восстановление пароля";
	}

	@Override
	public final String friendLocationOff() {
		return "На телефоне друга выключена геолокация";
	}

	@Override
	public final String updatesTitle() {
		return "Обновления приложения";
	}

	/**
	 * Number formatting is left to DateLabels.INSTANCE. formatAmount, formatDistance,
	 * formatValueWithUnit, formatQuantity and formatDate further down use it the same way, so
	 * locale rules for numbers stay in one place.
	 */
	@Override
	public final String formatCount(int number) {
		return DateLabels.INSTANCE.formatCount(number);
	}

	@Override
	public final String codeSentToAccountEmail(String email) {
		return "Код отправлен на почту аккаунта: ".concat(email);
	}

	@Override
	public final String formatAmount(double amount) {
		return DateLabels.INSTANCE.formatAmount(amount);
	}

	@Override
	public final String openAllDay() {
		return "Круглосуточно";
	}

	@Override
	public final String mockLocation() {
		return "Фиктивное местоположение";
	}

	@Override
	public final String removeFromChildren() {
		return "Убрать из детей";
	}

	@Override
	public final String navigationTitle() {
		return "Navexa — навигатор";
	}

	@Override
	public final String savedLabel() {
		return "Добавлено в избранное";
	}

	@Override
	public final String noBusinessesInBuilding() {
		return SettingsStrings.TEXT_NO_ORGANIZATIONS;
	}

	/**
	 * The minute count goes to SettingsStrings.INSTANCE, which picks the wording and any plural
	 * form. opensInMinutes forwards in the same way.
	 */
	@Override
	public final String closesInMinutes(int minutes) {
		return SettingsStrings.INSTANCE.closesInMinutes(minutes);
	}

	@Override
	public final String hasTolls() {
		return "Есть платные участки";
	}

	@Override
	public final String savedPlacesEmptyHint() {
		return "Сохраняйте любимые места — они появятся здесь";
	}

	@Override
	public final String categoriesTitle() {
		return "Рубрикатор";
	}

	@Override
	public final String correctTheAddress() {
		return SettingsStrings.TEXT_FIX_ADDRESS;
	}

	@Override
	public final String confirmationCode() {
		return "Код подтверждения";
	}

	/**
	 * Means «open until», used while a place is open. The bare until further down only adds «до »
	 * and leaves the open or closed state to the surrounding text.
	 */
	@Override
	public final String closesAt(String closingTimeText) {
		return "Открыто до ".concat(closingTimeText);
	}

	@Override
	public final String formatDistance(double distance) {
		return DateLabels.INSTANCE.formatDistance(distance);
	}

	@Override
	public final String refresh() {
		return "Обновить";
	}

	@Override
	public final String noGpsSensors() {
		return "Нет GPS (по датчикам)";
	}

	@Override
	public final String hideFromAllFriends() {
		return "Скрыть меня от всех друзей, не выключая трансляцию";
	}

	@Override
	public final String routesStopsTimetables() {
		return "Маршруты, остановки, расписание";
	}

	@Override
	public final String signInLocations() {
		return "Где вы вошли через Navexa ID";
	}

	@Override
	public final String whereTo() {
		return "Куда поедем?";
	}

	@Override
	public final String savePassword() {
		return "Сохранить пароль";
	}

	@Override
	public final String passkeysNotSupported() {
		return "Этот телефон не поддерживает ключи доступа (нужен Android 9+ и менеджер ключей доступа)";
	}

	@Override
	public final String moreLabel() {
		return "Показать больше";
	}

	@Override
	public final String newAddress() {
		return "Новый адрес";
	}

	@Override
	public final String formatValueWithUnit(double value, String unit) {
		return DateLabels.INSTANCE.formatValueWithUnit(value, unit);
	}

	@Override
	public final String presenceCustomLabel() {
		return "Свой…";
	}

	@Override
	public final String online() {
		return "в сети";
	}

	@Override
	public final String noMovementToday() {
		return "Сегодня перемещений пока нет";
	}

	@Override
	public final String sharingNoTimeLimit() {
		return "Местоположение видно друзьям без ограничения по времени";
	}

	@Override
	public final String stopSharing() {
		return "Перестать делиться";
	}

	@Override
	public final String otherProblemLabel() {
		return "Другое";
	}

	@Override
	public final String untilEndOfDay() {
		return "До конца дня";
	}

	@Override
	public final String invisibleDescription() {
		return "Вы невидимы: друзья не видят, где вы, и ваш статус";
	}

	@Override
	public final String osmLicense() {
		return "Лицензия данных OpenStreetMap";
	}

	@Override
	public final String noServicesMessage() {
		return "Службы такси не найдены";
	}

	@Override
	public final String baseMapNeeded() {
		return "Без базовой карты страны карты городов будут видны только крупным планом.";
	}

	@Override
	public final String checkForUpdatesButton() {
		return "Проверить обновления";
	}

	@Override
	public final String allTab() {
		return "Все";
	}

	@Override
	public final String Za() {
		return LocalizedStrings.adPersonalizationNote;
	}

	@Override
	public final String wrongCredentials() {
		return "Неверный телефон, эл. почта или пароль";
	}

	@Override
	public final String main() {
		return "Основная";
	}

	@Override
	public final String correctOpeningHours() {
		return "Правильные часы работы";
	}

	@Override
	public final String getDeleteLabel() {
		return "Удалить";
	}

	@Override
	public final String deleteCollection() {
		return "Удалить подборку";
	}

	@Override
	public final String unlink() {
		return "Отвязать";
	}

	@Override
	public final String signInToSync() {
		return "Войдите, чтобы избранное было на всех ваших устройствах";
	}

	@Override
	public final String noGpsFromSensors() {
		return "Нет GPS — позиция по датчикам";
	}

	@Override
	public final String getEmptyMessage() {
		return "прибывает";
	}

	@Override
	public final String Df() {
		return LocalizedStrings.cookiePolicyTitle;
	}

	@Override
	public final String signOutQuestion() {
		return "Выйти из аккаунта?";
	}

	@Override
	public final String walking() {
		return "Идёт пешком";
	}

	@Override
	public final String orLabel() {
		return "или";
	}

	@Override
	public final String addLabel() {
		return RussianStrings.ADD_LABEL;
	}

	@Override
	public final String accountBlocked() {
		return "Аккаунт заблокирован";
	}

	@Override
	public final String joinItems(List items) {
		return LocaleStrings.VARIANT_11.joinItems(items);
	}

	@Override
	public final String passkeyDescription() {
		return "Входите по отпечатку или лицу — без SMS и пароля";
	}

	@Override
	public final String business() {
		return SettingsStrings.TEXT_ORGANIZATION;
	}

	@Override
	public final String smsTurkmenistanOnly() {
		return "SMS-коды отправляются только на номера Туркменистана (+993)";
	}

	/**
	 * Only the exact code "tr" gives the Turkish label. Every other value, including unknown
	 * codes, gives the English one, and a null code throws NullPointerException.
	 * turkmenVoicePackHint tests the same "tr" code.
	 */
	@Override
	public final String voiceLanguageLabel(String langCode) {
		return langCode.equals("tr") ? "Турецкий голос" : "Английский голос";
	}

	@Override
	public final String showPoint(String title) {
		return "Показать точку ".concat(title);
	}

	@Override
	public final String allowLocationForDirections() {
		return "Чтобы строить маршрут от вас, разрешите доступ к геопозиции";
	}

	@Override
	public final String sameAsApp() {
		return "Как в приложении";
	}



    @Override
    public String librariesTitle() {
        return "Лицензии";
    }

    @Override
    public String getAction() {
        return "Задайте в Takmyn на телефоне";
    }

    /**
     * TextJoin.wrapNumber places the minutes between «ожидание ~» and « мин», which reads as an
     * approximate waiting time. getQuantityString uses the same helper with the prefix «+».
     */
    @Override
    public String metersLabel(int minutes) {
        return TextJoin.wrapNumber("ожидание ~", minutes, " мин");
    }

    @Override
    public String openSettings() {
        return "Открыть настройки";
    }

    @Override
    public String testVoice() {
        return "Проверить голос";
    }

    @Override
    public String skipLabel() {
        return "Переместить ниже";
    }

    @Override
    public String savedStatus() {
        return "Избранное";
    }

    @Override
    public String routeSaved() {
        return "Маршрут добавлен в избранное";
    }

    @Override
    public String sentForReview() {
        return "Спасибо! Данные отправлены на проверку";
    }

    @Override
    public String wantsToAddFriend() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Хочет добавить вас в друзья";
    }

    @Override
    public String emailLabel() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Эл. почта";
    }

    @Override
    public String headingUp() {
        return "По направлению движения";
    }

    @Override
    public String addHouseNumber() {
        SettingsStrings instance = SettingsStrings.INSTANCE;
        return SettingsStrings.TEXT_SPECIFY_HOUSE_NUMBER;
    }

    /**
     * Short delay form such as «+5 мин». minutesLabel builds a similar plus-prefixed text through
     * MessageBuilder.wrapNumber with a longer suffix about traffic jams.
     */
    @Override
    public String getQuantityString(int minutes) {
        return TextJoin.wrapNumber("+", minutes, " мин");
    }

    @Override
    public String nameField() {
        return "Название";
    }

    @Override
    public String backup() {
        return "Запасная";
    }

    @Override
    public String setHomeAddress() {
        return "Укажите адрес дома";
    }

    @Override
    public String mapFontsLicense() {
        return "Шрифты карты — SIL Open Font License 1.1";
    }

    /**
     * Names a speech-synthesis engine, with the voice added in parentheses when one is known.
     */
    @Override
    public String textToSpeechLabel(String engine, String voice) {
        String voiceSuffix;
        // A null voice leaves voiceSuffix null, and the join below then inserts nothing. So a
        // voice "X" with engine "Y" fills the slots «синтез речи», « (X)», «, » and «Y» in that
        // order, while without a voice only the engine follows the comma.
        if (voice != null) {
            voiceSuffix = TextJoin.wrapText(" (", voice, ")");
        } else {
            voiceSuffix = null;
        }
        return Hashing.join("синтез речи", voiceSuffix == null ? "" : voiceSuffix, ", ", engine);
    }

    @Override
    public String fromLabel() {
        return "Откуда";
    }

    @Override
    public String allMaps() {
        return "Все карты";
    }

    @Override
    public String reroutingOfflineStatus() {
        return "Маршрут не перестроен";
    }

    /**
     * The minute count is forwarded to SettingsStrings.INSTANCE, which holds the Russian wording
     * and decides the number's form.
     */
    @Override
    public String opensInMinutes(int minutes) {
        return SettingsStrings.INSTANCE.opensInMinutes(minutes);
    }

    /**
     * collectionName goes first to StringChecks.wrapChecked and then between the quotes. The
     * message tells the user that the collection's places move to the general list, whose name is
     * the general() text.
     */
    @Override
    public String deleteCollectionWarning(String collectionName) {
        return StringChecks.wrapChecked(collectionName, "Подборка «", collectionName,
                "» будет удалена, её места перейдут в общий список.");
    }

    @Override
    public String signInToSeeFriends() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Войдите, чтобы видеть друзей на карте";
    }

    @Override
    public String ec() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        return LocalizedStrings.adIssueQuestion;
    }

    @Override
    public String loadingRouteText() {
        return "Строим маршрут…";
    }

    /**
     * Builds «Закрыто до » plus the caller's value, the state shown before a place opens later the
     * same day.
     */
    @Override
    public String opensTodayAt(String date) {
        SettingsStrings instance = SettingsStrings.INSTANCE;
        return "Закрыто до ".concat(date);
    }

    @Override
    public String noBuildingLabel() {
        return "Нет здания на карте";
    }

    @Override
    public String addBusiness() {
        return "Добавить организацию";
    }

    @Override
    public String map() {
        return "Карта";
    }

    @Override
    public String numberBelongsToAnother() {
        return "Этот номер привязан к другому аккаунту";
    }

    @Override
    public String linkOpensOnMap() {
        return "Откроется на карте на сайте, а если есть Takmyn — в приложении";
    }

    @Override
    public String batteryText(int meters) {
        // The text comes from MessageStrings, the Russian StringResources table (en and tk use theirs).
        return MessageStrings.INSTANCE.batteryText(meters);
    }

    @Override
    public String locationForFriends() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Местоположение для друзей";
    }

    @Override
    public String createAccount() {
        return "Зарегистрироваться";
    }

    @Override
    public String ownerDescription() {
        return "Как владелец вы сможете менять данные организации, отвечать на отзывы и публиковать акции. Мы свяжемся с вами для подтверждения.";
    }

    /**
     * editId is passed twice to StringChecks.wrapChecked: once as a leading argument and once
     * inside the parentheses. queuedForDownload and deleteCollectionWarning follow the same
     * pattern.
     */
    @Override
    public String editRejected(String editId) {
        return StringChecks.wrapChecked(editId, "Не удалось отправить правку (", editId, "): отклонено сервером");
    }

    @Override
    public String moveToCollection() {
        return "Переместить в подборку";
    }

    @Override
    public String queuedForDownload(String name) {
        return StringChecks.wrapChecked(name, "«", name, "» добавлен в очередь загрузки");
    }

    /**
     * Returns the raw list of status choices kept in RussianStrings, so the order and wording of
     * the choices are edited there.
     */
    @Override
    public List presenceOptions() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return RussianStrings.STATUS_OPTIONS;
    }

    @Override
    public String homeLabel() {
        return "Дом";
    }

    @Override
    public String verificationTimedOut() {
        return "Время подтверждения истекло. Попробуйте ещё раз.";
    }

    @Override
    public String signInBenefits() {
        return "Войдите, чтобы писать отзывы, синхронизировать избранное и делиться местоположением с друзьями";
    }

    @Override
    public String noAccount() {
        return "Нет аккаунта?";
    }

    @Override
    public String volume() {
        return "Громкость";
    }

    @Override
    public String categoriesNotLoaded() {
        return "Рубрики не загружены — подключитесь к интернету";
    }

    @Override
    public String notRunningLabel() {
        return "Сейчас не ходит";
    }

    @Override
    public String emailText() {
        return "Эл. почта";
    }

    /**
     * The getClass() call rejects a null value first. The value, usually a size, then follows
     * «Скачать · ».
     */
    @Override
    public String downloadSize(String fileName) {
        fileName.getClass();
        return "Скачать · ".concat(fileName);
    }

    @Override
    public String change() {
        return "Изменить";
    }

    @Override
    public String getAll() {
        return "Все";
    }

    /**
     * The Russian unit names are passed to GeoMath.formatBytes in rising order, from kilobytes
     * through megabytes to gigabytes. The helper decides which unit a byte count uses and what the
     * final true flag changes.
     */
    @Override
    public String formatCacheSize(long bytes) {
        return GeoMath.formatBytes(bytes, "КБ", "МБ", "ГБ", true);
    }

    @Override
    public String copiedMessage() {
        DialogStrings instance = DialogStrings.INSTANCE;
        return "Скопировано";
    }

    @Override
    public String historyCleared() {
        return "История очищена";
    }

    @Override
    public String openStreetMap() {
        return "OpenStreetMap";
    }

    @Override
    public String notUsedYet() {
        return "Ещё не использовался";
    }

    @Override
    public String whatsYourName() {
        return "Как вас зовут?";
    }

    @Override
    public String newest() {
        return "Новые";
    }

    @Override
    public String sendRequest() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Отправить запрос";
    }

    @Override
    public String guest() {
        return "Гость";
    }

    @Override
    public String ga() {
        LocalizedStrings instance = LocalizedStrings.INSTANCE;
        return LocalizedStrings.userBlockedMessage;
    }

    @Override
    public String emailCodeHint() {
        return "Пришлём код на эту почту. Если аккаунта нет, он будет создан.";
    }

    @Override
    public String goalText() {
        DialogStrings instance = DialogStrings.INSTANCE;
        return "Ошибка на сервере";
    }

    @Override
    public String dailyUpdateCheck() {
        return "Новые версии карт и справочника проверяются раз в сутки";
    }

    @Override
    public String syncing() {
        return "Синхронизация…";
    }

    @Override
    public String friends() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Друзья";
    }

    @Override
    public String then() {
        return "Затем";
    }

    /**
     * Reports the STORE tag declared at the top. It is the only method here that returns a
     * Language rather than text.
     */
    @Override
    public Language getStore() {
        return STORE;
    }

    /**
     * The distance text comes first and « от вас» is appended. The getClass() call rejects null
     * explicitly before String.concat runs.
     */
    @Override
    public String awayText(String text) {
        text.getClass();
        RussianStrings instance = RussianStrings.INSTANCE;
        return text.concat(" от вас");
    }

    /**
     * After its own null check, the name is passed to the shared LocalizedStrings instance, which
     * holds the wording of the block warning.
     */
    @Override
    public String blockUserWarning(String name) {
        name.getClass();
        return LocalizedStrings.INSTANCE.blockUserWarning(name);
    }

    /**
     * The map name is wrapped between «Удалить карту «» and the closing »? by TextJoin.wrapText,
     * with no null check of its own.
     */
    @Override
    public String deleteMapQuestion(String mapName) {
        return TextJoin.wrapText("Удалить карту «", mapName, "»?");
    }

    @Override
    public String passkeySaveFailed() {
        return "Не удалось сохранить новый ключ доступа. Попробуйте ещё раз.";
    }

    @Override
    public String hintText() {
        DialogStrings instance = DialogStrings.INSTANCE;
        // The "Today" key (en/tk hintText): the Russian word is DateLabels' constant.
        return DateLabels.today;
    }

    @Override
    public String lastUsed() {
        return "Последний вход";
    }

    @Override
    public String formatQuantity(int quantity) {
        return DateLabels.INSTANCE.formatQuantity(quantity);
    }

    public String getSharedNotice() {
        return "Вы поделились местоположением";
    }

    @Override
    public String dataSectionTitle() {
        return "Данные";
    }

    @Override
    public String moderatorCheckNotice() {
        return "Данные появятся на карте после проверки модератором.";
    }

    @Override
    public String textToSpeech() {
        return "Синтез речи";
    }

    @Override
    public String feedbackLabel() {
        return "Обратная связь";
    }

    @Override
    public String sinceText(String name) {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "здесь с ".concat(name);
    }

    @Override
    public String upToDateText() {
        return "Установлена последняя версия";
    }

    @Override
    public String yourReview() {
        return "Ваш отзыв";
    }

    @Override
    public String friendsSection() {
        return "Друзья";
    }

    @Override
    public String wifiOnly() {
        return "Только по Wi-Fi";
    }

    @Override
    public String locationPrecision() {
        RussianStrings instance = RussianStrings.INSTANCE;
        return "Точность местоположения";
    }

    /**
     * The limit of twenty passkeys is written into the message, not read from any setting, so a
     * different limit needs an edit here.
     */
    @Override
    public String passkeyLimitReached() {
        return "Достигнут предел: 20 ключей доступа. Чтобы добавить новый, удалите один из старых.";
    }


	@Override
	public String saveMobileData() {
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
	public String showWork() {
		return "Укажите, где ваша работа";
	}

	@Override
	public String getLoadingMessage() {
		return "Маршруты не найдены";
	}

	@Override
	public String avoidTolls() {
		return "Без платных дорог";
	}

	@Override
	public String weekdayHoursExample() {
		return "Пн–Пт 09:00–18:00";
	}

	@Override
	public String publish() {
		return "Опубликовать";
	}

	@Override
	public String childStaysFriend() {
		return "Ребёнок останется в друзьях, но больше не будет обязан всегда показывать, где он.";
	}

	@Override
	public String clearCacheDescription() {
		return "Будут удалены временные файлы и кэш карты. Скачанные карты и избранное останутся.";
	}

	@Override
	public String wrongAddressLabel() {
		return "Неверный адрес";
	}

	@Override
	public String also() {
		return "Также";
	}

	/**
	 * Despite the name, no plural form is chosen. The interval is placed between «примерно каждые
	 * » and « мин», whose abbreviated unit fits any number.
	 */
	@Override
	public String getPluralForm(int i) {
		return StringConcat.textNumberText("примерно каждые ", i, " мин");
	}

	@Override
	public String setPassword() {
		return "Задать пароль";
	}

	@Override
	public String alreadyHaveAccount() {
		return "Уже есть аккаунт?";
	}

	/**
	 * The number of linkable addresses is fixed in the text. Changing the limit means editing this
	 * literal.
	 */
	@Override
	public String maxEmailsLinked() {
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
	public String voiceGuidanceTitle() {
		return "Голосовые подсказки";
	}

	/**
	 * Returns the features list constant from LocalizedStrings2 directly. Its items and their
	 * order are kept there.
	 */
	@Override
	public List featureList() {
		LocalizedStrings2 holder = LocalizedStrings2.INSTANCE;
		return LocalizedStrings2.FEATURES;
	}

	@Override
	public String seesMe() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "Видит меня";
	}

	@Override
	public String dontShowStatus() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "Не показывать статус";
	}

	@Override
	public String presenceTitle() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return RussianStrings.SELECT_STATUS_PROMPT;
	}

	@Override
	public String downloadAll() {
		return "Скачать всё";
	}

	@Override
	public String reportTypeLabel(String text) {
		return LocaleStrings.VARIANT_7.reportTypeLabel(text);
	}

	@Override
	public String trail() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "След";
	}

	@Override
	public String updateTime() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "Обновить срок";
	}

	/**
	 * The camera name is produced by RussianTurnFormatter.INSTANCE, which also builds the turn
	 * texts for genericInstruction.
	 */
	@Override
	public String convertedText(String text) {
		return RussianTurnFormatter.INSTANCE.cameraName(text);
	}

	@Override
	public String speedUnit() {
		return "км/ч";
	}

	@Override
	public String wrongHoursLabel() {
		return "Неверные часы работы";
	}

	/**
	 * The count follows a colon, which avoids Russian plural agreement. The second sentence says
	 * the photos appear after moderation.
	 */
	@Override
	public String photosSent(int i) {
		return StringConcat.textNumberText("Отправлено фото: ", i, ". Они появятся после проверки");
	}

	@Override
	public String fileDamaged() {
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
	public String locationNotKnown() {
		LocalizedStrings2 holder = LocalizedStrings2.INSTANCE;
		return "Ваше место ещё не определено";
	}

	@Override
	public String chooseCategory() {
		return "Выберите рубрику";
	}

	@Override
	public String toLabel() {
		return "Куда";
	}

	@Override
	public String reviews() {
		SettingsStrings formatter = SettingsStrings.INSTANCE;
		return "Отзывы";
	}

	@Override
	public String sharingUntil(String until) {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "Местоположение видно друзьям до ".concat(until);
	}

	@Override
	public String imTheOwnerButton() {
		SettingsStrings formatter = SettingsStrings.INSTANCE;
		return "Я владелец";
	}

	@Override
	public String unlockForPersonalData() {
		return "Разблокируйте экран, чтобы открыть личные данные";
	}

	@Override
	public String lowestRated() {
		return "С низкой оценкой";
	}

	@Override
	public String keyText() {
		DateLabels labels = DateLabels.INSTANCE;
		return "Свернуть";
	}

	@Override
	public String findingAddress() {
		return "Определяем адрес…";
	}

	/**
	 * Delegates to LocaleStrings.VARIANT_10, the same variant that builds consentScopes, which
	 * handles the count wording for passkeys.
	 */
	@Override
	public String passkeysCount(int i) {
		return LocaleStrings.VARIANT_10.passkeysCount(i);
	}

	@Override
	public String findingLocation() {
		return "Определяем местоположение…";
	}

	@Override
	public String showSavedOnMap() {
		return "Показывать избранное на карте";
	}

	/**
	 * StringConcat.withSuffix places the count before « мин назад». The abbreviated unit needs no
	 * plural form, so 1, 3 and 5 all use the same suffix.
	 */
	@Override
	public String minutesAgo(int i) {
		return StringConcat.withSuffix(i, " мин назад");
	}

	@Override
	public String noLongerFriend() {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "Этого человека больше нет среди ваших друзей.";
	}

	@Override
	public String unlock() {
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
	public String languageItemTitle() {
		return "Язык";
	}

	@Override
	public String themeLightLabel() {
		return "Светлая";
	}

	@Override
	public String countryBaseMapDescription() {
		return "Базовая карта и междугородние дороги всей страны — нужна для любого города";
	}

	@Override
	public String moveUp() {
		return "Переместить выше";
	}

	@Override
	public String resumeDownload() {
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
	public String noTransitRoutes() {
		return "Подходящих маршрутов транспорта не найдено. Попробуйте пешком или на такси.";
	}

	@Override
	public String reportSendFailed() {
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
	public String closedText() {
		return "Организация закрылась";
	}

	/**
	 * Same nouns and helper as placeCount, but joined through StringConcat.numberTextText. A
	 * wording change to one of them does not reach the other.
	 */
	@Override
	public String placesCount(int i) {
		return StringConcat.numberTextText(i, " ", RussianPlural.select(i, "место", "места", "мест"));
	}

	@Override
	public String floorsLabel(int i) {
		return SettingsStrings.INSTANCE.floorsLabel(i);
	}

	@Override
	public String showOnMap() {
		return "Показать на карте";
	}

	@Override
	public String waitingForChildConfirmation() {
		return "Ждём подтверждения на телефоне ребёнка";
	}

	@Override
	public String enhancedAccuracyDescription() {
		return "Датчики (компас, акселерометр) и привязка к дорогам: точка не прыгает и продолжает движение, когда GPS пропадает. Немного увеличивает расход батареи, пока карта на экране.";
	}

	@Override
	public String clearHistory() {
		return "Очистить историю поиска и маршрутов";
	}

	@Override
	public String walkEtaText(String speed) {
		return "пешком ".concat(speed);
	}

	@Override
	public String findTaxi() {
		return "Найти такси";
	}

	@Override
	public String removeFromSavedQuestion() {
		return "Удалить из избранного?";
	}

	/**
	 * Both values are handed to LocaleStrings.VARIANT_11.combineWithSpace. translate and joinItems
	 * also call into VARIANT_11.
	 */
	@Override
	public String fallbackPair(String line, String text) {
		return LocaleStrings.VARIANT_11.combineWithSpace(line, text);
	}

	/**
	 * Builds a count of stops with the same three noun forms as getStringById.
	 * RussianPlural.select chooses the form and StringConcat.numberTextText joins it after a
	 * space.
	 */
	@Override
	public String kilometersLabel(int i) {
		return StringConcat.numberTextText(i, " ", RussianPlural.select(i, "остановка", "остановки", "остановок"));
	}

	@Override
	public String typeLabel(String text) {
		return SettingsStrings.INSTANCE.typeLabel(text);
	}

	@Override
	public String reportRemark() {
		LocalizedStrings strings = LocalizedStrings.INSTANCE;
		return LocalizedStrings.unblockAction;
	}

	@Override
	public String tileSchemaLicense() {
		return "Схема векторных тайлов — CC BY 4.0";
	}

	@Override
	public String whatsWrong() {
		return "Что не так?";
	}

	@Override
	public String carEtaText(String distance) {
		RussianStrings strings = RussianStrings.INSTANCE;
		return "на авто ".concat(distance);
	}

    // Russian localizations

    @Override
    public final String formatDeparture(String when, boolean tomorrow) {
        // When tomorrow is true, «завтра » is inserted before «в », otherwise an empty piece takes
        // its place. With "06:30" and true, the four pieces read «Сейчас не ходит · первый рейс
        // примерно завтра в 06:30».
        return HashUtils.join("Сейчас не ходит · первый рейс примерно ", tomorrow ? "завтра " : "", "в ", when);
    }

    @Override
    public final String office() {
        return "Офис";
    }

    @Override
    public final String showOnMapButton() {
        return "Укажите на карте";
    }

    @Override
    public final String waitingForConfirmation() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Ожидает подтверждения";
    }

    @Override
    public final String menuText() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Предыдущая страница";
    }

    @Override
    public final String carMode() {
        return "Авто";
    }

    @Override
    public final String parent() {
        return "Родитель";
    }

    @Override
    public final String startButton() {
        return "Поехали";
    }

    @Override
    public final String dataLicenseText() {
        return "Картографические данные: © OpenStreetMap contributors, по лицензии Open Database License (ODbL).";
    }

    @Override
    public final String wrongOrExpiredCode() {
        return "Неверный или просроченный код";
    }

    /**
     * Only variant is null-checked here. phrase and the boxed forms go to LocaleStrings.VARIANT_4
     * as they are, so forms may be null. formatInstruction and maneuverText both end up here.
     */
    @Override
    public final String maneuverInstruction(String variant, String phrase, Integer forms) {
        variant.getClass();
        return LocaleStrings.VARIANT_4.maneuverInstruction(variant, phrase, forms);
    }

    @Override
    public final String changeEmail() {
        return "Изменить почту";
    }

    @Override
    public final String privacyLabel() {
        return "Приватность";
    }

    @Override
    public final String search() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Поиск";
    }

    // Decompiler name only: this is the slot of n2 (same text); the caller name getDefaultTitle has its own method below.
    public final String commentLabel() {
        MenuStrings m = MenuStrings.INSTANCE;
        // MenuStrings is the ru report holder LocalizedStrings, so the text is its field.
        return LocalizedStrings.commentLabel;
    }

    @Override
    public final String noName() {
        return "Без имени";
    }

    @Override
    public final String getNextLabel() {
        return "Ежедневно";
    }

    @Override
    public final String accepted() {
        return "Принято";
    }

    @Override
    public final String invisible() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Невидимка";
    }

    public final String getSecondaryCaption() {
        MenuStrings m = MenuStrings.INSTANCE;
        return LocalizedStrings.userUnblockedMessage;
    }

    @Override
    public final String noTrailLastHour() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "За последний час следа нет";
    }

    public final String getNeutralCaption() {
        MenuStrings m = MenuStrings.INSTANCE;
        return LocalizedStrings.complainAdAction;
    }

    @Override
    public final String deletePasskeyQuestion() {
        return "Удалить ключ доступа?";
    }

    @Override
    public final String houseNumberHint() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return SettingsStrings.TEXT_HOUSE_NUMBER_EXAMPLE;
    }

    /**
     * The 24-hour retention period is plain text here, not read from the code that stores the
     * trail. The one-hour window named by showTrailLastHour and noTrailLastHour is also written as
     * text.
     */
    @Override
    public final String trailDescription() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Только при точном местоположении; след хранится 24 часа";
    }

    @Override
    public final String child() {
        return "Ребёнок";
    }

    @Override
    public final String noReviewsYet() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return "Отзывов пока нет";
    }

    /**
     * MessageBuilder.build places the seconds between the two fixed pieces. The abbreviation «с»
     * needs no plural form, so any value of retryAfter fits.
     */
    @Override
    public final String resendCodeIn(int retryAfter) {
        return MessageBuilder.build("Повторно отправить код можно через ", retryAfter, " с");
    }

    @Override
    public final String updateButton() {
        return "Обновить";
    }

    @Override
    public final String arrivedText() {
        return "Вы приехали";
    }

    @Override
    public final String syncFailed() {
        return "Не удалось синхронизировать, попробуем позже";
    }

    @Override
    public final String updateAll() {
        return "Обновить всё";
    }

    /**
     * After the null check, the text goes to LocaleStrings.VARIANT_8.arriveAt. So this method
     * returns whatever that variant's arriveAt builds from the text.
     */
    @Override
    public final String localizedSubtypeName(String text) {
        text.getClass();
        return LocaleStrings.VARIANT_8.arriveAt(text);
    }

    @Override
    public final String emailLinkedToAnother() {
        return "Эта почта привязана к другому аккаунту";
    }

    @Override
    public final String houseNumber() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return SettingsStrings.TEXT_HOUSE_NUMBER;
    }

    @Override
    public final String seesExactly() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Видит, где вы, точно";
    }

    @Override
    public final List o9() {
        MenuStrings m = MenuStrings.INSTANCE;
        return LocalizedStrings.adReportReasons;
    }

    @Override
    public final String serverUnavailableOffline() {
        return "Сервер недоступен — показаны только загруженные карты";
    }

    /**
     * The date is formatted by DateLabels.INSTANCE, which also formats counts, amounts and
     * distances for this table.
     */
    @Override
    public final String formatDate(LocalDate endDate) {
        return DateLabels.INSTANCE.formatDate(endDate);
    }

    @Override
    public final String fareEstimateNote() {
        return "Стоимость рассчитана по тарифу и может отличаться";
    }

    @Override
    public final String hide() {
        return "Скрыть";
    }

    @Override
    public final String offlineMapsDescription() {
        return "Подробная карта, справочник, поиск и маршруты без интернета";
    }

    @Override
    public final String features() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return "Особенности";
    }

    @Override
    public final String myLocation() {
        return "Моё местоположение";
    }

    @Override
    public final String oneHour() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "1 час";
    }

    @Override
    public final String iconDescription() {
        return "Значок";
    }

    @Override
    public final String loadingText() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Загрузка…";
    }

    @Override
    public final String tooManyRequests() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Слишком много запросов, подождите немного";
    }

    @Override
    public final String signIn() {
        return "Войти";
    }

    /**
     * The update intervals of 10–15 seconds while moving and once a minute while still are fixed
     * text. They are not read from the code that sends the location.
     */
    @Override
    public final String sharingPrivacyInfo() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Ваше местоположение видят только друзья, которым вы это разрешили. В движении оно отправляется каждые 10–15 секунд, на месте — раз в минуту.";
    }

    @Override
    public final String voiceSearch() {
        return "Голосовой поиск";
    }

    @Override
    public final String setScreenLock() {
        return "Чтобы использовать ключ доступа, включите блокировку экрана (ПИН-код, графический ключ или отпечаток).";
    }

    @Override
    public final String fuelPrices() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return "Цены на топливо";
    }

    @Override
    public final String getPreviousLabel() {
        return "Нет связи — данные из офлайн-карты, интервалы ориентировочные";
    }

    @Override
    public final String noPhoneNumber() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "В вашем аккаунте нет номера телефона";
    }

    /**
     * After an explicit null check, the key is resolved by LocaleStrings.VARIANT_9. That variant
     * decides what happens for keys it does not know.
     */
    @Override
    public final String searchResultTypeLabel(String key) {
        key.getClass();
        return LocaleStrings.VARIANT_9.searchResultTypeLabel(key);
    }

    @Override
    public final String shareButton() {
        SettingsStrings s = SettingsStrings.INSTANCE;
        return "Поделиться";
    }

    @Override
    public final String approximateText() {
        RussianStrings r = RussianStrings.INSTANCE;

        return "Примерное местоположение (~1 км)";
    }

    /**
     * Explains the parent's rights to the child before the child agrees. familyLockedText and
     * childStaysFriend describe the same rules from the other side.
     */
    @Override
    public final String parentConsentDescription() {
        return "Он(а) всегда будет видеть, где вы, и ваш путь за день. Скрыться, выключить передачу или удалить родителя будет нельзя — это может сделать только родитель.";
    }

    @Override
    public final String agree() {
        return "Согласен";
    }

    @Override
    public final String mostUseful() {
        return "Полезные";
    }

    @Override
    public final String underReview() {
        return "На проверке";
    }

    /**
     * The rating text is placed before « из 5», so "4,5" gives «4,5 из 5». A null value throws
     * NullPointerException because concat is called on it.
     */
    @Override
    public final String outOfFive(String number) {
        DialogStrings d = DialogStrings.INSTANCE;
        return number.concat(" из 5");
    }

    @Override
    public final String friendsNotification() {
        return "Новое уведомление в разделе «Друзья»";
    }

    /**
     * name is passed to ColorUtils.join both as a leading argument and between the greeting and
     * the exclamation mark.
     */
    @Override
    public final String welcome(String name) {
        return ColorUtils.join(name, "Добро пожаловать, ", name, "!");
    }

    @Override
    public final String qualityText() {
        DialogStrings d = DialogStrings.INSTANCE;
        return "Пауза";
    }

    @Override
    public final String highestRated() {
        return "С высокой оценкой";
    }

    @Override
    public final String childRequestSent() {
        return "Запрос отправлен: ребёнок должен подтвердить его на своём телефоне";
    }

    @Override
    public final String more() {
        MenuStrings m = MenuStrings.INSTANCE;
        return "Ещё";
    }

    @Override
    public final String phoneAndEmailDescription() {
        return "Номер +993, национальная почта sanly.tm и резервные адреса";
    }

    @Override
    public final String colourName(String label) {
        label.getClass();
        return LocaleStrings.VARIANT_6.colourName(label);
    }

    @Override
    public final String organizationsLabel(int count) {
        return SettingsStrings.INSTANCE.organizationsLabel(count);
    }

    @Override
    public final String emailTitle() {
        return "Почта";
    }

    @Override
    public final String downloadSettings() {
        return "Настройки загрузки";
    }

    @Override
    public final String connectedAppsSites() {
        return "Подключённые приложения и сайты";
    }

    @Override
    public final String notAVoicePack() {
        return "Файл не является голосовым пакетом Takmyn";
    }

    /**
     * The getClass() call makes a null summary fail at once. Otherwise it follows «За сегодня: ».
     */
    @Override
    public final String today(String text) {
        text.getClass();
        return "За сегодня: ".concat(text);
    }

    // Russian UI texts; some of them come from shared string holders.

    @Override
    public final String addChildAsFriendFirst() {
        return "\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0434\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0440\u0435\u0431\u0451\u043d\u043a\u0430 \u0432 \u0434\u0440\u0443\u0437\u044c\u044f \u043f\u043e \u043d\u043e\u043c\u0435\u0440\u0443 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u0438\u043b\u0438 \u043f\u043e\u0447\u0442\u0435";
    }

    @Override
    public final String sessionExpired() {
        return "\u0421\u0435\u0430\u043d\u0441 \u0438\u0441\u0442\u0451\u043a. \u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0441\u043d\u043e\u0432\u0430";
    }

    @Override
    public final String waitingForGps() {
        return "\u041e\u0436\u0438\u0434\u0430\u043d\u0438\u0435 \u0441\u0438\u0433\u043d\u0430\u043b\u0430 GPS\u2026";
    }

    @Override
    public final String addressSentLater() {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return SettingsStrings.TEXT_NO_NETWORK;
    }

    @Override
    public final String phoneAndEmail() {
        return "\u0422\u0435\u043b\u0435\u0444\u043e\u043d \u0438 \u043f\u043e\u0447\u0442\u0430";
    }

    /**
     * The voice language adjective comes from LocaleStrings.russianVoiceLanguage and is placed
     * between two fixed pieces by TextJoin.concat, without the capitalisation that
     * voiceNotInstalled adds.
     */
    @Override
    public final String streetNamesReadBy(String voiceName) {
        return TextJoin.concat("\u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044f \u0443\u043b\u0438\u0446 \u0447\u0438\u0442\u0430\u0435\u0442 ",
                LocaleStrings.russianVoiceLanguage(voiceName), " \u0433\u043e\u043b\u043e\u0441");
    }

    @Override
    public final String openGooglePlayForUpdates() {
        return "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0443 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0432 Google Play \u0434\u043b\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439.";
    }

    @Override
    public final String send() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c";
    }

    /**
     * Returns the raw list of content-report reasons from LocalizedStrings. o9 returns a separate
     * list of reasons for reporting ads.
     */
    @Override
    public final List r3() {
        ReportTexts strings = ReportTexts.INSTANCE;
        return LocalizedStrings.contentReportReasons;
    }

    @Override
    public final String applyToWorkingDays() {
        return "\u041f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c \u043a\u043e \u0432\u0441\u0435\u043c \u0440\u0430\u0431\u043e\u0447\u0438\u043c \u0434\u043d\u044f\u043c";
    }

    @Override
    public final String getCodeBySms() {
        return "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u043f\u043e\u0447\u0442\u0435? \u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u043e\u0434 \u043f\u043e SMS";
    }

    @Override
    public final String driving() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u0415\u0434\u0435\u0442";
    }

    @Override
    public final String noPackTts() {
        return "\u0411\u0435\u0437 \u043f\u0430\u043a\u0435\u0442\u0430 (\u0441\u0438\u043d\u0442\u0435\u0437 \u0440\u0435\u0447\u0438)";
    }

    @Override
    public final String nationalMailHint() {
        return "\u041f\u0440\u0438\u0432\u044f\u0436\u0438\u0442\u0435 \u043d\u0430\u0446\u0438\u043e\u043d\u0430\u043b\u044c\u043d\u0443\u044e \u043f\u043e\u0447\u0442\u0443 sanly.tm \u043a\u0430\u043a \u043e\u0441\u043d\u043e\u0432\u043d\u0443\u044e, \u0430 \u0437\u0430\u0440\u0443\u0431\u0435\u0436\u043d\u0443\u044e \u2014 \u043a\u0430\u043a \u0437\u0430\u043f\u0430\u0441\u043d\u0443\u044e.";
    }

    public final String reportTitle() {
        ReportTexts strings = ReportTexts.INSTANCE;
        return ReportTexts.title;
    }

    @Override
    public final String formatBranches(int count) {
        return SettingsStrings.INSTANCE.formatBranches(count);
    }

    @Override
    public final String arrivalText(String first, String second) {
        return MessageStrings.INSTANCE.arrivalText(first, second);
    }

    @Override
    public final String wrongCurrentPassword() {
        return "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0430\u0440\u043e\u043b\u044c";
    }

    /**
     * One-argument overload, separate from arriveAt(place, price) near the top. It starts with a
     * lower-case word, so it can follow other text, and it uses String.concat, which rejects a
     * null time.
     */
    @Override
    public final String arriveAt(String time) {
        return "\u043f\u0440\u0438\u0431\u044b\u0442\u0438\u0435 \u0432 ".concat(time);
    }

    @Override
    public final String retry() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c";
    }

    @Override
    public final String clearLabel() {
        return "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c";
    }

    @Override
    public final String checkForUpdates() {
        return "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f";
    }

    @Override
    public final String profile() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041f\u0440\u043e\u0444\u0438\u043b\u044c";
    }

    /**
     * mapName is passed to the four-argument StringConcat.concat both first and between the
     * opening text and the closing characters. mobileDataWarning uses the same call shape.
     */
    @Override
    public final String downloadMapQuestion(String mapName) {
        return StringConcat.concat(mapName, "\u0421\u043a\u0430\u0447\u0430\u0442\u044c \u043a\u0430\u0440\u0442\u0443 \u00ab", mapName,
                "\u00bb?");
    }

    @Override
    public final String addFriendHint() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043d\u043e\u043c\u0435\u0440 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 (+993) \u0438\u043b\u0438 \u044d\u043b. \u043f\u043e\u0447\u0442\u0443 \u2014 \u043c\u044b \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u043c \u0437\u0430\u043f\u0440\u043e\u0441 \u0432 \u0434\u0440\u0443\u0437\u044c\u044f";
    }

    @Override
    public final String speaker(String name) {
        return "\u0414\u0438\u043a\u0442\u043e\u0440: ".concat(name);
    }

    @Override
    public final String statusText() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u0422\u0435\u043a\u0441\u0442 \u0441\u0442\u0430\u0442\u0443\u0441\u0430";
    }

    @Override
    public final String addBusinessButton() {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return SettingsStrings.TEXT_ADD_ORGANIZATION;
    }

    @Override
    public final String friendCall() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u041f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c";
    }

    @Override
    public final String nationalMail() {
        return "\u041d\u0430\u0446\u0438\u043e\u043d\u0430\u043b\u044c\u043d\u0430\u044f \u043f\u043e\u0447\u0442\u0430";
    }

    @Override
    public final String voicePackInstalled() {
        return "\u0413\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0439 \u043f\u0430\u043a\u0435\u0442 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d";
    }

    @Override
    public final String transitLabel() {
        return "\u041e\u0448\u0438\u0431\u043a\u0430 \u0432 \u0434\u0430\u043d\u043d\u044b\u0445 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u0430";
    }

    @Override
    public final String pointActionTitle() {
        return "\u0422\u043e\u0447\u043a\u0430 \u043d\u0430 \u043a\u0430\u0440\u0442\u0435";
    }

    @Override
    public final String children() {
        return "\u0414\u0435\u0442\u0438";
    }

    @Override
    public final String officeNumber(String name) {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return "\u043e\u0444\u0438\u0441 ".concat(name);
    }

    @Override
    public final String notFound() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e";
    }

    @Override
    public final String alsoShowMyTrip() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0438 \u043c\u043e\u044e \u043f\u043e\u0435\u0437\u0434\u043a\u0443";
    }

    /**
     * Maps each SearchFilter to its label by the constant's ordinal, not by its name.
     */
    @Override
    public final String filterLabel(SearchFilter filter) {
        String label;
        // The cases follow the declaration order of SearchFilter. Reordering or inserting
        // constants in that enum silently moves every label after the change. Only case 5 is a
        // plain literal; the others are escaped.
        switch (filter.ordinal()) {
            case 0:
                label = "\u041e\u0442\u043a\u0440\u044b\u0442\u043e \u0441\u0435\u0439\u0447\u0430\u0441";
                break;
            case 1:
                label = "\u041a\u0440\u0443\u0433\u043b\u043e\u0441\u0443\u0442\u043e\u0447\u043d\u043e";
                break;
            case 2:
                label = "\u0420\u0435\u0439\u0442\u0438\u043d\u0433 4+";
                break;
            case 3:
                label = "\u0421 \u0444\u043e\u0442\u043e";
                break;
            case 4:
                label = "\u041e\u043f\u043b\u0430\u0442\u0430 \u043a\u0430\u0440\u0442\u043e\u0439";
                break;
            case 5:
                label = "Wi-Fi";
                break;
            case 6:
                label = "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430";
                break;
            case 7:
                label = "\u041f\u0430\u0440\u043a\u043e\u0432\u043a\u0430";
                break;
            case 8:
                label = "\u041f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e";
                break;
            case 9:
                label = "\u0410\u043a\u0446\u0438\u0438";
                break;
            // An ordinal past 9 reaches Checks.fail(). If that call returns, the method returns
            // null.
            default:
                Checks.fail();
                return null;
        }
        return label;
    }

    @Override
    public final String onFoot(String duration) {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u043f\u0435\u0448\u043a\u043e\u043c ".concat(duration);
    }

    @Override
    public final String signInOrCreate() {
        return "\u0412\u043e\u0439\u0442\u0438 \u0438\u043b\u0438 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0441\u044f";
    }

    public final String reportHint() {
        ReportTexts strings = ReportTexts.INSTANCE;
        return ReportTexts.hint;
    }

    @Override
    public final String floorField() {
        return "\u042d\u0442\u0430\u0436";
    }

    @Override
    public final String featureUnavailable() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u042d\u0442\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u044f \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430";
    }

    @Override
    public final String confirmed() {
        return "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d";
    }

    @Override
    public final String devices() {
        return "\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430";
    }

    @Override
    public final String placeFallbackText() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u0442\u043e\u0447\u043a\u0430 \u043d\u0430 \u043a\u0430\u0440\u0442\u0435";
    }

    @Override
    public final String mapAttribution() {
        return "\u00a9 OpenStreetMap contributors (ODbL) \u00b7 Overture Maps (CDLA-Permissive-2.0) \u00b7 Wikidata (CC0)";
    }

    @Override
    public final String signInWithCode() {
        return "\u0412\u043e\u0439\u0442\u0438 \u043f\u043e \u043e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u043e\u043c\u0443 \u043a\u043e\u0434\u0443";
    }

    /**
     * Joins «Найдено », the count, a space and the form RussianPlural.form picks from the forms
     * for 1, 2–4 and 5 or more. The count is converted to text with + inside the concat argument.
     */
    @Override
    public final String resultCountText(int count) {
        return "\u041d\u0430\u0439\u0434\u0435\u043d\u043e "
                .concat(count + " " + RussianPlural.form(count, "\u043c\u0435\u0441\u0442\u043e", "\u043c\u0435\u0441\u0442\u0430",
                "\u043c\u0435\u0441\u0442"));
    }

    @Override
    public final String offlineMapsInstalled() {
        return "\u041e\u0444\u043b\u0430\u0439\u043d-\u043a\u0430\u0440\u0442\u044b \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u044b";
    }

    @Override
    public final String done() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u0413\u043e\u0442\u043e\u0432\u043e";
    }

    @Override
    public final String approximateNumberHint() {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return SettingsStrings.TEXT_NUMBER_APPROXIMATE;
    }

    @Override
    public final String keepSavedOnDevice() {
        return "\u041e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435 \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435";
    }

    @Override
    public final String friendCanSeeMe() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u042d\u0442\u043e\u0442 \u0434\u0440\u0443\u0433 \u043c\u043e\u0436\u0435\u0442 \u0432\u0438\u0434\u0435\u0442\u044c, \u0433\u0434\u0435 \u044f";
    }

    @Override
    public final String colour() {
        return "\u0426\u0432\u0435\u0442";
    }

    @Override
    public final String helpDetectJams() {
        return "\u041f\u043e\u043c\u043e\u0433\u0438\u0442\u0435 \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u044f\u0442\u044c \u043f\u0440\u043e\u0431\u043a\u0438";
    }

    @Override
    public final String dataAndPrivacy() {
        return "\u0414\u0430\u043d\u043d\u044b\u0435 \u0438 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u044c";
    }

    @Override
    public final String sections() {
        return "\u0420\u0430\u0437\u0434\u0435\u043b\u044b";
    }

    @Override
    public final String oneAccountDescription() {
        return "\u0415\u0434\u0438\u043d\u044b\u0439 \u0430\u043a\u043a\u0430\u0443\u043d\u0442 Mapora: \u0442\u0435\u043b\u0435\u0444\u043e\u043d, \u043f\u043e\u0447\u0442\u0430 \u0438 \u0432\u0445\u043e\u0434";
    }

    @Override
    public final String sendMyLocation() {
        LocationShareTexts strings = LocationShareTexts.INSTANCE;
        return "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0441\u0432\u043e\u0451 \u043c\u0435\u0441\u0442\u043e";
    }

    @Override
    public final String buildings3d() {
        return "3D-\u0437\u0434\u0430\u043d\u0438\u044f";
    }

    @Override
    public final String swap() {
        return "\u041f\u043e\u043c\u0435\u043d\u044f\u0442\u044c \u043c\u0435\u0441\u0442\u0430\u043c\u0438";
    }

    @Override
    public final String numberOfFloors() {
        return "\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u0442\u0430\u0436\u0435\u0439";
    }

    @Override
    public final String delete() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u0423\u0434\u0430\u043b\u0438\u0442\u044c";
    }

    public final String reportNote() {
        ReportTexts strings = ReportTexts.INSTANCE;
        return ReportTexts.note;
    }

    @Override
    public final String allCategories() {
        return "\u0412\u0441\u0435 \u0440\u0443\u0431\u0440\u0438\u043a\u0438";
    }

    @Override
    public final String accept() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u041f\u0440\u0438\u043d\u044f\u0442\u044c";
    }

    @Override
    public final String addFriend() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0434\u0440\u0443\u0433\u0430";
    }

    @Override
    public final String categories() {
        return "\u0420\u0443\u0431\u0440\u0438\u043a\u0438";
    }

    @Override
    public final String linkEmail() {
        return "\u041f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c \u043f\u043e\u0447\u0442\u0443";
    }

    @Override
    public final String unknownError() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
    }

    @Override
    public final String atLeast8Characters() {
        return "\u041d\u0435 \u043c\u0435\u043d\u044c\u0448\u0435 8 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432";
    }

    @Override
    public final String recommended() {
        return "\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u0442\u0441\u044f";
    }

    @Override
    // toHere: en "To here", tk "Şu ýere" (SettingsStrings.TEXT_HERE "Сюда"); this method was named placesNote.
    public final String toHere() {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return SettingsStrings.TEXT_HERE;
    }

    @Override
    public final String walkLabel() {
        return "\u041f\u0435\u0448\u043a\u043e\u043c";
    }

    @Override
    public final String openInGooglePlay() {
        return "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 Google Play";
    }

    @Override
    public final String accountAlreadyExists() {
        return "\u0410\u043a\u043a\u0430\u0443\u043d\u0442 \u0441 \u044d\u0442\u0438\u043c \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u043e\u043c \u0438\u043b\u0438 \u043f\u043e\u0447\u0442\u043e\u0439 \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442";
    }

    /**
     * done and total are passed first as separate arguments and again in reading order. done
     * follows the paused prefix, and total is appended after the word between them.
     */
    @Override
    public final String pausedProgress(String done, String total) {
        return StringConcat.builderOf(done, total, "\u041f\u0440\u0438\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e: ", done,
                " \u0438\u0437 ").append(total).toString();
    }

    @Override
    public final String mapStyle() {
        return "\u0412\u0438\u0434 \u043a\u0430\u0440\u0442\u044b";
    }

    @Override
    public final String accountServiceName() {
        return "Mapora ID";
    }

    @Override
    public final String storageWriteError() {
        return "\u041d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u043c\u0435\u0441\u0442\u0430 \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435 \u0438\u043b\u0438 \u043e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u043f\u0438\u0441\u0438 \u0444\u0430\u0439\u043b\u0430.";
    }

    @Override
    public final String signInWithPasskey() {
        return "\u0412\u043e\u0439\u0442\u0438 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c \u0434\u043e\u0441\u0442\u0443\u043f\u0430";
    }

    @Override
    public final String endNavigationQuestion() {
        return "\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u043f\u043e \u043c\u0430\u0440\u0448\u0440\u0443\u0442\u0443?";
    }

    /**
     * size is passed first and then between the two escaped pieces, the same four-argument
     * StringConcat.concat shape that downloadMapQuestion uses.
     */
    @Override
    public final String mobileDataWarning(String size) {
        return StringConcat.concat(size, "\u0411\u0443\u0434\u0435\u0442 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043e ", size,
                ". \u0411\u0435\u0437 Wi-Fi \u0437\u0430 \u0442\u0440\u0430\u0444\u0438\u043a \u043c\u043e\u0436\u0435\u0442 \u0432\u0437\u0438\u043c\u0430\u0442\u044c\u0441\u044f \u043f\u043b\u0430\u0442\u0430.");
    }

    @Override
    public final String roadEvents() {
        return "\u0414\u043e\u0440\u043e\u0436\u043d\u044b\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u044f";
    }


    @Override
    public final String c0() {
        CommonStrings strings = CommonStrings.INSTANCE;
        return LocalizedStrings.noBlockedUsersMessage;
    }

    @Override
    public final String doesNotSeeYou() {
        RussianStrings strings = RussianStrings.INSTANCE;
        return "Не видит, где вы";
    }

    @Override
    public final String disconnectSiteDescription() {
        return "Сайт больше не сможет получать ваши данные. Чтобы вернуться, войдите через Mapora ID снова.";
    }

    @Override
    public final String locationButtonLabel() {
        return "Моё местоположение";
    }

    @Override
    public final String deviceLocked() {
        return "Устройство заблокировано";
    }

    @Override
    public final String light() {
        return "Светлая";
    }

    @Override
    public final String offlineApproximateRoute() {
        return "Примерный маршрут без связи: интервалы и время ориентировочные";
    }

    @Override
    public final String signInToAddPhotos() {
        return "Войдите, чтобы добавить фото";
    }

    @Override
    public final String buildingAddressesLicense() {
        return "Адреса зданий — CC0 1.0";
    }

    @Override
    public final String thisDevice() {
        return "Это устройство";
    }

    @Override
    public final String codeSentToLinkedEmail() {
        return "Код отправлен на привязанную к аккаунту почту";
    }

    public final String getRevokeAccessNotice() {
        CommonStrings strings = CommonStrings.INSTANCE;
        return LocalizedStrings.deleteAccountTitle;
    }

    @Override
    public final String alreadyExists() {
        ErrorMessages strings = ErrorMessages.INSTANCE;
        return "Конфликт данных: запись уже существует или изменена";
    }

    @Override
    public final String layers() {
        return "Слои";
    }

    @Override
    public final String themeDarkLabel() {
        return "Тёмная";
    }

    @Override
    public final String doneButton() {
        return "Готово";
    }

    @Override
    public final String collectionEmpty() {
        return "В этой подборке пока пусто";
    }

    @Override
    public final String device() {
        return "Устройство";
    }

    @Override
    public final String rerouting() {
        return "Перестраиваем маршрут…";
    }

    @Override
    public final String accountDescription() {
        return "Личные данные, телефон, почта, пароль, ключи входа и устройства";
    }

    @Override
    public final String friendsAndChildren() {
        return "Друзья и дети";
    }

    @Override
    public final String reviewsCount(int count) {
        return SettingsStrings.INSTANCE.reviewsCount(count);
    }

    @Override
    public final String r9() {
        CommonStrings strings = CommonStrings.INSTANCE;
        return LocalizedStrings.whyShownQuestion;
    }

    @Override
    public final String addSecondFavoriteTitle() {
        return "Добавить работу";
    }

    @Override
    public final String entrance(String entrance) {
        SettingsStrings strings = SettingsStrings.INSTANCE;
        return "Подъезд ".concat(entrance);
    }

    @Override
    public final String download() {
        return "Скачать";
    }

    @Override
    public final String entranceLocation() {
        return "Место подъезда";
    }

    @Override
    public final String defaultDestinationLabel() {
        return "Конец маршрута";
    }

    @Override
    public final String addStop() {
        return "Добавить точку";
    }

    @Override
    public final String nearby() {
        return "Рядом";
    }

    @Override
    public final String sendInvite() {
        RussianStrings strings = RussianStrings.INSTANCE;
        return "Отправить приглашение";
    }

    @Override
    public final String tooLarge() {
        ErrorMessages strings = ErrorMessages.INSTANCE;
        return "Файл или запрос слишком большой";
    }

    @Override
    public final String moderatorNote(String comment) {
        return "Комментарий модератора: ".concat(comment);
    }

    @Override
    public final String correctAddress() {
        return "Правильный адрес";
    }

    @Override
    public final String turnOnLocationButton() {
        return "Включить геолокацию";
    }

    /**
     * The arguments are laid out by position: distance, a space, time, an en dash, speed, and then
     * the interval in minutes. With 10, "A", "06:00" and "22:00" the result is «A 06:00–22:00 ·
     * примерно каждые 10 мин».
     */
    @Override
    public final String formatTemplate(int minutes, String distance, String time, String speed) {
        return distance + " " + time + "–" + speed + " · примерно каждые " + minutes + " мин";
    }

    @Override
    public final String getRubricLabel() {
        return "Рубрика";
    }

    @Override
    public final String couldNotUploadPhotos(String label) {
        return "Не удалось загрузить фото: ".concat(label);
    }

    @Override
    public final String selectedCountText(int count) {
        return StringConcat.withPrefix(count, "Выбрано: ");
    }

    @Override
    public final String installFailedText() {
        return "Не удалось запустить установку обновления. Попробуйте ещё раз.";
    }

    @Override
    public final String updateAvailable() {
        return "Есть обновление";
    }

    @Override
    public final String workLabel() {
        return "Работа";
    }

    @Override
    public final String getFooterText() {
        return "Время прибытия рассчитано по интервалу движения";
    }

    @Override
    public final String leaveAt(String targetLabel) {
        return "Отправление в ".concat(targetLabel);
    }

    /**
     * Picks the sort label from the SortOrder constant's ordinal, so the labels depend on the
     * enum's declaration order.
     */
    @Override
    public final String sortOrderLabel(SortOrder sortOrder) {
        int ordinal = sortOrder.ordinal();
        String label;
        // Ordinal 0 gives relevance, 1 distance and 2 rating. Reordering SortOrder's constants
        // would swap these labels with no compile error.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 reaches Checks.noBranchMatched(). If that call returns,
                    // the method returns null.
                    Checks.noBranchMatched();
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
    public final String ownerRequestSent() {
        return "Заявка отправлена. Мы свяжемся с вами для подтверждения";
    }

    @Override
    public final String updatedAt(String time) {
        RussianStrings strings = RussianStrings.INSTANCE;
        return "обновлено ".concat(time);
    }

    /**
     * The feedback type title goes to LocaleStrings.VARIANT_5, which holds the mapping to Russian
     * labels.
     */
    @Override
    public final String feedbackTypeLabel(String title) {
        return LocaleStrings.VARIANT_5.feedbackTypeLabel(title);
    }

    @Override
    public final String edit() {
        ErrorMessages strings = ErrorMessages.INSTANCE;
        return "Изменить";
    }

    @Override
    public final String searchCategories() {
        return "Поиск рубрики";
    }

    @Override
    public final String tooManyAttempts() {
        return "Слишком много попыток. Попробуйте чуть позже";
    }

    @Override
    public final String openingHoursNotSpecified() {
        SettingsStrings strings = SettingsStrings.INSTANCE;
        return "Время работы не указано";
    }

    @Override
    public final String clearButton() {
        return "Очистить";
    }

    @Override
    public final String getCaption() {
        return "Разрешить на телефоне";
    }

    @Override
    public final String noSatellites() {
        return "Спутников нет — по датчикам";
    }

    @Override
    public final String alwaysSharedWithParents() {
        return "Ваше место всегда передаётся родителям";
    }

    @Override
    public final String editReviewTitle() {
        return "Изменить мой отзыв";
    }

    @Override
    public final String noRouteBetweenPoints() {
        return "Не удалось найти маршрут между этими точками";
    }

    @Override
    public final String end() {
        return "Завершить";
    }

    @Override
    public final String linkAnEmail() {
        return "Привяжите почту";
    }

    @Override
    public final String getHeaderText() {
        return "Транспорт";
    }

    @Override
    public final String stopLabel() {
        return "Остановка";
    }

    @Override
    public final String streetNamesByTts() {
        return "названия улиц произносит синтез речи";
    }

    @Override
    public final String cantFindBusiness() {
        return "Не нашли организацию? Расскажите о ней — после проверки модератором она появится на карте.";
    }

    @Override
    public final String editCollection() {
        return "Изменить подборку";
    }

    /**
     * Pairs with notDownloadedSize. It uses String.concat, so a null value throws
     * NullPointerException here but prints as null there.
     */
    @Override
    public final String downloadedSize(String count) {
        return "Загружено · ".concat(count);
    }

    @Override
    public final String reportLabel() {
        CommonStrings strings = CommonStrings.INSTANCE;
        return LocalizedStrings.deleteAccountTitle;
    }

    @Override
    public final String zoomIn() {
        return "Приблизить";
    }

    public final String getQuinaryLabel() {
        CommonStrings strings = CommonStrings.INSTANCE;
        return LocalizedStrings.userBlockedMessage;
    }

    @Override
    public final String friendNotSharing() {
        RussianStrings strings = RussianStrings.INSTANCE;
        return "Друг сейчас не делится местоположением";
    }

    @Override
    public final String securityAndSignIn() {
        return "Безопасность и вход";
    }

    @Override
    public final String mapDownloads() {
        return "Загрузка карт";
    }

    /**
     * Bare «до » plus the time, for use inside a longer phrase. closesAt adds the word for "open"
     * itself.
     */
    @Override
    public final String until(String time) {
        SettingsStrings strings = SettingsStrings.INSTANCE;
        return "до ".concat(time);
    }

    @Override
    public final String enterValidEmail() {
        RussianStrings strings = RussianStrings.INSTANCE;
        return "Введите корректный адрес эл. почты";
    }

    @Override
    public final String wrongPhoneLabel() {
        return "Неверный телефон";
    }

    @Override
    public final String unknownAddress() {
        return "Не указан адрес";
    }

    @Override
    public final String accuracyText(int count) {
        // The text comes from MessageStrings, the Russian StringResources table (en and tk use theirs).
        return MessageStrings.INSTANCE.accuracyText(count);
    }

    @Override
    public final String runningNow() {
        return "Ходит сейчас";
    }

    @Override
    public final String nowOnGooglePlay() {
        return "Mapora теперь в Google Play";
    }

    @Override
    public final String pickFriendForChild() {
        return "Выберите друга — ему придёт запрос. После подтверждения вы всегда будете видеть, где он, и его путь за день.";
    }

    // Keys whose Russian text LocalizedStrings holds in the field parallel to the English table's ReportStrings2 field.

    @Override
    public final String n2() {
        // Returns the same LocalizedStrings field as commentLabel higher up, so both methods
        // always show identical text.
        return LocalizedStrings.commentLabel;
    }

    @Override
    public final String I() {
        return LocalizedStrings.adLocationNote;
    }

    @Override
    public final String block() {
        return LocalizedStrings.blockUserAction;
    }

    @Override
    public final String blockUser() {
        return LocalizedStrings.blockUserQuestion;
    }

    @Override
    public final String Xe() {
        return LocalizedStrings.blockedUsersTitle;
    }

    @Override
    public final String Oc() {
        return LocalizedStrings.legalDocumentsTitle;
    }

    @Override
    public final String Bd() {
        return LocalizedStrings.refundPolicyTitle;
    }

    @Override
    public final String Dg() {
        return LocalizedStrings.thirdPartyDataTitle;
    }

    @Override
    public final String z3() {
        return LocalizedStrings.acceptTermsText;
    }

    @Override
    public final String Tg() {
        return LocalizedStrings.confirmAuthorityText;
    }

    @Override
    public final String T6() {
        return LocalizedStrings.signInToComplainText;
    }

    @Override
    public final String m3() {
        return LocalizedStrings.operatorTitle;
    }

    @Override
    public final String wd() {
        return LocalizedStrings.operatorDetailsText;
    }

    @Override
    public final String n8() {
        return LocalizedStrings.userUnblockedMessage;
    }

    @Override
    public final String z5() {
        return LocalizedStrings.confirmAccuracyText;
    }

    // Keys of the sub-interfaces that no table carried: texts written from the key names and their readers
    @Override
    public final String priceText() {
        return "Сохранить";
    }

    @Override
    public final String titleText() {
        return "Связаться с нами";
    }

    @Override
    public final String updateText() {
        return "Не удалось прочитать ответ сервера";
    }

    @Override
    public final String dayLabel() {
        // Forwards to nextPage(), so this label always shows whatever nextPage returns.
        return nextPage();
    }

    @Override
    public final String openingText() {
        return "Продолжить";
    }

    @Override
    public final String approxLabel() {
        return SettingsStrings.TEXT_APPROXIMATE_ADDRESS;
    }

    @Override
    public final String brandHeading() {
        return "Бренд";
    }

    @Override
    public final String linkKindLabel(String kind) {
        // The equals call is made on the constant, so a null kind does not throw. Only "website"
        // is translated; every other kind, including null, is returned unchanged.
        return "website".equals(kind) ? "Сайт" : kind;
    }

    @Override
    public final String title() {
        return "Организации в здании";
    }

    @Override
    public final String getWeatherLabel() {
        return "Погода";
    }

    @Override
    public final String getRetryLabel() {
        // Reuses notRunningLabel, so both keys show the same text.
        return notRunningLabel();
    }

    @Override
    public final String routeFrom(String origin) {
        return "Откуда: " + origin;
    }

    @Override
    public final String reportProblem() {
        return "Сообщить об ошибке";
    }

    @Override
    public final String etaAndDistance(String eta, String distance) {
        return eta + " \u00b7 " + distance;
    }

    @Override
    public final String followRoute() {
        return "Следуйте по маршруту";
    }

    @Override
    public final String formatInstruction(String maneuver, String modifier, String roadName) {
        // The arguments are rearranged for maneuverInstruction: roadName becomes the phrase, and
        // modifier becomes the boxed count through Kotlin's toIntOrNull. A null or non-numeric
        // modifier therefore becomes null, for example "3" gives 3 and "left" gives null.
        return maneuverInstruction(maneuver, roadName, modifier == null ? null : kotlin.text.StringsKt.toIntOrNull(modifier));
    }

    @Override
    public final String prefix() {
        // These three methods reuse other texts: prefix returns speedLimit(), while shortLabel and
        // suffix both return the unit from speedUnit().
        return speedLimit();
    }

    @Override
    public final String shortLabel() {
        return speedUnit();
    }

    @Override
    public final String suffix() {
        return speedUnit();
    }

    @Override
    public final String limitLabel() {
        return "ограничение";
    }

    @Override
    public final String L() {
        return "Сообщить";
    }

    @Override
    public final String Y9() {
        return "Дорожное событие";
    }

    @Override
    public final String unnamedRoad() {
        return "Дорога без названия";
    }

    @Override
    public final String formatFare(Integer fare) {
        // Plain concatenation of a boxed Integer, so 5 gives «5 манат» and null gives «null
        // манат». The currency word is the same for every amount.
        return fare + " манат";
    }

    @Override
    public final String variantTitle() {
        return "Вариант";
    }

    @Override
    public final String localizeName(String name) {
        // Returns the name unchanged. transliterate further down does the same, so Russian text is
        // not altered here.
        return name;
    }

    @Override
    public final String offlineMessage() {
        return "Включите в настройках";
    }

    @Override
    public final String getNoticeText() {
        return "Войдите, чтобы продолжить";
    }

    @Override
    public final String de() {
        // Reuses saved(), so both keys always show the same confirmation.
        return saved();
    }

    @Override
    public final String I4() {
        return "Подборка удалена";
    }

    @Override
    public final String noteText() {
        throw new UnsupportedOperationException("noteText: no text known; MapContentRenderer, its only reader, is built by nothing");
    }

    @Override
    public final String passwordLabel() {
        return "Пароль";
    }

    @Override
    public final String signOut() {
        return "Выйти";
    }

    @Override
    public final String signOutSubtitle() {
        return "Выйти из аккаунта на этом устройстве";
    }

    @Override
    public final String helpTitle() {
        return "Помощь";
    }

    @Override
    public final String helpSubtitle() {
        return "Вопросы и обратная связь";
    }

    @Override
    public final String privacySubtitle() {
        return "Как используются ваши данные";
    }

    @Override
    public final String termsSubtitle() {
        return "Условия использования приложения";
    }

    @Override
    public final String reviewsTab() {
        return "Отзывы";
    }

    @Override
    public final String writeReviewLabel() {
        return "Написать отзыв";
    }

    @Override
    public final String about() {
        return "О приложении";
    }

    @Override
    public final String reportAnError() {
        return "Сообщить об ошибке";
    }

    @Override
    public final String locationShareTitle() {
        return LocalizedStrings2.SEARCH_TITLE;
    }

    @Override
    public final String locationShareSubtitle() {
        return LocalizedStrings2.MY_PLACE_TITLE;
    }

    // ExtendedContext keys the callers read that no table had a text for: written from the key names and
    // the callers' use (same meaning in en/tk/ru); where an existing key fits, its text is reused.
    @Override
    public String aboutIntro() {
        // These About-screen keys reuse texts defined above: the intro is appDescription(), the
        // details are mapAttribution() and the note is houseNumbersAttribution().
        return appDescription();
    }

    @Override
    public String aboutDetails() {
        // Returns the escaped data-credit line from mapAttribution(), so editing that method also
        // changes the About screen.
        return mapAttribution();
    }

    @Override
    public String aboutNote() {
        // Reuses the longer house-number credit from houseNumbersAttribution() rather than keeping
        // a copy.
        return houseNumbersAttribution();
    }

    @Override
    public String actionLabel() {
        // Both action labels reuse existing texts: actionLabel uses locationButtonLabel() and
        // altActionLabel uses overview().
        return locationButtonLabel();
    }

    @Override
    public String altActionLabel() {
        return overview();
    }

    @Override
    public String actionText() {
        return "Продолжить";
    }

    @Override
    public String proceedText() {
        return "Продолжить";
    }


    @Override
    public String activeTitle() {
        return "Активна";
    }

    @Override
    public String inactiveTitle() {
        return "Не активна";
    }

    @Override
    public String addressLine(String street, String houseNumber, String postalCode) {
        // Plain concatenation in the order street, space, house number, comma, postal code. For
        // example, "Мира", "5" and "744000" give «Мира 5, 744000».
        return street + " " + houseNumber + ", " + postalCode;
    }

    @Override
    public String cityLabel(String city) {
        return "г. " + city;
    }

    @Override
    public String locationPrefix() {
        return "Местоположение:";
    }

    @Override
    public String noLocationText() {
        return "Местоположение неизвестно";
    }

    @Override
    public String unknownLocation() {
        return "Неизвестное место";
    }

    @Override
    public String applyLabel() {
        return "Применить";
    }

    @Override
    public String breakStartLabel(String time) {
        return "Перерыв с " + time;
    }

    @Override
    public String breakEndLabel(String time) {
        return "Перерыв до " + time;
    }

    @Override
    public String cancelledMessage() {
        return "Отменено";
    }

    @Override
    public String enabledMessage() {
        return "Включено";
    }

    @Override
    public String disabledMessage() {
        return "Выключено";
    }

    @Override
    public String checkedLabel() {
        return "Выбрано";
    }

    @Override
    public String uncheckedLabel() {
        return "Не выбрано";
    }

    @Override
    public String onText() {
        return "Вкл.";
    }

    @Override
    public String offText() {
        return "Выкл.";
    }

    @Override
    public String selectedLabel(String option) {
        return "Выбрано: " + option;
    }

    @Override
    public String confirmLabel() {
        return "Подтвердить";
    }

    @Override
    public double convertDistance(double meters) {
        // Returns the value unchanged. This table keeps metric distances, in line with the «км/ч»
        // of speedUnit.
        return meters;
    }

    @Override
    public String defaultActivityText() {
        return "Местоположение";
    }

    @Override
    public String localOnlyText() {
        return "Видно только на этом устройстве";
    }

    @Override
    public String dismissHint() {
        return "Нажмите, чтобы закрыть";
    }

    @Override
    public String entrancesLabel(int count) {
        return "Подъездов: " + count;
    }

    @Override
    public String modeAutoLabel() {
        return "Авто";
    }

    @Override
    public String featureHeader() {
        return "Функции";
    }

    @Override
    public String featureTitle() {
        return "Функция";
    }

    @Override
    public String featureSummary() {
        return "Включить или выключить функцию";
    }

    @Override
    public String configHeader() {
        return "Настройки";
    }

    @Override
    public String configTitle() {
        return "Конфигурация";
    }

    @Override
    public String routingTitle() {
        return "Маршруты";
    }

    @Override
    public String routingSummary() {
        return "Маршруты выключены";
    }

    @Override
    public String sessionOptionTitle() {
        return "Оставаться в системе";
    }

    @Override
    public String sessionOptionSummary() {
        return "Не выходить из аккаунта на этом устройстве";
    }

    @Override
    public String optInHeader() {
        return "Данные";
    }

    @Override
    public String optInTitle() {
        return "Помогать данными о пробках";
    }

    @Override
    public String restrictionsTitle() {
        return "Ограничения";
    }

    @Override
    public String storageHeader() {
        return "Память";
    }

    @Override
    public String formatCountValue(int count) {
        // Calls this class's formatCount, which forwards to DateLabels.INSTANCE, so both keys
        // format counts the same way.
        return formatCount(count);
    }

    @Override
    public String getUnknownValue() {
        return "\u2014";
    }

    @Override
    public String formatHeadway(String minutes) {
        // Plain concatenation around the minutes text. The abbreviated unit «мин» fits any number,
        // so no plural helper is needed.
        return "Каждые " + minutes + " мин";
    }

    @Override
    public String formatTime(long seconds) {
        // Hands the seconds to formatDuration, so this key and formatDuration always match.
        return formatDuration(seconds);
    }

    @Override
    public String formatZoned(java.time.ZonedDateTime time) {
        // The HH:mm pattern gives a 24-hour clock in the time's own zone, without converting it,
        // so 08:05 gives «Прибытие в 08:05». A new formatter is built on each call.
        return "Прибытие в " + java.time.format.DateTimeFormatter.ofPattern("HH:mm").format(time);
    }

    @Override
    public String getCardTitle() {
        return "Категории";
    }

    @Override
    public String getCountLabel(int count) {
        return "Мест: " + count;
    }

    @Override
    public String getDefaultTitle() {
        return "Места";
    }

    @Override
    public String getInfoLine() {
        return "";
    }

    @Override
    public List getPairs() {
        throw new UnsupportedOperationException("getPairs: the (first, second) pairs the step list reads are unknown");
    }

    @Override
    public String getQuery() {
        // Reuses done(), so this key shows the same escaped text.
        return done();
    }

    @Override
    public String getText() {
        return "Войдите, чтобы отправить сообщение";
    }

    @Override
    public String t7() {
        // Returns updateAvailable(), keeping this two-character key in step with that text.
        return updateAvailable();
    }

    @Override
    public String headerTitle() {
        return "Карта";
    }

    @Override
    public String sectionTitle() {
        return "Слои карты";
    }

    @Override
    public String rowCaption() {
        return "Показать на карте";
    }

    @Override
    public String turnLabel() {
        return "Поворот";
    }

    @Override
    public String linksSectionTitle() {
        return "Ссылки";
    }

    @Override
    public String socialLabel() {
        return "Соцсети";
    }

    @Override
    public String supportLabel() {
        return "Поддержка";
    }

    @Override
    public String websiteLabelAlt() {
        return "Сайт";
    }

    @Override
    public String transliterate(String text) {
        return text;
    }

    @Override
    public String maneuverText(String type, String destination, String street) {
        // Only type and street are passed on, with street as the phrase and no count. The
        // destination argument has no effect on the result.
        return maneuverInstruction(type, street, null);
    }

    @Override
    public String menuItemText() {
        return "Меню";
    }

    @Override
    public String newPlaceHint() {
        return "Опишите новое место";
    }

    @Override
    public String noDestinationText() {
        return "Пункт назначения не выбран";
    }

    @Override
    public String notAvailable() {
        return "Нет данных";
    }

    @Override
    public List optionLabels() {
        // Collections.emptyList() returns a shared list that cannot be changed, so a caller that
        // tries to add to it gets UnsupportedOperationException.
        return java.util.Collections.emptyList();
    }

    @Override
    public String photoLabel() {
        return "Фото";
    }

    @Override
    public String pickerSubtitle() {
        return "Выберите один вариант";
    }

    @Override
    public String removeFriend() {
        return "Удалить из друзей";
    }

    @Override
    public String rightActionLabel() {
        return "Далее";
    }

    @Override
    public String shareText(String title, String encoded, String link) {
        // Joins title, encoded text and link on three lines with "\n". A null part prints as null
        // on its own line.
        return title + "\n" + encoded + "\n" + link;
    }

    @Override
    public String subtitleText() {
        return "Как с вами связаться";
    }

    @Override
    public String tagsTitle() {
        return "Теги";
    }

    @Override
    public String tagsHint() {
        return "Выберите подходящие теги";
    }

    @Override
    public String updateFailedText() {
        return "Не удалось обновить";
    }

    @Override
    public String categoryTitleSuffix() {
        return "рядом";
    }

    @Override
    public String searchTitleSuffix() {
        return "результаты поиска";
    }

    @Override
    public String contentDescription() {
        return "Назад";
    }

    @Override
    public String routeErrorFailed() {
        return "Не удалось построить маршрут";
    }

    @Override
    public String routeErrorTooFar() {
        return "Пункт назначения слишком далеко";
    }

    @Override
    public String searchErrorMessage() {
        return "Не удалось выполнить поиск";
    }

    @Override
    public String nameLabel() {
        return "Название";
    }

    @Override
    public String locationShareMessage() {
        // Returns LocalizedStrings2.HOME_TITLE. locationShareTitle, locationShareSubtitle and
        // locationShareNote also return LocalizedStrings2 constants.
        return LocalizedStrings2.HOME_TITLE;
    }

    @Override
    public String fromHere() {
        return "Отсюда";
    }

    @Override
    public String laterButton() {
        return "Позже";
    }

    @Override
    public String friendPhone() {
        return "Телефон";
    }

    @Override
    public String addressSentForReview() {
        return "Спасибо! Адрес отправлен на проверку";
    }

    @Override
    public String approximateAddress() {
        return "\u2248 примерный адрес";
    }

    @Override
    public String choose() {
        return "Выбрать";
    }

    @Override
    public String resume() {
        return "Продолжить";
    }

    @Override
    public String whatIsWrong() {
        return "Что не так?";
    }

    @Override
    public String deals() {
        return "Акции";
    }

    @Override
    public String entrances() {
        return "Подъезды";
    }

    @Override
    public final String locationShareNote() {
        // Returns LocalizedStrings2.FRIENDS_TITLE. The text itself is edited in LocalizedStrings2.
        return LocalizedStrings2.FRIENDS_TITLE;
    }
}
