package com.sylph.app;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.audio.AudioChannel;
import app.haptics.HapticChannel;
import app.prefs.PrefsHolder;
import app.ui.BillingManager;
import app.ui.ThemeContent;
import kotlin.jvm.functions.Function2;

/**
 * The app's one activity: sets the preferences holder and makes the billing manager (which
 * connects at once, so the Pro status and price are known) and the haptic and audio channels
 * that the screens use, then shows the pages (ThemeContent kind 0).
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
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1586453930, true, new ThemeContent(0, this)));
    }
}
