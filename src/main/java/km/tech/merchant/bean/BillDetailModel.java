/*
 * Holds one bill entry: an order number, a double amount, a text timestamp and an int type, in
 * public fields with a matching getter and setter for each.
 */
package km.tech.merchant.bean;

public class BillDetailModel {

    public String orderno;
    /**
     * A double is binary floating point, so adding amounts such as 0.1 and 0.2 gives
     * 0.30000000000000004 rather than 0.3.
     */
    public double amount;
    public String datetime;
    public int type;

    public double getAmount() {
        return amount;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The trailing newline ends each entry on its own line when several are concatenated or
        // logged one after another.
        return "BillDetailModel{" +
                "orderno='" + orderno + '\'' +
                ", amount=" + amount +
                ", datetime='" + datetime + '\'' +
                ", type=" + type +
                '}'+"\n";
    }
}
