/*
 * Reads two string extras from the starting intent: web_title becomes the tvTitle text and web_url
 * is handed to the WebView's loadUrl. ivLeft finishes the activity.
 */
package km.tech.merchant.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import km.tech.life.R;

/**
 * Shows the page given by the web_url extra under the title given by web_title.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither extra is checked before use, so the caller has to supply both.
        setContentView(R.layout.activity_web);
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("web_title"));
        ((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("web_url"));
        findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
