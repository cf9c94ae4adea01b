/*
 * Holds one courier entry of nine fields: an int id, avatar, name and phone text, two text
 * timestamps, and int codes for gender, certification and relation status. Each field has a getter
 * and setter, and toString lists all nine.
 */
package km.tech.merchant.bean;

import java.io.Serializable;

/**
 * 商家端配送员列表——快递员 bean类
 */

public class CourierModel implements Serializable{

    /**
     * Every field is a primitive or a String, so the whole object can pass through Java
     * serialization. Because no serialVersionUID is declared, the runtime derives one from the
     * class shape, and adding or removing a field makes previously serialized instances fail to
     * load.
     */
    public int id;
    public String avatar;
    /**
     * gender, cert_status and relation_status are raw ints with no range check, and an unset one
     * reads as 0.
     */
    public int gender;
    public int cert_status;
    /**
     * Timestamps stay as text, and nothing here parses or compares them.
     */
    public String created_at;
    public String updated_at;
    public int relation_status;
    public String name;
    public String phone;

    public String getAvatar() {
        return avatar;
    }

    public int getCert_status() {
        return cert_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRelation_status() {
        return relation_status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCert_status(int cert_status) {
        this.cert_status = cert_status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelation_status(int relation_status) {
        this.relation_status = relation_status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }


    @Override
    public String toString() {
        return "CourierModel{" +
                "id=" + id +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", cert_status=" + cert_status +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", relation_status=" + relation_status +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
