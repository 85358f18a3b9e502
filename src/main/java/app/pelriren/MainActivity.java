/*
 * Entry screen whose s1 text view opens the spin wheel, passing the stored points total as the
 * "INT" extra, and then finishes itself. Back finishes it and opens StartActivity instead.
 */
package app.pelriren;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    TextView textView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        textView = findViewById(R.id.s1);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing "your_int_key" yields 0, so on a first launch the wheel starts from
                // zero points.
                startActivity(new Intent(MainActivity.this , SpinWheelActivity.class).putExtra("INT", getSharedPreferences("your_prefs", MODE_PRIVATE).getInt("your_int_key", 0)));
                finish();
            }
        });


    }

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, StartActivity.class));
    }
}
