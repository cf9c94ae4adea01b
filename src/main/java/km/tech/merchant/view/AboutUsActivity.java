/*
 * Inflates its layout with setContentView and no data binding, and lets the ivLeft view finish the
 * activity so the user returns to the screen that started it.
 */
package km.tech.merchant.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import km.tech.life.R;

/**
 * About screen: the app's name and a back arrow.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.ivLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
