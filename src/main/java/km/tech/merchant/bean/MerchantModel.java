package km.tech.merchant.bean;

/**
 * 创建商家post bean类
 */

public class MerchantModel {

    public String applicant;//申请人
    /**
     * Defaults are biztype 1, code empty and parent_id 0. The other fields stay null unless set.
     */
    public int biztype=1;//企业类型
    public String city;//市
    public String code="";//社会信用代码
    public String detail;//详细地址
    public String erea;//区
    public String name;//企业名称
    public int parent_id=0;//父商家id
    public String phone;//申请人手机号
    public String province;//省
    public String town;//街道

}
