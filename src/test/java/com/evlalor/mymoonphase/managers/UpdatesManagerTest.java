/*
 * Tests the static listener registry of UpdatesManager on the plain JUnit runner. Each listener
 * appends "name:event" to calls, and listeners built with fails throw right after appending. The
 * registry is static, so every listener made is tracked in added and removed after each test.
 */
package com.evlalor.mymoonphase.managers;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class UpdatesManagerTest {

    private final List<String> calls = new ArrayList<>();
    private final List<UpdatesManager.UpdateInterface> added = new ArrayList<>();

    private UpdatesManager.UpdateInterface listener(final String name, final boolean fails) {
        UpdatesManager.UpdateInterface listener = new UpdatesManager.UpdateInterface() {
            @Override
            public void dataUpdatedWithLocation() {
                calls.add(name + ":data");
                // Throwing after recording shows that one failing listener does not stop later
                // listeners from being called.
                if (fails) throw new IllegalStateException("listener fails");
            }

            @Override
            public void userLocationChanged() {
                calls.add(name + ":location");
                if (fails) throw new IllegalStateException("listener fails");
            }
        };
        added.add(listener);
        return listener;
    }

    @After
    public void removeListeners() {
        for (UpdatesManager.UpdateInterface listener : added) UpdatesManager.removeListener(listener);
    }

    @Test
    public void everyListenerHearsEachEventOnceEvenWhenOneFails() {
        UpdatesManager.UpdateInterface first = listener("first", true);
        UpdatesManager.addListener(first);
        // The same listener is added twice but is heard once per event, so duplicate adds are
        // ignored.
        UpdatesManager.addListener(first);
        UpdatesManager.addListener(listener("second", false));

        UpdatesManager.userLocationChanged();
        UpdatesManager.dataUpdatedWithLocation();

        // Listeners are called in the order they were added, for each event in turn.
        assertEquals(Arrays.asList("first:location", "second:location", "first:data", "second:data"), calls);
    }

    @Test
    public void removedAndReplacedListenersHearNothing() {
        UpdatesManager.UpdateInterface removed = listener("removed", false);
        UpdatesManager.addListener(removed);
        UpdatesManager.addListener(listener("replaced", false));
        UpdatesManager.removeListener(removed);
        // setListener drops every registered listener, including "replaced", and leaves only the
        // new one.
        UpdatesManager.setListener(listener("only", false));

        UpdatesManager.userLocationChanged();

        assertEquals(Arrays.asList("only:location"), calls);
    }
}
