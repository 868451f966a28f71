package app.download;

import static org.junit.Assert.assertEquals;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import lu.xu.ry.App;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CountdownTimerTest {
    @Test
    public void ticksEachSecondThenFinishes() {
        List<String> events = new ArrayList<>();
        CountdownTimer timer = new CountdownTimer(App.instance);
        timer.listener = new CountdownTimer.CountdownListener() {
            @Override public void onFinish() { events.add("finish"); }
            @Override public void onTick(int remainingSeconds) { events.add("tick " + remainingSeconds); }
        };
        timer.start(3);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(List.of("tick 2"), events);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(List.of("tick 2", "tick 1", "tick 0", "finish"), events);
    }
}
