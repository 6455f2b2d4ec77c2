/*
 * Shows the messages error layout under an action bar that has the messages string as its title
 * and an up arrow. Selecting any options item returns to the previous screen. Each lifecycle
 * override reports to the Callback class before it delegates to the superclass.
 */
package com.synozo.dep.digitalengagementplatform.messages;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity;

import com.dynatrace.android.callback.Callback;

public class MessageErrorViewActivity extends DepAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every lifecycle callback here calls into Callback before the superclass method; keep that
        // order when adding callbacks.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_error_view);
        // The title and the up arrow both need the activity's theme to provide a support action
        // bar.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setTitle(R.string.messages);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Every item goes back, the up arrow included, because the item itself is never inspected, so
     * any new menu item would also just go back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem itemn) {
        Callback.onOptionsItemSelected_ENTER(itemn);
        try {
            super.onBackPressed();
            return true;
        } finally {
            // The finally block pairs every ENTER call with an EXIT call, even if onBackPressed
            // throws.
            Callback.onOptionsItemSelected_EXIT();
        }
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
