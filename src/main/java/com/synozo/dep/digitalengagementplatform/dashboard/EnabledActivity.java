package com.synozo.dep.digitalengagementplatform.dashboard;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.synozo.android.providerfindernm.R;

import e.b.a.c.a_2;

/**
 * Activity that shows a checkmark, returns the dismiss response as its result and finishes itself after a delay.
 */
public class EnabledActivity extends AppCompatActivity {

    final private void finishAfterDelay() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        a_2.i(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enabled_checkmark);
        // The caller's DISMISS_RESPONSE becomes the result code; a missing extra gives 0.
        setResult(getIntent().getIntExtra("DISMISS_RESPONSE", 0));

        // Closes after 3000 ms (3 s); the caller then receives the result set above.
        new Handler().postDelayed(this::finishAfterDelay, 3000);
    }

    @Override
    protected void onDestroy() {
        a_2.k(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        a_2.v(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        a_2.w(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        a_2.x(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        a_2.y(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        a_2.z(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        a_2.A(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        a_2.B(this);
        super.onStop();
    }

}
