/*
 * Holds one district as a long code, a name and a leaf flag.
 */
package km.tech.merchant.bean;

/**
 * 商家端 地区类
 */

public class DistrictModel {

    public long code;
    public String name;
    public boolean isLeaf;

    public long getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    /**
     * Takes an int and widens it into the long field, so this setter can store only codes within
     * the int range.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setLeaf(boolean leaf) {
        isLeaf = leaf;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "DistrictModel{" +
                "code=" + code +
                ", name='" + name + '\'' +
                ", isLeaf=" + isLeaf +
                '}';
    }
}
