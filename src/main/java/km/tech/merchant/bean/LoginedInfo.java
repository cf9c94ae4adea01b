/*
 * Holds nine account fields and is carried as the data of RetLogin. All fields are public, but
 * only cert_status, eid and ename have setters; the other six are read through getters or written
 * directly.
 */
package km.tech.merchant.bean;

public class LoginedInfo {
    public String ename;
    public int euid;
    public String phone;
    public String etoken;
    public String nickname;
    public String avatar;
    public int gender;
    public int eid;
    public int cert_status;

    public String getAvatar() {
        return avatar;
    }

    /**
     * The getter and setter names differ here (getCertStatus versus setCert_status), so bean tools
     * treat them as two separate properties.
     */
    public int getCertStatus() {
        return cert_status;
    }

    public int getEid() {
        return eid;
    }

    public String getEname() {
        return ename;
    }

    public int getEuid() {
        return euid;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns etoken under the name getToken, and there is no setter for it.
     */
    public String getToken() {
        return etoken;
    }

    public void setCert_status(int cert_status) {
        this.cert_status = cert_status;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    @Override
    public String toString() {
        // The output includes etoken and phone verbatim, so logging this object writes them out.
        return "LoginedInfo{" +
                "ename='" + ename + '\'' +
                ", euid=" + euid +
                ", phone='" + phone + '\'' +
                ", etoken='" + etoken + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", eid=" + eid +
                ", cert_status=" + cert_status +
                '}';
    }
}
