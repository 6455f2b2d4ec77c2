/*
 * Declares the typed view holder for the login screen: one public final field per view, set once
 * through the protected constructor, which a concrete binding calls with views it has already
 * found in the inflated layout. The two inflate methods are the entry points. The one-argument
 * form fills in the library's default component and delegates to the two-argument form, which
 * inflates the fragment_login layout through ViewDataBinding.inflateInternal. Callers then read
 * the views straight from the fields, and the class keeps no state beyond those references.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * This class has no variable setters, so the view fields are all that a caller uses from it.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final DrawerLayout drawerLayout;
    public final View errorView;
    public final ImageView menuButtonImage;
    public final View settingsMenuAnchor;
    public final TextView legalText;
    public final Button biometricButton;
    public final Button loginButton;
    public final TextView forgotDivider;
    public final Button forgotPasswordButton;
    public final Button forgotUsernameButton;
    public final TextInputEditText passwordField;
    public final ScrollView loginScrollView;
    public final TextInputEditText usernameField;
    public final NavigationView navigationView;
    public final View progressSpinner;
    public final Button registrationButton;
    public final SwitchCompat saveUsernameToggle;
    public final TextView versionNumberText;
    public final TextureView videoView;

    /**
     * Each argument after _localFieldCount is stored in the field of the same name, so a subclass
     * must pass the views in exactly this order. _localFieldCount goes to ViewDataBinding
     * unchanged, which uses it to size its tracking of observed fields.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, DrawerLayout drawerLayout, View errorView,
            ImageView menuButtonImage, View settingsMenuAnchor, TextView legalText,
            Button biometricButton, Button loginButton, TextView forgotDivider,
            Button forgotPasswordButton, Button forgotUsernameButton, TextInputEditText passwordField,
            ScrollView loginScrollView, TextInputEditText usernameField, NavigationView navigationView,
            View progressSpinner, Button registrationButton, SwitchCompat saveUsernameToggle,
            TextView versionNumberText, TextureView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.drawerLayout = drawerLayout;
        this.errorView = errorView;
        this.menuButtonImage = menuButtonImage;
        this.settingsMenuAnchor = settingsMenuAnchor;
        this.legalText = legalText;
        this.biometricButton = biometricButton;
        this.loginButton = loginButton;
        this.forgotDivider = forgotDivider;
        this.forgotPasswordButton = forgotPasswordButton;
        this.forgotUsernameButton = forgotUsernameButton;
        this.passwordField = passwordField;
        this.loginScrollView = loginScrollView;
        this.usernameField = usernameField;
        this.navigationView = navigationView;
        this.progressSpinner = progressSpinner;
        this.registrationButton = registrationButton;
        this.saveUsernameToggle = saveUsernameToggle;
        this.versionNumberText = versionNumberText;
        this.videoView = videoView;
    }

    /**
     * Passes DataBindingUtil's default component, which is null unless the app has set one.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and attachToParent false. The root therefore gets no layout
        // params from a container, and the caller must add it to a view hierarchy itself. The
        // generic return of inflateInternal gives back the binding typed as FragmentLoginBinding.
        return ViewDataBinding.inflateInternal(inflater, com.synozo.android.providerfindernm.R.layout.fragment_login, null, false, component);
    }
}
