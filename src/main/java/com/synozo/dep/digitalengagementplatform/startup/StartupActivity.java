/*
 * A pass-through that shows nothing and finishes in the same onCreate that starts LoginActivity.
 */
package com.synozo.dep.digitalengagementplatform.startup;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.synozo.dep.digitalengagementplatform.LoginActivity;

/**
 * The launcher. It opens sign-in and hands on the extras it was started with, such as the push
 * notification's {@code notification=true}.
 */
public class StartupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent login = new Intent(this, LoginActivity.class);
        // getExtras() returns null when the intent carries no extras, so the copy runs only when
        // there is something to pass on.
        if (getIntent().getExtras() != null) {
            login.putExtras(getIntent().getExtras());
        }
        startActivity(login);
        // Finishing right after starting sign-in means Back from the sign-in screen does not
        // return here.
        finish();
    }
}
