/*
 * Gathers constants that other code reads by name: preference keys, storage and database names,
 * remote config keys, device-id lookup names, and small groups of integer codes, each group in its
 * own nested interface. Nothing here has state, and every member is a compile-time constant. Java
 * copies such constants into the classes that use them, so changing a value requires rebuilding
 * those classes.
 */
package com.didichuxing.tracklib.cache;

/**
 * Unified constants used across the Tracklib app module.
 */
public class TrackConstants {

    public static final String SDK_VERSION = "CJ-1.0.0";

    // SP keys
    public static final String SP_LAST_WARN_CITY = "SP_KEY_LAST_WARN_WARNING_CITY";

    public static final String SP_DRIVER_INFO = "SP_DRIVER_INFO";

    public static final String SP_DRIVER_NAME = "SP_DRIVER_NAME";

    public static final String SP_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";

    public static final String SP_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";

    public static final String SP_WARN_DATA_VERSION = "SP_KEY_WARN_DATA_VERSION";

    public static final String SP_WARN_DATA = "SP_KEY_WARN_DATA";

    public static final String SP_CALL_RECORD = "SP_CALL_RECORD";
    public static final String SP_EVENT_BACKGROUND = "SP_EVENT_BACKGROUND";
    public static final String SP_EVENT_PHONE = "SP_EVENT_PHONE";

    public static final String BASE_PATH = "/security_tracker/";

    /**
     * Nested interfaces only namespace their constants; all their fields are implicitly public,
     * static and final.
     */
    public interface MmkvNames {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    public interface DatabaseNames {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_NAME = "security_tracker_requests";
    }

    public interface ConfigKeys {
        String OMEGA_LIMIT_COMMON_KEY = "omega_limit_common";
        String OMEGA_LIMIT_HEART_BEAT_KEY = "omega_limit_heart_beat";
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        String ENABLE_NETWORK_CACHE_KEY = "enable_network_cache";
        String ENABLE_LOG_KEY = "enable_log";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";

        /**
         * FLAG_1 to FLAG_512 are distinct powers of two, so each is a single bit and they can be
         * OR-ed into one int. FLAG_32_ALT has the same bit as FLAG_32, so a combined mask cannot
         * tell the two apart. The three ENABLE_FLAG values are all 1.
         */
        int FLAG_512 = 512;
        int FLAG_256 = 256;
        int FLAG_128 = 128;
        int FLAG_64 = 64;
        int FLAG_32 = 32;
        int FLAG_32_ALT = 32;
        int FLAG_16 = 16;
        int FLAG_8 = 8;
        int FLAG_4 = 4;
        int FLAG_2 = 2;
        int FLAG_1 = 1;
        int ENABLE_FLAG_1 = 1;
        int ENABLE_FLAG_2 = 1;
        int ENABLE_FLAG_3 = 1;
        int MAX_BUFFER_BYTES = 1024;
    }

    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String COLUMN_DEVICE_ID = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID_KEY = "device_id";
    public static final String INVALID_VALUE = "-1";
    public static final String DEVICE_ID_FILE = "device_id.txt";

    public interface ScoreRange {
        /**
         * By value the order is LOW_SCORE, MIN_SCORE, ZERO_SCORE, MID_SCORE, MAX_SCORE, running
         * from -200 to 200 in steps of 100.
         */
        int MIN_SCORE = -100;
        int LOW_SCORE = -200;
        int ZERO_SCORE = 0;
        int MID_SCORE = 100;
        int MAX_SCORE = 200;
    }

    public interface StateCode {
        int STATE_1 = 1;

        int STATE_2 = 2;
    }

    public interface TypeCode {
        int TYPE_1 = 1;

        int TYPE_2 = 2;
        
        int TYPE_3 = 3;
    }

    public interface RecordMode {

        int MODE_1 = 1;

        int MODE_2 = 2;
    }

    public interface Priority {
        int LEVEL_0 = 0;
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_9 = 9;
    }

    /**
     * Shares the numbers 0 to 4 with Priority under the same names, then adds LEVEL_5 where
     * Priority has LEVEL_9, so the two sets differ above 4.
     */
    public interface EventPriority {
        int LEVEL_0 = 0;
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
        int LEVEL_5 = 5;
    }

    public interface ExtraFlag {
        /**
         * 0x103 is 259 in decimal, the same bits as FLAG_256, FLAG_2 and FLAG_1 together.
         */
        int FLAG_259 = 0x103;
    }

    public interface ErrorCode {
        int CODE_NEG2 = -2;
        int CODE_NEG1 = -1;
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
    }

    public interface RetryConfig {
        int MAX_RETRY = 3;
        int MAX_BATCH = 10;
        /**
         * In milliseconds, so 5000 is five seconds.
         */
        int TIMEOUT_MS = 5000;
    }

    public interface UploadStatus {
        int LEVEL_NEG1 = -1;
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
    }
}
