package settings;

/** The shared-preference keys of the app's settings; the keys equal those of the settings screen. */
public enum SettingKey {
    /**
     * The strings are stored keys; changing one loses the value saved under the old key.
     */
    THEME_PREF("theme_pref"),
    COORDINATE_SYSTEM("coordinate_system"),
    ANGLE_UNIT("angle_unit"),
    SORT_ASCENDING("sort_ascending"),
    MAP_TYPE("map_type"),
    SORT_BY("sort_by"),
    CHAINS_GUIDE_SHOWN("chains_guide_shown");

    private final String key;

    SettingKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
