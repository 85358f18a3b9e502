/*
 * Robolectric test that the package's launch intent resolves to StartActivity, and that its two
 * texts start the redeem and main screens.
 */
package app.pelriren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherOpensTheWheelAndRedeemScreens() {
        // getLaunchIntentForPackage resolves through the manifest, so this confirms that
        // StartActivity is the launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.pelriren");
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        // Redeem is tapped first because it leaves the start screen running. Tapping play
        // afterwards finishes it, as the two isFinishing checks confirm.
        start.findViewById(R.id.redeem).performClick();
        assertEquals(RedeemActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertFalse(start.isFinishing());

        start.findViewById(R.id.play).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
