package network;

import i.a0;

import l.a0.b.k_2;
import l.u;
import l.z.a.h_2;

public abstract class RetrofitFactory {

    /**
     * Converters are tried in the order they are added, so the first one able to handle a type is
     * used.
     */
    public u createRetrofit(String baseUrl) {
        u.b builder = new u.b();
        builder.b(k_2.f());
        builder.b(l.a0.a.a.f());
        builder.a(h_2.d());
        builder.c(baseUrl);

        // 如果提供OkHttpClient,则使用提供的; 如果没有提供,不设置(由Retrofit自行创建)
        a0 client = getHttpClient();
        if (client != null) {
            // When no client is given, the builder uses its own default client.
            builder.g(client);
        }

        return builder.e();
    }

    public abstract a0 getHttpClient();
}
