/*
 * Builds, once, a table that maps three-letter currency codes to their numeric codes and exposes
 * it as the static map alphaToNumeric. The static block runs the first time the class is used. It
 * fills a local HashMap through CurrencyMapFiller.putPair, two code pairs per call, and adds the
 * one leftover entry by hand. Only then does it store the map in the final field. It next fills a
 * local set with the same numbers through NumericCodeSetFiller.addCodes, four per call, in the
 * same order as the map's values. No setup call is needed before reading the field.
 */
package app.currency;

import app.ui3.CurrencyMapFiller;
import app.ui3.NumericCodeSetFiller;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly. It serves only
 * as the holder for the table built in its static initializer.
 */
public abstract class CurrencyCodes {
    /**
     * Keyed by the upper-case three-letter code, so lookups are case-sensitive. get returns null
     * for any code not listed, so a caller that unboxes the result to int must check for null
     * first.
     */
    public static final HashMap<String, Integer> alphaToNumeric;

    static {
        // Filled in a local variable and assigned to the final field only after the last put. The
        // field is therefore set exactly once, with the whole table in it.
        HashMap<String, Integer> map = new HashMap<>();
        // Each putPair call takes its arguments as number, map, code, number, code, so each number
        // comes just before the code it pairs with: here 971 goes with "AFN" and 978 with "EUR".
        // New entries must keep that order, or numbers end up paired with the wrong codes.
        CurrencyMapFiller.putPair(971, map, "AFN", 978, "EUR");
        CurrencyMapFiller.putPair(8, map, "ALL", 12, "DZD");
        CurrencyMapFiller.putPair(840, map, "USD", 973, "AOA");
        CurrencyMapFiller.putPair(951, map, "XCD", 32, "ARS");
        CurrencyMapFiller.putPair(51, map, "AMD", 533, "AWG");
        CurrencyMapFiller.putPair(36, map, "AUD", 944, "AZN");
        CurrencyMapFiller.putPair(44, map, "BSD", 48, "BHD");
        CurrencyMapFiller.putPair(50, map, "BDT", 52, "BBD");
        CurrencyMapFiller.putPair(933, map, "BYN", 84, "BZD");
        CurrencyMapFiller.putPair(952, map, "XOF", 60, "BMD");
        CurrencyMapFiller.putPair(356, map, "INR", 64, "BTN");
        CurrencyMapFiller.putPair(68, map, "BOB", 984, "BOV");
        CurrencyMapFiller.putPair(977, map, "BAM", 72, "BWP");
        CurrencyMapFiller.putPair(578, map, "NOK", 986, "BRL");
        CurrencyMapFiller.putPair(96, map, "BND", 975, "BGN");
        CurrencyMapFiller.putPair(108, map, "BIF", 132, "CVE");
        CurrencyMapFiller.putPair(116, map, "KHR", 950, "XAF");
        CurrencyMapFiller.putPair(124, map, "CAD", 136, "KYD");
        CurrencyMapFiller.putPair(152, map, "CLP", 990, "CLF");
        CurrencyMapFiller.putPair(156, map, "CNY", 170, "COP");
        CurrencyMapFiller.putPair(970, map, "COU", 174, "KMF");
        CurrencyMapFiller.putPair(976, map, "CDF", 554, "NZD");
        CurrencyMapFiller.putPair(188, map, "CRC", 191, "HRK");
        CurrencyMapFiller.putPair(192, map, "CUP", 931, "CUC");
        CurrencyMapFiller.putPair(532, map, "ANG", 203, "CZK");
        CurrencyMapFiller.putPair(208, map, "DKK", 262, "DJF");
        CurrencyMapFiller.putPair(214, map, "DOP", 818, "EGP");
        CurrencyMapFiller.putPair(222, map, "SVC", 232, "ERN");
        CurrencyMapFiller.putPair(748, map, "SZL", 230, "ETB");
        CurrencyMapFiller.putPair(238, map, "FKP", 242, "FJD");
        CurrencyMapFiller.putPair(953, map, "XPF", 270, "GMD");
        CurrencyMapFiller.putPair(981, map, "GEL", 936, "GHS");
        CurrencyMapFiller.putPair(292, map, "GIP", 320, "GTQ");
        CurrencyMapFiller.putPair(826, map, "GBP", 324, "GNF");
        CurrencyMapFiller.putPair(328, map, "GYD", 332, "HTG");
        CurrencyMapFiller.putPair(340, map, "HNL", 344, "HKD");
        CurrencyMapFiller.putPair(348, map, "HUF", 352, "ISK");
        CurrencyMapFiller.putPair(360, map, "IDR", 960, "XDR");
        CurrencyMapFiller.putPair(364, map, "IRR", 368, "IQD");
        CurrencyMapFiller.putPair(376, map, "ILS", 388, "JMD");
        CurrencyMapFiller.putPair(392, map, "JPY", 400, "JOD");
        CurrencyMapFiller.putPair(398, map, "KZT", 404, "KES");
        CurrencyMapFiller.putPair(408, map, "KPW", 410, "KRW");
        CurrencyMapFiller.putPair(414, map, "KWD", 417, "KGS");
        CurrencyMapFiller.putPair(418, map, "LAK", 422, "LBP");
        CurrencyMapFiller.putPair(426, map, "LSL", 710, "ZAR");
        CurrencyMapFiller.putPair(430, map, "LRD", 434, "LYD");
        CurrencyMapFiller.putPair(756, map, "CHF", 446, "MOP");
        CurrencyMapFiller.putPair(807, map, "MKD", 969, "MGA");
        CurrencyMapFiller.putPair(454, map, "MWK", 458, "MYR");
        CurrencyMapFiller.putPair(462, map, "MVR", 929, "MRU");
        CurrencyMapFiller.putPair(480, map, "MUR", 965, "XUA");
        CurrencyMapFiller.putPair(484, map, "MXN", 979, "MXV");
        CurrencyMapFiller.putPair(498, map, "MDL", 496, "MNT");
        CurrencyMapFiller.putPair(504, map, "MAD", 943, "MZN");
        CurrencyMapFiller.putPair(104, map, "MMK", 516, "NAD");
        CurrencyMapFiller.putPair(524, map, "NPR", 558, "NIO");
        CurrencyMapFiller.putPair(566, map, "NGN", 512, "OMR");
        CurrencyMapFiller.putPair(586, map, "PKR", 590, "PAB");
        CurrencyMapFiller.putPair(598, map, "PGK", 600, "PYG");
        CurrencyMapFiller.putPair(604, map, "PEN", 608, "PHP");
        CurrencyMapFiller.putPair(985, map, "PLN", 634, "QAR");
        CurrencyMapFiller.putPair(946, map, "RON", 643, "RUB");
        CurrencyMapFiller.putPair(646, map, "RWF", 654, "SHP");
        CurrencyMapFiller.putPair(882, map, "WST", 930, "STN");
        CurrencyMapFiller.putPair(682, map, "SAR", 941, "RSD");
        CurrencyMapFiller.putPair(690, map, "SCR", 694, "SLL");
        CurrencyMapFiller.putPair(925, map, "SLE", 702, "SGD");
        CurrencyMapFiller.putPair(994, map, "XSU", 90, "SBD");
        CurrencyMapFiller.putPair(706, map, "SOS", 728, "SSP");
        CurrencyMapFiller.putPair(144, map, "LKR", 938, "SDG");
        CurrencyMapFiller.putPair(968, map, "SRD", 752, "SEK");
        CurrencyMapFiller.putPair(947, map, "CHE", 948, "CHW");
        CurrencyMapFiller.putPair(760, map, "SYP", 901, "TWD");
        CurrencyMapFiller.putPair(972, map, "TJS", 834, "TZS");
        CurrencyMapFiller.putPair(764, map, "THB", 776, "TOP");
        CurrencyMapFiller.putPair(780, map, "TTD", 788, "TND");
        CurrencyMapFiller.putPair(949, map, "TRY", 934, "TMT");
        CurrencyMapFiller.putPair(800, map, "UGX", 980, "UAH");
        CurrencyMapFiller.putPair(784, map, "AED", 997, "USN");
        CurrencyMapFiller.putPair(858, map, "UYU", 940, "UYI");
        CurrencyMapFiller.putPair(927, map, "UYW", 860, "UZS");
        CurrencyMapFiller.putPair(548, map, "VUV", 928, "VES");
        CurrencyMapFiller.putPair(926, map, "VED", 704, "VND");
        CurrencyMapFiller.putPair(886, map, "YER", 967, "ZMW");
        CurrencyMapFiller.putPair(932, map, "ZWL", 955, "XBA");
        CurrencyMapFiller.putPair(956, map, "XBB", 957, "XBC");
        CurrencyMapFiller.putPair(958, map, "XBD", 963, "XTS");
        CurrencyMapFiller.putPair(999, map, "XXX", 959, "XAU");
        CurrencyMapFiller.putPair(964, map, "XPD", 962, "XPT");
        // The table has an odd number of entries: 90 paired calls give 180, plus this one. The
        // leftover code is therefore put directly with HashMap.put instead of through putPair.
        map.put("XAG", 961);
        // Because the field is assigned after every put, and JVM class initialization completes
        // this block before any other thread can use the class, every reader of alphaToNumeric
        // sees the complete map.
        alphaToNumeric = map;

        // Numeric currency codes; this set is built but not stored anywhere.
        HashSet<Integer> numericCodes = new HashSet<>();
        // The numbers follow the map's values read top to bottom, so each addCodes call covers two
        // putPair lines. Here 971, 978, 8 and 12 are the numbers of the first two putPair calls. A
        // code added to the map needs its number added here too, or the two collections stop
        // matching.
        NumericCodeSetFiller.addCodes(971, numericCodes, 978, 8, 12);
        NumericCodeSetFiller.addCodes(840, numericCodes, 973, 951, 32);
        NumericCodeSetFiller.addCodes(51, numericCodes, 533, 36, 944);
        NumericCodeSetFiller.addCodes(44, numericCodes, 48, 50, 52);
        NumericCodeSetFiller.addCodes(933, numericCodes, 84, 952, 60);
        NumericCodeSetFiller.addCodes(356, numericCodes, 64, 68, 984);
        NumericCodeSetFiller.addCodes(977, numericCodes, 72, 578, 986);
        NumericCodeSetFiller.addCodes(96, numericCodes, 975, 108, 132);
        NumericCodeSetFiller.addCodes(116, numericCodes, 950, 124, 136);
        NumericCodeSetFiller.addCodes(152, numericCodes, 990, 156, 170);
        NumericCodeSetFiller.addCodes(970, numericCodes, 174, 976, 554);
        NumericCodeSetFiller.addCodes(188, numericCodes, 191, 192, 931);
        NumericCodeSetFiller.addCodes(532, numericCodes, 203, 208, 262);
        NumericCodeSetFiller.addCodes(214, numericCodes, 818, 222, 232);
        NumericCodeSetFiller.addCodes(748, numericCodes, 230, 238, 242);
        NumericCodeSetFiller.addCodes(953, numericCodes, 270, 981, 936);
        NumericCodeSetFiller.addCodes(292, numericCodes, 320, 826, 324);
        NumericCodeSetFiller.addCodes(328, numericCodes, 332, 340, 344);
        NumericCodeSetFiller.addCodes(348, numericCodes, 352, 360, 960);
        NumericCodeSetFiller.addCodes(364, numericCodes, 368, 376, 388);
        NumericCodeSetFiller.addCodes(392, numericCodes, 400, 398, 404);
        NumericCodeSetFiller.addCodes(408, numericCodes, 410, 414, 417);
        NumericCodeSetFiller.addCodes(418, numericCodes, 422, 426, 710);
        NumericCodeSetFiller.addCodes(430, numericCodes, 434, 756, 446);
        NumericCodeSetFiller.addCodes(807, numericCodes, 969, 454, 458);
        NumericCodeSetFiller.addCodes(462, numericCodes, 929, 480, 965);
        NumericCodeSetFiller.addCodes(484, numericCodes, 979, 498, 496);
        NumericCodeSetFiller.addCodes(504, numericCodes, 943, 104, 516);
        NumericCodeSetFiller.addCodes(524, numericCodes, 558, 566, 512);
        NumericCodeSetFiller.addCodes(586, numericCodes, 590, 598, 600);
        NumericCodeSetFiller.addCodes(604, numericCodes, 608, 985, 634);
        NumericCodeSetFiller.addCodes(946, numericCodes, 643, 646, 654);
        NumericCodeSetFiller.addCodes(882, numericCodes, 930, 682, 941);
        NumericCodeSetFiller.addCodes(690, numericCodes, 694, 925, 702);
        NumericCodeSetFiller.addCodes(994, numericCodes, 90, 706, 728);
        NumericCodeSetFiller.addCodes(144, numericCodes, 938, 968, 752);
        NumericCodeSetFiller.addCodes(947, numericCodes, 948, 760, 901);
        NumericCodeSetFiller.addCodes(972, numericCodes, 834, 764, 776);
        NumericCodeSetFiller.addCodes(780, numericCodes, 788, 949, 934);
        NumericCodeSetFiller.addCodes(800, numericCodes, 980, 784, 997);
        NumericCodeSetFiller.addCodes(858, numericCodes, 940, 927, 860);
        NumericCodeSetFiller.addCodes(548, numericCodes, 928, 926, 704);
        NumericCodeSetFiller.addCodes(886, numericCodes, 967, 932, 955);
        NumericCodeSetFiller.addCodes(956, numericCodes, 957, 958, 963);
        NumericCodeSetFiller.addCodes(999, numericCodes, 959, 964, 962);
        // Matches the lone XAG entry put into the map. With 45 calls of four numbers plus this
        // one, the set receives 181 numbers, one for each map key.
        numericCodes.add(961);
    }
}
