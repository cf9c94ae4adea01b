/*
 * Holds an address string and one boolean flag, each with a getter and setter.
 */
package km.tech.merchant.bean;

//商家端首页
public class HomeAc {

    public String address;
    public boolean isMerchantsSettled;

    public String getAddress() {
        return address;
    }

    /**
     * Bean tools see this pair as the property merchantsSettled, while the field itself is named
     * isMerchantsSettled.
     */
    public boolean isMerchantsSettled() {
        return isMerchantsSettled;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMerchantsSettled(boolean merchantsSettled) {
        isMerchantsSettled = merchantsSettled;
    }
}
