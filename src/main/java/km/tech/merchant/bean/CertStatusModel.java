/*
 * Carries a certification status code and a name behind plain getters, with a toString that prints
 * both fields.
 */
package km.tech.merchant.bean;

/**
 * 商家认证状态：1 未认证，2 认证中，3 已认证，4 认证失败
 */
public class CertStatusModel {
    public int cert_status;
    public String name;

    public int getCert_status() {
        return cert_status;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "CertStatusModel{" +
                "cert_status=" + cert_status +
                ", name='" + name + '\'' +
                '}';
    }
}
