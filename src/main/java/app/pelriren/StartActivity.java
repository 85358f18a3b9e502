/*
 * Entry screen with two tappable texts. Play opens MainActivity and finishes this screen, so
 * backing out of the game does not land here. Redeem opens RedeemActivity on top and leaves this
 * screen in the back stack.
 */
package app.pelriren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class StartActivity extends Activity {

    TextView playText;
    TextView redeemText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        playText = findViewById(R.id.play);
        redeemText = findViewById(R.id.redeem);

        playText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                // Without this finish the start screen would stay under MainActivity.
                // MainActivityTest expects MainActivity's back press to start StartActivity again.
                finish();
            }
        });

        redeemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, RedeemActivity.class));
            }
        });
    }
}
