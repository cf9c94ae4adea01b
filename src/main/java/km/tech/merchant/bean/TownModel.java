/*
 * Holds an int code and two strings with getters only, so the public fields must be written
 * directly.
 */
package km.tech.merchant.bean;

/**
 * 街道数据bean类
 */

public class TownModel {

    public int code;
    public String name;
    public String town;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTown() {
        return town;
    }


}
