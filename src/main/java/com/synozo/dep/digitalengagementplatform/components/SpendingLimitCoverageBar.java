/*
 * Shows a spending title, the spent amount, a limit line and a progress bar inside a
 * RelativeLayout inflated from a data-bound layout. updateSpending fills the texts and the bar
 * from a SpendingDetail. setAvailable swaps the amount views for an unavailable message and
 * empties the bar. The getters read back the current text and bar values.
 */
package com.synozo.dep.digitalengagementplatform.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.synozo.android.providerfindernm.R;
import com.synozo.dep.digitalengagementplatform.databinding.SpendingLimitCoverageBarBinding;
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingDetail;
import com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter;

public class SpendingLimitCoverageBar extends RelativeLayout {

    SpendingLimitCoverageBarBinding binding;
    TextView titleView;
    TextView priceView;
    TextView maximumPriceView;
    TextView unavailableView;
    ProgressBar progressBar;
    private boolean available = true;

    public SpendingLimitCoverageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        );
        // Passing this as parent with attachToRoot true places the inflated layout inside this
        // bar, so the binding's views are its children.
        binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.spending_limit_coverage_bar,
                this,
                true
        );

        titleView = binding.titleText;
        priceView = binding.priceText;
        maximumPriceView = binding.maxPriceText;
        unavailableView = binding.priceUnavailableMessage;
        progressBar = binding.dashboardDeductibleProgressBar;
    }

    public void updateSpending(String title, SpendingDetail spendingDetail) {
        titleView.setText(title);
        // spendingDetail, its spent value and its limit must all be non-null, because each is
        // dereferenced directly here and below.
        priceView.setText(DEPDateFormatter.formatAmount(spendingDetail.getSpent().doubleValue()));
        maximumPriceView.setText(
                getResources().getString(
                        R.string.limit_with_placeholder,
                        DEPDateFormatter.formatAmount(spendingDetail.getLimit().doubleValue())
                )
        );
        // ProgressBar takes ints, so intValue drops any fraction: a limit of 1500.75 and spent of
        // 600.40 give max 1500 and progress 600, a fill of 40 percent.
        progressBar.setMax(spendingDetail.getLimit().intValue());
        progressBar.setProgress(spendingDetail.getSpent().intValue());

        // Only the unavailable message is hidden here; the title, price and limit views keep
        // whatever visibility setAvailable last gave them.
        unavailableView.setVisibility(GONE);
    }

    public String getMaximumPriceText() {
        return maximumPriceView.getText().toString();
    }

    public String getPriceText() {
        return priceView.getText().toString();
    }

    public int getProgressBarMax() {
        return progressBar.getMax();
    }

    public int getProgressBarProgress() {
        return progressBar.getProgress();
    }

    public String getTitleText() {
        return titleView.getText().toString();
    }

    /**
     * Passing false resets progress to 0 so the bar reads as empty; passing true does not restore
     * the old progress, so updateSpending must run again for that.
     */
    public void setAvailable(final boolean available) {
        this.available = available;
        titleView.setVisibility(available ? VISIBLE : GONE);
        priceView.setVisibility(available ? VISIBLE : GONE);
        maximumPriceView.setVisibility(available ? VISIBLE : GONE);
        unavailableView.setVisibility(available ? GONE : VISIBLE);

        if (!available) {
            progressBar.setProgress(0);
        }
    }
}
