/*
 * Robolectric tests for the four payout buttons on the redeem screen. The balance is set through
 * the same shared preferences entry that the spin wheel adds prizes to. With a balance above the
 * minimum, each button opens a request dialog. With no balance, each shows an alert naming the
 * payout and the 15,000-point minimum.
 */
package app.pelriren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedeemActivityTest {

    /**
     * Payout button ids, in the same order as the titles expected in the second test.
     */
    private static final int[] PAYOUTS = {R.id.r1, R.id.r2, R.id.r3, R.id.r4};

    @Test
    public void morePointsThanTheMinimumOpenTheRequestDialog() {
        // 15001 is one point over the 15,000 minimum, so the request-dialog branch is taken.
        // commit stores the value synchronously, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("your_prefs", Context.MODE_PRIVATE)
                .edit().putInt("your_int_key", 15001).commit();
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();

        for (int payout : PAYOUTS) {
            redeem.findViewById(payout).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog.findViewById(R.id.userInputDialog));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idles the main looper so that any work posted by the positive button runs before the
            // toast is checked.
            ShadowLooper.idleMainLooper();
            assertEquals("Congratulations, You will get reward within 24 hours", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isShowing());
        }

        // Reopens the first payout to check that the negative button also closes the dialog.
        redeem.findViewById(R.id.r1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutPointsEachPayoutShowsTheMinimumUnderItsTitle() {
        // This test stores no points, so every payout takes the below-minimum alert branch.
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class).setup().get();
        String[] titles = {"Paytm", "Paypal", "Bank Transfer", "Jazz"};

        for (int i = 0; i < PAYOUTS.length; i++) {
            redeem.findViewById(PAYOUTS[i]).performClick();
            ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(titles[i], alert.getTitle());
            assertEquals("You need minimum 15,000 points", alert.getMessage());
        }
    }
}
