/*
 * Holds three float revenue totals (overall, thirty-day and today), set together by the one
 * constructor and changed one at a time through setters.
 */
package km.tech.merchant.bean;

public class BillEarningsModel {

    /**
     * A float holds whole numbers exactly only up to 16777216, so a total of 16777217 is stored as
     * 16777216.
     */
    public float totalRevenue;
    public float thirtyDaysRevenue;
    public float todayRevenue;

    /**
     * Declaring this constructor removes the no-arg one, so every instance must be built with all
     * three values, in this order.
     */
    public BillEarningsModel(float totalRevenue, float thirtyDaysRevenue, float todayRevenue) {
        this.totalRevenue = totalRevenue;
        this.thirtyDaysRevenue = thirtyDaysRevenue;
        this.todayRevenue = todayRevenue;
    }

    public float getThirtyDaysRevenue() {
        return thirtyDaysRevenue;
    }

    public float getTodayRevenue() {
        return todayRevenue;
    }

    public float getTotalRevenue() {
        return totalRevenue;
    }

    public void setThirtyDaysRevenue(float thirtyDaysRevenue) {
        this.thirtyDaysRevenue = thirtyDaysRevenue;
    }

    public void setTodayRevenue(float todayRevenue) {
        this.todayRevenue = todayRevenue;
    }

    public void setTotalRevenue(float totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    @Override
    public String toString() {
        return "BillEarningsModel{" +
                "totalRevenue=" + totalRevenue +
                ", thirtyDaysRevenue=" + thirtyDaysRevenue +
                ", todayRevenue=" + todayRevenue +
                '}';
    }
}
