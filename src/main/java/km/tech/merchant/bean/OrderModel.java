/*
 * Holds one order-list entry of nineteen public fields. Text fields cover the order number, pick
 * code, names, phone numbers, address detail, remark and times, and int fields cover coupon,
 * delivery type, payment, delivery and overall status. Every field except
 * orderDeliveryTimeCountDown has a getter and setter, and toString prints all of them. No field is
 * validated, so unset strings stay null and unset ints read 0.
 */
package km.tech.merchant.bean;

/**
 * 订单列表 bean类
 */

public class OrderModel {

    public String orderDeliveryTime;
    /**
     * This countdown has no accessor, so code reads or writes the field directly. It is an int
     * while orderDeliveryTime is a String, and nothing here keeps the two in step.
     */
    public int orderDeliveryTimeCountDown;
    public int coupon_id;
    public int delivery_type;
    /**
     * created_at, delivery_time and finish_time are kept as text, and nothing here parses them.
     * Sorting them as strings matches time order only if every value uses the same fixed-width
     * format.
     */
    public String created_at;
    public String pickcode;
    public String orderno;
    public String name;
    public String phone;
    public String parent_name;
    public String detail;

    public String remark;
    /**
     * pay_status, delivery_status and status are separate raw ints. Nothing here ties one to
     * another or limits their range, so any combination can be stored.
     */
    public int pay_status;
    public int delivery_status;
    public int status;
    /**
     * The delivery_* strings stay null until set. Unlike OrderModelDetail, this class has no
     * delivery_id or delivery_avatar, so an entry carries no delivery id.
     */
    public String delivery_name;
    public String  delivery_phone;
    public String  delivery_time;
    public String  finish_time;

    /**
     * Accessors are listed alphabetically, not in field order.
     */
    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getDelivery_phone() {
        return delivery_phone;
    }

    public int getDelivery_status() {
        return delivery_status;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public String getDetail() {
        return detail;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getName() {
        return name;
    }

    public String getOrderDeliveryTime() {
        return orderDeliveryTime;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getParent_name() {
        return parent_name;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPhone() {
        return phone;
    }

    public String getPickcode() {
        return pickcode;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public void setDelivery_phone(String delivery_phone) {
        this.delivery_phone = delivery_phone;
    }

    public void setDelivery_status(int delivery_status) {
        this.delivery_status = delivery_status;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderDeliveryTime(String orderDeliveryTime) {
        this.orderDeliveryTime = orderDeliveryTime;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPickcode(String pickcode) {
        this.pickcode = pickcode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Fields print in declaration order except coupon_id, which comes after detail, and unset
        // strings print as null.
        return "OrderModel{" +
                "orderDeliveryTime='" + orderDeliveryTime + '\'' +
                ", orderDeliveryTimeCountDown=" + orderDeliveryTimeCountDown +
                ", delivery_type=" + delivery_type +
                ", created_at='" + created_at + '\'' +
                ", pickcode='" + pickcode + '\'' +
                ", orderno='" + orderno + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", parent_name='" + parent_name + '\'' +
                ", detail='" + detail + '\'' +
                ", coupon_id=" + coupon_id +
                ", remark='" + remark + '\'' +
                ", pay_status=" + pay_status +
                ", delivery_status=" + delivery_status +
                ", status=" + status +
                ", delivery_name='" + delivery_name + '\'' +
                ", delivery_phone='" + delivery_phone + '\'' +
                ", delivery_time='" + delivery_time + '\'' +
                ", finish_time='" + finish_time + '\'' +
                '}';
    }
}
