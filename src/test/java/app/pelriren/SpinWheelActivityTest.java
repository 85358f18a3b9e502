/*
 * Robolectric tests for the spin wheel. One test runs full spins reached through the main screen,
 * with a seeded Random so the prizes are fixed. Each prize is checked against both the result
 * dialog and the running total in shared preferences. The other test checks how currentNumber maps
 * angles to segments.
 */
package app.pelriren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpinWheelActivityTest {

    @Test
    public void eachSpinAddsItsOwnPrizeToTheSavedPoints() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("your_prefs", Context.MODE_PRIVATE);
        // The total starts at 40. The 3-point spin brings it to 43 and the 7-point spin to 50, so
        // each spin adds only its own prize.
        prefs.edit().putInt("your_int_key", 40).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.s1).performClick();
        // Builds the wheel from the intent the main screen actually started.
        SpinWheelActivity spin = Robolectric.buildActivity(SpinWheelActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        spin.random = new Random(5); // lands on 3, then on 7

        assertEquals("3", spinOnce(spin));
        assertEquals(43, prefs.getInt("your_int_key", -1));
        assertEquals("7", spinOnce(spin));
        assertEquals(50, prefs.getInt("your_int_key", -1));
    }

    private static String spinOnce(SpinWheelActivity spin) {
        spin.findViewById(R.id.button).performClick();
        // Advances the main looper's clock 3.7 seconds so that delayed work posted by the spin
        // button runs before the result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3700));
        String prize = ((TextView) spin.findViewById(R.id.textview)).getText().toString();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(prize + " Points", ((TextView) dialog.findViewById(R.id.dialog_score_id)).getText().toString());
        dialog.findViewById(R.id.cool_id).performClick();
        assertFalse(dialog.isShowing());
        return prize;
    }

    @Test
    public void currentNumberMapsTheAngleToItsSegmentAndAddsItsPrize() {
        SpinWheelActivity spin = Robolectric.buildActivity(SpinWheelActivity.class).setup().get();

        // 344 still maps to "12" and 345 wraps into the "0 " segment, which runs through 14. 15
        // starts "2". The expected "0 " includes a trailing space.
        assertEquals("12", spin.currentNumber(344));
        assertEquals("0 ", spin.currentNumber(345));
        assertEquals("0 ", spin.currentNumber(0));
        assertEquals("0 ", spin.currentNumber(14));
        assertEquals("2", spin.currentNumber(15));
        assertEquals("100", spin.currentNumber(270));
        // score sums every prize that currentNumber returned: 12 + 0 + 0 + 0 + 2 + 100 = 114.
        assertEquals(114, spin.score);
    }
}
