/*
 * Holds the full detail of one order in thirty-two public fields, each with a getter and setter.
 * Text fields cover the order number, pick code, names, phones, address parts, remark and times;
 * doubles hold amount and realpay; ints hold package, delivery, payment, coupon and status codes.
 * It carries every field of OrderModel plus money, package, payment way, an e_ address, and
 * delivery id and avatar. Neither class extends the other, so converting between them means
 * copying fields one by one.
 */
package km.tech.merchant.bean;

public class OrderModelDetail {

    public String orderDeliveryTime;
    /**
     * Unlike in OrderModel, this countdown has a getter and setter. It is an int while
     * orderDeliveryTime is text, and nothing here keeps the two consistent.
     */
    public int orderDeliveryTimeCountDown;
    public String orderno;
    public String name;
    public String phone;
    public String parent_name;
    public String detail;
    public String pickcode;
    /**
     * amount and realpay are separate doubles with no rule tying them. A double cannot hold most
     * decimal fractions exactly (0.1 + 0.2 yields 0.30000000000000004), so a difference such as
     * amount minus realpay needs rounding to cents before display or comparison.
     */
    public double amount;
    public double realpay;
    public int package_type;
    public int delivery_type;
    /**
     * delivery_time, finish_time, created_at and orderDeliveryTime are text, and nothing here
     * parses them. String order matches time order only when all of them use the same fixed-width
     * format.
     */
    public String delivery_time;
    /**
     * declared_value is an int, not a double like amount, so it holds whole units only; a value
     * such as 12.5 cannot be stored here.
     */
    public int declared_value;
    public int coupon_id;
    public String remark;
    /**
     * pay_way, pay_status, delivery_status, status and package_type are raw int codes with no
     * range check. Unset ones read 0, so a 0 cannot be told apart from a value that was never set.
     */
    public int pay_way;
    public int pay_status;
    public int delivery_status;
    public int status;
    public String finish_time;
    public String created_at;
    /**
     * The e_ fields split an address into a name, province, city, area, town and detail, separate
     * from the single detail string above. A caller that shows the full address has to join them
     * itself and skip nulls.
     */
    public String e_name;
    public String e_province_name;
    public String e_city_name;
    public String e_area_name;
    public String e_town_name;
    public String e_detail;
    /**
     * delivery_id is an int that reads 0 until set, so a 0 here does not prove an id was assigned.
     * The other delivery_* strings read null until set.
     */
    public int delivery_id;
    public String delivery_name;
    public String delivery_phone;
    public String delivery_avatar;

    /**
     * Accessors run alphabetically by field name rather than in declaration order, and each one
     * reads or writes exactly one field with no side effects.
     */
    public double getAmount() {
        return amount;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDeclared_value() {
        return declared_value;
    }

    public String getDelivery_avatar() {
        return delivery_avatar;
    }

    public int getDelivery_id() {
        return delivery_id;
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

    public String getE_area_name() {
        return e_area_name;
    }

    public String getE_city_name() {
        return e_city_name;
    }

    public String getE_detail() {
        return e_detail;
    }

    public String getE_name() {
        return e_name;
    }

    public String getE_province_name() {
        return e_province_name;
    }

    public String getE_town_name() {
        return e_town_name;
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

    public int getOrderDeliveryTimeCountDown() {
        return orderDeliveryTimeCountDown;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getPackage_type() {
        return package_type;
    }

    public String getParent_name() {
        return parent_name;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getPay_way() {
        return pay_way;
    }

    public String getPhone() {
        return phone;
    }

    public String getPickcode() {
        return pickcode;
    }

    public double getRealpay() {
        return realpay;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeclared_value(int declared_value) {
        this.declared_value = declared_value;
    }

    public void setDelivery_avatar(String delivery_avatar) {
        this.delivery_avatar = delivery_avatar;
    }

    public void setDelivery_id(int delivery_id) {
        this.delivery_id = delivery_id;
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

    public void setE_area_name(String e_area_name) {
        this.e_area_name = e_area_name;
    }

    public void setE_city_name(String e_city_name) {
        this.e_city_name = e_city_name;
    }

    public void setE_detail(String e_detail) {
        this.e_detail = e_detail;
    }

    public void setE_name(String e_name) {
        this.e_name = e_name;
    }

    public void setE_province_name(String e_province_name) {
        this.e_province_name = e_province_name;
    }

    public void setE_town_name(String e_town_name) {
        this.e_town_name = e_town_name;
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

    /**
     * Setting the countdown does not touch orderDeliveryTime or any other field.
     */
    public void setOrderDeliveryTimeCountDown(int orderDeliveryTimeCountDown) {
        this.orderDeliveryTimeCountDown = orderDeliveryTimeCountDown;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPackage_type(int package_type) {
        this.package_type = package_type;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_way(int pay_way) {
        this.pay_way = pay_way;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPickcode(String pickcode) {
        this.pickcode = pickcode;
    }

    public void setRealpay(double realpay) {
        this.realpay = realpay;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, with unset strings shown as null and doubles in
        // Java's default form, for example 12.0 for twelve.
        return "OrderModelDetail{" +
                "orderDeliveryTime='" + orderDeliveryTime + '\'' +
                ", orderDeliveryTimeCountDown=" + orderDeliveryTimeCountDown +
                ", orderno='" + orderno + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", parent_name='" + parent_name + '\'' +
                ", detail='" + detail + '\'' +
                ", pickcode='" + pickcode + '\'' +
                ", amount=" + amount +
                ", realpay=" + realpay +
                ", package_type=" + package_type +
                ", delivery_type=" + delivery_type +
                ", delivery_time='" + delivery_time + '\'' +
                ", declared_value=" + declared_value +
                ", coupon_id=" + coupon_id +
                ", remark='" + remark + '\'' +
                ", pay_way=" + pay_way +
                ", pay_status=" + pay_status +
                ", delivery_status=" + delivery_status +
                ", status=" + status +
                ", finish_time='" + finish_time + '\'' +
                ", created_at='" + created_at + '\'' +
                ", e_name='" + e_name + '\'' +
                ", e_province_name='" + e_province_name + '\'' +
                ", e_city_name='" + e_city_name + '\'' +
                ", e_area_name='" + e_area_name + '\'' +
                ", e_town_name='" + e_town_name + '\'' +
                ", e_detail='" + e_detail + '\'' +
                ", delivery_id=" + delivery_id +
                ", delivery_name='" + delivery_name + '\'' +
                ", delivery_phone='" + delivery_phone + '\'' +
                ", delivery_avatar='" + delivery_avatar + '\'' +
                '}';
    }
}
