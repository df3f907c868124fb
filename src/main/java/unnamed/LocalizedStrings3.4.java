package unnamed;
import java.util.List;

/**
 * Russian text for many string interfaces at once. The class has no fields: each getter returns a
 * fixed literal or a static field of one of the holder objects, so every call gives the same text.
 */
public final class LocalizedStrings3 implements ExtendedContext, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {
   @Override
   public final String getChildSharingLockedMessage() {
      return "Пока вы добавлены как ребёнок, скрыться и выключить передачу нельзя";
   }

   @Override
   public final String getClosedStatus() {
      // reading INSTANCE makes sure the holder object is initialized
      SettingsStrings instance = SettingsStrings.INSTANCE;
      return "Закрыто";
   }

   @Override
   public final String getPhotoCompressionHint() {
      return "Фото уменьшаются перед отправкой — это экономит мобильный трафик";
   }

   @Override
   public final String getExactStatus() {
      // The local is never used. Its only effect is to make sure LocationSharingStrings is
      // initialized before the literal is returned, the same pattern as the other holder reads in
      // this class.
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Точное";
   }

   @Override
   public final String getSessionsEndMessage() {
      return "Сеансы на всех устройствах, кроме этого, будут завершены.";
   }

   @Override
   public final String getNoTurkmenVoiceHint() {
      // The settings path in this text names menu items. If those items are renamed, this text
      // must be changed by hand to match.
      return "На устройстве нет туркменского голоса, поэтому подсказки звучат на русском. Скачайте туркменский голосовой пакет в разделе Настройки → Навигатор → Голос и голосовые пакеты.";
   }

   @Override
   public final String getApartmentsExample() {
      return "Квартиры, например 1–20";
   }

   @Override
   public final String getDeviceLocationDisabledMessage() {
      return "Геолокация на устройстве выключена";
   }

   @Override
   public final String getAsInSystemLabel() {
      return "Как в системе";
   }

   @Override
   public final String getRoutesLabel() {
      CommonStrings instance = CommonStrings.INSTANCE;
      return "Маршруты";
   }

   @Override
   public final String getFriendsOnMapLabel() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Ваши друзья на карте";
   }

   @Override
   public final String getDoNotShareLocationLabel() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Вы не делитесь местоположением";
   }

   @Override
   public final String getSpeedLimitLabel() {
      return "Ограничение скорости";
   }

   @Override
   public final String getAccountDataDownloadLabel() {
      return "Выгрузка копии данных аккаунта в формате JSON";
   }

   @Override
   public final String getNoConnectionRouteLabel() {
      return "Нет связи — маршрут не перестроен";
   }

   @Override
   public final String getKeyDeletedMessage() {
      return "Ключ удалён";
   }

   @Override
   public final String getRoleLabel(String role) {
      // Switching on a String calls role.hashCode(), so a null role throws NullPointerException
      // rather than falling to default. Matching is exact and case-sensitive: "Admin" or any other
      // value not listed gets the plain user label.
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
   public final String getComplainAboutUserLabel() {
      ComplaintStrings instance = ComplaintStrings.INSTANCE;
      return "Пожаловаться на пользователя";
   }

   @Override
   public final String getJobTitleLabel() {
      return "Должность";
   }

   @Override
   public final String getNoTurkmenVoiceText() {
      return "Без туркменского голоса туркменский текст читает";
   }

   @Override
   public final String getLeftRouteMessage() {
      return "Вы ушли с маршрута";
   }

   @Override
   public final String getNoLimitLabel() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Без ограничения";
   }

   @Override
   public final String getFriendsArrivalHint() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Друзья увидят пункт назначения и время прибытия";
   }

   @Override
   public final String getNewPasswordLabel() {
      return "Новый пароль";
   }

   @Override
   public final String getOfflineRouteNotice() {
      return "Офлайн-маршрут — без учёта пробок";
   }

   @Override
   public final String getContinueLabel() {
      CommonStrings instance = CommonStrings.INSTANCE;
      return "Продолжить";
   }

   @Override
   public final String getDirectionLabel() {
      return "Направление";
   }

   @Override
   public final String getLaterLabel() {
      return "Позже";
   }

   @Override
   public final String getRouteLabel() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return "Маршрут";
   }

   @Override
   public final String getKeyVerificationError() {
      return "Не удалось подтвердить ключ доступа. Проверьте подключение к интернету или войдите по одноразовому коду.";
   }

   @Override
   public final String getBreakLabel() {
      return "Перерыв";
   }

   @Override
   public final String getDataSourcesLabel() {
      return "Источники данных";
   }

   @Override
   public final String getTellAboutPlaceLabel() {
      return "Расскажите об этом месте";
   }

   @Override
   public final String getReviewSentMessage() {
      return "Отзыв отправлен на проверку";
   }

   @Override
   public final String getEnableLocationHint() {
      return "Включите геолокацию на устройстве, чтобы видеть себя на карте";
   }

   @Override
   public final String getShareLabel() {
      ShareLinkStrings instance = ShareLinkStrings.INSTANCE;
      // The holder is read first so that shareLabel is taken from an initialized object. The same
      // order is kept for the other getters that return a holder field.
      return ShareLinkStrings.shareLabel;
   }

   @Override
   public final String getReportTitle() {
      ComplaintStrings instance = ComplaintStrings.INSTANCE;
      return ComplaintStrings.reportTitle;
   }

   @Override
   public final String getWhatYouSeePrefix(String name) {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      // String.concat throws on a null name. An empty name yields the prefix with its trailing
      // space and nothing after it.
      return "Что видит ".concat(name);
   }

   @Override
   public final String getStatusLabel() {
      SettingsStrings instance = SettingsStrings.INSTANCE;
      return SettingsStrings.statusLabel;
   }

   @Override
   public final String getWebsiteLabel() {
      return "Сайт или соцсеть";
   }

   @Override
   public final String getNoEntranceError() {
      return "Нет подъезда или он указан неверно";
   }

   @Override
   public final String getOfflineSyncMessage() {
      return "Нет интернета — синхронизируем, когда появится связь";
   }

   @Override
   public final String getCodeAttemptsMessage() {
      return "Превышено число попыток ввода кода. Запросите новый код";
   }

   @Override
   public final String getReportHint() {
      ComplaintStrings instance = ComplaintStrings.INSTANCE;
      return ComplaintStrings.reportHint;
   }

   @Override
   public final String getBeforePrefix(String endpoint) {
      // Same rule as the other prefix: null throws and empty leaves "до " alone. No trimming or
      // quoting is applied to the endpoint.
      return "до ".concat(endpoint);
   }

   @Override
   public final String getReportSentMessage() {
      ComplaintStrings instance = ComplaintStrings.INSTANCE;
      return ComplaintStrings.reportSentMessage;
   }

   @Override
   public final String getHidePasswordLabel() {
      return "Скрыть пароль";
   }

   @Override
   public final String getHint() {
      return "Недавних мест нет";
   }

   @Override
   public final String getMessengerLinkLabel() {
      ShareLinkStrings instance = ShareLinkStrings.INSTANCE;
      return "Ссылкой в мессенджеры и соцсети";
   }

   @Override
   public final String getMapAttributionText() {
      // OpenStreetMap data requires credit to its contributors wherever the map is shown, so this
      // line should stay visible with the map.
      return "© OpenStreetMap contributors — основные данные карты";
   }

   @Override
   public final String getReviewDeletedMessage() {
      return "Отзыв удалён";
   }

   @Override
   public final String getNewCollectionLabel() {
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
   public final String getLocationFailedMessage() {
      return "Не удалось определить ваше местоположение. Выберите начальную точку вручную.";
   }

   @Override
   public final String getRouteStartLabel() {
      return "Начало маршрута";
   }

   @Override
   public final String getYourRatingLabel() {
      return "Ваша оценка";
   }

   @Override
   public final String getWaypointLimitHint() {
      // The number 8 is part of the literal. A change to the waypoint limit must also be made in
      // this text by hand.
      return "Можно добавить не больше 8 промежуточных точек";
   }

   @Override
   public final String getSharingStatusLabel() {
      LocationSharingStrings instance = LocationSharingStrings.INSTANCE;
      return LocationSharingStrings.sharingStatusLabel;
   }

   @Override
   public final List getDefaultOptions() {
      CommonStrings instance = CommonStrings.INSTANCE;
      // The static list is handed out as is, with no copy made here, so every caller gets the same
      // List object. The raw type means callers cast the elements themselves.
      return CommonStrings.defaultOptions;
   }

   @Override
   public final String getOkLabel() {
      CommonStrings instance = CommonStrings.INSTANCE;
      // The text is written as Unicode escapes, which javac turns into characters before parsing.
      // The value therefore does not depend on the source file's encoding.
      return "\u041e\u041a";
   }

   @Override
   public final String getOfflineNetworkHint() {
      return "Нет интернета. Без сети маршруты строятся по офлайн-картам — скачайте карту этого района в разделе «Офлайн-карты» или подключитесь к сети.";
   }
}
