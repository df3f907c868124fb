package unnamed;

import java.util.List;

/**
 * Russian implementation of StringResources. Formatted texts put the caller's number or text
 * between fixed Russian words and units, with no rounding or locale formatting done here.
 */
public final class MessageStrings implements StringResources {
   /**
    * Shared instance. The class holds no per-instance state, so one object serves every caller.
    */
   public static final MessageStrings INSTANCE = new MessageStrings();
   /**
    * These are compile-time String constants, so Java inlines them into the classes that use them;
    * after changing one, recompile those classes too.
    */
   public static final String ADD_LABEL = "Добавить";
   public static final String SELECT_STATUS_PROMPT = "Выберите статус";
   // Preset statuses as (emoji, label) pairs.
   public static final List STATUS_OPTIONS = ListUtils.listOf(new ValuePair[]{new ValuePair("\uD83D\uDCBC", "На работе"), new ValuePair("\uD83C\uDFE0", "Дома"), new ValuePair("\uD83D\uDE97", "В пути"), new ValuePair("⛔", "Не беспокоить"), new ValuePair("\uD83C\uDF93", "На учёбе"), new ValuePair("☕", "Свободен")});
   public static final String PRIVACY_LABEL = "Приватность";
   public static final String HIDDEN_LABEL = "Не видит меня";

   /**
    * Every override must keep the StringResources signature, and that interface fixes which texts
    * exist.
    */
   @Override
   public final String altitude(int meters) {
      // Lower-case start, like accuracy and batteryLevel, unlike lowBattery; keep the case as it
      // is when editing the wording.
      return MessageBuilder.join("высота ", meters, " м");
   }

   @Override
   public final String addFriendTitle() {
      throw null;
   }

   @Override
   public final String blockUserLabel() {
      throw null;
   }

   @Override
   public final String backLabel() {
      throw null;
   }

   @Override
   public final String cancelLabel() {
      throw null;
   }

   @Override
   public final String closeLabel() {
      throw null;
   }

   @Override
   public final String confirmLabel() {
      throw null;
   }

   @Override
   public final String deleteLabel() {
      throw null;
   }

   @Override
   public final String editLabel() {
      throw null;
   }

   @Override
   public final String errorTitle() {
      throw null;
   }

   @Override
   public final String friendsTitle() {
      throw null;
   }

   @Override
   public final String goLabel() {
      throw null;
   }

   @Override
   public final String groupsTitle() {
      throw null;
   }

   @Override
   public final String gpsDisabledMessage() {
      throw null;
   }

   @Override
   public final String helpTitle() {
      throw null;
   }

   @Override
   public final String historyTitle() {
      throw null;
   }

   @Override
   public final String speed(int kilometersPerHour) {
      return StringConcat.withSuffix(kilometersPerHour, " км/ч");
   }

   @Override
   public final String logoutLabel() {
      throw null;
   }

   @Override
   public final String mapTitle() {
      throw null;
   }

   @Override
   public final String messagesTitle() {
      throw null;
   }

   @Override
   public final String myLocationLabel() {
      throw null;
   }

   @Override
   public final String muteLabel() {
      throw null;
   }

   @Override
   public final String moreLabel() {
      throw null;
   }

   @Override
   public final String nameHint() {
      throw null;
   }

   @Override
   public final String nextLabel() {
      throw null;
   }

   @Override
   public final String notificationsTitle() {
      throw null;
   }

   @Override
   public final String noResultsMessage() {
      throw null;
   }

   @Override
   public final String okLabel() {
      throw null;
   }

   @Override
   public final String onlineSince(String value) {
      throw null;
   }

   @Override
   public final String permissionsTitle() {
      throw null;
   }

   @Override
   public final String quietHoursLabel() {
      throw null;
   }

   @Override
   public final String questionsTitle() {
      throw null;
   }

   @Override
   public final String lowBattery(int percent) {
      // Capitalised, unlike batteryLevel, which uses the same percent value with a lower-case
      // prefix.
      return MessageBuilder.join("Низкий заряд: ", percent, "%");
   }

   @Override
   public final String retryLabel() {
      throw null;
   }

   @Override
   public final String saveLabel() {
      throw null;
   }

   @Override
   public final String searchHint() {
      throw null;
   }

   @Override
   public final String todayLabel() {
      throw null;
   }

   @Override
   public final String tryAgainMessage() {
      throw null;
   }

   @Override
   public final String unblockLabel() {
      throw null;
   }

   @Override
   public final String updateLabel() {
      throw null;
   }

   @Override
   public final String versionLabel() {
      throw null;
   }

   @Override
   public final String viewProfileOf(String value) {
      throw null;
   }

   @Override
   public final String visibilityTitle() {
      throw null;
   }

   @Override
   public final String welcomeTitle() {
      throw null;
   }

   @Override
   public final String waitingMessage() {
      throw null;
   }

   @Override
   public final String exitLabel() {
      throw null;
   }

   @Override
   public final String yesterdayLabel() {
      throw null;
   }

   @Override
   public final String zoomInLabel() {
      throw null;
   }

   @Override
   public final String aboutTitle() {
      throw null;
   }

   @Override
   public final String agreeLabel() {
      throw null;
   }

   @Override
   public final String batteryTitle() {
      throw null;
   }

   @Override
   public final String blockedUsersTitle() {
      throw null;
   }

   @Override
   public final String backgroundLocationMessage() {
      throw null;
   }

   @Override
   public final String shareLabel() {
      throw null;
   }

   @Override
   public final String copyLabel() {
      throw null;
   }

   @Override
   public final String doneLabel() {
      throw null;
   }

   @Override
   public final String chatsTitle() {
      throw null;
   }

   @Override
   public final String contactsTitle() {
      throw null;
   }

   @Override
   public final String connectionErrorMessage() {
      throw null;
   }

   @Override
   public final String disableLabel() {
      throw null;
   }

   @Override
   public final String distanceLabel() {
      throw null;
   }

   @Override
   public final String enableLabel() {
      throw null;
   }

   @Override
   public final String batteryLevel(int percent) {
      // Same percent as lowBattery but with a lower-case prefix and no colon.
      return MessageBuilder.join("заряд ", percent, "%");
   }

   @Override
   public final String findLabel() {
      throw null;
   }

   @Override
   public final List statusPresets() {
      throw null;
   }

   @Override
   public final String generalTitle() {
      throw null;
   }

   @Override
   public final String grantAccessLabel() {
      throw null;
   }

   @Override
   public final String greeting(String value) {
      throw null;
   }

   @Override
   public final String lastSeen(String value) {
      throw null;
   }

   @Override
   public final String hideLabel() {
      throw null;
   }

   @Override
   public final String joinLabel() {
      throw null;
   }

   @Override
   public final String languageTitle() {
      throw null;
   }

   @Override
   public final String locationTitle() {
      throw null;
   }

   @Override
   public final String loadingMessage() {
      throw null;
   }

   @Override
   public final String leaveLabel() {
      throw null;
   }

   @Override
   public final String invitedBy(String value) {
      throw null;
   }

   @Override
   public final String keepLabel() {
      throw null;
   }

   @Override
   public final String sentBy(String value) {
      throw null;
   }

   @Override
   public final String markAllReadLabel() {
      throw null;
   }

   @Override
   public final String newChatLabel() {
      throw null;
   }

   @Override
   public final String noFriendsMessage() {
      throw null;
   }

   @Override
   public final String noDataMessage() {
      throw null;
   }

   @Override
   public final String offlineLabel() {
      throw null;
   }

   @Override
   public final String profileTitle() {
      throw null;
   }

   @Override
   public final String placesTitle() {
      throw null;
   }

   @Override
   public final String phoneLabel() {
      throw null;
   }

   @Override
   public final String pauseLabel() {
      throw null;
   }

   @Override
   public final String removeLabel() {
      throw null;
   }

   @Override
   public final String arrival(String address, String time) {
      // Plain string concatenation, so a null argument shows as the text "null". For example,
      // arrival("Парк", "5 мин") gives "прибытие в Парк (через 5 мин)".
      return "прибытие в " + address + " (через " + time + ")";
   }

   @Override
   public final String settingsTitle() {
      throw null;
   }

   @Override
   public final String sendLabel() {
      throw null;
   }

   @Override
   public final String showAllLabel() {
      throw null;
   }

   @Override
   public final String soundLabel() {
      throw null;
   }

   @Override
   public final String sharedWith(String value) {
      throw null;
   }

   @Override
   public final String themeTitle() {
      throw null;
   }

   @Override
   public final String timeLabel() {
      throw null;
   }

   @Override
   public final String trackLabel() {
      throw null;
   }

   @Override
   public final String unnamedPlaceLabel() {
      throw null;
   }

   @Override
   public final String usernameHint() {
      throw null;
   }

   @Override
   public final String viewLabel() {
      throw null;
   }

   @Override
   public final String expiredMessage() {
      throw null;
   }

   @Override
   public final String chatWith(String value) {
      throw null;
   }

   @Override
   public final String zoomOutLabel() {
      throw null;
   }

   @Override
   public final String zoneTitle() {
      throw null;
   }

   @Override
   public final String accuracy(int meters) {
      // The ± sign is part of the prefix, so callers pass a plain non-negative radius rather than
      // a signed value.
      return MessageBuilder.join("точность ±", meters, " м");
   }
}
