/*
 * Edits a single contact value (an email, a primary phone or a mobile phone) and reports through
 * viewState whether the edit is unchanged, invalid or valid, and then how saving went. initialize
 * must run first: it sets the type and the original value and attaches contact as a source, so
 * each new contact value recomputes the state. saveContact sends only the edited field and posts
 * the caller's chosen state on success, or SaveError on failure. The finish methods step back from
 * those two outcomes, and bindContact detaches contact.
 */
package com.synozo.dep.digitalengagementplatform.preferences.viewModel

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew
import com.synozo.dep.digitalengagementplatform.preferences.model.ContactInformation
import com.synozo.dep.digitalengagementplatform.preferences.model.EditContactType
import io.reactivex.disposables.Disposable

open class EditContactInformationViewModel(
    private val preferencesApiNew: PreferencesApiNew,

    private val schedulers: DepSchedulers) : ViewModel() {

    sealed class ViewState {
        object NoChange: ViewState()
        object InvalidChange: ViewState()
        object ValidChange: ViewState()
        object Saving: ViewState()
        object SaveSuccess: ViewState()

        object VerifyEdit: ViewState()
        object DialogSaveSuccess: ViewState()
        object SaveError:ViewState()



    }
    private var subscription: Disposable? = null
    open val viewState = MediatorLiveData<ViewState>()

    /**
     * Stays EMAIL until initialize sets the type.
     */
    open var editContactType = EditContactType.EMAIL
    open val contact = MutableLiveData<String>()
    /**
     * Kept as entered for email and as digits only for phones, so hasChanged compares like with
     * like.
     */
    private var originalValue: String = ""

    private fun buildContactInformation(): ContactInformation {
        val contactInformation: ContactInformation = when (editContactType) {
            // Only the edited field is filled in; every other field keeps its default in
            // ContactInformation.
            EditContactType.PRIMARY_PHONE -> ContactInformation(phoneNumber = contact.value)
            EditContactType.MOBILE_PHONE -> ContactInformation(textPhoneNumber = contact.value)
            EditContactType.EMAIL -> ContactInformation(email = contact.value)
        }
        return contactInformation
    }

    private fun updateViewState() {
        val isValid = isValid()
        val hasChanged = hasChanged()

        // For example, with an original of 1234567890, typing (123) 456-7891 gives ValidChange,
        // typing 123-456-7890 gives NoChange, and typing 12345 gives InvalidChange. An invalid
        // entry that matches the original counts as NoChange.
        val newValue =
             when {
                !isValid && hasChanged -> ViewState.InvalidChange
                 isValid && hasChanged -> ViewState.ValidChange
                else -> ViewState.NoChange
            }
        // Posts only on a real transition, so observers are not notified again for keystrokes that
        // leave the state the same.
        if (viewState.value != newValue) {
            viewState.value = newValue
        }
    }

    private fun digitsOnly(value: String): String {
        return value.filter { it.isDigit() }
    }

    private fun hasChanged(): Boolean {
        when (editContactType) {
            EditContactType.EMAIL -> return originalValue != contact.value
            else -> {
                // Phones are compared by digits alone, so added formatting characters are not a
                // change. A null contact always counts as changed.
                return originalValue != contact.value?.replace("[^0-9]".toRegex(), "")
            }
        }
    }

    private fun isValid(): Boolean {
        when (editContactType) {
            EditContactType.EMAIL -> return isValidEmail(contact.value)
            EditContactType.PRIMARY_PHONE -> return isValidPhone(contact.value)
            // An empty mobile number is accepted, unlike an empty primary phone; a null value is
            // rejected.
            EditContactType.MOBILE_PHONE -> return isValidPhone(contact.value) || contact.value?.isEmpty() ?: false
        }
    }

    private fun isValidEmail(email: CharSequence?): Boolean {
        return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun isValidPhone(phoneNumber: String?): Boolean {
        // Only the digit count matters, so (123) 456-7890 passes and an 11-digit number with a
        // country code fails.
        return phoneNumber != null && digitsOnly(phoneNumber).length == 10
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    /**
     * Going back to ValidChange after SaveError lets the user retry the save; in any other state
     * this only logs.
     */
    open fun finishSaveErrorState() {
        if (viewState.value == ViewState.SaveError) {
            viewState.value = ViewState.ValidChange
        } else {
            Log.d("EditContactInfoVM", "method finishSaveErrorState() called outside of SaveError state")
        }
    }

    open fun finishSaveSuccessState() {
        if (viewState.value == ViewState.SaveSuccess) {
            viewState.value = ViewState.NoChange
        } else {
            Log.d("EditContactInfoVM", "method finishSaveSuccessState() called outside of SaveSuccess state")
        }
    }

    /**
     * After this, edits to contact no longer update viewState until initialize adds the source
     * again.
     */
    fun bindContact() {
        viewState.removeSource(contact)
    }

    /**
     * A null or empty url sets SaveError at once, with no request sent.
     */
    fun saveContact(url: String?, saveState: ViewState) {
        if (url.isNullOrEmpty()) {
            viewState.value = ViewState.SaveError
        } else {
            viewState.value = ViewState.Saving
            var contactInformation = buildContactInformation()
            subscription = preferencesApiNew.updateContactPreferences(contactInformation, url)
                .observeOn(schedulers.ui)
                .subscribeOn(schedulers.io)
                .subscribe({
                    // The state set on success is the one the caller passed in.
                    viewState.value = saveState
                }, {
                    viewState.value = ViewState.SaveError

                }
                )
        }
    }

    open fun initialize(original:String, type: EditContactType) {
        viewState.value = ViewState.NoChange
        editContactType = type
        contact.value = original
        when(editContactType) {
            EditContactType.EMAIL -> originalValue = original
            else -> originalValue = digitsOnly(original)
        }
        // The lambda is new on each call, so calling initialize again without bindContact in
        // between makes addSource throw.
        viewState.addSource(contact) { updateViewState()}

    }
}
