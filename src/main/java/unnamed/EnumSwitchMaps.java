/*
 * Builds at class load a table that maps each Phase ordinal to a small case number for switch
 * statements and publishes it as $SwitchMap$unnamed$Phase; Mode and Level tables are filled the
 * same way in the same block.
 */
package unnamed;

public abstract class EnumSwitchMaps {

    /**
     * Ordinals 1 to 4 map to cases 1 to 4 and ordinal 0 maps to 5; any ordinal past 4 stays 0.
     */
    public static final int[] $SwitchMap$unnamed$Phase;


    static {
        int[] phaseMap = new int[Phase.values().length];

        try {
            phaseMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseMap[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            phaseMap[0] = 5;
        } catch (NoSuchFieldError e) {
        }

        int[] modeMap = new int[Mode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$unnamed$Phase = phaseMap;

        int[] levelMap = new int[Level.values().length];
        try {
            levelMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
