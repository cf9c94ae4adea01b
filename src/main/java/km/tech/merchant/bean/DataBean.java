/*
 * Filled by one constructor call; imageRes is a boxed Integer and so may be null.
 */
package km.tech.merchant.bean;

/**
 * 首页轮播图：本地图片资源、标题和类型
 */
public class DataBean {
    public Integer imageRes;
    public String title;
    public int viewType;

    public DataBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
}
