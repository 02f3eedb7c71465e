/*
 * Maps two-letter uppercase country codes to Russian display names and a region, and derives a
 * flag emoji from a code. A static initializer fills a local CountryTable with Country entries,
 * one put call per code, grouped by Region. It then calls build and stores the result in the
 * shared final field countries, which both lookup methods read. Callers may pass codes in any
 * letter case, because each method uppercases its argument with Locale.ROOT before consulting the
 * table, and each returns null when the code is absent. No setup call is needed, since class
 * initialization runs the static block before either method can execute.
 */
package unnamed;

import java.util.Locale;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly; all
 * use goes through the static field and the two static methods.
 */
public abstract class CountryRegistry {

    /**
     * Assigned once, at the end of the static block, from the built table. Both methods read it
     * and expect its keys to be uppercase, since they uppercase the argument but leave the stored
     * keys as given.
     */
    public static final CountryTable countries;

    static {
        // The table is a local variable, so entries are added where no other code can reach them,
        // and only the result of build is published. The JVM runs this block once, on first
        // initialization of the class; an exception thrown here surfaces as
        // ExceptionInInitializerError, and the class cannot then be used.
        CountryTable table = new CountryTable();

        // Keys must be written in uppercase. Both lookup methods uppercase their input but compare
        // it against these keys as written, so a lowercase key could never be found, and
        // getFlagEmoji's arithmetic assumes the letters A-Z. This group holds 52 entries with
        // Region.EUROPE.
        table.put("AD", new Country("Андорра", Region.EUROPE));
        table.put("AL", new Country("Албания", Region.EUROPE));
        table.put("AT", new Country("Австрия", Region.EUROPE));
        table.put("AX", new Country("Аландские острова", Region.EUROPE));
        table.put("BA", new Country("Босния и Герцеговина", Region.EUROPE));
        table.put("BE", new Country("Бельгия", Region.EUROPE));
        table.put("BG", new Country("Болгария", Region.EUROPE));
        table.put("BY", new Country("Беларусь", Region.EUROPE));
        table.put("CH", new Country("Швейцария", Region.EUROPE));
        table.put("CZ", new Country("Чехия", Region.EUROPE));
        table.put("DE", new Country("Германия", Region.EUROPE));
        table.put("DK", new Country("Дания", Region.EUROPE));
        table.put("EE", new Country("Эстония", Region.EUROPE));
        table.put("ES", new Country("Испания", Region.EUROPE));
        table.put("FI", new Country("Финляндия", Region.EUROPE));
        table.put("FO", new Country("Фарерские острова", Region.EUROPE));
        table.put("FR", new Country("Франция", Region.EUROPE));
        table.put("GB", new Country("Великобритания", Region.EUROPE));
        table.put("GG", new Country("Гернси", Region.EUROPE));
        table.put("GI", new Country("Гибралтар", Region.EUROPE));
        table.put("GR", new Country("Греция", Region.EUROPE));
        table.put("HR", new Country("Хорватия", Region.EUROPE));
        table.put("HU", new Country("Венгрия", Region.EUROPE));
        table.put("IE", new Country("Ирландия", Region.EUROPE));
        table.put("IM", new Country("Остров Мэн", Region.EUROPE));
        table.put("IS", new Country("Исландия", Region.EUROPE));
        table.put("IT", new Country("Италия", Region.EUROPE));
        table.put("JE", new Country("Джерси", Region.EUROPE));
        table.put("LI", new Country("Лихтенштейн", Region.EUROPE));
        table.put("LT", new Country("Литва", Region.EUROPE));
        table.put("LU", new Country("Люксембург", Region.EUROPE));
        table.put("LV", new Country("Латвия", Region.EUROPE));
        table.put("MC", new Country("Монако", Region.EUROPE));
        table.put("MD", new Country("Молдова", Region.EUROPE));
        table.put("ME", new Country("Черногория", Region.EUROPE));
        table.put("MK", new Country("Северная Македония", Region.EUROPE));
        table.put("MT", new Country("Мальта", Region.EUROPE));
        table.put("NL", new Country("Нидерланды", Region.EUROPE));
        table.put("NO", new Country("Норвегия", Region.EUROPE));
        table.put("PL", new Country("Польша", Region.EUROPE));
        table.put("PT", new Country("Португалия", Region.EUROPE));
        table.put("RO", new Country("Румыния", Region.EUROPE));
        table.put("RS", new Country("Сербия", Region.EUROPE));
        table.put("RU", new Country("Россия", Region.EUROPE));
        table.put("SE", new Country("Швеция", Region.EUROPE));
        table.put("SI", new Country("Словения", Region.EUROPE));
        table.put("SJ", new Country("Шпицберген и Ян-Майен", Region.EUROPE));
        table.put("SK", new Country("Словакия", Region.EUROPE));
        table.put("SM", new Country("Сан-Марино", Region.EUROPE));
        table.put("UA", new Country("Украина", Region.EUROPE));
        table.put("VA", new Country("Ватикан", Region.EUROPE));
        table.put("XK", new Country("Косово", Region.EUROPE));

        // 51 entries with Region.ASIA. The region stored for a code is exactly what is passed
        // here, so code reading a country's region gets ASIA for entries such as TR and CY.
        table.put("AE", new Country("ОАЭ", Region.ASIA));
        table.put("AF", new Country("Афганистан", Region.ASIA));
        table.put("AM", new Country("Армения", Region.ASIA));
        table.put("AZ", new Country("Азербайджан", Region.ASIA));
        table.put("BD", new Country("Бангладеш", Region.ASIA));
        table.put("BH", new Country("Бахрейн", Region.ASIA));
        table.put("BN", new Country("Бруней", Region.ASIA));
        table.put("BT", new Country("Бутан", Region.ASIA));
        table.put("CN", new Country("Китай", Region.ASIA));
        table.put("CY", new Country("Кипр", Region.ASIA));
        table.put("GE", new Country("Грузия", Region.ASIA));
        table.put("HK", new Country("Гонконг", Region.ASIA));
        table.put("ID", new Country("Индонезия", Region.ASIA));
        table.put("IL", new Country("Израиль", Region.ASIA));
        table.put("IN", new Country("Индия", Region.ASIA));
        table.put("IQ", new Country("Ирак", Region.ASIA));
        table.put("IR", new Country("Иран", Region.ASIA));
        table.put("JO", new Country("Иордания", Region.ASIA));
        table.put("JP", new Country("Япония", Region.ASIA));
        table.put("KG", new Country("Киргизия", Region.ASIA));
        table.put("KH", new Country("Камбоджа", Region.ASIA));
        table.put("KP", new Country("Северная Корея", Region.ASIA));
        table.put("KR", new Country("Южная Корея", Region.ASIA));
        table.put("KW", new Country("Кувейт", Region.ASIA));
        table.put("KZ", new Country("Казахстан", Region.ASIA));
        table.put("LA", new Country("Лаос", Region.ASIA));
        table.put("LB", new Country("Ливан", Region.ASIA));
        table.put("LK", new Country("Шри-Ланка", Region.ASIA));
        table.put("MM", new Country("Мьянма", Region.ASIA));
        table.put("MN", new Country("Монголия", Region.ASIA));
        table.put("MO", new Country("Макао", Region.ASIA));
        table.put("MV", new Country("Мальдивы", Region.ASIA));
        table.put("MY", new Country("Малайзия", Region.ASIA));
        table.put("NP", new Country("Непал", Region.ASIA));
        table.put("OM", new Country("Оман", Region.ASIA));
        table.put("PH", new Country("Филиппины", Region.ASIA));
        table.put("PK", new Country("Пакистан", Region.ASIA));
        table.put("PS", new Country("Палестина", Region.ASIA));
        table.put("QA", new Country("Катар", Region.ASIA));
        table.put("SA", new Country("Саудовская Аравия", Region.ASIA));
        table.put("SG", new Country("Сингапур", Region.ASIA));
        table.put("SY", new Country("Сирия", Region.ASIA));
        table.put("TH", new Country("Таиланд", Region.ASIA));
        table.put("TJ", new Country("Таджикистан", Region.ASIA));
        table.put("TL", new Country("Восточный Тимор", Region.ASIA));
        table.put("TM", new Country("Туркмения", Region.ASIA));
        table.put("TR", new Country("Турция", Region.ASIA));
        table.put("TW", new Country("Тайвань", Region.ASIA));
        table.put("UZ", new Country("Узбекистан", Region.ASIA));
        table.put("VN", new Country("Вьетнам", Region.ASIA));
        table.put("YE", new Country("Йемен", Region.ASIA));

        // 41 entries with Region.NORTH_AMERICA, which here also covers Central American and
        // Caribbean codes such as PA, CU and JM.
        table.put("US", new Country("США", Region.NORTH_AMERICA));
        table.put("CA", new Country("Канада", Region.NORTH_AMERICA));
        table.put("MX", new Country("Мексика", Region.NORTH_AMERICA));
        table.put("AG", new Country("Антигуа и Барбуда", Region.NORTH_AMERICA));
        table.put("AI", new Country("Ангилья", Region.NORTH_AMERICA));
        table.put("AW", new Country("Аруба", Region.NORTH_AMERICA));
        table.put("BB", new Country("Барбадос", Region.NORTH_AMERICA));
        table.put("BL", new Country("Сен-Бартелеми", Region.NORTH_AMERICA));
        table.put("BM", new Country("Бермудские острова", Region.NORTH_AMERICA));
        table.put("BQ", new Country("Бонэйр, Синт-Эстатиус и Саба", Region.NORTH_AMERICA));
        table.put("BS", new Country("Багамские острова", Region.NORTH_AMERICA));
        table.put("BZ", new Country("Белиз", Region.NORTH_AMERICA));
        table.put("CR", new Country("Коста-Рика", Region.NORTH_AMERICA));
        table.put("CU", new Country("Куба", Region.NORTH_AMERICA));
        table.put("CW", new Country("Кюрасао", Region.NORTH_AMERICA));
        table.put("DM", new Country("Доминика", Region.NORTH_AMERICA));
        table.put("DO", new Country("Доминиканская Республика", Region.NORTH_AMERICA));
        table.put("GD", new Country("Гренада", Region.NORTH_AMERICA));
        table.put("GL", new Country("Гренландия", Region.NORTH_AMERICA));
        table.put("GP", new Country("Гваделупа", Region.NORTH_AMERICA));
        table.put("GT", new Country("Гватемала", Region.NORTH_AMERICA));
        table.put("HN", new Country("Гондурас", Region.NORTH_AMERICA));
        table.put("HT", new Country("Гаити", Region.NORTH_AMERICA));
        table.put("JM", new Country("Ямайка", Region.NORTH_AMERICA));
        table.put("KN", new Country("Сент-Китс и Невис", Region.NORTH_AMERICA));
        table.put("KY", new Country("Каймановы острова", Region.NORTH_AMERICA));
        table.put("LC", new Country("Сент-Люсия", Region.NORTH_AMERICA));
        table.put("MF", new Country("Сен-Мартен", Region.NORTH_AMERICA));
        table.put("MQ", new Country("Мартиника", Region.NORTH_AMERICA));
        table.put("MS", new Country("Монтсеррат", Region.NORTH_AMERICA));
        table.put("NI", new Country("Никарагуа", Region.NORTH_AMERICA));
        table.put("PA", new Country("Панама", Region.NORTH_AMERICA));
        table.put("PM", new Country("Сен-Пьер и Микелон", Region.NORTH_AMERICA));
        table.put("PR", new Country("Пуэрто-Рико", Region.NORTH_AMERICA));
        table.put("SV", new Country("Сальвадор", Region.NORTH_AMERICA));
        table.put("SX", new Country("Синт-Мартен", Region.NORTH_AMERICA));
        table.put("TC", new Country("Тёркс и Кайкос", Region.NORTH_AMERICA));
        table.put("TT", new Country("Тринидад и Тобаго", Region.NORTH_AMERICA));
        table.put("VC", new Country("Сент-Винсент и Гренадины", Region.NORTH_AMERICA));
        table.put("VG", new Country("Британские Виргинские острова", Region.NORTH_AMERICA));
        table.put("VI", new Country("Виргинские острова США", Region.NORTH_AMERICA));

        // 14 entries with Region.SOUTH_AMERICA, including FK and GF alongside the sovereign
        // states.
        table.put("AR", new Country("Аргентина", Region.SOUTH_AMERICA));
        table.put("BO", new Country("Боливия", Region.SOUTH_AMERICA));
        table.put("BR", new Country("Бразилия", Region.SOUTH_AMERICA));
        table.put("CL", new Country("Чили", Region.SOUTH_AMERICA));
        table.put("CO", new Country("Колумбия", Region.SOUTH_AMERICA));
        table.put("EC", new Country("Эквадор", Region.SOUTH_AMERICA));
        table.put("FK", new Country("Фолклендские острова", Region.SOUTH_AMERICA));
        table.put("GF", new Country("Французская Гвиана", Region.SOUTH_AMERICA));
        table.put("GY", new Country("Гайана", Region.SOUTH_AMERICA));
        table.put("PE", new Country("Перу", Region.SOUTH_AMERICA));
        table.put("PY", new Country("Парагвай", Region.SOUTH_AMERICA));
        table.put("SR", new Country("Суринам", Region.SOUTH_AMERICA));
        table.put("UY", new Country("Уругвай", Region.SOUTH_AMERICA));
        table.put("VE", new Country("Венесуэла", Region.SOUTH_AMERICA));

        // 28 entries with Region.OCEANIA, among them island territories such as GU, NC and UM.
        table.put("AS", new Country("Американское Самоа", Region.OCEANIA));
        table.put("AU", new Country("Австралия", Region.OCEANIA));
        table.put("CC", new Country("Кокосовые острова", Region.OCEANIA));
        table.put("CK", new Country("Острова Кука", Region.OCEANIA));
        table.put("CX", new Country("Остров Рождества", Region.OCEANIA));
        table.put("FJ", new Country("Фиджи", Region.OCEANIA));
        table.put("FM", new Country("Микронезия", Region.OCEANIA));
        table.put("GU", new Country("Гуам", Region.OCEANIA));
        table.put("KI", new Country("Кирибати", Region.OCEANIA));
        table.put("MH", new Country("Маршалловы острова", Region.OCEANIA));
        table.put("MP", new Country("Северные Марианские острова", Region.OCEANIA));
        table.put("NC", new Country("Новая Каледония", Region.OCEANIA));
        table.put("NF", new Country("Остров Норфолк", Region.OCEANIA));
        table.put("NR", new Country("Науру", Region.OCEANIA));
        table.put("NU", new Country("Ниуэ", Region.OCEANIA));
        table.put("NZ", new Country("Новая Зеландия", Region.OCEANIA));
        table.put("PF", new Country("Французская Полинезия", Region.OCEANIA));
        table.put("PG", new Country("Папуа — Новая Гвинея", Region.OCEANIA));
        table.put("PN", new Country("Питкэрн", Region.OCEANIA));
        table.put("PW", new Country("Палау", Region.OCEANIA));
        table.put("SB", new Country("Соломоновы острова", Region.OCEANIA));
        table.put("TK", new Country("Токелау", Region.OCEANIA));
        table.put("TO", new Country("Тонга", Region.OCEANIA));
        table.put("TV", new Country("Тувалу", Region.OCEANIA));
        table.put("UM", new Country("Внешние малые острова США", Region.OCEANIA));
        table.put("VU", new Country("Вануату", Region.OCEANIA));
        table.put("WF", new Country("Уоллис и Футуна", Region.OCEANIA));
        table.put("WS", new Country("Самоа", Region.OCEANIA));

        // 58 entries with Region.AFRICA, including territories such as RE, YT and SH.
        table.put("AO", new Country("Ангола", Region.AFRICA));
        table.put("BF", new Country("Буркина-Фасо", Region.AFRICA));
        table.put("BI", new Country("Бурунди", Region.AFRICA));
        table.put("BJ", new Country("Бенин", Region.AFRICA));
        table.put("BW", new Country("Ботсвана", Region.AFRICA));
        table.put("CD", new Country("Демократическая Республика Конго", Region.AFRICA));
        table.put("CF", new Country("Центральноафриканская Республика", Region.AFRICA));
        table.put("CG", new Country("Республика Конго", Region.AFRICA));
        table.put("CI", new Country("Кот-д'Ивуар", Region.AFRICA));
        table.put("CM", new Country("Камерун", Region.AFRICA));
        table.put("CV", new Country("Кабо-Верде", Region.AFRICA));
        table.put("DJ", new Country("Джибути", Region.AFRICA));
        table.put("DZ", new Country("Алжир", Region.AFRICA));
        table.put("EG", new Country("Египет", Region.AFRICA));
        table.put("EH", new Country("Западная Сахара", Region.AFRICA));
        table.put("ER", new Country("Эритрея", Region.AFRICA));
        table.put("ET", new Country("Эфиопия", Region.AFRICA));
        table.put("GA", new Country("Габон", Region.AFRICA));
        table.put("GH", new Country("Гана", Region.AFRICA));
        table.put("GM", new Country("Гамбия", Region.AFRICA));
        table.put("GN", new Country("Гвинея", Region.AFRICA));
        table.put("GQ", new Country("Экваториальная Гвинея", Region.AFRICA));
        table.put("GW", new Country("Гвинея-Бисау", Region.AFRICA));
        table.put("KE", new Country("Кения", Region.AFRICA));
        table.put("KM", new Country("Коморы", Region.AFRICA));
        table.put("LR", new Country("Либерия", Region.AFRICA));
        table.put("LS", new Country("Лесото", Region.AFRICA));
        table.put("LY", new Country("Ливия", Region.AFRICA));
        table.put("MA", new Country("Марокко", Region.AFRICA));
        table.put("MG", new Country("Мадагаскар", Region.AFRICA));
        table.put("ML", new Country("Мали", Region.AFRICA));
        table.put("MR", new Country("Мавритания", Region.AFRICA));
        table.put("MU", new Country("Маврикий", Region.AFRICA));
        table.put("MW", new Country("Малави", Region.AFRICA));
        table.put("MZ", new Country("Мозамбик", Region.AFRICA));
        table.put("NA", new Country("Намибия", Region.AFRICA));
        table.put("NE", new Country("Нигер", Region.AFRICA));
        table.put("NG", new Country("Нигерия", Region.AFRICA));
        table.put("RE", new Country("Реюньон", Region.AFRICA));
        table.put("RW", new Country("Руанда", Region.AFRICA));
        table.put("SC", new Country("Сейшельские острова", Region.AFRICA));
        table.put("SD", new Country("Судан", Region.AFRICA));
        table.put("SH", new Country("Остров Святой Елены", Region.AFRICA));
        table.put("SL", new Country("Сьерра-Леоне", Region.AFRICA));
        table.put("SN", new Country("Сенегал", Region.AFRICA));
        table.put("SO", new Country("Сомали", Region.AFRICA));
        table.put("SS", new Country("Южный Судан", Region.AFRICA));
        table.put("ST", new Country("Сан-Томе и Принсипи", Region.AFRICA));
        table.put("SZ", new Country("Эсватини", Region.AFRICA));
        table.put("TD", new Country("Чад", Region.AFRICA));
        table.put("TG", new Country("Того", Region.AFRICA));
        table.put("TN", new Country("Тунис", Region.AFRICA));
        table.put("TZ", new Country("Танзания", Region.AFRICA));
        table.put("UG", new Country("Уганда", Region.AFRICA));
        table.put("YT", new Country("Майотта", Region.AFRICA));
        table.put("ZA", new Country("ЮАР", Region.AFRICA));
        table.put("ZM", new Country("Замбия", Region.AFRICA));
        table.put("ZW", new Country("Зимбабве", Region.AFRICA));

        // 6 entries filed under Region.OTHER rather than any of the six regions used above.
        table.put("AQ", new Country("Антарктида", Region.OTHER));
        table.put("BV", new Country("Остров Буве", Region.OTHER));
        table.put("GS", new Country("Южная Георгия и Южные Сандвичевы острова", Region.OTHER));
        table.put("HM", new Country("Остров Херд и острова Макдональд", Region.OTHER));
        table.put("IO", new Country("Британская территория в Индийском океане", Region.OTHER));
        table.put("TF", new Country("Французские Южные и Антарктические территории", Region.OTHER));

        // Called after all 250 put calls. A static final field must be assigned exactly once in
        // the initializer, so this is its single assignment, and its result is what both methods
        // read.
        countries = table.build();
    }

    /**
     * Uppercases code with Locale.ROOT, so the result does not depend on the default locale. Under
     * a Turkish default, "in" would otherwise become "İN" and miss the IN key. The method then
     * looks the code up and returns the Country's name field. Example: "de" becomes "DE" and
     * yields the name put for DE, while an unknown code such as "zz" yields null. A null code
     * throws NullPointerException from toUpperCase.
     */
    public static String getCountryName(String code) {
        Country country = (Country) countries.get(code.toUpperCase(Locale.ROOT));
        // When get yields null for an absent code, this check turns it into a null result instead
        // of a NullPointerException on country.name.
        if (country != null) {
            return country.name;
        }
        return null;
    }

    /**
     * Returns null unless the uppercased code is a key of the table. Otherwise it converts each
     * letter into a Unicode regional indicator code point and concatenates them. Example: "de"
     * becomes "DE". For 'D', 'D' - 'A' = 3 gives 0x1F1E6 + 3 = 0x1F1E9, and 'E' gives 0x1F1EA.
     * Platforms render that pair as a flag where their fonts support it. A null code throws
     * NullPointerException.
     */
    public static String getFlagEmoji(String code) {
        var str = code.toUpperCase(Locale.ROOT);
        // The membership check runs before the loop, so the arithmetic only sees codes present in
        // the table, all of which are put above as uppercase ASCII letters. Without it, digits or
        // other characters would map to code points outside the regional indicator range.
        if (!countries.containsKey(str)) return null;

        var sb = new StringBuilder();
        // The loop runs over every character rather than a fixed two, so output length follows key
        // length. For the two-letter keys above it produces two code points.
        for(int i = 0; i < str.length(); i++){
            // Each letter A-Z maps onto its regional indicator symbol
            char[] chars = Character.toChars(str.charAt(i) - 'A' + 0x1F1E6);
            // Each code point lies above 0xFFFF, so toChars returns a surrogate pair. The final
            // string therefore holds two Java chars per letter: String.length on the result for a
            // two-letter code is 4, not 2.
            sb.append(new String(chars));
        }
        // Reached only for codes found in the table, so a non-null result here always holds one
        // regional indicator per letter of the key.
        return sb.toString();
    }

}
