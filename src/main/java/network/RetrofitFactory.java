package network;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds a Retrofit instance for a base URL with scalar and Gson converters and RxJava2 call
 * adapters, letting a subclass supply the HTTP client.
 */
public abstract class RetrofitFactory {

    public Retrofit createRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Scalars comes before Gson because Retrofit tries converters in order, and Gson would
        // otherwise take plain String bodies.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.baseUrl(baseUrl);

        // 如果提供OkHttpClient,则使用提供的; 如果没有提供,不设置(由Retrofit自行创建)
        OkHttpClient client = getHttpClient();
        if (client != null) {
            builder.client(client);
        }

        return builder.build();
    }

    public abstract OkHttpClient getHttpClient();
}
