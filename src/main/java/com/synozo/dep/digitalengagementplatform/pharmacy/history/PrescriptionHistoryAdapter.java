/*
 * Flattens a list of members into one row list that drives a two-type RecyclerView.
 * setMemberPrescriptions rebuilds the rows, and getItemViewType picks header or fill from each
 * row's class. onCreateViewHolder inflates the matching layout into a plain holder, and
 * onBindViewHolder fills that row's text views. Holders keep no view references, so every bind
 * looks the views up with findViewById.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synozo.android.providerfindernm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists each member as a header row followed by that member's fills, newest first. A null list
 * counts as zero rows.
 */
public class PrescriptionHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_MEMBER = 0;
    private static final int TYPE_PRESCRIPTION = 1;

    /**
     * One entry per row: a MemberPrescription for a header, a PrescriptionInformation for a fill.
     */
    private final List<Object> rows = new ArrayList<>();

    /**
     * Rebuilds the rows. Callers refresh the view themselves.
     */
    @SuppressWarnings("unchecked")
    public void setMemberPrescriptions(List<MemberPrescription> memberPrescriptions) {
        // Cleared first, so a null argument leaves the adapter empty instead of keeping the old
        // rows.
        rows.clear();
        if (memberPrescriptions == null) {
            return;
        }
        for (MemberPrescription member : memberPrescriptions) {
            rows.add(member);
            // A member with null prescriptions still gets a header row, with no fill rows under
            // it.
            if (member.getPrescriptions() != null) {
                List<PrescriptionInformation> fills = new ArrayList<>(member.getPrescriptions());
                // Sorts a copy, so the member's own list is left unchanged.
                // Collections.reverseOrder casts each element to Comparable, so
                // PrescriptionInformation must implement it or the sort throws ClassCastException.
                Collections.sort(fills, Collections.reverseOrder());
                rows.addAll(fills);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any row that is not a MemberPrescription is treated as a fill. This holds because rows
        // only ever contains those two types.
        return rows.get(position) instanceof MemberPrescription ? TYPE_MEMBER : TYPE_PRESCRIPTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == TYPE_MEMBER
                ? R.layout.prescription_history_member_item
                : R.layout.prescription_history_list_item;
        return new RowViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        Object row = rows.get(position);
        if (row instanceof MemberPrescription) {
            ((TextView) itemView.findViewById(R.id.prescription_member_name))
                    .setText(((MemberPrescription) row).getFullName());
        } else {
            // Safe to cast only because setMemberPrescriptions adds nothing but members and fills.
            PrescriptionInformation fill = (PrescriptionInformation) row;
            ((TextView) itemView.findViewById(R.id.prescription_name)).setText(fill.getPrescriptionName());
            ((TextView) itemView.findViewById(R.id.prescription_filled_on)).setText(fill.getFilledOn());
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {
        RowViewHolder(View itemView) {
            super(itemView);
        }
    }
}
