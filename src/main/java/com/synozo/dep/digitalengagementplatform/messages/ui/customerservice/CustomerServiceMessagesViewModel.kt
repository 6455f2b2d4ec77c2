/*
 * Backs a customer-service messages screen: loadData fetches the patient's messages through the
 * API into one LiveData list, and the inbox and sent lists are filtered and sorted views of that
 * list. selectMessage then turns one message and the replies in its chain into rows for a detail
 * list, and toggleMessageItem swaps single rows between their collapsed and expanded forms. The
 * search query is plain shared state that both list mappings read whenever they run, so
 * updateQuery re-emits the list to apply a new query. loadData must fill the list before
 * selectMessage can find anything.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.CustomerServiceMessage
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.DetailRecyclerViewItem
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.convertToCollapsed
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.convertToExpanded
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.model.getFilteredAndSortedMessages
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesApi
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import com.synozo.dep.digitalengagementplatform.utils.decodeBase64
import com.synozo.dep.digitalengagementplatform.utils.instance
import com.synozo.dep.digitalengagementplatform.utils.parseDate
import com.synozo.dep.digitalengagementplatform.utils.updateAt
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@DebugOpenClass
class CustomerServiceMessagesViewModel(
    private val customerServiceMessagesApi: CustomerServiceMessagesApi,
    dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts as Loading, so the screen shows progress before loadData has run.
     */
    val viewState = MutableLiveData<ViewState>(ViewState.Loading)
    private val mutableMessages: MutableLiveData<List<CustomerServiceMessage>?> = MutableLiveData()
    val messages: LiveData<List<CustomerServiceMessage>?> = mutableMessages
    var query: String? = null
    /**
     * The mapping reads query each time it runs, so a changed query only takes effect once the
     * source list is emitted again.
     */
    val inboxMessages: LiveData<List<CustomerServiceMessage>?> = Transformations.map(
        messages
    ) { input ->
        input?.getFilteredAndSortedMessages("OUT", query)
    }
    val sentMessages: LiveData<List<CustomerServiceMessage>?> = Transformations.map(
        mutableMessages
    ) { input ->
        input?.getFilteredAndSortedMessages("IN", query)
    }
    val selectedMessage = MutableLiveData<List<DetailRecyclerViewItem>>()
    /**
     * Any exception thrown inside the loadData coroutine lands here and becomes Error. postValue
     * is used because the handler may run off the main thread.
     */
    val coroutineContext: CoroutineContext = CoroutineExceptionHandler { _, _ ->
        viewState.postValue(ViewState.Error)
    } + dispatcher

    /**
     * Returns null when date is null or parseDate yields null. Otherwise it returns the month-day
     * text, or the localized "today" string when that text equals today's month-day text.
     */
    private fun formatMessageDate(context: Context, date: String?): String? {
        /*  MMM d format */
        return date?.parseDate(instance.messagesFormatList)
            ?.format(DateTimeFormatter.ofPattern("MMM d"))?.let {
                val todaysDate = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM d"))
                if (it == todaysDate)
                    context.getString(R.string.today)
                else
                    it
            }
    }

    /**
     * For a message whose replyChain holds ids a and b, with only a loaded, the rows are
     * MemberInfo, Collapsed(a), Expanded(message), ReplyMessage. An unknown messageId publishes an
     * empty list.
     */
    fun selectMessage(context: Context, messageId: String) {
        val details = mutableListOf<DetailRecyclerViewItem>()
        messages.value?.find { it.msgId == messageId }?.let { message ->
            val subject = message.msgSubject ?: ""
            val userName = DashboardActivity.dashboardResponse.memberName
            val formattedUserName = context.getString(R.string.member_label, userName)
            val planNameValue = "BlueCs 08/01/2020"
            val planName = context.getString(R.string.plan_name_label, planNameValue)
            val groupNumber =
                context.getString(R.string.group_number_label, message.groupNbr)
            val subscriberNumber =
                context.getString(R.string.subscriber_number_label, message.subscriberNbr)
            val refNumber = context.getString(R.string.reference_number_label, message.caseNbr)

            val attachmentList = message.attachments
            details.add(
                DetailRecyclerViewItem.MemberInfo(
                    subject,
                    formattedUserName,
                    planName,
                    groupNumber,
                    subscriberNumber,
                    refNumber,
                    attachmentList
                )
            )

            // Chain ids with no matching loaded message are skipped, and each found reply keeps
            // the chain's order.
            message.replyChain
                ?.toList()
                ?.forEach { replyMessageId ->
                    messages.value?.firstOrNull { it.msgId == replyMessageId }?.let { replyMessage ->
                        val collapsedRecyclerViewItem =
                            DetailRecyclerViewItem.CollapsedMessage(
                                replyMessage.msgId,
                                "Customer service",
                                "ME",
                                formatMessageDate(context, replyMessage.createdAt) ?: "",
                                replyMessage.msgBody?.decodeBase64() ?: "",
                                replyMessage.attachments
                            )
                        details.add(collapsedRecyclerViewItem)
                    }
                }
            DetailRecyclerViewItem.ExpandedMessage(
                message.msgId,
                "Customer Service",
                "Me",
                formatMessageDate(context, message.createdAt) ?: "",
                message.msgBody?.decodeBase64() ?: "",
                message.attachments
            ).let { details.add(it) }

            // The reply row always comes last, after the expanded message.
            DetailRecyclerViewItem.ReplyMessage().apply { details.add(this) }
        }
        selectedMessage.value = details
    }

    /**
     * With a null id, the state becomes Error and no request is made.
     */
    fun loadData(patientInternalId: String?) {
        if (patientInternalId == null) {
            viewState.value = ViewState.Error
            return
        }
        // Skips the write when already Loading, so observers don't get a repeated Loading.
        if (viewState.value !is ViewState.Loading) {
            viewState.value = ViewState.Loading
        }
        viewModelScope.launch(coroutineContext) {
            val response = customerServiceMessagesApi
                .fetchCustomerServiceMessages(patientInternalId, hashMapOf())
            // The list is posted before Success, so observers reacting to Success can read it.
            if (response.isSuccessful && response.body() != null) {
                mutableMessages.postValue(response.body()?.messages)
                viewState.postValue(ViewState.Success)
            } else {
                viewState.postValue(ViewState.Error)
            }
        }
    }

    /**
     * The branch follows the type of item, but it converts the row at position, so that row must
     * be the same kind as item and selectedMessage must hold a list; otherwise the cast throws.
     */
    fun toggleMessageItem(item: DetailRecyclerViewItem, position: Int) {
        val recyclerViewItems = selectedMessage.value
        val updateItem = if (item is DetailRecyclerViewItem.ExpandedMessage) {
            (recyclerViewItems?.get(position) as DetailRecyclerViewItem.ExpandedMessage).convertToCollapsed()
        } else {
            (recyclerViewItems?.get(position) as DetailRecyclerViewItem.CollapsedMessage).convertToExpanded()
        }
        // updateAt writes the converted row at position, and the result is published as a new
        // value so observers redraw.
        selectedMessage.value =
            selectedMessage.value?.updateAt(position, updateItem)
    }

    /**
     * Reassigning the current list, even a null one, makes both mapped lists run again with the
     * new query.
     */
    fun updateQuery(query: String?) {
        this.query = query
        // force to refresh the livedata
        mutableMessages.value = mutableMessages.value
    }

    /**
     * Success follows a successful response with a body. Error covers a null id, a failed or empty
     * response, and any thrown exception.
     */
    sealed class ViewState {
        object Success : ViewState()
        object Loading : ViewState()
        object Error : ViewState()
    }
}
