/*
 * Declares the merchant backend endpoints as a Retrofit interface. ApiClient turns it into a proxy
 * whose methods return RxJava Observables, each emitting the backend's ApiRet envelope. A request
 * is sent only when its Observable is subscribed, which AreaRepository does with its own
 * schedulers.
 */
package app.api;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import km.tech.merchant.api.ApiRet;
import km.tech.merchant.bean.BillDetailModel;
import km.tech.merchant.bean.BillEarningsModel;
import km.tech.merchant.bean.CBAddExpressModel;
import km.tech.merchant.bean.CertDetailModel;
import km.tech.merchant.bean.CertStatusModel;
import km.tech.merchant.bean.CollegeModel;
import km.tech.merchant.bean.CourierModel;
import km.tech.merchant.bean.DistrictModel;
import km.tech.merchant.bean.LoginedInfo;
import km.tech.merchant.bean.OrderModel;
import km.tech.merchant.bean.OrderModelDetail;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MerchantApi {
    /**
     * Retrofit requires FormUrlEncoded on every method that uses Field or FieldMap; login posts
     * the phone and the code as phone and verifycode.
     */
    @FormUrlEncoded
    @POST("e/u/login")
    Observable<ApiRet<LoginedInfo>> login(@Field("phone") String phoneNum, @Field("verifycode") String verifyCode);

    @FormUrlEncoded
    @POST("vc/sendCode")
    Observable<ApiRet<Boolean>> sendVerifyCode(@Field("phone") String phoneNum, @Field("type") String type);

    /**
     * Paths with a leading slash resolve from the host root and ignore any path in the base URL,
     * while paths without one append to it, so the two kinds agree only when the base URL has no
     * path.
     */
    @POST("/e/u/logout")
    Observable<ApiRet<Object>> logout();

    @FormUrlEncoded
    @POST("e/delivery/addDelivery")
    Observable<ApiRet<CBAddExpressModel>> addDelivery(@Field("name")String name, @Field("phone")String phone);

    @FormUrlEncoded
    @POST("e/express/updateExpressDeliveryStatus")
    Observable<ApiRet<Integer>> updateExpressDeliveryStatus(@Field("delivery_id")int delivery_id, @Field("relation_status")int relation_status);

    /**
     * Retrofit rejects a FieldMap that contains a null key or value with an exception; other
     * values are sent as their string form.
     */
    @FormUrlEncoded
    @POST("e/express/addExpress")
    Observable<ApiRet<Integer>> addExpress(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("e/express/addExpressCert")
    Observable<ApiRet<Integer>> addExpressCert(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/e/express/updateExpressCert")
    Observable<ApiRet<Integer>> updateExpressCert(@FieldMap Map<String, String> map);

    @GET("province/getDistrictList")
    Observable<ApiRet<List<DistrictModel>>> getDistrictList(@Query("code") String code);

    @GET("college/getCollegeList")
    Observable<ApiRet<List<CollegeModel>>> getCollegeList();

    @GET("/e/express/getExpressCertDetail")
    Observable<ApiRet<CertDetailModel>> getExpressCertDetail();

    @GET("/e/express/getExpressInfo")
    Observable<ApiRet<CertStatusModel>> getExpressInfo();

    /**
     * page and pageSize go out unchanged as query parameters.
     */
    @GET("e/delivery/getDeliveryList")
    Observable<ApiRet<List<CourierModel>>> getDeliveryList(@Query("page") int page, @Query("pageSize") int pageSize);

    @GET("e/order/getOrderList")
    Observable<ApiRet<List<OrderModel>>> getOrderList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("status") int status);

    @GET("e/order/getOrderDetail")
    Observable<ApiRet<OrderModelDetail>> getOrderDetail(@Query("orderno") String orderNo);

    @GET("/e/bill/getExpressRevenue")
    Observable<ApiRet<BillEarningsModel>> getExpressRevenue();

    @GET("/e/bill/getExpressBillList")
    Observable<ApiRet<List<BillDetailModel>>> getExpressBillList(@QueryMap Map<String, Object> param);
}
