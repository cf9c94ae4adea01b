/*
 * Carries two int ids with no accessors, so callers read the public fields directly, and toString
 * prints both.
 */
package km.tech.merchant.bean;

/**
 * 商家端添加快递员 返回信息
 */

public class CBAddExpressModel {

    public int delivery_id;
    public int expressDeliveryId;


    @Override
    public String toString() {
        return "CBAddExpressModel{" +
                "delivery_id=" + delivery_id +
                ", expressDeliveryId=" + expressDeliveryId +
                '}';
    }
}
