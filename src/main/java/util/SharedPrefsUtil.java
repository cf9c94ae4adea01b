package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * 使用{@link Gson} 实现的SharedPreferences管理
 */
public final class SharedPrefsUtil {

    /**
     * 移除一个key
     *
     * @param key 移除指定key
     */
    public static void removeKey(Context context, String key) {
        // Removal is written asynchronously through apply, so a crash right after may lose it.
        getPreferences(context).edit().remove(key).apply();
    }

    public static SharedPreferences getPreferences(Context context) {
        // Every helper here reads and writes the same private file named sp_config.
        return context.getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    /**
     * 获取指定对象数据
     *
     * @param context 上下文
     * @param clazz   模型的Class对象
     * @return 获取到的数据
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        // The key is the class's full name, so each class has exactly one stored object.
        String json = getString(context, clazz.getName(), null);
        // A missing or empty value gives null instead of a parse attempt.
        if (TextUtils.isEmpty(json))
            return null;

        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            // Any parse failure gives null, the same as a missing value.
            return null;
        }
    }

    /**
     * 获取指定key,string对象数据数据
     *
     * @param context      上下文
     * @param key          key
     * @param defaultValue 默认值
     * @return 获取到的数据
     */
    public static String getString(Context context,
                                   String key,
                                   String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    /**
     * 保存对象数据 数据
     *
     * @param context 上下文
     * @param obj     需要保存的对象数据
     */
    public static void putObject(Context context, Object obj) {
        // The key is the runtime class name, so reading it back with getObject needs that exact
        // class and not a supertype.
        putString(context, obj.getClass().getName(), new Gson().toJson(obj));
    }

    /**
     * 只保存字符串数据
     *
     * @param context 上下文
     * @param key     key
     * @param value   value
     */
    public static void putString(Context context, String key, String value) {
        // Written asynchronously with apply; a read in the same process sees the new value at
        // once.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
