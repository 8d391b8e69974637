/*
 * Builds the app's table of key identifiers once, when the class initializes. Each named constant
 * comes from KeyEventUtils.keyOf, which packs a native key code into the upper 32 bits of a long
 * and fills the lower 32 bits from Unknown. The static block therefore assigns Unknown before any
 * keyOf call, and the first use of keyOf anywhere starts this block, because keyOf reads a field
 * of this class. Only the named fields keep a value; the other codes are passed through keyOf or
 * TextUtilsKt.validateAll in the same pass. keysEqual compares two such packed keys.
 */
package app.input;

import app.tracking.TextUtilsKt;

public abstract class KeyCodes {
    /**
     * A plain int 0, not a packed key; widened to a long it equals keyOf(0), since 0 << 32 | 0 is
     * 0.
     */
    public final static int Unknown;
    /**
     * Packed keys hold the native code in the high word: Back is keyOf(4), that is 4 << 32 =
     * 17179869184, with a zero low word.
     */
    public final static long Back;
    public final static long ExtKey260;
    public final static long ExtKey261;
    public final static long DpadUp;
    public final static long DpadDown;
    public final static long DpadLeft;
    public final static long DpadRight;
    public final static long DpadCenter;
    public final static long A;
    public final static long C;
    public final static long H;
    public final static long V;
    public final static long X;
    public final static long Y;
    public final static long Z;
    public final static long Tab;
    public final static long Space;
    public final static long Enter;
    public final static long Delete;
    public final static long ForwardDelete;
    public final static long Escape;
    public final static long MoveHome;
    public final static long MoveEnd;
    public final static long Insert;
    public final static long Cut;
    public final static long Copy;
    public final static long Paste;
    public final static long Backslash;
    public final static long PageUp;
    public final static long PageDown;
    public final static long NumpadEnter;

    static {
        // Assigned first so that every keyOf call below, including one that started this
        // initializer, reads 0 for the low word.
        Unknown = 0;
        KeyEventUtils.keyOf(0);
        KeyEventUtils.keyOf(1);
        KeyEventUtils.keyOf(2);
        KeyEventUtils.keyOf(3);
        Back = KeyEventUtils.keyOf(4);
        KeyEventUtils.keyOf(259);
        ExtKey260 = KeyEventUtils.keyOf(260);
        ExtKey261 = KeyEventUtils.keyOf(261);
        TextUtilsKt.validateAll(262, 263, 280, 281, 282);
        KeyEventUtils.keyOf(283);
        KeyEventUtils.keyOf(5);
        KeyEventUtils.keyOf(6);
        // The directional constants wrap the consecutive codes 19 to 23, so neighbouring keys
        // differ by exactly 1 << 32 = 4294967296.
        DpadUp = KeyEventUtils.keyOf(19);
        DpadDown = KeyEventUtils.keyOf(20);
        DpadLeft = KeyEventUtils.keyOf(21);
        DpadRight = KeyEventUtils.keyOf(22);
        DpadCenter = KeyEventUtils.keyOf(23);
        TextUtilsKt.validateAll(268, 269, 270, 271, 24);
        TextUtilsKt.validateAll(25, 26, 27, 28, 7);
        TextUtilsKt.validateAll(8, 9, 10, 11, 12);
        TextUtilsKt.validateAll(13, 14, 15, 16, 81);
        KeyEventUtils.keyOf(69);
        KeyEventUtils.keyOf(17);
        KeyEventUtils.keyOf(70);
        KeyEventUtils.keyOf(18);
        // Codes 29 through 54 pass through in order and only some become fields; C at 31 equals A
        // plus 2 << 32.
        A = KeyEventUtils.keyOf(29);
        KeyEventUtils.keyOf(30);
        C = KeyEventUtils.keyOf(31);
        KeyEventUtils.keyOf(32);
        KeyEventUtils.keyOf(33);
        KeyEventUtils.keyOf(34);
        KeyEventUtils.keyOf(35);
        H = KeyEventUtils.keyOf(36);
        TextUtilsKt.validateAll(37, 38, 39, 40, 41);
        TextUtilsKt.validateAll(42, 43, 44, 45, 46);
        KeyEventUtils.keyOf(47);
        KeyEventUtils.keyOf(48);
        KeyEventUtils.keyOf(49);
        V = KeyEventUtils.keyOf(50);
        KeyEventUtils.keyOf(51);
        X = KeyEventUtils.keyOf(52);
        Y = KeyEventUtils.keyOf(53);
        Z = KeyEventUtils.keyOf(54);
        TextUtilsKt.validateAll(55, 56, 57, 58, 59);
        KeyEventUtils.keyOf(60);
        Tab = KeyEventUtils.keyOf(61);
        Space = KeyEventUtils.keyOf(62);
        KeyEventUtils.keyOf(63);
        KeyEventUtils.keyOf(64);
        KeyEventUtils.keyOf(65);
        Enter = KeyEventUtils.keyOf(66);
        Delete = KeyEventUtils.keyOf(67);
        // ForwardDelete is built before Escape although its code, 112, is higher than Escape's
        // 111; the order of assignment does not change either value.
        ForwardDelete = KeyEventUtils.keyOf(112);
        Escape = KeyEventUtils.keyOf(111);
        TextUtilsKt.validateAll(113, 114, 115, 116, 117);
        KeyEventUtils.keyOf(118);
        KeyEventUtils.keyOf(119);
        KeyEventUtils.keyOf(120);
        KeyEventUtils.keyOf(121);
        MoveHome = KeyEventUtils.keyOf(122);
        MoveEnd = KeyEventUtils.keyOf(123);
        Insert = KeyEventUtils.keyOf(124);
        Cut = KeyEventUtils.keyOf(277);
        Copy = KeyEventUtils.keyOf(278);
        Paste = KeyEventUtils.keyOf(279);
        KeyEventUtils.keyOf(68);
        KeyEventUtils.keyOf(71);
        KeyEventUtils.keyOf(72);
        KeyEventUtils.keyOf(76);
        Backslash = KeyEventUtils.keyOf(73);
        TextUtilsKt.validateAll(74, 75, 77, 78, 79);
        KeyEventUtils.keyOf(80);
        KeyEventUtils.keyOf(82);
        KeyEventUtils.keyOf(83);
        KeyEventUtils.keyOf(84);
        PageUp = KeyEventUtils.keyOf(92);
        PageDown = KeyEventUtils.keyOf(93);
        TextUtilsKt.validateAll(94, 95, 96, 97, 98);
        TextUtilsKt.validateAll(99, 100, 101, 102, 103);
        TextUtilsKt.validateAll(104, 105, 106, 107, 108);
        TextUtilsKt.validateAll(109, 110, 188, 189, 190);
        TextUtilsKt.validateAll(191, 192, 193, 194, 195);
        TextUtilsKt.validateAll(196, 197, 198, 199, 200);
        TextUtilsKt.validateAll(201, 202, 203, 125, 131);
        TextUtilsKt.validateAll(132, 133, 134, 135, 136);
        TextUtilsKt.validateAll(137, 138, 139, 140, 141);
        TextUtilsKt.validateAll(142, 143, 144, 145, 146);
        TextUtilsKt.validateAll(147, 148, 149, 150, 151);
        TextUtilsKt.validateAll(152, 153, 154, 155, 156);
        KeyEventUtils.keyOf(157);
        KeyEventUtils.keyOf(158);
        KeyEventUtils.keyOf(159);
        // NumpadEnter wraps 160, so it is a different key from Enter at 66, and keysEqual reports
        // the two as unequal.
        NumpadEnter = KeyEventUtils.keyOf(160);
        TextUtilsKt.validateAll(161, 162, 163, 126, 127);
        TextUtilsKt.validateAll(85, 86, 130, 87, 88);
        TextUtilsKt.validateAll(89, 90, 128, 222, 129);
        TextUtilsKt.validateAll(226, 272, 273, 274, 275);
        TextUtilsKt.validateAll(91, 164, 165, 166, 167);
        TextUtilsKt.validateAll(168, 169, 170, 171, 172);
        TextUtilsKt.validateAll(173, 174, 175, 176, 177);
        TextUtilsKt.validateAll(178, 179, 180, 181, 182);
        TextUtilsKt.validateAll(183, 184, 185, 186, 187);
        TextUtilsKt.validateAll(204, 205, 206, 207, 208);
        TextUtilsKt.validateAll(209, 210, 211, 212, 213);
        TextUtilsKt.validateAll(214, 215, 216, 217, 218);
        TextUtilsKt.validateAll(219, 220, 221, 223, 224);
        TextUtilsKt.validateAll(276, 225, 229, 230, 231);
        TextUtilsKt.validateAll(232, 233, 234, 235, 236);
        TextUtilsKt.validateAll(237, 238, 239, 240, 241);
        TextUtilsKt.validateAll(242, 243, 244, 245, 246);
        TextUtilsKt.validateAll(247, 248, 249, 250, 251);
        TextUtilsKt.validateAll(252, 253, 254, 255, 256);
        TextUtilsKt.validateAll(257, 258, 264, 265, 266);
        TextUtilsKt.validateAll(267, 284, 285, 286, 287);
        KeyEventUtils.keyOf(288);
    }

    /**
     * Keys are compared as whole longs; for keys made by keyOf, whose low word is always Unknown's
     * 0, this matches comparing native codes, so keyOf(66) equals keyOf(66) but not keyOf(160).
     */
    public static final boolean keysEqual(long first, long second) {
        return first == second;
    }
}
