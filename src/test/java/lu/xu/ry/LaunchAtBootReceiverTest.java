package lu.xu.ry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import crypto.StringDecryptor;
import lu.xu.ry.utils.Preferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start at boot: the receiver opens the login when the setting is on. Its action is a hidden string, so the test
 *  sends the action the receiver compares with (the stand-in's value). */
@RunWith(RobolectricTestRunner.class)
public class LaunchAtBootReceiverTest {
    @Test
    public void bootStartsTheLoginOnlyWhenTheSettingIsOn() {
        Intent boot = new Intent(StringDecryptor.decrypt(new byte[0], new byte[0]));
        new LaunchAtBootReceiver().onReceive(App.instance, boot);
        // With the setting unset, which reads as false, nothing starts.
        assertNull(shadowOf(App.instance).getNextStartedActivity());

        // The receiver reads the setting on each broadcast, so the same intent now starts the
        // login.
        new Preferences().editor.putBoolean(Preferences.LAUNCH_AT_BOOT, true).apply();
        new LaunchAtBootReceiver().onReceive(App.instance, boot);
        Intent started = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        // The start comes from a receiver with the application context, and Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
