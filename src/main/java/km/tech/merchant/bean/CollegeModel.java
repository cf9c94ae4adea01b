/*
 * Pairs a college id with its name behind getters, with a toString that prints both fields.
 */
package km.tech.merchant.bean;

/**
 * 学校 bean类
 */
public class CollegeModel {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "CollegeModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
