/*
 * Uses the view's visibility as its open state. setExpanded shows the view and focuses the input;
 * close clears the query, drops focus and the keyboard, then hides the view. Text edits report
 * every change and toggle the clear button, and the keyboard's search or done key submits
 * non-empty queries.
 */
package com.synozo.dep.digitalengagementplatform.components.searchview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.synozo.dep.digitalengagementplatform.databinding.SearchViewLayoutBinding

/**
 * A search field that opens over the toolbar when its menu item is tapped and closes with its back
 * button. It is hidden (GONE) while closed, so isShown tells whether it is open. Text changes and
 * submits go to the OnQueryTextListener; opening and closing to the SearchViewListener.
 */
class MessageSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnQueryTextListener {
        fun onQueryTextChange(query: String): Boolean
        fun onQueryTextSubmit(query: String): Boolean
        fun onClose(): Boolean
    }

    interface SearchViewListener {
        fun onSearchOpening()
        fun onSearchOpened()
        fun onSearchClosing()
        fun onSearchClosed()
    }

    /**
     * Attached at inflation, so the layout's views are this frame's children from construction on.
     */
    private val binding = SearchViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private var onQueryTextListener: OnQueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null
    private var menuItem: MenuItem? = null

    init {
        visibility = View.GONE
        binding.backButton.setOnClickListener { close(true) }
        // Clearing goes through the text watcher, which hides this button and reports an empty
        // query.
        binding.clearButton.setOnClickListener { binding.searchEditText.setText("") }
        binding.clearButton.visibility = View.GONE
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s?.toString() ?: ""
                binding.clearButton.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
                // Every change is reported, including those that setQuery and close make in code;
                // the listener's return value is ignored.
                onQueryTextListener?.onQueryTextChange(query)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Search and done submit the query and consume the action; any other action returns false
        // for default handling.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                submitQuery()
                true
            } else {
                false
            }
        }
    }

    /**
     * The toolbar item that opens this search.
     */
    fun setMenuItem(menuItem: MenuItem) {
        this.menuItem = menuItem
        // Returning true marks the click handled, so the activity's onOptionsItemSelected does not
        // also receive it.
        menuItem.setOnMenuItemClickListener {
            setExpanded(true)
            true
        }
    }

    /**
     * Puts the query in the field, and hands it on as submitted when submit is true.
     */
    fun setQuery(query: String?, submit: Boolean) {
        binding.searchEditText.setText(query)
        // Moves the cursor after the last character of the query.
        binding.searchEditText.setSelection(binding.searchEditText.text.length)
        if (submit) {
            // An empty or null query is never submitted, since submitQuery skips empty text.
            submitQuery()
        }
    }

    /**
     * Opens the search, fading it in when animate is true.
     */
    fun setExpanded(animate: Boolean) {
        // Already open: returning early keeps the opening callbacks from firing twice.
        if (visibility == View.VISIBLE) return
        searchViewListener?.onSearchOpening()
        binding.searchEditText.requestFocus()
        if (animate) {
            AnimationUtils.fadeInView(this, AnimationUtils.ANIMATION_DURATION_MEDIUM, object : AnimationListener() {
                override fun onAnimationEnd(view: View): Boolean {
                    searchViewListener?.onSearchOpened()
                    return false
                }
            })
        } else {
            // Without animation the field shows at once, and opened follows opening immediately.
            visibility = View.VISIBLE
            searchViewListener?.onSearchOpened()
        }
    }

    /**
     * Closes the search: the query is cleared (so the list is no longer filtered) and the field is
     * hidden, faded out when animate is true.
     */
    fun close(animate: Boolean) {
        // Already closed: there is nothing to clear or report.
        if (visibility != View.VISIBLE) return
        searchViewListener?.onSearchClosing()
        // Order matters to listeners: closing fires first, clearing the text reports an empty
        // query change, and onClose comes after, all before the field hides.
        binding.searchEditText.setText("")
        binding.searchEditText.clearFocus()
        hideKeyboard()
        onQueryTextListener?.onClose()
        if (animate) {
            AnimationUtils.fadeOutView(this, AnimationUtils.ANIMATION_DURATION_MEDIUM, object : AnimationListener() {
                override fun onAnimationEnd(view: View): Boolean {
                    view.visibility = View.GONE
                    view.alpha = 1f
                    searchViewListener?.onSearchClosed()
                    return true
                }
            })
        } else {
            visibility = View.GONE
            searchViewListener?.onSearchClosed()
        }
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        onQueryTextListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    private fun submitQuery() {
        val query = binding.searchEditText.text.toString()
        // Empty text is not submitted and leaves the keyboard up.
        if (query.isNotEmpty()) {
            onQueryTextListener?.onQueryTextSubmit(query)
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Hides the keyboard for this view's window; the as? cast yields null, not an exception,
        // when no InputMethodManager comes back.
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }
}
