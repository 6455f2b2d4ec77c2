package com.synozo.dep.digitalengagementplatform.incentives;

import android.os.Bundle;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;

import e.b.a.c.a_2;

/**
 * Each lifecycle override calls a_2 with this activity before the super call. Keep that order when
 * adding overrides.
 */
public class IncentivesActivity extends DepAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView comes after super.onCreate, once the activity is initialised.
        a_2.i(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incentives);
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
