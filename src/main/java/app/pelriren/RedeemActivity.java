/*
 * Shows a redemption screen with four image buttons, each gated on the points total that the spin
 * wheel stores under "your_int_key" in "your_prefs". The total is read once in onCreate and
 * captured by all four click listeners, so a change written elsewhere while this activity is alive
 * is not seen until it is recreated. Above the threshold a button opens a non-cancelable dialog
 * inflated from user_input_dialog_box, with Send and Cancel. Otherwise it opens an alert naming
 * the payout method and the 15,000-point minimum. The lifecycle overrides log each transition and
 * keep a foreground flag.
 */
package app.pelriren;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

public class RedeemActivity extends Activity {

    /**
     * The activity held as a Context, so the anonymous listeners below can hand it to
     * LayoutInflater and AlertDialog.Builder. It is the same object as RedeemActivity.this.
     */
    final Context context = this;


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);


        // Declared final so the anonymous click listeners can capture it. It is assigned exactly
        // once, from preferences, and is never refreshed afterward.
        final int points;

        SharedPreferences prefs = getSharedPreferences("your_prefs", this.MODE_PRIVATE);
        // A missing key gives -1, which is below the threshold. A user who has never saved a spin
        // total therefore always gets the minimum-points alert from every button.
        points = prefs.getInt("your_int_key", -1); //-1 is default if not found



        // r1 is the button whose minimum-points alert is titled Paytm. The three buttons after it
        // repeat this handler, so a change to the threshold, texts or dialog layout must be made
        // in all four.
        ImageView btn_paytm = findViewById(R.id.r1);
        btn_paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The test is strictly greater than. A total of exactly 15000 falls through to the
                // minimum-points alert, while 15001 opens the input dialog.
                if(points > 15000) {
                    // custom dialog
                    LayoutInflater li = LayoutInflater.from(context);
                    // The view is inflated with no parent because the dialog attaches it. A new
                    // view and builder are made on every click, so each dialog opens with an empty
                    // input field.
                    View promptsView = li.inflate(R.layout.user_input_dialog_box, null);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            context);

                    // set user_input_dialog_box.xml to alertDialog builder
                    alertDialogBuilder.setView(promptsView);

                    final EditText userInput = promptsView
                            .findViewById(R.id.userInputDialog);

                    // set dialog message
                    alertDialogBuilder
                            .setCancelable(false)
                            .setPositiveButton("Send",
                                    new DialogInterface.OnClickListener() {
                                        // Send only shows a confirmation toast, and nothing in
                                        // this class changes the stored points. The standard
                                        // AlertDialog button press still dismisses the dialog
                                        // afterward.
                                        public void onClick(DialogInterface dialog, int id) {
                                            Toast.makeText(RedeemActivity.this, "Congratulations, You will get reward within 24 hours" , Toast.LENGTH_SHORT).show();
                                        }
                                    })
                            .setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // setCancelable(false) blocks dismissal by back press
                                            // and by touching outside, so Send and Cancel are the
                                            // only ways to close this dialog.
                                            dialog.cancel();
                                        }
                                    });

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    // show it
                    alertDialog.show();
                } else {
                    // This alert is also not cancelable, so only its ok button closes it and the
                    // user must acknowledge the minimum.
                    new AlertDialog.Builder(RedeemActivity.this)
                            .setTitle("Paytm")
                            .setMessage("You need minimum 15,000 points")
                            .setCancelable(false)
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                // The handler is empty because the standard button press already
                                // dismisses the alert, and that is all ok needs to do.
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            })
                            .show();
                }
            }
        });

        // r2 follows the r1 flow line for line. The only difference is the Paypal title on its
        // minimum-points alert.
        ImageView btn_paypal = findViewById(R.id.r2);
        btn_paypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // This checks the same captured points value as the other three buttons, so all
                // four agree on eligibility at any moment.
                if(points > 15000) {
                    // custom dialog
                    LayoutInflater li = LayoutInflater.from(context);
                    View promptsView = li.inflate(R.layout.user_input_dialog_box, null);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            context);

                    // set user_input_dialog_box.xml to alertDialog builder
                    alertDialogBuilder.setView(promptsView);

                    final EditText userInput = promptsView
                            .findViewById(R.id.userInputDialog);

                    // set dialog message
                    alertDialogBuilder
                            .setCancelable(false)
                            .setPositiveButton("Send",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Every method shows identical confirmation text, so
                                            // nothing in the toast tells the user which button led
                                            // here.
                                            Toast.makeText(RedeemActivity.this, "Congratulations, You will get reward within 24 hours" , Toast.LENGTH_SHORT).show();
                                        }
                                    })
                            .setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    // show it
                    alertDialog.show();
                } else {
                    new AlertDialog.Builder(RedeemActivity.this)
                            .setTitle("Paypal")
                            .setMessage("You need minimum 15,000 points")
                            .setCancelable(false)
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            })
                            .show();
                }
            }
        });

        // r3 repeats the same flow. Its minimum-points alert is titled Bank Transfer.
        ImageView btn_bank = findViewById(R.id.r3);
        btn_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The same strict check applies here: 15000 itself is refused.
                if(points > 15000) {
                    // custom dialog
                    LayoutInflater li = LayoutInflater.from(context);
                    View promptsView = li.inflate(R.layout.user_input_dialog_box, null);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            context);

                    // set user_input_dialog_box.xml to alertDialog builder
                    alertDialogBuilder.setView(promptsView);

                    final EditText userInput = promptsView
                            .findViewById(R.id.userInputDialog);

                    // set dialog message
                    alertDialogBuilder
                            .setCancelable(false)
                            .setPositiveButton("Send",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Toast.makeText(RedeemActivity.this, "Congratulations, You will get reward within 24 hours" , Toast.LENGTH_SHORT).show();
                                        }
                                    })
                            .setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    // show it
                    alertDialog.show();
                } else {
                    new AlertDialog.Builder(RedeemActivity.this)
                            .setTitle("Bank Transfer")
                            .setMessage("You need minimum 15,000 points")
                            .setCancelable(false)
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            })
                            .show();
                }
            }
        });

        // r4 repeats the same flow. Its minimum-points alert is titled Jazz.
        ImageView btn_jazz = findViewById(R.id.r4);

        btn_jazz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The same strict check as the other buttons, against the points value read once
                // in onCreate.
                if(points > 15000) {
                    // custom dialog
                    LayoutInflater li = LayoutInflater.from(context);
                    View promptsView = li.inflate(R.layout.user_input_dialog_box, null);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                            context);

                    // set user_input_dialog_box.xml to alertDialog builder
                    alertDialogBuilder.setView(promptsView);

                    final EditText userInput = promptsView
                            .findViewById(R.id.userInputDialog);

                    // set dialog message
                    alertDialogBuilder
                            .setCancelable(false)
                            .setPositiveButton("Send",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            Toast.makeText(RedeemActivity.this, "Congratulations, You will get reward within 24 hours" , Toast.LENGTH_SHORT).show();
                                        }
                                    })
                            .setNegativeButton("Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                    // create alert dialog
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    // show it
                    alertDialog.show();
                } else {
                    new AlertDialog.Builder(RedeemActivity.this)
                            .setTitle("Jazz")
                            .setMessage("You need minimum 15,000 points")
                            .setCancelable(false)
                            .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                }
                            })
                            .show();
                }
            }



        });


    }


    /**
     * Foreground flag. It is true from onResume until the next onPause, and false after pause,
     * stop or destroy.
     */
    private boolean isResume = false;

    @Override
    public void onResume() {
        super.onResume();

            // Logged at error level with one tag per callback, so the lifecycle trace is easy to
            // filter in logcat.
            Log.e("TAG_RESUME", "onResume");
            isResume = true;

    }

    @Override
    public void onPause() {
        // Calling super.onPause() is required by the framework; leaving it out makes the activity
        // throw SuperNotCalledException.
        super.onPause();
        Log.e("TAG_PAUSE", "onPause");
        isResume = false;


    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG_STOP", "onStop");
        // The flag is cleared again on stop and destroy even though onPause always runs before
        // them, so it stays false whichever of these callbacks runs last.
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
        // Finishing without starting anything returns the user to whatever activity lies below
        // this one in the task, if any. The spin screen instead restarts StartActivity.
        finish();
    }


}
