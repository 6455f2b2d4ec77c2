/*
 * Shows an error screen with a header, body text, an image and an optional retry button. Its
 * content is filled from XML attributes at construction and can be changed later through public
 * setters. The constructor inflates the layout into this view, reads the styled attributes and
 * passes each one that is present to the matching setter, so attributes and code take the same
 * paths. Each setter looks up its child view by id on every call instead of keeping a reference.
 */
package com.synozo.dep.digitalengagementplatform.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.synozo.android.providerfindernm.R

class DepErrorView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.dep_error_view, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // The null checks skip attributes that are absent from the XML, so the layout's own
        // defaults stay in place. The retry button's visibility is always set, and it is hidden
        // unless its boolean attribute is true.
        context.theme.obtainStyledAttributes(
            attrs,
            com.synozo.dep.digitalengagementplatform.R.styleable.DepErrorView,
            0, 0).apply {

            try {
                getString(1)?.let {
                    setHeaderText(it)
                }

                getString(0)?.let {
                    setBodyText(it)
                }

                getDrawable(2)?.let{
                    setImageDrawable(it)
                }

                setRetryButtonVisible(
                    getBoolean(
                        4,
                        false
                    )
                )

                getString(3)?.let {
                    setRetryButtonText(it)
                }

            } finally {
                // The typed array is recycled in finally, so it is released even if one of the
                // setters throws.
                recycle()
            }
        }
    }

    /**
     * Only the constructor can pass a Drawable; outside callers set the image by resource id
     * through setImageResource.
     */
    private fun setImageDrawable(drawable: Drawable){
        val dep_error_image = findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_image)
        dep_error_image.setImageDrawable(drawable)
        invalidate()
        requestLayout()
    }

    fun setBodyText(text: String) {
        val dep_error_body_text = findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_body_message)
        dep_error_body_text.text =  text
        invalidate()
        requestLayout()
    }

    fun setHeaderText(text: String) {
        val dep_error_header_text = findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_header_message)
        dep_error_header_text.text = text
        invalidate()
        requestLayout()
    }

    fun setImageResource(imageId: Int){
        val dep_error_image = findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_image)
        dep_error_image.setImageResource(imageId)
        invalidate()
        requestLayout()
    }

    /**
     * This only attaches the listener and does not change visibility, so the button stays hidden
     * unless the attribute or setRetryButtonVisible(true) shows it.
     */
    fun setRetryButtonOnClick(onClick: (View) -> Unit) {
        val dep_error_retry_button = findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button)
        dep_error_retry_button.setOnClickListener(onClick)
    }

    fun setRetryButtonText(text: String) {
        val dep_error_retry_button = findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button)
        dep_error_retry_button.text = text
        invalidate()
        requestLayout()
    }

    fun setRetryButtonVisible(value: Boolean) {
        val dep_error_retry_button = findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button)
        dep_error_retry_button.visibility = if (value) VISIBLE else GONE
        invalidate()
        requestLayout()
    }

}
