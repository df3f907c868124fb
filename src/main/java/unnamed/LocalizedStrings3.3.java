package unnamed;

/**
 * Russian text for every string interface the class implements. Most methods return a fixed
 * literal, and the others only splice their arguments into Russian text. It is final and keeps no
 * state, so a call always gives the same result for the same arguments.
 */
public final class LocalizedStrings3 implements ExtendedContext, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {

    @Override
    public final String voicePromptLanguage() {
        return "Язык подсказок";
    }

    @Override
    public final String notSetEnterByCode() {
        return "Не задан — вы входите по коду";
    }

    @Override
    public final String overview() {
        return "Обзор";
    }

    @Override
    public final String recent() {
        return "Недавние";
    }

    @Override
    public final String rotateToNorth() {
        return "Повернуть на север";
    }

    @Override
    public final String outputLabel() {
        AddressFormatter addressFormatter = AddressFormatter.INSTANCE;
        return "Выходной";
    }

    @Override
    public final String writeReview() {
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
        AddressFormatter addressFormatter = AddressFormatter.INSTANCE;
        return "Сохранено";
    }

    @Override
    public final String recentRoutes() {
        return "Недавние маршруты";
    }

    @Override
    public final String apartmentNumber(String number) {
        // Fails with NullPointerException on a null number before any text is built, rather than
        // letting concat fail or printing "null".
        number.getClass();
        AddressFormatter addressFormatter = AddressFormatter.INSTANCE;
        // The number is appended as given, with no trimming or validation. For example, "12" gives
        // "кв. 12".
        return "кв. ".concat(number);
    }

    @Override
    public final String noPhotosYet() {
        return "Фотографий пока нет";
    }

    @Override
    public final String navigator() {
        return "Навигатор";
    }

    @Override
    public final String enterWorkAddress() {
        return "Укажите адрес работы";
    }

    @Override
    public final String reply() {
        return "Ответить";
    }

    @Override
    public final String downloadedRegionsStatus(int count, String name) {
        // A null name throws NullPointerException here. The count is not checked, so zero or
        // negative values are printed as they are.
        name.getClass();
        // The colon wording needs no plural agreement, so one form fits every count. For example,
        // 3 and "X" give "Скачано регионов: 3 · X".
        return "Скачано регионов: " + count + " · " + name;
    }

    @Override
    public final String hideFromMap() {
        return "Скрыть с карты";
    }

    @Override
    public final String houseNumbersDataSource() {
        return "Часть номеров домов: Overture Maps Foundation (CDLA-Permissive-2.0; источники записей Meta, Microsoft, Foursquare — Apache-2.0, AllThePlaces — CC0) и Wikidata (CC0). Номера со знаком «≈» примерные: вычислены по соседним домам.";
    }

    @Override
    public final String installingUpdate() {
        return "Установка обновления…";
    }

    @Override
    public final String northUp() {
        return "Север сверху";
    }

    @Override
    public final String keysLoadFailed() {
        return "Не удалось загрузить ключи доступа. Нажмите, чтобы повторить.";
    }

    @Override
    public final String report() {
        LocalizedStrings localized = LocalizedStrings.INSTANCE;
        return "Пожаловаться";
    }

    @Override
    public final String organizationClosed() {
        AddressFormatter addressFormatter = AddressFormatter.INSTANCE;
        return "Организация больше не работает";
    }

    @Override
    public final String passwordTooSimple() {
        return "Этот пароль слишком простой. Выберите другой, более сложный.";
    }

    @Override
    public final String boarding() {
        return "Посадка";
    }

    @Override
    public final String ownerReply() {
        AddressFormatter addressFormatter = AddressFormatter.INSTANCE;
        return "Ответ владельца";
    }

    @Override
    public final String turkmenVoiceHint(String languageCode) {
        // Only the exact code "tr" adds the Turkish voice setup hint. Any other code, including
        // "TR" or "tr-TR", adds nothing, and a null code throws NullPointerException.
        String turkishHint = languageCode.equals("tr")
                ? " Турецкий голос: Настройки Android → Синтез речи → Установка голосовых данных → Türkçe."
                : "";
        // The pieces are joined in sentence order. The Turkish hint is always last, after the
        // closing full stop, and starts with its own space.
        return "Скачайте туркменский голосовой пакет ниже. Без пакета используется "
                .concat("туркменский голос синтеза речи (например, бесплатная программа eSpeak NG: ")
                .concat("установите её и выберите в настройках синтеза речи), а если его нет — ")
                .concat("туркменский текст читает английский или турецкий голос (выбор ниже).") + turkishHint;
    }

    @Override
    public final String hasFerryCrossing() {
        return "Есть паромная переправа";
    }

    @Override
    public final String waypointPassed() {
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
    public final String loggedOut() {
        return "Вы вышли из аккаунта";
    }

    @Override
    public final String whatOnRoad() {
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
    public final String speechUnavailable() {
        return "Синтез речи недоступен — голосовые подсказки отключены";
    }

    @Override
    public final String personalData() {
        return "Личные данные";
    }

    @Override
    public final String fromDefaultStrings(int index, String text) {
        // Delegates to AddressFormatter, so this class adds no text of its own for these strings.
        return AddressFormatter.INSTANCE.fromDefaultStrings(index, text);
    }

    @Override
    public final String mapPlace() {
        return "Место на карте";
    }

    @Override
    public final String turkmenVoiceReads(String code, String detail) {
        String language = LocaleStrings.voiceLanguageName(code);
        // Only a non-null detail is shown, wrapped as " (detail)". An empty string still yields "
        // ()".
        String detailPart = detail != null ? CancelSignal.concatThree(" (", detail, ")") : null;
        // A null detail contributes "", so the sentence then ends with "голос синтеза речи".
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
    public final String sharedLabel() {
        LocalizedStrings localized = LocalizedStrings.INSTANCE;
        // Uses the shared constant, so this label always matches the text LocalizedStrings uses.
        return LocalizedStrings.SHARED_LABEL;
    }

    @Override
    public final String emailDelayNotice() {
        return "Письмо может идти несколько минут, проверьте и папку «Спам».";
    }

    @Override
    public final String mapError() {
        return "Ошибка на карте";
    }

    @Override
    public final String defaultMapText() {
        AddressFormatter addressFormatter = AddressFormatter.INSTANCE;
        // Returns AddressFormatter's constant, so the two classes cannot drift apart.
        return AddressFormatter.TITLE_ENTRANCE;
    }

    @Override
    public final String offlineMaps() {
        return "Офлайн-карты";
    }

    @Override
    public final String parentOnly() {
        return "Это может сделать только родитель";
    }

    @Override
    public final String signInToReview() {
        return "Войдите, чтобы написать отзыв";
    }

    @Override
    public final String enterTurkmenPhone() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Введите 8 цифр номера Туркменистана";
    }

    @Override
    public final String downloadProgress(String done, String total) {
        // The total is appended last, after " из ", so the result reads "Загрузка: <done> из
        // <total>".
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
    public final String showTrip() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Показывать поездку (куда и когда приеду)";
    }

    @Override
    public final String addFriendInvite() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Добавь меня в друзья на карте ExampleMaps: https://maps.example/app";
    }

    @Override
    public final String confirmationCodeSent(String code) {
        // A null code throws NullPointerException here, and no message is built.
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
    public final String routeServerUnavailable() {
        return "Нет связи с сервером маршрутов. Чтобы маршруты на транспорте строились и без связи, скачайте карту города в разделе «Офлайн-карты».";
    }

    @Override
    public final String noGpsSignal() {
        return "Нет сигнала GPS";
    }

    @Override
    public final String shareLocationPermission() {
        RussianStrings russianStrings = RussianStrings.INSTANCE;
        return "Чтобы делиться местоположением, нужен доступ к геолокации";
    }

    @Override
    public final String dayHistory() {
        return "История за день";
    }

    @Override
    public final String muteSound() {
        return "Выключить звук";
    }
}
