/*
 * Robolectric test of the main screen's navigation. Tapping s1 starts SpinWheelActivity and
 * finishes the main screen, and the back press then starts StartActivity.
 */
package app.pelriren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void s1OpensTheWheelAndBackGoesHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.s1).performClick();
        assertEquals(SpinWheelActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // intent started by the back press.
        main.onBackPressed();
        assertEquals(StartActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
