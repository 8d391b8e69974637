/*
 * Table sized by BadgeInfo.values(3), where ordinal 0 maps to case 1 and ordinal 1 maps to case 2,
 * and any other slot stays 0.
 */
package app.logging;

import app.camera.BadgeInfo;

public abstract class LevelMapping {
    public static final int[] levelMap;

    static {
        levelMap = new int[BadgeInfo.values(3).length];

        try {
            levelMap[0] = 1;
        } catch (NoSuchFieldError e) { }

        try {
            levelMap[1] = 2;
        } catch (NoSuchFieldError e) { }
    }
}
