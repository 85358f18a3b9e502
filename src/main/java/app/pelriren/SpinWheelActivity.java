/*
 * Runs a spin-the-wheel game. Each tap animates the wheel to a random angle and maps the resting
 * angle to one of twelve 30-degree prize segments. That prize is added to a running score. After
 * each spin, the points passed in through the "INT" extra plus every prize won since this activity
 * was created are written to "your_int_key" in "your_prefs", and a dialog shows the latest prize.
 * Back clears the task and opens StartActivity.
 */
package app.pelriren;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class SpinWheelActivity extends Activity {

    ImageView wheelImage;
    TextView spinButton;
    /**
     * Total rotation of the last spin, in degrees. Only angle%360 is carried into the next spin.
     */
    int angle=0;
    int previousAngle=0;
    Random random;
    String initialScore;
    TextView resultText;
    /**
     * Sum of prizes for this activity instance. It is never reset, so it grows with every spin.
     */
    int score = 0;
    private boolean isResume = false;
    /**
     * Points the user had before this screen, taken from the intent in onStart.
     */
    int startValue;
    String savedScores;

    /**
     * 15 degrees, which is half a segment. Each prize spans two factors: for example, prize 10
     * covers [75,105), and the zero segment straddles 0 as [345,360) plus [0,15).
     */
    public static final float FACTOR=360f/24f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinwheel);


        wheelImage = findViewById(R.id.wheel);
        spinButton = findViewById(R.id.button);

        resultText=findViewById(R.id.textview);

        // With angle 0 this calls currentNumber(360). No range includes 360, so the call returns
        // an empty string and adds nothing to score.
        initialScore=currentNumber(360-angle%360);

        random=new Random();

        spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from the previous resting angle mod 360 matches where fillAfter left
                // the wheel, so the new spin begins without a visible jump.
                previousAngle=angle%360;

                // The value is uniform in [720, 4319], so every spin makes at least two full
                // turns.
                angle=random.nextInt(3600)+720;

                RotateAnimation rotateAnimation=new RotateAnimation(previousAngle,angle, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                rotateAnimation.setDuration(3600);
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(new DecelerateInterpolator());
                rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        resultText.setText("score");
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Converts the clockwise rotation into the wheel-frame angle now at the
                        // 0-degree reference. For example, angle 1000 gives 1000%360 = 280 and
                        // 360-280 = 80, which lies in [75,105), so "10" is shown and score grows
                        // by 10. A rotation that is a multiple of 360 gives 360, an empty text and
                        // no points.
                        resultText.setText(currentNumber(360-angle%360));

                        SharedPreferences preferences = getSharedPreferences("your_prefs", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        // startValue stays fixed while score accumulates, so each save replaces
                        // the stored total rather than counting a prize twice. For example, a
                        // start of 50 followed by wins of 10 and then 3 stores 60, then 63.
                        int total = startValue + score;
                        editor.putInt("your_int_key", total);
                        editor.commit();


                        // Get the saved value with key "scores"
                        savedScores = preferences.getString("scores", String.valueOf(total));


                        // This must follow the setText above, because the dialog copies
                        // resultText's current text.
                        showScoreDialog();

                        Log.d("hp", String.valueOf(total));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                wheelImage.startAnimation(rotateAnimation);
            }
        });
    }


    // Maps the wheel angle to its prize segment and adds that prize to the score.
    public String currentNumber(int degrees){

        String text="";

        // The checks are independent ifs over disjoint ranges, so at most one of them matches. An
        // input above 360 or below 0 matches none and returns "".
        if(degrees>=FACTOR && degrees<(FACTOR*3)){


            score+=2;
            text="2";}

        if(degrees>=(FACTOR*3) && degrees<(FACTOR*5)) {


            score+=3;
            text="3";}

        if(degrees>=(FACTOR*5) && degrees<(FACTOR*7)) {
            score+=10;
            text = "10";
        }

        if(degrees>=(FACTOR*7) && degrees<(FACTOR*9)) {
            score+=5;
            text="5";}
        if(degrees>=(FACTOR*9) && degrees<(FACTOR*11)) {
            score+=6;
            text="6";}

        if(degrees>=(FACTOR*11) && degrees<(FACTOR*13)) {

            score+=7;
            text="7";
        }

        if(degrees>=(FACTOR*13) && degrees<(FACTOR*15)) {

            score+=8;
            text="8";
        }

        if(degrees>=(FACTOR*15) && degrees<(FACTOR*17)) {

            score+=9;
            text="9";
        }

        if(degrees>=(FACTOR*17) && degrees<(FACTOR*19)) {

            score+=100;
            text="100";
        }

        if(degrees>=(FACTOR*19) && degrees<(FACTOR*21)) {

            score+=11;
            text="11";
        }
        if(degrees>=(FACTOR*21) && degrees<(FACTOR*23)) {

            score+=12;
            text="12";
        }

        // The zero segment is split across the wrap point, hence the two ranges. It returns "0 "
        // with a trailing space and leaves score unchanged.
        if((degrees>=FACTOR*23) && degrees<360 || (degrees>=0 && degrees<FACTOR) ){

            text="0 ";
        }

        return text;

    }

    /**
     * Builds a fresh Dialog on each call from custom_dialog and shows the last prize text with "
     * Points" appended. Its button only dismisses the dialog.
     */
    public void showScoreDialog(){
        final Dialog dialog = new Dialog(SpinWheelActivity.this);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setTitle("Minimum 15000 points");
        // set the custom dialog components - text and button
        Button cool_btn = dialog.findViewById(R.id.cool_id);

        TextView dialog_score = dialog.findViewById(R.id.dialog_score_id);


        dialog_score.setText(  resultText.getText()  + " Points");

        cool_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.e("TAG_RESUME", "onResume");
        isResume = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG_PAUSE", "onPause");
        isResume = false;


    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG_STOP", "onStop");
        isResume = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("TAG_DESTROY", "onDestroy");
        isResume = false;

    }

    @Override
    public void onBackPressed() {
        finish();
        // NEW_TASK combined with CLEAR_TASK removes every activity in the task before
        // StartActivity starts, so back from StartActivity does not return here.
        startActivity(new Intent(this, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Get any value from Intent Extra
        Intent intent = getIntent();
        // A missing extra gives 0, so the saved total then holds only the prizes won on this
        // screen.
        startValue = intent.getIntExtra("INT",0); //0 is default int value. It is set if it is not in the intent.

    }


}
