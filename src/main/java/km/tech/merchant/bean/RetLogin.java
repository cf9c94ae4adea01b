/*
 * Pairs a numeric code and a message with a LoginedInfo payload, all in public fields.
 */
package km.tech.merchant.bean;

public class RetLogin {

    public int code;
    public String message;
    public LoginedInfo data;

}
