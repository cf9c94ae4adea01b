/*
 * Holds two resource ids, a title string and a background color int, with a getter and setter for
 * each.
 */
package km.tech.merchant.bean;

public class TitleLayout {
    public int leftResId;//左边按钮资源ID
    public int rightResId;
    public String title;
    public int backgroundColor;

    /**
     * The constructor sets only the two ids and the title; backgroundColor stays 0 until
     * setBackgroundColor is called. Declaring it also means there is no no-arg constructor.
     */
    public TitleLayout(int leftResId, int rightResId, String title) {
        this.leftResId = leftResId;
        this.rightResId = rightResId;
        this.title = title;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getLeftResId() {
        return leftResId;
    }

    public int getRightResId() {
        return rightResId;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setLeftResId(int leftResId) {
        this.leftResId = leftResId;
    }

    public void setRightResId(int rightResId) {
        this.rightResId = rightResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
