/*
 * Holds seven order and payment summary figures, all typed as String, each with a getter and
 * setter and no toString.
 */
package km.tech.merchant.bean;

/**
 * 商家端——数据中心
 */

public class DataCenterModel {

    /**
     * Counts and amounts are kept as text, so callers must parse them, for example with
     * Integer.parseInt or new BigDecimal, and handle null or non-numeric values themselves.
     * Nothing here checks the format.
     */
    public String failOrder;
    public String finishOrder;
    public String refund;
    public String totalCollection;
    public String totalOrder;
    public String undoneOrder;
    public String unitPrice;

    /**
     * With no toString override, printing an instance shows the default class name and hash code
     * rather than these values.
     */
    public String getFailOrder() {
        return failOrder;
    }

    public String getFinishOrder() {
        return finishOrder;
    }

    public String getRefund() {
        return refund;
    }

    public String getTotalCollection() {
        return totalCollection;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    public String getUndoneOrder() {
        return undoneOrder;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setFailOrder(String failOrder) {
        this.failOrder = failOrder;
    }

    public void setFinishOrder(String finishOrder) {
        this.finishOrder = finishOrder;
    }

    public void setRefund(String refund) {
        this.refund = refund;
    }

    public void setTotalCollection(String totalCollection) {
        this.totalCollection = totalCollection;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    public void setUndoneOrder(String undoneOrder) {
        this.undoneOrder = undoneOrder;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
