/*
 * Activity that only shows the activity_incentives layout and reports each lifecycle event it
 * overrides to Callback before the framework handling runs.
 */
package com.synozo.dep.digitalengagementplatform.incentives;

import android.os.Bundle;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;

import com.dynatrace.android.callback.Callback;

/**
 * Each lifecycle override calls Callback with this activity before the super call. Keep that order when
 * adding overrides.
 */
public class IncentivesActivity extends DepAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // savedInstanceState is null on a fresh launch and is passed through unchanged.
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, so whatever setup the base class does there happens before the
        // layout is inflated.
        setContentView(R.layout.activity_incentives);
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
        // Callback.onPostCreate gets only the activity, while the saved state goes to super alone.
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
