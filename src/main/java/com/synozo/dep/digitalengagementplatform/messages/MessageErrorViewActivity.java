package com.synozo.dep.digitalengagementplatform.messages;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;

import e.b.a.c.a_2;

public class MessageErrorViewActivity extends DepAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle callback here calls into a_2 before the superclass method; keep that
        // order when adding callbacks.
        a_2.i(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_error_view);
        // getSupportActionBar returns null when the theme has no action bar, so this screen's
        // theme must provide one.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.D(R.string.messages);
        actionBar.w(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem itemn) {
        a_2.r(itemn);
        try {
            super.onBackPressed();
            return true;
        } finally {
            a_2.s();
        }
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
