/*
 * Builds one Retrofit-backed MerchantApi for the whole app and adds request headers through an
 * OkHttp interceptor. getApi reaches ApiHolder. ApiHolder's static fields create an ApiClient,
 * build Retrofit with the base URL from the merchant.api.url system property or its default, and
 * create the MerchantApi proxy once.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import km.tech.merchant.App;
import km.tech.merchant.bean.LoginedInfo;

import network.RetrofitFactory;

/**
 * create Request's Retrofit.
 */
public class ApiClient extends RetrofitFactory {

    /**
     * @return MerchantApi
     */
    public static MerchantApi getApi() {
        return ApiHolder.getApi();
    }

    @Override
    public OkHttpClient getHttpClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // adds the channel header and, when logged in, the user headers to every request
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder requestBuilder = chain.request().newBuilder();
                requestBuilder.addHeader("x-channel", "1");
                // App.currentUser is read on each request, so the headers follow the login state
                // when a request is sent, not when the client was built; while it is null,
                // requests carry only x-channel.
                LoginedInfo userInfo = App.currentUser;
                if(userInfo != null) {
                    requestBuilder.addHeader("x-euid", String.valueOf(userInfo.getEuid()));
                    requestBuilder.addHeader("x-eid", String.valueOf(userInfo.getEid()));
                    requestBuilder.addHeader("x-etoken", String.valueOf(userInfo.getToken()));
                }
                return chain.proceed(requestBuilder.build());
            }
        });
        return builder.build();
    }

    /**
     * ApiHolder.
     */
    public static class ApiHolder {
        public static  ApiClient instance = new ApiClient();
        /**
         * Runs when ApiHolder is first used, so a system property set after that has no effect.
         */
        public static final MerchantApi api = instance.createRetrofit(System.getProperty("merchant.api.url", "https://merchant.example/")).create(MerchantApi.class);
        public static MerchantApi getApi() {
            return api;
        }
    }
}
