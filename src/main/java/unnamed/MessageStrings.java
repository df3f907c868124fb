/*
 * Supplies Russian-language text through the StringResources interface from one shared, stateless
 * instance. Six overrides build text from their arguments: altitude, speed, battery, low battery,
 * arrival and accuracy. Each appends fixed Russian words around the value, mostly via
 * MessageBuilder.join, with StringConcat.withSuffix for speed. The other overrides here produce no
 * text: each executes throw null, which raises NullPointerException when called. The public static
 * constants hold fixed labels and the preset status list.
 */
package unnamed;

import java.util.List;

public final class MessageStrings implements StringResources {
   /**
    * The class has no instance fields, so this one object serves every caller.
    */
   public static final MessageStrings INSTANCE = new MessageStrings();
   public static final String ADD_LABEL = "Добавить";
   public static final String SELECT_STATUS_PROMPT = "Выберите статус";
   // Preset statuses as (emoji, label) pairs.
   public static final List STATUS_OPTIONS = ListUtils.listOf(new ValuePair[]{new ValuePair("\uD83D\uDCBC", "На работе"), new ValuePair("\uD83C\uDFE0", "Дома"), new ValuePair("\uD83D\uDE97", "В пути"), new ValuePair("⛔", "Не беспокоить"), new ValuePair("\uD83C\uDF93", "На учёбе"), new ValuePair("☕", "Свободен")});
   public static final String PRIVACY_LABEL = "Приватность";
   /**
    * Text meaning "does not see me", used as a label for hidden visibility.
    */
   public static final String HIDDEN_LABEL = "Не видит меня";

   @Override
   public final String altitudeText(int meters) {
      // Passes the prefix "высота ", the meter count and the suffix " м" to MessageBuilder.join;
      // there is no range check, so negative heights are passed through as they are.
      return MessageBuilder.join("высота ", meters, " м");
   }

   @Override
   public final String A2() {
      throw null;
   }

   @Override
   public final String B8() {
      throw null;
   }

   @Override
   public final String Bg() {
      throw null;
   }

   @Override
   public final String C() {
      throw null;
   }

   @Override
   public final String C1() {
      throw null;
   }

   @Override
   public final String Cf() {
      throw null;
   }

   @Override
   public final String D2() {
      throw null;
   }

   @Override
   public final String E5() {
      throw null;
   }

   @Override
   public final String Eg() {
      throw null;
   }

   @Override
   public final String F2() {
      throw null;
   }

   @Override
   public final String G() {
      throw null;
   }

   @Override
   public final String G2() {
      throw null;
   }

   @Override
   public final String G9() {
      throw null;
   }

   @Override
   public final String H5() {
      throw null;
   }

   @Override
   public final String H7() {
      throw null;
   }

   @Override
   public final String speedText(int kilometersPerHour) {
      // Only a suffix is added here, so the number comes first, e.g. 60 with " км/ч".
      return StringConcat.withSuffix(kilometersPerHour, " км/ч");
   }

   @Override
   public final String Lg() {
      throw null;
   }

   @Override
   public final String M0() {
      throw null;
   }

   @Override
   public final String M2() {
      throw null;
   }

   @Override
   public final String M3() {
      throw null;
   }

   @Override
   public final String M9() {
      throw null;
   }

   @Override
   public final String Mf() {
      throw null;
   }

   @Override
   public final String N4() {
      throw null;
   }

   @Override
   public final String N5() {
      throw null;
   }

   @Override
   public final String Nf() {
      throw null;
   }

   @Override
   public final String Ng() {
      throw null;
   }

   @Override
   public final String O4() {
      throw null;
   }

   @Override
   public final String Od(String value) {
      throw null;
   }

   @Override
   public final String Pg() {
      throw null;
   }

   @Override
   public final String Q5() {
      throw null;
   }

   @Override
   public final String Q7() {
      throw null;
   }

   @Override
   public final String lowBatteryText(int percent) {
      // percent is not clamped; 120 is passed on just like 15, between "Низкий заряд: " and "%".
      return MessageBuilder.join("Низкий заряд: ", percent, "%");
   }

   @Override
   public final String R8() {
      throw null;
   }

   @Override
   public final String S1() {
      throw null;
   }

   @Override
   public final String Sa() {
      throw null;
   }

   @Override
   public final String T3() {
      throw null;
   }

   @Override
   public final String T8() {
      throw null;
   }

   @Override
   public final String Ub() {
      throw null;
   }

   @Override
   public final String Uf() {
      throw null;
   }

   @Override
   public final String V() {
      throw null;
   }

   @Override
   public final String Vb(String value) {
      throw null;
   }

   @Override
   public final String Vf() {
      throw null;
   }

   @Override
   public final String W6() {
      throw null;
   }

   @Override
   public final String Wa() {
      throw null;
   }

   @Override
   public final String X9() {
      throw null;
   }

   @Override
   public final String Yf() {
      throw null;
   }

   @Override
   public final String Zd() {
      throw null;
   }

   @Override
   public final String ae() {
      throw null;
   }

   @Override
   public final String ag() {
      throw null;
   }

   @Override
   public final String b6() {
      throw null;
   }

   @Override
   public final String b7() {
      throw null;
   }

   @Override
   public final String b9() {
      throw null;
   }

   @Override
   public final String ba() {
      throw null;
   }

   @Override
   public final String bc() {
      throw null;
   }

   @Override
   public final String bd() {
      throw null;
   }

   @Override
   public final String c5() {
      throw null;
   }

   @Override
   public final String cd() {
      throw null;
   }

   @Override
   public final String cf() {
      throw null;
   }

   @Override
   public final String df() {
      throw null;
   }

   @Override
   public final String dg() {
      throw null;
   }

   @Override
   public final String eb() {
      throw null;
   }

   @Override
   public final String batteryText(int percent) {
      // Same pieces as lowBatteryText but with the lowercase prefix "заряд " and no warning
      // wording.
      return MessageBuilder.join("заряд ", percent, "%");
   }

   @Override
   public final String f2() {
      throw null;
   }

   @Override
   public final List f8() {
      throw null;
   }

   @Override
   public final String g8() {
      throw null;
   }

   @Override
   public final String gf() {
      throw null;
   }

   @Override
   public final String h(String value) {
      throw null;
   }

   @Override
   public final String hb(String value) {
      throw null;
   }

   @Override
   public final String hg() {
      throw null;
   }

   @Override
   public final String j3() {
      throw null;
   }

   @Override
   public final String j4() {
      throw null;
   }

   @Override
   public final String j5() {
      throw null;
   }

   @Override
   public final String j8() {
      throw null;
   }

   @Override
   public final String j9() {
      throw null;
   }

   @Override
   public final String k2(String value) {
      throw null;
   }

   @Override
   public final String kc() {
      throw null;
   }

   @Override
   public final String m6(String value) {
      throw null;
   }

   @Override
   public final String ma() {
      throw null;
   }

   @Override
   public final String n7() {
      throw null;
   }

   @Override
   public final String n9() {
      throw null;
   }

   @Override
   public final String nd() {
      throw null;
   }

   @Override
   public final String o8() {
      throw null;
   }

   @Override
   public final String p() {
      throw null;
   }

   @Override
   public final String p4() {
      throw null;
   }

   @Override
   public final String p9() {
      throw null;
   }

   @Override
   public final String pc() {
      throw null;
   }

   @Override
   public final String r6() {
      throw null;
   }

   @Override
   public final String arrivalText(String address, String time) {
      // Plain concatenation: address "A" and time "5 мин" give "прибытие в A (через 5 мин)"; a
      // null argument appears as the text "null".
      return "прибытие в " + address + " (через " + time + ")";
   }

   @Override
   public final String s0() {
      throw null;
   }

   @Override
   public final String s2() {
      throw null;
   }

   @Override
   public final String s4() {
      throw null;
   }

   @Override
   public final String sc() {
      throw null;
   }

   @Override
   public final String se(String value) {
      throw null;
   }

   @Override
   public final String t0() {
      throw null;
   }

   @Override
   public final String t3() {
      throw null;
   }

   @Override
   public final String tb() {
      throw null;
   }

   @Override
   public final String u5() {
      throw null;
   }

   @Override
   public final String u7() {
      throw null;
   }

   @Override
   public final String va() {
      throw null;
   }

   @Override
   public final String x3() {
      throw null;
   }

   @Override
   public final String y1(String value) {
      throw null;
   }

   @Override
   public final String z6() {
      throw null;
   }

   @Override
   public final String za() {
      throw null;
   }

   @Override
   public final String accuracyText(int meters) {
      // The ± sign is part of the prefix, so 12 is joined from "точность ±", 12 and " м".
      return MessageBuilder.join("точность ±", meters, " м");
   }
}
