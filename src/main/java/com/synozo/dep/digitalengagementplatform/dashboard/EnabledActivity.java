/*
 * Shows a checkmark screen, returns the DISMISS_RESPONSE extra as its result code and closes
 * itself three seconds after creation.
 */
package com.synozo.dep.digitalengagementplatform.dashboard;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.synozo.android.providerfindernm.R;

import com.dynatrace.android.callback.Callback;

/**
 * Activity that shows a checkmark, returns the dismiss response as its result and finishes itself after a delay.
 */
public class EnabledActivity extends AppCompatActivity {

    final private void finishAfterDelay() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enabled_checkmark);
        // A missing extra gives result code 0. EnableBiometricActivity puts 42 in the extra and
        // finishes only when 42 comes back.
        setResult(getIntent().getIntExtra("DISMISS_RESPONSE", 0));

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // finish runs on the UI thread 3000 milliseconds later.
        new Handler().postDelayed(this::finishAfterDelay, 3000);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
