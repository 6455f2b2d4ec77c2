/*
 * Supplies one row per procedure status of the current detail response, and each row is bound by
 * PreAuthDetailViewHolder together with the stored authorization type. setResponse and setAuthType
 * only store values and do not notify the adapter, so new data appears only once the list is next
 * laid out or notified.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synozo.dep.digitalengagementplatform.databinding.PreAuthDetailsListItemBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.AuthorizationType
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferralDetailResponse

/**
 * PreAuthorizationDetailsAdapter.
 * @property context Context
 * @property response PreAuthReferralDetailResponse?
 * @property authType optional AuthorizationType
 */
class PreAuthorizationDetailsAdapter : RecyclerView.Adapter<PreAuthDetailViewHolder>() {

    private var context: Context? = null
    private var response: PreAuthReferralDetailResponse? = null
    private var authType: AuthorizationType? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreAuthDetailViewHolder {
        // Keeps the context of the parent that most recently created a holder; setContext can
        // replace it.
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = PreAuthDetailsListItemBinding.inflate(layoutInflater, parent, false)
        return PreAuthDetailViewHolder(binding)
    }

    /**
     * The first row reports type 0 and the others type 1, but onCreateViewHolder ignores the type
     * and inflates the same layout for both.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == 0) 0 else 1

    /**
     * A null response, a null list or an empty list all give zero rows.
     */
    override fun getItemCount() = response?.procedureStatuses?.let {
        if (it.isNotEmpty()) {
            response!!.procedureStatuses!!.size
        } else {
            0
        }
    } ?: 0

    override fun onBindViewHolder(holder: PreAuthDetailViewHolder, position: Int) {
        // The non-null assertions hold because RecyclerView binds only positions below
        // getItemCount, which is zero without a list.
        holder.bindProcedureStatus(response!!.procedureStatuses!![position], authType)
    }

    fun setResponse(preAuthReferralDetailResponse: PreAuthReferralDetailResponse?) {
        response = preAuthReferralDetailResponse
    }

    /**
     * sets authType.
     * @param authType optional authType
     */
    fun setAuthType(authType: AuthorizationType?) {
        this.authType = authType
    }

    fun getContext() = context

    fun setContext(context: Context?) {
        this.context = context
    }
}
