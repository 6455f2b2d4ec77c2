/*
 * Shows PharmacyResult rows in a RecyclerView and turns taps on a row into a phone dial or a map
 * search. The list comes from setPharmacyResults, and callers must call notifyDataSetChanged
 * themselves because the setter does not. onCreateViewHolder stores the parent's context, which
 * dialPharmacy and openDirections use to start activities, so those need a holder to have been
 * created first. Each tap goes through a static wrapper that surrounds the action with the
 * Callback enter and exit hooks.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synozo.android.providerfindernm.R;

import com.dynatrace.android.callback.Callback;

import java.util.List;

public class PharmacyResultsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PharmacyResult> pharmacyResults;

    /**
     * Holds only the most recently created holder; each call to onCreateViewHolder replaces it.
     */
    PharmacyResultsViewHolder lastViewHolder;

    /**
     * Keeps the click work in dialPharmacy. The finally block runs Callback.onClick_EXIT() even if
     * dialing throws.
     */
    private static void onPhoneClicked(PharmacyResultsAdapter pharmacyResultsAdapter, int position, View view) {
        Callback.onClick_ENTER(view);
        try {
            pharmacyResultsAdapter.dialPharmacy(position, view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    /**
     * Surrounds openDirections with the same enter and exit hooks that onPhoneClicked uses for
     * dialing.
     */
    private static void onDirectionsClicked(PharmacyResultsAdapter pharmacyResultsAdapter, int position, View view) {
        Callback.onClick_ENTER(view);
        try {
            pharmacyResultsAdapter.openDirections(position, view);
        } finally {
            Callback.onClick_EXIT();
        }
    }

    /**
     * Returns false both when the package is installed but disabled and when it is not installed.
     */
    public boolean isPackageEnabled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    static class PharmacyResultsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pharmacy_result_name)
        TextView pharmacyResultName;
        @BindView(R.id.pharmacy_result_address)
        TextView pharmacyResultAddress;
        @BindView(R.id.pharmacy_result_24hr)
        LinearLayout pharmacyResult24Hr;
        @BindView(R.id.pharmacy_phone)
        LinearLayout pharmacyPhone;
        @BindView(R.id.pharmacy_directions)
        LinearLayout pharmacyDirections;

        final View itemView;

        public PharmacyResultsViewHolder(View itemView){
            super(itemView);
            // Binds the annotated fields through
            // PharmacyResultsAdapter$PharmacyResultsViewHolder_ViewBinding before any row data is
            // set.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    public void setPharmacyResults(List<PharmacyResult> pharmacyResults) {
        this.pharmacyResults = pharmacyResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pharmacy_results_list_item, null);
        lastViewHolder = new PharmacyResultsViewHolder(view);
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PharmacyResultsViewHolder pharmacyResultViewHolder = (PharmacyResultsViewHolder)viewHolder;
        pharmacyResultViewHolder.pharmacyResultName.setText(pharmacyResults.get(position).getName());
        pharmacyResultViewHolder.pharmacyResultAddress.setText(pharmacyResults.get(position).getAddress());
        // GONE hides the 24-hour badge without leaving space on rows for pharmacies that are not
        // open 24 hours.
        pharmacyResultViewHolder.pharmacyResult24Hr.setVisibility(pharmacyResults.get(position).isOpen24Hours() ? View.VISIBLE : View.GONE);
        // The listeners capture this bind's position; when a recycled holder is bound again, its
        // new listeners replace these.
        pharmacyResultViewHolder.pharmacyPhone.setOnClickListener(view -> onPhoneClicked(this, position, view));
        pharmacyResultViewHolder.pharmacyDirections.setOnClickListener(view -> onDirectionsClicked(this, position, view));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, which leads the activity to show its error view.
        return (this.pharmacyResults != null) ? this.pharmacyResults.size() : 0;
    }

    private void dialPharmacy(int position, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Dashes are removed before the tel: URI is built, so 555-123-4567 becomes tel:5551234567;
        // ACTION_DIAL only opens the dialer with the number and does not place the call.
        intent.setData(Uri.parse("tel:" + pharmacyResults.get(position).getPhone().replace("-", "")));
        context.startActivity(intent);
    }

    private void openDirections(int position, View view) {
        // Launches the maps package named here only when it is enabled; otherwise a dialog asks
        // the user to enable maps, and its OK button only dismisses the dialog.
        if(isPackageEnabled(context, "com.google.android.apps.maps")) {
            // The geo:0,0?q= form asks the maps app to search for the encoded one-line address
            // instead of opening fixed coordinates.
            Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(pharmacyResults.get(position).getSearchAddress()));
            Intent navMap = new Intent(Intent.ACTION_VIEW,uri);
            navMap.setPackage("com.google.android.apps.maps");
            context.startActivity(navMap);
        } else {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.enable_maps_title)
                    .setMessage(R.string.enable_maps_message)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
        }
    }

    /**
     * Returns the adapter's own list reference, which is null before a list is set and after
     * onDestroy clears it.
     */
    public List<PharmacyResult> getPharmacyResultList() {
        return this.pharmacyResults;
    }
}
