package com.sylph.app;

import android.os.Bundle;
import androidx.activity.ComponentActivity;

import app.audio.AudioChannel;
import app.haptics.HapticChannel;
import app.prefs.PrefsHolder;
import app.ui.BillingManager;

/**
 * The app's one activity: sets the preferences holder and makes the billing manager (which
 * connects at once, so the Pro status and price are known) and the haptic and audio channels
 * that the screens use.
 */
public class MainActivity extends ComponentActivity {
    public BillingManager billing;
    public HapticChannel hapticChannel;
    public AudioChannel audioChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsHolder.sp = getSharedPreferences("sylph", 0);
        hapticChannel = new HapticChannel(this);
        audioChannel = new AudioChannel();
        billing = new BillingManager(this);
        billing.startRestore();
    }
}
