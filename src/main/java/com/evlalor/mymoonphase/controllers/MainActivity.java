package com.evlalor.mymoonphase.controllers;

import android.os.Bundle;

import com.evlalor.mymoonphase.R;
import com.evlalor.mymoonphase.libraries.MyLocation;
import com.evlalor.mymoonphase.managers.UpdatesManager;

/**
 * The app's screen: hosts MainFragment and hears the app's updates.
 */
public class MainActivity extends MyLocation.MyLocationActivity implements UpdatesManager.UpdateInterface {

    private MainFragment mainFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.mainFragment);

        UpdatesManager.addListener(this);
    }

    @Override
    protected void onDestroy() {
        UpdatesManager.removeListener(this);
        super.onDestroy();
    }

    @Override
    public void dataUpdatedWithLocation() {
    }

    @Override
    public void userLocationChanged() {
    }
}
