/*
 * Holds the app's custom permission names as string constants, grouped under the nested permission
 * class, for code that must pass or check them by name; neither class carries anything but these
 * final fields.
 */
package com.melrora.shouyintai;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.melrora.shouyintai.permission.JPUSH_MESSAGE";

        public static final String MIPUSH_RECEIVE = "com.melrora.shouyintai.permission.MIPUSH_RECEIVE";

        public static final String PROCESS_PUSH_MSG = "com.melrora.shouyintai.permission.PROCESS_PUSH_MSG";

        public static final String PUSH_PROVIDER = "com.melrora.shouyintai.permission.PUSH_PROVIDER";

        public static final String PUSH_WRITE_PROVIDER = "com.melrora.shouyintai.permission.PUSH_WRITE_PROVIDER";

        /** Signature level: below API 33, receivers registered with it take only this app's broadcasts. */
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.melrora.shouyintai.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

    }

}
