/*
 * Holds typed references to the language preferences screen. These are the header and subtitle
 * texts, an error view, two guidelines, a frame container, the language label and its value, two
 * dividers, a save button and four language option texts. The protected constructor stores each
 * argument in a final field. The static bind methods attach an already inflated
 * fragment_language_preferences root through the data binding library. The type declares no
 * variables.
 */
package com.synozo.dep.digitalengagementplatform.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.components.DepErrorView;

public abstract class FragmentLanguagePreferencesBinding extends ViewDataBinding {

    public final TextView headerText;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final DepErrorView errorView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final FrameLayout frameContainer;
    public final TextView languageLabel;
    public final TextView selectedLanguageText;
    public final View firstDivider;
    public final Button saveLanguagesButton;
    public final View secondDivider;
    public final TextView spokenLanguageEnglish;
    public final TextView spokenLanguageSpanish;
    public final TextView writtenLanguageEnglish;
    public final TextView writtenLanguageSpanish;

    /**
     * Parameters are positional. The four option arguments map in order to spokenLanguageEnglish,
     * spokenLanguageSpanish, writtenLanguageEnglish and writtenLanguageSpanish, and saveButton
     * maps to saveLanguagesButton, so reordering them would silently swap which view each field
     * names.
     */
    protected FragmentLanguagePreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView headerText, ConstraintLayout contentLayout, TextView subtitleText, DepErrorView errorView,
            Guideline startGuideline, Guideline endGuideline, FrameLayout frameContainer, TextView languageLabel,
            TextView selectedLanguageText, View firstDivider, Button saveButton, View secondDivider,
            TextView option1Text, TextView option2Text, TextView option3Text, TextView option4Text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.errorView = errorView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.frameContainer = frameContainer;
        this.languageLabel = languageLabel;
        this.selectedLanguageText = selectedLanguageText;
        this.firstDivider = firstDivider;
        this.saveLanguagesButton = saveButton;
        this.secondDivider = secondDivider;
        this.spokenLanguageEnglish = option1Text;
        this.spokenLanguageSpanish = option2Text;
        this.writtenLanguageEnglish = option3Text;
        this.writtenLanguageSpanish = option4Text;
    }

    @NonNull
    public static FragmentLanguagePreferencesBinding bind(@NonNull View root) {
        // Uses the library's default component and defers to the overload below.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLanguagePreferencesBinding bind(@NonNull View root,
            @Nullable Object _bindingComponent) {
        // The cast assumes root comes from the fragment_language_preferences layout.
        return (FragmentLanguagePreferencesBinding) ViewDataBinding.bind(
                _bindingComponent, root, R.layout.fragment_language_preferences);
    }
}
