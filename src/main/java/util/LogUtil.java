/*
 * Logs any number of values as one message, one line per value, each tagged with its position.
 */
package util;

import android.util.Log;

/**
 * 日志工具
 */
public final class LogUtil {

    public static final String lineSeparator = System.getProperty("line.separator");

    /**
     * 错误
     *
     * @param args 参数
     */
    public static void error(Object... args) {
        logWithTag(Log.ERROR, "LogUtil: ", args);
    }

    public static void logWithTag(int level, String tag, final Object... args) {
        final StringBuilder sb = new StringBuilder();
        int i = 0;
        for (final Object arg : args) {
            // For example, error("a", null) logs at error level under the tag "LogUtil: " the
            // lines ARGS[0] = a and ARGS[1] = null.
            sb.append("ARGS").append('[').append(i++).append(']').append(" = ")
                    .append(arg == null ? "null" : arg.toString())
                    .append(lineSeparator);
        }
        Log.println(level, tag, sb.toString());
    }

}
